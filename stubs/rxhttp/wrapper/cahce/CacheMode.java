// Stands in for RxHttp's rxhttp.wrapper.cahce.CacheMode (the library's own spelling of "cache"):
// the cache policy given to RxHttpPlugins.setCache. Only the mode the app sets is here.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Every request goes to the network; nothing is read from or written to the cache. */
    ONLY_NETWORK
}
