/*
 * One callback class whose behaviour depends on the variant number it is built with. Variants 0–26
 * set a grid divider on a DefaultDecoration. Variants 27 and 28 colour a SpanBuilder. Higher
 * variants only convert the argument to Long. The companion holds ready-made instances that
 * callers can reuse.
 */
package app.health.callbacks

import android.graphics.Color
import com.ralterix.android.health.R
import com.ralterix.android.health.views.decoration.DefaultDecoration
import divider.DividerType
import spans.SpanBuilder
import util.AppHolder

class DividerAndSpanStyler(private val variant: Int) : (Any?) -> Unit {

    companion object {
        val dividerStyle7  = DividerAndSpanStyler(7)
        val dividerStyle12 = DividerAndSpanStyler(12)
        @JvmField val dividerStyle17 = DividerAndSpanStyler(17)
        @JvmField val dividerStyle22 = DividerAndSpanStyler(22)
        @JvmField val dividerStyle26 = DividerAndSpanStyler(26)
        /**
         * Variant 29 lands in the last branch of invoke, so it has no effect beyond the cast.
         */
        val longConsumer29 = DividerAndSpanStyler(29)
    }

    /**
     * The argument is cast without a check, so passing the wrong type for a variant throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            // Divider callbacks – p1 is DefaultDecoration
            in 0..26 -> applyDivider(p1 as DefaultDecoration)
            // Span callbacks – p1 is SpanBuilder
            27, 28 -> applySpanStyle(p1 as SpanBuilder)
            // p1 is a Number whose value is not used
            else -> (p1 as Number).toLong()
        }
    }

    /**
     * The first two groups size the divider from dimension resources and pass false. The other
     * groups pass a fixed 13 or 9 with true.
     */
    private fun applyDivider(decoration: DefaultDecoration) {
        when (variant) {
            // divider width taken from a dimension resource, in px
            0, 2, 4, 9, 14, 19, 23 -> {
                decoration.setDivider(
                    AppHolder.getApp().resources.getDimensionPixelSize(
                        R.dimen.height_7px
                    ), false
                )
                decoration.orientation = DividerType.GRID
            }
            // This group reads a different dimension resource from the group above.
            5, 8, 10, 13, 15, 18, 20, 24 -> {
                decoration.setDivider(
                    AppHolder.getApp().resources.getDimensionPixelSize(2131166604),
                    false
                )
                decoration.orientation = DividerType.GRID
            }
            // 13 dp
            1, 3, 6, 11, 16, 21, 25 -> {
                decoration.setDivider(13, true)
                decoration.orientation = DividerType.GRID
            }
            // 9 dp
            else -> {
                decoration.setDivider(9, true)
                decoration.orientation = DividerType.GRID
            }
        }
    }

    private fun applySpanStyle(span: SpanBuilder) {
        when (variant) {
            // black text
            27 -> {
                span.color = Color.parseColor("#000000")
            }

            // color_2D5A80 + bold
            else -> {
                // The colour is read through the app held by AppHolder, which must already be set
                // when the span is built.
                span.color = AppHolder.getApp().getColor(R.color.color_2D5A80_FF)
                span.fontWeight = "bold"
            }
        }
    }
}
