/*
 * Starts the login work inside a given scope. create stores the scope value on a fresh copy, and
 * invoke runs that copy's invokeSuspend. invokeSuspend passes the stored scope and a new
 * LoginStartTask for the activity to f0.d_2.v.
 */
package app.health.handlers;

import com.ralterix.android.health.ui.activity.LoginActivity;

/**
 * 登录初始化协程：在当前作用域中启动登录子任务
 */
public final class LoginLaunchTask extends x4.i_2 implements E4.o_2 {
    
    public Object scope;
    
    public final LoginActivity activity;
    
    public LoginLaunchTask(LoginActivity activity, v4.e continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    
    @Override
    public final v4.e create(Object value, v4.e continuation) {
        LoginLaunchTask task = new LoginLaunchTask(activity, continuation);
        // The scope is saved here because invokeSuspend reads it; an instance not made through
        // create would pass a null scope to f0.d_2.v.
        task.scope = value;
        return task;
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoginLaunchTask task = (LoginLaunchTask) this.create((N4.C_2) scope, (v4.e) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        com.bumptech.glide.c.v(object);

        f0.d_2.v((N4.C_2) scope, null, 0, new LoginStartTask(activity), 3);

        return kotlin.Unit.INSTANCE;
    }
}
