package com.ralterix.android.health.ui.activity;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.health.dialog.FileExportDialog;

import java.util.ArrayList;

/**
 * The oxygen record screen as ViewActionHandler 5 (its export after an ad) knows it: nothing in this
 * app opens such a screen, so it holds only that export, of all the user's oxygen records (no date,
 * status or meal filter).
 */
public final class BloodOxygenRecordActivity extends FragmentActivity {
    public static final void exportFile(BloodOxygenRecordActivity activity) {
        new FileExportDialog(activity, 2, -1, new ArrayList(), -1, new ArrayList()).show();
    }
}
