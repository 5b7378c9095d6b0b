package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.haibin.calendarview.CalendarView;

/** Binding of layout fragment_ks_blood_pressure: the month calendar, today's reading and a page of records. The fields keep the single letters its fragment reads: a root, c calendar, d ad slot, e/f month arrows, g type entry, h record list, j/k add entries, l year/month, m status, n details, o systolic, p diastolic, q time. */
public final class FragmentKsBloodPressureBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final ConstraintLayout b;
    public final CalendarView c;
    public final FrameLayout d;
    public final ImageView e;
    public final ImageView f;
    public final LinearLayout g;
    public final RecyclerView h;
    public final ConstraintLayout i;
    public final ShapeTextView j;
    public final ShapeTextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;

    public FragmentKsBloodPressureBinding(ConstraintLayout a, ConstraintLayout b, CalendarView c, FrameLayout d, ImageView e, ImageView f, LinearLayout g, RecyclerView h, ConstraintLayout i, ShapeTextView j, ShapeTextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q) {
        this.a = a;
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
        this.o = o;
        this.p = p;
        this.q = q;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }
}
