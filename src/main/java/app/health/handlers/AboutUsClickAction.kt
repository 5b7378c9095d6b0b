/*
 * Maps a fixed action index to one click response on the about-us screen. Index 0 closes the
 * activity, 1 opens the activity's serviceUrl in the in-app browser, and any other value opens its
 * policyUrl. A stray index such as 7 therefore falls through to the privacy page.
 */
package app.health.handlers

import android.view.View
import launcher.ActivityLauncher
import com.ralterix.android.health.ui.activity.AboutUsActivity

/**
 * 关于我们页面中返回按钮、用户协议、隐私政策的点击事件响应
 */
class AboutUsClickAction(
    private val activity: AboutUsActivity,
    private val actionIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) = onClick(view)

    fun onClick(view: View) {
        when (actionIndex) {
            // 位置0：返回按钮点击事件
            0 -> activity.finish()

            // 位置1：用户协议点击事件
            1 -> {
                ActivityLauncher.startBrowser(
                    activity,
                    activity.serviceUrl,
                    "用户协议",
                )
            }

            // 其他：隐私政策点击事件
            else -> {
                ActivityLauncher.startBrowser(
                    activity,
                    activity.policyUrl,
                    "隐私政策",
                )
            }
        }
    }
}
