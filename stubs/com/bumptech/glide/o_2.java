// Stand-in for Glide's RequestBuilder under its R8 name o_2 (com.github.bumptech.glide): k(resId) sets
// the placeholder, z(view) is into(view).
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public final class o_2 extends RequestBuilder {
    o_2(Context context) {
        super(context);
    }

    public o_2 k(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public void z(ImageView view) {
        into(view);
    }
}
