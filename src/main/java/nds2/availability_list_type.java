/*
 * Extends the availability vector wrapper with its own pointer to the derived native object, while
 * the base class holds an upcast pointer. delete releases the derived pointer if this wrapper owns
 * it, then calls the base delete, so the derived handle is always cleared before the base one.
 */
package nds2;

public class availability_list_type extends availabilityListType {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected availability_list_type(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast pointer with ownership true whatever cMemoryOwn is; only
    // swigCMemOwnDerived carries the caller's flag.
    super(nds2JNI.availability_list_type_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(availability_list_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        nds2JNI.delete_availability_list_type(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public simple_availability_list_type simpleList() {
    return new simple_availability_list_type(nds2JNI.availability_list_type_simpleList(swigCPtr, this), true);
  }

  public void pushBack(availability data) {
    nds2JNI.availability_list_type_pushBack(swigCPtr, this, availability.getCPtr(data), data);
  }

  public String toString() {
    return nds2JNI.availability_list_type_toString(swigCPtr, this);
  }

  public availability_list_type() {
    this(nds2JNI.new_availability_list_type(), true);
  }

}
