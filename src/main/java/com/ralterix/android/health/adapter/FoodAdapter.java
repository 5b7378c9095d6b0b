/*
 * Gives a ViewPager2 one FoodFragment page per food type in the list. Each page receives its
 * type's uuid as a fragment argument.
 */
package com.ralterix.android.health.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralterix.android.health.ui.fragment.FoodFragment;
import com.ralterix.android.repository.network.api.model.FoodTypeBean;

import java.util.List;

public final class FoodAdapter extends FragmentStateAdapter {

    /**
     * The caller's list is kept by reference, not copied. Any change to it must be followed by an
     * adapter notify call, so the page count and pages stay in step.
     */
    public final List foodTypes;

    public FoodAdapter(FragmentActivity fragmentActivity, List list) {
        super(fragmentActivity);
        this.foodTypes = list;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Each element must be a FoodTypeBean, or the cast throws. A null uuid is stored as an
        // empty string under the key "uuid".
        String uuid = ((FoodTypeBean) this.foodTypes.get(position)).getUuid();
        Fragment fragment = new FoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid == null ? "" : uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.foodTypes.size();
    }
}
