/*
 * Drives a home screen that shows today's date, a step count from the device's step sensors, blood
 * pressure and blood sugar lists for a chosen time range, and a feed ad. onCreateView inflates the
 * binding, and every other method that touches views reads it afterwards. Data loads run as
 * coroutine blocks in the view models' scopes, both from initListeners and again whenever a
 * BloodPressureSugarEvent arrives. Step counts live in KoinContextHolder and are shared across the
 * app, while LocalStepStore keeps the last raw counter reading so deltas survive restarts. A
 * FlowCompleteEvent can start the activity-recognition permission flow, which leads to sensor
 * registration.
 */
package com.ralterix.android.health.ui.fragment

import storage.LocalStepStore

import app.health.ui.BloodPressureDataLoader
import app.health.ui.BloodPressureSugarRefreshTask
import app.health.ui.BloodSugarDataLoader
import app.health.ui.FragmentLazyInitializer
import app.health.ui.HomeClickAction
import app.health.ui.RecordChartClickListener

import common.KoinContextHolder

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import com.ralterix.android.health.adapter.BloodPressureStatusAdapter
import com.ralterix.android.health.adapter.BloodSugarStatusAdapter
import com.ralterix.android.health.databinding.FragmentHomeBinding
import com.ralterix.android.health.databinding.ItemEmptyBinding
import com.ralterix.android.health.step.FlowCompleteEvent
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel

import util.DisplayUtils
import helpers.PermissionHelper as PermissionUtils

import ads.AdLoader

import app.tasks.DecodeTask

import permission.requestPerm

import events.BloodPressureSugarEvent

import log.LogUtil

import app.ui.DateUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment(), SensorEventListener {

    companion object {
        // 常量
        const val DEFAULT_VALUE = 0
    }
    /**
     * lateinit, so reading it before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: FragmentHomeBinding

    var bloodPressureAdapter: BloodPressureStatusAdapter? = null
    var bloodSugarAdapter: BloodSugarStatusAdapter? = null

    /**
     * Range index read by loadBloodPressureData: 0 selects 7 days, 1 selects 30, any other
     * non-negative value selects 90, and a negative value skips loading.
     */
    var bloodPressureRange: Int = DEFAULT_VALUE
    var bloodSugarRange: Int = DEFAULT_VALUE
    /**
     * Kept only once a step sensor is registered, so the same instance can be unregistered later
     * in registerSensor and onDestroy.
     */
    var sensorManager: SensorManager? = null

    init {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLazyInitializer(this, 6))
    }

    /**
     * These lazies are read through .value and cast to the concrete view model or provider type at
     * each use site.
     */
    val sugarLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLazyInitializer(this, 7))
    val bloodPressureSugarViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLazyInitializer(this, 8))
    val channelProviderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLazyInitializer(this, 9))

    val bloodPressureViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLazyInitializer(this, 10))

    val bloodSugarViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLazyInitializer(this, 11))

    // 0：使用计步传感器，1：使用步测传感器，-1：未注册
    var sensorMode: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mDataBinding = FragmentHomeBinding.inflate(inflater, container, false)

        return mDataBinding.root
    }

    override fun initViews() {
        // 设置ConstraintLayout布局的marginTop
        val constraintLayout = mDataBinding.clHomeHeader
        val layoutParams = constraintLayout.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the header down by the status bar height so it is not drawn under the status bar.
        layoutParams.topMargin = DisplayUtils.getStatusBarHeight(requireContext())
        constraintLayout.layoutParams = layoutParams

        val currentTimeMillis = System.currentTimeMillis()
        val formattedDate =
            try {
                // If formatting throws, the date label is set to an empty string.
                SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date(currentTimeMillis))
            } catch (e: Exception) {
                ""
            }
        mDataBinding.tvHomeDate.text = formattedDate


        bloodPressureAdapter = BloodPressureStatusAdapter()
        val bloodPressureRecycler = mDataBinding.rvBloodPressure
        bloodPressureRecycler.layoutManager = object : LinearLayoutManager(
            requireContext(),
        ) {
            // Vertical scrolling is turned off so the list sits inside the page's own scrolling
            // and does not scroll separately.
            override fun canScrollVertically(): Boolean = false
        }
        bloodPressureRecycler.isNestedScrollingEnabled = false
        bloodPressureRecycler.setHasFixedSize(true)
        bloodPressureRecycler.isFocusable = false
        bloodPressureRecycler.adapter = bloodPressureAdapter
        val bloodPressureEmpty = ItemEmptyBinding.inflate(
            LayoutInflater.from(requireContext()),
        )
        // The empty view is shown when the adapter has no rows, for example before the first load
        // finishes.
        bloodPressureAdapter?.setEmptyView(bloodPressureEmpty.root)

        bloodSugarAdapter = BloodSugarStatusAdapter()
        val bloodSugarRecycler = mDataBinding.rvBloodSugar
        bloodSugarRecycler.layoutManager = object : LinearLayoutManager(
            requireContext(),
        ) {
            override fun canScrollVertically(): Boolean = false
        }
        bloodSugarRecycler.isNestedScrollingEnabled = false
        bloodSugarRecycler.setHasFixedSize(true)
        bloodSugarRecycler.isFocusable = false
        bloodSugarRecycler.adapter = bloodSugarAdapter
        val bloodSugarEmpty = ItemEmptyBinding.inflate(
            LayoutInflater.from(requireContext()),
        )
        bloodSugarAdapter?.setEmptyView(bloodSugarEmpty.root)

        // Shows the stored step count right away, or a placeholder if permission is missing.
        updateStepView()
    }

    override fun loadData() {
        AdLoader.loadFeedAd(requireActivity(), mDataBinding.flHomeFeedad)
    }

    override fun initListeners() {
        (bloodPressureSugarViewModel.value as BloodPressureSugarViewModel).viewModelScope
            .launch(block = BloodPressureSugarRefreshTask(this))
        loadBloodPressureData()
        loadBloodSugarData()
    }

    override fun onRefresh() {
        // Makes the ad container visible again before a new ad is loaded into it.
        mDataBinding.flHomeFeedad.visibility = View.VISIBLE
        AdLoader.loadFeedAd(requireActivity(), mDataBinding.flHomeFeedad)
    }

    override fun usesEventBus(): Boolean = true

    override fun initAdapter() {
        val binding = mDataBinding
        com.bumptech.glide.e.F(binding.llHomeRecordQuery, HomeClickAction(this, 0))
        com.bumptech.glide.e.F(binding.btnHomeAddRecord, HomeClickAction(this, 1))
        com.bumptech.glide.e.F(binding.tvHomeGetStepNumber, HomeClickAction(this, 2))
        com.bumptech.glide.e.F(binding.tvBloodPressureViewDetails, HomeClickAction(this, 3))

        com.bumptech.glide.e.F(binding.stvBloodPressureNearlyAWeek, RecordChartClickListener(this, binding, 2))
        com.bumptech.glide.e.F(binding.stvBloodPressureNearlyAMonth, RecordChartClickListener(this, binding, 3))
        com.bumptech.glide.e.F(binding.stvBloodPressureNearlyThreeMonths, RecordChartClickListener(this, binding, 4))

        com.bumptech.glide.e.F(binding.tvBloodSugarViewDetails, HomeClickAction(this, 4))
        com.bumptech.glide.e.F(binding.stvBloodSugarNearlyAWeek, RecordChartClickListener(this, binding, 5))
        com.bumptech.glide.e.F(binding.stvBloodSugarNearlyAMonth, RecordChartClickListener(this, binding, 0))
        com.bumptech.glide.e.F(binding.stvBloodSugarNearlyThreeMonths, RecordChartClickListener(this, binding, 1))
    }

    fun registerSensor() {
        val sensorManagers = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val stepCounterSensor = sensorManagers.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val stepDetectorSensor = sensorManagers.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)

        // Nothing is registered when the device has neither sensor, and sensorMode stays as it
        // was.
        if (stepCounterSensor != null || stepDetectorSensor != null) {
            // Drops any earlier registration first, so repeated calls do not deliver each event
            // twice.
            sensorManager?.unregisterListener(this)
            sensorManager =
                requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val countSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val detectorSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            // The cumulative counter is preferred, and the per-step detector is used only when no
            // counter exists.
            if (countSensor != null) {
                sensorMode = 0
                sensorManager?.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_NORMAL)
            } else if (detectorSensor != null) {
                sensorMode = 1
                sensorManager?.registerListener(this, detectorSensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
        updateStepView()
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Raw counter value from the previous event, persisted so the next delta can be computed
        // even after the app restarts.
        var lastTotalStep = (LocalStepStore.get(0, "LastTotalStep") as Number).toInt()

        when (sensorMode) {
            0 -> {
                val totalSteps = event.values[0].toInt()
                LogUtil.d("HomeFragment", "onSensorChanged 0 = " + totalSteps)
                // The first reading ever, with the stored value still 0, becomes the baseline and
                // adds no steps. Example: stored 0, event 1000 gives a delta of 0 and stores 1000.
                if (lastTotalStep == DEFAULT_VALUE) {
                    lastTotalStep = totalSteps
                }
                // The counter reading dropped below the baseline, as after a reboot, so the count
                // resets to 0. Example: stored 1250, event 40 gives a count of 0 and a baseline of
                // 40.
                if (totalSteps < lastTotalStep) {
                    KoinContextHolder.setStepCount(DEFAULT_VALUE)
                } else {
                    // Example: stored 1000, event 1250 adds 250 to the shared count.
                    val stepDelta = totalSteps - lastTotalStep
                    KoinContextHolder.setStepCount(KoinContextHolder.getStepCount() + stepDelta)
                }
                lastTotalStep = totalSteps
            }
            1 -> {
                // The detector reports 1.0 for each detected step, and each such event adds
                // exactly one step.
                if (event.values[0] == 1.0f) {
                    val totalSteps = KoinContextHolder.getStepCount()
                    LogUtil.d("HomeFragment", "onSensorChanged 1 = " + totalSteps)
                    KoinContextHolder.setStepCount(totalSteps + 1)
                    lastTotalStep += 1
                }
            }
        }

        // Saved in every mode. When sensorMode is -1, the stored value is written back unchanged.
        LocalStepStore.put(lastTotalStep, "LastTotalStep")
        updateStepView()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // 传感器精度变化回调，暂时不需要处理
    }

    fun loadBloodPressureData() {
        if (bloodPressureRange >= 0) {
            val days =
                when (bloodPressureRange) {
                    0 -> 7L // 一周
                    1 -> 30L // 一个月
                    else -> 90L // 三个月
                }
            // Destructures a start and end date for the chosen number of days and passes them to
            // the loader coroutine.
            val (startDate, endDate) = DateUtils.getDateRange(days)
            (bloodPressureViewModel.value as BloodPressureViewModel).viewModelScope
                .launch(block = BloodPressureDataLoader(this, startDate, endDate))
        }
    }

    fun loadBloodSugarData() {
        // Uses the same mapping as loadBloodPressureData, but reads bloodSugarRange.
        if (bloodSugarRange >= 0) {
            val days =
                when (bloodSugarRange) {
                    0 -> 7L // 一周
                    1 -> 30L // 一个月
                    else -> 90L // 三个月
                }
            val (startDate, endDate) = DateUtils.getDateRange(days)
            (bloodSugarViewModel.value as BloodSugarViewModel).viewModelScope
                .launch(block = BloodSugarDataLoader(this, startDate, endDate))
        }
    }

    override fun onAdShown() {
        // 处理广告容器，并清除其所有子视图
        com.bumptech.glide.e.A(mDataBinding.flHomeFeedad)
        // Removes the ad views from the container. onRefresh later makes the container visible and
        // fills it again.
        mDataBinding.flHomeFeedad.removeAllViews()
    }

    fun updateStepView() {
        val steps = KoinContextHolder.getStepCount()
        // From Android 10 (Q), step sensors need the ACTIVITY_RECOGNITION runtime permission.
        // Below that level the count is always shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PermissionUtils.hasPermission(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION)) {
                mDataBinding.tvHomeStepNumber.text = steps.toString()
                mDataBinding.tvHomeGetStepNumber.text = "今日步数"
            } else {
                // Without permission, a dash replaces the number and the label changes to a prompt
                // for viewing steps.
                mDataBinding.tvHomeStepNumber.text = "-"
                mDataBinding.tvHomeGetStepNumber.text = "查看步数"
            }
        } else {
            mDataBinding.tvHomeStepNumber.text = steps.toString()
            mDataBinding.tvHomeGetStepNumber.text = "今日步数"
        }
    }

    fun requestActivityPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Asks for the permission with rationale and denial texts, and runs the DecodeTask
            // block as the callback.
            requireActivity().requestPerm(
                arrayListOf(Manifest.permission.ACTIVITY_RECOGNITION),
                "健身运动信息权限说明",
                "获取权限是用于获取步数信息",
                "健身运动信息权限已被拒绝，如需使用获取步数信息功能请去开启该权限",
                { DecodeTask(this, 18).invoke() },
            )
        } else {
            // Below Q no runtime grant is needed, so sensors are registered directly.
            registerSensor()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // The listener is kept while only the view is rebuilt, so steps keep counting into the new view.
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the manager and resetting sensorMode to -1 makes a later registerSensor start
        // from an unregistered state.
        sensorManager?.unregisterListener(this)
        sensorManager = null
        sensorMode = -1
    }

    /**
     * Delivered on the main thread, so it can launch coroutines and update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBloodPressureSugarEvent(event: BloodPressureSugarEvent) {
        (bloodPressureSugarViewModel.value as BloodPressureSugarViewModel).viewModelScope
            .launch(block = BloodPressureSugarRefreshTask(this))
        loadBloodPressureData()
        loadBloodSugarData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetSceneRemoteEvent(event: FlowCompleteEvent) {
        val channel = (channelProviderLazy.value as VasdollyChannelProvider).getChannel()
        // For any channel string other than this one value, the permission request, and then
        // sensor registration, starts once the flow completes.
        if (channel != "004") {
            requestActivityPermission()
        }
    }
}
