/*
 * Returns the fragment for kinds 0 to 5 and its host activity otherwise; requireActivity throws
 * when the fragment is detached.
 */
package app.health.ui

import androidx.fragment.app.Fragment

class FragmentOrActivityProvider(private val fragment: Fragment, private val kind: Int) : Function0<Any> {
  override fun invoke(): Any {
    return when (kind) {
      0, 1, 2, 3, 4, 5 -> fragment
      else -> fragment.requireActivity()
    }
  }
}
