// Stand-in for an R8-merged lambda class parked under ExoPlayer's package: the main-looper
// Handler.Callback of the maker's BaseLibActivity (DecodeTask 27). The maker's base activity is a
// stand-in that sends itself no messages, so the callback leaves every message unhandled.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Message;

import com.ralterix.android.tools.base.BaseLibActivity;

public final class a_2 implements Handler.Callback {
    public final BaseLibActivity activity;
    public final int kind;

    public a_2(BaseLibActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
