/*
 * ClickableSpan that draws its text in a fixed colour without underline. When tapped, it opens url
 * with title through ActivityLauncher, using the tapped view's context. It only receives taps when
 * the hosting TextView has LinkMovementMethod, as DialogHelper.showAgreementDialog sets.
 */
package app.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralterix.android.health.ui.SimpleBrowserActivity;

import launcher.ActivityLauncher;

/**
 * URL 点击链接样式类
 * 用于将 URL 文本设置为可点击样式，点击后跳转到浏览器
 * 
 * 功能：
 * - 设置文本颜色
 * - 去除下划线
 * - 点击跳转到浏览器
 */
public final class UrlClickableSpan extends ClickableSpan {
    public final String url;
    public final int textColor;
    public final String title;

    public UrlClickableSpan(String url, int textColor, String title) {
        super();
        f0.f.u(url, "url");
        this.url = url;
        this.textColor = textColor;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        f0.f.u(widget, "widget");
        int flags = SimpleBrowserActivity.STABLE;
        Context context = widget.getContext();
        f0.f.t(context, "getContext(...)");
        ActivityLauncher.start(context, url, title);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        f0.f.u(ds, "ds");
        // The base call applies the link colour and underline first; the two lines after it must
        // follow so the custom colour and the missing underline win.
        super.updateDrawState(ds);
        ds.setColor(textColor);
        ds.setUnderlineText(false);
    }
}
