package companions;

import com.ralterix.android.health.ui.fragment.HealthyBoardFragment;

/**
 * HealthyBoardFragment's companion (kind 8): keeps the board's last selected page class-wide in
 * HealthyBoardFragment.defaultPage.
 */
public final class CompanionHolder {
    public final int kind;

    /** The second argument is not read; it only matches the callers' form. */
    public CompanionHolder(int kind, int unused) {
        this.kind = kind;
    }

    public final void setCurrentPage(int page) {
        HealthyBoardFragment.defaultPage = page;
    }
}
