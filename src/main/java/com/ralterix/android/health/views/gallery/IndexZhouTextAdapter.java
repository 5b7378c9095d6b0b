/*
 * Each row is a plain TextView built in code. Binding compares the row with the picker's selected
 * position. A tap asks the picker to centre that row, and the picker then calls notifyItemChanged
 * on the old and new rows so they rebind with their new size and colour.
 */
package com.ralterix.android.health.views.gallery;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.IndexTextItem;

/** Texts of a LocateCenterHorizontalView; the centred one is large and coloured. */
public final class IndexZhouTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<IndexTextItem> dataList;
    private LocateCenterHorizontalView picker;

    public IndexZhouTextAdapter(Context context, List<IndexTextItem> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // Every row gets the same 56dp width. The picker pads its sides using its first child's
        // width, so equal widths keep every item centring the same way.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, context.getResources().getDisplayMetrics());
        text.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        text.setText(dataList.get(position).text);
        // picker stays null until the adapter is attached to the list, so rows bound before that
        // are drawn unselected.
        boolean selected = picker != null && picker.getSelectedPos() == position;
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 28 : 18);
        text.setTextColor(selected ? Color.parseColor("#01C1C4") : Color.parseColor("#666666"));
        // The adapter position is read when the tap happens, not when the row was bound, so it is
        // still correct after rows shift.
        text.setOnClickListener(v -> picker.moveToPosition(holder.getBindingAdapterPosition()));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        picker = (LocateCenterHorizontalView) recyclerView;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
