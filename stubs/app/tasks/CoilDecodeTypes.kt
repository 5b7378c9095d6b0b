// Stand-ins for Coil 2's internal decode types (io.coil-kt:coil keeps them internal; R8 moved them to
// app.tasks), used only by DecodeTask index 0, Coil's BitmapFactoryDecoder merged into that class:
// DecodeRequest = the decoder's inputs (source, options, EXIF policy), StoreConfig = DecodeResult,
// ErrorCapturingSource / StreamWrapper = Coil's source wrappers, ImageOrientation = ExifData.
package app.tasks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.drawable.Drawable
import app.scaling.Scale
import app.size.ImageSize
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/** Where a decode reads its bytes from, and what produced them. */
class SourceFetcher(private val source: () -> Source, private val origin: Any?) {
    fun openSource(): Source = source()
    fun dataSource(): Any? = origin
}

enum class ExifOrientationPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

class DecodeOptions(
    @JvmField val context: Context,
    @JvmField val config: Bitmap.Config? = Bitmap.Config.ARGB_8888,
    @JvmField val colorSpace: ColorSpace? = null,
    @JvmField val scaleType: ImageSize = ImageSize.ORIGINAL,
    @JvmField val sizeMode: Scale = Scale.FIT,
    @JvmField val premultiplied: Boolean = true,
    @JvmField val preferRgb565: Boolean = false,
    @JvmField val downscaleOnly: Boolean = true,
)

class DecodeRequest(
    @JvmField val fetcher: SourceFetcher,
    @JvmField val options: DecodeOptions,
    @JvmField val orientation: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
)

/** The decoded image and whether it was sampled or scaled down. */
class StoreConfig(@JvmField val drawable: Drawable, @JvmField val isSampled: Boolean)

/** Marks an image that came from an Android resource of the given density. */
class ResourceMetadata(@JvmField val density: Int)

/** Keeps the first read error, which BitmapFactory would otherwise swallow. */
class ErrorCapturingSource(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}

/** An input stream ExifInterface can read without closing the peeked source. */
class StreamWrapper(private val delegate: InputStream) : InputStream() {
    override fun read(): Int = delegate.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)
    override fun available(): Int = delegate.available()
    override fun close() = delegate.close()
}

class ImageOrientation(@JvmField val flipped: Boolean, @JvmField val rotationDegrees: Int) {
    companion object {
        @JvmField
        val NONE = ImageOrientation(false, 0)
    }
}

object ExifUtils {
    /** Formats whose EXIF orientation is read when the policy is RESPECT_PERFORMANCE. */
    @JvmField
    val supportedMimeTypes: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

object DecodeUtils {
    @JvmField
    val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
}
