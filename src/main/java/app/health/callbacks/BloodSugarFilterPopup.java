/*
 * Builds a filter panel for blood sugar records with three grids: meal state, time range and extra
 * tags. The constructor seeds mealType, timeRange and selectedItems from the caller's earlier
 * choices and builds the meal and time items with those choices pre-ticked. It then wires each
 * grid to a FilterClickListener, which writes the user's taps back into those same public fields.
 * The reset and confirm buttons share ResetClickHandler, and clearSelection unticks every item of
 * one adapter.
 */
package app.health.callbacks;

import app.health.ui.FilterResultCallback;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.TransitionSet;
import android.transition.Visibility;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.databinding.DialogBloodSugarFilterBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.health.filter.FilterItem;

public final class BloodSugarFilterPopup extends PopupWindow implements x5.a_2 {

    /**
     * Adapters for the three grids. FilterClickListener casts the tapped adapter back to
     * FilterBoxAdapter and reads its d_4 item list.
     */
    public final FilterBoxAdapter mealAdapter;
    public final FilterBoxAdapter timeAdapter;
    public final FilterBoxAdapter extraAdapter;
    public final View anchor;
    /**
     * Value of the chosen time range: 0, 1 or 2 for the last 7 days, last month or last 3 months.
     * It becomes -1 after the user unticks the chosen item.
     */
    public int timeRange;
    /**
     * Values of the ticked extra tags. When the caller passes a non-null list, this field holds
     * that same list object, so taps change it in place.
     */
    public List<Integer> selectedItems;
    public final E4.p_2 callback;
    /**
     * 0 for fasting, 1 for two hours after a meal, and -1 when neither is chosen.
     */
    public int mealType;

    public BloodSugarFilterPopup(
            Context context, LinearLayout anchorView, int defaultTimeRange, List<Integer> oldSelectedExtras, int oldMealType, FilterResultCallback callback) {
        super();
        this.anchor = anchorView;
        this.timeRange = defaultTimeRange;
        this.selectedItems = oldSelectedExtras;
        this.mealType = oldMealType;
        this.callback = callback;
        // Outside touches and focus, together with a non-null background drawable, let the window
        // be dismissed by tapping outside it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, so the popup is full
        // width and as tall as its content.
        setWidth(-1);
        setHeight(-2);
        DialogBloodSugarFilterBinding inflate = DialogBloodSugarFilterBinding.inflate(LayoutInflater.from(anchorView.getContext()));
        this.mealAdapter = new FilterBoxAdapter(Integer.valueOf(0));
        this.timeAdapter = new FilterBoxAdapter(Integer.valueOf(0));
        this.extraAdapter = new FilterBoxAdapter(Integer.valueOf(0));
        // Each grid lays out three items per row.
        inflate.rvMeal.setLayoutManager(new GridLayoutManager(context, 3));
        inflate.rvMeal.setAdapter(mealAdapter);
        inflate.rvTime.setLayoutManager(new GridLayoutManager(context, 3));
        inflate.rvTime.setAdapter(timeAdapter);
        inflate.rvExtra.setLayoutManager(new GridLayoutManager(context, 3));
        inflate.rvExtra.setAdapter(extraAdapter);
        // The second argument selects the branch in FilterClickListener.c: 0 is meal single
        // choice, 2 is time single choice, and 3 falls to the multi-choice default branch.
        mealAdapter.g = new FilterClickListener(this, 0);
        timeAdapter.g = new FilterClickListener(this, 2);
        // A null list is replaced here so the extras branch can add and remove values without a
        // null check.
        if (this.selectedItems == null) {
            this.selectedItems = new ArrayList();
        }
        extraAdapter.g = new FilterClickListener(this, 3);
        // Each FilterItem gets a label, its value and whether it starts ticked. With mealType 1
        // only the second item starts ticked; with -1 neither does.
        List meal = y3.c.s(new FilterItem[]{new FilterItem("空腹", 0, this.mealType == 0), new FilterItem("饭后两小时", 1, this.mealType == 1)});
        // Values 0 to 2 equal the list positions, so the time branch can store item.value straight
        // into timeRange.
        List list = y3.c.s(new FilterItem[]{new FilterItem("近7天", 0, this.timeRange == 0), new FilterItem("近1个月", 1, this.timeRange == 1), new FilterItem("近3个月", 2, this.timeRange == 2)});
        mealAdapter.s(meal);
        timeAdapter.s(list);
        ShapeTextView resetView = inflate.tvReset;
        com.bumptech.glide.e.F(resetView, new ResetClickHandler(this, 0));
        ShapeTextView confirmView = inflate.tvConfirm;
        com.bumptech.glide.e.F(confirmView, new ResetClickHandler(this, 1));
        setContentView(inflate.getRoot());
        TransitionSet enterTransition = new TransitionSet();
        Visibility enterFade = new Fade();
        // Mode 1 is Visibility.MODE_IN and edge 80 is Gravity.BOTTOM. On entry the panel fades in
        // while sliding up from the bottom over 300 ms, easing in and out.
        enterFade.setMode(1);
        enterTransition.addTransition(enterFade);
        Slide enterSlide = new Slide();
        enterSlide.setMode(1);
        enterSlide.setSlideEdge(80);
        enterTransition.addTransition(enterSlide);
        enterTransition.setDuration(300L);
        enterTransition.setInterpolator(new AccelerateDecelerateInterpolator());
        setEnterTransition(enterTransition);
        TransitionSet exitTransition = new TransitionSet();
        Visibility exitFade = new Fade();
        // On exit the content slides back down and speeds up as it leaves instead of easing out.
        exitFade.setMode(Visibility.MODE_OUT);
        exitTransition.addTransition(exitFade);
        Slide exitSlide = new Slide();
        exitSlide.setMode(2);
        exitSlide.setSlideEdge(80);
        exitTransition.addTransition(exitSlide);
        exitTransition.setDuration(300L);
        exitTransition.setInterpolator(new AccelerateInterpolator());
        setExitTransition(exitTransition);
    }

    /**
     * Sets selected to false on every item of the given adapter and redraws the whole grid. The
     * popup's mealType, timeRange and selectedItems are not changed here.
     */
    public static final void clearSelection(BloodSugarFilterPopup bloodSugarFilterPopup, FilterBoxAdapter filterBoxAdapter) {
        Iterator<FilterItem> it = filterBoxAdapter.d_4.iterator();
        while (it.hasNext()) {
            it.next().selected = false;
        }
        filterBoxAdapter.notifyDataSetChanged();
    }

    @Override
    public final w5.a_2 getKoin() {
        return f0.d_2.s();
    }
}
