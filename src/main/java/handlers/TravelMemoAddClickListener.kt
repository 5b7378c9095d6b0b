package handlers

import android.view.View
import com.ralterix.android.health.bean.TravelMemoBean
import com.ralterix.android.health.event.RefreshMemoEvent
import com.ralterix.android.health.ui.activity.TravelMemoAddActivity
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Clicks of the memo editor: 0 back, 1 save. Saving keeps a new memo (page type 0) or replaces the
 * edited one, keyed by its createTime (page type 1); empty fields are kept as "".
 */
class TravelMemoAddClickListener(private val activity: TravelMemoAddActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) {
            activity.finish()
            return
        }
        val title = activity.binding.etTitle.text?.toString() ?: ""
        val content = activity.binding.etContent.text?.toString() ?: ""
        val now = System.currentTimeMillis()
        val old = activity.travelMemoBean
        val memo = if (activity.pageType == 1 && old != null) old.copy(title = title, content = content, updateTime = now)
        else TravelMemoBean(title, content, now, now)
        (activity.memoViewModel.value as TraveMemoViewModel).saveMemo(memo)
        EventBus.getDefault().post(RefreshMemoEvent(activity.pageType + 1))
        activity.finish()
    }
}
