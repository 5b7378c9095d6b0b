/*
 * Generic RecyclerView adapter that keeps its rows in items and lets subclasses supply the layout,
 * the binding, the view type and the span count. When emptyView is set and items is empty, it
 * reports one placeholder row of a reserved view type and shows emptyView inside a wrapper. Taps
 * on child views listed in clickViewIds are wired once per created holder and look up the row's
 * item at click time, so clickViewIds must be set before holders are created.
 */
package com.ralterix.android.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * List adapter of the screens that show one item layout: the rows, an empty view while there are
 * none, and taps on the child views named in clickViewIds handed to childClickHandler as
 * (view, item, position).
 */
public abstract class BaseListAdAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Reserved view type for the placeholder row; if a subclass's getViewType returned this value,
     * its rows would be built as empty wrappers.
     */
    private static final int EMPTY_VIEW = 0x10000555;

    public final FragmentActivity activity;
    public final List<T> items = new ArrayList<>();
    public View emptyView;
    public List<Integer> clickViewIds = Collections.emptyList();
    public Function3 childClickHandler;
    public RecyclerView recyclerView;

    public BaseListAdAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract int getLayoutId();

    public abstract void bindItem(BaseViewHolder holder, T item);

    public abstract int getViewType();

    public abstract int getSpanCount();

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Skips setAdapter when this adapter is already attached, so a repeat call does not make
        // the RecyclerView discard its current views.
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    /** Replaces the rows, or appends them when loadMore is set. */
    public void submitList(List<? extends T> list, boolean loadMore) {
        if (!loadMore) {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** The static form with default flags: bit 2 of defaults drops loadMore (replace). */
    public static void submitList(BaseListAdAdapter adapter, List list, boolean loadMore, int defaults) {
        // With defaults 2 and loadMore true the rows are replaced; with defaults 0, loadMore is
        // kept as given.
        adapter.submitList(list, (defaults & 2) == 0 && loadMore);
    }

    private boolean showsEmptyView() {
        // The placeholder appears only when emptyView is set; without it, an empty list shows zero
        // rows.
        return emptyView != null && items.isEmpty();
    }

    @Override
    public int getItemCount() {
        // The placeholder counts as one row, so position 0 exists even while items is empty.
        return showsEmptyView() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : getViewType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A view can have only one parent, so emptyView is detached from any earlier wrapper
            // first; otherwise addView would throw IllegalStateException.
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            box.addView(emptyView);
            return new BaseViewHolder(box);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        // clickViewIds is read once per holder here, so ids added after a holder is created never
        // reach that holder.
        for (int id : clickViewIds) {
            View child = view.findViewById(id);
            // Ids that are absent from this layout are skipped.
            if (child != null) {
                child.setOnClickListener(v -> {
                    // The position is checked against NO_POSITION, so a tap on a row that is being
                    // removed is ignored rather than indexing items with -1.
                    int position = holder.getBindingAdapterPosition();
                    if (childClickHandler != null && position != RecyclerView.NO_POSITION) {
                        childClickHandler.invoke(v, items.get(position), position);
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The placeholder has nothing to bind; skipping it also avoids items.get(0) on an empty
        // list.
        if (holder.getItemViewType() != EMPTY_VIEW) {
            bindItem(holder, items.get(position));
        }
    }
}
