/*
 * Builds the body-data screen. inflateContentView looks up every child view and wraps them in
 * ActivityBodyDataBinding, and initImmersionBar and initTopBar then read that through
 * mDataBinding, so inflation has to come first. The constructor builds two fields from
 * ViewModelFactory and StoreConfig, and the store one decides whether ivPlayIcon is shown.
 * initViews hands a BodyDataLoader to f0.d_2.v together with the activity's lifecycle scope and
 * requests an ad, and loadData does the same with a BodyDataSaver.
 */
package com.ralterix.android.health.ui.activity;

import providers.StoreConfig;
import providers.ViewModelFactory;

import app.health.handlers.BodyDataClickHandler;
import app.health.handlers.BodyDataLoader;
import app.health.handlers.BodyDataSaver;

import app.store.HealthStore;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.ActivityBodyDataBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import f0.f;

import ads.AdLoader;

import r4.d_2;
import r4.e;

public final class BodyDataActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityBodyDataBinding mDataBinding;

    public final d_2 viewModel$delegate;
    public final d_2 dataStore$delegate;

    /**
     * The two fields get different mode values: e.NONE for the view-model one and e.SYNCHRONIZED
     * for the store one. Each is paired with a factory that holds this activity, and the store
     * field is read through getValue in initTopBar.
     */
    public BodyDataActivity() {
        e initializedLazyImpl = e.NONE;
        this.viewModel$delegate = f.O(initializedLazyImpl, new ViewModelFactory(this, 2));
        this.dataStore$delegate = f.O(e.SYNCHRONIZED, new StoreConfig(this, 27));
    }

    /** The lazy values under the names the handlers use. */
    public final d_2 getViewModel() {
        return viewModel$delegate;
    }

    public final d_2 getUserDataStore() {
        return dataStore$delegate;
    }

    /**
     * Static, so a handler holding only the activity can start the save. The getClass call makes a
     * null argument fail with a NullPointerException before anything is scheduled.
     */
    public static final void loadData(BodyDataActivity bodyDataActivity) {
        bodyDataActivity.getClass();
        f0.d_2.v(LifecycleOwnerKt.getLifecycleScope(bodyDataActivity), null, 0, new BodyDataSaver(bodyDataActivity), 3);
    }

    @Override
    public final View inflateContentView() {
        // Inflated with no parent and attach set to false, so the root comes back unattached and
        // is returned for the activity to use.
        View view = getLayoutInflater().inflate(2131492908, null, false);
        // id holds the view being looked up, so a missing one can be named in the error
        int id = 2131296434;
        // The lookups are nested, so the first missing view stops the search, and id still holds
        // that view's id for the error below.
        ShapeLinearLayout btnSave = ViewBindings.findChildViewById(view, 2131296434);
        if (btnSave != null) {
            id = 2131296654;
            EditText editText1 = ViewBindings.findChildViewById(view, 2131296654);
            if (editText1 != null) {
                id = 2131296656;
                EditText editText2 = ViewBindings.findChildViewById(view, 2131296656);
                if (editText2 != null) {
                    id = 2131296657;
                    EditText editText3 = ViewBindings.findChildViewById(view, 2131296657);
                    if (editText3 != null) {
                        id = 2131296663;
                        EditText editText4 = ViewBindings.findChildViewById(view, 2131296663);
                        if (editText4 != null) {
                            id = 2131296664;
                            EditText editText5 = ViewBindings.findChildViewById(view, 2131296664);
                            if (editText5 != null) {
                                id = 2131296666;
                                EditText editText6 = ViewBindings.findChildViewById(view, 2131296666);
                                if (editText6 != null) {
                                    id = 2131296797;
                                    ImageView ivBack = ViewBindings.findChildViewById(view, 2131296797);
                                    if (ivBack != null) {
                                        id = 2131296873;
                                        ImageView ivPlayIcon = ViewBindings.findChildViewById(view, 2131296873);
                                        if (ivPlayIcon != null) {
                                            id = 2131298304;
                                            FrameLayout titleBarLayout = ViewBindings.findChildViewById(view,
                                                    2131298304);
                                            if (titleBarLayout != null) {
                                                // The layout's root is itself the ShapeLinearLayout,
                                                // and this cast throws ClassCastException if the
                                                // root is of another type.
                                                ShapeLinearLayout root = (ShapeLinearLayout) view;
                                                this.mDataBinding = new ActivityBodyDataBinding(root, btnSave, editText1,
                                                        editText2, editText3, editText4, editText5, editText6, ivBack,
                                                        ivPlayIcon, titleBarLayout);
                                                f.t(root, "getRoot(...)");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the third EditText is absent,
        // id holds the value set just before that lookup, and getResourceName turns it into the
        // name carried by the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void initViews() {
        // The loader is started before the ad request, and both happen each time initViews runs.
        f0.d_2.v(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new BodyDataLoader(this), 3);
        AdLoader.load$default(14, this, null, null);
    }

    @Override
    public final void initImmersionBar() {
        g gVar = m_2.a.b(this);
        f.t(gVar, "this");
        // mDataBinding is set only in inflateContentView, so this method throws if it runs before
        // inflation.
        ActivityBodyDataBinding activityBodyDataBinding = this.mDataBinding;
        if (activityBodyDataBinding != null) {
            gVar.m(activityBodyDataBinding.titleBarLayout);
            // The colour is written into gVar.k.a before gVar.e() is called, so it is in place
            // when e runs.
            gVar.k.a = Color.parseColor("#6966FB");
            gVar.e();
        } else {
            f.V("mDataBinding");
            throw null;
        }
    }

    @Override
    public final void initTopBar() {
        ActivityBodyDataBinding activityBodyDataBinding = this.mDataBinding;
        if (activityBodyDataBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        // The handlers are told apart by their second argument: 1 goes with the save button and 2
        // with the back image.
        ShapeLinearLayout btnSave = activityBodyDataBinding.btnSave;
        f.t(btnSave, "btnSave");
        com.bumptech.glide.e.F(btnSave, new BodyDataClickHandler(this, 1));

        ImageView ivBack = activityBodyDataBinding.ivBack;
        f.t(ivBack, "ivBack");
        com.bumptech.glide.e.F(ivBack, new BodyDataClickHandler(this, 2));

        ActivityBodyDataBinding activityBodyDataBinding2 = this.mDataBinding;
        if (activityBodyDataBinding2 != null) {
            View ivPlayIcon = activityBodyDataBinding2.ivPlayIcon;
            f.t(ivPlayIcon, "ivPlayIcon");
            // VISIBLE or GONE follows f.m applied to the stored play flag and Boolean.FALSE, and
            // GONE also frees the icon's space. The store value must be a UserDataStoreImpl, or
            // the casts throw.
            ivPlayIcon.setVisibility(f.m(((UserDataStoreImpl) ((HealthStore) this.dataStore$delegate.getValue())).getPlayFlag(), Boolean.FALSE) ? View.VISIBLE : View.GONE);
        } else {
            f.V("mDataBinding");
            throw null;
        }
    }
}
