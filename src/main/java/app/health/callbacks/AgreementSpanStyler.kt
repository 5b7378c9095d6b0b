/*
 * Styles one span of a legal-agreement text according to kind. Most kinds colour the span and
 * attach a BrowserLinkSpan click. Kind 8 instead builds a compound phrase through
 * CoroutineLauncher.append, and two of its segments are styled by nested AgreementSpanStylers. The
 * class is itself the styling lambda a SpanBuilder receives, so the nested segments go through the
 * same dispatch.
 */
package app.health.callbacks

import android.content.Context
import runtime.CoroutineLauncher
import core.PermissionChecker
import spans.SpanBuilder
import spans.SpanStyle

/**
 * Styles a span inside a policy agreement text.
 *
 * For every kind except 8, sets the span colour and a click that
 * delegates to [BrowserLinkSpan] with the appropriate URL and title.
 * Kind 8 appends "查看完整版" followed by links to "《用户协议》"
 * and "《隐私政策》".
 */
class AgreementSpanStyler(
    private val context: Context,
    private val links: LegalLinks,
    private val kind: Int
) : (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) {
        applySpanStyle(builder)
    }

    /**
     * Kinds 0 to 7 pass the same number on to BrowserLinkSpan, but kind 9 passes 8 and any other
     * value passes 9, so the two numberings differ after 7. Every colour branch reads the same
     * colour value.
     */
    private fun applySpanStyle(span: SpanBuilder) {
        when (kind) {
            0 -> {
                span.color = PermissionChecker.appResources().getColor(2131100569)
                span.onClick = BrowserLinkSpan(context, links, 0)
            }
            1 -> {
                span.color = PermissionChecker.appResources().getColor(2131100569)
                span.onClick = BrowserLinkSpan(context, links, 1)
            }
            2 -> {
                span.color = PermissionChecker.appResources().getColor(2131100569)
                span.onClick = BrowserLinkSpan(context, links, 2)
            }
            3 -> {
                span.color = PermissionChecker.appResources().getColor(2131100569)
                span.onClick = BrowserLinkSpan(context, links, 3)
            }
            4 -> {
                span.color = PermissionChecker.appResources().getColor(2131100569)
                span.onClick = BrowserLinkSpan(context, links, 4)
            }
            5 -> {
                span.color = PermissionChecker.appResources().getColor(2131100569)
                span.onClick = BrowserLinkSpan(context, links, 5)
            }
            6 -> {
                span.color = PermissionChecker.appResources().getColor(2131100569)
                span.onClick = BrowserLinkSpan(context, links, 6)
            }
            7 -> {
                span.color = PermissionChecker.appResources().getColor(2131100569)
                span.onClick = BrowserLinkSpan(context, links, 7)
            }
            // This span's own colour and click stay unset. The nested stylers with kinds 6 and 7
            // style only their segments, so 《用户协议》 opens the service URL and 《隐私政策》 opens the
            // policy URL.
            8 -> {
                val defaultStyle = SpanStyle.DEFAULT
                CoroutineLauncher.append(span, "查看完整版", defaultStyle)
                CoroutineLauncher.append(span, "《用户协议》", AgreementSpanStyler(context, links, 6))
                CoroutineLauncher.append(span, "及", defaultStyle)
                CoroutineLauncher.append(span, "《隐私政策》", AgreementSpanStyler(context, links, 7))
            }
            // Example: kind 9 becomes BrowserLinkSpan kind 8, which opens the service URL titled
            // 服务协议.
            9 -> {
                span.color = PermissionChecker.appResources().getColor(2131100569)
                span.onClick = BrowserLinkSpan(context, links, 8)
            }
            else -> {
                // A kind such as 12 or -1 maps to BrowserLinkSpan kind 9, which hits its else
                // branch and opens the policy URL titled 隐私协议.
                span.color = PermissionChecker.appResources().getColor(2131100569)
                span.onClick = BrowserLinkSpan(context, links, 9)
            }
        }
    }
}
