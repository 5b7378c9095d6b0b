package uisupport;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows the page-load progress the browser's chrome client sends (arg1 progress, arg2 maximum)
 * and hides the bar once the page is complete.
 */
public final class ProgressHandler extends Handler {
    public final ProgressBar progressBar;

    public ProgressHandler(ProgressBar progressBar) {
        super(Looper.getMainLooper());
        this.progressBar = progressBar;
    }

    @Override
    public void handleMessage(Message msg) {
        progressBar.setMax(msg.arg2);
        progressBar.setProgress(msg.arg1);
        progressBar.setVisibility(msg.arg1 >= msg.arg2 ? View.GONE : View.VISIBLE);
    }
}
