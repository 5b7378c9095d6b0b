/*
 * Hosts the test pages in a ViewPager2 and keeps a two-tab indicator in step with it.
 * initViewPager builds the page list, dropping the second page when ChannelHolder reports channel
 * "003". initAdapter routes mustPbAny and mustPsAny into updateTabIndicator with scroll = false.
 * Swipes reach the same method through onPageSelected with scroll = true, so the pager is not
 * moved twice. Under channel "003" every indicator update returns early.
 */
package com.ralterix.android.health.ui.activity.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import channel.ChannelHolder
import com.ralterix.android.health.databinding.FragmentTestTabBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.ui.fragment.BloodSugarTestFragment

class TestTabFragment : BaseFragment() {

    companion object {
        const val defaultTab = 0 // 0: 血压, 1: 血糖
    }

    lateinit var binding: FragmentTestTabBinding

    /**
     * Evaluates to 1 because defaultTab is 0; updateTabIndicator pages here when email is false.
     */
    val secondTabIndex = defaultTab + 1
    var currentTab = defaultTab // 0: 血压, 1: 血糖

    /**
     * Built on first use and then reused, so every getChannel call goes to the same ChannelHolder.
     */
    private val channelProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ChannelHolder(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTestTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        initViewPager()
    }

    private fun initViewPager() {
        // Declared var so the channel check can swap in a one-page list before the adapter reads
        // it.
        var fragments = mutableListOf(
            BloodPressureTestNewFragment(),
            BloodSugarTestFragment()
        )
        val channel = channelProvider.getChannel()

        // Under this channel the first tab's underline is made invisible and only
        // BloodPressureTestNewFragment remains, giving the pager one page.
        if (channel == "003"){
            // 隐藏
            com.bumptech.glide.e.A(binding.mustPsAny)
            binding.mustPbLineAny.visibility = View.INVISIBLE
            fragments = mutableListOf(
                BloodPressureTestNewFragment()
            )
        }

        // 在设置适配器之前设置离屏页面限制
        binding.viewPager.offscreenPageLimit = fragments.size

        // 初始化ViewPager2
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the instances already built in fragments, so position 0 is always the
                // first page of the list.
                return fragments[position] as Fragment
            }

        }

        // 设置页面滑动监听器
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position 0 selects the first tab and any other position selects the second;
                    // scroll = true stops another setCurrentItem for a page already shown.
                    updateTabIndicator(position == defaultTab, true)
                }
            }
        )
    }

    override fun initAdapter() {
        // 设置点击监听
        com.bumptech.glide.e.F(binding.mustPbAny) {
            // Taps are ignored under channel "003", matching the early return in
            // updateTabIndicator.
            if (channelProvider.getChannel() == "003") {
                return@F Unit
            }
            updateTabIndicator(true, false)
        }
        com.bumptech.glide.e.F(binding.mustPsAny) {
            if (channelProvider.getChannel() == "003") {
                return@F Unit
            }
            updateTabIndicator(false, false)
        }
        com.bumptech.glide.e.F(binding.mustDescAny) {
            // Closes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }
    }


    override fun loadData() {
    }

    // email为true时选中血压Tab；scroll为true时不切换页面
    fun updateTabIndicator(email : Boolean,scroll: Boolean) {
        // Leaves the indicator exactly as initViewPager set it for this channel.
        if (channelProvider.getChannel() == "003"){
            return
        }
        // Both underlines are cleared first, so exactly one is visible after the branch below.
        binding.mustPbLineAny.visibility = View.INVISIBLE
        binding.mustPsLineAny.visibility = View.INVISIBLE
        // 隐藏
        com.bumptech.glide.e.A(binding.mustDescAny)
        if (email) {
            binding.mustPbLineAny.visibility = View.VISIBLE
            // mustDescAny is set visible only on the first tab; on the second it keeps the state
            // from the call just above.
            binding.mustDescAny.visibility = View.VISIBLE
            if (!scroll) {
                // Paging here fires onPageSelected, which calls back with scroll = true. That
                // repeats the indicator update without paging, so it does not loop.
                binding.viewPager.setCurrentItem(defaultTab, true)  // true表示启用滑动动画
            }
        } else {
            binding.mustPsLineAny.visibility = View.VISIBLE
            if (!scroll) {
                binding.viewPager.setCurrentItem(secondTabIndex, true)  // true表示启用滑动动画
            }
        }
    }
}
