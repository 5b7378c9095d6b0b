/*
 * invoke creates a fresh instance bound to the same MineFragment, runs its invokeSuspend
 * synchronously, and returns Unit. The body needs the fragment attached, since it calls both
 * requireContext and getContext. All the save steps sit in one try, so any Exception during them
 * shows the failure toast instead of the success one.
 */
package app.health.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.health.veiwmodel.UserInfoViewModel;

import java.io.File;

import utils.MediaScanCallback;
import utils.MediaScanner;
import util.ToastUtils;

/**
 * Coroutine body that decodes a bundled image resource, writes it as a JPEG into the public
 * Pictures directory and requests a media scan. The toast tells whether those steps went through.
 */
public final class MineQrCodeSaver extends x4.i_2 implements E4.o_2 {
    public final MineFragment fragment;

    public MineQrCodeSaver(MineFragment fragment, v4.e continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final v4.e create(Object value, v4.e continuation) {
        return new MineQrCodeSaver(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MineQrCodeSaver coroutine = (MineQrCodeSaver) create((N4.C_2) scope, (v4.e) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c.v(result);
        MineFragment fragment = this.fragment;
        // The view model is fetched through the fragment's bloodSugarStore and passed only to
        // getClass. Nothing else in the body reads it.
        UserInfoViewModel viewModel = (UserInfoViewModel) fragment.bloodSugarStore.getValue();
        Context context = fragment.requireContext();
        f0.f.t(context, "requireContext(...)");
        viewModel.getClass();
        try {
            // 从资源读取二维码图片
            Bitmap qrBitmap = BitmapFactory.decodeResource(context.getResources(), 2131623938);

            File externalDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The name embeds System.currentTimeMillis, giving qrcode_ plus the millisecond count
            // plus .jpg. Saves made in different milliseconds therefore get separate files instead
            // of overwriting one another.
            File saveFile = new File(externalDirectory, "qrcode_" + System.currentTimeMillis() + ".jpg");

            f0.f.r(qrBitmap);
            // The bitmap and the target file go to com.bumptech.glide.d_2.p. Any Exception it
            // throws lands in the catch below, together with decoding and path errors.
            com.bumptech.glide.d_2.p(qrBitmap, saveFile);

            String filePath = saveFile.getPath();
            f0.f.t(filePath, "getPath(...)");

            MediaScanCallback defaultCallback = MediaScanCallback.INSTANCE;
            File cacheFile = new File(filePath);
            // The scanner is constructed with the context, a File at the same path, and the shared
            // callback instance. The new object is not kept afterwards.
            new MediaScanner(context, cacheFile, defaultCallback);
        } catch (Exception e) {
            // On failure the body returns here, so the success message below is never shown for
            // the same run.
            ToastUtils.show(fragment, "保存失败", null, 6);
            return kotlin.Unit.INSTANCE;
        }

        // This is reached only when the whole try block completed. The message is loaded from a
        // string resource id, not a literal.
        Context fragmentContext = fragment.getContext();
        f0.f.r(fragmentContext);
        CharSequence message = fragmentContext.getResources().getText(2131821310);
        f0.f.t(message, "resources.getText(stringResId)");
        ToastUtils.show(fragment, message, null, 6);

        return kotlin.Unit.INSTANCE;
    }
}
