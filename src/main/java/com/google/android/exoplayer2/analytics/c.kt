package com.google.android.exoplayer2.analytics

import android.view.View
import androidx.fragment.app.Fragment
import app.health.model.KnowledgeItem
import com.chad.library.adapter.base.BaseQuickAdapter
import launcher.ActivityLauncher
import r1.ItemClickListener

/**
 * App item clicks that R8 parked under an ExoPlayer name; [kind] picks the list: 3 the topics of
 * Knowledge2Fragment, 4 those of KnowledgeTypeListFragment. A tapped topic opens its text.
 */
class c(private val kind: Int, private val adapter: Any, private val fragment: Any) : ItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            3, 4 -> {
                val item = (this.adapter as BaseQuickAdapter<*, *>).data[position] as KnowledgeItem
                ActivityLauncher.startKnowledgeDetail((fragment as Fragment).requireContext(), item.id, item.assetPath, item.title)
            }
            else -> throw IllegalArgumentException("c kind $kind")
        }
    }
}
