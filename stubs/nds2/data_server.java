/*
 * Stand-in for the data server that the nds2 library reads from, which can't be had here. It
 * serves the channels of a plain-text data file, one channel a line:
 *   name type data_type sample_rate gain slope offset units gps_start sample sample ...
 * ('#' starts a comment line; a complex32 sample is two numbers, re and im). A channel holds the
 * span [gps_start, gps_start + samples / rate).
 * Wire format, Java object streams: a request is an Object[], {"channels"} or
 * {"data", start, stop, names}; the answer is an Object[] of rows, one a channel
 * {name, type, data_type, rate, gain, slope, offset, units, start, stop, samples}, with the span
 * held and no samples for "channels", the span asked and its samples for "data"; or a String that
 * tells the error.
 */
package nds2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class data_server {
  /** Arguments: the data file and an optional port (default 31200). Serves until stopped. */
  public static void main(String[] args) throws Exception {
    int port = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 31200);
    System.out.println("serving " + args[0] + " on port " + port);
    Thread.currentThread().join();
  }

  /** Loads the file, binds the port (0: any free port), serves on daemon threads and returns the port. */
  public static int start(Path file, int port) throws IOException {
    Map<String, Object[]> channels = load(file);
    ServerSocket server = new ServerSocket(port);
    daemon(() -> {
      try {
        while (true) {
          Socket client = server.accept();
          daemon(() -> serve(channels, client));
        }
      } catch (IOException e) {
        System.err.println("data server stopped: " + e);
      }
    });
    return server.getLocalPort();
  }

  static void daemon(Runnable r) {
    Thread t = new Thread(r);
    t.setDaemon(true);
    t.start();
  }

  static Map<String, Object[]> load(Path file) throws IOException {
    Map<String, Object[]> channels = new LinkedHashMap<>();
    for (String line : Files.readAllLines(file)) {
      String[] t = line.trim().split("\\s+");
      if (t[0].isEmpty() || t[0].startsWith("#")) continue;
      double rate = Double.parseDouble(t[3]);
      Object samples = parse(t[2], Arrays.copyOfRange(t, 9, t.length));
      int start = Integer.parseInt(t[8]);
      int stop = start + (int) (Array.getLength(samples) / width(t[2]) / rate);
      channels.put(t[0], new Object[] {t[0], t[1], t[2], rate, Float.parseFloat(t[4]), Float.parseFloat(t[5]),
          Float.parseFloat(t[6]), t[7], start, stop, samples});
    }
    return channels;
  }

  static int width(String dataType) { return dataType.equals("complex32") ? 2 : 1; }

  static Object parse(String dataType, String[] t) {
    Class<?> type;
    Function<String, Object> parse;
    switch (dataType) {
      case "int16": type = short.class; parse = Short::valueOf; break;
      case "int32": type = int.class; parse = Integer::valueOf; break;
      case "int64": case "uint32": type = long.class; parse = Long::valueOf; break;
      case "float32": case "complex32": type = float.class; parse = Float::valueOf; break;
      case "float64": type = double.class; parse = Double::valueOf; break;
      default: throw new IllegalArgumentException("unknown data type: " + dataType);
    }
    Object a = Array.newInstance(type, t.length);
    for (int i = 0; i < t.length; i++) Array.set(a, i, parse.apply(t[i]));
    return a;
  }

  static void serve(Map<String, Object[]> channels, Socket client) {
    try (Socket s = client; ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream())) {
      out.flush();
      ObjectInputStream in = new ObjectInputStream(s.getInputStream());
      while (true) {
        out.writeObject(answer(channels, (Object[]) in.readObject()));
        out.flush();
        out.reset();
      }
    } catch (IOException | ClassNotFoundException e) {
      // the client has closed the connection
    }
  }

  static Object answer(Map<String, Object[]> channels, Object[] request) {
    if (request[0].equals("channels")) {
      return channels.values().stream().map(r -> with(r, (Integer) r[8], (Integer) r[9], null)).toArray();
    }
    int start = (Integer) request[1], stop = (Integer) request[2];
    String[] names = (String[]) request[3];
    Object[] rows = new Object[names.length];
    for (int i = 0; i < names.length; i++) {
      Object[] r = channels.get(names[i]);
      if (r == null) return "channel not found: " + names[i];
      int held = (Integer) r[8], end = (Integer) r[9];
      if (start < held || stop < start || end < stop) {
        return "channel " + names[i] + " holds " + held + "-" + end + ", not " + start + "-" + stop;
      }
      int w = width((String) r[2]);
      double rate = (Double) r[3];
      int from = (int) Math.round((start - held) * rate) * w, count = (int) Math.round((stop - start) * rate) * w;
      Object samples = Array.newInstance(r[10].getClass().getComponentType(), count);
      System.arraycopy(r[10], from, samples, 0, count);
      rows[i] = with(r, start, stop, samples);
    }
    return rows;
  }

  static Object[] with(Object[] row, int start, int stop, Object samples) {
    Object[] r = row.clone();
    r[8] = start;
    r[9] = stop;
    r[10] = samples;
    return r;
  }
}
