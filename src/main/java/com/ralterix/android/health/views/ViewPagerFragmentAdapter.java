package com.ralterix.android.health.views;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** Pages of a ViewPager2 that are fixed fragments, hosted by the fragment that holds the pager. */
public final class ViewPagerFragmentAdapter extends FragmentStateAdapter {
    public final List<? extends Fragment> fragments;

    public ViewPagerFragmentAdapter(Fragment host, List<? extends Fragment> fragments) {
        super(host);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
