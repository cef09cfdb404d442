/*
 * List of segment values behind swigCPtr, with size, capacity, reserve, isEmpty, clear, add, get
 * and set each mapped to one nds2JNI call. It is the base class of segment_list_type, whose
 * constructor passes it an upcast handle with ownership true. get wraps each returned pointer in a
 * fresh owning segment.
 */
package nds2;

public class vectorSegment {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected vectorSegment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(vectorSegment obj) {
    // Null gives 0; segment_list_type keeps its own separate handle and its own getCPtr.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only the base handle is handled here; segment_list_type.delete calls this after releasing its
   * derived handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_vectorSegment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public vectorSegment() {
    this(nds2JNI.new_vectorSegment__SWIG_0(), true);
  }

  public vectorSegment(long n) {
    // Creates a list already holding n elements; reserve below changes capacity only.
    this(nds2JNI.new_vectorSegment__SWIG_1(n), true);
  }

  public long size() {
    return nds2JNI.vectorSegment_size(swigCPtr, this);
  }

  public long capacity() {
    return nds2JNI.vectorSegment_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    nds2JNI.vectorSegment_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return nds2JNI.vectorSegment_isEmpty(swigCPtr, this);
  }

  public void clear() {
    nds2JNI.vectorSegment_clear(swigCPtr, this);
  }

  public void add(segment x) {
    // A null segment reaches nds2JNI as handle 0 through segment.getCPtr.
    nds2JNI.vectorSegment_add(swigCPtr, this, segment.getCPtr(x), x);
  }

  public segment get(int i) {
    long cPtr = nds2JNI.vectorSegment_get(swigCPtr, this, i);
    // Handle 0 becomes null; otherwise each call creates a new segment wrapper owning (true) the
    // pointer nds2JNI returned for that call.
    return (cPtr == 0) ? null : new segment(cPtr, true);
  }

  public void set(int i, segment val) {
    nds2JNI.vectorSegment_set(swigCPtr, this, i, segment.getCPtr(val), val);
  }

}
