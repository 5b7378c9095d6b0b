/*
 * Builds the food home screen's category tabs. Food types are fetched on the IO dispatcher, then
 * the ViewPager2 gets a FoodAdapter over them and a TabLayoutMediator links it to the tab layout.
 * After attaching, each tab gets a custom title view whose style depends on whether its index is
 * the selected position. A FoodHomeTabListener is added last. A Failure result leaves the screen
 * untouched.
 */
package app.health.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.health.handlers.FoodTypeTabConfigurator
import app.health.query.foodTypeQuery
import com.ralterix.android.repository.ResultWrapper.Failure
import com.ralterix.android.repository.ResultWrapper.Success
import com.google.android.material.tabs.TabLayoutMediator
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.FoodAdapter
import com.ralterix.android.health.ui.fragment.FoodHomeFragment
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.repository.network.api.model.FoodTypeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.foodHomeTabsLoader(
    fragment: FoodHomeFragment,
) {
    val vm = fragment.viewModel as FoodViewModel
    val result = withContext(Dispatchers.IO) { foodTypeQuery(vm) }
    if (result is Success) {
        val data = (result.data as FoodTypeResponse).list

        val tabLayout = fragment.mDataBinding.tabLayout
        val viewPager = fragment.mDataBinding.viewPager
        val activity = fragment.requireActivity()

        // The adapter must be set before attach, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter yet.
        viewPager.adapter = FoodAdapter(activity, data)
        // Keeps one page on each side of the current page created alongside it.
        viewPager.offscreenPageLimit = 1
        viewPager.currentItem = 0

        // The tab configurator receives the same type list that the pager adapter uses, so tab
        // titles line up with the pages.
        val tabConfigurationStrategy = FoodTypeTabConfigurator(
            data,
            1,
        )
        TabLayoutMediator(
            tabLayout,
            viewPager,
            tabConfigurationStrategy,
        ).attach()

        // This loop must run after attach, because the mediator creates the tabs from the adapter.
        // Before attach, getTabAt would find no tabs.
        for (i in 0 until data.size) {
            val tab = tabLayout.getTabAt(i)
            tab?.text = data[i].name
            if (tab != null) {
                // A null type name becomes an empty title instead of failing.
                val tabTitle = data[i].name ?: ""
                val customView = fragment.layoutInflater.inflate(
                    R.layout.item_description_card,
                    null,
                    false,
                )
                val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)!!
                tvTitle.text = tabTitle
                // Only the tab at selectedTabPosition is styled as selected. For example, with
                // three types and position 0, tab 0 gets tab_selected and tabs 1 and 2 get
                // tab_unselected.
                if (fragment.mDataBinding.tabLayout.selectedTabPosition == i) {
                    tvTitle.setBackgroundResource(R.drawable.tab_selected)
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.tab_selected_text,
                        ),
                    )
                } else {
                    tvTitle.setBackgroundResource(R.drawable.tab_unselected)
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.tab_unselected_text,
                        ),
                    )
                }
                // The custom view replaces the tab's default title view on screen.
                tab.customView = customView
            }
        }
        // The listener is registered only after every custom view exists, so later selection
        // changes find them in place.
        val listener = FoodHomeTabListener(fragment)
        tabLayout.addOnTabSelectedListener(
            listener,
        )
    } else if (result is Failure) {
    }
}
