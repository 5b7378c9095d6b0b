/*
 * Sets the cancel button's enabled state, label and text color from a count value.
 */
package app.health.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.ralterix.android.health.R

/**
 * 注销按钮计数更新器
 * 根据计数状态更新按钮的可用性和显示文本
 */
class CancelButtonCountUpdater(private val rootView: View) : (Int) -> Unit {
    override fun invoke(count: Int) {
        // Only exactly zero enables the button. Any other count, say 5, disables it, shows the
        // count in the label as 注销（5） and dims the text color. If the view is not found, nothing
        // changes.
        if (count == 0) {
            val btn = rootView.findViewById<TextView>(2131296415)
            btn?.let {
                it.isEnabled = true
                it.text = "注销"
                it.setTextColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            val btn = rootView.findViewById<TextView>(2131296415)
            btn?.let {
                it.isEnabled = false
                it.text = "注销（$count）"
                it.setTextColor(Color.parseColor("#66FFFFFF"))
            }
        }
    }
}
