package app.health.handlers;

import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import r3.a_2;
import T1.e;
import T1.l_2;
import t3.b;

/**
 * One object implements five unrelated callbacks; each method only forwards its call or sets a
 * label.
 */
public final class MultiCallbackAdapter implements a_2, TabLayoutMediator.TabConfigurationStrategy, l_2, e, TrackSelector.InvalidationListener {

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

    @Override
    public Object apply( Object trackInfo) {
        // The argument must be a Track; anything else throws ClassCastException.
        return Mp4Extractor.a( (Track) trackInfo);
    }

    @Override
    public Object get() {
        return DefaultPlaybackSessionManager.a();
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.b();
    }
}
