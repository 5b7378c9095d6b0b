/*
 * Applies a preferences edit and then downloads a file to the given path, passing each emission to
 * an ExportCollector bound to the export dialog. The edit finishes before the download flow is
 * built. The flow is assembled from nested blocks and handed to CoroutineLauncher.runOn with
 * Dispatchers.IO.
 */
package app.health.callbacks

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.ralterix.android.health.dialog.FileExportDialog
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import runtime.CoroutineLauncher
import download.DownloadBlock
import download.DownloadStateBlock
import flows.BlockFlow
import flows.HandlerFlow
import flows.WrappedFlow
import com.ralterix.android.repository.datastore.PreferencesUpdate
import tasks.FlowStartBlock
import java.io.File
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

/**
 * Updates the stored preferences, then runs the file download flow on a
 * background dispatcher and hands its emissions to [ExportCollector].
 */
class ExportFileCoroutine(
    private val dialog: FileExportDialog,
    private val url: String,
    private val params: HashMap<String, String>,
    private val file: File,
    private val fileName: String,
    continuation: Continuation<Unit>?,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // The cast throws ClassCastException if the lazy value is not an AppDataSourceImpl. The edit
    // suspends until its PreferencesUpdate transaction has been written.
    val prefs = (dialog.lazyValue.value as AppDataSourceImpl).dataStore as DataStore<Preferences>
    prefs.edit(PreferencesUpdate(0, null))

    val destPath = file.path

    // Each call gets fresh holders, and only DownloadStateBlock receives them, so no state carries
    // over between exports.
    val partialResult = Ref.ObjectRef<Any>()
    val confirmFlag = Ref.ObjectRef<Any>()
    val currentStep = Ref.ObjectRef<Any>()
    // Layering order: BlockFlow wraps DownloadBlock, WrappedFlow joins that with
    // FlowStartBlock(1), and HandlerFlow pairs the result with DownloadStateBlock.
    val stream1 = DownloadBlock(url, destPath, fileName, params, null)
    val stream2 = BlockFlow(stream1)
    val stream3 = FlowStartBlock(1, null)
    val stream4 = WrappedFlow(stream2, stream3)
    val stream5 = DownloadStateBlock(partialResult, confirmFlag, currentStep, null, 0)
    val stream = HandlerFlow(stream4, stream5)

    val flow = CoroutineLauncher.runOn(stream, Dispatchers.IO)
    val fileCollector = ExportCollector(dialog, 0)
    flow.collect(fileCollector)
  }
}
