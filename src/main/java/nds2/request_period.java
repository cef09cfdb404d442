/*
 * Java handle for a start, stop and stride triple kept behind swigCPtr. Getters and setters read
 * and write those fields through nds2JNI one call at a time, and nds2.iterate reads all three to
 * open an iteration. Constructors with fewer arguments leave the missing fields to nds2JNI's
 * constructor.
 */
package nds2;

public class request_period {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected request_period(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(request_period obj) {
    // Null becomes 0, which is what the copying constructor passes on when rhs is null.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The pointer is released only when owned, but zeroed either way, so repeated delete or finalize
   * is harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_request_period(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public request_period() {
    this(nds2JNI.new_request_period__SWIG_0(), true);
  }

  public request_period(request_period rhs) {
    // Builds a new object from rhs that this wrapper owns (true), so deleting this one does not
    // touch rhs.
    this(nds2JNI.new_request_period__SWIG_1(request_period.getCPtr(rhs), rhs), true);
  }

  public request_period(int start) {
    this(nds2JNI.new_request_period__SWIG_2(start), true);
  }

  public request_period(int start, int stop) {
    this(nds2JNI.new_request_period__SWIG_3(start, stop), true);
  }

  public request_period(int start, int stop, int stride) {
    this(nds2JNI.new_request_period__SWIG_4(start, stop, stride), true);
  }

  public void setStart(int value) {
    // Setters write straight to the object behind the handle; no Java copy is kept, so getStart
    // always reads the current value back.
    nds2JNI.request_period_start_set(swigCPtr, this, value);
  }

  public int getStart() {
    return nds2JNI.request_period_start_get(swigCPtr, this);
  }

  public void setStop(int value) {
    nds2JNI.request_period_stop_set(swigCPtr, this, value);
  }

  public int getStop() {
    return nds2JNI.request_period_stop_get(swigCPtr, this);
  }

  public void setStride(int value) {
    nds2JNI.request_period_stride_set(swigCPtr, this, value);
  }

  public int getStride() {
    return nds2JNI.request_period_stride_get(swigCPtr, this);
  }

}
