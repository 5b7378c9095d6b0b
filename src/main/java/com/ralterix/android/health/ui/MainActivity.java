/*
 * Home screen that fills the BaseActivity shell with a bottom tab bar and a ViewPager2. All the
 * setup happens in initTopBar, which BaseActivity.onCreate calls after inflateContentView has set
 * mDataBinding. It first starts the startup step chain at its first needed step, then builds three
 * tab items, wires them into a NavigationController, and binds that controller to the pager. The
 * constructor only prepares the lazily built view models and dependencies, and f() exposes the
 * scope held in scopeLazy.
 */
package com.ralterix.android.health.ui;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.health.adapter.MainPagerAdapter;
import com.ralterix.android.health.databinding.ActivityMainBinding;
import com.ralterix.android.health.views.tablayout.BottomTabController;
import com.ralterix.android.health.views.tablayout.CustomItemLayout;
import com.ralterix.android.health.views.tablayout.CustomTabItem;
import com.ralterix.android.health.views.tablayout.PageBottomTabLayout;

import f0.f;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import r4.d_2;
import r4.e;
import r4.j_2;

import s5.a_2;

import scope.ScopeFactory;

import startup.ActivityStep;
import startup.HostStep;
import startup.StartupCallback;
import startup.StartupChain;
import startup.StartupHost;
import startup.StartupStep;

import t4.b;

import tabnav.NavigationController;
import tabnav.TabClickListener;

import uisupport.InjectInitializer;
import uisupport.TabSelectedCallback;
import uisupport.ViewModelInitializer;

public final class MainActivity extends BaseActivity implements StartupHost, a_2 {
    public static final int STABLE = 0;

    public final d_2 firstViewModel;
    public final d_2 secondViewModel;
    public final d_2 firstDependency;
    public final d_2 secondDependency;
    public final j_2 scopeLazy;

    /**
     * Each f.O call receives an initializer that holds this activity and an index. The view models
     * are passed e.NONE and the injected dependencies e.SYNCHRONIZED.
     */
    public MainActivity() {
        // 延迟初始化的依赖
        e synchronizedMode = e.SYNCHRONIZED;
        f.O(synchronizedMode, new InjectInitializer(this, 0));
        e noneMode = e.NONE;
        firstViewModel = f.O(noneMode, new ViewModelInitializer(this, 0));
        secondViewModel = f.O(noneMode, new ViewModelInitializer(this, 1));
        firstDependency = f.O(synchronizedMode, new InjectInitializer(this, 1));
        secondDependency = f.O(synchronizedMode, new InjectInitializer(this, 2));
        scopeLazy = f.P(new ScopeFactory(this, 3));
        f.O(synchronizedMode, new InjectInitializer(this, 3));
    }

    /**
     * Casts the value held by scopeLazy, which comes from ScopeFactory(this, 3), to H5.a_2.
     */
    @Override
    public final H5.a_2 f() {
        return (H5.a_2) scopeLazy.getValue();
    }

    public ActivityMainBinding mDataBinding;

    public MainPagerAdapter pagerAdapter;

    @Override
    public final void initViews() {
    }

    /**
     * Replaces the base setup and leaves out the settings that BaseActivity applies after
     * bar.k(true).
     */
    @Override
    public final void initImmersionBar() {
        ImmersionBar bar = m_2.a.b(this);
        bar.k(true);
        bar.e();
    }

    @Override
    public final void initTopBar() {
        // hasBackButton is false for MainActivity, so this call adds no back button.
        super.initTopBar();

        // 依次检查启动步骤，从第一个需要执行的步骤开始
        b handlers = new b();
        handlers.add(new ActivityStep(this));
        handlers.add(new ActivityStep(this));
        if(!AdLocalCache.INSTANCE.isPrivacyAgree()) {
            handlers.add(new HostStep(this, this, 0));
            handlers.add(new ActivityStep(this));
        }

        StartupChain permissionProcessor = new StartupChain(y3.c.h(handlers),new StartupCallback(this,1));

        // Starts at the first step whose isNeeded is true. For example, if the first step is not
        // needed but the second is, the second becomes current and is started. If no step is
        // needed, current stays null and nothing starts.
        Iterator iterator = permissionProcessor.steps.iterator();
        StartupStep firstStep = null;
        while (iterator.hasNext()) {
            StartupStep step = (StartupStep) iterator.next();
            if (step.isNeeded()) {
                firstStep = step;
                break;
            }
        }
        permissionProcessor.current = firstStep;
        if (firstStep != null) {
            firstStep.start(permissionProcessor);
        }

        // 配置ViewPager
        pagerAdapter = new MainPagerAdapter(this);

        // 配置TabLayout
        PageBottomTabLayout tabLayout = mDataBinding.bottomTab;
        // tabSelectedListener is a field set at construction, so it is already non-null here.
        tabLayout.selectedCallback = tabSelectedListener;

        // 添加底部标签
        CustomTabItem homeITem= createTabItem(2131623956, 2131623955, "首页");
        CustomTabItem dateTabItem=createTabItem(2131623960, 2131623959, "日历");
        CustomTabItem myTabItem=createTabItem(2131623958, 2131623957, "我的");
        List<CustomTabItem> itemViews=new ArrayList<>();
        itemViews.add(homeITem);
        itemViews.add(dateTabItem);
        itemViews.add(myTabItem);

        NavigationController tabNavigationController;
        // Three items are added just above, so the list is never empty here. The else branch
        // therefore runs, and tabNavigationController is set before bindViewPager uses it.
        if (itemViews.isEmpty()) {
            tabNavigationController = null;
        } else {
            Context context = tabLayout.getContext();
            CustomItemLayout itemLayout = new CustomItemLayout(context, 0);
            itemLayout.items = itemViews;
            int size = itemViews.size();
            // Every item starts unchecked, is added in list order, and gets a click listener
            // holding its own index (0 首页, 1 日历, 2 我的).
            for (int index = 0; index < size; index++) {
                CustomTabItem item = (CustomTabItem) itemLayout.items.get(index);
                item.setChecked(false);
                itemLayout.addView(item);
                item.setOnClickListener(new TabClickListener(itemLayout, index));
            }
            // Index 0 is then checked and recorded as selected, so the first tab shows as active
            // before any click.
            itemLayout.selectedIndex = 0;
            ((CustomTabItem) itemLayout.items.get(0)).setChecked(true);
            itemLayout.setPadding(0, tabLayout.itemPaddingTop, 0, tabLayout.itemPaddingBottom);
            // Clears whatever the tab layout held before, leaving itemLayout as its only child.
            tabLayout.removeAllViews();
            tabLayout.addView(itemLayout);
            BottomTabController controller = new BottomTabController(tabLayout);
            tabLayout.setMNavigationController(new NavigationController(controller, itemLayout));
            NavigationController navigationController = tabLayout.getMNavigationController();
            // Applies the tab layout's own selectedPosition to the new controller.
            navigationController.setSelect(tabLayout.selectedPosition);
            tabNavigationController = tabLayout.getMNavigationController();
        }

        // 给 ViewPager2 内部的 RecyclerView 设置固定 id
        Iterator<View> children = ViewGroupKt.getChildren(mDataBinding.viewPager).iterator();
        View mViewPager2 = null;
        // Only direct children are scanned. The first RecyclerView found gets id 10086, and if
        // there is none, no id is set.
        while (children.hasNext()) {
            View child = children.next();
            if (child instanceof RecyclerView) {
                mViewPager2 = child;
                break;
            }
        }
        if (mViewPager2 != null) {
            mViewPager2.setId(10086);
        }
        // User swiping is disabled, so pages change only through code.
        mDataBinding.viewPager.setUserInputEnabled(false);
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one attached instead of recreating
        // them.
        mDataBinding.viewPager.setOffscreenPageLimit(3);

        // 绑定 ViewPager2 到 TabLayout
        tabNavigationController.bindViewPager(mDataBinding.viewPager);
    }

    /**
     * checked and unchecked are icon resource ids stored on the item, and title is shown in the
     * item's text view.
     */
    public final CustomTabItem createTabItem(int checked,
                                             int unchecked,
                                             String title) {
        CustomTabItem customTabItem=new CustomTabItem(this, 0);
        customTabItem.checkedIconRes = checked;
        customTabItem.uncheckedIconRes = unchecked;
        customTabItem.titleView.setText(title);
        return customTabItem;
    }

    public final TabSelectedCallback tabSelectedListener= new TabSelectedCallback(this);

    @Override
    public final View inflateContentView() {
        // Called by BaseActivity.onCreate before initTopBar, so mDataBinding is ready there.
        // missingId makes the exception name whichever of the two required views is absent.
        View view = getLayoutInflater().inflate(2131492928, null, false);
        int missingId = 2131298267;
        PageBottomTabLayout bottomTab = ViewBindings.findChildViewById(view, 2131298267);
        if (bottomTab != null) {
            missingId = 2131299610;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, 2131299610);
            if (viewPager != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                mDataBinding = new ActivityMainBinding(root, bottomTab, viewPager);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
