package app.health.callbacks

import android.content.Context
import launcher.ActivityLauncher

/**
 * Click callback that opens a legal-document URL in SimpleBrowserActivity.
 *
 * Kind encoding (switched on [kind]):
 *  0 -> "用户协议"  (service URL)
 *  1 -> "隐私政策"  (policy URL)
 *  2 -> "用户协议"  (service URL)
 *  3 -> "隐私协议"  (policy URL)
 *  4 -> "服务协议"  (service URL)
 *  5 -> "隐私协议"  (policy URL)
 *  6 -> "用户协议"  (service URL)
 *  7 -> "隐私政策"  (policy URL)
 *  8 -> "服务协议"  (service URL)
 *  other -> "隐私协议"  (policy URL)
 */
class BrowserLinkSpan(
    private val context: Context,
    private val links: LegalLinks,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        openLink()
    }

    private fun openLink() {
        // Kinds 0, 2, 4, 6 and 8 open serviceUrl; 1, 3, 5, 7 and any other value open policyUrl.
        // Only the title differs between kinds that share a URL.
        when (kind) {
            0 -> ActivityLauncher.openBrowser(context, links.serviceUrl, "用户协议")
            1 -> ActivityLauncher.openBrowser(context, links.policyUrl, "隐私政策")
            2 -> ActivityLauncher.openBrowser(context, links.serviceUrl, "用户协议")
            3 -> ActivityLauncher.openBrowser(context, links.policyUrl, "隐私协议")
            4 -> ActivityLauncher.openBrowser(context, links.serviceUrl, "服务协议")
            5 -> ActivityLauncher.openBrowser(context, links.policyUrl, "隐私协议")
            6 -> ActivityLauncher.openBrowser(context, links.serviceUrl, "用户协议")
            7 -> ActivityLauncher.openBrowser(context, links.policyUrl, "隐私政策")
            8 -> ActivityLauncher.openBrowser(context, links.serviceUrl, "服务协议")
            else -> ActivityLauncher.openBrowser(context, links.policyUrl, "隐私协议")
        }
    }
}
