/*
 * Drives a screen for recording one blood sugar reading. It inflates and binds the layout, loads
 * status definitions through a blocking call to replace the default threshold fields, fills a
 * wheel picker with readings, and classifies a reading into one of seven status displays. The
 * diabetes and meal selections live in diabetesType and mealType, and updateStatusByValue reads
 * them together with the threshold fields to choose a case for showStatus. The binding field is
 * shared by all view code: inflateContentView assigns it, and every other method that touches
 * views throws if it is still null, so inflation must come first.
 */
package com.ralterix.android.health.ui.activity;

import providers.StoreConfig;

import app.health.handlers.WheelPickerTarget;
import handlers.BloodStatusLoader;
import handlers.ListUtilsKt;

import model.WheelItem;

import app.store.BloodPressureStatusStore;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.ActivityAddBloodSugarRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelAdapter;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelPickerView;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.ralterix.android.repository.network.api.model.ConfBean;

import runtime.BlockingCalls;
import runtime.ViewClicks;
import runtime.RuntimeHelpers;

import ads.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import lazy.LazyHolder;
import lazy.LazyMode;

public final class AddBloodSugarRecordActivity extends BaseActivity {
    /**
     * Index 0 in both toggles selects the first view, meaning not diabetic for setDiabetesToggle
     * and fasting for setMealToggle; initTopBar applies it to both selections.
     */
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned only in inflateContentView and null before that; each method that reads it checks
     * for null and throws via throwUninitializedProperty.
     */
    public ActivityAddBloodSugarRecordBinding binding;
    /**
     * 0 selects the non-diabetic branches in updateStatusByValue and 1 the diabetic branch; any
     * other value matches no branch, so nothing is shown.
     */
    public int diabetesType;
    /**
     * Read only while diabetesType is 0: 0 uses the fasting thresholds and 1 the after-meal
     * thresholds.
     */
    public int mealType;
    /**
     * Built on the first getValue() call in synchronized lazy mode; getViewModel casts that value
     * to BloodPressureStatusStore.
     */
    public final LazyHolder viewModel = RuntimeHelpers.lazy(LazyMode.SYNCHRONIZED, new StoreConfig(this, 10));
    /**
     * Same lazy pattern as viewModel, with a different StoreConfig tag.
     */
    public final LazyHolder dialogHelper = RuntimeHelpers.lazy(LazyMode.SYNCHRONIZED, new StoreConfig(this, 9));
    public double defaultGlucose = 4.5d;
    /**
     * The status names and limits below start as defaults; initViews overwrites them from loaded
     * entries with the codes low, flat, normal and high, and showStatus prints them.
     */
    public String lowStatusDesc = "低血糖";
    /**
     * Fasting values strictly below this are low (case 1), so 2.8 itself is not low.
     */
    public double lowFastingLimit = 2.8d;
    /**
     * Values strictly below this are low (case 5) in both the after-meal and the diabetic branch.
     */
    public double lowAfterMealLimit = 3.9d;
    public String flatStatusDesc = "血糖减低";
    /**
     * Inclusive fasting range for case 2.
     */
    public double flatFastingMin = 2.8d;
    public double flatFastingMax = 3.8d;
    public String normalStatusDesc = "正常血糖";
    /**
     * Inclusive fasting range for case 3; with the defaults, 6.1 itself is still normal.
     */
    public double normalFastingMin = 3.9d;
    public double normalFastingMax = 6.1d;
    /**
     * Inclusive range for case 6, used both after meals and for diabetic readings.
     */
    public double normalAfterMealMin = 3.9d;
    public double normalAfterMealMax = 7.8d;
    public String highStatusDesc = "高血糖";
    /**
     * Fasting values strictly above this are high (case 4); with the defaults it equals
     * normalFastingMax, so the boundary value 6.1 counts as normal rather than high.
     */
    public double highFastingLimit = 6.1d;
    /**
     * Strictly-above limit for case 7; at the default 7.8 it matches normalAfterMealMax, so 7.8 is
     * normal and 7.9 is high.
     */
    public double highAfterMealLimit = 7.8d;

    public AddBloodSugarRecordActivity() {
        Calendar.getInstance();
        Calendar.getInstance();
        Calendar.getInstance();
    }

    /**
     * Static accessor: getValue() creates the store on first use, and the cast throws
     * ClassCastException if the lazy factory yields another type.
     */
    public static final BloodPressureStatusStore getViewModel(AddBloodSugarRecordActivity activity) {
        return (BloodPressureStatusStore) activity.viewModel.getValue();
    }

    /**
     * Marks one diabetes view as selected: 0 selects tvAddBloodSugarNoDiabetic and 1 selects
     * tvAddBloodSugarYesDiabetic. Both views get the same text color; only the selected one gets
     * the background drawable, and the other's background is cleared with resource 0.
     */
    public final void setDiabetesToggle(int type) {
        boolean noSelected;
        ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding = this.binding;
        boolean yesSelected = false;
        if (activityAddBloodSugarRecordBinding == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        TextView textView = activityAddBloodSugarRecordBinding.tvAddBloodSugarNoDiabetic;
        if (type == 0) {
            noSelected = true;
        } else {
            noSelected = false;
        }
        textView.setSelected(noSelected);
        TextView textView2 = activityAddBloodSugarRecordBinding.tvAddBloodSugarYesDiabetic;
        if (type == 1) {
            yesSelected = true;
        }
        textView2.setSelected(yesSelected);
        // For any type other than 0 or 1, both views end up deselected, but their colors and
        // backgrounds are left as they were.
        if (type != 0) {
            if (type != 1) {
                return;
            }
            textView.setTextColor(Color.parseColor("#2F2F2F"));
            textView.setBackgroundResource(0);
            textView2.setTextColor(Color.parseColor("#2F2F2F"));
            textView2.setBackgroundResource(2131231029);
            return;
        }
        textView.setTextColor(Color.parseColor("#2F2F2F"));
        textView.setBackgroundResource(2131231029);
        textView2.setTextColor(Color.parseColor("#2F2F2F"));
        textView2.setBackgroundResource(0);
    }

    /**
     * Same pattern as setDiabetesToggle for the fasting view (tvAddBloodSugarLimosis, mode 0) and
     * the after-meal view (tvAddBloodSuagrAfterMeal, mode 1).
     */
    public final void setMealToggle(int mode) {
        boolean fastingSelected;
        ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding = this.binding;
        boolean afterMealSelected = false;
        if (activityAddBloodSugarRecordBinding == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        TextView textView = activityAddBloodSugarRecordBinding.tvAddBloodSugarLimosis;
        if (mode == 0) {
            fastingSelected = true;
        } else {
            fastingSelected = false;
        }
        textView.setSelected(fastingSelected);
        TextView textView2 = activityAddBloodSugarRecordBinding.tvAddBloodSuagrAfterMeal;
        if (mode == 1) {
            afterMealSelected = true;
        }
        textView2.setSelected(afterMealSelected);
        // A mode other than 0 or 1 deselects both views but leaves their styling unchanged.
        if (mode != 0) {
            if (mode != 1) {
                return;
            }
            textView.setTextColor(Color.parseColor("#2F2F2F"));
            textView.setBackgroundResource(0);
            textView2.setTextColor(Color.parseColor("#2F2F2F"));
            textView2.setBackgroundResource(2131231029);
            return;
        }
        textView.setTextColor(Color.parseColor("#2F2F2F"));
        textView.setBackgroundResource(2131231029);
        textView2.setTextColor(Color.parseColor("#2F2F2F"));
        textView2.setBackgroundResource(0);
    }

    // Status 1..7: low, flat, normal, high (fasting), low, normal, high (diabetic)
    public final void showStatus(int mode) {
        // Each case shows exactly one of the four status icons, and INVISIBLE keeps the hidden
        // icons' space in the layout. A mode outside
        // 1..7 leaves the display unchanged.
        switch (mode) {
            // Fasting low: the standard text comes from a one-argument string resource formatted
            // with lowFastingLimit, which is "2.8" with the defaults.
            case 1:
                ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding = this.binding;
                if (activityAddBloodSugarRecordBinding != null) {
                    activityAddBloodSugarRecordBinding.tvStatusName.setText(this.lowStatusDesc);
                    String string = getString(2131820602, String.valueOf(this.lowFastingLimit));
                    activityAddBloodSugarRecordBinding.tvStatusStandard.setText(string);
                    activityAddBloodSugarRecordBinding.ivStatusLow.setVisibility(View.VISIBLE);
                    activityAddBloodSugarRecordBinding.ivStatusNormal.setVisibility(View.INVISIBLE);
                    activityAddBloodSugarRecordBinding.ivStatusHigh.setVisibility(View.INVISIBLE);
                    // The advice view is checked for existence in inflateContentView but not
                    // stored in the binding, so it is looked up by id on each call; a null result
                    // just skips setting the text.
                    TextView textView = (TextView) findViewById(2131298605);
                    if (textView != null) {
                        textView.setText("您的血糖较低，请补充含糖食物并及时检测");
                    }
                    activityAddBloodSugarRecordBinding.ivStatusFlat.setVisibility(View.INVISIBLE);
                    return;
                }
                // When binding is null, the helper call is followed by throw null, so this case
                // never returns normally.
                RuntimeHelpers.throwUninitializedProperty("mDataBinding");
                throw null;
            // Flat fasting: a two-argument resource is formatted with flatFastingMin and
            // flatFastingMax. This is the only case that shows ivStatusFlat, and it reuses the low
            // advice text.
            case 2:
                ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding2 = this.binding;
                if (activityAddBloodSugarRecordBinding2 != null) {
                    activityAddBloodSugarRecordBinding2.tvStatusName.setText(this.flatStatusDesc);
                    String string2 = getString(2131820603, String.valueOf(this.flatFastingMin), String.valueOf(this.flatFastingMax));
                    activityAddBloodSugarRecordBinding2.tvStatusStandard.setText(string2);
                    activityAddBloodSugarRecordBinding2.ivStatusLow.setVisibility(View.INVISIBLE);
                    activityAddBloodSugarRecordBinding2.ivStatusNormal.setVisibility(View.INVISIBLE);
                    activityAddBloodSugarRecordBinding2.ivStatusHigh.setVisibility(View.INVISIBLE);
                    TextView textView2 = (TextView) findViewById(2131298605);
                    if (textView2 != null) {
                        textView2.setText("您的血糖较低，请补充含糖食物并及时检测");
                    }
                    activityAddBloodSugarRecordBinding2.ivStatusFlat.setVisibility(View.VISIBLE);
                    return;
                }
                RuntimeHelpers.throwUninitializedProperty("mDataBinding");
                throw null;
            // Normal fasting: the same two-argument resource is formatted with normalFastingMin
            // and normalFastingMax, giving "3.9" and "6.1" by default.
            case 3:
                ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding3 = this.binding;
                if (activityAddBloodSugarRecordBinding3 != null) {
                    activityAddBloodSugarRecordBinding3.tvStatusName.setText(this.normalStatusDesc);
                    String string3 = getString(2131820603, String.valueOf(this.normalFastingMin), String.valueOf(this.normalFastingMax));
                    activityAddBloodSugarRecordBinding3.tvStatusStandard.setText(string3);
                    activityAddBloodSugarRecordBinding3.ivStatusLow.setVisibility(View.INVISIBLE);
                    activityAddBloodSugarRecordBinding3.ivStatusNormal.setVisibility(View.VISIBLE);
                    activityAddBloodSugarRecordBinding3.ivStatusHigh.setVisibility(View.INVISIBLE);
                    TextView textView3 = (TextView) findViewById(2131298605);
                    if (textView3 != null) {
                        textView3.setText("您今日的血糖状况很好，尽量保持哦");
                    }
                    activityAddBloodSugarRecordBinding3.ivStatusFlat.setVisibility(View.INVISIBLE);
                    return;
                }
                RuntimeHelpers.throwUninitializedProperty("mDataBinding");
                throw null;
            // High fasting: a one-argument resource is formatted with highFastingLimit, "6.1" by
            // default.
            case 4:
                ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding4 = this.binding;
                if (activityAddBloodSugarRecordBinding4 != null) {
                    activityAddBloodSugarRecordBinding4.tvStatusName.setText(this.highStatusDesc);
                    String string4 = getString(2131820601, String.valueOf(this.highFastingLimit));
                    activityAddBloodSugarRecordBinding4.tvStatusStandard.setText(string4);
                    activityAddBloodSugarRecordBinding4.ivStatusLow.setVisibility(View.INVISIBLE);
                    activityAddBloodSugarRecordBinding4.ivStatusNormal.setVisibility(View.INVISIBLE);
                    activityAddBloodSugarRecordBinding4.ivStatusHigh.setVisibility(View.VISIBLE);
                    TextView textView4 = (TextView) findViewById(2131298605);
                    if (textView4 != null) {
                        textView4.setText("您今日的血糖较高，请遵医嘱进行管理");
                    }
                    activityAddBloodSugarRecordBinding4.ivStatusFlat.setVisibility(View.INVISIBLE);
                    return;
                }
                RuntimeHelpers.throwUninitializedProperty("mDataBinding");
                throw null;
            // Cases 5 to 7 mirror cases 1, 3 and 4 but use the after-meal limits; here
            // lowAfterMealLimit gives "3.9" by default.
            case 5:
                ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding5 = this.binding;
                if (activityAddBloodSugarRecordBinding5 != null) {
                    activityAddBloodSugarRecordBinding5.tvStatusName.setText(this.lowStatusDesc);
                    String string5 = getString(2131820602, String.valueOf(this.lowAfterMealLimit));
                    activityAddBloodSugarRecordBinding5.tvStatusStandard.setText(string5);
                    activityAddBloodSugarRecordBinding5.ivStatusLow.setVisibility(View.VISIBLE);
                    activityAddBloodSugarRecordBinding5.ivStatusNormal.setVisibility(View.INVISIBLE);
                    activityAddBloodSugarRecordBinding5.ivStatusHigh.setVisibility(View.INVISIBLE);
                    TextView textView5 = (TextView) findViewById(2131298605);
                    if (textView5 != null) {
                        textView5.setText("您的血糖较低，请补充含糖食物并及时检测");
                    }
                    activityAddBloodSugarRecordBinding5.ivStatusFlat.setVisibility(View.INVISIBLE);
                    return;
                }
                RuntimeHelpers.throwUninitializedProperty("mDataBinding");
                throw null;
            // Normal after meal: the arguments are "3.9" and "7.8" with the defaults.
            case 6:
                ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding6 = this.binding;
                if (activityAddBloodSugarRecordBinding6 != null) {
                    activityAddBloodSugarRecordBinding6.tvStatusName.setText(this.normalStatusDesc);
                    String string6 = getString(2131820603, String.valueOf(this.normalAfterMealMin), String.valueOf(this.normalAfterMealMax));
                    activityAddBloodSugarRecordBinding6.tvStatusStandard.setText(string6);
                    activityAddBloodSugarRecordBinding6.ivStatusLow.setVisibility(View.INVISIBLE);
                    activityAddBloodSugarRecordBinding6.ivStatusNormal.setVisibility(View.VISIBLE);
                    activityAddBloodSugarRecordBinding6.ivStatusHigh.setVisibility(View.INVISIBLE);
                    TextView textView6 = (TextView) findViewById(2131298605);
                    if (textView6 != null) {
                        textView6.setText("您今日的血糖状况很好，尽量保持哦");
                    }
                    activityAddBloodSugarRecordBinding6.ivStatusFlat.setVisibility(View.INVISIBLE);
                    return;
                }
                RuntimeHelpers.throwUninitializedProperty("mDataBinding");
                throw null;
            // High after meal: the resource is formatted with highAfterMealLimit.
            case 7:
                ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding7 = this.binding;
                if (activityAddBloodSugarRecordBinding7 != null) {
                    activityAddBloodSugarRecordBinding7.tvStatusName.setText(this.highStatusDesc);
                    String string7 = getString(2131820601, String.valueOf(this.highAfterMealLimit));
                    activityAddBloodSugarRecordBinding7.tvStatusStandard.setText(string7);
                    activityAddBloodSugarRecordBinding7.ivStatusLow.setVisibility(View.INVISIBLE);
                    activityAddBloodSugarRecordBinding7.ivStatusNormal.setVisibility(View.INVISIBLE);
                    activityAddBloodSugarRecordBinding7.ivStatusHigh.setVisibility(View.VISIBLE);
                    TextView textView7 = (TextView) findViewById(2131298605);
                    if (textView7 != null) {
                        textView7.setText("您今日的血糖较高，请遵医嘱进行管理");
                    }
                    activityAddBloodSugarRecordBinding7.ivStatusFlat.setVisibility(View.INVISIBLE);
                    return;
                }
                RuntimeHelpers.throwUninitializedProperty("mDataBinding");
                throw null;
            default:
                return;
        }
    }

    // Picks the status for the value from the current diabetes and meal selection
    public final void updateStatusByValue(double value) {
        // Within each branch the tests run from low to high and the first match wins; the low and
        // high tests are strict, and the in-range tests include both ends. If no test matches,
        // showStatus is not called and the displayed status is left as it was.
        int diabetesType = this.diabetesType;
        // Non-diabetic fasting. For example, 5.0 with the defaults is not below 2.8 and not within
        // 2.8 to 3.8, but it is within 3.9 to 6.1, so it gives case 3. A value of exactly 2.8
        // gives case 2 because the low test is strict.
        if (diabetesType == 0 && this.mealType == 0) {
            if (value < this.lowFastingLimit) {
                showStatus(1);
            } else {
                double flatMin = this.flatFastingMin;
                if (value <= this.flatFastingMax && flatMin <= value) {
                    showStatus(2);
                } else {
                    double normalMin = this.normalFastingMin;
                    if (value <= this.normalFastingMax && normalMin <= value) {
                        showStatus(3);
                    } else if (value > this.highFastingLimit) {
                        showStatus(4);
                    }
                }
            }
        } else if (diabetesType == 0 && this.mealType == 1) {
            if (value < this.lowAfterMealLimit) {
                showStatus(5);
            } else {
                double normalMin = this.normalAfterMealMin;
                if (value <= this.normalAfterMealMax && normalMin <= value) {
                    showStatus(6);
                } else if (value > this.highAfterMealLimit) {
                    showStatus(7);
                }
            }
        } else if (diabetesType == 1) {
            if (value < this.lowAfterMealLimit) {
                showStatus(5);
            } else {
                double afterMealMin = this.normalAfterMealMin;
                if (value <= this.normalAfterMealMax && afterMealMin <= value) {
                    showStatus(6);
                } else if (value > this.highAfterMealLimit) {
                    showStatus(7);
                }
            }
        }
    }

    @Override
    public final View inflateContentView() {
        // Inflated without a parent so that the root itself can be returned as the content view.
        View inflate = getLayoutInflater().inflate(2131492895, null, false);
        // i always holds the id currently being checked, so the exception at the end names the
        // first view that was missing.
        int i = 2131296580;
        CustomWheelPickerView customWheelPickerView = ViewBindings.findChildViewById(inflate, 2131296580);
        if (customWheelPickerView != null) {
            i = 2131296788;
            ImageView imageView = ViewBindings.findChildViewById(inflate, 2131296788);
            if (imageView != null) {
                i = 2131296789;
                ImageView imageView2 = ViewBindings.findChildViewById(inflate, 2131296789);
                if (imageView2 != null) {
                    i = 2131296790;
                    ImageView imageView3 = ViewBindings.findChildViewById(inflate, 2131296790);
                    if (imageView3 != null) {
                        i = 2131296791;
                        ImageView imageView4 = ViewBindings.findChildViewById(inflate, 2131296791);
                        if (imageView4 != null) {
                            i = 2131296797;
                            // Some views are only checked for presence and not kept in the
                            // binding; later code finds them again by id.
                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296797)) != null) {
                                i = 2131296886;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296886)) != null) {
                                    i = 2131297604;
                                    LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, 2131297604);
                                    if (linearLayout != null) {
                                        i = 2131297779;
                                        if (((EditText) ViewBindings.findChildViewById(inflate, 2131297779)) != null) {
                                            i = 2131297889;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131297889)) != null) {
                                                i = 2131298363;
                                                TextView textView = ViewBindings.findChildViewById(inflate, 2131298363);
                                                if (textView != null) {
                                                    i = 2131298364;
                                                    TextView textView2 = ViewBindings.findChildViewById(inflate, 2131298364);
                                                    if (textView2 != null) {
                                                        i = 2131298365;
                                                        TextView textView3 = ViewBindings.findChildViewById(inflate, 2131298365);
                                                        if (textView3 != null) {
                                                            i = 2131298366;
                                                            ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, 2131298366);
                                                            if (shapeTextView != null) {
                                                                i = 2131298367;
                                                                TextView textView4 = ViewBindings.findChildViewById(inflate, 2131298367);
                                                                if (textView4 != null) {
                                                                    i = 2131298368;
                                                                    TextView textView5 = ViewBindings.findChildViewById(inflate, 2131298368);
                                                                    if (textView5 != null) {
                                                                        i = 2131298369;
                                                                        TextView textView6 = ViewBindings.findChildViewById(inflate, 2131298369);
                                                                        if (textView6 != null) {
                                                                            i = 2131298605;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131298605)) != null) {
                                                                                // The layout root must be a FrameLayout, or this
                                                                                // cast throws ClassCastException.
                                                                                FrameLayout frameLayout = (FrameLayout) inflate;
                                                                                // The guarded methods elsewhere depend on binding
                                                                                // being assigned at this point.
                                                                                this.binding = new ActivityAddBloodSugarRecordBinding(frameLayout, customWheelPickerView, imageView, imageView2, imageView3, imageView4, linearLayout, textView, textView2, textView3, shapeTextView, textView4, textView5, textView6);
                                                                                return frameLayout;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void initImmersionBar() {
        g immersionBar = m_2.a.b(this);
        immersionBar.k(true);
        immersionBar.e();
    }

    @Override
    public final void initListeners() {
        // Each handler object gets this activity and a distinct integer tag from 7 to 17 across
        // this screen; within this method the tags run from 11 to 17.
        ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding = this.binding;
        if (activityAddBloodSugarRecordBinding != null) {
            // Looked up under the root rather than taken from the binding; when the view is
            // absent, no handler is attached.
            View findViewById = activityAddBloodSugarRecordBinding.rootView.findViewById(2131298575);
            if (findViewById != null) {
                ViewClicks.onClick(findViewById, new ListUtilsKt(this, 16));
            }
            LinearLayout linearLayout = activityAddBloodSugarRecordBinding.llAddBloodSugarRecordStatusNameContainer;
            com.bumptech.glide.e.F(linearLayout, new ListUtilsKt(this, 17));
            TextView textView = activityAddBloodSugarRecordBinding.tvAddBloodSugarNoDiabetic;
            com.bumptech.glide.e.F(textView, new ListUtilsKt(this, 11));
            TextView textView2 = activityAddBloodSugarRecordBinding.tvAddBloodSugarYesDiabetic;
            com.bumptech.glide.e.F(textView2, new ListUtilsKt(this, 12));
            TextView textView3 = activityAddBloodSugarRecordBinding.tvAddBloodSugarLimosis;
            com.bumptech.glide.e.F(textView3, new ListUtilsKt(this, 13));
            TextView textView4 = activityAddBloodSugarRecordBinding.tvAddBloodSuagrAfterMeal;
            com.bumptech.glide.e.F(textView4, new ListUtilsKt(this, 14));
            ShapeTextView shapeTextView = activityAddBloodSugarRecordBinding.tvAddBloodSugarRecordSave;
            com.bumptech.glide.e.F(shapeTextView, new ListUtilsKt(this, 15));
            return;
        }
        RuntimeHelpers.throwUninitializedProperty("mDataBinding");
        throw null;
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding = this.binding;
        if (activityAddBloodSugarRecordBinding != null) {
            // This id is one that inflateContentView only checks for presence; the null check here
            // skips the handler if the view is not found.
            View findViewById = activityAddBloodSugarRecordBinding.rootView.findViewById(2131296797);
            if (findViewById != null) {
                com.bumptech.glide.e.F(findViewById, new ListUtilsKt(this, 7));
            }
            ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding2 = this.binding;
            if (activityAddBloodSugarRecordBinding2 != null) {
                TextView textView = (TextView) activityAddBloodSugarRecordBinding2.rootView.findViewById(2131297889);
                if (textView != null) {
                    // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the
                    // boxed current time formats directly, using the default locale.
                    textView.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis())));
                }
                ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding3 = this.binding;
                if (activityAddBloodSugarRecordBinding3 != null) {
                    activityAddBloodSugarRecordBinding3.wheelPicker.setBloodSugar(true);
                    // Both selections are reset to 0 and the toggles restyled, so
                    // updateStatusByValue starts on the non-diabetic fasting branch.
                    this.mealType = DEFAULT_STATE;
                    this.diabetesType = DEFAULT_STATE;
                    setDiabetesToggle(DEFAULT_STATE);
                    setMealToggle(DEFAULT_STATE);
                    return;
                }
                RuntimeHelpers.throwUninitializedProperty("mDataBinding");
                throw null;
            }
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        RuntimeHelpers.throwUninitializedProperty("mDataBinding");
        throw null;
    }

    @Override
    public final void initViews() {
        // Thresholds from the loaded status config; missing values keep their defaults
        List list = (List) BlockingCalls.runBlocking(new BloodStatusLoader(this));
        // An empty list skips the loop, so every name and limit keeps its field default. Within
        // each case, the fallback numbers used when conf or the needed list is null match those
        // field defaults.
        if (!list.isEmpty()) {
            for (BloodStatusBean bloodStatusBean : (List<BloodStatusBean>) list) {
                // A switch on a null String throws NullPointerException. Unknown codes are
                // ignored, and a repeated code overwrites the values set by the earlier entry.
                String code = bloodStatusBean.getCode();
                switch (code) {
                    case "low": {
                        // desc is copied as given, without a null check.
                        this.lowStatusDesc = bloodStatusBean.getDesc();
                        ConfBean conf = bloodStatusBean.getConf();
                        double d = 2.8d;
                        if (conf != null) {
                            List<Double> normal = conf.getNormal();
                            if (normal != null) {
                                // Index 1 is read, so the list needs at least two entries; a
                                // shorter list throws IndexOutOfBoundsException from get.
                                d = normal.get(1).doubleValue();
                            }
                        }
                        this.lowFastingLimit = d;
                        ConfBean conf2 = bloodStatusBean.getConf();
                        double d3 = 3.9d;
                        if (conf2 != null) {
                            // The low after-meal limit is taken from the diabetes list, not from
                            // after_meal.
                            List<Double> diabetes = conf2.getDiabetes();
                            if (diabetes != null) {
                                d3 = diabetes.get(1).doubleValue();
                            }
                        }
                        this.lowAfterMealLimit = d3;
                        break;
                    }
                    case "flat": {
                        this.flatStatusDesc = bloodStatusBean.getDesc();
                        ConfBean conf3 = bloodStatusBean.getConf();
                        double d4 = 2.8d;
                        if (conf3 != null) {
                            List<Double> normal = conf3.getNormal();
                            if (normal != null) {
                                // flat takes both bounds from the normal list, with index 0 as the
                                // minimum and index 1 as the maximum.
                                d4 = normal.get(0).doubleValue();
                            }
                        }
                        this.flatFastingMin = d4;
                        ConfBean conf4 = bloodStatusBean.getConf();
                        List<Double> normal4;
                        this.flatFastingMax = conf4 != null && (normal4 = conf4.getNormal()) != null ? normal4.get(1).doubleValue() : 3.8d;
                        break;
                    }
                    case "normal": {
                        this.normalStatusDesc = bloodStatusBean.getDesc();
                        // normal supplies four values: normal[0] and normal[1] form the fasting
                        // range, and after_meal[0] and after_meal[1] form the after-meal range.
                        ConfBean conf5 = bloodStatusBean.getConf();
                        double d6 = 3.9d;
                        if (conf5 != null) {
                            List<Double> normal = conf5.getNormal();
                            if (normal != null) {
                                d6 = normal.get(0).doubleValue();
                            }
                        }
                        this.normalFastingMin = d6;
                        ConfBean conf6 = bloodStatusBean.getConf();
                        double d7 = 6.1d;
                        if (conf6 != null) {
                            List<Double> normal = conf6.getNormal();
                            if (normal != null) {
                                d7 = normal.get(1).doubleValue();
                            }
                        }
                        this.normalFastingMax = d7;
                        ConfBean conf7 = bloodStatusBean.getConf();
                        double d8 = 3.9d;
                        if (conf7 != null) {
                            List<Double> afterMeal = conf7.getAfter_meal();
                            if (afterMeal != null) {
                                d8 = afterMeal.get(0).doubleValue();
                            }
                        }
                        this.normalAfterMealMin = d8;
                        ConfBean conf8 = bloodStatusBean.getConf();
                        double d9 = 7.8d;
                        if (conf8 != null) {
                            List<Double> afterMeal = conf8.getAfter_meal();
                            if (afterMeal != null) {
                                d9 = afterMeal.get(1).doubleValue();
                            }
                        }
                        this.normalAfterMealMax = d9;
                        break;
                    }
                    case "high": {
                        this.highStatusDesc = bloodStatusBean.getDesc();
                        // high reads index 0 of each list as its strictly-above limit, unlike low,
                        // which reads index 1.
                        ConfBean conf9 = bloodStatusBean.getConf();
                        double d10 = 6.1d;
                        if (conf9 != null) {
                            List<Double> normal = conf9.getNormal();
                            if (normal != null) {
                                d10 = normal.get(0).doubleValue();
                            }
                        }
                        this.highFastingLimit = d10;
                        ConfBean conf10 = bloodStatusBean.getConf();
                        double d11 = 7.8d;
                        if (conf10 != null) {
                            List<Double> afterMeal = conf10.getAfter_meal();
                            if (afterMeal != null) {
                                d11 = afterMeal.get(0).doubleValue();
                            }
                        }
                        this.highAfterMealLimit = d11;
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // Wheel values 1.0 to 9.8 in steps of 0.1
        ArrayList arrayList = new ArrayList();
        // The outer loop gives the whole number and the inner loop the tenths. Skipping i == 9
        // together with i3 == 9 drops 9.9, leaving 9 * 10 - 1 = 89 items in ascending order.
        for (int i = 1; i < 10; i++) {
            for (int i3 = 0; i3 < 10; i3++) {
                if (i != 9 || i3 != 9) {
                    // Labels are built as text, so i = 4 and i3 = 5 give "4.5".
                    arrayList.add(new WheelItem(i + "." + i3));
                }
            }
        }
        ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding2 = this.binding;
        if (activityAddBloodSugarRecordBinding2 != null) {
            // Looked up on the activity; if the view is absent, the handler is simply not
            // attached.
            View findViewById = findViewById(2131296886);
            if (findViewById != null) {
                ViewClicks.onClick(findViewById, new ListUtilsKt(this, 1));
            }
            CustomWheelPickerView customWheelPickerView = activityAddBloodSugarRecordBinding2.wheelPicker;
            CustomWheelAdapter adapter = customWheelPickerView.getAdapter();
            // The adapter's list is replaced directly, so notifyDataSetChanged is needed for the
            // wheel to show the new items.
            adapter.items = arrayList;
            adapter.notifyDataSetChanged();
            // Index 35 is the 4.5 entry
            customWheelPickerView.getRecyclerView().scrollToPositionWithCallback(null, 35);
            customWheelPickerView.setWheelListener(new WheelPickerTarget(activityAddBloodSugarRecordBinding2, this, 2));
            AdLoader.loadAd(14, this, null, null);
        } else {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
    }
}
