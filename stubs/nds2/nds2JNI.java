/*
 * Stand-in for the native library behind the nds2 wrappers (its JNI class), which can't be had
 * here. Plain Java, no native methods: each native object is a Java object in a table of handles,
 * and the calls that reach a server talk to the data server stand-in (data_server) over a socket.
 */
package nds2;

import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;
import java.util.regex.Pattern;

public class nds2JNI {
  static final int GPS_INF = 1999999999;
  static final int DEFAULT_PORT = 31200;
  static final int PROTOCOL_VERSION = 2;
  static final int ALL_TYPES = 127;
  static final double MIN_RATE = 0.0;
  static final double MAX_RATE = Double.MAX_VALUE;
  /** Index i (from 1) names the type 1 << (i - 1); index 0 names every value that is no type. */
  static final String[] TYPES = {"unknown", "online", "raw", "reduced", "strend", "mtrend", "testpoint", "static"};
  static final String[] DATA_TYPES = {"unknown", "int16", "int32", "int64", "float32", "float64", "complex32", "uint32"};
  static final int[] DATA_TYPE_SIZES = {0, 2, 4, 8, 4, 8, 8, 4};
  static final int COMPLEX32 = 32;

  // The table of handles: pointer 0 is null.
  private static final Map<Long, Object> HEAP = new ConcurrentHashMap<>();
  private static final AtomicLong NEXT = new AtomicLong();

  static long put(Object o) {
    if (o == null) return 0;
    long p = NEXT.incrementAndGet();
    HEAP.put(p, o);
    return p;
  }

  static Object get(long p) { return HEAP.get(p); }
  static void drop(long p) { HEAP.remove(p); }
  static Ch ch(long p) { return (Ch) get(p); }
  static Buf buf(long p) { return (Buf) get(p); }
  static Span span(long p) { return (Span) get(p); }
  static Pred pred(long p) { return (Pred) get(p); }
  static Vec vec(long p) { return (Vec) get(p); }
  static Avail avail(long p) { return (Avail) get(p); }
  static Iter iter(long p) { return (Iter) get(p); }
  @SuppressWarnings("unchecked")
  static Map<String, String> par(long p) { return (Map<String, String>) get(p); }

  static int index(int type, int count) {
    int i = Integer.numberOfTrailingZeros(type) + 1;
    return Integer.bitCount(type) == 1 && i < count ? i : 0;
  }

  static int code(String[] words, String word) {
    int i = Arrays.asList(words).indexOf(word);
    return i > 0 ? 1 << (i - 1) : 0;
  }

  static String word(String[] words, int type) { return words[index(type, words.length)]; }

  /** A channel record. */
  static class Ch {
    String name, units;
    int type, dataType;
    double rate;
    float gain, slope, offset;

    Ch(Ch o) {
      name = o.name; units = o.units; type = o.type; dataType = o.dataType;
      rate = o.rate; gain = o.gain; slope = o.slope; offset = o.offset;
    }

    /** From a data server row: name, type, data type, rate, gain, slope, offset, units, start, stop, samples. */
    Ch(Object[] r) {
      name = (String) r[0]; type = code(TYPES, (String) r[1]); dataType = code(DATA_TYPES, (String) r[2]);
      rate = (Double) r[3]; gain = (Float) r[4]; slope = (Float) r[5]; offset = (Float) r[6]; units = (String) r[7];
    }

    public String toString() { return name + " (" + rate + " Hz, " + word(TYPES, type) + ", " + word(DATA_TYPES, dataType) + ")"; }
  }

  static class Buf extends Ch {
    int sec, nano;
    Object data;

    Buf(Object[] r) { super(r); sec = (Integer) r[8]; data = r[10]; }

    int length() { return Array.getLength(data) / (dataType == COMPLEX32 ? 2 : 1); }

    public String toString() { return super.toString() + " at " + sec + "." + String.format("%09d", nano) + ", " + length() + " samples"; }
  }

  /** A segment (name is its frame type), simple segment, epoch or request period. */
  static class Span {
    String name;
    int start, stop, stride;

    Span(String name, int start, int stop, int stride) { this.name = name; this.start = start; this.stop = stop; this.stride = stride; }
    Span(Span o) { this(o.name, o.start, o.stop, o.stride); }

    public String toString() { return start + "-" + stop; }
  }

  static class Pred {
    String glob = "*";
    int types = ALL_TYPES, dataTypes = ALL_TYPES, start, stop = GPS_INF;
    double min = MIN_RATE, max = MAX_RATE;

    Pred() {}
    Pred(Pred o) { glob = o.glob; types = o.types; dataTypes = o.dataTypes; start = o.start; stop = o.stop; min = o.min; max = o.max; }
  }

  static class Avail {
    String name = "";
    Vec data = new Vec();

    public String toString() { return name + " " + data; }
  }

  static class Vec extends ArrayList<Object> {
    long capacity;
  }

  static long vec(long n, Supplier<Object> element) {
    Vec v = new Vec();
    for (long i = 0; i < n; i++) v.add(element.get());
    return put(v);
  }

  static long capacity(long p) { return Math.max(vec(p).capacity, vec(p).size()); }
  static void reserve(long p, long n) { vec(p).capacity = Math.max(vec(p).capacity, n); }
  static long at(long p, int i) { return put(vec(p).get(i)); }

  static Vec simple(Vec segments) {
    Vec v = new Vec();
    for (Object s : segments) v.add(new Span("", ((Span) s).start, ((Span) s).stop, 0));
    return v;
  }

  // ---- library
  public static String version() { return "0.1.0 (native layer stand-in)"; }

  // ---- channel
  public static int channel_CHANNEL_TYPE_UNKNOWN_get() { return 0; }
  public static int channel_CHANNEL_TYPE_ONLINE_get() { return 1; }
  public static int channel_CHANNEL_TYPE_RAW_get() { return 2; }
  public static int channel_CHANNEL_TYPE_RDS_get() { return 4; }
  public static int channel_CHANNEL_TYPE_STREND_get() { return 8; }
  public static int channel_CHANNEL_TYPE_MTREND_get() { return 16; }
  public static int channel_CHANNEL_TYPE_TEST_POINT_get() { return 32; }
  public static int channel_CHANNEL_TYPE_STATIC_get() { return 64; }
  public static int channel_DATA_TYPE_UNKNOWN_get() { return 0; }
  public static int channel_DATA_TYPE_INT16_get() { return 1; }
  public static int channel_DATA_TYPE_INT32_get() { return 2; }
  public static int channel_DATA_TYPE_INT64_get() { return 4; }
  public static int channel_DATA_TYPE_FLOAT32_get() { return 8; }
  public static int channel_DATA_TYPE_FLOAT64_get() { return 16; }
  public static int channel_DATA_TYPE_COMPLEX32_get() { return COMPLEX32; }
  public static int channel_DATA_TYPE_UINT32_get() { return 64; }
  public static int channel_DEFAULT_CHANNEL_MASK_get() { return ALL_TYPES; }
  public static int channel_DEFAULT_DATA_MASK_get() { return ALL_TYPES; }
  public static double channel_MIN_SAMPLE_RATE_get() { return MIN_RATE; }
  public static double channel_MAX_SAMPLE_RATE_get() { return MAX_RATE; }
  public static long new_channel(long p, channel other) { return put(new Ch(ch(p))); }
  public static void delete_channel(long p) { drop(p); }
  public static String channel_name(long p, channel self) { return ch(p).name; }
  public static String channel_nameLong(long p, channel self) { return ch(p).toString(); }
  public static int channel_type(long p, channel self) { return ch(p).type; }
  public static int channel_dataType(long p, channel self) { return ch(p).dataType; }
  public static long channel_dataTypeSize(long p, channel self) { return DATA_TYPE_SIZES[index(ch(p).dataType, DATA_TYPE_SIZES.length)]; }
  public static double channel_sampleRate(long p, channel self) { return ch(p).rate; }
  public static float channel_gain(long p, channel self) { return ch(p).gain; }
  public static float channel_slope(long p, channel self) { return ch(p).slope; }
  public static float channel_offset(long p, channel self) { return ch(p).offset; }
  public static String channel_units(long p, channel self) { return ch(p).units; }
  public static boolean channel_isSecondTrend(String name) { return name.endsWith(",s-trend"); }
  public static boolean channel_isMinuteTrend(String name) { return name.endsWith(",m-trend"); }
  public static String channel_toString(long p, channel self) { return ch(p).toString(); }
  public static int channel_getChannelType(long p, channel self) { return channel_type(p, self); }
  public static int channel_getDataType(long p, channel self) { return channel_dataType(p, self); }
  public static char[][] channel_getName(long p, channel self) { return new char[][] {ch(p).name.toCharArray()}; }
  public static char[][] channel_channelTypeToString(int t) { return new char[][] {channel_typeToJString(t).toCharArray()}; }
  public static char[][] channel_dataTypeToString(int t) { return new char[][] {channel_dataTypeToJString(t).toCharArray()}; }
  public static double channel_getSampleRate(long p, channel self) { return channel_sampleRate(p, self); }
  public static float channel_getSignalGain(long p, channel self) { return channel_gain(p, self); }
  public static float channel_getSignalOffset(long p, channel self) { return channel_offset(p, self); }
  public static float channel_getSignalSlope(long p, channel self) { return channel_slope(p, self); }
  public static String channel_getSignalUnits(long p, channel self) { return channel_units(p, self); }
  public static String channel_dataTypeToJString(int t) { return word(DATA_TYPES, t); }
  public static String channel_typeToJString(int t) { return word(TYPES, t); }

  // ---- buffer
  public static int buffer_GPS_INF_get() { return GPS_INF; }
  public static long buffer_SWIGSmartPtrUpcast(long p) { return put(get(p)); }
  public static void delete_buffer(long p) { drop(p); }
  public static long buffer_samples(long p, buffer self) { return buf(p).length(); }
  public static int buffer_start(long p, buffer self) { return buf(p).sec; }
  public static int buffer_startNano(long p, buffer self) { return buf(p).nano; }
  public static int buffer_stop(long p, buffer self) { return (int) Math.ceil(buf(p).sec + buf(p).nano / 1e9 + buf(p).length() / buf(p).rate); }
  public static String buffer_toString(long p, buffer self) { return buf(p).toString(); }
  public static int buffer_getGpsSeconds(long p, buffer self) { return buffer_start(p, self); }
  public static int buffer_getGpsNanoseconds(long p, buffer self) { return buffer_startNano(p, self); }
  public static long buffer_getChannel(long p, buffer self) { return put(new Ch(buf(p))); }
  public static Object buffer_getData(long p, buffer self) { return buf(p).data; }
  public static int buffer_getLength(long p, buffer self) { return buf(p).length(); }

  // ---- parameters
  static Map<String, String> params(String host, int port, int protocol) {
    Map<String, String> m = new LinkedHashMap<>();
    m.put("HOSTNAME", host);
    m.put("PORT", Integer.toString(port));
    m.put("PROTOCOL_VERSION", Integer.toString(protocol));
    return m;
  }

  static Map<String, String> defaults() { return params("localhost", DEFAULT_PORT, PROTOCOL_VERSION); }

  public static long new_parameters__SWIG_0() { return put(defaults()); }
  public static long new_parameters__SWIG_1(String host, int port, int protocol) { return put(params(host, port, protocol)); }
  public static long new_parameters__SWIG_2(String host, int port) { return put(params(host, port, PROTOCOL_VERSION)); }

  /** uri: host[:port], with or without a leading scheme://. */
  public static long new_parameters__SWIG_3(String uri) {
    String hostPort = uri.replaceFirst("^[^:/]*://", "");
    int colon = hostPort.lastIndexOf(':');
    if (colon < 0) return new_parameters__SWIG_2(hostPort, DEFAULT_PORT);
    return new_parameters__SWIG_2(hostPort.substring(0, colon), Integer.parseInt(hostPort.substring(colon + 1)));
  }

  public static void delete_parameters(long p) { drop(p); }

  public static boolean parameters_set(long p, parameters self, String name, String value) {
    Map<String, String> m = par(p);
    if (!m.containsKey(name)) return false;
    if (!name.equals("HOSTNAME")) {
      try {
        Integer.parseInt(value);
      } catch (NumberFormatException e) {
        return false;
      }
    }
    m.put(name, value);
    return true;
  }

  public static String parameters_get(long p, parameters self, String key) { return par(p).getOrDefault(key, ""); }

  public static long parameters_parameterList(long p, parameters self) {
    Vec v = new Vec();
    v.addAll(par(p).keySet());
    return put(v);
  }

  // ---- channel_predicate
  public static long new_channel_predicate__SWIG_0() { return put(new Pred()); }
  public static long new_channel_predicate__SWIG_1(long p, channel_predicate other) { return put(new Pred(pred(p))); }
  public static void delete_channel_predicate(long p) { drop(p); }
  public static String channel_predicate_glob(long p, channel_predicate self) { return pred(p).glob; }
  public static int channel_predicate_channelTypeMask(long p, channel_predicate self) { return pred(p).types; }
  public static int channel_predicate_dataTypeMask(long p, channel_predicate self) { return pred(p).dataTypes; }
  public static double channel_predicate_minSampleRate(long p, channel_predicate self) { return pred(p).min; }
  public static double channel_predicate_maxSampleRate(long p, channel_predicate self) { return pred(p).max; }
  public static int channel_predicate_gpsStart(long p, channel_predicate self) { return pred(p).start; }
  public static int channel_predicate_gpsStop(long p, channel_predicate self) { return pred(p).stop; }
  public static void channel_predicate_setGlob(long p, channel_predicate self, String g) { pred(p).glob = g; }
  public static void channel_predicate_setChannelTypeMask(long p, channel_predicate self, int m) { pred(p).types = m; }
  public static void channel_predicate_setDataTypeMask(long p, channel_predicate self, int m) { pred(p).dataTypes = m; }

  public static void channel_predicate_setFrequencyRange(long p, channel_predicate self, double min, double max) {
    pred(p).min = min;
    pred(p).max = max;
  }

  public static void channel_predicate_setTimespan(long p, channel_predicate self, int start, int stop) {
    pred(p).start = start;
    pred(p).stop = stop;
  }

  // ---- request_period, epoch, segment, simple_segment
  public static long new_request_period__SWIG_0() { return new_request_period__SWIG_2(0); }
  public static long new_request_period__SWIG_1(long p, request_period rhs) { return put(new Span(span(p))); }
  public static long new_request_period__SWIG_2(int start) { return new_request_period__SWIG_3(start, GPS_INF); }
  public static long new_request_period__SWIG_3(int start, int stop) { return new_request_period__SWIG_4(start, stop, 0); }
  public static long new_request_period__SWIG_4(int start, int stop, int stride) { return put(new Span("", start, stop, stride)); }
  public static void delete_request_period(long p) { drop(p); }
  public static void request_period_start_set(long p, request_period self, int value) { span(p).start = value; }
  public static int request_period_start_get(long p, request_period self) { return span(p).start; }
  public static void request_period_stop_set(long p, request_period self, int value) { span(p).stop = value; }
  public static int request_period_stop_get(long p, request_period self) { return span(p).stop; }
  public static void request_period_stride_set(long p, request_period self, int value) { span(p).stride = value; }
  public static int request_period_stride_get(long p, request_period self) { return span(p).stride; }
  public static long new_epoch(String name, int start, int stop) { return put(new Span(name, start, stop, 0)); }
  public static void delete_epoch(long p) { drop(p); }
  public static long new_segment__SWIG_0() { return new_segment__SWIG_1(0, 0); }
  public static long new_segment__SWIG_1(int start, int stop) { return new_segment__SWIG_2("", start, stop); }
  public static long new_segment__SWIG_2(String ft, int start, int stop) { return put(new Span(ft, start, stop, 0)); }
  public static void delete_segment(long p) { drop(p); }
  public static void segment_frameType_set(long p, segment self, String value) { span(p).name = value; }
  public static String segment_frameType_get(long p, segment self) { return span(p).name; }
  public static void segment_gpsStart_set(long p, segment self, int value) { span(p).start = value; }
  public static int segment_gpsStart_get(long p, segment self) { return span(p).start; }
  public static void segment_gpsStop_set(long p, segment self, int value) { span(p).stop = value; }
  public static int segment_gpsStop_get(long p, segment self) { return span(p).stop; }
  public static long new_simple_segment__SWIG_0() { return new_segment__SWIG_0(); }
  public static long new_simple_segment__SWIG_1(long p, simple_segment rhs) { return put(new Span(span(p))); }
  public static long new_simple_segment__SWIG_2(int start, int stop) { return new_segment__SWIG_1(start, stop); }
  public static void delete_simple_segment(long p) { drop(p); }
  public static void simple_segment_gpsStart_set(long p, simple_segment self, int value) { span(p).start = value; }
  public static int simple_segment_gpsStart_get(long p, simple_segment self) { return span(p).start; }
  public static void simple_segment_gpsStop_set(long p, simple_segment self, int value) { span(p).stop = value; }
  public static int simple_segment_gpsStop_get(long p, simple_segment self) { return span(p).stop; }

  // ---- availability
  public static long new_availability() { return put(new Avail()); }
  public static void delete_availability(long p) { drop(p); }
  public static void availability_name_set(long p, availability self, String value) { avail(p).name = value; }
  public static String availability_name_get(long p, availability self) { return avail(p).name; }
  public static void availability_data_set(long p, availability self, long q, segment_list_type value) { avail(p).data = vec(q); }
  public static long availability_data_get(long p, availability self) { return put(avail(p).data); }
  public static long availability_simpleList(long p, availability self) { return put(simple(avail(p).data)); }
  public static String availability_toString(long p, availability self) { return avail(p).toString(); }

  // ---- lists
  public static long new_channel_names_type__SWIG_0() { return put(new Vec()); }
  public static long new_channel_names_type__SWIG_1(long n) { return vec(n, () -> ""); }
  public static void delete_channel_names_type(long p) { drop(p); }
  public static long channel_names_type_size(long p, channel_names_type self) { return vec(p).size(); }
  public static long channel_names_type_capacity(long p, channel_names_type self) { return capacity(p); }
  public static void channel_names_type_reserve(long p, channel_names_type self, long n) { reserve(p, n); }
  public static boolean channel_names_type_isEmpty(long p, channel_names_type self) { return vec(p).isEmpty(); }
  public static void channel_names_type_clear(long p, channel_names_type self) { vec(p).clear(); }
  public static void channel_names_type_add(long p, channel_names_type self, String x) { vec(p).add(x); }
  public static String channel_names_type_get(long p, channel_names_type self, int i) { return (String) vec(p).get(i); }
  public static void channel_names_type_set(long p, channel_names_type self, int i, String val) { vec(p).set(i, val); }

  public static long new_vectorEpochs__SWIG_0() { return put(new Vec()); }
  public static long new_vectorEpochs__SWIG_1(long n) { return vec(n, () -> new Span("", 0, 0, 0)); }
  public static void delete_vectorEpochs(long p) { drop(p); }
  public static long vectorEpochs_size(long p, vectorEpochs self) { return vec(p).size(); }
  public static long vectorEpochs_capacity(long p, vectorEpochs self) { return capacity(p); }
  public static void vectorEpochs_reserve(long p, vectorEpochs self, long n) { reserve(p, n); }
  public static boolean vectorEpochs_isEmpty(long p, vectorEpochs self) { return vec(p).isEmpty(); }
  public static void vectorEpochs_clear(long p, vectorEpochs self) { vec(p).clear(); }
  /**
   * Stores the very element behind the handle, so later changes to it show in the list; the native
   * add is std::vector push_back, which stores a copy.
   */
  public static void vectorEpochs_add(long p, vectorEpochs self, long x, epoch xo) { vec(p).add(get(x)); }
  public static long vectorEpochs_get(long p, vectorEpochs self, int i) { return at(p, i); }
  public static void vectorEpochs_set(long p, vectorEpochs self, int i, long x, epoch xo) { vec(p).set(i, get(x)); }

  public static long new_vectorSegment__SWIG_0() { return put(new Vec()); }
  public static long new_vectorSegment__SWIG_1(long n) { return vec(n, () -> new Span("", 0, 0, 0)); }
  public static void delete_vectorSegment(long p) { drop(p); }
  public static long vectorSegment_size(long p, vectorSegment self) { return vec(p).size(); }
  public static long vectorSegment_capacity(long p, vectorSegment self) { return capacity(p); }
  public static void vectorSegment_reserve(long p, vectorSegment self, long n) { reserve(p, n); }
  public static boolean vectorSegment_isEmpty(long p, vectorSegment self) { return vec(p).isEmpty(); }
  public static void vectorSegment_clear(long p, vectorSegment self) { vec(p).clear(); }
  public static void vectorSegment_add(long p, vectorSegment self, long x, segment xo) { vec(p).add(get(x)); }
  public static long vectorSegment_get(long p, vectorSegment self, int i) { return at(p, i); }
  /**
   * A null element, handle 0, is stored here and read back as null; the SWIG wrapper of the native
   * library throws NullPointerException for a null reference instead.
   */
  public static void vectorSegment_set(long p, vectorSegment self, int i, long x, segment xo) { vec(p).set(i, get(x)); }
  public static long new_segment_list_type() { return put(new Vec()); }
  public static long segment_list_type_SWIGSmartPtrUpcast(long p) { return put(get(p)); }
  public static void delete_segment_list_type(long p) { drop(p); }
  public static void segment_list_type_pushBack(long p, segment_list_type self, long x, segment xo) { vec(p).add(get(x)); }

  public static long new_vectorSimpleSegment__SWIG_0() { return put(new Vec()); }
  public static long new_vectorSimpleSegment__SWIG_1(long n) { return vec(n, () -> new Span("", 0, 0, 0)); }
  public static void delete_vectorSimpleSegment(long p) { drop(p); }
  public static long vectorSimpleSegment_size(long p, vectorSimpleSegment self) { return vec(p).size(); }
  public static long vectorSimpleSegment_capacity(long p, vectorSimpleSegment self) { return capacity(p); }
  public static void vectorSimpleSegment_reserve(long p, vectorSimpleSegment self, long n) { reserve(p, n); }
  public static boolean vectorSimpleSegment_isEmpty(long p, vectorSimpleSegment self) { return vec(p).isEmpty(); }
  public static void vectorSimpleSegment_clear(long p, vectorSimpleSegment self) { vec(p).clear(); }
  public static void vectorSimpleSegment_add(long p, vectorSimpleSegment self, long x, simple_segment xo) { vec(p).add(get(x)); }
  public static long vectorSimpleSegment_get(long p, vectorSimpleSegment self, int i) { return at(p, i); }
  public static void vectorSimpleSegment_set(long p, vectorSimpleSegment self, int i, long x, simple_segment xo) { vec(p).set(i, get(x)); }
  public static long new_simple_segment_list_type() { return put(new Vec()); }
  public static long simple_segment_list_type_SWIGSmartPtrUpcast(long p) { return put(get(p)); }
  public static void delete_simple_segment_list_type(long p) { drop(p); }
  public static void simple_segment_list_type_pushBack(long p, simple_segment_list_type self, long x, simple_segment xo) { vec(p).add(get(x)); }

  public static long new_vectorSimpleSegmentListType__SWIG_0() { return put(new Vec()); }
  public static long new_vectorSimpleSegmentListType__SWIG_1(long n) { return vec(n, Vec::new); }
  public static void delete_vectorSimpleSegmentListType(long p) { drop(p); }
  public static long vectorSimpleSegmentListType_size(long p, vectorSimpleSegmentListType self) { return vec(p).size(); }
  public static long vectorSimpleSegmentListType_capacity(long p, vectorSimpleSegmentListType self) { return capacity(p); }
  public static void vectorSimpleSegmentListType_reserve(long p, vectorSimpleSegmentListType self, long n) { reserve(p, n); }
  public static boolean vectorSimpleSegmentListType_isEmpty(long p, vectorSimpleSegmentListType self) { return vec(p).isEmpty(); }
  public static void vectorSimpleSegmentListType_clear(long p, vectorSimpleSegmentListType self) { vec(p).clear(); }
  public static void vectorSimpleSegmentListType_add(long p, vectorSimpleSegmentListType self, long x, simple_segment_list_type xo) { vec(p).add(get(x)); }
  public static long vectorSimpleSegmentListType_get(long p, vectorSimpleSegmentListType self, int i) { return at(p, i); }
  public static void vectorSimpleSegmentListType_set(long p, vectorSimpleSegmentListType self, int i, long x, simple_segment_list_type xo) { vec(p).set(i, get(x)); }
  public static long new_simple_availability_list_type() { return put(new Vec()); }
  public static long simple_availability_list_type_SWIGSmartPtrUpcast(long p) { return put(get(p)); }
  public static void delete_simple_availability_list_type(long p) { drop(p); }
  public static void simple_availability_list_type_pushBack(long p, simple_availability_list_type self, long x, simple_segment_list_type xo) { vec(p).add(get(x)); }
  public static String simple_availability_list_type_toString(long p, simple_availability_list_type self) { return vec(p).toString(); }

  public static long new_availabilityListType__SWIG_0() { return put(new Vec()); }
  public static long new_availabilityListType__SWIG_1(long n) { return vec(n, Avail::new); }
  public static void delete_availabilityListType(long p) { drop(p); }
  public static long availabilityListType_size(long p, availabilityListType self) { return vec(p).size(); }
  public static long availabilityListType_capacity(long p, availabilityListType self) { return capacity(p); }
  public static void availabilityListType_reserve(long p, availabilityListType self, long n) { reserve(p, n); }
  public static boolean availabilityListType_isEmpty(long p, availabilityListType self) { return vec(p).isEmpty(); }
  public static void availabilityListType_clear(long p, availabilityListType self) { vec(p).clear(); }
  public static void availabilityListType_add(long p, availabilityListType self, long x, availability xo) { vec(p).add(get(x)); }
  public static long availabilityListType_get(long p, availabilityListType self, int i) { return at(p, i); }
  public static void availabilityListType_set(long p, availabilityListType self, int i, long x, availability xo) { vec(p).set(i, get(x)); }
  public static long new_availability_list_type() { return put(new Vec()); }
  public static long availability_list_type_SWIGSmartPtrUpcast(long p) { return put(get(p)); }
  public static void delete_availability_list_type(long p) { drop(p); }
  public static void availability_list_type_pushBack(long p, availability_list_type self, long x, availability xo) { vec(p).add(get(x)); }
  public static String availability_list_type_toString(long p, availability_list_type self) { return vec(p).toString(); }

  public static long availability_list_type_simpleList(long p, availability_list_type self) {
    Vec v = new Vec();
    for (Object a : vec(p)) v.add(simple(((Avail) a).data));
    return put(v);
  }

  // ---- the data server: see data_server for its requests and rows
  /** A connection, open while its wrapper or an unfinished iterator made from it holds it. */
  static class Conn implements Closeable {
    final Socket socket;
    final ObjectOutputStream out;
    final ObjectInputStream in;
    int holders = 1;

    Conn(Map<String, String> m) {
      String host = m.get("HOSTNAME"), port = m.get("PORT");
      try {
        socket = new Socket(host, Integer.parseInt(port));
        out = new ObjectOutputStream(socket.getOutputStream());
        out.flush();
        in = new ObjectInputStream(socket.getInputStream());
      } catch (IOException e) {
        throw new RuntimeException("cannot connect to " + host + ":" + port + ": " + e.getMessage(), e);
      }
    }

    /** The server's answer; an error that it sends back is thrown. */
    synchronized Object ask(Object... request) {
      Object answer;
      try {
        out.writeObject(request);
        out.flush();
        out.reset();
        answer = in.readObject();
      } catch (IOException | ClassNotFoundException e) {
        throw new RuntimeException("data server: " + e, e);
      }
      if (answer instanceof String) throw new RuntimeException((String) answer);
      return answer;
    }

    synchronized void hold() { holders++; }
    synchronized void release() { if (--holders == 0) close(); }

    public void close() {
      try {
        socket.close();
      } catch (IOException e) {
        // already closed
      }
    }
  }

  static class Iter {
    final Conn conn;
    final String[] names;
    int start, stop, stride;
    boolean closeOnFinish;

    Iter(Conn conn, String[] names) { this.conn = conn; this.names = names; }
  }

  static buffer[] fetch(Conn c, int start, int stop, String[] names) {
    Object[] rows = (Object[]) c.ask("data", start, stop, names);
    buffer[] buffers = new buffer[rows.length];
    for (int i = 0; i < rows.length; i++) buffers[i] = new buffer(put(new Buf((Object[]) rows[i])), true);
    return buffers;
  }

  static buffer[] fetch(Map<String, String> m, int start, int length, String[] names) {
    try (Conn c = new Conn(m)) {
      return fetch(c, start, start + length, names);
    }
  }

  public static buffer[] fetch__SWIG_0(int start, int length, String[] names) { return fetch(defaults(), start, length, names); }
  public static buffer[] fetch__SWIG_1(long p, parameters params, int start, int length, String[] names) { return fetch(par(p), start, length, names); }

  static String regex(String glob) {
    StringBuilder b = new StringBuilder();
    for (char c : glob.toCharArray()) b.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
    return b.toString();
  }

  /** The server's channels that pass every filter, sorted by name; a null epoch sets no time limit. */
  static channel[] find(Map<String, String> m, String glob, int types, int dataTypes, double min, double max, Span epoch) {
    Object[] rows;
    try (Conn c = new Conn(m)) {
      rows = (Object[]) c.ask("channels");
    }
    Pattern pattern = Pattern.compile(regex(glob));
    List<Ch> found = new ArrayList<>();
    for (Object o : rows) {
      Object[] r = (Object[]) o;
      Ch ch = new Ch(r);
      if (pattern.matcher(ch.name).matches() && (ch.type & types) != 0 && (ch.dataType & dataTypes) != 0
          && ch.rate >= min && ch.rate <= max
          && (epoch == null || (Integer) r[8] < epoch.stop && epoch.start < (Integer) r[9])) found.add(ch);
    }
    found.sort(Comparator.comparing(ch -> ch.name));
    channel[] channels = new channel[found.size()];
    for (int i = 0; i < channels.length; i++) channels[i] = new channel(put(found.get(i)), true);
    return channels;
  }

  public static channel[] _find_channels__SWIG_0(long p, parameters params, String glob, int types, int dataTypes, double min, double max, long e, epoch ep) {
    return find(par(p), glob, types, dataTypes, min, max, span(e));
  }

  public static channel[] _find_channels__SWIG_1(long p, parameters params, String glob, int types, int dataTypes, double min, double max) {
    return find(par(p), glob, types, dataTypes, min, max, null);
  }

  public static channel[] _find_channels__SWIG_2(long p, parameters params, String glob, int types, int dataTypes, double min) {
    return find(par(p), glob, types, dataTypes, min, MAX_RATE, null);
  }

  public static channel[] _find_channels__SWIG_3(long p, parameters params, String glob, int types, int dataTypes) {
    return find(par(p), glob, types, dataTypes, MIN_RATE, MAX_RATE, null);
  }

  public static channel[] _find_channels__SWIG_4(long p, parameters params, String glob, int types) {
    return find(par(p), glob, types, ALL_TYPES, MIN_RATE, MAX_RATE, null);
  }

  public static channel[] _find_channels__SWIG_5(long p, parameters params, String glob) {
    return find(par(p), glob, ALL_TYPES, ALL_TYPES, MIN_RATE, MAX_RATE, null);
  }

  public static channel[] _find_channels__SWIG_6(long p, parameters params) {
    return find(par(p), "*", ALL_TYPES, ALL_TYPES, MIN_RATE, MAX_RATE, null);
  }

  public static channel[] _find_channels__SWIG_7(String glob, int types, int dataTypes, double min, double max, long e, epoch ep) {
    return find(defaults(), glob, types, dataTypes, min, max, span(e));
  }

  public static channel[] _find_channels__SWIG_8(String glob, int types, int dataTypes, double min, double max) {
    return find(defaults(), glob, types, dataTypes, min, max, null);
  }

  public static channel[] _find_channels__SWIG_9(String glob, int types, int dataTypes, double min) {
    return find(defaults(), glob, types, dataTypes, min, MAX_RATE, null);
  }

  public static channel[] _find_channels__SWIG_10(String glob, int types, int dataTypes) {
    return find(defaults(), glob, types, dataTypes, MIN_RATE, MAX_RATE, null);
  }

  public static channel[] _find_channels__SWIG_11(String glob, int types) {
    return find(defaults(), glob, types, ALL_TYPES, MIN_RATE, MAX_RATE, null);
  }

  public static channel[] _find_channels__SWIG_12(String glob) {
    return find(defaults(), glob, ALL_TYPES, ALL_TYPES, MIN_RATE, MAX_RATE, null);
  }

  public static channel[] _find_channels__SWIG_13() {
    return find(defaults(), "*", ALL_TYPES, ALL_TYPES, MIN_RATE, MAX_RATE, null);
  }

  // ---- connection and its iterator
  public static long new_connection(long p, parameters params) { return put(new Conn(par(p))); }
  public static void delete_connection(long p) { ((Conn) HEAP.remove(p)).release(); }

  /** start 0: the first second all the channels hold; stop GPS_INF: the end of what they all hold; stride 0: one step. */
  public static long connection_iterate(long p, connection self, int start, int stop, int stride, String[] names) {
    Conn c = (Conn) get(p);
    Iter it = new Iter(c, names);
    it.start = start;
    it.stop = stop;
    if (start == 0 || stop == GPS_INF) {
      Map<String, Object[]> held = new LinkedHashMap<>();
      for (Object o : (Object[]) c.ask("channels")) held.put((String) ((Object[]) o)[0], (Object[]) o);
      for (String name : names) {
        Object[] r = held.get(name);
        if (r == null) throw new RuntimeException("channel not found: " + name);
        if (start == 0) it.start = Math.max(it.start, (Integer) r[8]);
        if (stop == GPS_INF) it.stop = Math.min(it.stop, (Integer) r[9]);
      }
    }
    it.stride = stride == 0 ? it.stop - it.start : stride;
    c.hold();
    return put(it);
  }

  public static void delete_connection_iterator(long p) { ((Iter) HEAP.remove(p)).conn.release(); }
  public static void connection_iterator_closeOnFinish(long p, connection_iterator self) { iter(p).closeOnFinish = true; }

  public static boolean connection_iterator_hasNext(long p, connection_iterator self) {
    Iter it = iter(p);
    boolean more = it.start < it.stop;
    if (!more && it.closeOnFinish) it.conn.close();
    return more;
  }

  public static buffer[] connection_iterator_next(long p, connection_iterator self) {
    Iter it = iter(p);
    if (it.start >= it.stop) throw new NoSuchElementException("the iteration has ended at " + it.stop);
    int end = (int) Math.min((long) it.start + it.stride, it.stop);
    buffer[] step = fetch(it.conn, it.start, end, it.names);
    it.start = end;
    return step;
  }
}
