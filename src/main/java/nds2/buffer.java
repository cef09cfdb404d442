/*
 * Wraps a native buffer that is also a channel: the constructor hands an upcast pointer to the
 * channel base and keeps its own pointer for buffer calls. Sample count, start and stop times, GPS
 * seconds and nanoseconds, length and the data object all come from nds2JNI through that pointer.
 * delete releases the buffer pointer first and then calls the channel delete.
 */
package nds2;

public class buffer extends channel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected buffer(long cPtr, boolean cMemoryOwn) {
    super(nds2JNI.buffer_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(buffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        nds2JNI.delete_buffer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long samples() {
    return nds2JNI.buffer_samples(swigCPtr, this);
  }

  public int start() {
    return nds2JNI.buffer_start(swigCPtr, this);
  }

  public int startNano() {
    return nds2JNI.buffer_startNano(swigCPtr, this);
  }

  public int stop() {
    return nds2JNI.buffer_stop(swigCPtr, this);
  }

  public String toString() {
    return nds2JNI.buffer_toString(swigCPtr, this);
  }

  public int getGpsSeconds() {
    return nds2JNI.buffer_getGpsSeconds(swigCPtr, this);
  }

  public int getGpsNanoseconds() {
    return nds2JNI.buffer_getGpsNanoseconds(swigCPtr, this);
  }

  public channel getChannel() {
    // Builds a separate channel wrapper that owns the returned pointer; it is a different object
    // from the channel this buffer extends.
    return new channel(nds2JNI.buffer_getChannel(swigCPtr, this), true);
  }

  public Object getData() {
    return nds2JNI.buffer_getData(swigCPtr, this);
  }

  public int getLength() {
    return nds2JNI.buffer_getLength(swigCPtr, this);
  }

  /**
   * Read once through nds2JNI when the class initializes, then fixed for the life of the class.
   */
  public final static int GPS_INF = nds2JNI.buffer_GPS_INF_get();
}
