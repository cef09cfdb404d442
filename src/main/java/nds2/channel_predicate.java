/*
 * Holds channel filter criteria (a name glob, channel and data type masks, a sample-rate range and
 * a GPS time span) in a native object that each getter and setter reaches through nds2JNI. One
 * constructor creates a fresh native predicate. The other passes an existing predicate's pointer,
 * or zero for null, to a native copy constructor. The wrapper owns the result in both cases.
 */
package nds2;

public class channel_predicate {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected channel_predicate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(channel_predicate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_channel_predicate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public channel_predicate() {
    this(nds2JNI.new_channel_predicate__SWIG_0(), true);
  }

  public channel_predicate(channel_predicate other) {
    this(nds2JNI.new_channel_predicate__SWIG_1(channel_predicate.getCPtr(other), other), true);
  }

  public String glob() {
    return nds2JNI.channel_predicate_glob(swigCPtr, this);
  }

  public int channelTypeMask() {
    return nds2JNI.channel_predicate_channelTypeMask(swigCPtr, this);
  }

  public int dataTypeMask() {
    return nds2JNI.channel_predicate_dataTypeMask(swigCPtr, this);
  }

  public double minSampleRate() {
    return nds2JNI.channel_predicate_minSampleRate(swigCPtr, this);
  }

  public double maxSampleRate() {
    return nds2JNI.channel_predicate_maxSampleRate(swigCPtr, this);
  }

  public int gpsStart() {
    return nds2JNI.channel_predicate_gpsStart(swigCPtr, this);
  }

  public int gpsStop() {
    return nds2JNI.channel_predicate_gpsStop(swigCPtr, this);
  }

  public void setGlob(String g) {
    nds2JNI.channel_predicate_setGlob(swigCPtr, this, g);
  }

  /**
   * The channel class supplies default mask values through getDEFAULT_CHANNEL_MASK and
   * getDEFAULT_DATA_MASK.
   */
  public void setChannelTypeMask(int m) {
    nds2JNI.channel_predicate_setChannelTypeMask(swigCPtr, this, m);
  }

  public void setDataTypeMask(int m) {
    nds2JNI.channel_predicate_setDataTypeMask(swigCPtr, this, m);
  }

  /**
   * Both bounds go to native code in one call, min first and then max. The channel class exposes
   * getMIN_SAMPLE_RATE and getMAX_SAMPLE_RATE from the same native side.
   */
  public void setFrequencyRange(double min, double max) {
    nds2JNI.channel_predicate_setFrequencyRange(swigCPtr, this, min, max);
  }

  /**
   * start and stop are passed as ints in that order, the same type that gpsStart and gpsStop
   * return.
   */
  public void setTimespan(int start, int stop) {
    nds2JNI.channel_predicate_setTimespan(swigCPtr, this, start, stop);
  }

}
