// Stand-in for Coil 2's Scale and its dimension helper (R8 moved them to app.scaling): FILL covers
// the target, FIT fits inside it; an undefined dimension falls back to the source size.
package app.scaling

enum class Scale { FILL, FIT }

object Dimensions {
    @JvmStatic
    fun toPx(dimension: Int, scale: Scale): Int = if (dimension == Int.MAX_VALUE) {
        if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    } else {
        dimension
    }
}
