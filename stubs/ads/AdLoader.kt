// Stand-in for the app's ad wrapper over the maker's ad SDK (not served; one class for the callers
// that import it as ads, ad, app.ad, app.ads, app.ui, app.health.ads, state or adloader). It shows
// no ad: slot loads (banner, feed, empty view) leave their container as it is, a native load reports
// onFailed. Where a caller waits for an ad before its action (show/load/loadAd with a type), the ad
// counts as finished at once: callBack gets AD_FINISHED (-100); a caller that gave no callBack gets
// its errorCallBack run, the only action it handed in.
package ads

import android.app.Activity
import android.view.ViewGroup
import app.adsdk.NativeAdWrapper

object AdLoader {
    /** The result code the callers treat as "ad finished, go on". */
    const val AD_FINISHED = -100

    @JvmStatic
    fun show(type: Int, activity: Activity, errorCallBack: (() -> Any?)?, callBack: ((Int) -> Unit)?) {
        if (callBack != null) {
            callBack(AD_FINISHED)
        } else {
            errorCallBack?.invoke()
        }
    }

    @JvmStatic
    fun load(type: Int, activity: Activity, errorCallBack: (() -> Any?)?, callBack: ((Int) -> Unit)?) =
        show(type, activity, errorCallBack, callBack)

    @JvmStatic
    fun loadAd(type: Int, activity: Activity, errorCallBack: (() -> Any?)?, callBack: ((Int) -> Unit)?) =
        show(type, activity, errorCallBack, callBack)

    /** The Kotlin default-argument form that the decompiled Java callers name. */
    @JvmStatic
    @JvmName("load\$default")
    fun loadWithDefaults(type: Int, activity: Activity, errorCallBack: (() -> Any?)?, callBack: ((Int) -> Unit)?) =
        show(type, activity, errorCallBack, callBack)

    // Ad slots: the trailing listener and default mask of the decompiled callers are not used.

    @JvmStatic
    fun load(activity: Activity, container: ViewGroup) = Unit

    @JvmStatic
    fun load(activity: Activity, container: ViewGroup, listener: Any?, defaults: Int) = Unit

    @JvmStatic
    @JvmName("load\$default")
    fun loadSlotWithDefaults(activity: Activity, container: ViewGroup, listener: Any?, defaults: Int) = Unit

    @JvmStatic
    @JvmName("bindAd\$default")
    fun bindAdWithDefaults(activity: Activity, container: ViewGroup, listener: Any?, defaults: Int) = Unit

    @JvmStatic
    fun loadAd(activity: Activity, container: ViewGroup, listener: Any?, defaults: Int) = Unit

    @JvmStatic
    fun showAd(activity: Activity, container: ViewGroup, listener: Any?, defaults: Int) = Unit

    @JvmStatic
    fun loadFeedAd(activity: Activity, container: ViewGroup) = Unit

    @JvmStatic
    fun loadFeedAd(activity: Activity, container: ViewGroup, listener: Any?, defaults: Int) = Unit

    @JvmStatic
    fun showFeedAd(activity: Activity, container: ViewGroup, listener: Any?, defaults: Int) = Unit

    @JvmStatic
    fun loadBanner(activity: Activity, container: ViewGroup, listener: Any?, defaults: Int) = Unit

    @JvmStatic
    fun showEmptyAd(activity: Activity, container: ViewGroup, listener: Any?, defaults: Int) = Unit

    /** A list slot's native ad: there is none to load. */
    @JvmStatic
    fun loadNativeAd(
        activity: Activity,
        adContainer: ViewGroup,
        adId: String,
        onSuccess: (NativeAdWrapper) -> Unit,
        onFailed: () -> Unit,
    ) {
        onFailed()
    }

    @JvmStatic
    fun showNativeAd(activity: Activity, container: ViewGroup, nativeAd: NativeAdWrapper) = Unit
}
