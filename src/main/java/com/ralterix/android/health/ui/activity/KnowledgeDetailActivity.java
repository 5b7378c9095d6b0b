package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.BaseActivity;

import app.callbacks.CallbackDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import launcher.ActivityLauncher;

/**
 * One knowledge topic: the title and the text that ActivityLauncher.startKnowledgeDetail names
 * (extras "id", "assetPath", "title"), read from the app's assets.
 */
public final class KnowledgeDetailActivity extends BaseActivity {
    /** Read by the knowledge click listeners where the Kotlin companion stood; holds nothing. */
    public static final int Companion = 0;

    public View contentView;

    @Override
    public final boolean hasBackButton() {
        // The screen has its own back view.
        return false;
    }

    @Override
    public final View inflateContentView() {
        contentView = getLayoutInflater().inflate(R.layout.activity_knowledge_detail, null, false);
        return contentView;
    }

    @Override
    public final void initListeners() {
        com.bumptech.glide.e.F(contentView.findViewById(R.id.ivBack), new CallbackDispatcher(this, 18));
    }

    @Override
    public final void initViews() {
        String title = getIntent().getStringExtra(ActivityLauncher.EXTRA_TITLE);
        ((TextView) contentView.findViewById(R.id.tvTitle)).setText(title == null ? "" : title);
        String assetPath = getIntent().getStringExtra(ActivityLauncher.EXTRA_ASSET_PATH);
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = getAssets().open(assetPath)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A topic whose text is missing shows its title only.
            text.reset();
        }
        ((TextView) contentView.findViewById(R.id.tvContent)).setText(new String(text.toByteArray(), StandardCharsets.UTF_8));
    }
}
