/*
 * Shows the user's blood pressure and blood sugar history as two month calendars, each with a
 * status filter dialog and an export action, plus a feed ad and a VIP banner. onCreateView
 * inflates the binding that every other member uses; initViews sets the titles, starts watching
 * user info and calls refreshData; initAdapter attaches the handlers. refreshData loads each
 * calendar's shown month and restarts the two status observers that fill bloodPressureList and
 * bloodSugarList, which the filter dialogs and exports then read. The companion's extension
 * functions check login and VIP state from the injected stores and build the export dialogs from
 * the chosen filter.
 */
package com.ralterix.android.health.ui.fragment

import ads.AdLoader
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.haibin.calendarview.CalendarView
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.FragmentHistoryBinding
import com.ralterix.android.health.dialog.BloodPressureFilterDialog
import com.ralterix.android.health.dialog.BloodSugarFilterDialog
import com.ralterix.android.health.dialog.FileExportDialog
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import common.statusBarHeight
import events.BloodPressureSugarEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import app.store.AppDataSourceAccess
import app.store.HealthStore
import app.ui.DateUtils
import calendar.CalendarScheme
import app.health.ui.CalendarMarks
import com.ralterix.android.repository.network.api.model.BloodPressureBean
import com.ralterix.android.repository.ResultWrapper
import app.health.ui.HistoryCalendarListener
import app.health.ui.HistoryExportLoader
import app.health.ui.HistoryFragmentAction
import app.health.ui.HistoryVipVisibilityUpdate
import app.health.ui.LoadBloodPressureCoroutine
import app.health.ui.LoadBloodSugarCoroutine
import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import functions.ConfirmCallback
import runtime.CoroutineLauncher

/**
 * 历史记录页面
 */
class HistoryFragment : BaseFragment() {

    /**
     * Set in onCreateView; because it is lateinit, any member that touches it before then throws.
     */
    lateinit var mDataBinding: FragmentHistoryBinding

    private val bloodPressureLazyInit = inject<BloodPressureViewModel>()
    /**
     * Read lazily by the companion's login and VIP checks; initViews also casts it to
     * UserDataStoreImpl to collect user info.
     */
    private val userDataStoreLazy = inject<HealthStore>()
    private val appDataSourceLazy = inject<AppDataSourceAccess>()

    // 血压列表相关变量
    var page = 1
    val pageSize = 10
    val bloodPressureViewModel: BloodPressureViewModel by inject()
    /**
     * Status entries for the pressure filter, replaced wholesale on each emission of the observer
     * that refreshData starts; the filter dialog and export cast every element to BloodStatusBean.
     */
    val bloodPressureList = ArrayList<Any?>()
    /**
     * Filter type last confirmed in the pressure filter dialog, -1 until then; handed on to the
     * export dialog.
     */
    var bloodPressureFilterType = -1
    /**
     * Status values chosen in the pressure dialog; exportBloodPressure keeps only the entries of
     * bloodPressureList whose value is in here, so an empty choice exports with an empty selection
     * list.
     */
    private var selectedBloodPressureValues: List<Any?> = ArrayList()

    // 空腹和餐后血糖列表相关变量
    val bloodSugarViewModel: BloodSugarViewModel by inject()
    private val bloodSugarList = ArrayList<Any?>()
    private var bloodSugarFilterType = -1
    private var selectedBloodSugarValues: List<Any?> = ArrayList()
    /**
     * Set from the meal argument of the sugar dialog's callback and passed to the export dialog,
     * where the pressure export passes -1 instead.
     */
    private var selectedBloodSugarIndex = -1  // 用于记录血糖选中的索引

    // The record filter that ThreeArgHandler's history callback sets (time range index, statuses,
    // after-meal flag; -1 or empty means unfiltered) before it calls loadHistory.
    var timeRange = -1
    var statusList: List<Int> = emptyList()
    var afterMeal = -1
    /**
     * Alias of bloodPressureViewModel that loadHistory queries.
     */
    val viewModel: BloodPressureViewModel get() = bloodPressureViewModel

    /** Marks on the pressure calendar the days whose records match the filter [params]. */
    suspend fun loadHistory(params: Map<String, String>) {
        // On any result that is not Success, the calendar keeps the marks it already has.
        val result = viewModel.loadRecords(params)
        if (result is ResultWrapper.Success) {
            val schemes = HashMap<String, CalendarScheme>()
            result.data.list.forEach { info ->
                val scheme = pressureMark(info)
                // Marks are keyed by their string form, so two records whose marks give the same
                // string leave only the later one.
                schemes[scheme.toString()] = scheme
            }
            // Replaces the calendar's whole mark set rather than adding to it.
            mDataBinding.bloodPressureCalendar.setSchemeDate(schemes)
        }
    }

    /** The pressure calendar's mark of a record's day, coloured by its status. */
    fun pressureMark(info: BloodPressureBean): CalendarScheme =
        CalendarMarks.mark(info.to_date, parseStatusColor(info.status_color, info.status), info.status_name).apply {
            // Carries the record's sbp_num and dbp_num on the mark along with its date, colour and
            // status name.
            sbpNum = info.sbp_num
            dbpNum = info.dbp_num
        }

    private var bloodPressureFilterDialog: BloodPressureFilterDialog? = null
    private var bloodSugarFilterDialog: BloodSugarFilterDialog? = null
    private var bloodPressureStatusJob: Job? = null
    private var bloodSugarStatusJob: Job? = null
    companion object {
        private const val TAG_NONE = 0

        // 解析状态颜色
        fun HistoryFragment.parseStatusColor(statusColor: String?, statusLevel: Int): Int {
            // A non-empty status_color wins and goes through Color.parseColor, which throws
            // IllegalArgumentException on text it cannot parse; null or empty falls back to the
            // level. E.g. ("", 2) gives color_warning, (null, 0) gives color_success, and any
            // level other than 0, 1 or 2, negative ones included, gives color_danger.
            return statusColor?.takeIf { it.isNotEmpty() }?.let {
                Color.parseColor(it)
            } ?: when (statusLevel) {
                0 -> ContextCompat.getColor(requireContext(), R.color.color_success)
                1, 2 -> ContextCompat.getColor(requireContext(), R.color.color_warning)
                3, 4, 5, 6 -> ContextCompat.getColor(requireContext(), R.color.color_danger)
                else -> ContextCompat.getColor(requireContext(), R.color.color_danger)
            }
        }

        private fun HistoryFragment.redirectToLoginIfNeeded(): Boolean {
            // token is read as a nullable flag: null or true both count as logged out, so this
            // opens LoginActivity and returns true, and callers go on only when it returns false.
            val isLogoff = userDataStoreLazy.value.token
            if (isLogoff == null || isLogoff) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return true
            }
            return false
        }

        fun HistoryFragment.isVipUser(): Boolean {
            val isVip = userDataStoreLazy.value.vipFlag
            // Either a true vipFlag in the user store or members equal to 1 in the app data source
            // counts as VIP; a null vipFlag alone does not.
            return isVip == true || appDataSourceLazy.value.members == 1
        }

        fun HistoryFragment.exportBloodPressure() {
            val selectedList = ArrayList<Any?>()
            if (selectedBloodPressureValues.isNotEmpty()) {
                // Casts each status entry to BloodStatusBean, so the list must hold only that
                // type.
                selectedList.addAll(bloodPressureList.filter { (it as BloodStatusBean).value in selectedBloodPressureValues })
            }
            // The second argument is 0 here and 1 in exportBloodSugar; otherwise the two exports
            // differ only in the filter state and selected index they pass.
            FileExportDialog(
                requireActivity(),
                0,
                bloodPressureFilterType,
                selectedBloodPressureValues,
                -1,  // 不需要 selectedIndex
                selectedList
            ).show()
        }

        private fun HistoryFragment.exportBloodSugar() {
            val selectedList = ArrayList<Any?>()
            if (selectedBloodSugarValues.isNotEmpty()) {
                selectedList.addAll(bloodSugarList.filter { (it as BloodStatusBean).value in selectedBloodSugarValues })
            }
            FileExportDialog(
                requireActivity(),
                1,
                bloodSugarFilterType,
                selectedBloodSugarValues,
                selectedBloodSugarIndex,  // 传递 selectedIndex
                selectedList
            ).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Stored before returning so initViews and the other hooks can reach the views.
        mDataBinding = FragmentHistoryBinding.inflate(inflater, container, false)
        val root = mDataBinding.root
        return root
    }

    override fun initViews() {
        // 动态设置历史标题的topMargin
        mDataBinding.historyTitle.apply {
            // Pushes the title below the status bar by making its top margin the status bar
            // height; the params are assigned back so the view picks up the change.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = requireContext().statusBarHeight
            layoutParams = params
        }
        // 以血压日历的当前日期初始化两个月份标题
        mDataBinding.bloodPressureCalendar.apply {
            // Both month titles take the pressure calendar's current year and month, so they start
            // in step even though each calendar is scrolled on its own later.
            val year = curYear
            val month = curMonth
            val day = curDay
            val dateStr = "${year}年/${DateUtils.padTwoDigits(month)}月"
            mDataBinding.bloodPressureMonthText.text = dateStr
            val sugarDateStr = "${year}年/${DateUtils.padTwoDigits(month)}月"
            mDataBinding.bloodSugarMonthText.text = sugarDateStr
        }
        // Collected in the view's lifecycle scope, so it stops when the view is destroyed; each
        // emitted user info goes to HistoryVipVisibilityUpdate on the main dispatcher. The cast
        // requires the injected HealthStore to be a UserDataStoreImpl.
        viewLifecycleOwner.lifecycleScope.launch { (userDataStoreLazy.value as UserDataStoreImpl).userInfoFlow().collect { CoroutineLauncher.switchContext(HistoryVipVisibilityUpdate(it, this@HistoryFragment, null), Dispatchers.Main) } }
        // 页面进入时刷新数据
        lifecycleScope.launch {
            // Launched in the fragment's own lifecycleScope rather than the view's; refreshData
            // only launches work and returns.
            refreshData()
        }
    }

    override fun loadData() {
        // Loads the feed ad into flHistoryFeedad; onRefresh does the same after making the
        // container visible.
        AdLoader.load(requireActivity(), mDataBinding.flHistoryFeedad)
    }

    fun initData() {
        refreshData()
    }

    override fun initAdapter() {
        mDataBinding.apply {
            com.bumptech.glide.e.F(llHistoryVipContainer) {
                // This handler only sends a logged-out user to login; its result is not used.
                redirectToLoginIfNeeded()
            }
            com.bumptech.glide.e.F(ivHistoryCloseVipWindow) {
                llHistoryVipContainer.visibility = android.view.View.GONE
            }
            // 天数查询色块筛选
            com.bumptech.glide.e.F(ivHistoryBloodPressureQuery) {
                if (!redirectToLoginIfNeeded()) {
                    // 弹出筛选面板
                    if (bloodPressureFilterDialog == null) {
                        // Built once, on first open, with the filter state of that moment; later
                        // opens reuse it, and the callback keeps the confirmed type and values for
                        // export.
                        bloodPressureFilterDialog = BloodPressureFilterDialog(requireContext(), bloodPressureFilterType, selectedBloodPressureValues) { type, values -> bloodPressureFilterType = type as Int; selectedBloodPressureValues = values as List<Any?> }
                    }
                    // Each open refreshes the dialog's statuses from the latest bloodPressureList.
                    bloodPressureFilterDialog?.showStatuses(bloodPressureList as List<BloodStatusBean>)
                    bloodPressureFilterDialog?.show()
                }
            }

            com.bumptech.glide.e.F(tvHistoryBloodPressureTitle) {
                // 回到当前月份
                bloodPressureCalendar.scrollToCurrent()
            }

            // 血压月份切换按钮
            com.bumptech.glide.e.F(ivBloodPressureLastMonth) {
                bloodPressureCalendar.scrollToPre(false)
            }
            com.bumptech.glide.e.F(ivBloodPressureNextMonth) {
                bloodPressureCalendar.scrollToNext(false)
            }

            // 血压日历日期选择监听
            // Keeps the month title in step with the shown month and loads that month's records; a
            // tap on a marked day shows its reading.
            bloodPressureCalendar.setOnCalendarSelectListener(HistoryCalendarListener(this@HistoryFragment, this, 1))
            // 血压导出按钮点击事件
            com.bumptech.glide.e.F(btnExportHistoryBloodPressure) {
                // Export runs only for a logged-in VIP; HistoryExportLoader offers VIP to anyone else.
                if (!redirectToLoginIfNeeded()) {
                    // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
                    // destroyed mid-export.
                    lifecycleScope.launch { HistoryExportLoader(this@HistoryFragment, HashMap()).export() }
                }
            }
            // 空腹，餐后血糖天数查询色块筛选
            com.bumptech.glide.e.F(ivHistoryBloodSugarQuery) {
                if (!redirectToLoginIfNeeded()) {
                    // 弹出筛选面板
                    if (bloodSugarFilterDialog == null) {
                        // Same build-once pattern as the pressure dialog; its callback also
                        // records the meal index that exportBloodSugar passes on.
                        bloodSugarFilterDialog = BloodSugarFilterDialog(requireContext(), bloodSugarFilterType, selectedBloodSugarValues, selectedBloodSugarIndex, ConfirmCallback { type, values, meal -> bloodSugarFilterType = type as Int; selectedBloodSugarValues = values as List<Any?>; selectedBloodSugarIndex = meal as Int })
                    }
                    bloodSugarFilterDialog?.showStatuses(bloodSugarList as List<BloodStatusBean>)
                    bloodSugarFilterDialog?.show()
                }
            }

            com.bumptech.glide.e.F(tvHistoryBloodSugarTitle) {
                // 回到当前月份
                bloodSugarCalendar.scrollToCurrent()
            }

            // 血糖月份切换按钮
            com.bumptech.glide.e.F(ivBloodSugarLastMonth) {
                bloodSugarCalendar.scrollToPre(false)
            }
            com.bumptech.glide.e.F(ivBloodSugarNextMonth) {
                bloodSugarCalendar.scrollToNext(false)
            }

            // 血糖日历日期选择监听
            bloodSugarCalendar.setOnCalendarSelectListener(HistoryCalendarListener(this@HistoryFragment, this, 0))
            // 血糖导出按钮点击事件
            com.bumptech.glide.e.F(btnExportHistoryBloodSugar) {
                if (!redirectToLoginIfNeeded()) {
                    // Unlike the pressure export, the VIP check happens here: a VIP exports
                    // directly, and anyone else gets VipBenefitsDialog with two
                    // HistoryFragmentAction callbacks.
                    if (isVipUser()) exportBloodSugar() else VipBenefitsDialog(requireContext(), HistoryFragmentAction(this@HistoryFragment, 5), HistoryFragmentAction(this@HistoryFragment, 6)).show()
                }
            }
        }
    }

    /**
     * Runs on the main thread, since refreshData reads the calendars and restarts the observers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBloodPressureSugarEvent(event: BloodPressureSugarEvent) {
        // 血压或血糖数据更新后刷新
        refreshData()
    }

    override fun usesEventBus(): Boolean = true

    override fun onDestroyView() {
        // The status observers run in the view models' scopes, which outlive this view, so they
        // are cancelled here; otherwise they would keep filling the lists after the view is gone.
        bloodPressureStatusJob?.cancel()
        bloodSugarStatusJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Shows the ad container again and reloads the ad, undoing the clearing done in onAdShown.
     */
    override fun onRefresh() {
        mDataBinding.apply {
            // 展示广告容器
            flHistoryFeedad.visibility = android.view.View.VISIBLE
            // 加载广告
            AdLoader.load(requireActivity(), flHistoryFeedad)
        }
    }

    override fun onAdShown() {
        // Empties the ad container once an ad has been shown; onRefresh makes it visible again and
        // loads a new one.
        mDataBinding.apply {
            // 隐藏广告容器
            com.bumptech.glide.e.A(flHistoryFeedad)
            // 移除广告视图，防止占用空间
            flHistoryFeedad.removeAllViews()
        }
    }

    fun refreshData() {
        // 查询血压日历当前月份数据
        mDataBinding.bloodPressureCalendar.apply {
            // Queries the month the calendar is showing, not today's month, so a refresh after
            // scrolling reloads that same month.
            val yearMonth = DateUtils.formatYearMonth(curYear, curMonth)
            // Launched in the view model's scope, so the load is not tied to this view's
            // lifecycle.
            bloodPressureViewModel.viewModelScope.launch {
                LoadBloodPressureCoroutine(this@HistoryFragment, yearMonth, null).invoke()
            }
        }
        // 查询血糖日历当前月份数据
        mDataBinding.bloodSugarCalendar.apply {
            val yearMonth = DateUtils.formatYearMonth(curYear, curMonth)
            bloodSugarViewModel.viewModelScope.launch {
                LoadBloodSugarCoroutine(this@HistoryFragment, yearMonth, null).invoke()
            }
        }
        // 加载血压状态列表
        bloodPressureStatusJob?.cancel()
        // Any previous observer is cancelled first so only one job fills bloodPressureList;
        // running on Main keeps the clear-and-refill on the thread where the filter dialog and
        // export read the list.
        bloodPressureStatusJob = bloodPressureViewModel.viewModelScope.launch(Dispatchers.Main) {
            bloodPressureViewModel.observeBloodPressureStatus { list ->
                bloodPressureList.clear()
                bloodPressureList.addAll(list)
            }
        }
        // 加载血糖状态列表
        bloodSugarStatusJob?.cancel()
        // Same restart as above, for the sugar status list that the sugar dialog and
        // exportBloodSugar read.
        bloodSugarStatusJob = bloodSugarViewModel.viewModelScope.launch(Dispatchers.Main) {
            bloodSugarViewModel.observeBloodSugarStatus { list ->
                bloodSugarList.clear()
                bloodSugarList.addAll(list)
            }
        }
    }
}
