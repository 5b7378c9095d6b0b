/*
 * Shows three fixed categories, each on a pager page holding a KnowledgeTypeListFragment. Each
 * fragment receives its index as the "type" argument. TabLayoutMediator links the tab strip to the
 * pager and labels each tab from categories by position. The list's order therefore fixes both the
 * tab labels and the type codes.
 */
package com.ralterix.android.health.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.CallbackDispatcher
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.ui.fragment.KnowledgeTypeListFragment

/** 健康知识: one tab per category (0 blood pressure, 1 blood sugar, 2 blood oxygen) with its topics. */
class KnowledgeActivity : BaseActivity() {
    private lateinit var contentView: View
    /**
     * Its size is the page count. Adding an entry adds a tab whose type code is its index.
     */
    private val categories = listOf("血压", "血糖", "血氧")

    override fun hasBackButton() = false

    override fun inflateContentView(): View {
        contentView = layoutInflater.inflate(R.layout.activity_knowledge, null, false)
        return contentView
    }

    override fun initListeners() {
        com.bumptech.glide.e.F(ViewCompat.requireViewById<ImageView>(contentView, R.id.ivBack), CallbackDispatcher(this, 17))
    }

    override fun initViews() {
        val pager = ViewCompat.requireViewById<ViewPager2>(contentView, R.id.viewPager)
        // FragmentStateAdapter creates pages on demand and can recreate them from saved state,
        // which is why the type travels in arguments and not in a constructor.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = categories.size

            override fun createFragment(position: Int): Fragment =
                KnowledgeTypeListFragment().apply { arguments = Bundle().apply { putInt("type", position) } }
        }
        TabLayoutMediator(ViewCompat.requireViewById<TabLayout>(contentView, R.id.tabLayout), pager) { tab, position ->
            tab.text = categories[position]
        }.attach()
    }
}
