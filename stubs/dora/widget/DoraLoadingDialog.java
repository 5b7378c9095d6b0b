// Stand-in for dora's DoraLoadingDialog (dora.widget, called through R8-renamed fields): a spinner
// dialog; g is true while it is shown, and running the exit animation c on its content a dismisses it.
package dora.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;

public final class DoraLoadingDialog extends Dialog {
    public final View a;
    public final Animation c;
    public boolean g;

    public DoraLoadingDialog(Context context) {
        super(context);
        a = new ProgressBar(context);
        setContentView(a);
        c = new AlphaAnimation(1f, 0f);
        c.setDuration(200);
        c.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void show() {
        g = true;
        super.show();
    }
}
