/*
 * Lists glucometers from a string array resource, one item per name, all with the same icon. The
 * adapter gets two GlucometerCallbacks, kinds 0 and 1, for its item actions. The back view goes to
 * CallbackDispatcher kind 16.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import app.health.handlers.GlucometerCallbacks;

import com.bumptech.glide.e;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.GlucometerAdapter;
import com.ralterix.android.health.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import items.GlucometerItem;

/**
 * The glucometer list opened from the blood sugar test and device search screens (no device
 * found): the glucometers the app knows, each to connect (edit) or take off the list (delete).
 */
public final class GlucometerActivity extends BaseActivity {
    public GlucometerAdapter adapter;

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final View inflateContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_glucometer, null, false);
        // initViews calls setList on this field, so it must already have been set here.
        adapter = new GlucometerAdapter(new GlucometerCallbacks(this, 0), new GlucometerCallbacks(this, 1));
        RecyclerView list = view.findViewById(R.id.rv_glucometer);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public final void initListeners() {
        e.F(findViewById(R.id.must_back_any), new CallbackDispatcher(this, 16));
    }

    @Override
    public final void initViews() {
        List<GlucometerItem> items = new ArrayList<>();
        // Each initViews call rebuilds the whole list from resources; an empty array leaves the
        // list empty.
        for (String name : getResources().getStringArray(R.array.glucometer_names)) {
            items.add(new GlucometerItem(name, R.drawable.ic_glucometer));
        }
        adapter.setList(items);
    }
}
