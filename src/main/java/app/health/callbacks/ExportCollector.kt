package app.health.callbacks

import com.ralterix.android.health.dialog.FileExportDialog
import kotlinx.coroutines.flow.FlowCollector
import util.ToastUtils
import java.io.File

/**
 * Shows an export's download states in [dialog] ([kind] 0): the progress on its exporting view,
 * then where the file was saved, or why it failed; either end closes the dialog.
 */
class ExportCollector(private val dialog: FileExportDialog, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is Int -> dialog.binding.exportingView.text = "正在导出… $value%"
            is File -> {
                ToastUtils.show(dialog.activity, "导出成功，文件已保存到 ${value.path}")
                dialog.dismiss()
            }
            is Throwable -> {
                ToastUtils.show(dialog.activity, "导出失败：${value.message}")
                dialog.dismiss()
            }
        }
    }
}
