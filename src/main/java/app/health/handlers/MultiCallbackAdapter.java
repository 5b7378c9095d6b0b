package app.health.handlers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import r3.a_2;
import t3.b;

/**
 * One object implements unrelated callbacks; each method only forwards its call or sets a label.
 * R8 also merged in ExoPlayer 2 internals (Mp4Extractor's track function, DefaultPlaybackSessionManager's
 * id supplier, DownloadHelper's invalidation listener); they call members no served package has,
 * so those methods and their interfaces are left out.
 */
public final class MultiCallbackAdapter implements a_2, TabLayoutMediator.TabConfigurationStrategy {

    // 权限拒绝后弹框提示
    @Override
    public void a( b scope,  ArrayList deniedList) {
        // The denied list is passed to the prompt unchanged.
        scope.a("日历权限已被拒绝，如需使用此功能请去开启该权限", deniedList);
    }

    // 规则：0=血糖记录，其余=血压记录
    @Override
    public void onConfigureTab( TabLayout.Tab tab, int position) {
        String title =  position == 0 ? "血糖记录" : "血压记录";
        tab.setText(title);
    }
}
