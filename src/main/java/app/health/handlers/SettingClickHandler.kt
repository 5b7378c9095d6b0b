package app.health.handlers

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.health.state.VipState
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.health.veiwmodel.LoginViewModel
import events.BloodPressureSugarEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import storage.LocalStepStore
import util.ToastUtils
import vip.VipEventPoster

/** Clicks of the settings page: 1 back, 2 logout (back to a guest), any other the account deletion page. */
class SettingClickHandler(private val activity: SettingActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            1 -> activity.finish()
            2 -> activity.lifecycleScope.launch {
                // The user store forgets the user whatever the server answers.
                (activity.loginViewModel.value as LoginViewModel).logout()
                VipState.isVip = false
                LocalStepStore.write(false, "isVip")
                VipEventPoster.post(false, EventBus.getDefault())
                EventBus.getDefault().post(BloodPressureSugarEvent())
                ToastUtils.show(activity, "已退出登录")
                activity.finish()
            }
            else -> activity.startActivity(Intent(activity, WriteOffActivity::class.java))
        }
    }
}
