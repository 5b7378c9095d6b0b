package actions

import android.view.View
import com.ralterix.android.health.databinding.FragmentNewRecordBinding

/** NewRecordFragment's arrows and close by kind: 0/1 pressure month back/on, 2/3 sugar ones, else hide the VIP entry. */
class RecordBindingClickAction(private val binding: FragmentNewRecordBinding, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> binding.c.scrollToPre(false)
            1 -> binding.c.scrollToNext(false)
            2 -> binding.h.scrollToPre(false)
            3 -> binding.h.scrollToNext(false)
            else -> com.bumptech.glide.e.A(binding.m)
        }
    }
}
