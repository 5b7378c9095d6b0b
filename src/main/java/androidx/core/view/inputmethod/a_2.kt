/*
 * Dispatches list, banner and network-call callbacks to a host screen or adapter held as an
 * untyped target, with the integer kind choosing which host type to cast to. Item clicks and
 * banner clicks branch on kind, while the child-click and OkHttp factory callbacks ignore it and
 * cast target directly. Each kind must be paired with a target of the matching type, because every
 * branch does an unchecked cast that throws ClassCastException on a mismatch. Taps either open
 * detail, login or VIP screens through ActivityLauncher or explicit Intents, or change selection
 * flags and ask the adapter to redraw.
 */
package androidx.core.view.inputmethod

import app.health.model.KnowledgeItem
import app.store.HealthStore
import bean.MultiItem
import launcher.ActivityLauncher
import r1.ItemChildClickListener
import r1.ItemClickListener
import lists.IndexOverflowKt

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.VipBenefitsAdapter
import com.ralterix.android.health.ui.activity.DiscoverListActivity
import com.ralterix.android.health.ui.activity.FoodDetailActivity
import com.ralterix.android.health.ui.activity.KnowledgeClassroomActivity
import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity2
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.DiscoverFragment
import com.ralterix.android.health.ui.fragment.FoodFragment
import com.ralterix.android.health.ui.fragment.Knowledge2Fragment
import com.ralterix.android.health.ui.fragment.Knowledge3Fragment
import com.ralterix.android.health.ui.fragment.KnowledgeTypeAdapter
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.DiscoverBean
import com.ralterix.android.repository.network.api.model.FoodListBean
import com.ralterix.android.repository.network.api.model.VipBean
import com.youth.banner.listener.OnBannerListener

import okhttp3.EventListener

/**
 * Shared callback that forwards to [target]; where several handlers share one
 * callback type, [kind] selects the handler.
 */
class a_2(val target: Any, val kind: Int) : ItemChildClickListener, OnBannerListener<Any?>, ItemClickListener, EventListener.Factory {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The target itself is taken as the KnowledgeTypeAdapter and indexed by position; the
        // adapter argument is not read.
        var dataBean = (target as KnowledgeTypeAdapter).data[position] as KnowledgeItem
        // Only taps on btDiscreteSeries flip the flag; taps on other child views of the row do
        // nothing.
        if (view.id == R.id.btDiscreteSeries) {
            dataBean.selected = !dataBean.selected
            // Redraws just this row so its look follows the new selected value.
            target.notifyItemChanged(position)
        }
    }

    override fun OnBannerClick(data: Any?, position: Int) {
        // Kind 16 expects a Knowledge2Fragment; every other kind falls to the Knowledge3Fragment
        // branch.
        when (kind) {
            16 -> {
                val fragment = target as Knowledge2Fragment
                // The nested tests map position 0 to what_is_bp.txt, 1 to what_is_bo.txt and 2 to
                // what_is_bs.txt; any other position opens nothing.
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            var requireContext = fragment.requireContext()
                            ActivityLauncher.startKnowledgeDetail(
                                requireContext, 7, "knowledge/what_is_bs.txt", "什么是血糖？"
                            )
                        }
                    } else {
                        var requireContext = fragment.requireContext()
                        ActivityLauncher.startKnowledgeDetail(
                            requireContext, 15, "knowledge/what_is_bo.txt", "什么是血氧？"
                        )
                    }
                } else {
                    var requireContext = fragment.requireContext()
                    ActivityLauncher.startKnowledgeDetail(
                        requireContext, 0, "knowledge/what_is_bp.txt", "什么是血压？"
                    )
                }
            }
            else -> {
                val fragment = target as Knowledge3Fragment
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            // The "type" extra equals the banner position, so position 2 sends
                            // type 2; positions above 2 open nothing.
                            var intent = Intent(fragment.requireContext(), KnowledgeDetailActivity2::class.java)
                            intent.putExtra("type", 2)
                            // requireContext throws if the fragment is not attached when the
                            // banner is tapped.
                            fragment.requireContext().startActivity(intent)
                        }
                    } else {
                        var intent = Intent(fragment.requireContext(), KnowledgeDetailActivity2::class.java)
                        intent.putExtra("type", 1)
                        fragment.requireContext().startActivity(intent)
                    }
                } else {
                    var intent = Intent(fragment.requireContext(), KnowledgeDetailActivity2::class.java)
                    intent.putExtra("type", 0)
                    fragment.requireContext().startActivity(intent)
                }
            }
        }
    }

    override fun create(call: okhttp3.Call): EventListener {
        // Every call gets the same listener instance, and the call argument is not used, so target
        // must itself implement EventListener.
        return target as EventListener
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            11 -> {
                val discoverListActivity = target as DiscoverListActivity
                // Kind 11 reads the row from the adapter argument's data, not from the activity.
                var item = adapter.data[position] as DiscoverBean
                ActivityLauncher.startDiscoverDetail(discoverListActivity, item)
            }
            12 -> {
                val knowledgeClassroomActivity = target as KnowledgeClassroomActivity
                var itemType = adapter.data[position] as MultiItem
                // Only rows whose type code is 0 are opened, since only those have their data cast
                // to DiscoverBean; rows with other codes are ignored.
                if (itemType.type.code == 0) {
                    ActivityLauncher.startDiscoverDetail(knowledgeClassroomActivity, itemType.data as DiscoverBean)
                }
            }
            13 -> {
                val vipBenefitsActivity = target as VipBenefitsActivity
                var i = 0
                // Only the tapped plan stays selected.
                for (item in (adapter as VipBenefitsAdapter).data) {
                    var i2 = i + 1
                    // The counter only turns negative if it overflows past Int.MAX_VALUE, and then
                    // throwIndexOverflow is called.
                    if (i < 0) {
                        IndexOverflowKt.throwIndexOverflow()
                    }
                    var vipBean = item as VipBean
                    vipBean.setSelect(false)
                    if (i == position) {
                        vipBean.setSelect(true)
                        // couponCode takes the tapped plan's id as text, so id 5 gives "5"; if
                        // position matches no row, every plan ends up unselected and couponCode
                        // keeps its old value.
                        vipBenefitsActivity.couponCode = vipBean.id.toString()
                        vipBean.is_renew()
                    }
                    i = i2
                }
                // A full refresh is used because any row's selected flag may have changed, not
                // only the tapped one.
                adapter.notifyDataSetChanged()
            }
            14 -> {
                val discoverFragment = target as DiscoverFragment
                var itemType = adapter.data[position] as MultiItem
                if (itemType.type.code == 0) {
                    // Same rule as kind 12, but the detail screen is launched with the fragment's
                    // context.
                    var b = discoverFragment.requireContext()
                    ActivityLauncher.startDiscoverDetail(b, itemType.data as DiscoverBean)
                }
            }
            else -> {
                val foodFragment = target as FoodFragment
                // The item is read from the fragment's own adapter, not the adapter
                // argument, so both must list the same data.
                var item = foodFragment.adapter.data[position] as FoodListBean
                // Guests are sent to login, non-VIP users to the VIP page.
                var n = (foodFragment.userDataStoreLazy.value as HealthStore as UserDataStoreImpl).isGuest()
                // isGuest returns a nullable Boolean, and null counts as a guest, so a null result
                // goes to LoginActivity.
                if (n != null && !n) {
                    n = (foodFragment.userDataStoreLazy.value as HealthStore as UserDataStoreImpl).isVip()
                    // A null VIP result is handled like false and opens VipBenefitsActivity
                    // instead of the food detail.
                    if (n != null && n) {
                        var applicationContext = foodFragment.requireContext()
                        var uuid = item.uuid
                        // A missing uuid or name is replaced before it goes into the extras, so
                        // FoodDetailActivity never receives null for either key.
                        var safeUuid = uuid ?: ""
                        var name = item.name
                        var safeName = name ?: ""
                        var intent = Intent(applicationContext, FoodDetailActivity::class.java)
                        intent.putExtra("uuid", safeUuid)
                        intent.putExtra("name", safeName)
                        applicationContext.startActivity(intent)
                    } else {
                        // This path and the login path start from the fragment with its activity
                        // as the Intent context, while the detail path uses requireContext.
                        foodFragment.startActivity(
                            Intent(
                                foodFragment.activity, VipBenefitsActivity::class.java
                            )
                        )
                    }
                } else {
                    foodFragment.startActivity(
                        Intent(
                            foodFragment.activity, LoginActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
