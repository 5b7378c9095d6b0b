/*
 * Routes many unrelated callbacks through a single Function1. The constructor fixes a target
 * object and an integer kind, and each invoke casts its argument and the target to the types that
 * kind expects, then acts on them. The kinds cover several jobs: flagging I/O errors, handing
 * loaded splash ads to their launcher activities and the splash ad manager, and copying feed
 * colors into button styles. Others start the dependency container, close screens and dialogs on
 * click, open record screens and export dialogs, and set up list dividers. An instance keeps no
 * state beyond its two constructor values, so it can be invoked any number of times.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActivityAction
import app.adsdk.AdSdk
import app.adsdk.NativeAdWrapper
import app.androidlog.LogcatLogger
import app.anim.LoadedAdEvent
import app.collect.Lists
import app.common.ColorParser
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.common.PermissionChecker
import app.common.ResourceUtils
import app.di.DiApplication
import app.dicontext.ContextModuleBuilder
import app.dimodule.DiModule
import divider.DividerType
import app.health.ui.LoadBloodPressureRecords
import app.health.ui.LoadBloodSugarRecords
import launcher.ActivityLauncher
import app.logcore.LogLevel
import app.logging.AdLog
import app.modules.AppModules
import spans.SpanBuilder
import app.spanstyle.SpanAction
import app.style.ButtonStyle
import app.ui.DialogHelper
import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.android.health.App
import com.ralterix.android.health.databinding.FragmentBloodPressureSugarBinding
import com.ralterix.android.health.databinding.FragmentFreeBloodPressureBinding
import com.ralterix.android.health.databinding.FragmentFreeBloodSugarBinding
import com.ralterix.android.health.databinding.FragmentKsBloodSugarBinding
import com.ralterix.android.health.databinding.FragmentNewBloodPressureBinding
import com.ralterix.android.health.dialog.TimeSelectDialog
import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import com.ralterix.android.health.ui.activity.ClockActivity
import com.ralterix.android.health.ui.activity.DiscoverDetailActivity
import com.ralterix.android.health.ui.activity.GlowStickActivity
import com.ralterix.android.health.ui.activity.GlucometerActivity
import com.ralterix.android.health.ui.activity.KnowledgeActivity
import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity
import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity2
import com.ralterix.android.health.ui.activity.TravelMemoQueryActivity
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.health.ui.fragment.CSHomeFragment
import com.ralterix.android.health.ui.fragment.DataExportFragment
import com.ralterix.android.health.views.decoration.DefaultDecoration
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * One [Function1] shared by several callbacks; [kind] selects which callback runs on [target].
 */
class CallbackDispatcher(
    private val target: Any,
    private val kind: Int,
) : Function1<Any, Unit> {

    /**
     * Each branch casts with as, so a target or argument of the wrong type throws
     * ClassCastException before that branch does its work. The argument is cast even in branches
     * that never read it, such as the click handlers.
     */
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                // The exception is only cast and never read. The call just records that an I/O
                // error happened, and the flag is set to true here but never cleared.
                val error = arg as IOException
                val holder = target as ErrorFlagHolder;
                holder.hasIoError = true
            }
            1 -> {
                val ad = arg as NativeAdWrapper
                val activity = target as HotSplashAdLauncherActivity;
                // The activity holds the ad weakly, so this reference alone does not keep the ad
                // in memory. It is set before publish, so it is already in place when the event
                // goes out.
                activity.adRef = WeakReference(ad)
                AdSdk.splashAdManager().loadedAds.publish(LoadedAdEvent(ad))
                AdLog.d("CJAdSdk.AdLoad.Splash", "hot splash ad onAdLoaded")
            }
            2 -> {
                val ad = arg as NativeAdWrapper
                // These are the same steps as kind 1, for the cold splash activity, except that
                // the log line comes before the reference is stored.
                AdLog.d("CJAdSdk.AdLoad.Splash", "splash ad loaded ")
                val activity = target as SplashAdLauncherActivity;
                activity.adRef = WeakReference(ad)
                AdSdk.splashAdManager().loadedAds.publish(LoadedAdEvent(ad))
            }
            3 -> {
                val style = arg as ButtonStyle
                val bean = target as FeedBean;
                // When parse yields null for a color, the style keeps its current color. The two
                // colors are handled separately, so an unreadable button color still lets the
                // border color apply.
                ColorParser.parse(bean.buttonColor)?.let { style.backgroundColor = it }
                ColorParser.parse(bean.buttonBorderColor)?.let { style.borderColor = it }
            }
            4 -> {
                val style = arg as ButtonStyle
                val bean = target as InsertBean;
                // InsertBean gets the same color handling as FeedBean in kind 3.
                ColorParser.parse(bean.buttonColor)?.let { style.backgroundColor = it }
                ColorParser.parse(bean.buttonBorderColor)?.let { style.borderColor = it }
            }
            5 -> {
                val diApp = arg as DiApplication
                val logger = LogcatLogger(0)
                val container = diApp.container
                // The new logger is installed on the container before any isEnabled check, so
                // every log call in this branch goes through it.
                container.logger = logger
                val app = target as App;
                if (container.logger.isEnabled(LogLevel.INFO)) {
                    container.logger.log(LogLevel.INFO, "[init] declare Android Context")
                }
                val contextModule = DiModule(false)
                ContextModuleBuilder(app, 0).invoke(contextModule)
                // The context module is built and loaded first, so its definitions are in the
                // container before the property files and appModule are loaded. It is passed a
                // literal true where appModule gets diApp.allowOverride.
                container.loadModules(Lists.of(contextModule), true, false)
                // The three property files are loaded in this order and before appModule, so they
                // are in place when appModule's definitions are registered.
                PermissionChecker.loadProperties(diApp, "ad.properties")
                PermissionChecker.loadProperties(diApp, "project.properties")
                PermissionChecker.loadProperties(diApp, "host.properties")
                val modules = Lists.of(AppModules.appModule)
                val infoEnabled = container.logger.isEnabled(LogLevel.INFO)
                val allowOverride = diApp.allowOverride
                // The load is timed only when INFO is enabled. Both paths call loadModules with
                // the same arguments.
                if (infoEnabled) {
                    val startTime = System.nanoTime()
                    container.loadModules(modules, allowOverride, false)
                    // The nanoTime difference divided by 1,000,000 gives milliseconds as a Double;
                    // for example, 2,500,000 ns becomes 2.5 ms.
                    val elapsedTime = (System.nanoTime() - startTime).toDouble() / 1000000
                    // The count is the size of the whole definitions map, so it includes the
                    // context module's definitions as well as appModule's.
                    val instanceCount = (container.registry.definitions as Map<*, *>).size
                    val message = "Started $instanceCount definitions in $elapsedTime ms"
                    container.logger.display(LogLevel.INFO, message)
                } else {
                    container.loadModules(modules, allowOverride, false)
                }
            }
            6 -> {
                val span = arg as SpanBuilder
                val action = target as SpanAction;
                // This only stores the action on the builder; nothing is built or applied here.
                span.action = action
            }
            7 -> {
                // The click kinds from here through 20 each close their dialog or screen. The View
                // is cast but not otherwise used.
                val view = arg as View
                (target as TimeSelectDialog).dismissAllowingStateLoss()
            }
            8 -> {
                val view = arg as View
                (target as VipBenefitsDialog).dismiss()
            }
            10 -> {
                val view = arg as View
                (target as BloodPressureSugarTypeActivity).finish()
            }
            11 -> {
                val view = arg as View
                (target as ClockActivity).finish()
            }
            12 -> {
                val view = arg as View
                (target as DiscoverDetailActivity).finish()
            }
            15 -> {
                val view = arg as View
                (target as GlowStickActivity).finish()
            }
            16 -> {
                val view = arg as View
                (target as GlucometerActivity).finish()
            }
            17 -> {
                val view = arg as View
                (target as KnowledgeActivity).finish()
            }
            18 -> {
                val view = arg as View
                (target as KnowledgeDetailActivity).finish()
            }
            19 -> {
                val view = arg as View
                (target as KnowledgeDetailActivity2).finish()
            }
            20 -> {
                val view = arg as View
                (target as TravelMemoQueryActivity).finish()
            }
            21 -> {
                val view = arg as View
                val activity = target as WriteOffActivity;
                // The activity is passed to the dialog helper both directly and wrapped in an
                // ActivityAction.
                DialogHelper.showCancelableDialog(activity, null, ActivityAction(activity, 14), 6)
            }
            22 -> {
                val view = arg as View
                com.bumptech.glide.e.A((target as FragmentBloodPressureSugarBinding).llBloodPressureSugarVipContainer)
            }
            23 -> {
                val view = arg as View
                // currentRecordType is read from CSHomeFragment itself, not from the target. A
                // value of 0 opens the blood pressure form, 1 opens blood sugar and 2 opens blood
                // oxygen. Any other value does nothing and never casts the target.
                when (CSHomeFragment.currentRecordType) {
                    0 -> {
                        val fragment = target as CSHomeFragment;
                        fragment.startActivity(Intent(fragment.activity, AddBloodPressureRecordActivity::class.java))
                    }
                    1 -> {
                        val fragment = target as CSHomeFragment;
                        fragment.startActivity(Intent(fragment.activity, AddBloodSugarRecordActivity::class.java))
                    }
                    2 -> {
                        val fragment = target as CSHomeFragment;
                        fragment.startActivity(Intent(fragment.activity, AddBloodOxygenRecordActivity::class.java))
                    }
                }
            }
            24 -> {
                val view = arg as View
                val fragment = target as DataExportFragment;
                val binding = fragment.mDataBinding
                // Tab position 0 loads blood sugar records; every other position, not only 1,
                // loads blood pressure records.
                if (binding.tabLayout.selectedTabPosition == 0) {
                    // The loader gives the status list of the kind that the tab shows.
                    fragment.viewLifecycleOwner.lifecycleScope.launch { DialogHelper.showBloodSugarDialog(fragment.requireContext(), LoadBloodSugarRecords(fragment, null)()) }
                } else {
                    // Both branches run in the view lifecycle scope, so the coroutine is cancelled
                    // when the fragment's view is destroyed. The loader is called inside the
                    // coroutine, and its result is passed to the dialog.
                    fragment.viewLifecycleOwner.lifecycleScope.launch { DialogHelper.showBloodPressureDialog(fragment.requireContext(), LoadBloodPressureRecords(fragment, null)()) }
                }
            }
            25 -> {
                // GONE hides the VIP container and also removes its space from the layout. Nothing
                // in this class shows it again.
                val view = arg as View
                (target as FragmentFreeBloodPressureBinding).llBloodPressureVipContainer.visibility = View.GONE
            }
            26 -> {
                // This is the same hiding as kind 25, for the blood sugar screen's VIP container.
                val view = arg as View
                (target as FragmentFreeBloodSugarBinding).llBloodSugarVipContainer.visibility = View.GONE
            }
            27 -> {
                val view = arg as View
                val binding = target as FragmentKsBloodSugarBinding;
                // The next month is shown only while the shown month is not this month, so the
                // calendar never moves past it.
                if (binding.tvBloodSugarDate.text != ActivityLauncher.todayText()) {
                    binding.calendarView.e()
                }
            }
            28 -> {
                val decoration = arg as DefaultDecoration
                val recyclerView = target as RecyclerView;
                // The divider size comes from a dimension resource resolved through the
                // RecyclerView, and the orientation is set to GRID after the divider.
                decoration.setDivider(ResourceUtils.dimension(2131165370, recyclerView), false)
                decoration.orientation = DividerType.GRID
            }
            else -> {
                // Every kind not matched above ends up here, including 9, 13, 14 and any negative
                // value, and treats the target as a FragmentNewBloodPressureBinding.
                val view = arg as View
                com.bumptech.glide.e.A((target as FragmentNewBloodPressureBinding).mustVipAny)
            }
        }
    }
}
