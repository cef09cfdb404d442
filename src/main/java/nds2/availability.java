/*
 * Wraps a native availability record, a name and a segment list, behind a long pointer. Each
 * accessor passes that pointer and this object to nds2JNI. delete frees the native record only
 * when this wrapper owns it, clears the flag first, and then zeroes the pointer, so a later delete
 * or finalize does nothing.
 */
package nds2;

public class availability {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected availability(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(availability obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_availability(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    nds2JNI.availability_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return nds2JNI.availability_name_get(swigCPtr, this);
  }

  public void setData(segment_list_type value) {
    nds2JNI.availability_data_set(swigCPtr, this, segment_list_type.getCPtr(value), value);
  }

  public segment_list_type getData() {
    // The returned pointer is wrapped with ownership true, so deleting the new segment_list_type
    // wrapper frees that native object.
    return new segment_list_type(nds2JNI.availability_data_get(swigCPtr, this), true);
  }

  public simple_segment_list_type simpleList() {
    long cPtr = nds2JNI.availability_simpleList(swigCPtr, this);
    // A zero pointer from native code becomes null instead of a wrapper holding zero.
    return (cPtr == 0) ? null : new simple_segment_list_type(cPtr, true);
  }

  public String toString() {
    return nds2JNI.availability_toString(swigCPtr, this);
  }

  public availability() {
    this(nds2JNI.new_availability(), true);
  }

}
