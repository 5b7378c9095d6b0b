package com.ralterix.android.health.ui.activity;

import app.health.ui.LazyFactory;

import handlers.LoginActivityCoroutine;

import statusbar.StatusBarHelper;

import rom.RomInfo;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.health.ui.fragment.LoginMainFragment;

import f0.f;

import r4.d_2;
import r4.e;

public final class LoginActivity extends FragmentActivity {
    public final d_2 viewModel = f.O(e.NONE, new LazyFactory(this, 3));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setup(this);
        // mode is a static field, so a choice made once is replayed by later screens for as long
        // as the field keeps its value. Value 1 starts probing; 2, 3 and 4 replay the vendor,
        // alternate or system light mode.
        int mode = StatusBarHelper.mode;
        // Reuse the remembered light status bar strategy, or find one that works and remember it
        applied:
        {
            if (mode != 1) {
                if (mode == 2) {
                    StatusBarHelper.applyVendorLightMode(getWindow());
                } else if (mode == 3) {
                    StatusBarHelper.applyAltLightMode(getWindow());
                } else if (mode == 4) {
                    StatusBarHelper.applySystemLightMode(getWindow());
                }
            } else {
                RomInfo.load();
                "v9".equals(RomInfo.version);
                RomInfo.load();
                knownVersion:
                {
                    // Only versions v5 to v8 try the vendor mode first. Any other version skips
                    // straight to the alternate mode.
                    if (!"v5".equals(RomInfo.version)) {
                        RomInfo.load();
                        if (!"v6".equals(RomInfo.version)) {
                            RomInfo.load();
                            if (!"v7".equals(RomInfo.version)) {
                                RomInfo.load();
                                if (!"v8".equals(RomInfo.version)) {
                                    break knownVersion;
                                }
                            }
                        }
                    }
                    // A successful vendor call records 2 and skips the remaining attempts.
                    if (StatusBarHelper.applyVendorLightMode(getWindow())) {
                        StatusBarHelper.mode = 2;
                        break applied;
                    }
                }
                // If the alternate mode also fails, the system mode is applied without checking
                // its result. It is still recorded as 4, so later launches never retry the first
                // two.
                if (StatusBarHelper.applyAltLightMode(getWindow())) {
                    StatusBarHelper.mode = 3;
                } else {
                    StatusBarHelper.applySystemLightMode(getWindow());
                    StatusBarHelper.mode = 4;
                }
            }
        }

        // Inflated with no parent. The null check gives a named failure before the
        // ConstraintLayout cast.
        View view = getLayoutInflater().inflate(2131492918, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((ConstraintLayout) view);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransactionBeginTransaction = supportFragmentManager.beginTransaction();
        f.t(fragmentTransactionBeginTransaction, "supportFragmentManager.beginTransaction()");
        fragmentTransactionBeginTransaction.add(2131296707, new LoginMainFragment());
        // Commits synchronously, so LoginMainFragment is attached before the coroutine below
        // starts. It does not throw if the state was already saved.
        fragmentTransactionBeginTransaction.commitNowAllowingStateLoss();

        // Launched in the lifecycle scope, so it is cancelled when the activity is destroyed.
        f0.d_2.v(
                LifecycleOwnerKt.getLifecycleScope(this),
                null, 0, new LoginActivityCoroutine(this, null), 3
        );
    }

}
