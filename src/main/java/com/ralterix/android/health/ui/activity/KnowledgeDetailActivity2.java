/*
 * Builds a knowledge-detail screen from a layout that it inflates and binds by hand. It then shows
 * one of three sections, chosen by the "type" intent extra. inflateContentView checks for each
 * required child view in turn and fails with the resource name of the first one missing. It stores
 * the result in dataBinding, which initTopBar reads later, so inflation must come first.
 * initTopBar wires the back icon, sets the title, reveals the chosen section and then requests an
 * ad load.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ads.AdLoader;

import app.callbacks.CallbackDispatcher;

import com.allen.library.shape.ShapeLinearLayout;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.ActivityKnowledgeDetail2Binding;
import com.ralterix.android.health.ui.BaseActivity;

import f0.c;
import f0.d_2;
import f0.f;

import x5.a_2;

public final class KnowledgeDetailActivity2 extends BaseActivity implements a_2 {
    /**
     * Assigned only in inflateContentView; initTopBar dereferences it, so it must not run before
     * inflation.
     */
    public ActivityKnowledgeDetail2Binding dataBinding;

    @Override
    public final w5.a_2 getKoin() {
        return d_2.s();
    }

    @Override
    public final View inflateContentView() {
        // Inflated with no parent and without attaching, so the root comes back directly and can
        // be returned as the content view.
        View view = getLayoutInflater().inflate(2131492924, null, false);
        // id always holds the id of the lookup about to be tried. When a lookup returns null, the
        // nested ifs fall through to the throw, which then names that id. For example, a missing
        // title view leaves id at 2131299531.
        int id = 2131296797;
        ImageView ivBack = ViewBindings.findChildViewById(view, 2131296797);
        if (ivBack != null) {
            id = 2131298176;
            ShapeLinearLayout slXo = ViewBindings.findChildViewById(view, 2131298176);
            if (slXo != null) {
                id = 2131298177;
                ShapeLinearLayout slXt = ViewBindings.findChildViewById(view, 2131298177);
                if (slXt != null) {
                    id = 2131298178;
                    ShapeLinearLayout slXy = ViewBindings.findChildViewById(view, 2131298178);
                    if (slXy != null) {
                        id = 2131298302;
                        // This frame, like the three text views checked below it, must be present
                        // but is not kept in the binding. Only the back icon, the three section
                        // layouts and the title are passed on.
                        if (ViewBindings.<FrameLayout>findChildViewById(view, 2131298302) != null) {
                            id = 2131299531;
                            TextView tvTitle = ViewBindings.findChildViewById(view, 2131299531);
                            if (tvTitle != null) {
                                id = 2131299546;
                                if (ViewBindings.<TextView>findChildViewById(view, 2131299546) != null) {
                                    id = 2131299547;
                                    if (ViewBindings.<TextView>findChildViewById(view, 2131299547) != null) {
                                        id = 2131299548;
                                        if (ViewBindings.<TextView>findChildViewById(view, 2131299548) != null) {
                                            // The cast requires the layout's top-level element to
                                            // be a LinearLayout; any other root type throws
                                            // ClassCastException here.
                                            LinearLayout linearLayoutB = (LinearLayout) view;
                                            dataBinding = new ActivityKnowledgeDetail2Binding(linearLayoutB,
                                                    ivBack, slXo, slXt, slXy, tvTitle);
                                            f.t(linearLayoutB, "getRoot(...)");
                                            return linearLayoutB;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup failed; the resource name is taken from the id recorded
        // just before that lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasBackButton() {
        // Returns false; the back icon gets its own click handler in initTopBar.
        return false;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initImmersionBar() {
        g immersionBar = m_2.a.b(this);
        immersionBar.k(true);
        immersionBar.e();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        ImageView ivBack = dataBinding.ivBack;
        f.t(ivBack, "ivBack");
        c.v(ivBack, new CallbackDispatcher(this, 19));

        // Defaults to 0 when the extra is absent, so a bare launch shows the slXo section. A value
        // of 1 selects slXt and 2 selects slXy. Any other value leaves the title as the layout
        // defines it and reveals no section.
        int intExtra = getIntent().getIntExtra("type", 0);
        if (intExtra != 0) {
            if (intExtra != 1) {
                if (intExtra == 2) {
                    dataBinding.tvTitle.setText("\u8840\u538b\u77e5\u8bc6\u79d1\u666e");
                    ShapeLinearLayout slXy = dataBinding.slXy;
                    f.t(slXy, "slXy");
                    slXy.setVisibility(View.VISIBLE);
                }
            } else {
                dataBinding.tvTitle.setText("\u8840\u7cd6\u77e5\u8bc6\u79d1\u666e");
                ShapeLinearLayout slXt = dataBinding.slXt;
                f.t(slXt, "slXt");
                slXt.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.tvTitle.setText("\u8840\u6c27\u77e5\u8bc6\u79d1\u666e");
            ShapeLinearLayout slXo = dataBinding.slXo;
            f.t(slXo, "slXo");
            slXo.setVisibility(View.VISIBLE);
        }
        // Runs after the title and section are set, whatever the type value was.
        AdLoader.load(14, this, null, null);
    }

}
