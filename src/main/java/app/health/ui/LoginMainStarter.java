/*
 * Starts watching login state for the login fragment inside the scope it is invoked with. invoke
 * casts its first argument to CoroutineScope and hands it to create, which stores it in $uid on a
 * new instance. invokeSuspend then launches a LoginStateObserver for the same fragment in that
 * scope and returns Unit.
 */
package app.health.ui;

import com.ralterix.android.health.ui.fragment.LoginMainFragment;

import continuation.Continuation;
import functions.SuspendFunction2;
import lambdas.ContinuationImpl;
import runtime.CoroutineLauncher;
import scope.CoroutineScope;
import kotlin.Unit;

public final class LoginMainStarter extends ContinuationImpl implements SuspendFunction2 {
    public final LoginMainFragment $fragment;
    /**
     * Set only by create. An instance built straight from the constructor would pass null as the
     * scope in invokeSuspend.
     */
    public Object $uid;

    public LoginMainStarter(LoginMainFragment loginMainFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = loginMainFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginMainStarter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginMainFragment loginMainFragment = $fragment;
        LoginMainStarter loginMainStarter = new LoginMainStarter(loginMainFragment, continuation);
        loginMainStarter.$uid = obj;
        return loginMainStarter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        CoroutineLauncher.launch((CoroutineScope) $uid, null, 0, new LoginStateObserver($fragment), 3);
        return Unit.INSTANCE;
    }
}
