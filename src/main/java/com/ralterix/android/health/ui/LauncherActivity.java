/*
 * Entry activity built on SplashAdLauncherActivity. It supplies the dependency container through
 * getKoin and a launch mode of 2, starts MainActivity for startMainPage, and shows a privacy
 * dialog whose two PrivacyChoice handlers carry the splash callback with choices 0 and 1.
 */
package com.ralterix.android.health.ui;

import app.health.callbacks.PrivacyDialog;

import uisupport.PrivacyChoice;

import android.content.Intent;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

import f0.d_2;

import splash.SplashCallback;

import x5.a_2;

public final class LauncherActivity extends SplashAdLauncherActivity implements a_2 {

    @Override
    public final w5.a_2 getKoin(){
        return d_2.s();
    }


    @Override
    public final int getLaunchMode() {
        return 2;
    }

    @Override
    public final void startMainPage() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void showPrivacyDialog(SplashCallback adInfo, boolean agreed) {
        PrivacyDialog privacyDialog = new PrivacyDialog(this, agreed, new PrivacyChoice(adInfo,0), new PrivacyChoice(adInfo,1));
        privacyDialog.dialog.show();
    }
}
