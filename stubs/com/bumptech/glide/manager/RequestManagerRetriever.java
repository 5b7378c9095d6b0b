// Stand-in for Glide's RequestManagerRetriever (com.github.bumptech.glide, called through R8-renamed
// members): f(context) and g(activity) hand out a RequestManager.
package com.bumptech.glide.manager;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever {
    public RequestManager f(Context context) {
        return new RequestManager(context);
    }

    public RequestManager g(FragmentActivity activity) {
        return new RequestManager(activity);
    }
}
