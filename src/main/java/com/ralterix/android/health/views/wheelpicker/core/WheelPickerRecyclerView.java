/*
 * Shows a scrolling list as a wheel and reports the centered item to the screen that owns it.
 * Scroll calls record a target position, and when scrolling stops, findCenterPosition picks the
 * item under the middle line. setCurrentPosition then pushes that pick to the wheel listener, to
 * the adapter's highlight and to the activity's stored value. drawChild restyles each child on
 * every frame by its distance from the middle, using one shared Camera and Matrix. Adapter-wide
 * data changes also re-run the center lookup, so the selection follows new item lists.
 */
package com.ralterix.android.health.views.wheelpicker.core;

import app.health.handlers.WheelPickerTarget;

import contract.WheelPickerSource;
import contract.ScrollRunnable;
import contract.WheelPickerListener;
import contract.LayoutListener;

import model.WheelItem;

import functions.NoArgFunction;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.databinding.ActivityAddBloodPressureRecordBinding;
import com.ralterix.android.health.databinding.ActivityAddBloodSugarRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelAdapter;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelPickerView;

public final class WheelPickerRecyclerView extends RecyclerView {
    /**
     * Reused by drawChild on every frame so no Camera is allocated while drawing.
     */
    public static final int INITIAL_POSITION = 0;
    public final Camera camera;
    /**
     * Starts at -1, which is also what findCenterPosition returns when no item crosses the middle.
     */
    public int currentPosition;
    public LayoutListener layoutListener;
    public final Matrix matrix;
    public final WheelSnapHelper snapHelper;
    public WheelPickerListener wheelListener;

    public WheelPickerRecyclerView(Context context) {
        this(context, null, 0);
    }

    /**
     * Returns early when the position is unchanged. While a scroll is in progress the new value is
     * stored, but nothing is reported.
     */
    private final void setCurrentPosition(int position) {
        if (this.currentPosition == position) {
            return;
        }
        this.currentPosition = position;
        // The index sent onward comes from the wheel's getSelectedIndex(), not from the position
        // argument.
        if (getScrollState() == SCROLL_STATE_IDLE) {
            final WheelPickerListener wheelPickerListener = this.wheelListener;
            if (wheelPickerListener != null) {
                BaseWheelPickerView baseWheelPickerView = (BaseWheelPickerView) wheelPickerListener;
                WheelPickerSource wheelPickerSource = baseWheelPickerView.selectionListener;
                if (wheelPickerSource != null) {
                    final int selectedIndex = baseWheelPickerView.getSelectedIndex();
                    WheelPickerTarget wheelPickerTarget = (WheelPickerTarget) wheelPickerSource;
                    int type = wheelPickerTarget.type;
                    ViewBinding viewBinding = wheelPickerTarget.binding;
                    BaseActivity baseActivity = wheelPickerTarget.activity;
                    // Type 0 fills the systolic value, type 1 the diastolic value, and any other
                    // type the blood sugar value. Each case casts the binding and the activity to
                    // the matching screen, so a mismatched pair throws ClassCastException.
                    switch (type) {
                        case 0:
                            CustomWheelPickerView customWheelPickerView = ((ActivityAddBloodPressureRecordBinding) viewBinding).systolicWheel;
                            AddBloodPressureRecordActivity addBloodPressureRecordActivity = (AddBloodPressureRecordActivity) baseActivity;
                            // Item text that is not an integer makes Integer.parseInt throw
                            // NumberFormatException.
                            addBloodPressureRecordActivity.systolic = Integer.parseInt(((WheelItem) customWheelPickerView.getAdapter().items.get(selectedIndex)).text);

                            CustomWheelAdapter adapter = customWheelPickerView.getAdapter();
                            int oldSelected = adapter.selectedPosition;
                            adapter.selectedPosition = selectedIndex;
                            // Both the old and the new row are re-bound, so the holder can un-bold
                            // the old row and enlarge the new one. These are item-range
                            // notifications, which do not reach the onChanged observer added in
                            // setAdapter, so there is no loop back here.
                            adapter.notifyItemChanged(oldSelected);
                            adapter.notifyItemChanged(adapter.selectedPosition);

                            addBloodPressureRecordActivity.updateStatus(addBloodPressureRecordActivity.systolic, addBloodPressureRecordActivity.diastolic);
                            break;
                        case 1:
                            CustomWheelPickerView customWheelPickerView2 = ((ActivityAddBloodPressureRecordBinding) viewBinding).diastolicWheel;
                            AddBloodPressureRecordActivity addBloodPressureRecordActivity2 = (AddBloodPressureRecordActivity) baseActivity;
                            addBloodPressureRecordActivity2.diastolic = Integer.parseInt(((WheelItem) customWheelPickerView2.getAdapter().items.get(selectedIndex)).text);

                            CustomWheelAdapter adapter2 = customWheelPickerView2.getAdapter();
                            int oldSelected2 = adapter2.selectedPosition;
                            adapter2.selectedPosition = selectedIndex;
                            adapter2.notifyItemChanged(oldSelected2);
                            adapter2.notifyItemChanged(adapter2.selectedPosition);

                            addBloodPressureRecordActivity2.updateStatus(addBloodPressureRecordActivity2.systolic, addBloodPressureRecordActivity2.diastolic);
                            break;
                        default:

                            CustomWheelPickerView customWheelPickerView3 = ((ActivityAddBloodSugarRecordBinding) viewBinding).wheelPicker;
                            AddBloodSugarRecordActivity addBloodSugarRecordActivity2 = (AddBloodSugarRecordActivity) baseActivity;

                            CustomWheelAdapter adapter3 = customWheelPickerView3.getAdapter();
                            int oldSelected3 = adapter3.selectedPosition;
                            adapter3.selectedPosition = selectedIndex;
                            adapter3.notifyItemChanged(oldSelected3);
                            adapter3.notifyItemChanged(adapter3.selectedPosition);
                            // Parsed as a double because glucose values may have decimals. The
                            // adapter is updated before the parse, so bad text still moves the
                            // highlight.
                            String valueOf = ((WheelItem) customWheelPickerView3.getAdapter().items.get(selectedIndex)).text;
                            addBloodSugarRecordActivity2.defaultGlucose = Double.parseDouble(valueOf);

                            addBloodSugarRecordActivity2.updateStatusByValue(addBloodSugarRecordActivity2.defaultGlucose);
                            break;
                    }
                }
            }
        }
    }

    // Returns the adapter position of the visible item that crosses the middle of the list, or -1
    public final int findCenterPosition() {
        LinearLayoutManager linearLayoutManager;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if (linearLayoutManager == null) {
            return -1;
        }
        // With no visible items both calls give -1. The loop then finds no holder and returns -1.
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        if (position > lastPosition) {
            return -1;
        }
        while (true) {
            RecyclerView.ViewHolder viewHolderForAdapterPosition = findViewHolderForAdapterPosition(position);
            if (viewHolderForAdapterPosition != null) {
                View itemView = viewHolderForAdapterPosition.itemView;
                // The constructor sets a horizontal layout, so the width test applies unless the
                // layout manager is replaced.
                if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                    int height = getHeight() / 2;
                    // Bounds are inclusive, so an item whose edge sits exactly on the middle
                    // counts. When two items share that edge, the earlier one wins. For example, a
                    // width of 1000 gives a middle of 500, and an item spanning 400 to 600 is
                    // returned.
                    if (itemView.getTop() <= height && itemView.getBottom() >= height) {
                        return position;
                    }
                } else {
                    int width = getWidth() / 2;
                    if (itemView.getLeft() <= width && itemView.getRight() >= width) {
                        return position;
                    }
                }
            }
            if (position != lastPosition) {
                position++;
            } else {
                return -1;
            }
        }
    }

    public final void scrollToPositionWithCallback(final NoArgFunction callback, final int position) {
        // Only one layout listener is pending at a time. It is registered before the jump scroll,
        // so it is in place for the layout pass that the scroll triggers.
        getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        this.layoutListener = new LayoutListener(position, this, callback);
        getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        super.scrollToPosition(position);
    }

    public final void smoothScrollToCenterPosition(final NoArgFunction callback, final int position) {
        // Once scrolling settles, refresh the current position and run the callback
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                if (newState != 0) {
                    return;
                }
                // Removes itself on the first idle state, so the callback runs once per call.
                recyclerView.removeOnScrollListener(this);
                WheelPickerRecyclerView.this.updateCurrentPosition();
                final NoArgFunction onDone = callback;
                if (onDone != null) {
                    onDone.invoke();
                }
            }
        };
        // The listener is not attached here. It goes to the posted ScrollRunnable together with
        // the callback, which runs after the smooth scroll has started.
        super.smoothScrollToPosition(position);
        post(new ScrollRunnable(this, position, listener, callback));
    }

    public final void updateCurrentPosition() {
        setCurrentPosition(findCenterPosition());
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    // Fades, shrinks and shifts each child by its distance from the center so the list looks like a wheel
    @Override
    public final boolean drawChild(final Canvas canvas, final View child, final long drawingTime) {
        // Distances are measured vertically against the padded content area, whatever the layout
        // orientation.
        final int contentHeight = (getHeight() - getPaddingBottom()) - getPaddingTop();
        final int halfHeight = contentHeight / 2;
        final float childCenter = child.getTop() + child.getHeight() / 2.0f;
        final float center = halfHeight;
        final float offset = center - childCenter;
        final float scaledOffset = 1.0f * offset;
        // Worked example: content height 300, child top 0, height 60. The child center is 30, the
        // offset is 120 and the ratio is 0.8.
        final float ratio = scaledOffset / center;
        final float one = 1;
        final float alpha = one - Math.abs(ratio) * 0.5f;
        // Cubing makes the fade steeper: in the example the alpha is 0.6, which cubes to 0.216.
        // The scale on the next line is 1 - 0.24 = 0.76.
        child.setAlpha(alpha * alpha * alpha);
        final float scale = one - Math.abs(ratio) * 0.3f;
        child.setScaleX(scale);
        child.setScaleY(scale);
        // Treats the half height as a quarter arc. In the example the radius is 300/π ≈ 95.5 and
        // the angle is 120/95.5 ≈ 1.26 rad.
        final float radius = (float)(center * 2.0f / 3.141592653589793);
        final float angle = scaledOffset / radius;
        final double angleRad = angle;
        // Pulls the child toward the middle along the arc: 120 - 95.5·sin(1.26)·1.3 ≈ 2 px in the
        // example.
        child.setTranslationY(offset - radius * (float)Math.sin(angleRad) * 1.3f);
        canvas.save();
        final Camera camera = this.camera;
        camera.save();
        // Pushes farther children away in depth: (1 - cos 1.26)·95.5 ≈ 66 in the example.
        camera.translate(0.0f, 0.0f, (one - (float)Math.cos(angleRad)) * radius);
        camera.rotateX(angle * 0 / 3.1415927f);
        final Matrix matrix = this.matrix;
        camera.getMatrix(matrix);
        camera.restore();
        // The pre- and post-translate make the camera transform act around the child's horizontal
        // center and vertical center, not the canvas origin.
        matrix.preTranslate(-child.getWidth() / 2.0f, -childCenter);
        matrix.postTranslate(child.getWidth() / 2.0f, childCenter);
        canvas.concat(matrix);
        final boolean drawChild = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return drawChild;
    }

    @Override
    public final void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // State 0 is SCROLL_STATE_IDLE. Because setCurrentPosition also checks for idle, the
        // change is reported in the same call.
        if (state == 0) {
            this.setCurrentPosition(this.findCenterPosition());
        }
    }

    @Override
    public final void onScrolled(final int dx, final int dy) {
        super.onScrolled(dx, dy);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Asks the item decorations for their offsets again after a size change.
        this.invalidateItemDecorations();
    }

    @Override
    public final void scrollToPosition(final int position) {
        this.scrollToPositionWithCallback(null, position);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            // A new observer is registered on each non-null adapter. Only full data-set changes
            // recompute the center item.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public final void onChanged() {
                    updateCurrentPosition();
                }
            });
        }
    }

    public final void setWheelListener(WheelPickerListener wheelPickerListener) {
        this.wheelListener = wheelPickerListener;
    }

    @Override
    public final void smoothScrollToPosition(final int position) {
        this.smoothScrollToCenterPosition(null, position);
    }

    public WheelPickerRecyclerView(Context context, int i) {
        this(context, null, 0);
    }

    public WheelPickerRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        SimpleItemAnimator simpleItemAnimator;
        this.camera = new Camera();
        this.matrix = new Matrix();
        this.snapHelper = new WheelSnapHelper();
        this.currentPosition = -1;
        // Horizontal layout with the snap helper attached, so a fling settles on a single item.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.snapHelper.attachToRecyclerView(this);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHasFixedSize(true);
        addItemDecoration(new OffsetItemDecoration());
        RecyclerView.ItemAnimator itemAnimator = getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        } else {
            simpleItemAnimator = null;
        }
        if (simpleItemAnimator != null) {
            // Without change animations, the notifyItemChanged re-binds in setCurrentPosition
            // restyle rows at once instead of cross-fading.
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
    }
}
