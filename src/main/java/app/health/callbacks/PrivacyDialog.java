/*
 * Builds a privacy consent dialog that cannot be dismissed. The constructor inflates the main
 * layout and checks each required child view, throwing a NullPointerException that names the first
 * one missing. It then fills a title and a long styled consent text, taking the user agreement and
 * privacy policy links from a lazily created LegalLinks. Finally it adds either a strict action
 * layout with a checkbox or a default one to the action container. It wires agree to agreeCallback
 * and the cancel and exit views to refuseCallback, and keeps the dialog in the dialog field.
 */
package app.health.callbacks;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.ralterix.android.health.databinding.LayoutPrivacyActionDefaultBinding;
import com.ralterix.android.health.databinding.LayoutPrivacyActionStrictBinding;

import app.ui.UrlClickableSpan;
import click.AgreeClickHandler;
import initializer.WxInitializer;
import listener.PrivacyActionListener;
import span.SpaceSpan;
import text.TextJoiner;

public final class PrivacyDialog implements x5.a_2 {

    /**
     * Created in the constructor so that neither Back nor an outside tap cancels it.
     */
    public final AppCompatDialog dialog;
    public final FragmentActivity activity;

    /**
     * showStrict picks the action layout. agreeCallback and refuseCallback are only handed to
     * click handlers here; the constructor never calls them.
     */
    public PrivacyDialog(FragmentActivity activity, boolean showStrict, PrivacyActionListener agreeCallback, PrivacyActionListener refuseCallback) {
        super();
        this.activity = activity;
        // Supplier for LegalLinks, created in SYNCHRONIZED lazy mode. Its value is read for the
        // content links and again for the action layout's policy text.
        r4.d_2 strLazy = f0.f.O(r4.e.SYNCHRONIZED, new WxInitializer(this, 13));
        View inflate = LayoutInflater.from(activity).inflate(2131493004, null, false);
        // missingId is always set to the id about to be looked up. If any lookup in this chain
        // returns null, control drops out of the nested ifs to the end of the constructor with
        // missingId naming that view. Example: if the content view is absent, missingId already
        // holds 2131296552 and the thrown message carries its resource name.
        int missingId = 2131296417;
        TextView cancelView = ViewBindings.findChildViewById(inflate, 2131296417);
        if (cancelView != null) {
            missingId = 2131296552;
            TextView contentView = ViewBindings.findChildViewById(inflate, 2131296552);
            if (contentView != null) {
                missingId = 2131296596;
                TextView labelView = ViewBindings.findChildViewById(inflate, 2131296596);
                if (labelView != null) {
                    missingId = 2131297979;
                    FrameLayout actionContainer = ViewBindings.findChildViewById(inflate, 2131297979);
                    if (actionContainer != null) {
                        missingId = 2131297980;
                        ShapeLinearLayout contentPanel = ViewBindings.findChildViewById(inflate, 2131297980);
                        if (contentPanel != null) {
                            missingId = 2131298302;
                            TextView titleView = ViewBindings.findChildViewById(inflate, 2131298302);
                            if (titleView != null) {
                                // All required views were found. This cast throws
                                // ClassCastException if the layout root is not a FrameLayout.
                                FrameLayout rootLayout = (FrameLayout) inflate;
                                AppCompatDialog appCompatDialog = new AppCompatDialog(activity, 2131886544);
                                // The root fills the dialog window.
                                appCompatDialog.setContentView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                // With both cancel paths off, the user can only leave through the
                                // agree or refuse controls.
                                appCompatDialog.setCancelable(false);
                                appCompatDialog.setCanceledOnTouchOutside(false);
                                this.dialog = appCompatDialog;
                                LegalLinks legalLinks = (LegalLinks) strLazy.getValue();
                                // getClass() is called only to throw a NullPointerException at
                                // once if the lazy produced null; the same check is repeated
                                // further down.
                                legalLinks.getClass();
                                AdConfigCache adConfigCache = AdConfigCache.INSTANCE;
                                // The business id from the ad config cache appears in full-width
                                // brackets after the app name in the title.
                                String businessId = adConfigCache.getBusinessId();
                                StringBuilder sb = new StringBuilder("感谢您信任并使用");
                                String appName = activity.getResources().getString(2131820579);
                                sb.append(appName);
                                sb.append("!（");
                                sb.append(businessId);
                                sb.append("）");
                                titleView.setText(sb.toString());
                                // LinkMovementMethod lets the clickable spans in the content text
                                // respond to taps; without it the agreement links would be inert
                                // text.
                                contentView.setMovementMethod(LinkMovementMethod.getInstance());
                                LegalLinks links = (LegalLinks) strLazy.getValue();
                                links.getClass();
                                String contentBusinessId = adConfigCache.getBusinessId();
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                StringBuilder welcomeBuilder = new StringBuilder("欢迎您使用");
                                String welcomeAppName = activity.getResources().getString(2131820579);
                                welcomeBuilder.append(welcomeAppName);
                                welcomeBuilder.append('!');
                                String welcome = TextJoiner.join(welcomeBuilder, contentBusinessId, ':');
                                // Heading lines share one colour resource and a 14dp size; the
                                // true argument makes AbsoluteSizeSpan measure in dip rather than
                                // pixels.
                                spannableStringBuilder.append(com.bumptech.glide.d_2.m(welcome, new ForegroundColorSpan(activity.getColor(2131099692)), new AbsoluteSizeSpan(14, true))).append((CharSequence) "\n");
                                spannableStringBuilder.append((CharSequence) "我们将通过");
                                // The user agreement link opens serviceUrl and the privacy
                                // agreement link opens policyUrl. Both use the same link colour
                                // resource and are also given their titles.
                                spannableStringBuilder.append(com.bumptech.glide.d_2.m("《用户协议》", new UrlClickableSpan(links.serviceUrl, activity.getColor(2131099689), "用户协议"))).append((CharSequence) "和");
                                spannableStringBuilder.append(com.bumptech.glide.d_2.m("《隐私协议》", new UrlClickableSpan(links.policyUrl, activity.getColor(2131099689), "隐私协议"))).append((CharSequence) "帮助您了解我们为您提供的服务，以及收集、处理个人信息的方式。\n");
                                // Each bullet starts with placeholder text covered by a SpaceSpan
                                // whose width is 4dp converted to pixels and truncated to int; at
                                // a density of 2.75 that is 11 px.
                                spannableStringBuilder.append(com.bumptech.glide.d_2.m("[space]", new SpaceSpan((int) (4 * activity.getResources().getDisplayMetrics().density)))).append(com.bumptech.glide.d_2.m("现向您做如下说明:", new ForegroundColorSpan(activity.getColor(2131099692)), new AbsoluteSizeSpan(14, true))).append((CharSequence) "\n");
                                spannableStringBuilder.append((CharSequence) com.bumptech.glide.d_2.m("[space]", new SpaceSpan((int) (4 * activity.getResources().getDisplayMetrics().density)))).append((CharSequence) "* 我们会申请系统收集设备信息、日志信息:其中包括: 安卓ID 、应用列表、移动设备型号、移动设备系统版本、APP版本号、互联网服务提供商、网络状态、IP地址、MAC地址、IMEI、IMSI信息、地理位置。用于统计APP的使用情况、定位错误问题和不断提供APP稳定性、安全性;\n");
                                spannableStringBuilder.append((CharSequence) com.bumptech.glide.d_2.m("[space]", new SpaceSpan((int) (4 * activity.getResources().getDisplayMetrics().density)))).append((CharSequence) "* 我们会尽力采取各种安全技术保护您的个人信息，未经您的同意，我们不会从第三方获取、共享或对外提供您的信息；\n");
                                spannableStringBuilder.append((CharSequence) com.bumptech.glide.d_2.m("[space]", new SpaceSpan((int) (4 * activity.getResources().getDisplayMetrics().density)))).append((CharSequence) "* 您可以访问、更正、删除您的个人信息，我们提供意见反馈功能入口。如您已阅读并同意政策，请点击“同意”，开始使用我们的产品和服务。\n");
                                spannableStringBuilder.append((CharSequence) com.bumptech.glide.d_2.m("[space]", new SpaceSpan((int) (4 * activity.getResources().getDisplayMetrics().density))));
                                // The permission notice starts with the app name and uses the same
                                // heading style as the welcome line.
                                String permissionNote = activity.getResources().getString(2131820579).concat("稍后会向您申请获取相关权限，在此，我们会对一些重要权限做说明，请您仔细审阅并理解:");
                                String str = permissionNote;
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getColor(2131099692));
                                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
                                spannableStringBuilder.append(com.bumptech.glide.d_2.m(str, foregroundColorSpan, absoluteSizeSpan)).append((CharSequence) "\n");
                                // This permission item is indented by 8dp, twice the indent of the
                                // bullets above, so it sits under the notice.
                                spannableStringBuilder.append((CharSequence) com.bumptech.glide.d_2.m("[space]", new SpaceSpan((int) (8 * activity.getResources().getDisplayMetrics().density)))).append((CharSequence) "* 我们会申请存储空间权限信息，申请该权限是为了获取缓存信息，实现应用软件功能；\n");
                                // SpannedString copies the builder's text and spans into an
                                // immutable value before it is set on the view.
                                contentView.setText(new SpannedString(spannableStringBuilder));
                                // The strict layout carries a CheckBox; the default layout has a
                                // tip text and an agree area instead. Whichever is chosen is added
                                // to actionContainer.
                                if (showStrict) {
                                    View strictView = LayoutInflater.from(activity).inflate(2131493288, null, false);
                                    int strictMissingId;
                                    ShapeTextView agreeButton = ViewBindings.findChildViewById(strictView, 2131296402);
                                    if (agreeButton != null) {
                                        CheckBox checkBox = ViewBindings.findChildViewById(strictView, 2131296485);
                                        if (checkBox != null) {
                                            ShapeTextView exitButton = ViewBindings.findChildViewById(strictView, 2131297841);
                                            if (exitButton != null) {
                                                TextView policyView = ViewBindings.findChildViewById(strictView, 2131297981);
                                                if (policyView != null) {
                                                    LinearLayout linearLayout = (LinearLayout) strictView;
                                                    // The binding bundles the root, agree button,
                                                    // checkbox and policy text for the agree handler.
                                                    // The exit button is not part of it and is looked up
                                                    // again below.
                                                    LayoutPrivacyActionStrictBinding layoutPrivacyActionStrictBinding = new LayoutPrivacyActionStrictBinding(linearLayout, agreeButton, checkBox, policyView);
                                                    actionContainer.addView(linearLayout);
                                                    // AgreeClickHandler gets mode 1 here, with this
                                                    // dialog placed before agreeCallback; the default
                                                    // branch uses mode 2 with those two arguments
                                                    // swapped.
                                                    com.bumptech.glide.e.F(agreeButton, new AgreeClickHandler(1, layoutPrivacyActionStrictBinding, this, agreeCallback));
                                                    policyView.setMovementMethod(LinkMovementMethod.getInstance());
                                                    // Highlight colour 0 is transparent, so a tapped
                                                    // link shows no highlight box.
                                                    policyView.setHighlightColor(0);
                                                    LegalLinks policyLinks = (LegalLinks) strLazy.getValue();
                                                    // The policy line under the buttons uses the same
                                                    // LegalLinks as the content text and is styled by
                                                    // AgreementSpanStyler with code 8.
                                                    policyView.setText(f0.d_2.z(new AgreementSpanStyler(activity, policyLinks, 8)));
                                                    // The top cancel text and the exit button both go to
                                                    // refuseCallback. Codes 2 and 3 tell the two
                                                    // handlers apart in the strict layout, and 0 and 1
                                                    // do the same in the default one.
                                                    com.bumptech.glide.e.F(cancelView, new DismissClickHandler(this, refuseCallback, 2));
                                                    // The exit view is found again by its id inside the
                                                    // added layout. The constructor returns here whether
                                                    // or not it is found.
                                                    View exitView = linearLayout.findViewById(2131297841);
                                                    if (exitView != null) {
                                                        com.bumptech.glide.e.F(exitView, new DismissClickHandler(this, refuseCallback, 3));
                                                        return;
                                                    }
                                                    return;
                                                }
                                                // Unlike the outer chain, these ids are set only
                                                // after a lookup fails, and are then reported by the
                                                // throw below.
                                                strictMissingId = 2131297981;
                                            } else {
                                                strictMissingId = 2131297841;
                                            }
                                        } else {
                                            strictMissingId = 2131296485;
                                        }
                                    } else {
                                        strictMissingId = 2131296402;
                                    }
                                    // Names the first view missing from the strict layout; if only
                                    // the checkbox is absent, the message carries the resource
                                    // name of 2131296485.
                                    throw new NullPointerException("Missing required view with ID: ".concat(strictView.getResources().getResourceName(strictMissingId)));
                                }
                                // Reached only when showStrict is false, because the strict branch
                                // either returns or throws.
                                View defaultView = LayoutInflater.from(activity).inflate(2131493287, null, false);
                                int defaultMissingId;
                                TextView tipView = ViewBindings.findChildViewById(defaultView, 2131296342);
                                if (tipView != null) {
                                    ShapeLinearLayout agreeLayout = ViewBindings.findChildViewById(defaultView, 2131296402);
                                    if (agreeLayout != null) {
                                        ShapeTextView exitButton = ViewBindings.findChildViewById(defaultView, 2131297841);
                                        if (exitButton != null) {
                                            TextView policyView = ViewBindings.findChildViewById(defaultView, 2131297981);
                                            if (policyView != null) {
                                                LinearLayout linearLayout = (LinearLayout) defaultView;
                                                // This binding holds the tip text, the agree area
                                                // and the policy text. Here the agree area is a
                                                // ShapeLinearLayout rather than a ShapeTextView.
                                                LayoutPrivacyActionDefaultBinding layoutPrivacyActionDefaultBinding = new LayoutPrivacyActionDefaultBinding(linearLayout, tipView, agreeLayout, policyView);
                                                actionContainer.addView(linearLayout);
                                                policyView.setMovementMethod(LinkMovementMethod.getInstance());
                                                policyView.setHighlightColor(0);
                                                LegalLinks policyLinks = (LegalLinks) strLazy.getValue();
                                                policyView.setText(f0.d_2.z(new AgreementSpanStyler(activity, policyLinks, 8)));
                                                com.bumptech.glide.e.F(agreeLayout, new AgreeClickHandler(2, layoutPrivacyActionDefaultBinding, agreeCallback, this));
                                                com.bumptech.glide.e.F(cancelView, new DismissClickHandler(this, refuseCallback, 0));
                                                View exitView = linearLayout.findViewById(2131297841);
                                                if (exitView != null) {
                                                    com.bumptech.glide.e.F(exitView, new DismissClickHandler(this, refuseCallback, 1));
                                                    return;
                                                }
                                                return;
                                            }
                                            defaultMissingId = 2131297981;
                                        } else {
                                            defaultMissingId = 2131297841;
                                        }
                                    } else {
                                        defaultMissingId = 2131296402;
                                    }
                                } else {
                                    defaultMissingId = 2131296342;
                                }
                                // Names the first view missing from the default layout, found the
                                // same way as in the strict branch.
                                throw new NullPointerException("Missing required view with ID: ".concat(defaultView.getResources().getResourceName(defaultMissingId)));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the main layout failed; missingId then names that view.
        int id = missingId;
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Returns the container from f0.d_2.s(), the same call that LegalLinks and
     * BloodSugarFilterPopup use.
     */
    @Override
    public final w5.a_2 getKoin() {
        return f0.d_2.s();
    }
}
