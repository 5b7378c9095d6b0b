// Stand-ins for the maker's ad SDK splash pieces (not served, R8-renamed names): the loaded-ad
// event and the splash renderer, which the app asks for its activity.
package app.anim

import android.app.Activity
import app.adsdk.NativeAdWrapper

class LoadedAdEvent(val ad: NativeAdWrapper)

class SplashAdRenderer(val activity: Activity)
