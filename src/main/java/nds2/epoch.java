/*
 * Wraps a named GPS span kept behind a native handle: the public constructor creates and owns the
 * record, and delete, also run by finalize, frees it only when owned and at most once.
 */
package nds2;

/**
 * A named GPS span [start, stop), held natively.
 */
public class epoch {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected epoch(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(epoch obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_epoch(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public epoch(String name, int start, int stop) {
    this(nds2JNI.new_epoch(name, start, stop), true);
  }

}
