/*
 * Holds the Android context plus the appClient and projectId strings, both read once at
 * construction from the container returned by CoroutineLauncher.getKoin(); getKoin() calls that
 * same static accessor on each use.
 */
package com.ralterix.android.health.ad;

import android.content.Context;

import component.KoinComponent;
import core.Koin;
import runtime.CoroutineLauncher;

public final class AppInfoProviderImpl implements KoinComponent {
    public final Context context;
    public final String appClient;
    public final String projectId;

    public AppInfoProviderImpl(Context context) {
        this.context = context;
        appClient = (String) CoroutineLauncher.getKoin().getProperty("appClient");
        projectId = (String) CoroutineLauncher.getKoin().getProperty("projectId");
    }

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return CoroutineLauncher.getKoin();
    }
}
