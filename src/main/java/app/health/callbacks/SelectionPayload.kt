package app.health.callbacks

import picker.OptionSelectListener
import kotlin.jvm.internal.Ref

/**
 * Selection listener bound to a reference holder, an item list and a kind.
 */
class SelectionPayload(
    val holder: Ref.ObjectRef<*>,
    val items: List<*>,
    val kind: Int
) : OptionSelectListener
