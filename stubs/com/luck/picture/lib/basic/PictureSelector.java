// Stand-in for PictureSelector (LuckSiege PictureSelector): PictureSelector.create(activity)
// .openGallery(SelectMimeType.ofImage()).forResult(listener) lets the user pick an image through
// the system's picker (ACTION_GET_CONTENT), copies it into the app's cache and hands back that
// file as a LocalMedia; nothing picked calls onCancel.
package com.luck.picture.lib.basic;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * forResult registers a new launcher under a counter-numbered key and unregisters it on the first
 * result. It calls onCancel when nothing is picked or when the copy fails.
 */
public final class PictureSelector {
    private static int requests;
    private final FragmentActivity activity;

    private PictureSelector(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(FragmentActivity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void forResult(OnResultCallbackListener listener) {
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("PictureSelector" + requests++, new ActivityResultContracts.GetContent(), uri -> {
            launcher[0].unregister();
            if (uri == null) {
                listener.onCancel();
                return;
            }
            File file = new File(activity.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | NullPointerException e) {
                listener.onCancel();
                return;
            }
            List<LocalMedia> result = new ArrayList<>();
            result.add(new LocalMedia(file.getAbsolutePath()));
            listener.onResult(result);
        });
        launcher[0].launch("image/*");
    }
}
