/*
 * Coroutine body that posts a new BloodPressureSugarEvent on the default EventBus each time it
 * runs. invoke builds a fresh instance through create, runs that instance's invokeSuspend
 * synchronously with Unit, and returns Unit.
 */
package app.health.ui;

import events.BloodPressureSugarEvent;
import org.greenrobot.eventbus.EventBus;

public final class DefaultEventPoster extends x4.i_2 implements E4.o_2 {
    public DefaultEventPoster(int arity, v4.e continuation) {
        super(arity, continuation);
    }

    @Override
    public final v4.e create(Object value, v4.e continuation) {
        // The value is ignored, and the arity is fixed at 2 whatever arity this instance was built
        // with.
        return new DefaultEventPoster(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not an N4.C_2 fails this cast before the event is posted.
        DefaultEventPoster coroutine = (DefaultEventPoster) this.create((N4.C_2) scope, (v4.e) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        EventBus.getDefault().post(new BloodPressureSugarEvent());
        return kotlin.Unit.INSTANCE;
    }
}
