/*
 * Shows a list of travel memos in a RecyclerView, backed by a TraveMemoViewModel that is created
 * lazily through f.O. onCreateView inflates the layout and builds the binding. initViews reads
 * that binding to set up the list adapter and two click targets. initListeners observes the view
 * model's memoList with a LiveDataObserver wrapping TravelMemoClickListener index 2. reloadMemos
 * refills memoList and runs from loadData, from a RefreshMemoEvent, and from onResume.
 * CurrentScreen.screenName and pendingRefresh2 together decide whether a refresh happens at once
 * or waits for the next resume.
 */
package com.ralterix.android.health.ui.fragment;

import callbacks.LiveDataObserver;
import callbacks.MemoDecorationFactory;
import callbacks.TravelMemoClickListener;
import callbacks.TravelMemoItemListener;
import app.health.ui.ViewModelLookup;

import tracking.CurrentScreen;

import app.health.recycler.RecyclerViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.gyf.immersionbar.g;
import com.ralterix.android.health.adapter.TravelMemoAdapter;
import com.ralterix.android.health.databinding.FragmentTravelMemoBinding;
import com.ralterix.android.health.event.RefreshMemoEvent;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel;

import f0.f;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import r4.d_2;
import r4.e;

public final class TravelMemoFragment extends BaseFragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Stays null until initViews assigns it.
     */
    public TravelMemoAdapter adapter;

    /**
     * Assigned only in onCreateView; initViews dereferences it, so initViews must run after
     * onCreateView or it throws NullPointerException.
     */
    public FragmentTravelMemoBinding binding;

    /**
     * Built with ViewModelLookup index 3 and resolved on the first getValue, after which the same
     * instance is reused.
     */
    public final d_2 viewModel;

    public TravelMemoFragment() {
        this.viewModel = f.O(e.SYNCHRONIZED, new ViewModelLookup(this, 3));
    }

    @Override
    public final void initViews() {
        g immersionBar = g.p(this);
        immersionBar.k(true);
        ConstraintLayout constraintLayout = this.binding.clTitleBar;
        if (constraintLayout != null) {
            immersionBar.l(constraintLayout);
        }
        // e is called last, after k and l have configured the same object returned by g.p.
        immersionBar.e();
        RecyclerView rvMemo = this.binding.rvMemo;
        f.r(rvMemo);
        // The RecyclerView goes through RecyclerViewUtils.setup with
        // MemoDecorationFactory.INSTANCE before the adapter is attached to it.
        RecyclerViewUtils.setup(rvMemo, MemoDecorationFactory.INSTANCE);
        FragmentActivity activity = requireActivity();
        f.t(activity, "requireActivity(...)");
        // The three TravelMemoItemListener instances all hold this fragment and differ only by
        // index 0, 1 and 2, one for each listener slot of the adapter constructor.
        this.adapter = new TravelMemoAdapter(activity, new TravelMemoItemListener(this, 0), new TravelMemoItemListener(this, 1), new TravelMemoItemListener(this, 2));
        this.adapter.attachToRecyclerView(rvMemo);
        TextView tvMemoDeleteAll = this.binding.tvMemoDeleteAll;
        f.t(tvMemoDeleteAll, "tvMemoDeleteAll");
        // Index 0 of TravelMemoClickListener goes to the delete-all text and index 1 to the add
        // row; index 2 is used by the memoList observer in initListeners.
        com.bumptech.glide.e.F(tvMemoDeleteAll, new TravelMemoClickListener(this, 0));
        ShapeLinearLayout llMemoAdd = this.binding.llMemoAdd;
        f.t(llMemoAdd, "llMemoAdd");
        com.bumptech.glide.e.F(llMemoAdd, new TravelMemoClickListener(this, 1));
    }

    @Override
    public final void loadData() {
        // Fills memoList immediately; the observer registered in initListeners receives the latest
        // value whenever it is active, so the two calls need not happen in a fixed order.
        reloadMemos();
    }

    @Override
    public final void initListeners() {
        ((TraveMemoViewModel) this.viewModel.getValue()).memoList.observe(this, new LiveDataObserver(new TravelMemoClickListener(this, 2)));
    }

    @Override
    public final boolean usesEventBus() {
        // refreshMemoList is an EventBus @Subscribe method, so this fragment needs EventBus
        // registration to receive RefreshMemoEvent.
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f.u(inflater, "inflater");
        // attachToRoot is false because the container only supplies layout parameters and the
        // fragment manager attaches the returned view itself.
        View view = inflater.inflate(2131493059, container, false);
        // i always holds the ID currently being checked, so when any lookup returns null the
        // exception below names the first missing view.
        int i = 2131296500;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296500)) != null) {
            i = 2131296524;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, 2131296524);
            if (constraintLayout != null) {
                i = 2131296695;
                FrameLayout frameLayout = ViewBindings.findChildViewById(view, 2131296695);
                if (frameLayout != null) {
                    i = 2131297561;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, 2131297561);
                    if (linearLayout != null) {
                        i = 2131297646;
                        ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(view, 2131297646);
                        if (shapeLinearLayout != null) {
                            i = 2131298064;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131298064);
                            if (recyclerView != null) {
                                i = 2131298476;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131298476)) != null) {
                                    i = 2131298551;
                                    TextView textView = ViewBindings.findChildViewById(view, 2131298551);
                                    if (textView != null) {
                                        i = 2131299589;
                                        if (ViewBindings.findChildViewById(view, 2131299589) != null) {
                                            // The binding is built only after every lookup in the
                                            // chain succeeds, so a partly bound layout is never
                                            // stored; the root must be a ConstraintLayout or the
                                            // cast fails.
                                            this.binding = new FragmentTravelMemoBinding((ConstraintLayout) view, constraintLayout, frameLayout, linearLayout, shapeLinearLayout, recyclerView, textView);
                                            return (ConstraintLayout) view;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName turns the numeric ID in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Loads memos through the static TraveMemoViewModel.loadMemos and publishes them on this
     * instance's memoList. A null or empty result is replaced by a new ArrayList, so observers
     * never receive null; for example, loadMemos returning null posts an empty list. setValue
     * needs the main thread, which is where refreshMemoList is delivered and where onResume runs.
     */
    public final void reloadMemos() {
        TraveMemoViewModel traveMemoViewModel = (TraveMemoViewModel) this.viewModel.getValue();
        traveMemoViewModel.getClass();
        Collection memos = TraveMemoViewModel.loadMemos();
        MutableLiveData mutableLiveData = traveMemoViewModel.memoList;
        if (memos == null || memos.isEmpty()) {
            mutableLiveData.setValue(new ArrayList());
        } else {
            mutableLiveData.setValue(memos);
        }
    }

    // Set when a refresh event arrives while another screen is in front.
    public boolean pendingRefresh2;

    /**
     * Delivered on the main thread. If f.m returns true for this fragment's name and
     * CurrentScreen.screenName, the list reloads now; otherwise only the flag is set. Several
     * events while away set the same flag, so they lead to a single reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshMemoList(RefreshMemoEvent event) {
        f.u(event, "event");
        if (f.m("TravelMemoFragment", CurrentScreen.screenName)) {
            reloadMemos();
        } else {
            this.pendingRefresh2 = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Records this fragment as the current screen, so events that arrive while it stays in
        // front reload at once instead of being deferred.
        CurrentScreen.screenName = "TravelMemoFragment";
        if (this.pendingRefresh2) {
            // The flag is cleared before reloading, so one deferred refresh produces exactly one
            // reload on this resume.
            this.pendingRefresh2 = false;
            reloadMemos();
        }
    }
}
