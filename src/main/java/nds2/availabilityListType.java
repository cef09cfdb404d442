/*
 * Exposes a native vector of availability records through a list-style API, and each call passes
 * the held pointer to nds2JNI. Ownership follows the flag given at construction, and both public
 * constructors set it to true. delete clears the flag before freeing and then zeroes the pointer,
 * so the native memory is released at most once even if finalize runs after an explicit delete.
 */
package nds2;

public class availabilityListType {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected availabilityListType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(availabilityListType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete and the finalizer cannot both pass the flag check and free
   * the same pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_availabilityListType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public availabilityListType() {
    this(nds2JNI.new_availabilityListType__SWIG_0(), true);
  }

  public availabilityListType(long n) {
    this(nds2JNI.new_availabilityListType__SWIG_1(n), true);
  }

  public long size() {
    return nds2JNI.availabilityListType_size(swigCPtr, this);
  }

  public long capacity() {
    return nds2JNI.availabilityListType_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    nds2JNI.availabilityListType_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return nds2JNI.availabilityListType_isEmpty(swigCPtr, this);
  }

  public void clear() {
    nds2JNI.availabilityListType_clear(swigCPtr, this);
  }

  public void add(availability x) {
    nds2JNI.availabilityListType_add(swigCPtr, this, availability.getCPtr(x), x);
  }

  /**
   * A zero result becomes null; any other result is wrapped with ownership true, so the returned
   * availability's delete acts on that pointer.
   */
  public availability get(int i) {
    long cPtr = nds2JNI.availabilityListType_get(swigCPtr, this, i);
    return (cPtr == 0) ? null : new availability(cPtr, true);
  }

  public void set(int i, availability val) {
    nds2JNI.availabilityListType_set(swigCPtr, this, i, availability.getCPtr(val), val);
  }

}
