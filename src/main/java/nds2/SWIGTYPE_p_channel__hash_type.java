/*
 * Holds a raw native pointer as an opaque handle that owns no memory, and getCPtr turns a null
 * handle into a zero pointer.
 */
package nds2;

public class SWIGTYPE_p_channel__hash_type {
  private transient long swigCPtr;

  protected SWIGTYPE_p_channel__hash_type(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_channel__hash_type() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_channel__hash_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
