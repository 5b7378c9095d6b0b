/*
 * Loads sugar records through BloodSugarViewModel into BloodSugarRecordAdapter2 and reloads them
 * whenever the filter popup reports a choice. loadData fetches the status config into statusList
 * and the unfiltered records at the same moment, each in its own coroutine, so neither waits for
 * the other. Every load after that goes through loadRecords, which turns the popup's three values
 * into request parameters and replaces the list.
 */
package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.health.callbacks.BloodSugarFilterPopup
import app.health.callbacks.ViewActionHandler
import app.health.ui.FilterResultCallback
import app.health.ui.RecordPopupDismissListener
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter2
import com.ralterix.android.health.databinding.FragmentBloodRecordBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The sugar records in PhoneBloodPressureSugarFragment's record pager, narrowed by the filter popup
 * (meal, date range and statuses) that ViewActionHandler 13 opens from the filter bar.
 */
class BloodSugarRecordFragment : BaseFragment() {
    lateinit var binding: FragmentBloodRecordBinding
    private val viewModel: BloodSugarViewModel by inject()
    private lateinit var adapter: BloodSugarRecordAdapter2

    // The sugar levels of the status config, which the popup offers.
    val statusList = ArrayList<BloodStatusBean>()
    /**
     * Built on first access rather than with the fragment because it needs binding.llFilter, so
     * reading it before onCreateView has set binding throws.
     */
    val filterPopupLazy = lazy {
        BloodSugarFilterPopup(requireContext(), binding.llFilter, -1, null, -1, object : FilterResultCallback {
            override fun invoke(timeRange: Any?, statuses: Any?, mealType: Any?): Any {
                // The popup hands back untyped values, which are cast here to the time range, the
                // chosen statuses and the meal type that loadRecords takes.
                loadRecords(timeRange as Int, statuses as List<*>, mealType as Int)
                return Unit
            }
        }).apply { setOnDismissListener(RecordPopupDismissListener(this@BloodSugarRecordFragment, 1)) }
    }
    lateinit var maskView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBloodRecordBinding.inflate(inflater, container, false)
        maskView = binding.viewMask
        return binding.root
    }

    override fun initViews() {
        adapter = BloodSugarRecordAdapter2(requireActivity())
        binding.rvRecord.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecord.adapter = adapter
    }

    override fun initListeners() {
        com.bumptech.glide.e.F(binding.llFilter, ViewActionHandler(13, this, binding))
    }

    override fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            val statuses = viewModel.loadBloodStatus()
            if (statuses is ResultWrapper.Success) {
                statusList.clear()
                statusList.addAll(statuses.data.list)
            }
        }
        // -1 and an empty list make the unfiltered request; with mealType -1 no isAfterMeal key is
        // sent.
        loadRecords(-1, emptyList<Int>(), -1)
    }

    private fun loadRecords(timeRange: Int, statuses: List<*>, mealType: Int) {
        // Scoped to the view's lifecycle, so a request still running when the view is destroyed is
        // cancelled before it reaches the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            val params = recordFilter(timeRange, statuses)
            // Only values of 0 or above add isAfterMeal; with mealType -1, only the keys from
            // recordFilter are sent.
            if (mealType >= 0) params["isAfterMeal"] = mealType
            val result = viewModel.loadRecords(params)
            // false is the same flag showDiscoverPage passes for page 1, so each result replaces
            // the list instead of adding to it; a failed request leaves the old rows in place.
            if (result is ResultWrapper.Success) adapter.loadData(ArrayList<Any>(result.data.list), false)
        }
    }
}
