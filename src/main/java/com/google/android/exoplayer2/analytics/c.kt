package com.google.android.exoplayer2.analytics

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import app.health.model.KnowledgeItem
import com.chad.library.adapter.base.BaseQuickAdapter
import launcher.ActivityLauncher
import r1.ItemClickListener

/**
 * App callbacks that R8 placed in this package, chosen by kind. 2: the calendar permission request
 * of the medicine list has finished, so its explanation dialog (owner) closes. 3 and 4: a tap on a
 * topic of Knowledge2Fragment or KnowledgeTypeListFragment (owner the list's adapter, extra the
 * fragment) opens the topic's text.
 */
class c(private val kind: Int, private val owner: Any?, private val extra: Any?) :
    (Boolean, List<String>, List<String>) -> Unit, ItemClickListener {
    override fun invoke(allGranted: Boolean, granted: List<String>, denied: List<String>) {
        (owner as Dialog).dismiss()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (owner as BaseQuickAdapter<*, *>).data[position] as KnowledgeItem
        ActivityLauncher.startKnowledgeDetail((extra as Fragment).requireContext(), item.id, item.assetPath, item.title)
    }
}
