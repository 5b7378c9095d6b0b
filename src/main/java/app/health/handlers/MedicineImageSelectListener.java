/*
 * Handles the picture picker's result for a medicine record. It stores the absolute path of the
 * first picked file on the activity. When that path is non-empty, it passes the path to a
 * com.bumptech.glide request aimed at ivAddMedicineRecordCamera.
 */
package app.health.handlers;

import com.ralterix.android.health.databinding.ActivityAddMedicineRecordBinding;
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.List;

/**
 * 药物图片选择后续：保存路径 + Glide加载显示
 */
public final class MedicineImageSelectListener implements OnResultCallbackListener {
    
    public final AddMedicineRecordActivity activity;
    
    public MedicineImageSelectListener(AddMedicineRecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel() {
    }
    
    @Override
    public final void onResult(List result) {
        // Only the first LocalMedia is used, and an empty result list makes get(0) throw.
        String absolutePath = ((LocalMedia) result.get(0)).getAbsolutePath();
        AddMedicineRecordActivity activity = this.activity;
        // The path is stored before the check, so a null or empty path still overwrites any
        // earlier imagePath while the shown image stays as it was.
        activity.imagePath = absolutePath;
        if (absolutePath != null && absolutePath.length() != 0) {
            com.bumptech.glide.o_2 request = com.bumptech.glide.b.b(activity).e_3.g(activity).k(activity.imagePath);
            ActivityAddMedicineRecordBinding dataBinding = activity.dataBinding;
            if (dataBinding == null) {
                f0.f.V("mDataBinding");
                throw null;
            }
            
            request.z(dataBinding.ivAddMedicineRecordCamera);
        }
    }
}
