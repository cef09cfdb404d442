package nds2;

/**
 * Steps through a GPS span over a connection. Each next() gives one buffer a channel, in the order
 * the channels were asked for.
 */
public class connection_iterator {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected connection_iterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(connection_iterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // As in connection, a second delete does nothing, and only an owning wrapper frees the native
    // side.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_connection_iterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Calling this after the last step is what lets a closeOnFinish connection close. A loop that
   * stops after next() leaves it open until delete.
   */
  public boolean hasNext() {
    return nds2JNI.connection_iterator_hasNext(swigCPtr, this);
  }

  public buffer[] next() {
    return nds2JNI.connection_iterator_next(swigCPtr, this);
  }

  /**
   * After this call the native side closes the connection once hasNext() finds the span used up.
   */
  public void closeOnFinish() {
    nds2JNI.connection_iterator_closeOnFinish(swigCPtr, this);
  }

}
