// Stand-in for QMUI's touchable link span (com.qmuiteam:qmui, moved here by R8): the clickable span
// that a touch on a QMUI text view is matched against.
package textspan;

import android.text.style.ClickableSpan;

public abstract class LinkSpan extends ClickableSpan {
}
