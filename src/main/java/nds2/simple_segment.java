/*
 * Java handle for a plain GPS start and stop pair without a frame type. Accessors read and write
 * the fields through nds2JNI on swigCPtr. vectorSimpleSegment.get wraps each element with this
 * protected constructor and ownership true.
 */
package nds2;

public class simple_segment {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected simple_segment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(simple_segment obj) {
    // Null maps to 0, which the copying constructor and list add and pushBack calls then pass on.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases only when owned and zeroes the pointer, making delete and a later finalize safe to
   * repeat.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_simple_segment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public simple_segment() {
    this(nds2JNI.new_simple_segment__SWIG_0(), true);
  }

  public simple_segment(simple_segment rhs) {
    // Creates a separate object from rhs, owned by this wrapper, so the two can be deleted
    // independently.
    this(nds2JNI.new_simple_segment__SWIG_1(simple_segment.getCPtr(rhs), rhs), true);
  }

  public simple_segment(int start, int stop) {
    this(nds2JNI.new_simple_segment__SWIG_2(start, stop), true);
  }

  public void setGpsStart(int value) {
    // Writes go straight to the object behind swigCPtr; nothing is stored on the Java side.
    nds2JNI.simple_segment_gpsStart_set(swigCPtr, this, value);
  }

  public int getGpsStart() {
    return nds2JNI.simple_segment_gpsStart_get(swigCPtr, this);
  }

  public void setGpsStop(int value) {
    nds2JNI.simple_segment_gpsStop_set(swigCPtr, this, value);
  }

  public int getGpsStop() {
    return nds2JNI.simple_segment_gpsStop_get(swigCPtr, this);
  }

}
