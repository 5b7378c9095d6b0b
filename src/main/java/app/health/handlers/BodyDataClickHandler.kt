/*
 * Routes clicks and ad results for the body data screen. A mode 1 click loads data for VIP users
 * or shows an ad whose error and result callbacks are a mode 0 exit action and a mode 0 handler,
 * both of which can lead to loadData.
 */
package app.health.handlers

import android.view.View
import com.ralterix.android.health.ui.activity.BodyDataActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import ads.AdLoader

/**
 * Click handler for the body data activity. Mode 0 handles the ad callback
 * result, mode 1 the VIP-gated action, any other mode closes the screen.
 */
class BodyDataClickHandler(
    private val activity: BodyDataActivity,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (mode == 0) {
            // The ad result arrives as a Number. Only a negative value, for example -1, reloads
            // the data, while 0 or above does nothing.
            if ((p1 as Number).toInt() < 0) {
                BodyDataActivity.loadData(activity)
            }
        } else {
            // Every mode other than 0 expects a View here, and any other argument type fails the
            // cast.
            onClick(p1 as View)
        }
    }

    fun onClick(view: View) {
        when (mode) {
            1 -> {
                // A null isVip result counts as not VIP because of the == true comparison.
                val isVip = (activity.userDataStore.value as UserDataStoreImpl).isVip() == true
                if (isVip) {
                    BodyDataActivity.loadData(activity)
                } else {
                    AdLoader.show(
                        type = 2,
                        activity,
                        errorCallBack = BodyDataExitAction(activity, 0),
                        callBack = BodyDataClickHandler(activity, 0),
                    )
                }
            }

            else -> activity.finish()
        }
    }
}
