/*
 * Click callback that flips the dateSwitcher of a FragmentWhyBloodSugarBinding forward or back,
 * chosen by kind.
 */
package app.health.ui

import android.view.View
import com.ralterix.android.health.databinding.FragmentWhyBloodSugarBinding

class BindingClickHandler(
    private val binding: FragmentWhyBloodSugarBinding,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) { when (kind) {
        // Kind 0 advances; any other value goes back.
        0 -> binding.dateSwitcher.showNext()
        else -> binding.dateSwitcher.showPrevious()
    } }
}
