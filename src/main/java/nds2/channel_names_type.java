/*
 * Exposes a native vector of channel name strings through size, capacity, reserve, clear, add, get
 * and set, and each call passes the held pointer to nds2JNI. Elements cross the boundary as Java
 * Strings, so no element wrappers or ownership flags are involved. The ownership flag is protected
 * rather than private, so subclasses can read or change it.
 */
package nds2;

public class channel_names_type {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected channel_names_type(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(channel_names_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_channel_names_type(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public channel_names_type() {
    this(nds2JNI.new_channel_names_type__SWIG_0(), true);
  }

  public channel_names_type(long n) {
    this(nds2JNI.new_channel_names_type__SWIG_1(n), true);
  }

  public long size() {
    return nds2JNI.channel_names_type_size(swigCPtr, this);
  }

  public long capacity() {
    return nds2JNI.channel_names_type_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    nds2JNI.channel_names_type_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return nds2JNI.channel_names_type_isEmpty(swigCPtr, this);
  }

  public void clear() {
    nds2JNI.channel_names_type_clear(swigCPtr, this);
  }

  public void add(String x) {
    nds2JNI.channel_names_type_add(swigCPtr, this, x);
  }

  /**
   * The index is an int while size returns a long, and get and set pass i to native code
   * unchanged.
   */
  public String get(int i) {
    return nds2JNI.channel_names_type_get(swigCPtr, this, i);
  }

  public void set(int i, String val) {
    nds2JNI.channel_names_type_set(swigCPtr, this, i, val);
  }

}
