/*
 * Static entry points that forward data fetches, channel searches and version queries to nds2JNI,
 * plus convenience methods that build their arguments from richer objects. The _find_channels
 * overloads drop trailing filters one at a time, and each form maps to its own nds2JNI entry.
 * Where a parameters or epoch is taken, both its raw handle from getCPtr and the Java object
 * itself are passed. iterate opens a connection from parameters and a request_period and asks the
 * iterator to close it when finished. findChannels unpacks a channel_predicate into an epoch and
 * the longest _find_channels form.
 */
package nds2;

public class nds2 {
  public static buffer[] fetch(int gpsStart, int duration, String[] channelNames) {
    return nds2JNI.fetch__SWIG_0(gpsStart, duration, channelNames);
  }

  public static buffer[] fetch(parameters params, int gpsStart, int duration, String[] channelNames) {
    // getCPtr yields 0 for a null params, and passing the object next to its handle keeps it
    // reachable for the whole native call.
    return nds2JNI.fetch__SWIG_1(parameters.getCPtr(params), params, gpsStart, duration, channelNames);
  }

  /**
   * Longest form with a parameters object; each shorter overload below omits the last remaining
   * filter, down to params alone.
   */
  public static channel[] _find_channels(parameters params, String glob, int channel_type_mask, int data_type_mask, double min_sample_rate, double max_sample_rate, epoch match_epoch) {
    return nds2JNI._find_channels__SWIG_0(parameters.getCPtr(params), params, glob, channel_type_mask, data_type_mask, min_sample_rate, max_sample_rate, epoch.getCPtr(match_epoch), match_epoch);
  }

  public static channel[] _find_channels(parameters params, String glob, int channel_type_mask, int data_type_mask, double min_sample_rate, double max_sample_rate) {
    return nds2JNI._find_channels__SWIG_1(parameters.getCPtr(params), params, glob, channel_type_mask, data_type_mask, min_sample_rate, max_sample_rate);
  }

  public static channel[] _find_channels(parameters params, String glob, int channel_type_mask, int data_type_mask, double min_sample_rate) {
    return nds2JNI._find_channels__SWIG_2(parameters.getCPtr(params), params, glob, channel_type_mask, data_type_mask, min_sample_rate);
  }

  public static channel[] _find_channels(parameters params, String glob, int channel_type_mask, int data_type_mask) {
    return nds2JNI._find_channels__SWIG_3(parameters.getCPtr(params), params, glob, channel_type_mask, data_type_mask);
  }

  public static channel[] _find_channels(parameters params, String glob, int channel_type_mask) {
    return nds2JNI._find_channels__SWIG_4(parameters.getCPtr(params), params, glob, channel_type_mask);
  }

  public static channel[] _find_channels(parameters params, String glob) {
    return nds2JNI._find_channels__SWIG_5(parameters.getCPtr(params), params, glob);
  }

  public static channel[] _find_channels(parameters params) {
    return nds2JNI._find_channels__SWIG_6(parameters.getCPtr(params), params);
  }

  /**
   * Same ladder without a parameters object, ending in the form that takes no arguments at all.
   */
  public static channel[] _find_channels(String glob, int channel_type_mask, int data_type_mask, double min_sample_rate, double max_sample_rate, epoch match_epoch) {
    return nds2JNI._find_channels__SWIG_7(glob, channel_type_mask, data_type_mask, min_sample_rate, max_sample_rate, epoch.getCPtr(match_epoch), match_epoch);
  }

  public static channel[] _find_channels(String glob, int channel_type_mask, int data_type_mask, double min_sample_rate, double max_sample_rate) {
    return nds2JNI._find_channels__SWIG_8(glob, channel_type_mask, data_type_mask, min_sample_rate, max_sample_rate);
  }

  public static channel[] _find_channels(String glob, int channel_type_mask, int data_type_mask, double min_sample_rate) {
    return nds2JNI._find_channels__SWIG_9(glob, channel_type_mask, data_type_mask, min_sample_rate);
  }

  public static channel[] _find_channels(String glob, int channel_type_mask, int data_type_mask) {
    return nds2JNI._find_channels__SWIG_10(glob, channel_type_mask, data_type_mask);
  }

  public static channel[] _find_channels(String glob, int channel_type_mask) {
    return nds2JNI._find_channels__SWIG_11(glob, channel_type_mask);
  }

  public static channel[] _find_channels(String glob) {
    return nds2JNI._find_channels__SWIG_12(glob);
  }

  public static channel[] _find_channels() {
    return nds2JNI._find_channels__SWIG_13();
  }

  public static String version() {
    return nds2JNI.version();
  }

  public static connection_iterator iterate(request_period request, String[] channelNames) {
		// A fresh default parameters object is built on every call, so no settings are shared
		// between iterations started this way.
		return (iterate( new parameters(), request, channelNames ));
  }

  public static connection_iterator iterate(parameters params,
    request_period request,
    String[] channelNames) {
		// The connection is held only in this local, so once the method returns it is reachable
		// just through the iterator, which is why closeOnFinish is set before returning.
		connection con = new connection(params);
		// Start, stop and stride are copied out of request as plain ints; for example
		// request_period(1000, 1060, 10) passes 1000, 1060 and 10.
		connection_iterator i = con.iterate(request.getStart(),
			request.getStop(),
			request.getStride(),
			channelNames);
		i.closeOnFinish();
		return (i);
  }

  public static channel[] findChannels(parameters params, channel_predicate pred) {
		// The epoch gets an empty name and the predicate's GPS start and stop, and is always
		// passed as match_epoch, so the time window is applied on every search; all six filters
		// come from pred, so the shorter overloads' omissions never apply here.
		epoch ep = new epoch("", pred.gpsStart(), pred.gpsStop());
		return (_find_channels( params,
			pred.glob( ),
			pred.channelTypeMask( ),
			pred.dataTypeMask( ),
			pred.minSampleRate( ),
			pred.maxSampleRate( ),
			ep));
  }

  public static channel[] findChannels( channel_predicate pred) {
		// Same unpacking as above, but routed to the longest overload that takes no parameters
		// object.
		epoch ep = new epoch("", pred.gpsStart(), pred.gpsStop());
		return (_find_channels( pred.glob( ),
			pred.channelTypeMask( ),
			pred.dataTypeMask( ),
			pred.minSampleRate( ),
			pred.maxSampleRate( ),
			ep));
  }

}
