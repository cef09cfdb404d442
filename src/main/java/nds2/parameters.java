/*
 * Java handle for a parameters object: swigCPtr holds the pointer and swigCMemOwn says whether
 * this wrapper must release it. The public constructors create the object through nds2JNI and take
 * ownership; set, get and parameterList forward to nds2JNI with the handle.
 */
package nds2;

public class parameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected parameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(parameters obj) {
    // A null object maps to handle 0, which is what callers such as nds2.fetch pass on for a null
    // params.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and zeroing swigCPtr make a second delete, or finalize after an explicit delete,
   * do nothing; later calls on this wrapper pass handle 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the release call so the pointer is never released twice.
        swigCMemOwn = false;
        nds2JNI.delete_parameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public parameters() {
    this(nds2JNI.new_parameters__SWIG_0(), true);
  }

  public parameters(String hostname, int port, int protocol_version) {
    this(nds2JNI.new_parameters__SWIG_1(hostname, port, protocol_version), true);
  }

  public parameters(String hostname, int port) {
    this(nds2JNI.new_parameters__SWIG_2(hostname, port), true);
  }

  public parameters(String uri) {
    this(nds2JNI.new_parameters__SWIG_3(uri), true);
  }

  public boolean set(String name, String value) {
    return nds2JNI.parameters_set(swigCPtr, this, name, value);
  }

  public String get(String key) {
    return nds2JNI.parameters_get(swigCPtr, this, key);
  }

  public channel_names_type parameterList() {
    // The returned list is marked as owner (true), so it releases what nds2JNI returned when it is
    // deleted.
    return new channel_names_type(nds2JNI.parameters_parameterList(swigCPtr, this), true);
  }

}
