/*
 * RecyclerView adapter for the travel memo list. It keeps its own copy of the memos and rebinds
 * each row from that copy. Each bind fills the title, the content and the formatted update time.
 * It also sets three click listeners that hand the bound memo to the view, edit or delete callback
 * given at construction.
 */
package com.ralterix.android.health.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.health.R
import com.ralterix.android.health.bean.TravelMemoBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The memo list: a tap on a memo views it; its buttons edit or delete it. */
class TravelMemoAdapter(
    private val activity: FragmentActivity,
    private val onView: (TravelMemoBean) -> Unit,
    private val onEdit: (TravelMemoBean) -> Unit,
    private val onDelete: (TravelMemoBean) -> Unit,
) : RecyclerView.Adapter<TravelMemoAdapter.Holder>() {
    private val memos = ArrayList<TravelMemoBean>()
    /**
     * One formatter is shared by all binds. It keeps only the date, hours and minutes, so two
     * updates within the same minute show the same time, in the device's time zone.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    /**
     * A plain holder; the row's views are looked up on each bind rather than cached.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = this
    }

    /**
     * Copies the list into memos, so later changes to the caller's list show only after the next
     * submitList; every call redraws all rows.
     */
    fun submitList(list: List<TravelMemoBean>) {
        memos.clear()
        memos.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = memos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_travel_memo, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val memo = memos[position]
        val view = holder.itemView
        // requireViewById throws if an id is missing from item_travel_memo, instead of returning
        // null.
        view.requireViewById<TextView>(R.id.tv_memo_item_title).text = memo.title
        view.requireViewById<TextView>(R.id.tv_memo_item_content).text = memo.content
        // updateTime is taken as milliseconds since the epoch, as Date(long) expects.
        view.requireViewById<TextView>(R.id.tv_memo_item_time).text = timeFormat.format(Date(memo.updateTime))
        // The listeners capture the memo from this bind and are replaced on every rebind, so a
        // recycled row acts on the memo it currently shows.
        view.setOnClickListener { onView(memo) }
        view.requireViewById<View>(R.id.tv_memo_item_edit).setOnClickListener { onEdit(memo) }
        view.requireViewById<View>(R.id.tv_memo_item_delete).setOnClickListener { onDelete(memo) }
    }
}
