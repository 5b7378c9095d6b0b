// Stand-in for BRVAH's BaseQuickAdapter (CymChad BaseRecyclerViewAdapterHelper, called through
// R8-renamed members): a RecyclerView adapter that inflates its item layout and binds each item
// through convert, with an empty view, item and child-click listeners and a load-more footer.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import modules.AdapterModule;
import r1.ItemChildClickListener;
import r1.ItemClickListener;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int EMPTY_VIEW = 0x10000555;
    public static final int LOAD_MORE_VIEW = 0x10000222;

    public final int layoutResId;
    // The data, under both names callers use. The list is only refilled, never replaced, so the
    // two names always see the same items.
    public final List<T> d_4 = new ArrayList<>();
    public final List<T> items = d_4;
    // Item click listener.
    public ItemClickListener g;
    // Listener for the child views registered with addChildClickViewIds.
    public ItemChildClickListener h;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private View emptyView;
    private final BaseLoadMoreModule loadMoreModule;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        if (data != null) {
            d_4.addAll(data);
        }
        // As in the library, only adapters that declare the load-more module get one.
        this.loadMoreModule = this instanceof AdapterModule ? new BaseLoadMoreModule(this) : null;
    }

    protected abstract void convert(VH holder, T item);

    public Context getContext() {
        return recyclerView.getContext();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public List<T> getData() {
        return d_4;
    }

    /** Replaces the data. */
    public void setList(Collection<? extends T> list) {
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        d_4.clear();
        d_4.addAll(copy);
        if (loadMoreModule != null) {
            loadMoreModule.reset();
        }
        notifyDataSetChanged();
    }

    public void s(Collection<? extends T> list) {
        setList(list);
    }

    public void r(List<? extends T> list) {
        setList(list);
    }

    public void setItems(List<? extends T> list) {
        setList(list);
    }

    public void submitList(List<? extends T> list) {
        setList(list);
    }

    /** Appends a page. */
    public void addData(Collection<? extends T> list) {
        int oldSize = d_4.size();
        d_4.addAll(list);
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, list.size());
        }
    }

    public void c(Collection<? extends T> list) {
        addData(list);
    }

    /** Shown as the only row while the data is empty. */
    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void q(View view) {
        setEmptyView(view);
    }

    /** The load-more module; only adapters that implement AdapterModule have one. */
    public BaseLoadMoreModule j() {
        if (loadMoreModule == null) {
            throw new IllegalStateException(getClass().getName() + " does not implement AdapterModule");
        }
        return loadMoreModule;
    }

    /** Child views whose clicks go to the child-click listener h. */
    public void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            childClickViewIds.add(id);
        }
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    private boolean showsEmptyView() {
        return emptyView != null && d_4.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return d_4.size() + (loadMoreModule != null && loadMoreModule.hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        // This stub has no header or footer rows, so a position is the data index and the
        // load-more row sits at data size. BRVAH shifts data positions by its header count and
        // puts footer rows before the load-more row.
        return position == d_4.size() ? LOAD_MORE_VIEW : getDefItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            box.addView(emptyView);
            return (VH) new BaseViewHolder(box);
        }
        if (viewType == LOAD_MORE_VIEW) {
            return (VH) loadMoreModule.createFooter(parent);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The holder is always a plain BaseViewHolder cast to VH. BRVAH instead creates the
        // adapter's own holder class by reflection, so an adapter typed with a BaseViewHolder
        // subclass fails here with a ClassCastException once the holder is used as that subclass.
        VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (g != null && position != RecyclerView.NO_POSITION) {
                g.onItemClick(this, v, position);
            }
        });
        for (int id : childClickViewIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (h != null && position != RecyclerView.NO_POSITION) {
                        h.onItemChildClick(this, v, position);
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOAD_MORE_VIEW) {
            loadMoreModule.bind(holder);
        } else if (type != EMPTY_VIEW) {
            convert(holder, d_4.get(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
