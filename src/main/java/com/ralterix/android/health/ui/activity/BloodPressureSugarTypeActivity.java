/*
 * Shows a list of either blood pressure or blood sugar types, chosen by the boolean isBloodSugar
 * extra that start puts on the intent. inflateContentView checks five child views and builds the
 * binding. initTopBar then reads the flag, passes it to typeAdapter and attaches the adapter to
 * the list. In each branch it sets the title, switches which description panels are shown and
 * launches one of two coroutines in the activity's lifecycle scope. initTopBar and initListeners
 * both read dataBinding, so inflation must happen first.
 */
package com.ralterix.android.health.ui.activity;

import providers.StoreConfig;

import app.health.handlers.SugarTypeNoFlatCoroutine;
import app.health.handlers.SugarTypeNoGoDoctorCoroutine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.adapter.TypeAdapter;
import com.ralterix.android.health.databinding.ActivityBloodPressureSugarTypeBinding;
import com.ralterix.android.health.ui.BaseActivity;

import app.callbacks.CallbackDispatcher;

import runtime.CoroutineLauncher;

import f0.f;

import lazy.LazyHolder;
import lazy.LazyMode;

public final class BloodPressureSugarTypeActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityBloodPressureSugarTypeBinding dataBinding;
    public final LazyHolder viewModel = f.O(LazyMode.SYNCHRONIZED, new StoreConfig(this, 21));
    /**
     * The adapter shown in the list. initTopBar sets its isBloodSugar before attaching it.
     */
    public final TypeAdapter typeAdapter = new TypeAdapter();
    public boolean isBloodSugar;

    public BloodPressureSugarTypeActivity() {
        new TypeAdapter();
    }

    /** Opens the sugar ranges when isBloodSugar is true, else the pressure ranges. */
    public static void start(Context context, boolean isBloodSugar) {
        Intent intent = new Intent(context, BloodPressureSugarTypeActivity.class);
        intent.putExtra("isBloodSugar", isBloodSugar);
        context.startActivity(intent);
    }

    @Override
    public final View inflateContentView() {
        // missingId is updated before each lookup, so the exception at the end names the first
        // view that was absent.
        View view = this.getLayoutInflater().inflate(2131492900, null, false);
        int missingId = 2131297759;
        ImageView backView = ViewBindings.findChildViewById(view, 2131297759);
        if (backView != null) {
            missingId = 2131297798;
            ShapeLinearLayout bpDesc = ViewBindings.findChildViewById(view, 2131297798);
            if (bpDesc != null) {
                missingId = 2131297822;
                ShapeLinearLayout bsDesc = ViewBindings.findChildViewById(view, 2131297822);
                if (bsDesc != null) {
                    missingId = 2131297869;
                    RecyclerView typeList = ViewBindings.findChildViewById(view, 2131297869);
                    if (typeList != null) {
                        missingId = 2131297894;
                        TextView title = ViewBindings.findChildViewById(view, 2131297894);
                        if (title != null) {
                            // Requires the layout's root to be a LinearLayout. The five checked
                            // views go to the binding in constructor order.
                            LinearLayout root = (LinearLayout) view;
                            this.dataBinding = new ActivityBloodPressureSugarTypeBinding(root, backView, bpDesc, bsDesc, typeList, title);
                            return root;
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    /**
     * Left empty, because initTopBar calls m_2.a.b on this activity itself.
     */
    @Override
    public final void initImmersionBar() {
    }

    @Override
    public final void initTopBar() {
        g immersionBar = m_2.a.b(this);
        immersionBar.k(true);
        immersionBar.e();
        // Stored in the field and, below, in the adapter. When the extra is missing, the default
        // false selects the pressure branch.
        boolean bloodSugar = this.isBloodSugar = this.getIntent().getBooleanExtra("isBloodSugar", false);
        TypeAdapter typeAdapter = this.typeAdapter;
        typeAdapter.isBloodSugar = bloodSugar;
        ActivityBloodPressureSugarTypeBinding binding = this.dataBinding;
        RecyclerView typeList = binding.rvTypeList;
        typeList.setAdapter(typeAdapter);
        typeList.setLayoutManager(new LinearLayoutManager(this));
        View bpDesc = binding.mustBpDescAny;
        View bsDesc = binding.mustBsDescAny;
        TextView title = binding.tvTitle;
        // The two branches mirror each other. The description and optional view made visible here
        // (setVisibility(View.VISIBLE) is View.VISIBLE) are the ones passed to e.A in the other branch. The
        // optional views are looked up by ID and may be absent, hence the null checks.
        if (this.isBloodSugar) {
            title.setText("血糖类型");
            bsDesc.setVisibility(View.VISIBLE);
            com.bumptech.glide.e.A(bpDesc);
            View view = this.findViewById(2131297627);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            view = this.findViewById(2131297624);
            if (view != null) {
                com.bumptech.glide.e.A(view);
            }

            // Launched in the activity's lifecycle scope, so it is cancelled when the activity is
            // destroyed. Only one of the two coroutines runs per opening, chosen by the flag.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SugarTypeNoFlatCoroutine(this), 3);
        } else {
            title.setText("血压类型");
            com.bumptech.glide.e.A(bsDesc);
            bpDesc.setVisibility(View.VISIBLE);
            View view = this.findViewById(2131297627);
            if (view != null) {
                com.bumptech.glide.e.A(view);
            }

            view = this.findViewById(2131297624);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SugarTypeNoGoDoctorCoroutine(this), 3);
        }
    }

    @Override
    public final void initListeners() {
        // The back view is passed with a CallbackDispatcher coded 10 to e.F, and dataBinding must
        // already exist.
        ImageView backView = this.dataBinding.mustBackAny;
        com.bumptech.glide.e.F(backView, new CallbackDispatcher(this, 10));
    }
}
