package com.ralterix.android.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralterix.android.server.HealthServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the server replacement runs on the port the host setting names, the app
 * starts as Android starts it (App, then the activity under test), and Koin stops after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static HealthServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            HealthServer candidate = new HealthServer();
            try {
                candidate.start(18080);
                server = candidate;
            } catch (Exception e) {
                if (!(e instanceof BindException) && !(e.getCause() instanceof BindException)) {
                    throw e;
                }
            }
        }
    }

    @After
    public void stopKoin() {
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** Runs the main looper until the condition holds; the app's network calls run on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The activity the given one started last, built and shown as Android would. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity started by " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every shown text under the view, in layout order. */
    protected static List<String> texts(View root) {
        return texts(root, false);
    }

    /** The shown texts under the view, in layout order; with onScreen, those on screen only. */
    protected static List<String> texts(View root, boolean onScreen) {
        List<String> out = new ArrayList<>();
        for (TextView view : textViews(root, onScreen, new ArrayList<>())) {
            out.add(view.getText().toString());
        }
        return out;
    }

    /**
     * The text views with a text, in layout order; on screen only: not scrolled or paged out of
     * their parents either (ViewPager2 keeps the pages beside the current one laid out).
     */
    protected static List<TextView> textViews(View view, boolean onScreen, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE || onScreen && !view.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), onScreen, out);
            }
        }
        return out;
    }
}
