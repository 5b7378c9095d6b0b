/*
 * Loads the food types in a coroutine through foodHomeTabsLoader and styles its tabs through
 * updateTabStyle. updateTabStyle is static and uses the fragment only to resolve colours.
 */
package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.health.ui.foodHomeTabsLoader
import com.google.android.material.tabs.TabLayout
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.LayoutFoodTabsBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.veiwmodel.FoodViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The food types as tabs over their food lists, as a page of a host screen. */
class FoodHomeFragment : BaseFragment() {
    val viewModel: FoodViewModel by viewModel()
    lateinit var mDataBinding: LayoutFoodTabsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = LayoutFoodTabsBinding.inflate(inflater, container)
        return mDataBinding.root
    }

    override fun loadData() {
        // This lifecycleScope belongs to the fragment, not the view, so the load keeps running
        // past a destroyed view until the fragment itself is destroyed.
        lifecycleScope.launch { foodHomeTabsLoader(this@FoodHomeFragment) }
    }

    companion object {
        /** The chosen tab gets the selected label, the others the plain one. */
        @JvmStatic
        fun updateTabStyle(fragment: FoodHomeFragment, tab: TabLayout.Tab, selected: Boolean) {
            // Tabs without a custom view that holds tvTitle are left as they are, so the tabs must
            // be built with that view for the styling to show.
            val title = tab.customView?.findViewById<TextView>(R.id.tvTitle) ?: return
            title.setBackgroundResource(if (selected) R.drawable.tab_selected else R.drawable.tab_unselected)
            // requireContext throws if the fragment is detached, so this may only run while it is
            // attached.
            title.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), if (selected) R.color.tab_selected_text else R.color.tab_unselected_text)
            )
        }
    }
}
