/*
 * Lists blood pressure records and reloads them whenever the filter popup reports a choice.
 * loadData starts two jobs: bloodPressureRecordLoader with this fragment, and an unfiltered
 * loadRecords. The popup is built lazily on first access and calls loadRecords with a date range
 * code and a status list. recordFilter turns that pair into request parameters.
 */
package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.health.callbacks.BloodPressureFilterPopup
import app.health.callbacks.ViewActionHandler
import app.health.ui.BloodPressureRecordClickListener
import app.health.ui.RecordPopupDismissListener
import app.health.ui.bloodPressureRecordLoader
import app.ui.DateUtils
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter2
import com.ralterix.android.health.databinding.FragmentBloodRecordBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The pressure records in PhoneBloodPressureSugarFragment's record pager, narrowed by the filter
 * popup (date range and statuses) that ViewActionHandler 12 opens from the filter bar.
 */
class BloodPressureRecordFragment : BaseFragment() {
    lateinit var binding: FragmentBloodRecordBinding
    val viewModel: BloodPressureViewModel by inject()
    private lateinit var adapter: BloodPressureRecordAdapter2

    // The pressure levels of the status config, which the popup offers.
    val statusList = ArrayList<BloodStatusBean>()
    val records get() = statusList
    /**
     * The popup is built on first access, after the view exists, because it anchors on
     * binding.llFilter and needs requireContext. Its callback casts the arguments to Int and List,
     * so the popup must pass exactly those types or a ClassCastException follows.
     */
    val filterPopupLazy = lazy {
        BloodPressureFilterPopup(requireContext(), binding.llFilter, -1, null) { timeRange, statuses ->
            loadRecords(timeRange as Int, statuses as List<*>)
        }.apply { setOnDismissListener(RecordPopupDismissListener(this@BloodPressureRecordFragment, 0)) }
    }
    val popupLazy get() = filterPopupLazy
    lateinit var maskView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBloodRecordBinding.inflate(inflater, container, false)
        // maskView is the same view as binding.viewMask and is available once the view is created.
        maskView = binding.viewMask
        return binding.root
    }

    override fun initViews() {
        adapter = BloodPressureRecordAdapter2(requireActivity())
        binding.rvRecord.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecord.adapter = adapter
    }

    override fun initListeners() {
        com.bumptech.glide.e.F(binding.llFilter, ViewActionHandler(12, this, binding))
        com.bumptech.glide.e.F(binding.viewMask, BloodPressureRecordClickListener(this, 0))
    }

    override fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch { bloodPressureRecordLoader(this@BloodPressureRecordFragment) }
        // This is the unfiltered load: -1 skips the date range and the empty list skips the status
        // parameter.
        loadRecords(-1, emptyList<Int>())
    }

    private fun loadRecords(timeRange: Int, statuses: List<*>) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.loadRecords(recordFilter(timeRange, statuses))
            // A failure leaves the list as it was. On success the result list is copied into a new
            // ArrayList before it is handed to the adapter.
            if (result is ResultWrapper.Success) adapter.loadData(ArrayList<Any>(result.data.list), false)
        }
    }
}

/** The list request for a date range code (-1 none; 0, 1, 2: the last 7, 30, 90 days) and statuses. */
internal fun recordFilter(timeRange: Int, statuses: List<*>): HashMap<String, Any?> {
    val params = HashMap<String, Any?>()
    if (timeRange >= 0) {
        // Any code other than 0 or 1 means 90 days, so 2 gives 90. The pair from getDateRange is
        // read as begin date, then end date.
        val range = DateUtils.getDateRange(if (timeRange == 0) 7L else if (timeRange == 1) 30L else 90L)
        params["beginDate"] = range.first
        params["endDate"] = range.second
    }
    // The list's string form is sent, so listOf(1, 3) becomes "[1, 3]".
    if (statuses.isNotEmpty()) params["status"] = statuses.toString()
    // One page holds every matching record.
    params["page"] = 1
    // With more than 999 matches, the rest are not returned.
    params["pageSize"] = 999
    return params
}
