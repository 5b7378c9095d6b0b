// Stand-in for Glide (com.github.bumptech.glide, called partly through R8-renamed members): with(view)
// starts a request; e_3 is the RequestManagerRetriever. The stand-in shows resources and local files
// (file paths, file:, content: and android.resource: uris) and fetches nothing from the network.
package com.bumptech.glide;

import android.view.View;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    public final RequestManagerRetriever e_3 = new RequestManagerRetriever();

    Glide() {
    }

    public static RequestManager with(View view) {
        return b.b(view.getContext()).e_3.f(view.getContext());
    }
}
