/*
 * Builds and shows the app's health dialogs. Each method creates a Dialog with the HealthDialog
 * style, inflates a layout without a parent, looks up its views and attaches click listeners. It
 * then fills text or a RecyclerView and shows the dialog, either through DialogWindowUtils.show or
 * by setting the content view, making it cancelable and calling show. Close-style views get a
 * DismissClickListener; views that run caller code get an ActionClickListener or a handler
 * wrapping the callback. Views looked up with a null check may be absent from a layout, while the
 * others must exist.
 */
package app.ui;

import app.health.handlers.DialogDismissAction;
import app.bloodpressure.handlers.DialogDismissListener;
import app.tasks.DecodeTask;
import app.anim.SplashActionHandler;

import app.common.ActionClickListener;
import app.util.DialogWindowUtils;
import app.format.DateFormats;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodOxygenTypeAdapter;
import com.ralterix.android.health.adapter.BloodPressureTypeAdapter;
import com.ralterix.android.health.adapter.BloodSugarTypeAdapter;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 对话框助手
 */
public final class DialogHelper {

    /**
     * 用户协议或隐私政策弹窗
     *
     * @param context          上下文
     * @param agreementContent 协议内容
     * @param action           同意后执行的方法
     */
    public static void showAgreementDialog(Context context, SpannedString agreementContent, E4.a_2 action) {
        Dialog dialog = new Dialog(context, R.style.HealthDialog);
        // With a null root, the inflater does not apply the layout root's own layout attributes.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.health_dialog_agreement, null);
        View tvAgree = dialogView.findViewById(R.id.healthDialogTvAgree2);
        if (tvAgree != null) {
            // The agree view is the only one that receives the caller's action; the close,
            // disagree and exit views below only dismiss.
            tvAgree.setOnClickListener(new ActionClickListener(action, dialog, 5));
        }
        View vClose = dialogView.findViewById(R.id.healthDialogVAgreementClose);
        if (vClose != null) {
            vClose.setOnClickListener(new DismissClickListener(dialog, 7));
        }
        View tvDisagree2 = dialogView.findViewById(R.id.healthDialogTvDisagree);
        if (tvDisagree2 != null) {
            tvDisagree2.setOnClickListener(new DismissClickListener(dialog, 8));
        }
        View tvExit = dialogView.findViewById(R.id.healthDialogTvExit);
        if (tvExit != null) {
            tvExit.setOnClickListener(new DismissClickListener(dialog, 9));
        }
        TextView contentView = dialogView.findViewById(R.id.healthDialogTvAgreement);
        // LinkMovementMethod routes taps to ClickableSpans such as UrlClickableSpan inside the
        // agreement text; without it the links render but do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // The text view is looked up without a null check, so the agreement layout must contain
        // it.
        contentView.setText(agreementContent);
        dialog.setContentView(dialogView);
        // Outside taps and back presses close the dialog without running the action.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 血氧
     *
     * @param context 上下文
     * @param values  血氧值及类型
     */
    public static void showBloodOxygenDialog(Context context, List<BloodStatusBean> values) {
        f0.f.u(context, "context");
        f0.f.u(values, "list");
        Dialog dialog = new Dialog(context, R.style.HealthDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.health_dialog_bloodoxygen, null);
        // The close icon is dereferenced directly, so this layout must contain it, while
        // healthDialogVClose is optional.
        dialogView.findViewById(R.id.healthDialogIvCloseOxygen).setOnClickListener(new DismissClickListener(dialog, 4));
        View vClose = dialogView.findViewById(R.id.healthDialogVClose);
        if (vClose != null) {
            vClose.setOnClickListener(new DismissClickListener(dialog, 5));
        }
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        BloodOxygenTypeAdapter adapter = new BloodOxygenTypeAdapter();
        // The RecyclerView lays out no rows without a layout manager; a vertical
        // LinearLayoutManager gives one row per entry.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The values list is handed to the adapter only after the adapter is attached to the
        // RecyclerView.
        adapter.r(values);
        // Unlike showAgreementDialog, setting the content view and showing are left to
        // DialogWindowUtils.show.
        DialogWindowUtils.show(dialog, dialogView, true, true);
    }


    /**
     * 提示信息
     *
     * @param context 上下文
     * @param title   标题
     * @param leftMsg 提示信息
     * @param color   标题字体颜色
     * @param msg     提示内容
     */
    public static void showInfoDialog(Context context, String title, String leftMsg, int color, String msg) {
        f0.f.u(context, "context");
        Dialog dialog = new Dialog(context, R.style.HealthDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.health_dialog_info, null);
        TextView tvTitle = dialogView.findViewById(R.id.healthDialogTvInfoTitle);
        tvTitle.setText(title);
        // setTextColor takes a packed ARGB colour int, not a resource id; only the title gets it,
        // and the other two texts keep the layout's colours.
        tvTitle.setTextColor(color);
        TextView healthDialogTvTipInfo = (TextView) dialogView.findViewById(R.id.healthDialogTvTipInfo);
        healthDialogTvTipInfo.setText(leftMsg);
        TextView healthDialogTvTipContent = dialogView.findViewById(R.id.healthDialogTvTipContent);
        healthDialogTvTipContent.setText(msg);
        // Besides this close icon, outside taps and back presses also dismiss.
        dialogView.findViewById(R.id.healthDialogIvCloseInfo).setOnClickListener(new DismissClickListener(dialog, 10));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 血压
     *
     * @param context 上下文
     * @param values  血压值及类型
     */
    public static void showBloodPressureDialog(Context context, List<BloodStatusBean> values) {
        f0.f.u(context, "context");
        f0.f.u(values, "list");
        Dialog dialog = new Dialog(context, R.style.HealthDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.health_dialog_bloodpressure, null);
        // Mirrors showBloodOxygenDialog with the pressure layout, its own required close icon and
        // the recyclerViewPressure list.
        dialogView.findViewById(R.id.healthDialogIvClosePressure).setOnClickListener(new DismissClickListener(dialog, 0));
        View vClose = dialogView.findViewById(R.id.healthDialogVClose);
        if (vClose != null) {
            vClose.setOnClickListener(new DismissClickListener(dialog, 1));
        }
        // 设置 recyclerView
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerViewPressure);
        BloodPressureTypeAdapter adapter = new BloodPressureTypeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // As in the oxygen dialog, the list is handed over after the adapter is attached.
        adapter.r(values);
        DialogWindowUtils.show(dialog, dialogView, true, true);
    }

    /**
     * 数值
     *
     * @param context 上下文
     * @param color   标题字体颜色
     * @param title   标题
     * @param value   数值，是数字时保留一位小数显示
     */
    public static void showValueDialog(Context context, int color, String title, String value) {
        f0.f.u(context, "context");
        Dialog dialog = new Dialog(context, R.style.HealthDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.health_dialog_bloodvalue, null);
        TextView dialogTitle = dialogView.findViewById(R.id.healthDialogTvValueTitle);
        dialogTitle.setText(title);
        dialogTitle.setTextColor(color);
        // Non-numeric text leaves the value view with whatever the layout defines; the raw string
        // is never shown.
        if (DateUtils.isNumeric(value)) {
            // Truncates toward zero to one decimal: "98.76" shows 98.7, "-3.45" shows -3.4, and
            // "120" shows 120.0 because the double's string form gets a trailing .0.
            String currentValue = String.valueOf(new BigDecimal(value).setScale(1, RoundingMode.DOWN).doubleValue());
            TextView dialogTvValue = dialogView.findViewById(R.id.healthDialogTvValue);
            dialogTvValue.setText(currentValue);
        }
        dialogView.findViewById(R.id.healthDialogIvCloseValue).setOnClickListener(new DismissClickListener(dialog, 12));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 血糖
     *
     * @param context 上下文
     * @param values  血糖值及类型
     */
    public static void showBloodSugarDialog(Context context, List<BloodStatusBean> values) {
        f0.f.u(context, "context");
        f0.f.u(values, "list");
        Dialog dialog = new Dialog(context, R.style.HealthDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.health_dialog_bloodsugar, null);
        // Same structure as the oxygen and pressure dialogs, using the sugar layout, its close
        // icon and recyclerViewSugar.
        dialogView.findViewById(R.id.healthDialogIvCloseSugar).setOnClickListener(new DismissClickListener(dialog, 20));
        View vClose = dialogView.findViewById(R.id.healthDialogVClose);
        if (vClose != null) {
            vClose.setOnClickListener(new DismissClickListener(dialog, 21));
        }
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerViewSugar);
        BloodSugarTypeAdapter adapter = new BloodSugarTypeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.r(values);
        DialogWindowUtils.show(dialog, dialogView, true, true);
    }


    /**
     * 确认弹窗
     *
     * @param context      上下文
     * @param dialogTip    弹窗提示
     * @param tip          提示
     * @param confirmClick 确认按钮事件
     */
    public static void showConfirmDialog(Context context, String dialogTip, String tip, E4.a_2 confirmClick) {
        f0.f.u(context, "context");
        Dialog dialog = new Dialog(context, R.style.HealthDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.health_dialog_confirm, null);
        View vClose = dialogView.findViewById(R.id.healthDialogVClose);
        // The caller's confirmClick is attached to healthDialogVClose, which must exist here;
        // healthDialogTvOk and healthDialogTvDisagree below only dismiss.
        vClose.setOnClickListener(new ActionClickListener(confirmClick, dialog, 4));
        // A null tip or dialogTip keeps the layout's own text for that view.
        if (tip != null) {
            TextView healthDialogTvTip = (TextView) dialogView.findViewById(R.id.healthDialogTvTip);
            healthDialogTvTip.setText(tip);
        }
        if (dialogTip != null) {
            TextView healthDialogTvDialogTip = (TextView) dialogView.findViewById(R.id.healthDialogTvDialogTip);
            // healthDialogTvDialogTip may be missing from the layout, unlike healthDialogTvTip,
            // which is dereferenced directly.
            if (healthDialogTvDialogTip != null) {
                healthDialogTvDialogTip.setText(dialogTip);
            }
        }
        dialogView.findViewById(R.id.healthDialogTvOk).setOnClickListener(new DismissClickListener(dialog, 2));
        View tvDisagree = dialogView.findViewById(R.id.healthDialogTvDisagree);
        if (tvDisagree != null) {
            tvDisagree.setOnClickListener(new DismissClickListener(dialog, 3));
        }
        DialogWindowUtils.show(dialog, dialogView, true, true);
    }

    /**
     * 提示弹窗
     *
     * @param context      上下文
     * @param tip          提示
     * @param confirmClick 确认按钮事件
     * @param defaults     默认参数掩码，第 2 位置位时 tip 取 null
     */
    public static void showCancelableDialog(Context context, String tip, E4.a_2 confirmClick, int defaults) {
        // defaults is a bitmask checked before anything else: when bit value 2 is set the passed
        // tip is dropped, so defaults 2 or 3 ignore tip while 0 or 1 keep it.
        if ((defaults & 2) != 0) {
            tip = null;
        }
        f0.f.u(context, "context");
        Dialog dialog = new Dialog(context, R.style.HealthDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.health_dialog_cancelable, null);
        View vClose = dialogView.findViewById(R.id.healthDialogVClose);
        // As in showConfirmDialog, the caller action sits on healthDialogVClose, and the Ok and
        // disagree views only dismiss.
        vClose.setOnClickListener(new ActionClickListener(confirmClick, dialog, 6));
        if (tip != null) {
            TextView healthDialogTvTip = (TextView) dialogView.findViewById(R.id.healthDialogTvTip);
            healthDialogTvTip.setText(tip);
        }
        dialogView.findViewById(R.id.healthDialogTvOk).setOnClickListener(new DismissClickListener(dialog, 16));
        View tvDisagree = dialogView.findViewById(R.id.healthDialogTvDisagree);
        if (tvDisagree != null) {
            tvDisagree.setOnClickListener(new DismissClickListener(dialog, 17));
        }
        DialogWindowUtils.show(dialog, dialogView, true, true);
    }

    /**
     * 蓝牙提示
     *
     * @param context               上下文
     * @param onDisagreeButtonClick 按钮点击事件
     */
    public static void showBluetoothTipDialog(Context context, DecodeTask onDisagreeButtonClick) {
        f0.f.u(context, "context");
        Dialog dialog = new Dialog(context, R.style.HealthDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.health_dialog_bluetooth, null);
        AppCompatTextView healthDialogTvTitle = dialogView.findViewById(R.id.healthDialogTvTitle);
        AppCompatTextView healthDialogTvTip = dialogView.findViewById(R.id.healthDialogTvBluetoothTip);
        AppCompatTextView healthDialogTvDialogTip = dialogView.findViewById(R.id.healthDialogTvBluetoothDesc);
        AppCompatTextView healthDialogTvOk = dialogView.findViewById(R.id.healthDialogTvOk);
        AppCompatTextView healthDialogTvDisagree = dialogView.findViewById(R.id.healthDialogVClose);
        // Title, tip and description are fixed strings, so this dialog shows no caller-supplied
        // text.
        String title = "温馨提示";
        healthDialogTvTitle.setText(title);
        String tip = "测血糖需要开启蓝牙：";
        healthDialogTvTip.setText(tip);
        String dialogTip = "蓝牙：使用蓝牙进行血糖仪设备连接";
        healthDialogTvDialogTip.setText(dialogTip);
        f0.f.r(healthDialogTvOk);
        // The Ok view gets a DialogDismissAction over this dialog and carries no caller code.
        com.bumptech.glide.e.F(healthDialogTvOk, new DialogDismissAction(dialog, 16));
        f0.f.r(healthDialogTvDisagree);
        // onDisagreeButtonClick is cast to Function0, so the DecodeTask passed in must implement
        // it or this line throws ClassCastException; it is paired with the dialog on the
        // healthDialogVClose view.
        com.bumptech.glide.e.F(healthDialogTvDisagree, new DialogDismissListener((kotlin.jvm.functions.Function0) onDisagreeButtonClick, dialog, 6));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 提示弹窗
     *
     * @param context      上下文
     * @param text         按钮文字
     * @param onAgreeClick 同意事件
     * @param tipView      提示视图
     */
    public static void showReminderDialog(Context context, String text, DecodeTask onAgreeClick, TextView tipView) {
        f0.f.u(context, "context");

        //========================创建对话框========================
        Dialog dialog = new Dialog(context, R.style.HealthDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.health_dialog_reminder, null);
        TextView cancel = dialogView.findViewById(R.id.healthDialogTvOk);
        final TextView agree = dialogView.findViewById(R.id.healthDialogTvAgree);
        TextView title = dialogView.findViewById(R.id.healthDialogTvTitle);
        TextView tip1 = dialogView.findViewById(R.id.healthDialogTvReminderTip);
        FrameLayout tipViewContainer = dialogView.findViewById(R.id.healthDialogFlContainer);
        LinearLayout parentLl = dialogView.findViewById(R.id.healthDialogTvTipLl);
        // The dialog is shown before its views are filled, so the title, tip view and button texts
        // are set on a visible dialog.
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        //========================创建对话框========================
        if ("温馨提示".length() != 0) {
            // Html.fromHtml with flag 0 (FROM_HTML_MODE_LEGACY) is the two-argument form available
            // from API 24.
            title.setText(Html.fromHtml("温馨提示", 0));
        }
        // tipView must not already have a parent, otherwise addView throws IllegalStateException;
        // it replaces the built-in tip text, which is hidden next.
        parentLl.addView(tipView);
        tip1.setVisibility(View.GONE);
        if ("同意".length() != 0) {
            agree.setText("同意");
        }
        // text must not be null; an empty string keeps the layout's default label on the cancel
        // button.
        if (text.length() != 0) {
            cancel.setText(text);
        }
        // The cancel button gets a null action, so only the agree button runs caller code.
        cancel.setOnClickListener(new ActionClickListener(null, dialog, 7));
        agree.setOnClickListener(new ActionClickListener(onAgreeClick, dialog, 8));
    }

    /**
     * 日期选择弹窗
     *
     * @param context   上下文
     * @param oldDate   日期
     * @param onConfirm 确认事件
     */
    public static void showDatePickerDialog(Context context, Date oldDate, Function1 onConfirm) {
        Dialog datePickerDialog = new Dialog(context, R.style.HealthDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.health_dialog_datepicker, null);
        // One Calendar starts at the current time and is shared by the confirm listener and the
        // dateTime handler, so any change either makes to it is seen by the other.
        Calendar startTime = Calendar.getInstance();
        View healthDialogVClose = dialogView.findViewById(R.id.healthDialogVClose);
        // The listener is built before setTime below, but it keeps the Calendar reference rather
        // than a copy of its time, so setTime still reaches it. It also captures oldDate itself,
        // which decides whether confirming is allowed.
        healthDialogVClose.setOnClickListener(new DateConfirmClickListener(oldDate, context, onConfirm, startTime, datePickerDialog));
        if (oldDate != null) {
            // With no oldDate, the calendar keeps the current time and the time text keeps the
            // layout's default.
            startTime.setTime(oldDate);
            TextView healthDialogTvTime = dialogView.findViewById(R.id.healthDialogTvTime);
            healthDialogTvTime.setText(DateFormats.DATE_FORMAT.format(oldDate));
        }
        View dateTime = dialogView.findViewById(R.id.dateTime);
        f0.f.r(dateTime);
        // The dialog view, dialog, calendar, context and onConfirm are all given to the handler on
        // the dateTime view.
        com.bumptech.glide.e.F(dateTime, new SplashActionHandler(dialogView, datePickerDialog, startTime, context, onConfirm, 1));
        // The Ok and disagree views only dismiss; the confirm path is the listener on
        // healthDialogVClose.
        dialogView.findViewById(R.id.healthDialogTvOk).setOnClickListener(new DismissClickListener(datePickerDialog, 18));
        View tvDisagree = dialogView.findViewById(R.id.healthDialogTvDisagree);
        if (tvDisagree != null) {
            tvDisagree.setOnClickListener(new DismissClickListener(datePickerDialog, 19));
        }
        DialogWindowUtils.show(datePickerDialog, dialogView, true, true);
    }
}
