/*
 * List of simple_segment_list_type entries extending vectorSimpleSegmentListType, with its own
 * swigCPtr next to the upcast handle held by the base. delete releases the derived handle when
 * owned, then the base one; pushBack and toString forward to nds2JNI.
 */
package nds2;

public class simple_availability_list_type extends vectorSimpleSegmentListType {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected simple_availability_list_type(long cPtr, boolean cMemoryOwn) {
    // The base always owns the upcast handle (true), regardless of cMemoryOwn.
    super(nds2JNI.simple_availability_list_type_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(simple_availability_list_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        nds2JNI.delete_simple_availability_list_type(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when swigCPtr is already 0, so the base handle is still released; both sides zero
    // their pointers, so repeated calls do nothing.
    super.delete();
  }

  public void pushBack(simple_segment_list_type s) {
    nds2JNI.simple_availability_list_type_pushBack(swigCPtr, this, simple_segment_list_type.getCPtr(s), s);
  }

  public String toString() {
    // Returns the text nds2JNI builds for the whole list instead of the default Object string.
    return nds2JNI.simple_availability_list_type_toString(swigCPtr, this);
  }

  public simple_availability_list_type() {
    this(nds2JNI.new_simple_availability_list_type(), true);
  }

}
