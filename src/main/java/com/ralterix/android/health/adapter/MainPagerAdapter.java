/*
 * Supplies the main screen's three ViewPager2 pages. Position 0 is the home page, 1 is the
 * calendar and 2 is the mine page. Any other position throws.
 */
package com.ralterix.android.health.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.ui.fragment.CalendarFragment;
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment;
import com.ralterix.android.health.ui.fragment.MineFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        BaseFragment fragment;
        if (position == 0) {
            fragment = new HomePhoneFreeFragment();
        } else if (position == 1) {
            fragment = new CalendarFragment();
        } else if (position == 2) {
            fragment = new MineFragment();
        } else {
            // The throw keyword here tells the compiler this branch ends. sneakyThrow itself
            // raises the checked IllegalAccessException, and no throws clause is needed.
            throw sneakyThrow(new IllegalAccessException("should not be reached."));
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // This count must match the positions handled in createFragment. Raising it without adding
        // a branch makes the new page throw.
        return 3;
    }

    // 抛出受检异常而无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause. The cast is erased at runtime, so the original checked exception is what
        // propagates.
        throw (T) thrown;
    }
}
