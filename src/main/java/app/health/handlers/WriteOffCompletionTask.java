/*
 * Posts a BloodPressureSugarEvent on the default EventBus and then finishes the WriteOffActivity.
 * create and invoke only build a fresh instance and run its invokeSuspend with kotlin.Unit.
 */
package app.health.handlers;

import com.ralterix.android.health.ui.activity.WriteOffActivity;

import events.BloodPressureSugarEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 注销成功后：发送事件、关闭当前页面
 */
public final class WriteOffCompletionTask extends x4.i_2 implements E4.o_2 {
    
    public final WriteOffActivity activity;
    
    public WriteOffCompletionTask(WriteOffActivity activity, v4.e continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    
    @Override
    public final v4.e create(Object value, v4.e continuation) {
        return new WriteOffCompletionTask(activity, continuation);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WriteOffCompletionTask) this.create((N4.C_2) scope, (v4.e) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        com.bumptech.glide.c.v(object);
        // The event is posted before finish, so subscribers are notified while the activity is
        // still live; finish only requests that the activity close.
        EventBus.getDefault().post(new BloodPressureSugarEvent());
        WriteOffActivity activity = this.activity;
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
