package androidx.core.view.inputmethod

import D2.KnowledgeItem
import functions.SuspendFunction2
import app.store.HealthStore
import B2.MultiItem
import launcher.ActivityLauncher
import r1.ItemChildClickListener
import r1.ItemClickListener
import lists.IndexOverflowKt

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.Display
import android.view.View

import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.decoder.OutputBuffer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder
import com.google.android.exoplayer2.text.SubtitleOutputBuffer
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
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
import com.ralterix.android.health.ui.fragment.KnowledgeTypeListAdapter
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.DiscoverBean
import com.ralterix.android.repository.network.api.model.FoodListBean
import com.ralterix.android.repository.network.api.model.VipBean
import com.luck.picture.lib.base.BaseSelectorFragment
import com.luck.picture.lib.dialog.PhotoItemSelectedDialog
import com.youth.banner.listener.OnBannerListener

import okhttp3.EventListener

/**
 * Shared callback that forwards to [target]; where several handlers share one
 * callback type, [kind] selects the handler.
 */
class a_2(val target: Any, val kind: Int) : InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, BinarySearchSeeker.SeekTimestampConverter, DrmSessionManagerProvider, OutputBuffer.Owner<OutputBuffer>, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand, CanvasCompat.CanvasOperation, ItemChildClickListener, OnBannerListener<Any?>, ItemClickListener, PhotoItemSelectedDialog.OnDismissListener, EventListener.Factory {
    /**
     * Each override casts target to the type its handler needs. A target of the wrong type throws
     * ClassCastException.
     */
    override fun onCommitContent(mContentInfo: InputContentInfoCompat, mFlags: Int, mOpts: Bundle?): Boolean {
        return InputConnectionCompat.a(target as View, mContentInfo, mFlags, mOpts)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.a(target as SuspendFunction2, requestKey, result)
    }

    override fun onCancel() {
        SpecialEffectsController.Operation.a(target as SpecialEffectsController.Operation)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // The timestamp in microseconds is mapped to a sample number using the stream's metadata.
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun get(item: MediaItem): DrmSessionManager {
        return DashMediaSource.Factory.a(target as DrmSessionManager, item)
    }

    override fun releaseOutputBuffer(outputBuffer: OutputBuffer) {
        (target as SimpleSubtitleDecoder).releaseOutputBuffer(outputBuffer as SubtitleOutputBuffer)
    }

    override fun createAdaptiveTrackSelection(group: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, group)
    }

    override fun onDefaultDisplayChanged(displayId: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, displayId)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from the target adapter's data, not the adapter argument. position must
        // be a valid index there.
        var dataBean = (target as KnowledgeTypeListAdapter).data[position] as KnowledgeItem
        // Only a tap on btDiscreteSeries flips the selection; other child views are ignored.
        if (view.id == R.id.btDiscreteSeries) {
            dataBean.selected = !dataBean.selected
            // Only the toggled row is redrawn.
            target.notifyItemChanged(position)
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.g(target as BottomSheetDragHandleView, view, arguments)
    }

    override fun run(canvas: Canvas) {
        var navigationView = target;
        // kind 9 draws through MaskableFrameLayout; any other kind treats target as a
        // NavigationView.
        when (kind) {
            9 -> MaskableFrameLayout.b(navigationView as MaskableFrameLayout, canvas)
            else -> NavigationView.a(navigationView as NavigationView, canvas)
        }
    }

    override fun OnBannerClick(data: Any?, position: Int) {
        // kind 16 means a Knowledge2Fragment banner; any other kind is handled as a
        // Knowledge3Fragment.
        when (kind) {
            16 -> {
                val fragment = target as Knowledge2Fragment
                // Positions 0, 1 and 2 each open their own knowledge entry. Any other position
                // does nothing.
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
                            var intent = Intent(fragment.requireContext(), KnowledgeDetailActivity2::class.java)
                            // The "type" extra equals the banner position (0, 1 or 2).
                            intent.putExtra("type", 2)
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

    override fun onDismiss(selectedCount: Boolean, dialog: DialogInterface?) {
        BaseSelectorFragment.l(target as BaseSelectorFragment, selectedCount, dialog)
    }

    override fun create(call: okhttp3.Call): EventListener {
        // The same listener instance is returned for every call, so it receives events from all
        // calls.
        return target as EventListener
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // kind picks the handler: 11 to 14 have their own branches, and every other kind is
        // treated as a FoodFragment click. The wrong kind throws ClassCastException.
        when (kind) {
            11 -> {
                val discoverListActivity = target as DiscoverListActivity
                var item = adapter.data[position] as DiscoverBean
                ActivityLauncher.startDiscoverDetail(discoverListActivity, item)
            }
            12 -> {
                val knowledgeClassroomActivity = target as KnowledgeClassroomActivity
                var itemType = adapter.data[position] as MultiItem
                // Only items whose type value is 0 open a detail page; other item types ignore the
                // click.
                if (itemType.type.value == 0) {
                    ActivityLauncher.startDiscoverDetail(knowledgeClassroomActivity, itemType.data as DiscoverBean)
                }
            }
            13 -> {
                val vipBenefitsActivity = target as VipBenefitsActivity
                // i counts the element's index by hand. It only goes negative if the Int wraps
                // past its maximum, and throwIndexOverflow stops the loop at that point.
                var i = 0
                // Only the tapped plan stays selected.
                for (item in (adapter as VipBenefitsAdapter).data) {
                    var i2 = i + 1
                    if (i < 0) {
                        IndexOverflowKt.throwIndexOverflow()
                    }
                    var vipBean = item as VipBean
                    // Every plan is cleared first and only the element at position is set again,
                    // so at most one stays selected. If position matches no element, all end up
                    // cleared and couponCode keeps its old value.
                    vipBean.setSelect(false)
                    if (i == position) {
                        vipBean.setSelect(true)
                        // couponCode holds the tapped plan's id as a string.
                        vipBenefitsActivity.couponCode = vipBean.id.toString()
                        vipBean.is_renew()
                    }
                    i = i2
                }
                // Any row may have changed its selection, so the whole list is refreshed, not one
                // item.
                adapter.notifyDataSetChanged()
            }
            14 -> {
                val discoverFragment = target as DiscoverFragment
                var itemType = adapter.data[position] as MultiItem
                // As in kind 12, only type value 0 items open a detail page.
                if (itemType.type.value == 0) {
                    var b = discoverFragment.requireContext()
                    ActivityLauncher.startDiscoverDetail(b, itemType.data as DiscoverBean)
                }
            }
            else -> {
                val foodFragment = target as FoodFragment
                // The item is read from the fragment's own foodAdapter(), not the adapter
                // argument, so both must list the same data.
                var item = foodFragment.foodAdapter().data[position] as FoodListBean
                // Guests are sent to login, non-VIP users to the VIP page.
                var n = (foodFragment.userDataStoreLazy.getValue() as HealthStore as UserDataStoreImpl).isGuest()
                if (n != null && !n) {
                    // A null isVip counts as non-VIP and opens the VIP page.
                    n = (foodFragment.userDataStoreLazy.getValue() as HealthStore as UserDataStoreImpl).isVip()
                    if (n != null && n) {
                        var applicationContext = foodFragment.requireContext()
                        var uuid = item.uuid
                        // A null uuid or name is sent as an empty string, so both extras are
                        // always String values.
                        var safeUuid = uuid ?: ""
                        var name = item.name
                        var safeName = name ?: ""
                        var intent = Intent(applicationContext, FoodDetailActivity::class.java)
                        intent.putExtra("uuid", safeUuid)
                        intent.putExtra("name", safeName)
                        applicationContext.startActivity(intent)
                    } else {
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
