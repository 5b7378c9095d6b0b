package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;

/**
 * Binding of layout fragment_new_record, with the single-letter fields its fragment reads: b the ad
 * slot; c-g the pressure calendar, previous month, month text, next month and status grid; h-l the
 * same for sugar; m the VIP entry and n its close.
 */
public final class FragmentNewRecordBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout b;
    public final CalendarView c;
    public final ImageView d;
    public final TextView e;
    public final ImageView f;
    public final RecyclerView g;
    public final CalendarView h;
    public final ImageView i;
    public final TextView j;
    public final ImageView k;
    public final RecyclerView l;
    public final FrameLayout m;
    public final ImageView n;

    public FragmentNewRecordBinding(FrameLayout rootView, FrameLayout b, CalendarView c, ImageView d, TextView e,
            ImageView f, RecyclerView g, CalendarView h, ImageView i, TextView j, ImageView k, RecyclerView l,
            FrameLayout m, ImageView n) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
