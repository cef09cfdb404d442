/*
 * List of simple_segment values extending vectorSimpleSegment, keeping its own swigCPtr beside the
 * upcast handle owned by the base. delete releases the derived handle when owned, then always the
 * base one; pushBack appends through nds2JNI.
 */
package nds2;

public class simple_segment_list_type extends vectorSimpleSegment {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected simple_segment_list_type(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast handle with ownership true in every case, so only
    // swigCMemOwnDerived follows cMemoryOwn.
    super(nds2JNI.simple_segment_list_type_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(simple_segment_list_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        nds2JNI.delete_simple_segment_list_type(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called even when swigCPtr was already 0, so the base handle is released on the first call
    // and repeats are no-ops.
    super.delete();
  }

  public void pushBack(simple_segment s) {
    nds2JNI.simple_segment_list_type_pushBack(swigCPtr, this, simple_segment.getCPtr(s), s);
  }

  public simple_segment_list_type() {
    this(nds2JNI.new_simple_segment_list_type(), true);
  }

}
