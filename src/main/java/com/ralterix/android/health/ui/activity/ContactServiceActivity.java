/*
 * Shows a customer-service screen with a titled top bar and back button, whose single required
 * image reacts to a long press. The view model is held lazily and handed out by
 * getServiceViewModel. inflateContentView only checks that the image exists and keeps no binding,
 * so initListeners looks the image up again by id.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.LazyInitializer;
import app.tasks.DecodeTask;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinSupport;
import util.ActivityPermissionHelper;

import lazy.LazyHolder;
import lazy.LazyMode;

public final class ContactServiceActivity extends BaseActivity {

    public final LazyHolder serviceViewModel$delegate = KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 2));

    /** The view model's lazy value under the name DecodeTask kind 11 uses. */
    public final LazyHolder getServiceViewModel() {
        return serviceViewModel$delegate;
    }

    @Override
    public final View inflateContentView() {
        View inflate = getLayoutInflater().inflate(2131492912, null, false);
        // The child is only checked for presence. If it is missing, the exception names its
        // resource; otherwise the root LinearLayout is returned and no binding is built.
        int i = 2131296829;
        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296829) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        LinearLayout linearLayout = (LinearLayout) inflate;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        // The title reads "Contact customer service".
        setTopBarTitle("联系客服");
    }

    @Override
    public final boolean hasBackButton() {
        return true;
    }

    /** A long press on the QR code saves it (DecodeTask kind 11) once storage may be written. */
    @Override
    public final void initListeners() {
        findViewById(2131296829).setOnLongClickListener(view -> {
            // The strings read "storage permission usage notice", "to provide you with the
            // customer-service function" and "file read/write permission has been denied; to save
            // images please enable it".
            ActivityPermissionHelper.requestPermissions(this, ActivityPermissionHelper.STORAGE_PERMISSIONS, "存储权限使用说明",
                    "为您提供客服功能服务", "文件读写权限已被拒绝，如需使用保存图片功能请去开启该权限", new DecodeTask(this, 11));
            // Returning true marks the long press as handled, so Android does not also deliver a
            // click for it.
            return true;
        });
    }
}
