/*
 * Loads one food's detail by its uuid extra and fills the item layout's views with it. The request
 * runs in the lifecycle scope. On success the name, calories, GI and star score are written. On
 * failure a toast shows the error message, or a fallback when the message is null.
 */
package com.ralterix.android.health.ui.activity

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.hedgehog.ratingbar.RatingBar
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.repository.ResultWrapper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ToastUtils

/** One food (extras "uuid", "name"): its calories, GI and sugar-control stars. Reached by VIP users only. */
class FoodDetailActivity : BaseActivity() {
    private val viewModel: FoodViewModel by viewModel()
    private lateinit var contentView: View

    override fun inflateContentView(): View {
        contentView = layoutInflater.inflate(R.layout.item_food_list, null, false)
        return contentView
    }

    override fun initTopBar() {
        super.initTopBar()
        // A missing name extra gives an empty title rather than null.
        setTopBarTitle(intent.getStringExtra("name") ?: "")
    }

    override fun initViews() {
        lifecycleScope.launch {
            // A missing uuid extra is sent as an empty string, and the request is still made.
            when (val result = viewModel.getFoodDetail(intent.getStringExtra("uuid") ?: "")) {
                is ResultWrapper.Success -> {
                    val food = result.data
                    ViewCompat.requireViewById<TextView>(contentView, R.id.tv_name).text = food.name
                    // Null calories or GI values show as blank text.
                    ViewCompat.requireViewById<TextView>(contentView, R.id.tv_calory).text = food.calory ?: ""
                    ViewCompat.requireViewById<TextView>(contentView, R.id.tv_gi).text = food.gi ?: ""
                    val stars = ViewCompat.requireViewById<RatingBar>(contentView, R.id.ratingBar)
                    stars.setStar(food.sugar_control)
                    // The stars only display the score; taps cannot change it.
                    stars.setmClickable(false)
                }
                is ResultWrapper.Failure -> ToastUtils.showToast(this@FoodDetailActivity, result.error.message ?: "加载失败")
            }
        }
    }
}
