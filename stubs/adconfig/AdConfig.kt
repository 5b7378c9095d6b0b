// Stand-in for the maker's ad SDK slot config (not served): the native list-ad slot id. No ad is
// loaded here, so the id stays empty.
package adconfig

object AdConfig {
    val adId: String = ""
}
