// Stand-in for BRVAH's BaseLoadMoreModule (CymChad BaseRecyclerViewAdapterHelper, called through
// R8-renamed members): a footer row that asks the listener for the next page when it comes into
// view, and shows whether that page is loading, failed (tap to retry) or was the last one.
package com.chad.library.adapter.base.module;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import loadmore.LoadMoreListener;

public final class BaseLoadMoreModule {
    private static final int COMPLETE = 0;
    private static final int LOADING = 1;
    private static final int FAIL = 2;
    private static final int END = 3;

    private final BaseQuickAdapter<?, ?> adapter;
    // Whether the next page is asked for while the list does not yet fill the screen.
    public boolean h = true;
    private LoadMoreListener listener;
    private int status = COMPLETE;
    private boolean endGone;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /** Sets the listener asked for the next page. */
    public void i(LoadMoreListener listener) {
        this.listener = listener;
        adapter.notifyDataSetChanged();
    }

    /** The page arrived; more may follow. */
    public void e() {
        status = COMPLETE;
        notifyFooter();
    }

    /** The page failed; a tap on the footer retries. */
    public void g() {
        status = FAIL;
        notifyFooter();
    }

    /** No more pages; gone hides the footer instead of saying so. */
    public void loadMoreEnd(boolean gone) {
        status = END;
        endGone = gone;
        adapter.notifyDataSetChanged();
    }

    public void reset() {
        status = COMPLETE;
        endGone = false;
    }

    public boolean hasFooter() {
        return listener != null && !adapter.getData().isEmpty() && !(status == END && endGone);
    }

    private void notifyFooter() {
        if (hasFooter()) {
            adapter.notifyItemChanged(adapter.getData().size());
        }
    }

    public BaseViewHolder createFooter(ViewGroup parent) {
        TextView footer = new TextView(parent.getContext());
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(v -> {
            if (status == FAIL) {
                load();
                ((TextView) v).setText("正在加载...");
            }
        });
        return new BaseViewHolder(footer);
    }

    public void bind(RecyclerView.ViewHolder holder) {
        TextView footer = (TextView) holder.itemView;
        if (status == COMPLETE) {
            RecyclerView recyclerView = adapter.getRecyclerView();
            // A list that does not fill the screen can't be scrolled up; without h it asks for no
            // more.
            if (!h && recyclerView != null && !recyclerView.canScrollVertically(-1)) {
                footer.setText("");
                return;
            }
            footer.post(this::load);
        }
        footer.setText(status == FAIL ? "加载失败，点击重试" : status == END ? "没有更多数据" : "正在加载...");
    }

    private void load() {
        if (status == LOADING || listener == null) {
            return;
        }
        status = LOADING;
        listener.onLoadMore();
    }
}
