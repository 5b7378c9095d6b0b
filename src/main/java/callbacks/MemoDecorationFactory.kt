package callbacks

import com.ralterix.android.health.views.decoration.DefaultDecoration

/** Spacing of the memo list: 12 dp between memos. */
object MemoDecorationFactory : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(12, true)
    }
}
