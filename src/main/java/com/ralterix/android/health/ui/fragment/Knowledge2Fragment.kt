/*
 * Fills a static page: the banner gets three drawable ids and the topic list a fixed set of six
 * items, both in initViews, so loadData has nothing to fetch. The list adapter comes from
 * typeAdapterLazy and is created on its first read in initViews.
 */
package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.a_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.health.model.KnowledgeItem
import app.tasks.DecodeTask
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.BaseFragment
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import f0.f

/**
 * Knowledge page with a banner (blood pressure, oxygen, sugar: each opens its "what is" text,
 * a_2 kind 16) over a list of topics that open their texts (adapter built in DecodeTask kind 19).
 */
class Knowledge2Fragment : BaseFragment() {
    /**
     * initViews casts this value to KnowledgeTypeAdapter, so it must produce one.
     */
    val typeAdapterLazy = f.P(DecodeTask(this, 19))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_knowlegde2, container, false)

    override fun initViews() {
        val view = requireView()
        val banner = ViewCompat.requireViewById<Banner<Any?, BannerImageAdapter<Any?>>>(view, R.id.banner)
        val images = listOf<Any?>(R.drawable.banner_blood_pressure, R.drawable.banner_blood_oxygen, R.drawable.banner_blood_sugar)
        val bannerAdapter = object : BannerImageAdapter<Any?>(images) {
            override fun onBindView(holder: BannerImageHolder, data: Any?, position: Int, size: Int) {
                // The banner data are drawable resource ids, so each item is cast to Int. The
                // order of the list sets which image sits at positions 0, 1 and 2.
                holder.imageView.setImageResource(data as Int)
            }
        }
        bannerAdapter.setOnBannerListener(a_2(this, 16))
        banner.setAdapter(bannerAdapter)
        // Ties the banner to the view's lifecycle rather than the fragment's, so it starts, stops
        // and is released with the view.
        banner.addBannerLifecycleObserver(viewLifecycleOwner)
        // false keeps the indicator where the layout puts it instead of adding it inside the
        // banner.
        banner.setIndicator(ViewCompat.requireViewById<CircleIndicator>(view, R.id.indicator), false)

        val adapter = typeAdapterLazy.value as KnowledgeTypeAdapter
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Each item pairs a title and a one-line summary with a text file under knowledge/. The
        // topics cover preventing and managing high pressure, handling and preventing high sugar,
        // and preventing and raising low oxygen.
        adapter.r(
            listOf(
                KnowledgeItem(1, "如何预防高血压？", 2131231240, "knowledge/prevent_high_bp.txt", "少盐、控重、多运动"),
                KnowledgeItem(3, "如何管理高血压？", 2131231236, "knowledge/manager_high_bp.txt", "按时服药，定期测量"),
                KnowledgeItem(9, "血糖超标怎么办？", 2131231233, "knowledge/exceeds_bs.txt", "先复测，再调整饮食与运动"),
                KnowledgeItem(11, "如何预防血糖超标？", 2131231239, "knowledge/prevent_bs.txt", "规律三餐，控制精制糖"),
                KnowledgeItem(16, "血氧低有哪些日常预防方法？", 2131231238, "knowledge/prevent_bo.txt", "通风、戒烟、适度有氧运动"),
                KnowledgeItem(18, "哪些食物可以提高血氧？", 2131231235, "knowledge/increase_bo.txt", "富含铁和维生素的食物"),
            )
        )
    }

    override fun loadData() {
    }
}
