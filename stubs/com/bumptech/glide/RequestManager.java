// Stand-in for Glide's RequestManager (com.github.bumptech.glide, called partly through R8-renamed
// members): k(string) is load(string), as(type) starts an empty request.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    private final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    /** Every request is an o_2, so callers may cast to either name. */
    public RequestBuilder as(Class<?> resourceClass) {
        return new o_2(context);
    }

    public o_2 load(String model) {
        return k(model);
    }

    public o_2 k(String model) {
        o_2 request = new o_2(context);
        request.B(model);
        return request;
    }
}
