/*
 * Shows food calorie categories as tabs. initViews starts loadFoodTypes in the activity's
 * lifecycle scope, so the load is cancelled when the activity is destroyed. setTabSelected sits on
 * the companion as a static method. It takes the activity so it can look up colours and restyle a
 * tab's custom label.
 */
package com.ralterix.android.health.ui.activity

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.health.handlers.loadFoodTypes
import com.google.android.material.tabs.TabLayout
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.LayoutFoodTabsBinding
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.veiwmodel.FoodViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/** 食物热量查询: one tab per food type from the server, each with its foods (FoodFragment). */
class FoodActivity : BaseActivity() {
    /**
     * Koin's lazy delegate resolves the view model the first time value is read, not when the
     * activity is constructed.
     */
    val viewModel: Lazy<FoodViewModel> = koinViewModel()
    lateinit var mDataBinding: LayoutFoodTabsBinding

    override fun inflateContentView(): View {
        mDataBinding = LayoutFoodTabsBinding.inflate(layoutInflater, null)
        return mDataBinding.root
    }

    override fun initTopBar() {
        super.initTopBar()
        setTopBarTitle("食物热量查询")
    }

    override fun initViews() {
        lifecycleScope.launch { loadFoodTypes() }
    }

    companion object {
        /** The chosen tab gets the filled label, the others the light one. */
        @JvmStatic
        fun setTabSelected(activity: FoodActivity, tab: TabLayout.Tab, selected: Boolean) {
            // A tab with no custom view, or whose custom view lacks the text id, is left
            // unchanged.
            val text = tab.customView?.findViewById<TextView>(R.id.text) ?: return
            text.setBackgroundResource(if (selected) R.drawable.shape_coner_bg_except_15b496_14 else R.drawable.shape_coner_bg_except_f0fdf9_14)
            text.setTextColor(ContextCompat.getColor(activity, if (selected) R.color.white else R.color.color_333333))
        }
    }
}
