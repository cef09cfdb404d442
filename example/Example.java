// Run with the data server stand-in serving stubs/data.txt on the default port:
//   java -cp target/classes example/Example.java
import nds2.buffer;
import nds2.channel;
import nds2.channel_predicate;
import nds2.connection_iterator;
import nds2.nds2;
import nds2.request_period;

public class Example {
  public static void main(String[] args) {
    System.out.println("version: " + nds2.version());
    // A new predicate leaves every filter open, so this lists every channel the server offers.
    for (channel c : nds2.findChannels(new channel_predicate())) {
      System.out.println("found " + c);
    }
    String[] names = {"X1:PEM-SEIS_Z", "X1:LSC-DARM"};
    // Two seconds from GPS 1000000000; the buffers come back in the order of names.
    for (buffer b : nds2.fetch(1000000000, 2, names)) {
      System.out.println("fetched " + b);
    }
    // A one-second stride over [1000000000, 1000000004) gives four steps of one buffer each.
    connection_iterator it = nds2.iterate(new request_period(1000000000, 1000000004, 1), new String[] {"X1:LSC-DARM"});
    while (it.hasNext()) {
      for (buffer b : it.next()) {
        System.out.println("step " + b);
      }
    }
  }
}
