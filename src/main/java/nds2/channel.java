/*
 * Wraps a native channel description behind a pointer and passes each query (name, channel and
 * data type codes, sample rate, gain, slope, offset, units) to nds2JNI. The type constants are not
 * Java literals; they are read from native code, so Java callers compare against whatever values
 * the native side defines. Ownership and delete follow the same pointer-and-flag rule as the other
 * wrappers. Subclasses such as buffer call this delete last, after releasing their own pointer.
 */
package nds2;

public class channel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected channel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(channel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_channel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each constant is read once through nds2JNI during class initialization, so its value stays the
   * same for the life of the class.
   */
  public final static int CHANNEL_TYPE_UNKNOWN = nds2JNI.channel_CHANNEL_TYPE_UNKNOWN_get();
  public final static int CHANNEL_TYPE_ONLINE = nds2JNI.channel_CHANNEL_TYPE_ONLINE_get();
  public final static int CHANNEL_TYPE_RAW = nds2JNI.channel_CHANNEL_TYPE_RAW_get();
  public final static int CHANNEL_TYPE_RDS = nds2JNI.channel_CHANNEL_TYPE_RDS_get();
  public final static int CHANNEL_TYPE_STREND = nds2JNI.channel_CHANNEL_TYPE_STREND_get();
  public final static int CHANNEL_TYPE_MTREND = nds2JNI.channel_CHANNEL_TYPE_MTREND_get();
  public final static int CHANNEL_TYPE_TEST_POINT = nds2JNI.channel_CHANNEL_TYPE_TEST_POINT_get();
  public final static int CHANNEL_TYPE_STATIC = nds2JNI.channel_CHANNEL_TYPE_STATIC_get();
  public final static int DATA_TYPE_UNKNOWN = nds2JNI.channel_DATA_TYPE_UNKNOWN_get();
  public final static int DATA_TYPE_INT16 = nds2JNI.channel_DATA_TYPE_INT16_get();
  public final static int DATA_TYPE_INT32 = nds2JNI.channel_DATA_TYPE_INT32_get();
  public final static int DATA_TYPE_INT64 = nds2JNI.channel_DATA_TYPE_INT64_get();
  public final static int DATA_TYPE_FLOAT32 = nds2JNI.channel_DATA_TYPE_FLOAT32_get();
  public final static int DATA_TYPE_FLOAT64 = nds2JNI.channel_DATA_TYPE_FLOAT64_get();
  public final static int DATA_TYPE_COMPLEX32 = nds2JNI.channel_DATA_TYPE_COMPLEX32_get();
  public final static int DATA_TYPE_UINT32 = nds2JNI.channel_DATA_TYPE_UINT32_get();
  /**
   * Unlike the constants above, these four getters call native code on every use and cache
   * nothing.
   */
  public static int getDEFAULT_CHANNEL_MASK() { return nds2JNI.channel_DEFAULT_CHANNEL_MASK_get(); }

  public static int getDEFAULT_DATA_MASK() { return nds2JNI.channel_DEFAULT_DATA_MASK_get(); }

  public static double getMIN_SAMPLE_RATE() { return nds2JNI.channel_MIN_SAMPLE_RATE_get(); }

  public static double getMAX_SAMPLE_RATE() { return nds2JNI.channel_MAX_SAMPLE_RATE_get(); }

  /**
   * Passes the other channel's pointer, or zero when other is null, to the native constructor, and
   * always owns the result.
   */
  public channel(channel other) {
    this(nds2JNI.new_channel(channel.getCPtr(other), other), true);
  }

  public String name() {
    return nds2JNI.channel_name(swigCPtr, this);
  }

  public String nameLong() {
    return nds2JNI.channel_nameLong(swigCPtr, this);
  }

  public int type() {
    return nds2JNI.channel_type(swigCPtr, this);
  }

  public int dataType() {
    return nds2JNI.channel_dataType(swigCPtr, this);
  }

  public long dataTypeSize() {
    return nds2JNI.channel_dataTypeSize(swigCPtr, this);
  }

  public double sampleRate() {
    return nds2JNI.channel_sampleRate(swigCPtr, this);
  }

  public float gain() {
    return nds2JNI.channel_gain(swigCPtr, this);
  }

  public float slope() {
    return nds2JNI.channel_slope(swigCPtr, this);
  }

  public float offset() {
    return nds2JNI.channel_offset(swigCPtr, this);
  }

  public String units() {
    return nds2JNI.channel_units(swigCPtr, this);
  }

  /**
   * These static checks take only a name string and need no channel instance or pointer.
   */
  public static boolean isSecondTrend(String name) {
    return nds2JNI.channel_isSecondTrend(name);
  }

  public static boolean isMinuteTrend(String name) {
    return nds2JNI.channel_isMinuteTrend(name);
  }

  public String toString() {
    return nds2JNI.channel_toString(swigCPtr, this);
  }

  public int getChannelType() {
    return nds2JNI.channel_getChannelType(swigCPtr, this);
  }

  public int getDataType() {
    return nds2JNI.channel_getDataType(swigCPtr, this);
  }

  /**
   * getName, channelTypeToString and dataTypeToString return char[][] from native code, while the
   * JString variants below return a Java String.
   */
  public char[][] getName() {
    return nds2JNI.channel_getName(swigCPtr, this);
  }

  public static char[][] channelTypeToString(int t) {
    return nds2JNI.channel_channelTypeToString(t);
  }

  public static char[][] dataTypeToString(int t) {
    return nds2JNI.channel_dataTypeToString(t);
  }

  public double getSampleRate() {
    return nds2JNI.channel_getSampleRate(swigCPtr, this);
  }

  public float getSignalGain() {
    return nds2JNI.channel_getSignalGain(swigCPtr, this);
  }

  public float getSignalOffset() {
    return nds2JNI.channel_getSignalOffset(swigCPtr, this);
  }

  public float getSignalSlope() {
    return nds2JNI.channel_getSignalSlope(swigCPtr, this);
  }

  public String getSignalUnits() {
    return nds2JNI.channel_getSignalUnits(swigCPtr, this);
  }

  /**
   * Takes an integer code such as DATA_TYPE_FLOAT32 and returns the String that native code
   * produces for it.
   */
  public static String dataTypeToJString(int t) {
    return nds2JNI.channel_dataTypeToJString(t);
  }

  public static String typeToJString(int t) {
    return nds2JNI.channel_typeToJString(t);
  }

}
