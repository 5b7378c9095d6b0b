/*
 * Decodes a bundled image resource, writes it to a new file in the shared Pictures folder and asks
 * the media scanner to index that file. A toast then reports whether the save worked.
 */
package app.health.handlers

import android.graphics.BitmapFactory
import android.os.Environment
import com.ralterix.android.health.ui.activity.ContactServiceActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ToastUtils
import utils.MediaScanCallback
import utils.MediaScanner

/** Saves the customer service QR code into the public Pictures folder; a toast tells whether it was saved. */
class ContactServiceCoroutine(private val activity: ContactServiceActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Decoding and writing run on the IO dispatcher. The toast afterwards runs back on the
        // caller's dispatcher.
        val saved = withContext(Dispatchers.IO) {
            try {
                val qrBitmap = BitmapFactory.decodeResource(activity.resources, 2131623938)
                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // The millisecond timestamp in the name gives each save its own file.
                val saveFile = File(directory, "qrcode_" + System.currentTimeMillis() + ".jpg")
                com.bumptech.glide.d_2.p(qrBitmap, saveFile)
                MediaScanner(activity, saveFile, MediaScanCallback)
                true
            } catch (e: Exception) {
                false
            }
        }
        if (saved) ToastUtils.show(activity, activity.resources.getText(2131821310))
        else ToastUtils.show(activity, "保存失败")
    }
}
