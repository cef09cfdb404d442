package nds2;

/**
 * A connection to the data server that a parameters object names. The native side keeps it open
 * while this wrapper or an unfinished iterator made from it holds it.
 */
public class connection {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected connection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(connection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the pointer turns a second delete, or a finalize after delete, into a no-op. Only an
    // owning wrapper frees the native side.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nds2JNI.delete_connection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public connection(parameters params) {
    this(nds2JNI.new_connection(parameters.getCPtr(params), params), true);
  }

  public connection_iterator iterate(int start, int stop, int stride, String[] channelNames) {
    // The iterator owns its native object and frees it on its own delete or finalize.
    return new connection_iterator(nds2JNI.connection_iterate(swigCPtr, this, start, stop, stride, channelNames), true);
  }

}
