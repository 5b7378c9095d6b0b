package com.ralterix.android.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.ralterix.android.health.ui.LauncherActivity;
import com.ralterix.android.health.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.stream.Stream;

/**
 * The start command (see README): launches the app in Robolectric as Android launches it, from
 * LauncherActivity with the server replacement running, keeps the activities it opens and finishes
 * as Android's back stack does, and after each step prints on the console the screen it reached
 * (its texts on screen) and saves a screenshot under target/screens.
 * The device's data is kept in target/device between runs, so a second run is a second launch.
 * Steps come from -Dsteps=agree,tab:1,click:TEXT,refuse,back (optional).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    private static final Path DEVICE = Paths.get("target", "device");
    /** Surefire keeps System.out in target/surefire-reports; the test JVM's own stderr reaches the console. */
    private static final PrintStream CONSOLE = new PrintStream(new FileOutputStream(FileDescriptor.err), true);
    /** The activities open, as Android's back stack: the first one is on screen. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;

    @Test
    public void run() throws Exception {
        File data = RuntimeEnvironment.getApplication().getDataDir();
        copy(DEVICE, data.toPath());
        open(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        settle("launch");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(",")) {
            if (step.isEmpty() || stack.isEmpty()) {
                continue;
            }
            Activity current = stack.peek().get();
            View root = topRoot(current);
            if (step.equals("agree")) {
                root.findViewById(R.id.agreeButton).performClick();
            } else if (step.equals("refuse")) {
                root.findViewById(R.id.cancelView).performClick();
            } else if (step.startsWith("tab:")) {
                ((MainActivity) current).mDataBinding.bottomTab.getMNavigationController()
                        .itemLayout.getChildAt(Integer.parseInt(step.substring(4))).performClick();
            } else if (step.startsWith("click:")) {
                View target = find(root, step.substring(6));
                if (target == null) {
                    throw new AssertionError("nothing shows " + step.substring(6));
                }
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
            } else if (step.equals("back")) {
                current.onBackPressed();
            }
            settle(step);
        }
        copy(data.toPath(), DEVICE);
    }

    /** Shows the started activity over the one on screen, which pauses, then stops once covered. */
    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        if (below != null) {
            below.stop();
        }
    }

    /**
     * Destroys the finished activities; when the one on screen finished, the one below it comes
     * back (restart, start, resume) before the finished one stops and is destroyed.
     */
    private void closeFinished() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller != stack.peek() && controller.get().isFinishing()) {
                stack.remove(controller);
                controller.destroy();
            }
        }
        ActivityController<? extends Activity> top = stack.peek();
        if (top.get().isFinishing()) {
            top.pause();
            stack.pop();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
            }
            top.stop().destroy();
        }
    }

    /** Lets the app work, follows the activities it starts and finishes, then prints and saves the screen. */
    private void settle(String step) throws Exception {
        while (true) {
            for (int i = 0; i < 25; i++) {
                waitFor(() -> true);
                Thread.sleep(20);
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
            } else if (stack.stream().anyMatch(controller -> controller.get().isFinishing())) {
                closeFinished();
            } else {
                break;
            }
        }
        if (stack.isEmpty()) {
            CONSOLE.println("== after " + step + ": no activity, the app closed");
            return;
        }
        Activity current = stack.peek().get();
        View root = topRoot(current);
        CONSOLE.println("== after " + step + ": " + current.getClass().getSimpleName()
                + (root != current.getWindow().getDecorView() ? " + dialog" : ""));
        CONSOLE.println("   " + String.join(" | ", texts(root, true)));
        save(root, String.format("%02d-%s.png", shot++, current.getClass().getSimpleName()));
    }

    private static View topRoot(Activity current) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current.getWindow().getDecorView();
    }

    /**
     * The view on screen showing the text; one below the fold is scrolled to first, as a user
     * would (ViewPager2 brings no other page on screen this way).
     */
    private static View find(View root, String text) {
        for (TextView view : textViews(root, true, new ArrayList<>())) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        for (TextView view : textViews(root, false, new ArrayList<>())) {
            if (text.contentEquals(view.getText())
                    && view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true)
                    && view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        return null;
    }

    private static void save(View root, String name) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CONSOLE.println("   screenshot: target/screens/" + name);
    }

    private static void copy(Path from, Path to) throws Exception {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
