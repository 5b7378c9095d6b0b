package dialogs

import callbacks.CameraRequestCallback

/** The camera screen's name for [CameraRequestCallback] (kind 10). */
class DialogActionHandler(kind: Int, owner: Any, onGranted: () -> Any?) : CameraRequestCallback(kind, owner, onGranted)
