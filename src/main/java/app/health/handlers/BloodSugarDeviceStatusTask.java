/*
 * Shows the "no device" state of the blood sugar device screen: it sets the device image and title
 * and calls e.A on the loading dots. It then chooses between a reconnect button and the no-device
 * layout by comparing the activity's retryCount with MAX_SEARCH_RETRIES. invoke builds a fresh
 * instance through create and runs invokeSuspend once. retryCount lives on the activity, so the
 * count carries over from one run to the next on the same activity.
 */
package app.health.handlers;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.ActivityBloodSugarDeviceBinding;
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity;

/**
 * 血糖设备页：展示"暂无可用设备"状态，并根据重试次数切换重新连接按钮与无设备布局
 */
public final class BloodSugarDeviceStatusTask extends x4.i_2 implements E4.o_2 {
    
    public final BloodSugarDeviceActivity activity;
    
    public BloodSugarDeviceStatusTask(BloodSugarDeviceActivity activity, v4.e continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    
    @Override
    public final v4.e create(Object value, v4.e continuation) {
        return new BloodSugarDeviceStatusTask(activity, continuation);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodSugarDeviceStatusTask) this.create((N4.C_2) scope, (v4.e) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        com.bumptech.glide.c.v(object);
        BloodSugarDeviceActivity activity = this.activity;
        ActivityBloodSugarDeviceBinding binding = activity.mDataBinding;
        // A null mDataBinding ends the run at the throw null that follows f0.f.V, before any view
        // has been changed.
        if (binding == null) {
            f0.f.V("mDataBinding");
            throw null;
        } else {
            binding.ivBsDevice.setImageResource(2131231156);
            binding.tvBsDeviceTitle.setText("暂无可用设备");
            LinearLayout llLoadingDot = binding.llLoadingDot;
            com.bumptech.glide.e.A(llLoadingDot);
            ShapeTextView stvBsDeviceConnect = binding.stvBsDeviceConnect;
            
            // 重试次数达到上限 → 隐藏重连按钮、显示无设备布局
            if (activity.retryCount >= activity.MAX_SEARCH_RETRIES) {
                com.bumptech.glide.e.A(stvBsDeviceConnect);
                ShapeLinearLayout llBsNoDevice = binding.llBsNoDevice;
                com.bumptech.glide.e.J(llBsNoDevice);
            } else {
                // 显示重新连接按钮并累计重试次数
                stvBsDeviceConnect.setText("重新连接");
                // The colour is written to the builder returned by getShapeBuilder, and builder.c
                // is then given the view; each of the two lookups is null-checked on its own and
                // skipped when it is null.
                C0.c shapeBuilder = stvBsDeviceConnect.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.b = Color.parseColor("#3EC2AE");
                }
                
                C0.c builder = stvBsDeviceConnect.getShapeBuilder();
                if (builder != null) {
                    builder.c(stvBsDeviceConnect);
                }
                
                stvBsDeviceConnect.setEnabled(true);
                com.bumptech.glide.e.J(stvBsDeviceConnect);
                ShapeLinearLayout llBsNoDevice = binding.llBsNoDevice;
                com.bumptech.glide.e.A(llBsNoDevice);
                // The count rises only on this branch, after the button is shown. If
                // MAX_SEARCH_RETRIES were 3, runs with retryCount 0, 1 and 2 would show reconnect,
                // and the fourth run would take the limit branch.
                ++activity.retryCount;
            }
            
            return binding;
        }
    }
}
