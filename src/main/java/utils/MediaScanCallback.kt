package utils

import android.media.MediaScannerConnection
import android.net.Uri

/** A scan whose end nobody waits for. */
object MediaScanCallback : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) = Unit
}
