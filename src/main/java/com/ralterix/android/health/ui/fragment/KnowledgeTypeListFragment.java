/*
 * Shows the articles of one health category as a two-column grid with an ad card, picking the
 * category from the "type" argument. The constructor only creates holders for the view model and
 * the KnowledgeTypeAdapter. onCreateView builds mDataBinding, initViews reads type and attaches
 * the adapter to the RecyclerView, and initListeners fills the adapter with a fixed list for that
 * type. loadData and onRefresh fill adContainer through AdLoader, and onAdShown empties it. Each
 * of these reads mDataBinding, so onCreateView must come first.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.model.KnowledgeItem;

import app.health.ui.BloodPressureLambda;
import app.health.ui.FragmentOrActivityProvider;
import app.health.ui.ViewModelInitializer;

import app.health.recycler.RecyclerViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentKownledgeTypeListBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel;

import f0.f;

import ads.AdLoader;

import app.callbacks.CallbackDispatcher;

import app.tasks.DecodeTask;

import r4.d_2;
import r4.e;
import r4.j_2;

public final class KnowledgeTypeListFragment extends BaseFragment {

    public final d_2 viewModelLazy;

    /**
     * Category index taken from the "type" argument. It stays 0 until initViews runs, so anything
     * reading it earlier sees category 0.
     */
    public int type;

    public FragmentKownledgeTypeListBinding mDataBinding;

    /**
     * Holds the grid adapter; initViews and initListeners both read it through getValue.
     */
    public final j_2 adapterLazy;

    /**
     * Runs before any view exists, so it only sets up holders that the lifecycle methods read
     * later.
     */
    public KnowledgeTypeListFragment() {
        FragmentOrActivityProvider ownerProvider = new FragmentOrActivityProvider(this, 5);
        e lazyMode = e.NONE;
        this.viewModelLazy = f.O(lazyMode, new ViewModelInitializer(this, ownerProvider, 5));
        f.O(e.SYNCHRONIZED, new BloodPressureLambda(this, 19));
        this.adapterLazy = f.P(new DecodeTask(this, 20));
    }

    @Override
    public final void initListeners() {
        // type is read here, so initViews has to run first for a non-zero category to appear. A
        // type other than 0, 1 or 2 matches no branch and leaves the adapter's data as it was.
        int type = this.type;
        d_2 lazyHolder = this.viewModelLazy;
        j_2 lazyValue = this.adapterLazy;
        // 0: blood pressure, 1: blood sugar, 2: blood oxygen
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    KnowledgeTypeAdapter adapter = (KnowledgeTypeAdapter) lazyValue.getValue();
                    ((KnowledgeViewModel) lazyHolder.getValue()).getClass();
                    // The first KnowledgeItem argument runs on across all categories, so no two
                    // items share it: 0–6 for type 0, 7–14 for type 1 and 15–19 here. The fourth
                    // argument is a .txt path under knowledge/.
                    KnowledgeItem[] knowledgeItemArr = new KnowledgeItem[5];
                    knowledgeItemArr[0] = new KnowledgeItem(15, "什么是血氧？", 2131231248, "knowledge/what_is_bo.txt");
                    knowledgeItemArr[1] = new KnowledgeItem(16, "血氧低有哪些日常预防方法？", 2131231238, "knowledge/prevent_bo.txt");
                    knowledgeItemArr[2] = new KnowledgeItem(17, "血氧低会有什么严重后果？", 2131231241, "knowledge/problems_bo.txt");
                    knowledgeItemArr[3] = new KnowledgeItem(18, "哪些食物可以提高血氧？", 2131231235, "knowledge/increase_bo.txt");
                    knowledgeItemArr[4] = new KnowledgeItem(19, "哪些疾病容易导致血氧低？", 2131231232, "knowledge/diseases_low_bo.txt");
                    adapter.r(y3.c.r(knowledgeItemArr));
                }
            } else {
                KnowledgeTypeAdapter adapter = (KnowledgeTypeAdapter) lazyValue.getValue();
                ((KnowledgeViewModel) lazyHolder.getValue()).getClass();
                // Eight items here, against seven for type 0 and five for type 2. The array size
                // must equal the number of slots assigned, or the leftover elements stay null.
                KnowledgeItem[] knowledgeItemArr2 = new KnowledgeItem[8];
                knowledgeItemArr2[0] = new KnowledgeItem(7, "什么是血糖？", 2131231250, "knowledge/what_is_bs.txt");
                knowledgeItemArr2[1] = new KnowledgeItem(8, "关于血糖的一些事儿", 2131231244, "knowledge/something_bs.txt");
                knowledgeItemArr2[2] = new KnowledgeItem(9, "血糖超标怎么办？", 2131231233, "knowledge/exceeds_bs.txt");
                knowledgeItemArr2[3] = new KnowledgeItem(10, "饮食中应避开哪些高糖食物？", 2131231226, "knowledge/avoided_bs.txt");
                knowledgeItemArr2[4] = new KnowledgeItem(11, "如何预防血糖超标？", 2131231239, "knowledge/prevent_bs.txt");
                knowledgeItemArr2[5] = new KnowledgeItem(12, "高血糖适合吃哪些食物？", 2131231234, "knowledge/food_bs.txt");
                knowledgeItemArr2[6] = new KnowledgeItem(13, "多久测一次血糖为宜？", 2131231245, "knowledge/test_bs.txt");
                knowledgeItemArr2[7] = new KnowledgeItem(14, "血糖波动大如何应对？", 2131231247, "knowledge/wave_bs.txt");
                adapter.r(y3.c.r(knowledgeItemArr2));
            }
        } else {
            KnowledgeTypeAdapter adapter = (KnowledgeTypeAdapter) lazyValue.getValue();
            ((KnowledgeViewModel) lazyHolder.getValue()).getClass();
            KnowledgeItem[] knowledgeItemArr3 = new KnowledgeItem[7];
            knowledgeItemArr3[0] = new KnowledgeItem(0, "什么是血压？", 2131231249, "knowledge/what_is_bp.txt");
            knowledgeItemArr3[1] = new KnowledgeItem(1, "如何预防高血压？", 2131231240, "knowledge/prevent_high_bp.txt");
            knowledgeItemArr3[2] = new KnowledgeItem(2, "高血压会引起什么问题？", 2131231242, "knowledge/problems_high_bp.txt");
            knowledgeItemArr3[3] = new KnowledgeItem(3, "如何管理高血压？", 2131231236, "knowledge/manager_high_bp.txt");
            knowledgeItemArr3[4] = new KnowledgeItem(4, "哪些原因会增加高血压？", 2131231228, "knowledge/cause_high_bp.txt");
            knowledgeItemArr3[5] = new KnowledgeItem(5, "关于高血压的几个惊人问题？", 2131231243, "knowledge/questions_high_bp.txt");
            knowledgeItemArr3[6] = new KnowledgeItem(6, "孕前，孕中高血压怎么办？", 2131231237, "knowledge/pregnancy_high_bp.txt");
            adapter.r(y3.c.r(knowledgeItemArr3));
        }
    }

    @Override
    public final void initViews() {
        Bundle arguments = getArguments();
        // A missing arguments bundle and a missing "type" key both fall back to 0.
        this.type = arguments != null ? arguments.getInt("type", 0) : 0;
        FragmentKownledgeTypeListBinding fragmentKownledgeTypeListBinding = this.mDataBinding;
        if (fragmentKownledgeTypeListBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        RecyclerView recyclerView = fragmentKownledgeTypeListBinding.recyclerView;
        f.r(recyclerView);
        RecyclerViewUtils.init(recyclerView);
        // Two columns: the seven type 0 items fill three full rows and leave one item alone in a
        // fourth.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        RecyclerViewUtils.configure(recyclerView, new CallbackDispatcher(recyclerView, 28));
        // This is the adapter that initListeners reads again from adapterLazy to fill.
        recyclerView.setAdapter((KnowledgeTypeAdapter) this.adapterLazy.getValue());
    }

    @Override
    public final void loadData() {
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        f.t(fragmentActivityRequireActivity, "requireActivity(...)");
        FragmentKownledgeTypeListBinding fragmentKownledgeTypeListBinding = this.mDataBinding;
        if (fragmentKownledgeTypeListBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        CardView adContainer = fragmentKownledgeTypeListBinding.adContainer;
        f.t(adContainer, "adContainer");
        // requireActivity throws IllegalStateException if the fragment is not attached, so the ad
        // is only requested while it has a host activity.
        AdLoader.loadAd(fragmentActivityRequireActivity, adContainer, null, 28);
    }

    @Override
    public final void onAdShown() {
        FragmentKownledgeTypeListBinding fragmentKownledgeTypeListBinding = this.mDataBinding;
        if (fragmentKownledgeTypeListBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        CardView adContainer = fragmentKownledgeTypeListBinding.adContainer;
        f.t(adContainer, "adContainer");
        // The card is passed to glide.e.A and then emptied with removeAllViews, which drops any
        // loaded ad views.
        com.bumptech.glide.e.A(adContainer);
        FragmentKownledgeTypeListBinding fragmentKownledgeTypeListBinding2 = this.mDataBinding;
        if (fragmentKownledgeTypeListBinding2 != null) {
            fragmentKownledgeTypeListBinding2.adContainer.removeAllViews();
        } else {
            f.V("mDataBinding");
            throw null;
        }
    }

    @Override
    public final void onRefresh() {
        FragmentKownledgeTypeListBinding fragmentKownledgeTypeListBinding = this.mDataBinding;
        if (fragmentKownledgeTypeListBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        View adContainer = fragmentKownledgeTypeListBinding.adContainer;
        f.t(adContainer, "adContainer");
        // The card is made visible again before reloading, so a card whose visibility was changed
        // earlier can show the new ad.
        adContainer.setVisibility(View.VISIBLE);
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        f.t(fragmentActivityRequireActivity, "requireActivity(...)");
        FragmentKownledgeTypeListBinding fragmentKownledgeTypeListBinding2 = this.mDataBinding;
        if (fragmentKownledgeTypeListBinding2 == null) {
            f.V("mDataBinding");
            throw null;
        }
        CardView adContainer2 = fragmentKownledgeTypeListBinding2.adContainer;
        f.t(adContainer2, "adContainer");
        AdLoader.loadAd(fragmentActivityRequireActivity, adContainer2, null, 28);
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        f.u(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_kownledge_type_list, container, false);
        int id = R.id.ad_container;
        CardView cardView = ViewBindings.findChildViewById(viewInflate, R.id.ad_container);
        if (cardView != null) {
            id = 2131298114;
            RecyclerView recyclerView = ViewBindings.findChildViewById(viewInflate, 2131298114);
            if (recyclerView != null) {
                // The root is cast to NestedScrollView, so the layout's root element must be one.
                NestedScrollView root = (NestedScrollView) viewInflate;
                this.mDataBinding = new FragmentKownledgeTypeListBinding(root, cardView, recyclerView);
                f.t(root, "getRoot(...)");
                return root;
            }
        }
        // id names whichever of the two views was missing, checking ad_container first and then
        // the RecyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }
}
