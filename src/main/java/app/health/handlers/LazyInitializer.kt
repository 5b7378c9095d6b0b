package app.health.handlers

import app.ui.WechatApiComponent
import com.ralterix.android.health.ui.activity.DiscoverListActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/**
 * Lazy values of several screens; [kind] picks the value: 3 the article list's UserInfoViewModel,
 * 15 the VIP screen's VipBenefitsViewModel, 16 the WeChat component it pays through. View models
 * are kept by the screen's own ViewModelStore.
 */
class LazyInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3 -> (owner as DiscoverListActivity).getViewModel<UserInfoViewModel>()
        15 -> (owner as VipBenefitsActivity).getViewModel<VipBenefitsViewModel>()
        16 -> GlobalContext.get().get<WechatApiComponent>()
        else -> throw IllegalArgumentException("LazyInitializer kind $kind")
    }
}
