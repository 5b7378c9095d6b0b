/*
 * Shows a summary of the export filters (date range, meal period and chosen statuses). The static
 * exportFile turns those same filters into request parameters and an .xlsx file name under the
 * app's external MyDownloads directory. The constructor looks up each required child view by ID
 * and fails with a NullPointerException naming the first one missing. It then fills the summary
 * texts from the filter fields and wires the confirm and close controls. exportFile reads the
 * final fields set here and hands the work to ExportFileCoroutine, launched in the dialog's
 * lifecycle scope.
 */
package com.ralterix.android.health.dialog;

import app.health.callbacks.ExportFileCoroutine;
import app.health.callbacks.FileExportStyler;
import app.health.callbacks.ViewActionHandler;

import app.ui.DateUtils;

import spans.SpanBuilder;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.DialogFileExportBinding;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import runtime.KotlinSupport;
import support.SupportFunctions;

import strings.StringUtils;

import initializers.LazyInitializer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import core.DateRange;
import lazy.LazyMode;
import lazy.LazyHolder;

import component.InjectionComponent;

import container.InjectionContainer;

import lists.IndexOverflowKt;

// 血糖数据导出弹窗
public final class FileExportDialog extends QMUIBaseDialog implements InjectionComponent {
    public final FragmentActivity activity;
    public final int exportType;
    /**
     * In exportFile, 0 and 1 choose a 7-day and a 30-day window, and any other non-negative value
     * a 90-day one; a negative value adds no dates to the parameters or the file name.
     */
    public final int dateRange;
    /**
     * Status values sent as the status parameter; when null or empty, no status parameter is sent.
     */
    public final List<Integer> statuses;
    /**
     * 0 means 空腹 and 1 means 饭后两小时. Values other than 0 and 1 hide the meal summary line. Any
     * non-negative value is sent as isAfterMeal, while negative values are left out.
     */
    public final int mealType;
    /**
     * Status beans whose descriptions feed both the summary text and the file name. This must not
     * be null, since both paths call isEmpty on it.
     */
    public final List<BloodStatusBean> selectedStatuses;
    public final DialogFileExportBinding binding;
    /**
     * Lazy holder built in synchronized mode from a LazyInitializer that is given this dialog.
     */
    public final LazyHolder lazyValue;

    public FileExportDialog(FragmentActivity activity, int exportType, int dateRange, List statuses,
                            int mealType, ArrayList selectedStatuses) {
        super(activity, 2131886518);
        this.activity = activity;
        this.exportType = exportType;
        this.dateRange = dateRange;
        this.statuses = statuses;
        this.mealType = mealType;
        this.selectedStatuses = selectedStatuses;
        // The layout is inflated without a parent and is attached through setContentView only once
        // every required view has been found.
        View view = getLayoutInflater().inflate(2131492985, null, false);
        // missingId always holds the ID of the lookup being tried, so whichever lookup fails, the
        // exception at the end names that view.
        int missingId = 2131296411;
        // The ImageView and the ShapeLinearLayout are only checked for presence here; neither is
        // passed to the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, 2131296411) != null) {
            if ((ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131296500) != null) {
                // The inflated root is used as a FrameLayout and is passed twice to the binding,
                // the first time as the root view.
                FrameLayout rootLayout = (FrameLayout) view;
                missingId = 2131297636;
                LinearLayout contentLayout = ViewBindings.findChildViewById(view, 2131297636);
                if (contentLayout != null) {
                    missingId = 2131298451;
                    ShapeTextView confirmTv = ViewBindings.findChildViewById(view, 2131298451);
                    if (confirmTv != null) {
                        missingId = 2131298458;
                        TextView dateTv = ViewBindings.findChildViewById(view, 2131298458);
                        if (dateTv != null) {
                            missingId = 2131298570;
                            TextView statusTv = ViewBindings.findChildViewById(view, 2131298570);
                            if (statusTv != null) {
                                missingId = 2131298594;
                                TextView mealTv = ViewBindings.findChildViewById(view, 2131298594);
                                if (mealTv != null) {
                                    missingId = 2131299544;
                                    TextView statusTitleTv = ViewBindings.findChildViewById(view, 2131299544);
                                    if (statusTitleTv != null) {
                                        this.binding = new DialogFileExportBinding(rootLayout, rootLayout, contentLayout,
                                                confirmTv, dateTv, statusTv, mealTv, statusTitleTv);
                                        this.lazyValue = KotlinSupport.createLazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 12));
                                        setContentView(rootLayout, new ViewGroup.LayoutParams(-1, -1));
                                        // Only ranges 0, 1 and 2 set the date summary, each
                                        // through a FileExportStyler with its own code; any other
                                        // value leaves the text as inflated.
                                        switch (dateRange) {
                                            case 0:
                                                dateTv.setText(SupportFunctions.buildSpan(new FileExportStyler(this, 10)));
                                                break;
                                            case 1:
                                                dateTv.setText(SupportFunctions.buildSpan(new FileExportStyler(this, 12)));
                                                break;
                                            case 2:
                                                dateTv.setText(SupportFunctions.buildSpan(new FileExportStyler(this, 14)));
                                                break;
                                        }
                                        // Meal 0 and meal 1 show the line with a styled label; any
                                        // other value hides it.
                                        switch (mealType) {
                                            case 0:
                                                mealTv.setVisibility(View.VISIBLE);
                                                mealTv.setText(SupportFunctions.buildSpan(new FileExportStyler(this, 1)));
                                                break;
                                            case 1:
                                                mealTv.setVisibility(View.VISIBLE);
                                                mealTv.setText(SupportFunctions.buildSpan(new FileExportStyler(this, 3)));
                                                break;
                                            default:
                                                mealTv.setVisibility(View.GONE);
                                        }

                                        // With no selected statuses, the status title keeps its
                                        // inflated visibility and the status text is not set.
                                        if (!selectedStatuses.isEmpty()) {
                                            statusTitleTv.setVisibility(View.VISIBLE);
                                            SpannableStringBuilder statusText = new SpannableStringBuilder();
                                            int index = 0;
                                            // Descriptions are joined with a full-width comma
                                            // placed only between items, so statuses A and B
                                            // become A，B and a single status gets no comma.
                                            for (Object item : selectedStatuses) {
                                                int i2 = index + 1;
                                                // index can only turn negative after int overflow
                                                // past Integer.MAX_VALUE items, which is reported
                                                // through IndexOverflowKt.
                                                if (index < 0) {
                                                    IndexOverflowKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                                BloodStatusBean status = (BloodStatusBean) item;
                                                statusText.append(status.getDesc());
                                                if (index < this.selectedStatuses.size() - 1) {
                                                    statusText.append("，");
                                                }
                                                index = i2;
                                            }
                                            // The joined text is wrapped by a ViewActionHandler
                                            // with code 0 before it is shown.
                                            SpanBuilder statusSpan = SupportFunctions.buildSpan(new ViewActionHandler(0, statusText, this));
                                            this.binding.tvStatus.setText(statusSpan);
                                        }
                                        ShapeTextView tvConfirm = this.binding.tvConfirm;
                                        // The confirm handler receives code 1, the binding and
                                        // this dialog.
                                        com.bumptech.glide.e.F(tvConfirm, new ViewActionHandler(1, binding, this));
                                        // The ImageView checked at the start is looked up again by
                                        // ID and given a FileExportStyler with code 6, while the
                                        // binding's ivClose gets code 8.
                                        View tvClose = this.binding.rootView.findViewById(2131296411);
                                        if (tvClose != null) {
                                            com.bumptech.glide.e.F(tvClose, new FileExportStyler(this, 6));
                                        }
                                        FrameLayout ivClose = this.binding.ivClose;
                                        com.bumptech.glide.e.F(ivClose, new FileExportStyler(this, 8));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                missingId = 2131296500;
            }
        }
        // Reached from any failed lookup; getResourceName turns missingId into the view's resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the export request and file name from the dialog's filters, makes sure the target
     * directory exists and launches the export with the given type. For example, dateRange 0, one
     * status A and mealType 0 give begin_end_A_空腹_ followed by the current milliseconds and .xlsx,
     * where begin and end are the two strings from DateUtils.getDateRange(7).
     */
    public static final void exportFile(FileExportDialog dialog, String type) {
        // 日期范围
        HashMap params = new HashMap();
        int dateRange = dialog.dateRange;
        if (dateRange >= 0) {
            // The range's first and second strings become beginDate and endDate.
            DateRange range = DateUtils.getDateRange(dateRange == 0 ? 7L : dateRange == 1 ? 30L : 90L);
            String beginDate = (String) range.first;
            String endDate = (String) range.second;
            params.put("beginDate", beginDate);
            params.put("endDate", endDate);
        }
        Collection statuses = dialog.statuses;
        if (statuses != null && !statuses.isEmpty()) {
            params.put("status", statuses.toString());
        }

        int mealType = dialog.mealType;
        if (mealType >= 0) {
            params.put("isAfterMeal", String.valueOf(mealType));
        }

        // 获取应用外部存储目录路径
        File dir = dialog.getContext().getExternalFilesDir(null);
        // getExternalFilesDir can return null when shared storage is unavailable, and path is then
        // null.
        String path = dir != null ? dir.getPath() : null;

        File file = new File(StringUtils.concat(path, "/MyDownloads"));

        // 创建目录（如果不存在）
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();  // 创建目录
        }

        SpannableStringBuilder fileNameBuilder = new SpannableStringBuilder();
        // The date part reuses the beginDate and endDate just placed in params, so it appears
        // under the same non-negative condition.
        if (dateRange >= 0) {
            fileNameBuilder.append((CharSequence) params.get("beginDate"));
            fileNameBuilder.append("_");
            fileNameBuilder.append((CharSequence) params.get("endDate"));
            fileNameBuilder.append("_");
        }

        // 状态
        List<BloodStatusBean> list = dialog.selectedStatuses;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object item = it.next();
                int i2 = index + 1;
                if (index < 0) {
                    IndexOverflowKt.throwIndexOverflow();
                    throw null;
                }
                BloodStatusBean status = (BloodStatusBean) item;
                fileNameBuilder.append(status.getDesc());
                // index stays below list.size() on every pass, so each description is followed by
                // an underscore.
                if (index < list.size()) {
                    fileNameBuilder.append("_");
                }
                index = i2;
            }
        }

        // Meal 0 or 1 adds its label and a separator; any other value adds nothing.
        switch (mealType) {
            case 0:
                fileNameBuilder.append("空腹");
                fileNameBuilder.append("_");
                break;
            case 1:
                fileNameBuilder.append("饭后两小时");
                fileNameBuilder.append("_");
                break;
        }

        // The millisecond timestamp tells apart exports made with the same filters.
        long currentTimeMillis = System.currentTimeMillis();
        fileNameBuilder.append(String.valueOf(currentTimeMillis));
        fileNameBuilder.append(".xlsx");

        String str = fileNameBuilder.toString();

        // The coroutine receives the dialog, the type, the params, the directory and the file
        // name, and is started in the dialog's lifecycle scope.
        SupportFunctions.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(dialog), null, 0,
                new ExportFileCoroutine(dialog, type, params, file, str, null), 3);
    }

    /**
     * Satisfies InjectionComponent by returning the global container from SupportFunctions.
     */
    @Override
    public final InjectionContainer getKoin() {
        return SupportFunctions.getGlobalContainer();
    }
}
