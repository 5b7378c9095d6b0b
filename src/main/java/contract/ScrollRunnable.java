package contract;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.views.wheelpicker.core.WheelPickerRecyclerView;

import functions.NoArgFunction;

/**
 * Posted after a wheel starts a smooth scroll: while the wheel still moves, the listener waits for
 * it to settle; when it did not move at all, the centre is reported and the callback runs at once.
 */
public final class ScrollRunnable implements Runnable {
    public final WheelPickerRecyclerView recyclerView;
    public final int position;
    public final RecyclerView.OnScrollListener listener;
    public final NoArgFunction callback;

    public ScrollRunnable(WheelPickerRecyclerView recyclerView, int position, RecyclerView.OnScrollListener listener, NoArgFunction callback) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.addOnScrollListener(listener);
            return;
        }
        recyclerView.updateCurrentPosition();
        if (callback != null) {
            callback.invoke();
        }
    }
}
