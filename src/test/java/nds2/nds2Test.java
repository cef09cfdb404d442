/*
 * Runs fetch, findChannels, iterate and the channel accessors against one data server that
 * startServer launches before any test, and every test shares its params. Expected values come
 * from stubs/data.txt: DARM holds [T0, T0+4) at 2 Hz, SEIS is int16 at 4 Hz and GPS starts at
 * T0+10.
 */
package nds2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

/** The jobs that reach the data server stand-in, started here on the default port from stubs/data.txt. */
public class nds2Test {
  static final int T0 = 1000000000;
  static final String SEIS = "X1:PEM-SEIS_Z", DARM = "X1:LSC-DARM", TREND = "X1:PEM-SEIS_Z.mean,s-trend";
  static final String CAL = "X1:CAL-LINE", GPS = "X1:DAQ-GPS";
  static parameters params;

  @BeforeClass
  public static void startServer() throws Exception {
    // start returns the port it bound; asking for 31200, the default port, lets the tests that
    // pass no parameters reach this same server.
    params = new parameters("localhost", data_server.start(Paths.get("stubs/data.txt"), 31200));
  }

  static List<String> names(channel_predicate pred) {
    List<String> names = new ArrayList<>();
    for (channel c : nds2.findChannels(params, pred)) names.add(c.name());
    return names;
  }

  @Test
  public void fetchGivesEachChannelsSamplesOverTheSpan() {
    // Two seconds from T0+1: SEIS gives 8 samples, so 4 Hz, and DARM gives 4, so 2 Hz; stop is
    // start plus length.
    buffer[] b = nds2.fetch(params, T0 + 1, 2, new String[] {SEIS, DARM});
    assertEquals(SEIS, b[0].name());
    assertEquals(channel.DATA_TYPE_INT16, b[0].dataType());
    assertArrayEquals(new short[] {4, 5, 6, 7, 8, 9, 10, 11}, (short[]) b[0].getData());
    assertEquals(T0 + 1, b[0].start());
    assertEquals(T0 + 3, b[0].stop());
    assertEquals(DARM, b[1].name());
    assertEquals(channel.DATA_TYPE_FLOAT64, b[1].dataType());
    assertArrayEquals(new double[] {2.5, 3.5, 4.5, 5.5}, (double[]) b[1].getData(), 0);
    assertEquals(4, b[1].samples());
    // CAL is complex32, so its four floats are two samples, each a real and imaginary pair, and
    // getLength counts pairs.
    buffer complex = nds2.fetch(params, T0, 2, new String[] {CAL})[0];
    assertEquals(2, complex.getLength());
    assertArrayEquals(new float[] {1, -1, 2, -2}, (float[]) complex.getData(), 0);
  }

  @Test
  public void fetchRefusesAChannelTheServerLacksAndASpanItDoesNotHoldWhole() {
    String[] lacking = {SEIS, "X1:NONE"};
    assertTrue(assertThrows(RuntimeException.class, () -> nds2.fetch(params, T0, 1, lacking)).getMessage().contains("X1:NONE"));
    // DARM holds [T0, T0+4), so two seconds from T0+3 run past its end and two from T0-1 start
    // before it.
    assertTrue(assertThrows(RuntimeException.class, () -> nds2.fetch(params, T0 + 3, 2, new String[] {DARM})).getMessage().contains(DARM));
    assertThrows(RuntimeException.class, () -> nds2.fetch(params, T0 - 1, 2, new String[] {DARM}));
  }

  @Test
  public void findChannelsKeepsWhatEveryFilterPasses() {
    channel_predicate pred = new channel_predicate();
    // Results are sorted by name, not kept in file order, and a name sorts before the same name
    // with a suffix.
    assertEquals(Arrays.asList(CAL, GPS, DARM, SEIS, TREND), names(pred));
    pred.setGlob("*SEIS_?");
    assertEquals(Arrays.asList(SEIS), names(pred));
    pred = new channel_predicate();
    pred.setChannelTypeMask(channel.CHANNEL_TYPE_RAW | channel.CHANNEL_TYPE_ONLINE);
    assertEquals(Arrays.asList(DARM, SEIS), names(pred));
    pred = new channel_predicate();
    pred.setDataTypeMask(channel.DATA_TYPE_FLOAT32 | channel.DATA_TYPE_FLOAT64);
    assertEquals(Arrays.asList(DARM, TREND), names(pred));
    pred = new channel_predicate();
    // DARM at 2 Hz and SEIS at 4 Hz sit on the two ends and both pass, so the range is inclusive.
    pred.setFrequencyRange(2, 4);
    assertEquals(Arrays.asList(DARM, SEIS), names(pred));
    pred = new channel_predicate();
    pred.setTimespan(T0 + 10, T0 + 11);
    assertEquals(Arrays.asList(GPS), names(pred));
    // A channel passes when its held span overlaps [start, stop); GPS starts at T0+10 and the rest
    // end by T0+4, so nothing overlaps.
    pred.setTimespan(T0 + 4, T0 + 10);
    assertEquals(Arrays.asList(), names(pred));
  }

  @Test
  public void iterateStepsThroughTheSpanInOrder() {
    // A stride of 2 over [T0, T0+3) gives two steps, [T0, T0+2) and a last one cut short to [T0+2,
    // T0+3).
    connection_iterator it = nds2.iterate(params, new request_period(T0, T0 + 3, 2), new String[] {SEIS, DARM});
    buffer[] first = it.next();
    assertEquals(Arrays.asList(SEIS, DARM), Arrays.asList(first[0].name(), first[1].name()));
    assertEquals(T0, first[0].start());
    assertEquals(8, first[0].samples());
    assertTrue(it.hasNext());
    buffer[] last = it.next();
    assertEquals(T0 + 2, last[1].start());
    assertArrayEquals(new double[] {4.5, 5.5}, (double[]) last[1].getData(), 0);
    assertFalse(it.hasNext());
    // With only a start, stop becomes the end of what DARM holds and the stride the whole span, so
    // one step covers T0+1 to T0+4.
    it = nds2.iterate(params, new request_period(T0 + 1), new String[] {DARM});
    buffer rest = it.next()[0];
    assertEquals(T0 + 1, rest.start());
    assertEquals(T0 + 4, rest.stop());
    assertFalse(it.hasNext());
  }

  @Test
  public void defaultParametersReachTheServerOnTheDefaultPort() {
    assertEquals(T0, nds2.fetch(T0, 1, new String[] {SEIS})[0].start());
    channel_predicate pred = new channel_predicate();
    pred.setGlob(GPS);
    assertEquals(GPS, nds2.findChannels(pred)[0].name());
    // A start of 0 means the first second every listed channel holds, which for GPS is T0+10.
    assertEquals(T0 + 10, nds2.iterate(new request_period(0, T0 + 11), new String[] {GPS}).next()[0].start());
  }

  @Test
  public void aFoundChannelDescribesItself() {
    channel_predicate pred = new channel_predicate();
    pred.setGlob("X1:CAL-*");
    channel c = nds2.findChannels(params, pred)[0];
    assertEquals(channel.CHANNEL_TYPE_RDS, c.getChannelType());
    assertEquals("reduced", channel.typeToJString(c.type()));
    assertEquals("complex32", channel.dataTypeToJString(c.getDataType()));
    // A mask with two bits set names no single type, so it reads as unknown.
    assertEquals("unknown", channel.typeToJString(channel.CHANNEL_TYPE_RAW | channel.CHANNEL_TYPE_ONLINE));
    assertEquals(8, c.dataTypeSize());
    assertEquals(1.0, c.getSampleRate(), 0);
    assertEquals("strain", c.getSignalUnits());
    assertTrue(c.nameLong().contains(CAL));
    assertTrue(channel.isSecondTrend(TREND));
    assertFalse(channel.isMinuteTrend(TREND));
    assertFalse(channel.isSecondTrend(SEIS));
  }

  @Test
  public void deleteTwiceIsHarmless() {
    buffer b = nds2.fetch(params, T0, 1, new String[] {SEIS})[0];
    channel c = b.getChannel();
    // The channel from getChannel stays readable after its buffer is deleted, and the second
    // delete does nothing.
    b.delete();
    b.delete();
    assertEquals(SEIS, c.name());
  }

  @Test
  public void aConnectionWhereNothingListensThrows() throws Exception {
    int port;
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    parameters nowhere = new parameters("localhost", port);
    // The message carries the port after a colon, so the address that refused is visible.
    assertTrue(assertThrows(RuntimeException.class, () -> nds2.fetch(nowhere, T0, 1, new String[] {SEIS})).getMessage().contains(":" + port));
  }
}
