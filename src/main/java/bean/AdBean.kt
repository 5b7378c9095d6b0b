package bean

import app.adsdk.NativeAdWrapper

/** One ad slot of a BaseQuickAdAdapter list and the state of its native ad load. */
class AdBean {
    var nativeAd: NativeAdWrapper? = null
    var loaded = false
    var loading = false
    var failed = false
}
