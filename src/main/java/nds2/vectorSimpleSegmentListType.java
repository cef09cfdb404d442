/*
 * Wraps a native vector of simple_segment_list_type values reached through a stored pointer, and
 * each method passes that pointer to nds2JNI. The native vector is released through delete, called
 * directly or from finalize, and is freed only when this object owns it.
 */
package nds2;

public class vectorSimpleSegmentListType {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected vectorSimpleSegmentListType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(vectorSimpleSegmentListType obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, and the pointer is zeroed after it, so a
        // second delete call does nothing.
        swigCMemOwn = false;
        nds2JNI.delete_vectorSimpleSegmentListType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public vectorSimpleSegmentListType() {
    this(nds2JNI.new_vectorSimpleSegmentListType__SWIG_0(), true);
  }

  public vectorSimpleSegmentListType(long n) {
    this(nds2JNI.new_vectorSimpleSegmentListType__SWIG_1(n), true);
  }

  public long size() {
    return nds2JNI.vectorSimpleSegmentListType_size(swigCPtr, this);
  }

  public long capacity() {
    return nds2JNI.vectorSimpleSegmentListType_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    nds2JNI.vectorSimpleSegmentListType_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return nds2JNI.vectorSimpleSegmentListType_isEmpty(swigCPtr, this);
  }

  public void clear() {
    nds2JNI.vectorSimpleSegmentListType_clear(swigCPtr, this);
  }

  public void add(simple_segment_list_type x) {
    nds2JNI.vectorSimpleSegmentListType_add(swigCPtr, this, simple_segment_list_type.getCPtr(x), x);
  }

  public simple_segment_list_type get(int i) {
    long cPtr = nds2JNI.vectorSimpleSegmentListType_get(swigCPtr, this, i);
    // A zero pointer becomes null; otherwise the returned wrapper owns its pointer, so its own
    // delete frees it.
    return (cPtr == 0) ? null : new simple_segment_list_type(cPtr, true);
  }

  public void set(int i, simple_segment_list_type val) {
    nds2JNI.vectorSimpleSegmentListType_set(swigCPtr, this, i, simple_segment_list_type.getCPtr(val), val);
  }

}
