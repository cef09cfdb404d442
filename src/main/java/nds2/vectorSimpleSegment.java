/*
 * List of simple_segment values behind swigCPtr. Each operation is a single nds2JNI call, with
 * long sizes and int indices. It is the base of simple_segment_list_type, which hands it an upcast
 * handle it always owns. Elements come back from get as new simple_segment wrappers with ownership
 * true, so each returned object releases its own pointer.
 */
package nds2;

public class vectorSimpleSegment {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected vectorSimpleSegment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(vectorSimpleSegment obj) {
    // Null maps to 0; the subclass keeps a separate handle with its own getCPtr.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only the base handle is released here, and only when owned; simple_segment_list_type calls
   * this last in its own delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_vectorSimpleSegment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public vectorSimpleSegment() {
    this(nds2JNI.new_vectorSimpleSegment__SWIG_0(), true);
  }

  public vectorSimpleSegment(long n) {
    // Creates n elements up front, unlike reserve, which leaves size unchanged.
    this(nds2JNI.new_vectorSimpleSegment__SWIG_1(n), true);
  }

  public long size() {
    return nds2JNI.vectorSimpleSegment_size(swigCPtr, this);
  }

  public long capacity() {
    return nds2JNI.vectorSimpleSegment_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    nds2JNI.vectorSimpleSegment_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return nds2JNI.vectorSimpleSegment_isEmpty(swigCPtr, this);
  }

  public void clear() {
    nds2JNI.vectorSimpleSegment_clear(swigCPtr, this);
  }

  public void add(simple_segment x) {
    // The element travels as its handle, 0 for null, and as the object so it is not collected
    // mid-call.
    nds2JNI.vectorSimpleSegment_add(swigCPtr, this, simple_segment.getCPtr(x), x);
  }

  public simple_segment get(int i) {
    long cPtr = nds2JNI.vectorSimpleSegment_get(swigCPtr, this, i);
    // Handle 0 becomes null; otherwise a fresh owning wrapper is made, so repeated gets of one
    // index give distinct objects.
    return (cPtr == 0) ? null : new simple_segment(cPtr, true);
  }

  public void set(int i, simple_segment val) {
    // Replaces the element at index i through nds2JNI; a null val is passed as handle 0.
    nds2JNI.vectorSimpleSegment_set(swigCPtr, this, i, simple_segment.getCPtr(val), val);
  }

}
