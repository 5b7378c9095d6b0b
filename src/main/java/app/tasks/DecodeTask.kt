/*
 * Runs one of several zero-argument actions against a single captured object, picked by index, so
 * one class serves as many small callbacks. Index 0 decodes an image in stages: a bounds-only pass
 * reads the size and MIME type, EXIF orientation is read when the request asks for it, sample size
 * and density scaling come from the target size, the full decode runs, and the bitmap is flipped
 * or rotated before it is wrapped in a drawable. Some other indices build and return an adapter, a
 * main-thread Handler, a SensorManager or an iterator. The rest run a side effect through
 * runAction and return Unit, and any index outside the handled set returns the captured object
 * itself.
 */
package app.tasks

import app.anim.SplashAdRenderer
import app.bloodpressure.handlers.CameraWaitCoroutine
import app.events.SelectionChangedEvent
import app.health.handlers.ContactServiceCoroutine
import app.health.handlers.WriteOffCoroutine
import org.greenrobot.eventbus.EventBus
import app.scaling.Dimensions
import app.size.ImageSize
import app.ui.TravelMemoStore
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import com.ralterix.android.health.databinding.DialogVipPayBinding
import com.ralterix.android.health.databinding.LayoutPrivacyActionStrictBinding
import com.ralterix.android.health.event.RefreshMemoEvent
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarTestActivity
import com.ralterix.android.health.ui.activity.BmiActivity
import com.ralterix.android.health.ui.activity.ContactServiceActivity
import com.ralterix.android.health.ui.activity.MedicineRecordFragment
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import com.ralterix.android.health.ui.fragment.BloodSugarTestFragment
import com.ralterix.android.health.ui.fragment.HomeFragment
import com.ralterix.android.health.ui.fragment.Knowledge2Fragment
import com.ralterix.android.health.ui.fragment.`Knowledge2Fragment$mTypeAdapter$2$1`
import com.ralterix.android.health.ui.fragment.KnowledgeTypeListFragment
import com.ralterix.android.health.ui.fragment.`KnowledgeTypeListFragment$mAdapter$2$1`
import com.ralterix.android.health.ui.fragment.TravelMemoFragment
import com.ralterix.android.health.ui.fragment.WhctBloodPressureFragment
import com.ralterix.android.health.ui.fragment.WhctBloodSugarFragment
import com.ralterix.android.health.ui.fragment.phonebloodpressuresugar.PhoneBloodPressureSugarFragment
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.health.views.wheelpicker.core.BaseWheelPickerView
import com.ralterix.android.tools.base.BaseLibActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import okio.BufferedSource
import okio.buffer
import kotlinx.coroutines.Dispatchers

/**
 * Each branch casts interceptorEngine to a different type, so the index and the object passed in
 * must match. A mismatch only shows up when invoke runs, as a ClassCastException.
 */
class DecodeTask(
    @JvmField val interceptorEngine: Any,
    @JvmField val index: Int
) : Lambda<Any>(0), () -> Any {
    // index selects which captured action runs
    override fun invoke(): Any {
        when (this.index) {
            0 -> {
                val decodeRequest = this.interceptorEngine as DecodeRequest
                val options = BitmapFactory.Options()
                val fetcher = decodeRequest.fetcher
                // The source is wrapped so that read failures are recorded in its exception field.
                // It is buffered once, and every pass before the last reads through peek(), so the
                // same bytes are still there for the final decode.
                val openSource = fetcher.openSource()
                val errorCapturingSource = ErrorCapturingSource(openSource)
                val buffer = errorCapturingSource.buffer()
                // A bounds-only decode fills outWidth, outHeight and outMimeType without
                // allocating pixels. These values drive the orientation and scaling choices below.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(buffer.peek().inputStream(), null, options)
                // The decoder can return without throwing when a read fails, so the recorded
                // exception is checked here. The buffer is closed before rethrowing because this
                // path never reaches the use block.
                val ex = errorCapturingSource.exception
                if (ex != null) {
                    buffer.close()
                    throw ex
                }
                options.inJustDecodeBounds = false
                val paint = DecodeUtils.paint
                val supportedTypes = ExifUtils.supportedMimeTypes
                val outMimeType = options.outMimeType

                // The ordinal picks the EXIF policy. 0 never reads EXIF. 1 reads it only when the
                // bounds pass found a MIME type in the supported set. 2 always reads it.
                val imageOrientation: ImageOrientation = when (decodeRequest.orientation.ordinal) {
                    0 -> ImageOrientation.NONE
                    1 -> if (outMimeType == null || !supportedTypes.contains(outMimeType)) {
                        ImageOrientation.NONE
                    } else {
                        readExifOrientation(buffer)
                    }
                    2 -> readExifOrientation(buffer)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The EXIF read also pulls bytes through the wrapped source, so the exception is
                // checked again before decoding pixels.
                val ex2 = errorCapturingSource.exception
                if (ex2 != null) {
                    buffer.close()
                    throw ex2
                }
                options.inMutable = false
                if (Build.VERSION.SDK_INT >= 26) {
                    decodeRequest.options.colorSpace?.let { colorSpace ->
                        com.kwad.sdk.core.download.b.d_2.s(options, colorSpace)
                    }
                }
                val options2 = decodeRequest.options
                options.inPremultiplied = options2.premultiplied
                val rotation = imageOrientation.rotationDegrees
                var config = options2.config
                val flipped = imageOrientation.flipped
                // A flipped or rotated image is later drawn onto a new bitmap through a Canvas, so
                // in those cases a null config, or one the helper check selects, is replaced with
                // ARGB_8888.
                if ((flipped || rotation > 0) && (config == null || com.bumptech.glide.f.q(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is chosen only when it was requested, the config is still ARGB_8888, and
                // the source is JPEG.
                config = if (options2.preferRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    Bitmap.Config.RGB_565
                } else {
                    config
                }
                // On API 26 and later, a source whose decoded config is RGBA_F16 keeps that config
                // unless HARDWARE was requested. Otherwise the config chosen above is used.
                options.inPreferredConfig = if (Build.VERSION.SDK_INT < 26 || options.outConfig != Bitmap.Config.RGBA_F16 || config == Bitmap.Config.HARDWARE) {
                    config
                } else {
                    Bitmap.Config.RGBA_F16
                }
                var isResizing = false
                val resources = fetcher.dataSource()
                val imageView = resources is ResourceMetadata
                val context = options2.context
                // Resource data at ORIGINAL size skips sampling and lets the platform scale from
                // the resource density to the display density, the same way resources are loaded.
                if (imageView && options2.scaleType == ImageSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    val resourceMetadata = resources as ResourceMetadata
                    options.inDensity = resourceMetadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // For 90 and 270 degree rotations, width and height are swapped so the
                        // source is compared with the target in its displayed orientation. For
                        // example, a 3000x4000 source rotated 90 is treated as 4000 wide and 3000
                        // high.
                        val intValue = if (rotation == 90 || rotation == 270) {
                            outHeight
                        } else {
                            outWidth
                        }
                        val intValue2 = if (rotation == 90 || rotation == 270) {
                            outWidth
                        } else {
                            outHeight
                        }
                        val type = options2.scaleType
                        // When scaleType is ORIGINAL, the target equals the source dimension,
                        // which makes both ratios 1. Otherwise the target comes from the scale
                        // type converted to pixels. The target must be positive, or the integer
                        // division below throws.
                        val babyHeight = if (type == ImageSize.ORIGINAL) {
                            intValue
                        } else {
                            Dimensions.toPx(type.width, options2.sizeMode)
                        }
                        val type2 = options2.scaleType
                        val imageWidth = if (type2 == ImageSize.ORIGINAL) {
                            intValue2
                        } else {
                            Dimensions.toPx(type2.height, options2.sizeMode)
                        }
                        // Power-of-two sample size first, then exact scaling through the densities
                        val numerator = Integer.highestOneBit(intValue / babyHeight)
                        val denominator = Integer.highestOneBit(intValue2 / imageWidth)
                        var result: Double
                        // Example: source 4000x3000 with target 1000x1000 gives numerator
                        // highestOneBit(4)=4 and denominator highestOneBit(3)=2. Ordinal 0 takes
                        // the minimum, 2; ordinal 1 takes the maximum, 4.
                        var resizeScale = when (options2.sizeMode.ordinal) {
                            0 -> Math.min(numerator, denominator)
                            1 -> Math.max(numerator, denominator)
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // A target larger than the source makes the integer division 0, and
                        // highestOneBit(0) is 0, so the sample size is raised to the smallest
                        // valid value.
                        if (resizeScale < 1) {
                            resizeScale = 1
                        }
                        options.inSampleSize = resizeScale
                        val d = intValue.toDouble()
                        val d2 = intValue2.toDouble()
                        // These are the scale factors still needed after sampling. Continuing the
                        // example with sample size 2: 1000/2000=0.5 and 1000/1500≈0.667. Ordinal 0
                        // keeps the larger, 0.667, so both sides reach at least the target.
                        val widthPercent = babyHeight / (d / resizeScale)
                        val heightPercent = imageWidth / (d2 / resizeScale)
                        result = when (options2.sizeMode.ordinal) {
                            0 -> Math.max(widthPercent, heightPercent)
                            1 -> Math.min(widthPercent, heightPercent)
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // With downscaleOnly set, any upscale factor is clamped to 1.0, which then
                        // turns off density scaling.
                        if (options2.downscaleOnly && result > 1.0) {
                            result = 1.0
                        }
                        if (result != 1.0) {
                            isResizing = true
                        }
                        options.inScaled = isResizing
                        if (isResizing) {
                            // The scale factor is expressed as the ratio
                            // inTargetDensity/inDensity. One side is pinned at Integer.MAX_VALUE
                            // so the other keeps as much precision as an int allows. Upscaling
                            // shrinks inDensity; downscaling shrinks inTargetDensity.
                            if (result > 1.0) {
                                options.inDensity = com.bumptech.glide.d_2.n(Integer.MAX_VALUE / result).toInt()
                                options.inTargetDensity = Integer.MAX_VALUE
                            } else {
                                options.inDensity = Integer.MAX_VALUE
                                options.inTargetDensity = com.bumptech.glide.d_2.n(Integer.MAX_VALUE.toDouble() * result).toInt()
                            }
                        }
                    } else {
                        // When the bounds pass reported no usable size, the image is decoded
                        // unscaled and unsampled.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // The final decode consumes the buffer itself rather than a peek, and use closes
                // it whether or not decoding succeeds.
                val decodeStream = buffer.use { source ->
                    BitmapFactory.decodeStream(source.inputStream(), null, options)
                }
                // The buffer is already closed by use, so a recorded read failure is simply
                // rethrown.
                val ex5 = errorCapturingSource.exception
                if (ex5 != null) {
                    throw ex5
                }
                if (decodeStream == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString())
                }
                // The density is reset to the display density so the drawable is not rescaled a
                // second time from the density used while decoding.
                decodeStream.setDensity(context.resources.displayMetrics.densityDpi)
                // Flip and rotation both pivot on the bitmap centre, with the flip applied first.
                // Example: a 200x100 bitmap rotated 90 about (100,50) maps to left 50, top -50.
                // The translate of (-50,50) moves it to 0..100 by 0..200, which matches the
                // swapped 100x200 bitmap created below.
                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    val width = decodeStream.width / 2.0f
                    val height = decodeStream.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, width, height)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), width, height)
                    }
                    val rectF = RectF(0.0f, 0.0f, decodeStream.width.toFloat(), decodeStream.height.toFloat())
                    matrix.mapRect(rectF)
                    val left = rectF.left
                    if (left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-left, -rectF.top)
                    }
                    val createBitmap = if (rotation == 90 || rotation == 270) {
                        // Bitmap.config can be null for some bitmaps, so ARGB_8888 is used as the
                        // fallback for the target bitmap.
                        Bitmap.createBitmap(decodeStream.height, decodeStream.width, decodeStream.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(decodeStream.width, decodeStream.height, decodeStream.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(createBitmap).drawBitmap(decodeStream, matrix, paint)
                    // The decoded bitmap is recycled once it has been drawn, so only the
                    // transformed copy stays alive.
                    decodeStream.recycle()
                    // The flag is true when the image was sampled down or density-scaled, meaning
                    // the drawable is not at full source resolution.
                    return StoreConfig(BitmapDrawable(context.resources, createBitmap), options.inSampleSize > 1 || options.inScaled)
                }
                return StoreConfig(BitmapDrawable(context.resources, decodeStream), options.inSampleSize > 1 || options.inScaled)
            }
            2 -> {
                // Looks up the system sensor service through the renderer's activity and returns
                // it.
                return (this.interceptorEngine as SplashAdRenderer).activity.getSystemService("sensor") as SensorManager
            }
            19 -> {
                // Builds the adapter, stores a callback that captures the adapter and the
                // fragment, and returns the adapter itself as the lazy value.
                val adapter = `Knowledge2Fragment$mTypeAdapter$2$1`(2131493094, null)
                val fragment = this.interceptorEngine as Knowledge2Fragment
                adapter.g = com.google.android.exoplayer2.analytics.c(3, adapter, fragment)
                return adapter
            }
            20 -> {
                val adapter = `KnowledgeTypeListFragment$mAdapter$2$1`(2131493095, null)
                val fragment = this.interceptorEngine as KnowledgeTypeListFragment
                adapter.g = com.google.android.exoplayer2.analytics.c(4, adapter, fragment)
                adapter.h = androidx.core.view.inputmethod.a_2(adapter, 18)
                return adapter
            }
            27 -> {
                val mainLooper = Looper.getMainLooper()
                val activity = this.interceptorEngine as BaseLibActivity
                // Messages sent to this Handler are dispatched on the main thread, to a callback
                // that captures the activity.
                return Handler(mainLooper, com.google.android.exoplayer2.util.a_2(activity, 1))
            }
            28 -> {
                // Returns a fresh iterator over the captured iterable on each call.
                return (this.interceptorEngine as Iterable<*>).iterator()
            }
            1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 21, 22, 23, 24, 25, 26 -> {
                // These indices produce only side effects, so the lambda's result is Unit.
                runAction()
                return Unit
            }
            else -> {
                // Any index outside the handled set returns the captured object unchanged.
                return this.interceptorEngine
            }
        }
    }

    /**
     * Runs the side effect for each index that invoke forwards. Of that forwarded set, only index
     * 26 falls through to the final branch, which refreshes the wheel picker's current position.
     */
    private fun runAction() {
        when (this.index) {
            1 -> {
                (this.interceptorEngine as LocalInsertAdActivity).finish();
            }
            3 -> {
                com.bumptech.glide.e.A((this.interceptorEngine as FrameLayout));
            }
            // Flips the checkbox from its current state, whereas index 13 always sets its checkbox
            // to checked.
            4 -> {
                val binding = this.interceptorEngine as LayoutPrivacyActionStrictBinding
                binding.checkBox.isChecked = !binding.checkBox.isChecked
            }
            5 -> {
                this.interceptorEngine as DialogVipPayBinding
                throw NullPointerException()
            }
            6 -> {
                (this.interceptorEngine as AddBloodOxygenRecordActivity).finish();
            }
            7 -> {
                (this.interceptorEngine as AddMedicineRecordActivity).finish();
            }
            8 -> {
                (this.interceptorEngine as AddRecordActivity).finish();
            }
            // Opens the system Bluetooth settings screen through its standard intent action; index
            // 17 does the same from a fragment.
            9 -> {
                val activity = this.interceptorEngine as BloodSugarTestActivity
                val intent = Intent("android.settings.BLUETOOTH_SETTINGS")
                activity.startActivity(intent);
            }
            10 -> {
                BmiActivity.handleClick(this.interceptorEngine as BmiActivity);
            }
            // The coroutine runs in the view model's scope, so it is cancelled when that view
            // model is cleared rather than when the activity is destroyed.
            11 -> {
                val activity = this.interceptorEngine as ContactServiceActivity
                val userInfoViewModel = activity.serviceViewModel.value as UserInfoViewModel
                userInfoViewModel.viewModelScope.launch(block = ContactServiceCoroutine(activity, null));
            }
            12 -> {
                val fragment = this.interceptorEngine as MedicineRecordFragment
                val activity = fragment.requireActivity()
                val intent = Intent(activity, AddMedicineRecordActivity::class.java)
                activity.startActivity(intent)
            }
            13 -> {
                (this.interceptorEngine as com.ralterix.android.health.databinding.ActivityVipBenefitsBinding).cbAgreement.isChecked = true;
            }
            // Launched in the LoginViewModel's scope, so its lifetime follows that view model the
            // same way index 11 follows UserInfoViewModel.
            14 -> {
                val activity = this.interceptorEngine as WriteOffActivity
                val loginViewModel = activity.viewModel.value as LoginViewModel
                loginViewModel.viewModelScope.launch(block = WriteOffCoroutine(activity, null));
            }
            // Finishing after starting the camera activity removes this screen from the back
            // stack.
            15 -> {
                val activity = this.interceptorEngine as BloodPressureTestNewActivity
                val intent = Intent(activity, BloodPressureTestNewCameraActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            16 -> {
                val activity = this.interceptorEngine as BloodPressureTestNewCameraActivity
                // The isCapturing flag ensures the camera is opened only once per activity.
                // Camera.open() returns null when the device has no back-facing camera, so every
                // later use is null-checked.
                if (!activity.isCapturing) {
                    activity.isCapturing = true
                    if (activity.camera == null) {
                        val camera = Camera.open()
                        activity.camera = camera
                        if (camera != null) {
                            camera.setDisplayOrientation(90)
                        }
                    }
                }
                val camera = activity.camera
                if (camera != null) {
                    // The torch is switched on each time this runs, even when capture had already
                    // started.
                    val parameters = camera.parameters
                    parameters.setFlashMode("torch")
                    camera.parameters = parameters
                }
                val binding = activity.mDataBinding
                val ivRotateRound = binding.mustLoadingAny
                // Mode 1 with 0.5 on both axes rotates the view about its own centre, one full
                // turn per second.
                val rotateAnimation = RotateAnimation(-360.0f, 0.0f, 1, 0.5f, 1, 0.5f)
                rotateAnimation.setDuration(1000L)
                // Repeats for the timeout minus two seconds of turns. For example, timeoutSeconds
                // 30 gives 28000/1000 = 28 repeats.
                rotateAnimation.setRepeatCount(((activity.timeoutSeconds - 2) * 1000L / rotateAnimation.duration).toInt())
                ivRotateRound.startAnimation(rotateAnimation)
                // The waiting coroutine runs on the IO dispatcher and is cancelled with the
                // activity's lifecycle.
                activity.lifecycleScope.launch(Dispatchers.IO, block = CameraWaitCoroutine(activity, null));
            }
            17 -> {
                val intent = Intent("android.settings.BLUETOOTH_SETTINGS")
                (this.interceptorEngine as BloodSugarTestFragment).startActivity(intent);
            }
            18 -> {
                val fragment = this.interceptorEngine as HomeFragment
                fragment.registerSensor();
            }
            21 -> {
                val fragment = this.interceptorEngine as TravelMemoFragment
                // resolves the lazily created view model
                fragment.viewModel.value as TraveMemoViewModel
                // Removes the stored memo entry, then posts an event so listeners reload the memo
                // data.
                TravelMemoStore.getMmkv().remove("TRAVEL_MEMO");
                EventBus.getDefault().post(RefreshMemoEvent(3));
            }
            22 -> {
                val fragment = this.interceptorEngine as WhctBloodPressureFragment
                val intent = Intent(fragment.getActivity(), AddBloodPressureRecordActivity::class.java)
                fragment.startActivity(intent)
            }
            23 -> {
                val fragment = this.interceptorEngine as WhctBloodSugarFragment
                val intent = Intent(fragment.getActivity(), AddBloodSugarRecordActivity::class.java)
                fragment.startActivity(intent)
            }
            24 -> {
                val fragment = this.interceptorEngine as PhoneBloodPressureSugarFragment
                val intent = Intent(fragment.getActivity(), AddRecordActivity::class.java)
                fragment.startActivity(intent)
            }
            25 -> {
                val binding = this.interceptorEngine as com.ralterix.android.health.databinding.FragmentPhoneBloodPressureSugarBinding
                // Broadcasts the toggle's current selected state as it is when the click runs.
                EventBus.getDefault().post(SelectionChangedEvent(binding.toggleView.isSelected));
            }
            else -> {
                (this.interceptorEngine as BaseWheelPickerView).getRecyclerView().updateCurrentPosition();
            }
        }
    }

    /**
     * Reads EXIF through a peek of the buffer, so the header bytes stay available for the pixel
     * decode that follows.
     */
    private fun readExifOrientation(bufferedSource: BufferedSource): ImageOrientation {
        val exifInterface = ExifInterface(StreamWrapper(bufferedSource.peek().inputStream()))
        return ImageOrientation(exifInterface.isFlipped, exifInterface.rotationDegrees)
    }
}
