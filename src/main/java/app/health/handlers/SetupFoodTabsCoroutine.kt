/*
 * Loads the food types off the main thread. On success it builds one ViewPager2 page and one tab
 * per type; a failure leaves the screen untouched. TabLayoutMediator must be attached before the
 * loop, because attaching creates the tabs that getTabAt then fills with a custom view. Each
 * custom view is styled by whether its index is the selected tab. FoodTabSelectionListener is
 * added last, so it sees only selection changes made after this setup.
 */
package app.health.handlers

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.repository.ResultWrapper as Result
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.FoodAdapter
import com.ralterix.android.health.ui.activity.FoodActivity
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.repository.network.api.model.FoodTypeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FoodActivity.loadFoodTypes() {
    val foodViewModel: FoodViewModel = viewModel.value
    // getFoodTypes runs on Dispatchers.IO, and the code resumes on the caller's context, where the
    // views are changed.
    val result = withContext(Dispatchers.IO) { foodViewModel.getFoodTypes() }
    when (result) {
        is Result.Failure -> {}
        is Result.Success -> {
            val foodTypes: List<FoodTypeBean> = result.data.list
            val tabs: TabLayout = mDataBinding.tabLayout
            val viewPager: ViewPager2 = mDataBinding.viewPager
            viewPager.adapter = FoodAdapter(this, foodTypes)
            viewPager.offscreenPageLimit = 1
            viewPager.currentItem = 0
            TabLayoutMediator(
                tabs,
                viewPager,
                FoodTypeTabConfigurator(foodTypes, 0),
            ).attach()
            for (i in foodTypes.indices) {
                tabs.getTabAt(i)?.also { tab ->
                    tab.text = foodTypes[i].name
                    tab.customView = layoutInflater.inflate(R.layout.tab_fuzzy_mode, null, false).also { view ->
                        val textView = view.findViewById<TextView>(R.id.text)!!.apply {
                            text = foodTypes[i].name ?: ""
                        }
                        // Only the tab at selectedTabPosition gets the filled background and white
                        // text; every other tab gets the light background and dark text.
                        if (mDataBinding.tabLayout.selectedTabPosition == i) {
                            textView.setBackgroundResource(R.drawable.shape_coner_bg_except_15b496_14)
                            textView.setTextColor(ContextCompat.getColor(this, R.color.white))
                        } else {
                            textView.setBackgroundResource(R.drawable.shape_coner_bg_except_f0fdf9_14)
                            textView.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                        }
                    }
                }
            }
            tabs.addOnTabSelectedListener(
                FoodTabSelectionListener(this),
            )
        }
        else -> {}
    }
}
