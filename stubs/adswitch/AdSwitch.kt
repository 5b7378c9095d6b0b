// Stand-in for the maker's ad SDK on/off switch (not served): ads are off, the stand-in shows none.
package adswitch

object AdSwitch {
    fun isAdOpen(): Boolean = false
}
