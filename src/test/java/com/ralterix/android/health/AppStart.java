package com.ralterix.android.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralterix.android.health.ui.LauncherActivity;
import com.ralterix.android.health.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * The start command (see README): launches the app in Robolectric as Android launches it, from
 * LauncherActivity with the server replacement running, follows the activities it opens, and
 * after each step prints the screen it reached and saves a screenshot under target/screens.
 * The device's data is kept in target/device between runs, so a second run is a second launch.
 * Steps come from -Dsteps=agree,tab:1,click:TEXT,refuse,back (optional).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    private static final Path DEVICE = Paths.get("target", "device");
    private int shot;

    @Test
    public void run() throws Exception {
        File data = RuntimeEnvironment.getApplication().getDataDir();
        copy(DEVICE, data.toPath());
        Activity current = start(LauncherActivity.class);
        current = settle(current, "launch");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(",")) {
            if (step.isEmpty()) {
                continue;
            }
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
            current = settle(current, step);
        }
        copy(data.toPath(), DEVICE);
    }

    /** Lets the app work, follows the activities it started, then prints and saves the screen. */
    private Activity settle(Activity current, String step) throws Exception {
        for (int i = 0; i < 25; i++) {
            waitFor(() -> true);
            Thread.sleep(20);
        }
        Intent next;
        while ((next = shadowOf(current).getNextStartedActivity()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            current = start(type, next);
            for (int i = 0; i < 25; i++) {
                waitFor(() -> true);
                Thread.sleep(20);
            }
        }
        View root = topRoot(current);
        System.out.println("== after " + step + ": " + current.getClass().getSimpleName()
                + (current.isFinishing() ? " (finishing)" : "")
                + (root != current.getWindow().getDecorView() ? " + dialog" : ""));
        System.out.println("   " + String.join(" | ", texts(root)));
        save(root, String.format("%02d-%s.png", shot++, current.getClass().getSimpleName()));
        return current;
    }

    private static View topRoot(Activity current) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current.getWindow().getDecorView();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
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
        System.out.println("   screenshot: target/screens/" + name);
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
