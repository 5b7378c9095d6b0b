// Stand-in for Glide's RequestBuilder (com.github.bumptech.glide, called partly through R8-renamed
// members): B(model) load, A the context, apply(options), g() circle crop, into(view). into shows the
// placeholder, then the model if it is a resource id or a local file or uri; anything else (a web
// address, null) leaves the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.net.Uri;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import keys.CacheKey;

/**
 * Unlike Glide, which loads off the main thread, into decodes synchronously on the calling thread,
 * and apply keeps only the signature, which nothing here reads.
 */
public class RequestBuilder {
    public final Context A;
    Object model;
    int placeholderId;
    boolean circleCrop;
    CacheKey signature;

    RequestBuilder(Context context) {
        A = context;
    }

    public RequestBuilder B(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(b1.e options) {
        if (options.signature != null) {
            signature = options.signature;
        }
        return this;
    }

    public RequestBuilder g() {
        circleCrop = true;
        return this;
    }

    public void into(ImageView view) {
        if (circleCrop) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setOval(0, 0, v.getWidth(), v.getHeight());
                }
            });
            view.setClipToOutline(true);
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        } else {
            view.setImageDrawable(null);
        }
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model instanceof String && !((String) model).isEmpty()) {
            String text = (String) model;
            Uri uri = text.startsWith("/") ? Uri.fromFile(new File(text)) : Uri.parse(text);
            String scheme = uri.getScheme();
            if ("file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme)) {
                Bitmap bitmap = decode(view, uri);
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                }
            }
        }
    }

    /** Decodes the image scaled down by powers of two to about the view's size, or null. */
    private static Bitmap decode(ImageView view, Uri uri) {
        // Unlike Glide's view-sized target, this one never drops below 1024 px: a 4000 px image in
        // a 300 px view gets sample 2, since 4000/4 = 1000 < 1024.
        int target = Math.max(Math.max(view.getWidth(), view.getHeight()), 1024);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= target) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
