/*
 * List of epoch values behind swigCPtr. Sizes and capacities are long, while get and set take int
 * indices. Every operation is one nds2JNI call, and get wraps each returned pointer in a new
 * owning epoch.
 */
package nds2;

public class vectorEpochs {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected vectorEpochs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null gives 0; no subclass here reaches this class's handle.
   */
  protected static long getCPtr(vectorEpochs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the list only when owned, then zeroes the pointer so repeats do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_vectorEpochs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public vectorEpochs() {
    this(nds2JNI.new_vectorEpochs__SWIG_0(), true);
  }

  /**
   * Starts with n elements, as opposed to reserve, which only sets capacity.
   */
  public vectorEpochs(long n) {
    this(nds2JNI.new_vectorEpochs__SWIG_1(n), true);
  }

  public long size() {
    return nds2JNI.vectorEpochs_size(swigCPtr, this);
  }

  public long capacity() {
    return nds2JNI.vectorEpochs_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    nds2JNI.vectorEpochs_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return nds2JNI.vectorEpochs_isEmpty(swigCPtr, this);
  }

  public void clear() {
    nds2JNI.vectorEpochs_clear(swigCPtr, this);
  }

  public void add(epoch x) {
    // The epoch is passed both as its handle, 0 for null, and as an object so it stays reachable
    // during the call.
    nds2JNI.vectorEpochs_add(swigCPtr, this, epoch.getCPtr(x), x);
  }

  public epoch get(int i) {
    long cPtr = nds2JNI.vectorEpochs_get(swigCPtr, this, i);
    // Handle 0 becomes null; otherwise every call builds a new wrapper marked as owner, so two
    // gets of the same index yield two objects, each releasing the pointer nds2JNI returned to it.
    return (cPtr == 0) ? null : new epoch(cPtr, true);
  }

  public void set(int i, epoch val) {
    nds2JNI.vectorEpochs_set(swigCPtr, this, i, epoch.getCPtr(val), val);
  }

}
