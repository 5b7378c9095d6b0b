// Stand-in for an R8-merged Kotlin extension imported as common.statusBarHeight: a context's
// status bar height in pixels, the same value as util.KtUtils.getStatusBarHeight.
package common

import android.content.Context
import util.KtUtils

val Context.statusBarHeight: Int
    get() = KtUtils.getStatusBarHeight(this)
