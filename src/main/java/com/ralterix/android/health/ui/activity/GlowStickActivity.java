/*
 * A full-screen glow stick page with no base back button. Its own back view goes to
 * CallbackDispatcher kind 15, and start opens it from any Context.
 */
package com.ralterix.android.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.callbacks.CallbackDispatcher;

import com.bumptech.glide.e;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.BaseActivity;

/** The tools page's glow stick: the whole screen glows in one bright colour until closed. */
public final class GlowStickActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GlowStickActivity.class));
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final View inflateContentView() {
        return getLayoutInflater().inflate(R.layout.activity_glow_stick, null, false);
    }

    @Override
    public final void initListeners() {
        e.F(findViewById(R.id.must_back_any), new CallbackDispatcher(this, 15));
    }
}
