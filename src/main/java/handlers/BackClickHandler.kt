package handlers

import android.app.Activity
import android.view.View

/** The title bar's back arrow of the calendar screens: closes the screen. */
class BackClickHandler(private val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
