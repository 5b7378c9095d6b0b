// Stand-in for PictureSelector's OnResultCallbackListener (LuckSiege PictureSelector): gets the
// picked files, or onCancel when nothing was picked.
package com.luck.picture.lib.interfaces;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
