// Stand-in for org.greenrobot.eventbus.Subscribe as the R8-renamed o5.k_2 (EventBus 3): marks a
// subscriber method; o5.e delivers to it in the given thread mode.
package o5;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface k_2 {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
