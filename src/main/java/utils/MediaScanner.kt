package utils

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/** Asks the media scanner to add a saved file to the gallery; callback hears when it is done. */
class MediaScanner(context: Context, file: File, callback: MediaScannerConnection.OnScanCompletedListener) {
    init {
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, callback)
    }
}
