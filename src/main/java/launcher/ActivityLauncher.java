package launcher;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Date;

import app.format.DateFormats;

/**
 * Starts the app's screens with the extras they read, and gives the date text that screen headers
 * start with. An instance stands for one screen's companion: kind 16 is the blood pressure record
 * list, 18 the blood sugar record list, and 28 the screen light.
 */
public final class ActivityLauncher {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DATE_CHOOSE = "dateChoose";
    public static final String EXTRA_DISCOVER_BEAN = "discoverBean";
    /** Read by KnowledgeDetailActivity: the entry id, the assets path of its text, and its title. */
    public static final String EXTRA_KNOWLEDGE_ID = "id";
    public static final String EXTRA_ASSET_PATH = "assetPath";

    // Screens are named rather than linked, so this helper builds before the screens do.
    private static final String UI = "com.ralterix.android.health.ui.";

    public final int kind;

    /** The second argument is not read; it only matches the callers' form. */
    public ActivityLauncher(int kind, int unused) {
        this.kind = kind;
    }

    /** Opens this record list (kinds 16 and 18) with the date range the list filters by; -1 is none. */
    public final void start(int dateChoose, Context context) {
        Intent intent = screen(context, kind == 16 ? "activity.BloodPressureRecordActivity" : "activity.BloodSugarRecordActivity");
        intent.putExtra(EXTRA_DATE_CHOOSE, dateChoose);
        context.startActivity(intent);
    }

    /** Opens the screen light (kind 28). */
    public final void start(Context context) {
        context.startActivity(screen(context, "activity.ScreenLightActivity"));
    }

    /** Opens url in the in-app browser, with title in its top bar. */
    public static void start(Context context, String url, String title) {
        Intent intent = screen(context, "SimpleBrowserActivity");
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    public static void startBrowser(Context context, String url, String title) {
        start(context, url, title);
    }

    public static void openBrowser(Context context, String url, String title) {
        start(context, url, title);
    }

    /** Opens a knowledge article whose text is the asset at assetPath. */
    public static void startKnowledgeDetail(Context context, int id, String assetPath, String title) {
        Intent intent = screen(context, "activity.KnowledgeDetailActivity");
        intent.putExtra(EXTRA_KNOWLEDGE_ID, id);
        intent.putExtra(EXTRA_ASSET_PATH, assetPath);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    public static void startDetail(Context context, int id, String assetPath, String title) {
        startKnowledgeDetail(context, id, assetPath, title);
    }

    /** Opens one discover article; DiscoverDetailActivity reads the bean back as a Serializable. */
    public static void startDiscoverDetail(Context context, Serializable discoverBean) {
        Intent intent = screen(context, "activity.DiscoverDetailActivity");
        intent.putExtra(EXTRA_DISCOVER_BEAN, discoverBean);
        context.startActivity(intent);
    }

    /** This month as the record headers show it, e.g. "2024年/05月". */
    public static String currentDateText() {
        return DateFormats.dateFormat.format(new Date());
    }

    public static String todayText() {
        return currentDateText();
    }

    public static String getTimeText() {
        return currentDateText();
    }

    private static Intent screen(Context context, String name) {
        return new Intent().setClassName(context, UI + name);
    }
}
