/*
 * Shows the two record lists in a ViewPager2 tied to the tab layout, and rebuilds the pager when
 * either stored refresh flag is set. showPages creates a new FragmentStateAdapter each time, so
 * both record fragments are created again and load anew; it also swaps the TabLayoutMediator and
 * restyles the selected tab. initViews calls it before adding the tab listener, and onResume calls
 * it again after clearing the flags.
 */
package com.ralterix.android.health.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callbacks.CallbackDispatcher
import app.health.handlers.MultiCallbackAdapter
import app.health.ui.DataExportTabListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralterix.android.health.databinding.FragmentDataExportBinding
import com.ralterix.android.health.ui.BaseFragment
import storage.LocalStepStore

/**
 * The sugar (tab 0) and pressure (tab 1) record lists to export, with the status legend of the
 * shown kind (CallbackDispatcher 24). The lists reload when the chart page has flagged them.
 */
class DataExportFragment : BaseFragment() {
    lateinit var mDataBinding: FragmentDataExportBinding
    private var mediator: TabLayoutMediator? = null

    companion object {
        /** The selected tab's title is bold, the others plain. */
        @JvmStatic
        fun updateTabStyle(fragment: DataExportFragment, tab: TabLayout.Tab, selected: Boolean) {
            // A SpannableString built from the plain text carries no earlier spans, so an
            // unselected tab loses its bold simply by not getting the span below.
            val title = SpannableString(tab.text?.toString() ?: "")
            if (selected) {
                title.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, 0)
            }
            tab.text = title
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentDataExportBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun initViews() {
        // Runs before the tab listener is added, so showPages has to style the first selected tab
        // itself.
        showPages()
        mDataBinding.tabLayout.addOnTabSelectedListener(DataExportTabListener(this))
        com.bumptech.glide.e.F(mDataBinding.tvStatusLegend, CallbackDispatcher(this, 24))
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        // PhoneBloodPressureSugarFragment flags both lists whenever it shows; new pages load them again.
        val sugar = LocalStepStore.get(false, "DataExportNeedRefreshSugar") as Boolean
        val pressure = LocalStepStore.get(false, "DataExportNeedRefreshPressure") as Boolean
        if (sugar || pressure) {
            // Both flags are cleared together, so one rebuild covers either list being stale, and
            // the next resume without new flags skips the rebuild.
            LocalStepStore.put(false, "DataExportNeedRefreshSugar")
            LocalStepStore.put(false, "DataExportNeedRefreshPressure")
            showPages()
        }
    }

    private fun showPages() {
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) BloodSugarRecordFragment() else BloodPressureRecordFragment()
        }
        // The old mediator is detached first, so it stops syncing the tabs with the adapter it was
        // built for before the new one is attached.
        mediator?.detach()
        mediator = TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, MultiCallbackAdapter()).also { it.attach() }
        // Attaching the mediator recreates the tabs, which drops the bold title, so the current
        // tab is styled again here.
        mDataBinding.tabLayout.getTabAt(mDataBinding.tabLayout.selectedTabPosition)?.let { updateTabStyle(this, it, true) }
    }
}
