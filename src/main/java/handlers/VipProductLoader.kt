package handlers

import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.ResultWrapper
import util.ToastUtils

/**
 * Loads the VIP plans from the server into the list. The first plan starts chosen, the way a tap
 * on it (a_2 kind 13) would leave it: selected, its id in couponCode.
 */
class VipProductLoader(private val activity: VipBenefitsActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        when (val result = activity.viewModel.getVipList()) {
            is ResultWrapper.Success -> {
                val plans = result.data.list
                plans.firstOrNull()?.let {
                    it.setSelect(true)
                    activity.couponCode = it.id.toString()
                }
                activity.adapter.setList(plans)
            }
            is ResultWrapper.Failure -> ToastUtils.showToast(activity, result.error.message ?: "会员套餐加载失败")
        }
    }
}
