package tracking

/** The name of the last screen that came to the front (screens that care set it on resume). */
object CurrentScreen {
    @JvmField
    var screenName: String? = null
}
