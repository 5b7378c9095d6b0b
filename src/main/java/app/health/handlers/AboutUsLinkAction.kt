/*
 * Handles taps on filing-record links on the about-us screen by opening the entry's link in the
 * in-app browser under a fixed title; entries whose link is null are ignored without any message.
 */
package app.health.handlers

import launcher.ActivityLauncher
import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.ralterix.android.health.ui.activity.AboutUsActivity

/**
 * 关于我们页面中备案信息链接的点击处理
 */
class AboutUsLinkAction(
    private val activity: AboutUsActivity
) : (ExtraInfoLayout.ExtraInfo) -> Unit {

    override fun invoke(extraInfo: ExtraInfoLayout.ExtraInfo) {
        // 有链接时在内置浏览器中打开
        extraInfo.link?.let { link ->
            ActivityLauncher.startBrowser(activity, link, "【ICP/IP地址/域名信息备案管理系统】")
        }
    }
}
