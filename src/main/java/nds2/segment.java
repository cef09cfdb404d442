/*
 * Java handle for a record of frame type and GPS start and stop. Each accessor is a single nds2JNI
 * call on swigCPtr, so no value is cached in Java. The protected (cPtr, cMemoryOwn) constructor is
 * what vectorSegment.get uses, always passing true.
 */
package nds2;

public class segment {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected segment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(segment obj) {
    // Returns 0 for null, so a null segment handed to vectorSegment.add or pushBack reaches
    // nds2JNI as handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the pointer only if owned, then zeroes it, so a second call or finalize is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_segment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFrameType(String value) {
    nds2JNI.segment_frameType_set(swigCPtr, this, value);
  }

  public String getFrameType() {
    return nds2JNI.segment_frameType_get(swigCPtr, this);
  }

  public void setGpsStart(int value) {
    nds2JNI.segment_gpsStart_set(swigCPtr, this, value);
  }

  public int getGpsStart() {
    return nds2JNI.segment_gpsStart_get(swigCPtr, this);
  }

  public void setGpsStop(int value) {
    nds2JNI.segment_gpsStop_set(swigCPtr, this, value);
  }

  public int getGpsStop() {
    return nds2JNI.segment_gpsStop_get(swigCPtr, this);
  }

  public segment() {
    this(nds2JNI.new_segment__SWIG_0(), true);
  }

  /**
   * Two-value form without a frame type; the three-argument form below adds one.
   */
  public segment(int start, int stop) {
    this(nds2JNI.new_segment__SWIG_1(start, stop), true);
  }

  public segment(String ft, int start, int stop) {
    this(nds2JNI.new_segment__SWIG_2(ft, start, stop), true);
  }

}
