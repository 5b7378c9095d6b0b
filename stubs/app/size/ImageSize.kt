// Stand-in for Coil 2's Size (R8 moved it to app.size): the target size of a decode, in pixels, or
// ORIGINAL for the image's own size.
package app.size

class ImageSize(@JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        @JvmField
        val ORIGINAL = ImageSize(Int.MAX_VALUE, Int.MAX_VALUE)
    }
}
