/*
 * Binds glucometer rows, each with a name, a logo image and edit and delete buttons. The logo is
 * loaded with Glide from the item's image resource id. Its signature is built from the app's
 * version key and the current night-mode bits, so cached images change when either one changes.
 * The version key is computed once per package name and kept in the shared PackageSignatureCache
 * map. Both buttons get an ItemClickListener that holds this adapter, so the two callbacks passed
 * to the constructor are reachable from the click handlers.
 */
package com.ralterix.android.health.adapter;

import clicks.ItemClickListener;

import items.GlucometerItem;

import functions.SuspendFunction2;

import app.health.handlers.GlucometerCallbacks;

import keys.CacheKey;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;

import signatures.ImageSignature;
import signatures.PackageSignatureCache;
import signatures.PackageVersionKey;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import modules.AdapterModule;

import org.jetbrains.annotations.NotNull;

/**
 * Glucometer Adapter
 * 血糖仪数据适配器
 */
public final class GlucometerAdapter extends BaseQuickAdapter<GlucometerItem, BaseViewHolder> implements AdapterModule {

    /**
     * These are set once in the constructor and are final. The constructor accepts
     * GlucometerCallbacks values for both fields.
     */
    public final SuspendFunction2 onDeleteClick;
    public final SuspendFunction2 onEditClick;

    public GlucometerAdapter(GlucometerCallbacks onEditClick, GlucometerCallbacks onDeleteClick) {
        super(R.layout.item_glucometer, null);
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final void convert(@NotNull BaseViewHolder holder, @NotNull GlucometerItem item) {
        holder.setText(R.id.tv_glucometer_name, item.title);
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        ShapeTextView tvEdit = holder.getView(R.id.tv_edit);
        ShapeTextView tvDelete = holder.getView(R.id.tv_delete);
        RequestManager requestManager = Glide.with(ivLogo);
        Integer imageResId = item.imageResId;
        RequestBuilder drawableRequest = requestManager.as(Drawable.class);
        RequestBuilder imageRequest = drawableRequest.B(imageResId);
        ConcurrentHashMap keys = PackageSignatureCache.PACKAGE_KEYS;
        // 按应用版本和夜间模式生成图片签名
        Context context = drawableRequest.A;
        String packageName = context.getPackageName();
        ConcurrentHashMap packageKeys = PackageSignatureCache.PACKAGE_KEYS;
        // The first row bound looks up the package version, and later rows reuse the key cached in
        // the map.
        CacheKey versionKey = (CacheKey) packageKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // If package info can't be read, a random UUID takes the place of the versionCode.
            // That key is still cached, so it stays the same for as long as the map lives.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            PackageVersionKey newKey = new PackageVersionKey(version);
            // putIfAbsent keeps whichever key reached the map first. If another thread stored one
            // first, it is returned and used, and newKey is used only when the slot was still
            // empty.
            versionKey = (CacheKey) packageKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Masking uiMode with 0x30 keeps only the Configuration.UI_MODE_NIGHT_MASK bits. Day and
        // night therefore get separate cache signatures.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        ImageSignature signature = new ImageSignature(nightMode, versionKey);
        ((RequestBuilder) imageRequest.apply((b1.e) new b1.e().p(signature)).g()).into(ivLogo);

        // The edit and delete views each get a listener bound to this adapter, the item and the
        // holder. The two listeners are told apart by the last argument, 0 for edit and 1 for
        // delete.
        com.bumptech.glide.e.F(tvEdit, new ItemClickListener(this, item, holder, 0));
        com.bumptech.glide.e.F(tvDelete, new ItemClickListener(this, item, holder, 1));

    }
}
