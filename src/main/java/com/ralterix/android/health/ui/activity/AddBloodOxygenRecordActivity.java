/*
 * Shows the screen for adding a blood-oxygen reading. After the layout's required children are
 * checked and bound, initTopBar fills a horizontal picker with one item per integer from 70 up to
 * the range's end. It also sets the picker's starting position from lowBoundary and attaches a
 * selection listener, and initListeners wires the back and save actions. A status panel holds a
 * title, a message and three icons; the static access$updateStatusView takes the activity as an
 * argument and switches the panel among low, normal and sufficient text. Every later step reads
 * the binding set in inflateContentView, so inflation must come first.
 */
package com.ralterix.android.health.ui.activity;

import providers.StoreConfig;

import J4.b;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import app.health.handlers.BloodOxygenClickListener;
import app.health.handlers.ZhouIndexSelectListener;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityAddBloodOxygenRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.views.gallery.IndexZhouTextAdapter;
import com.ralterix.android.health.views.gallery.LocateCenterHorizontalView;

import f0.f;

import java.util.ArrayList;

import listeners.IndexedClickListener;

import model.IndexTextItem;

import r4.d_2;
import r4.e;

import s4.s_2;

public final class AddBloodOxygenRecordActivity extends BaseActivity {
    public static final int $stable;
    public ActivityAddBloodOxygenRecordBinding mDataBinding;
    /**
     * Rebuilt by each initTopBar call before the adapter is created from it.
     */
    public ArrayList<IndexTextItem> oxyList;
    public IndexZhouTextAdapter zhouTextAdapter;
    /**
     * Title and message pairs for the three status cases; access$updateStatusView copies one pair
     * into the panel.
     */
    public final String lowTitle = "血氧偏低";
    public final String lowMessage = "您今日的血氧情况偏低，请保持氧气充足";
    public final int normalMin = 95;
    public final String normalTitle = "血氧正常";
    public final String normalMessage = "您今日的血氧情况良好，请继续保持";
    public final int goodMin = 95;
    public final int maxValue = 100;
    public final String sufficientTitle = "血氧充足";
    public final String sufficientMessage = "您今日的血氧情况充足，请继续保持";
    public final int sufficientMax = 100;
    public final d_2 channelProvider = f.O(e.SYNCHRONIZED, new StoreConfig(this, 6));
    /**
     * Unlike the thresholds it is not final. initTopBar reads its value, 90 by default, when
     * computing the picker's starting position, so any change must happen before that call.
     */
    public int lowBoundary = 90;
    public final d_2 viewModel = f.O(e.SYNCHRONIZED, new StoreConfig(this, 5));

    static {
        $stable = 0;
    }

    /** Shows the title, message and icon for status 1 (low), 2 (normal) or 3 (sufficient). */
    public static final void access$updateStatusView(AddBloodOxygenRecordActivity addBloodOxygenRecordActivity, int i2) {
        // Status 1 shows the low pair and makes ivLow the only visible icon; each branch returns,
        // so just one case applies.
        if (i2 == 1) {
            ActivityAddBloodOxygenRecordBinding activityAddBloodOxygenRecordBinding = addBloodOxygenRecordActivity.mDataBinding;
            activityAddBloodOxygenRecordBinding.tvStatusTitle.setText(addBloodOxygenRecordActivity.lowTitle);
            activityAddBloodOxygenRecordBinding.statusMessage.setText(addBloodOxygenRecordActivity.lowMessage);
            // The hidden icons keep their layout space, so the panel does not shift.
            activityAddBloodOxygenRecordBinding.ivLow.setVisibility(View.VISIBLE);
            activityAddBloodOxygenRecordBinding.ivNormal.setVisibility(View.INVISIBLE);
            activityAddBloodOxygenRecordBinding.ivSufficient.setVisibility(View.INVISIBLE);
            return;
        }
        if (i2 == 2) {
            ActivityAddBloodOxygenRecordBinding activityAddBloodOxygenRecordBinding2 = addBloodOxygenRecordActivity.mDataBinding;
            activityAddBloodOxygenRecordBinding2.tvStatusTitle.setText(addBloodOxygenRecordActivity.normalTitle);
            activityAddBloodOxygenRecordBinding2.statusMessage.setText(addBloodOxygenRecordActivity.normalMessage);
            activityAddBloodOxygenRecordBinding2.ivLow.setVisibility(View.INVISIBLE);
            activityAddBloodOxygenRecordBinding2.ivNormal.setVisibility(View.VISIBLE);
            activityAddBloodOxygenRecordBinding2.ivSufficient.setVisibility(View.INVISIBLE);
            return;
        }
        // Any status other than 1, 2 or 3 leaves the title, message and icons as they were.
        if (i2 != 3) {
            addBloodOxygenRecordActivity.getClass();
            return;
        }
        // Status 3 shows the sufficient pair, with ivSufficient as the only visible icon.
        ActivityAddBloodOxygenRecordBinding activityAddBloodOxygenRecordBinding3 = addBloodOxygenRecordActivity.mDataBinding;
        activityAddBloodOxygenRecordBinding3.tvStatusTitle.setText(addBloodOxygenRecordActivity.sufficientTitle);
        activityAddBloodOxygenRecordBinding3.statusMessage.setText(addBloodOxygenRecordActivity.sufficientMessage);
        activityAddBloodOxygenRecordBinding3.ivLow.setVisibility(View.INVISIBLE);
        activityAddBloodOxygenRecordBinding3.ivNormal.setVisibility(View.INVISIBLE);
        activityAddBloodOxygenRecordBinding3.ivSufficient.setVisibility(View.VISIBLE);
    }

    @Override
    public final View inflateContentView() {
        View view = getLayoutInflater().inflate(2131492893, null, false);
        // id follows each lookup so the thrown message names the first required child that is
        // missing.
        int id = 2131296785;
        ImageView ivSufficient = ViewBindings.findChildViewById(view, 2131296785);
        if (ivSufficient != null) {
            id = 2131296786;
            ImageView ivLow = ViewBindings.findChildViewById(view, 2131296786);
            if (ivLow != null) {
                id = 2131296787;
                ImageView ivNormal = ViewBindings.findChildViewById(view, 2131296787);
                if (ivNormal != null) {
                    id = 2131296797;
                    ImageView ivBack = ViewBindings.findChildViewById(view, 2131296797);
                    if (ivBack != null) {
                        id = 2131297600;
                        // Like three later checks, this one only requires the child to exist and
                        // keeps nothing in the binding.
                        if (ViewBindings.findChildViewById(view, 2131297600) != null) {
                            id = 2131298098;
                            if (ViewBindings.findChildViewById(view, 2131298098) != null) {
                                id = 2131298354;
                                ShapeTextView tvSave = ViewBindings.findChildViewById(view, 2131298354);
                                if (tvSave != null) {
                                    id = 2131298355;
                                    TextView tvStatusTitle = ViewBindings.findChildViewById(view, 2131298355);
                                    if (tvStatusTitle != null) {
                                        id = 2131298356;
                                        TextView statusMessage = ViewBindings.findChildViewById(view, 2131298356);
                                        if (statusMessage != null) {
                                            id = 2131298398;
                                            if (ViewBindings.findChildViewById(view, 2131298398) != null) {
                                                id = 2131298401;
                                                if (ViewBindings.findChildViewById(view, 2131298401) != null) {
                                                    id = 2131299676;
                                                    LocateCenterHorizontalView oxyPicker = ViewBindings.findChildViewById(view, 2131299676);
                                                    if (oxyPicker != null) {
                                                        // The root must be a RelativeLayout, otherwise the
                                                        // cast throws ClassCastException; the binding
                                                        // receives the eight looked-up children plus this
                                                        // root.
                                                        RelativeLayout root = (RelativeLayout) view;
                                                        mDataBinding = new ActivityAddBloodOxygenRecordBinding(root,
                                                                ivSufficient, ivLow, ivNormal, ivBack, tvSave, tvStatusTitle, statusMessage, oxyPicker);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void initViews() {}

    @Override
    public final void initImmersionBar() {
        g immersionBar = m_2.a.b(this);
        immersionBar.k(true);
        immersionBar.e();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        Typeface typeface = Typeface.DEFAULT_BOLD;
        setTopBarTitle(typeface, "添加血氧数据");
        this.oxyList = new ArrayList<>();
        int i2 = 70;
        // The loop below reads its end bound from range.b; if that is below 70 the list stays
        // empty.
        b range = new J4.d_2(70, 100, 1);
        int last = range.b;
        if (70 <= last) {
            // Counts upward and stops once i2 equals the end bound, so the end is included; with
            // an end of 100 this yields 31 items, 70 through 100, each built from the number and
            // its decimal text.
            while (true) {
                this.oxyList.add(new IndexTextItem(i2, String.valueOf(i2)));
                if (i2 == last) {
                    break;
                }
                i2++;
            }
        }
        ActivityAddBloodOxygenRecordBinding activityAddBloodOxygenRecordBinding = this.mDataBinding;
        LocateCenterHorizontalView locateCenterHorizontalView = activityAddBloodOxygenRecordBinding.oxyPicker;
        // The picker scrolls horizontally (orientation 0) without reversing, and its size is
        // declared independent of the adapter's contents.
        locateCenterHorizontalView.setHasFixedSize(true);
        locateCenterHorizontalView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.zhouTextAdapter = new IndexZhouTextAdapter(this, this.oxyList);
        // The starting position is derived from the range and lowBoundary, and it is set before
        // the adapter is attached.
        locateCenterHorizontalView.setInitPos(s_2.M(range, this.lowBoundary));
        locateCenterHorizontalView.setAdapter(this.zhouTextAdapter);
        locateCenterHorizontalView.setOnSelectedPositionChangedListener(new ZhouIndexSelectListener(this, 0));
        // The top-bar back view comes from the shared layout and may be absent, in which case no
        // click action is attached.
        View findViewById = activityAddBloodOxygenRecordBinding.rootView.findViewById(R.id.tvTopBarBack);
        if (findViewById != null) {
            com.bumptech.glide.e.F(findViewById, new BloodOxygenClickListener(this, 0));
        }
    }

    @Override
    public final void initListeners() {
        // BloodOxygenClickListener is built here with index 3 for save, while initTopBar builds it
        // with index 0 for the top-bar back view.
        ActivityAddBloodOxygenRecordBinding activityAddBloodOxygenRecordBinding = this.mDataBinding;
        IndexedClickListener clickListener = new IndexedClickListener(this, 9);
        activityAddBloodOxygenRecordBinding.ivBack.setOnClickListener(clickListener);
        ShapeTextView shapeTextView = activityAddBloodOxygenRecordBinding.tvAddBloodOxygenRecordSave;
        com.bumptech.glide.e.F(shapeTextView, new BloodOxygenClickListener(this, 3));
    }
}
