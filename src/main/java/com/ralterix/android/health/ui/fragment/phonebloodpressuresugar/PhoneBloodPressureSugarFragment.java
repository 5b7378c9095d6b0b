/*
 * Builds the combined blood pressure and blood sugar screen. onCreateView inflates the layout,
 * looks up every required child view and wraps them in the binding, which initViews and
 * initAdapter then read. initViews sets up two ViewPager2 pagers, one of chart fragments and one
 * of record lists; both start on the pressure page with swiping off, and the pressure buttons are
 * marked selected to match. initAdapter pairs the add, export and four tab buttons with handler
 * objects, and onResume flags both export lists for refresh. Because usesEventBus returns true,
 * the subscribed onExportSelection method can open the export dialog for pressure or sugar
 * records.
 */
package com.ralterix.android.health.ui.fragment.phonebloodpressuresugar;

import storage.LocalStepStore;

import listeners.FragmentClickAction;

import app.mivorix.bps.BpsTabClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.health.callbacks.ViewActionHandler;

import com.bumptech.glide.e;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentPhoneBloodPressureSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment;
import com.ralterix.android.health.ui.fragment.BloodSugarRecordFragment;

import f0.f;

import ads.AdLoader;

import r4.j_2;

import app.events.SelectionChangedEvent;

import com.ralterix.android.health.dialog.FileExportDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public final class PhoneBloodPressureSugarFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView, after every required view is found. initViews and initAdapter
     * end in a throw when it is still null, so onCreateView must run before them.
     */
    public FragmentPhoneBloodPressureSugarBinding binding;

    @Override
    public void initViews() {
        FragmentPhoneBloodPressureSugarBinding b = this.binding;
        if (b == null) {
            f.V("mDataBinding");
            throw null;
        }

        // Pressure buttons selected and sugar buttons unselected matches page 0 of both pagers set
        // below, so the highlighted buttons and the shown pages agree at start.
        b.btnPressureData.setSelected(true);
        b.btnSugarData.setSelected(false);
        b.tabLayout.setSelected(true);
        b.btnPressureRecord.setSelected(true);
        b.btnSugarRecord.setSelected(false);
        b.pagerRecord.setUserInputEnabled(false);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // Always reports two pages and builds a PhoneBpsTableFragment whose TYPE_IS_PRESSURE
        // argument decides which kind of data that chart shows.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(childFragmentManager, lifecycle) {
            @Override
            public final int getItemCount() {
                return 2;
            }

            @Override
            public final Fragment createFragment(int i) {
                PhoneBpsTableFragment phoneBpsTableFragment;
                // The condition is true only for i == 1, which gives the sugar chart (false).
                // Index 0 and any other index take the else branch and get the pressure chart.
                if (i != 0 && i == 1) {
                    int i2 = PhoneBpsTableFragment.defaultTab;
                    phoneBpsTableFragment = new PhoneBpsTableFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("TYPE_IS_PRESSURE", false);
                    phoneBpsTableFragment.setArguments(bundle);
                } else {
                    phoneBpsTableFragment = new PhoneBpsTableFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("TYPE_IS_PRESSURE", true);
                    phoneBpsTableFragment.setArguments(bundle2);
                }
                return phoneBpsTableFragment;
            }
        };
        // The table pager starts on page 0 (pressure), and with swiping disabled the page changes
        // only when code sets it.
        ViewPager2 viewPager2 = b.pagerTable;
        viewPager2.setAdapter(fragmentStateAdapter);
        viewPager2.setCurrentItem(0);
        viewPager2.setUserInputEnabled(false);
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Lifecycle lifecycle2 = getLifecycle();
        b.pagerRecord.setAdapter(new FragmentStateAdapter(childFragmentManager2, lifecycle2) {
            @Override
            public final int getItemCount() {
                return 2;
            }

            @Override
            public final Fragment createFragment(int i) {
                // Index 0 gives BloodPressureRecordFragment; index 1 and any other index give
                // BloodSugarRecordFragment.
                Fragment fragment = i != 0 ? i != 1 ? new BloodSugarRecordFragment() : new BloodSugarRecordFragment()
                        : new BloodPressureRecordFragment();
                return fragment;
            }
        });
        // Record pager also starts on the pressure page with swiping off, in step with the table
        // pager above.
        b.pagerRecord.setCurrentItem(0);
        b.pagerRecord.setUserInputEnabled(false);
    }

    @Override
    public void loadData() {
        FragmentActivity activity = requireActivity();
        f.t(activity, "requireActivity(...)");
        FrameLayout flAd = this.binding.flAd;
        f.t(flAd, "flAd");
        // Hands the activity and the flAd container to AdLoader.loadAd; no other code in this
        // class uses flAd.
        AdLoader.loadAd(activity, flAd, null, 28);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        f.u(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_phone_blood_pressure_sugar, viewGroup, false);
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception at the end names that view. For example, a layout without btn_sugar_data
        // leaves i at R.id.btn_sugar_data, and the message carries that resource name.
        int i = R.id.btn_add_data;
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.btn_add_data);
        if (textView != null) {
            i = R.id.btn_export_data;
            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.btn_export_data);
            if (textView2 != null) {
                i = R.id.btn_pressure_data;
                TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.btn_pressure_data);
                if (textView3 != null) {
                    i = R.id.btn_pressure_record;
                    TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.btn_pressure_record);
                    if (textView4 != null) {
                        i = R.id.btn_sugar_data;
                        TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.btn_sugar_data);
                        if (textView5 != null) {
                            i = R.id.btn_sugar_record;
                            TextView textView6 = ViewBindings.findChildViewById(inflate, R.id.btn_sugar_record);
                            if (textView6 != null) {
                                i = R.id.fl_ad;
                                FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.fl_ad);
                                if (frameLayout != null) {
                                    i = R.id.tab_layout;
                                    LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(inflate, R.id.tab_layout);
                                    if (linearLayoutCompat != null) {
                                        i = R.id.pager_record;
                                        ViewPager2 viewPager2 = ViewBindings.findChildViewById(inflate, R.id.pager_record);
                                        if (viewPager2 != null) {
                                            i = R.id.pager_table;
                                            ViewPager2 viewPager22 = ViewBindings.findChildViewById(inflate, R.id.pager_table);
                                            if (viewPager22 != null) {
                                                // The root view is cast to NestedScrollView, so the
                                                // layout's root must be one, or this cast fails.
                                                this.binding = new FragmentPhoneBloodPressureSugarBinding((NestedScrollView) inflate, textView, textView2, textView3, textView4, textView5, textView6, frameLayout, linearLayoutCompat, viewPager2, viewPager22);
                                                f.t(inflate, "getRoot(...)");
                                                return inflate;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the ten lookups returns null; the message uses the ID still
        // held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flag both export lists to reload their data.
        LocalStepStore store = LocalStepStore.INSTANCE;
        LocalStepStore.put(Boolean.TRUE, "DataExportNeedRefreshSugar");
        LocalStepStore.put(Boolean.TRUE, "DataExportNeedRefreshPressure");
    }

    @Override
    public void initAdapter() {
        FragmentPhoneBloodPressureSugarBinding b = this.binding;
        if (b == null) {
            f.V("mDataBinding");
            throw null;
        }
        // Each button gets its own handler object. The export handler also receives this fragment
        // and the binding.
        e.F(b.btnAddData, new FragmentClickAction(this, 1));
        e.F(b.btnExportData, new ViewActionHandler(16, this, b));
        // The four BpsTabClickListener objects share the binding and differ only by index: 0 for
        // pressure data, 1 for sugar data, 2 for pressure record and 3 for sugar record.
        e.F(b.btnPressureData, new BpsTabClickListener(b, 0));
        e.F(b.btnSugarData, new BpsTabClickListener(b, 1));
        e.F(b.btnPressureRecord, new BpsTabClickListener(b, 2));
        e.F(b.btnSugarRecord, new BpsTabClickListener(b, 3));
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    // After the export ad, DecodeTask 25 posts which record tab shows (selected = pressure): that
    // kind's records of the last 90 days go to the export dialog.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onExportSelection(SelectionChangedEvent event) {
        // A selected event gives type 0 and an unselected one gives 1. The dialog starts with two
        // empty lists and -1.
        new FileExportDialog(requireActivity(), event.selected ? 0 : 1, 2, new ArrayList<>(), -1, new ArrayList<>()).show();
    }
}
