/*
 * Builds the styled labels and handles the close buttons of the export dialog, keyed by caseId.
 * Cases 1, 3, 10, 12 and the else branch build a two-line label. Each appends a header styled by a
 * nested instance of an even case, then a line break, then option text with an empty style block.
 * Cases 0, 2, 4, 9, 11 and 13 style that header with a fixed colour and the dialog's typeface.
 * Cases 6 and 8 dismiss the dialog.
 */
package app.health.callbacks

import android.content.Context
import android.graphics.Color
import android.view.View
import com.ralterix.android.health.dialog.FileExportDialog
import spans.SpanBuilder
import util.FontHelper
import util.Spans

class FileExportStyler(
    private val dialog: FileExportDialog,
    private val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseId) {
            // label span: color_2F2F2F + dialog typeface
            0, 2, 4, 9, 11, 13 -> {
                val builder = p1 as SpanBuilder
                builder.color = Color.parseColor("#2F2F2F")
                val context: Context = dialog.context
                // The typeface comes from the dialog's context, so the dialog must be able to
                // supply it when the span is built.
                builder.typeface = FontHelper.getTypeface(context)
            }

            // meal type selector span: "导出时段" + "空腹"
            1 -> {
                val builder = p1 as SpanBuilder
                // Only the header gets the nested styler. The newline and the option text get
                // empty blocks and keep the default style.
                Spans.append(builder, "导出时段", FileExportStyler(dialog, 0))
                Spans.append(builder, "\n") {}
                Spans.append(builder, "空腹") {}
            }

            // meal type selector span: "导出时段" + "饭后两小时"
            3 -> {
                val builder = p1 as SpanBuilder
                Spans.append(builder, "导出时段", FileExportStyler(dialog, 2))
                Spans.append(builder, "\n") {}
                Spans.append(builder, "饭后两小时") {}
            }

            // close buttons
            6, 8 -> {
                // The cast only checks that the argument is a View; the view itself is not used.
                p1 as View
                dialog.dismiss()
            }

            // date selector span: "导出日期" + "近7天"
            10 -> {
                val builder = p1 as SpanBuilder
                Spans.append(builder, "导出日期", FileExportStyler(dialog, 9))
                Spans.append(builder, "\n") {}
                Spans.append(builder, "近7天") {}
            }

            // date selector span: "导出日期" + "近1个月"
            12 -> {
                val builder = p1 as SpanBuilder
                Spans.append(builder, "导出日期", FileExportStyler(dialog, 11))
                Spans.append(builder, "\n") {}
                Spans.append(builder, "近1个月") {}
            }

            // date selector span: "导出日期" + "近3个月"
            else -> {
                // Besides the three-month label, this branch also catches ids not listed above,
                // such as 5, 7 or 14.
                val builder = p1 as SpanBuilder
                Spans.append(builder, "导出日期", FileExportStyler(dialog, 13))
                Spans.append(builder, "\n") {}
                Spans.append(builder, "近3个月") {}
            }
        }
    }
}
