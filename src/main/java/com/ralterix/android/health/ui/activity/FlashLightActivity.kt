/*
 * Shows a torch screen. Top-bar setup looks up the first camera that reports a flash unit. The
 * block bound to binding.ivFlashLight then asks for the opposite of flashOn and swaps the root
 * background and icon to match. onDestroy turns the torch off whenever both a camera id and a
 * manager were obtained. initTopBar reads binding, so it has to run after inflateContentView.
 */
package com.ralterix.android.health.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import com.bumptech.glide.e
import com.gyf.immersionbar.m_2
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.ActivityFlashLightBinding
import com.ralterix.android.health.ui.BaseActivity
import util.ToastUtils

class FlashLightActivity : BaseActivity() {

    var cameraManager: CameraManager? = null

    /**
     * Stays null when findFlashCameraId throws, and setTorchMode is then never called with it.
     */
    var cameraId: String? = null

    lateinit var binding: ActivityFlashLightBinding

    /**
     * Starts false, so the first toggle calls setTorchMode(id, true) and shows the white
     * background.
     */
    var flashOn = false

    /**
     * Pixel height of the status bar, looked up by name among the platform's dimen resources.
     */
    private val statusBarHeight = Resources.getSystem().let {
        it.getDimensionPixelSize(it.getIdentifier("status_bar_height", "dimen", "android"))
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FlashLightActivity::class.java))
        }
    }

    fun toFinish() {
        finish()
    }

    override fun inflateContentView(): View {
         binding = ActivityFlashLightBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun initTopBar() {
        super.initTopBar()
        // 设置点击监听
        e.F(binding.ivBack) {
            toFinish()
        }
        // 沉浸式状态栏
        val immersionBar = m_2.a.b(this)
        immersionBar.k(false)
        immersionBar.k.a = 0
        immersionBar.l(binding.clRoot)
        immersionBar.e()

        // Assigned before findFlashCameraId runs, because that method reads cameraManager.
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            cameraId = findFlashCameraId()
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            ToastUtils.show(this, "没有发现带手电筒的相机")
        }

        e.F(binding.ivBack) {
            toFinish()
        }
        e.F(binding.ivFlashLight) {
            try {
                if (cameraId != null) {
                    // Asks for the state opposite to flashOn before flashOn is flipped; if this
                    // throws CameraAccessException, the flip and the UI change below are skipped.
                    cameraManager?.setTorchMode(cameraId!!, !flashOn)
                }
                flashOn = !flashOn
                // White background with home_flash_light_icon marks the on state; the transparent
                // background with flash_light_on_icon marks off.
                if (flashOn) {
                    binding.clRoot.setBackgroundResource(R.color.white)
                    binding.ivFlashLight.setImageResource(R.drawable.home_flash_light_icon)
                } else {
                    binding.clRoot.setBackgroundResource(R.color.transparent_color_01)
                    binding.ivFlashLight.setImageResource(R.drawable.flash_light_on_icon)
                }
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Copies the nullable vars into locals so the null check smart-casts them for the
            // calls below.
            val id = cameraId
            val manager = cameraManager
            if (id != null && manager != null) {
                manager.setTorchMode(id, false)
                binding.clRoot.setBackgroundResource(R.color.transparent_color_01)
                binding.ivFlashLight.setImageResource(R.drawable.flash_light_on_icon)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    fun findFlashCameraId(): String {
        // Returns the first id, in cameraIdList order, whose FLASH_INFO_AVAILABLE is true, and a
        // null value counts as no flash. If cameraManager is null, the loop is skipped and the
        // method throws.
        cameraManager?.cameraIdList?.forEach { id ->
            val characteristics = cameraManager?.getCameraCharacteristics(id)!!
            val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            if (flashAvailable == true) {
                return id
            }
        }
        throw CameraAccessException(CameraAccessException.CAMERA_ERROR, "No camera with flashlight found")
    }
}
