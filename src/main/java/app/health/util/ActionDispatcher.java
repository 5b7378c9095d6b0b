/*
 * Routes callbacks from several UI libraries into one object whose int kind says what the Object
 * target is and which branch runs, so each method casts target with no check of its own. Calendar
 * callbacks either reload a month of health readings for one of eleven screens or show a dialog
 * with the readings of a tapped day. The insets callbacks pad a view or pass insets on to a layout
 * or web view. The other entry points draw outlined triangle markers for scatter charts, compress
 * a bitmap into bytes, find the link span under a touch, and clear a cache map. Kind numbers are
 * counted per interface, so kind 4 or kind 7 means a different target in each callback, and an
 * instance must only be registered for the callback its constructor arguments fit.
 */
package app.health.util;

import loadoptions.Options;
import loadresource.Resource;
import bytesresource.BytesResource;
import transcoder.BitmapCompressor;
import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import handlers.LoadMonthBlock;
import handlers.RecordLoader;

import app.health.ui.LoadWhyBpCoroutine;
import app.health.ui.LoadWhyBsCoroutine;
import app.health.ui.LoadRecordsCoroutine;
import app.health.ui.LoadMonthRecordsTask;
import lambdas.MonthRecordsLoader;
import app.health.ui.LoadCalendarDataCoroutine;
import app.health.ui.BloodPressureCalendarLoader;

import app.ui.DateUtils;
import app.ui.DialogHelper;
import app.ui.DismissClickListener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.internal.bind.TreeTypeAdapter;
import com.ralterix.android.health.databinding.ActivityCalendarBpBinding;
import com.ralterix.android.health.databinding.ActivityCalendarBsBinding;
import com.ralterix.android.health.databinding.FragmentBloodOxygenBinding;
import com.ralterix.android.health.databinding.FragmentBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentBloodSugarBinding;
import com.ralterix.android.health.databinding.FragmentCalendarBpBinding;
import com.ralterix.android.health.databinding.FragmentCalendarBsBinding;
import com.ralterix.android.health.databinding.FragmentKsBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentKsBloodSugarBinding;
import com.ralterix.android.health.databinding.FragmentWhyBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentWhyBloodSugarBinding;
import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;
import com.ralterix.android.health.ui.fragment.BloodOxygenFragment;
import com.ralterix.android.health.ui.fragment.BloodPressureFragment;
import com.ralterix.android.health.ui.fragment.BloodSugarFragment;
import com.ralterix.android.health.ui.fragment.CalendarBPFragment;
import com.ralterix.android.health.ui.fragment.CalendarBSFragment;
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment;
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment;
import com.ralterix.android.health.ui.fragment.WhyBloodPressureFragment;
import com.ralterix.android.health.ui.fragment.WhyBloodSugarFragment;
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import com.qmuiteam.qmui.arch.SwipeBackLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUINotchConsumeLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import calendar.CalendarScheme;
import calendarui.CalendarListener;

import textspan.LinkSpan;
import chartdata.ScatterDataSet;
import chartrender.ArrowDrawer;
import chartutil.ChartUtils;
import insetlistener.InsetsApplier;
import uiwidget.DisplayHelper;
import swipeback.BackEdgeInfo;
import kotlin.jvm.internal.Intrinsics;
import runtime.CoroutineLauncher;
import lazyinit.LazyValue;

import java.util.HashMap;
import java.util.Objects;

/**
 * The constructor chosen decides which calls are valid later: ActionDispatcher(int) prepares a
 * Path, a HashMap or nothing, while ActionDispatcher(Object, int) takes a screen, a widget or a
 * compress format from the caller. Methods that receive the wrong target fail with a
 * ClassCastException.
 */
public final class ActionDispatcher implements ArrowDrawer, CalendarListener, InsetsApplier, OnApplyWindowInsetsListener, BitmapCompressor {
    // Selects which of the listener behaviours this instance provides.
    public int kind;
    /**
     * Its runtime type depends on the kind and on the callback being served: a Path for drawArrow,
     * a HashMap for clearCache, a Bitmap.CompressFormat for compressBitmap, a SwipeBackLayout or
     * QMUINotchConsumeLayout for onApplyWindowInsets, a screen object for onCalendarDaySelected,
     * and a QMUICollapsingTopBarLayout or QMUIWebView for applyInsets.
     */
    public Object target;

    // Kind 5 holds a cache map, kind 6 starts without a target, every other kind reuses a path.
    public ActionDispatcher(int kind) {
        this.kind = kind;
        if (kind != 5) {
            if (kind != 6) {
                // This Path is the scratch path that drawArrow resets and redraws on every call,
                // so one instance can serve any number of markers without allocating.
                this.target = new Path();
                return;
            }
            return;
        }
        // clearCache casts target to HashMap, so only instances built here with kind 5 support it.
        this.target = new HashMap<>();
    }

    @Override // transcoder.BitmapCompressor
    public final Resource compressBitmap(Resource resource, Options options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.target, this.kind, outputStream);
        // The input resource is recycled as soon as it has been encoded, so the caller must not
        // touch the input bitmap after this call. Only the returned BytesResource holds the
        // result.
        resource.recycle();
        return new BytesResource(outputStream.toByteArray());
    }
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 4:
                BackEdgeInfo backEdgeInfo = ((SwipeBackLayout) this.target).e;
                // A missing edge-info object counts as inset type 0, which takes the no-padding
                // path below.
                int insetsType = backEdgeInfo != null ? backEdgeInfo.getInsetsType() : 0;
                if (insetsType == 0) {
                    // Padding is reset to zero rather than left alone, so a type that was active
                    // earlier cannot leave stale padding behind when it goes away.
                    view.setPadding(0, 0, 0, 0);
                    return insets;
                }
                // Only the inset types chosen by the edge info become padding, and every side of
                // that type is applied. For example, a type whose insets are 0, 72, 0, 48 pads the
                // top by 72 and the bottom by 48.
                Insets typeInsets = insets.getInsets(insetsType);
                view.setPadding(typeInsets.left, typeInsets.top, typeInsets.right, typeInsets.bottom);
                return insets;
            default:
                ((QMUINotchConsumeLayout) this.target).a();
                return insets;
        }
    }
    /**
     * Kind 2 marks the Gson context role; its serialize and deserialize methods are left out of the
     * build (they read TreeTypeAdapter's private gson field).
     */
    public ActionDispatcher(TreeTypeAdapter treeTypeAdapter) {
        this(treeTypeAdapter, 2);
    }
    /**
     * General constructor: the caller supplies both the target object and the kind, and they must
     * match one of the pairings that the callbacks cast to.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * The lock is this object, so two callers clearing the same map do not overlap. Other code
     * that touches the map through target is not covered by this lock.
     */
    public synchronized void clearCache() {
        ((HashMap) this.target).clear();
    }
    /**
     * Static and independent of kind and target: maps a touch on a TextView to the first LinkSpan
     * at the touched character, or returns null when there is none.
     */
    public static LinkSpan getClickedSpan(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // The touch point arrives in view coordinates, but the Layout works in text coordinates,
        // so padding is subtracted and scroll is added. For example, x 120 with a total left
        // padding of 20 and scrollX 0 gives 100.
        int totalPaddingLeft = x - textView.getTotalPaddingLeft();
        int totalPaddingTop = y - textView.getTotalPaddingTop();
        int scrollX = totalPaddingLeft + textView.getScrollX();
        int scrollY = totalPaddingTop + textView.getScrollY();
        Layout layout = textView.getLayout();
        // A y value above the first line or below the last is clamped by Layout to the nearest
        // line, so the horizontal check below is what keeps taps in empty space from matching.
        int lineForVertical = layout.getLineForVertical(scrollY);
        LinkSpan linkSpan = null;
        try {
            int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, scrollX);
            float touchX = scrollX;
            // getOffsetForHorizontal snaps to the nearest character even when the tap is left or
            // right of the text on that line. This check replaces that offset with -1, so a tap
            // past the end of a short line does not select the link at the line's end.
            if (touchX < layout.getLineLeft(lineForVertical) || touchX > layout.getLineRight(lineForVertical)) {
                offsetForHorizontal = -1;
            }
            // Querying an empty range at the offset finds every LinkSpan that covers that
            // character. When spans overlap, only the first returned is used.
            LinkSpan[] linkSpanArr = (LinkSpan[]) spannable.getSpans(offsetForHorizontal, offsetForHorizontal, LinkSpan.class);
            if (linkSpanArr.length > 0) {
                linkSpan = linkSpanArr[0];
            }
            return linkSpan;
        } catch (IndexOutOfBoundsException unused) {
            return null;
        }
    }
    @Override // chartrender.ArrowDrawer
    public void drawArrow(Canvas canvas, ScatterDataSet scatterDataSet, float x, float y, Paint paint) {
        float shapeSize = scatterDataSet.shapeSize;
        float shapeHalf = shapeSize / 2.0f;
        // The stroke width is half of what remains of the shape after taking the hole width in
        // pixels from both sides. For example, shapeSize 20 and a hole width that converts to 4 px
        // give (20 - 8) / 2 = 6.
        float strokeSize = (shapeSize - ChartUtils.convertDpToPixel(scatterDataSet.shapeHoleWidth) * 2.0f) / 2.0f;
        int holeColor = scatterDataSet.shapeHoleColor;
        // The outline is filled, not stroked: its thickness comes from the gap between the outer
        // and inner contours, so the paint's stroke width has no effect here.
        paint.setStyle(Paint.Style.FILL);
        Path path = (Path) this.target;
        // The path is shared across calls and may hold the contour of the previous marker, so it
        // is cleared before any point is added.
        path.reset();
        float top = y - shapeHalf;
        path.moveTo(x, top);
        float right = x + shapeHalf;
        float bottom = y + shapeHalf;
        path.lineTo(right, bottom);
        float left = x - shapeHalf;
        path.lineTo(left, bottom);
        // With a size of zero or less, only the outer triangle is built, and no hole is cut or
        // filled.
        if (shapeSize > 0.0d) {
            path.lineTo(x, top);
            float innerLeft = left + strokeSize;
            float innerBottom = bottom - strokeSize;
            // The inner contour runs the other way round from the outer one, so under winding fill
            // the area between them is filled and the inside stays open. The inner triangle is
            // inset by strokeSize on each side, with its apex strokeSize below the outer apex.
            path.moveTo(innerLeft, innerBottom);
            path.lineTo(right - strokeSize, innerBottom);
            path.lineTo(x, top + strokeSize);
            path.lineTo(innerLeft, innerBottom);
        }
        path.close();
        canvas.drawPath(path, paint);
        // The path is reset again straight after drawing, so the hole path below and the next call
        // both start from empty.
        path.reset();
        // 1122867 marks a hole without its own color, so the hole is left unfilled.
        if (shapeSize > 0.0d && holeColor != 1122867) {
            // The paint's color is changed in place and not restored, so the caller's paint keeps
            // the hole color after this returns.
            paint.setColor(holeColor);
            // The hole triangle reuses the inner contour's coordinates, so its fill exactly covers
            // the opening left in the outline.
            path.moveTo(x, top + strokeSize);
            float holeBottom = bottom - strokeSize;
            path.lineTo(right - strokeSize, holeBottom);
            path.lineTo(left + strokeSize, holeBottom);
            path.close();
            canvas.drawPath(path, paint);
            path.reset();
        }
    }
    @Override // calendarui.CalendarListener
    public void onCalendarDayChanged(CalendarScheme calendarScheme) {
    }
    @Override // calendarui.CalendarListener
    public final void onCalendarDaySelected(CalendarScheme calendar, boolean isClick) {
        switch (this.kind) {
            // Kind 0: the blood pressure calendar activity.
            case 0:
                // A null calendar is rejected with an exception before any branch looks at its
                // fields.
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (!isClick) {
                    CalendarBPActivity calendarBPActivity = (CalendarBPActivity) this.target;
                    ActivityCalendarBpBinding activityCalendarBpBinding = calendarBPActivity.mDataBinding;
                    // The binding is set only after the screen's view exists, so a selection event
                    // that arrives earlier throws instead of updating the header.
                    if (activityCalendarBpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    int year = calendar.year;
                    // The header is built from the year, the text that padTwoDigits returns for
                    // the month, and the year and month characters, and it is set before loading
                    // starts, so it changes even if the load fails.
                    activityCalendarBpBinding.tvYearMonth.setText((year + "年/" + DateUtils.padTwoDigits(calendar.month) + "月"));
                    String yearMonth = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    // The load runs in the view model's scope, so it is cancelled with the view
                    // model rather than being tied to this callback. The block receives the
                    // screen, the formatted year-month and true.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) calendarBPActivity.viewModel$delegate.getValue()), null, 0, new RecordLoader(calendarBPActivity, yearMonth, true), 3);
                    return;
                } else if (calendar.hasScheme()) {
                    CalendarBPActivity calendarBPActivity2 = (CalendarBPActivity) this.target;
                    int statusColor = calendar.schemeColor;
                    String statusName = calendar.statusName;
                    Intrinsics.checkNotNullExpressionValue(statusName, "getStatusName(...)");
                    String sbpNum = calendar.sbpNum;
                    Intrinsics.checkNotNullExpressionValue(sbpNum, "getSbpNum(...)");
                    String dbpNum = calendar.dbpNum;
                    Intrinsics.checkNotNullExpressionValue(dbpNum, "getDbpNum(...)");
                    // showInfoDialog takes the status name, systolic value, color and diastolic
                    // value in that order, unlike showValueDialog, whose color comes before the
                    // name. Swapping the arguments would put the values in the wrong fields.
                    DialogHelper.showInfoDialog(calendarBPActivity2, statusName, sbpNum, statusColor, dbpNum);
                    return;
                } else {
                    return;
                }
            // Kind 1: the blood sugar calendar activity. Its month load uses LoadMonthBlock and
            // its dialog shows the mmol value.
            case 1:
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (!isClick) {
                    CalendarBSActivity calendarBSActivity = (CalendarBSActivity) this.target;
                    ActivityCalendarBsBinding activityCalendarBsBinding = calendarBSActivity.binding;
                    if (activityCalendarBsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    int year2 = calendar.year;
                    activityCalendarBsBinding.tvTitle.setText((year2 + "年/" + DateUtils.padTwoDigits(calendar.month) + "月"));
                    String yearMonth2 = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) calendarBSActivity.viewModel$delegate.getValue()), null, 0, new LoadMonthBlock(calendarBSActivity, yearMonth2, true), 3);
                    return;
                } else if (calendar.hasScheme()) {
                    CalendarBSActivity calendarBSActivity2 = (CalendarBSActivity) this.target;
                    int statusColor2 = calendar.schemeColor;
                    String statusName2 = calendar.statusName;
                    Intrinsics.checkNotNullExpressionValue(statusName2, "getStatusName(...)");
                    String mmolNum = calendar.mmolNum;
                    Intrinsics.checkNotNullExpressionValue(mmolNum, "getMmolNum(...)");
                    DialogHelper.showValueDialog(calendarBSActivity2, statusColor2, statusName2, mmolNum);
                    return;
                } else {
                    return;
                }
            // Kind 2: the blood oxygen screen. It is the only branch that builds its dialog inline
            // rather than through DialogHelper.
            case 2:
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (!isClick) {
                    BloodOxygenFragment bloodOxygenFragment = (BloodOxygenFragment) this.target;
                    FragmentBloodOxygenBinding fragmentBloodOxygenBinding = bloodOxygenFragment.mDataBinding;
                    if (fragmentBloodOxygenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    int year3 = calendar.year;
                    fragmentBloodOxygenBinding.tvCurrentMonth.setText((year3 + "年/" + DateUtils.padTwoDigits(calendar.month) + "月"));
                    String yearMonth3 = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodOxygenViewModel) bloodOxygenFragment.viewModel$delegate.getValue()), null, 0, new LoadCalendarDataCoroutine(bloodOxygenFragment, yearMonth3, true, null), 3);
                    return;
                } else if (calendar.hasScheme()) {
                    BloodOxygenFragment bloodOxygenFragment2 = (BloodOxygenFragment) this.target;
                    Context requireContext = bloodOxygenFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    int statusColor3 = calendar.schemeColor;
                    String statusName3 = calendar.statusName;
                    Intrinsics.checkNotNullExpressionValue(statusName3, "getStatusName(...)");
                    String mmolNum2 = calendar.mmolNum;
                    Intrinsics.checkNotNullExpressionValue(mmolNum2, "getMmolNum(...)");
                    // The theme and layout used here are fixed resource identifiers, so a change
                    // to the dialog's look must be made in those resources.
                    Dialog dialog = new Dialog(requireContext, 2131886518);
                    View inflate = LayoutInflater.from(requireContext).inflate(2131492966, null);
                    TextView textView = (TextView) inflate.findViewById(2131298399);
                    // The status text takes the day's scheme color, the same color the calendar
                    // uses for that day.
                    textView.setText(statusName3);
                    textView.setTextColor(statusColor3);
                    TextView textView2 = (TextView) inflate.findViewById(2131298469);
                    // The reading is shown with a percent sign appended, and it reuses the
                    // calendar's mmol field as its value.
                    textView2.setText(mmolNum2 + "%");
                    // The close view dismisses the dialog through DismissClickListener, which is
                    // given the dialog.
                    inflate.findViewById(2131296834).setOnClickListener(new DismissClickListener(dialog, 6));
                    dialog.setContentView(inflate);
                    // Tapping outside the dialog or pressing back also closes it, so the close
                    // view is not the only way out.
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                    return;
                } else {
                    return;
                }
            // Kind 3: the blood pressure screen, with its view model taken from getViewModel() and
            // its month loaded by BloodPressureCalendarLoader.
            case 3:
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (!isClick) {
                    BloodPressureFragment bloodPressureFragment = (BloodPressureFragment) this.target;
                    FragmentBloodPressureBinding fragmentBloodPressureBinding = bloodPressureFragment.mDataBinding;
                    if (fragmentBloodPressureBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    int year4 = calendar.year;
                    fragmentBloodPressureBinding.tvBloodPressureYearMonth.setText((year4 + "年/" + DateUtils.padTwoDigits(calendar.month) + "月"));
                    String yearMonth4 = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(bloodPressureFragment.getViewModel()), null, 0, new BloodPressureCalendarLoader(bloodPressureFragment, yearMonth4, true), 3);
                    return;
                } else if (calendar.hasScheme()) {
                    BloodPressureFragment bloodPressureFragment2 = (BloodPressureFragment) this.target;
                    Context requireContext2 = bloodPressureFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    int statusColor4 = calendar.schemeColor;
                    String statusName4 = calendar.statusName;
                    Intrinsics.checkNotNullExpressionValue(statusName4, "getStatusName(...)");
                    String sbpNum2 = calendar.sbpNum;
                    Intrinsics.checkNotNullExpressionValue(sbpNum2, "getSbpNum(...)");
                    String dbpNum2 = calendar.dbpNum;
                    Intrinsics.checkNotNullExpressionValue(dbpNum2, "getDbpNum(...)");
                    DialogHelper.showInfoDialog(requireContext2, statusName4, sbpNum2, statusColor4, dbpNum2);
                    return;
                } else {
                    return;
                }
            // Kind 4: the blood sugar screen, with its view model taken from the lazy viewModel
            // field.
            case 4:
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (!isClick) {
                    BloodSugarFragment bloodSugarFragment = (BloodSugarFragment) this.target;
                    FragmentBloodSugarBinding fragmentBloodSugarBinding = bloodSugarFragment.dataBinding;
                    if (fragmentBloodSugarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    int year5 = calendar.year;
                    fragmentBloodSugarBinding.tvBloodSugarYearMonth.setText((year5 + "年/" + DateUtils.padTwoDigits(calendar.month) + "月"));
                    String yearMonth5 = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarFragment.viewModel.getValue()), null, 0, new LoadMonthRecordsTask(bloodSugarFragment, yearMonth5, true), 3);
                    return;
                } else if (calendar.hasScheme()) {
                    BloodSugarFragment bloodSugarFragment2 = (BloodSugarFragment) this.target;
                    Context requireContext3 = bloodSugarFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    int statusColor5 = calendar.schemeColor;
                    String statusName5 = calendar.statusName;
                    Intrinsics.checkNotNullExpressionValue(statusName5, "getStatusName(...)");
                    String mmolNum3 = calendar.mmolNum;
                    Intrinsics.checkNotNullExpressionValue(mmolNum3, "getMmolNum(...)");
                    DialogHelper.showValueDialog(requireContext3, statusColor5, statusName5, mmolNum3);
                    return;
                } else {
                    return;
                }
            // Kind 5: the blood pressure calendar screen, which loads through its own loadMonth
            // method instead of launching a block here.
            case 5:
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (!isClick) {
                    CalendarBPFragment calendarBPFragment = (CalendarBPFragment) this.target;
                    FragmentCalendarBpBinding fragmentCalendarBpBinding = calendarBPFragment.binding;
                    if (fragmentCalendarBpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    // This header uses a slash between year and month, with no year and month
                    // characters, unlike the other branches.
                    fragmentCalendarBpBinding.tvDate.setText(calendar.year + "/" + DateUtils.padTwoDigits(calendar.month));
                    // Loading is left to the fragment, so any cancellation or scoping is decided
                    // inside loadMonth.
                    calendarBPFragment.loadMonth(DateUtils.formatYearMonth(calendar.year, calendar.month));
                    return;
                } else if (calendar.hasScheme()) {
                    CalendarBPFragment calendarBPFragment2 = (CalendarBPFragment) this.target;
                    Context requireContext4 = calendarBPFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                    int statusColor6 = calendar.schemeColor;
                    String statusName6 = calendar.statusName;
                    Intrinsics.checkNotNullExpressionValue(statusName6, "getStatusName(...)");
                    String sbpNum3 = calendar.sbpNum;
                    Intrinsics.checkNotNullExpressionValue(sbpNum3, "getSbpNum(...)");
                    String dbpNum3 = calendar.dbpNum;
                    Intrinsics.checkNotNullExpressionValue(dbpNum3, "getDbpNum(...)");
                    DialogHelper.showInfoDialog(requireContext4, statusName6, sbpNum3, statusColor6, dbpNum3);
                    return;
                } else {
                    return;
                }
            // Kind 6: the blood sugar calendar screen, which follows the same header format and
            // loadMonth path as kind 5.
            case 6:
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (!isClick) {
                    CalendarBSFragment calendarBSFragment = (CalendarBSFragment) this.target;
                    FragmentCalendarBsBinding fragmentCalendarBsBinding = calendarBSFragment.binding;
                    if (fragmentCalendarBsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    fragmentCalendarBsBinding.tvDate.setText(calendar.year + "/" + DateUtils.padTwoDigits(calendar.month));
                    calendarBSFragment.loadMonth(DateUtils.formatYearMonth(calendar.year, calendar.month));
                    return;
                } else if (calendar.hasScheme()) {
                    CalendarBSFragment calendarBSFragment2 = (CalendarBSFragment) this.target;
                    Context requireContext5 = calendarBSFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                    int statusColor7 = calendar.schemeColor;
                    String statusName7 = calendar.statusName;
                    Intrinsics.checkNotNullExpressionValue(statusName7, "getStatusName(...)");
                    String mmolNum4 = calendar.mmolNum;
                    Intrinsics.checkNotNullExpressionValue(mmolNum4, "getMmolNum(...)");
                    DialogHelper.showValueDialog(requireContext5, statusColor7, statusName7, mmolNum4);
                    return;
                } else {
                    return;
                }
            // Kind 7: the second blood pressure screen, whose month load uses
            // LoadRecordsCoroutine.
            case 7:
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (!isClick) {
                    KSBloodPressureFragment kSBloodPressureFragment = (KSBloodPressureFragment) this.target;
                    FragmentKsBloodPressureBinding fragmentKsBloodPressureBinding = kSBloodPressureFragment.binding;
                    if (fragmentKsBloodPressureBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    int year8 = calendar.year;
                    fragmentKsBloodPressureBinding.l.setText((year8 + "年/" + DateUtils.padTwoDigits(calendar.month) + "月"));
                    String yearMonth8 = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(kSBloodPressureFragment.getViewModel()), null, 0, new LoadRecordsCoroutine(kSBloodPressureFragment, yearMonth8, true), 3);
                    return;
                } else if (calendar.hasScheme()) {
                    KSBloodPressureFragment kSBloodPressureFragment2 = (KSBloodPressureFragment) this.target;
                    Context requireContext6 = kSBloodPressureFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                    int statusColor8 = calendar.schemeColor;
                    String statusName8 = calendar.statusName;
                    Intrinsics.checkNotNullExpressionValue(statusName8, "getStatusName(...)");
                    String sbpNum4 = calendar.sbpNum;
                    Intrinsics.checkNotNullExpressionValue(sbpNum4, "getSbpNum(...)");
                    String dbpNum4 = calendar.dbpNum;
                    Intrinsics.checkNotNullExpressionValue(dbpNum4, "getDbpNum(...)");
                    DialogHelper.showInfoDialog(requireContext6, statusName8, sbpNum4, statusColor8, dbpNum4);
                    return;
                } else {
                    return;
                }
            // Kind 8: the second blood sugar screen, whose month load uses MonthRecordsLoader.
            case 8:
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (!isClick) {
                    KSBloodSugarFragment kSBloodSugarFragment = (KSBloodSugarFragment) this.target;
                    FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = kSBloodSugarFragment.binding;
                    if (fragmentKsBloodSugarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    int year9 = calendar.year;
                    fragmentKsBloodSugarBinding.tvBloodSugarDate.setText((year9 + "年/" + DateUtils.padTwoDigits(calendar.month) + "月"));
                    String yearMonth9 = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(kSBloodSugarFragment.getViewModel()), null, 0, new MonthRecordsLoader(kSBloodSugarFragment, yearMonth9, true), 3);
                    return;
                } else if (calendar.hasScheme()) {
                    KSBloodSugarFragment kSBloodSugarFragment2 = (KSBloodSugarFragment) this.target;
                    Context requireContext7 = kSBloodSugarFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                    int statusColor9 = calendar.schemeColor;
                    String statusName9 = calendar.statusName;
                    Intrinsics.checkNotNullExpressionValue(statusName9, "getStatusName(...)");
                    String mmolNum5 = calendar.mmolNum;
                    Intrinsics.checkNotNullExpressionValue(mmolNum5, "getMmolNum(...)");
                    DialogHelper.showValueDialog(requireContext7, statusColor9, statusName9, mmolNum5);
                    return;
                } else {
                    return;
                }
            // Kind 9: the blood pressure explanation screen, whose view model comes from
            // viewModelLazy.
            case 9:
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (!isClick) {
                    WhyBloodPressureFragment whyBloodPressureFragment = (WhyBloodPressureFragment) this.target;
                    FragmentWhyBloodPressureBinding fragmentWhyBloodPressureBinding = whyBloodPressureFragment.binding;
                    if (fragmentWhyBloodPressureBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    int year10 = calendar.year;
                    fragmentWhyBloodPressureBinding.tvYearMonth.setText((year10 + "年/" + DateUtils.padTwoDigits(calendar.month) + "月"));
                    String yearMonth10 = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) whyBloodPressureFragment.viewModelLazy.getValue()), null, 0, new LoadWhyBpCoroutine(whyBloodPressureFragment, yearMonth10, true), 3);
                    return;
                } else if (calendar.hasScheme()) {
                    WhyBloodPressureFragment whyBloodPressureFragment2 = (WhyBloodPressureFragment) this.target;
                    Context requireContext8 = whyBloodPressureFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext(...)");
                    int statusColor10 = calendar.schemeColor;
                    String statusName10 = calendar.statusName;
                    Intrinsics.checkNotNullExpressionValue(statusName10, "getStatusName(...)");
                    String sbpNum5 = calendar.sbpNum;
                    Intrinsics.checkNotNullExpressionValue(sbpNum5, "getSbpNum(...)");
                    String dbpNum5 = calendar.dbpNum;
                    Intrinsics.checkNotNullExpressionValue(dbpNum5, "getDbpNum(...)");
                    DialogHelper.showInfoDialog(requireContext8, statusName10, sbpNum5, statusColor10, dbpNum5);
                    return;
                } else {
                    return;
                }
            // Every kind not listed above is treated as the blood sugar explanation screen, so a
            // kind with no branch of its own still casts target to WhyBloodSugarFragment.
            default:
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (!isClick) {
                    WhyBloodSugarFragment whyBloodSugarFragment = (WhyBloodSugarFragment) this.target;
                    FragmentWhyBloodSugarBinding fragmentWhyBloodSugarBinding = whyBloodSugarFragment.binding;
                    if (fragmentWhyBloodSugarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    int year11 = calendar.year;
                    fragmentWhyBloodSugarBinding.tvYearMonth.setText((year11 + "年/" + DateUtils.padTwoDigits(calendar.month) + "月"));
                    String yearMonth11 = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) whyBloodSugarFragment.viewModelLazy.getValue()), null, 0, new LoadWhyBsCoroutine(whyBloodSugarFragment, yearMonth11, true), 3);
                    return;
                } else if (calendar.hasScheme()) {
                    WhyBloodSugarFragment whyBloodSugarFragment2 = (WhyBloodSugarFragment) this.target;
                    Context requireContext9 = whyBloodSugarFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext(...)");
                    int statusColor11 = calendar.schemeColor;
                    String statusName11 = calendar.statusName;
                    Intrinsics.checkNotNullExpressionValue(statusName11, "getStatusName(...)");
                    String mmolNum6 = calendar.mmolNum;
                    Intrinsics.checkNotNullExpressionValue(mmolNum6, "getMmolNum(...)");
                    DialogHelper.showValueDialog(requireContext9, statusColor11, statusName11, mmolNum6);
                    return;
                } else {
                    return;
                }
        }
    }
    @Override // insetlistener.InsetsApplier
    public void applyInsets(View view, Insets insets) {
        switch (this.kind) {
            case 7:
                // Insets count only when the view fits system windows, and otherwise null is
                // stored, so turning that flag off clears insets stored earlier.
                Insets appliedInsets = ViewCompat.getFitsSystemWindows(view) ? insets : null;
                QMUICollapsingTopBarLayout qMUICollapsingTopBarLayout = (QMUICollapsingTopBarLayout) this.target;
                // Objects.equals also handles a null on either side, and returning early on equal
                // insets avoids a layout pass when nothing has changed.
                if (Objects.equals(qMUICollapsingTopBarLayout.w, appliedInsets)) {
                    return;
                }
                qMUICollapsingTopBarLayout.w = appliedInsets;
                qMUICollapsingTopBarLayout.requestLayout();
                return;
            default:
                QMUIWebView qMUIWebView = (QMUIWebView) this.target;
                // Nothing happens unless the web view's flag is set, so its insets are left
                // untouched while it is off.
                if (qMUIWebView.e_3) {
                    Context context = qMUIWebView.getContext();
                    float systemDensity = DisplayHelper.density;
                    float density = context.getResources().getDisplayMetrics().density;
                    // Pixel insets are divided by the display density to get density-independent
                    // units. For example, a left inset of 48 px at density 3.0 becomes 16.
                    float left = insets.left / density;
                    qMUIWebView.getClass();
                    float extraInset = 0;
                    // Only the top value has a further term added, and it comes from the web
                    // view's own method called with the density.
                    int top = (int) (insets.top / density + qMUIWebView.e(density));
                    float right = insets.right / density;
                    qMUIWebView.getClass();
                    float bottom = insets.bottom / density;
                    qMUIWebView.getClass();
                    // Each value is cut to an int, so fractions of a unit are dropped. For
                    // example, 10 px at density 3.0 gives 3.33 and becomes 3.
                    QMUIWebView.b(qMUIWebView, new Rect((int) (left + extraInset), top, (int) (right + extraInset), (int) (bottom + extraInset)));
                    return;
                }
                return;
        }
    }
}
