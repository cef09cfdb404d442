/*
 * Segment list that extends vectorSegment and holds two handles: its own swigCPtr and an upcast
 * handle given to the base class. delete releases the derived handle first, when owned, then
 * always runs the base delete; pushBack appends through nds2JNI.
 */
package nds2;

public class segment_list_type extends vectorSegment {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected segment_list_type(long cPtr, boolean cMemoryOwn) {
    // The base is told it owns the upcast handle (true) whatever cMemoryOwn says, so base
    // ownership is independent of swigCMemOwnDerived.
    super(nds2JNI.segment_list_type_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(segment_list_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        nds2JNI.delete_segment_list_type(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void pushBack(segment s) {
    nds2JNI.segment_list_type_pushBack(swigCPtr, this, segment.getCPtr(s), s);
  }

  public segment_list_type() {
    this(nds2JNI.new_segment_list_type(), true);
  }

}
