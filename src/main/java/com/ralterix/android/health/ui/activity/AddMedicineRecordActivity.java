/*
 * Inflates the add-medicine form, checks that every child view it depends on is present, and keeps
 * ten of those views in a binding. Four click handlers are attached, to the camera icon, the type
 * row, the time row and the save button. saveRecord turns the form's text plus an image string
 * into a request map and launches MedicineRecordCoroutine in the view model's scope.
 * hideLoadingDialog acts on the loading dialog only while it is showing. Both helpers are static
 * and take the activity explicitly, and they and initListeners read dataBinding, so
 * inflateContentView must have run first.
 */
package com.ralterix.android.health.ui.activity;

import providers.StoreConfig;

import handlers.MedicineRecordCoroutine;
import handlers.MedicineClickHandler;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.ActivityAddMedicineRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.MedicineViewModel;

import runtime.CoroutineLauncher;

import dora.widget.DoraLoadingDialog;

import f0.f;

import java.util.HashMap;

import lazy.LazyHolder;
import lazy.LazyMode;

public final class AddMedicineRecordActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;
    public ActivityAddMedicineRecordBinding dataBinding;
    /**
     * Created lazily in SYNCHRONIZED mode from a StoreConfig bound to this activity. saveRecord
     * casts its value to MedicineViewModel and uses that model's scope.
     */
    public final LazyHolder viewModel$delegate = f.O(LazyMode.SYNCHRONIZED, new StoreConfig(this, 11));
    /**
     * May be null, and hideLoadingDialog checks for that before touching it.
     */
    public DoraLoadingDialog loadingDialog;
    public String imagePath;
    public int recordType = 0;
    public int serviceTime;
    public int selectedHour;
    public int selectedMinute;
    public int hiddenVisibility = 8;

    @Override
    public final View inflateContentView() {
        // Inflated with no parent and attachToRoot false. The root is returned to the caller and
        // is not added to anything here.
        View view = this.getLayoutInflater().inflate(2131492896, null, false);
        // missingId is set to each ID just before its lookup, so when a lookup fails it still
        // holds that ID and the exception at the end names the first view found missing.
        int missingId = 2131296436;
        ShapeTextView btnSave = ViewBindings.findChildViewById(view, 2131296436);
        if (btnSave != null) {
            missingId = 2131296490;
            // Views checked with a bare null test must exist in the layout but are not kept. Only
            // ten views reach the binding constructor.
            if (ViewBindings.findChildViewById(view, 2131296490) != null) {
                missingId = 2131296491;
                ConstraintLayout clTime = ViewBindings.findChildViewById(view, 2131296491);
                if (clTime != null) {
                    missingId = 2131296492;
                    ConstraintLayout clType = ViewBindings.findChildViewById(view, 2131296492);
                    if (clType != null) {
                        missingId = 2131296649;
                        AppCompatEditText etWeight = ViewBindings.findChildViewById(view, 2131296649);
                        if (etWeight != null) {
                            missingId = 2131296650;
                            AppCompatEditText etName = ViewBindings.findChildViewById(view, 2131296650);
                            if (etName != null) {
                                missingId = 2131296792;
                                AppCompatImageView ivCamera = ViewBindings.findChildViewById(view, 2131296792);
                                if (ivCamera != null) {
                                    missingId = 2131297605;
                                    if (ViewBindings.findChildViewById(view, 2131297605) != null) {
                                        missingId = 2131298370;
                                        if (ViewBindings.findChildViewById(view, 2131298370) != null) {
                                            missingId = 2131298371;
                                            if (ViewBindings.findChildViewById(view, 2131298371) != null) {
                                                missingId = 2131298372;
                                                AppCompatTextView tvTime = ViewBindings.findChildViewById(view, 2131298372);
                                                if (tvTime != null) {
                                                    missingId = 2131298373;
                                                    AppCompatTextView tvInfo = ViewBindings.findChildViewById(view, 2131298373);
                                                    if (tvInfo != null) {
                                                        missingId = 2131298374;
                                                        if (ViewBindings.findChildViewById(view, 2131298374) != null) {
                                                            missingId = 2131298375;
                                                            AppCompatTextView tvType = ViewBindings.findChildViewById(view, 2131298375);
                                                            if (tvType != null) {
                                                                missingId = 2131298376;
                                                                if (ViewBindings.findChildViewById(view, 2131298376) != null) {
                                                                    // The cast requires the layout's root element to be
                                                                    // a ConstraintLayout. Any other root fails here with
                                                                    // ClassCastException.
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    // Arguments are positional, so their order must
                                                                    // match the binding constructor's parameters.
                                                                    this.dataBinding = new ActivityAddMedicineRecordBinding(root, btnSave, clTime, clType, etWeight, etName, ivCamera, tvTime, tvInfo, tvType);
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
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns missingId into the
        // resource's name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean hasBackButton() {
        return true;
    }

    /**
     * Does nothing when the field is null or the dialog is not showing. Otherwise it sets the
     * dialog's g to false and, if a is non-null, starts c on it.
     */
    public static final void hideLoadingDialog(AddMedicineRecordActivity activity) {
        Dialog dialog = activity.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            DoraLoadingDialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.g = false;
                View contentView = loadingDialog.a;
                if (contentView != null) {
                    contentView.startAnimation(loadingDialog.c);
                }
            }
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public final void initTopBar() {
        // The base top bar is set up first, then the title is applied with a bold typeface.
        super.initTopBar();
        Typeface typeface = Typeface.DEFAULT_BOLD;
        this.setTopBarTitle(typeface, "添加药品");
    }

    @Override
    public final void initListeners() {
        // Each MedicineClickHandler gets this activity and a distinct code: 2 for the camera icon,
        // 3 for the type row, 4 for the time row and 5 for the save button. Each handler is passed
        // with its view to e.F, and dataBinding must already be set.
        com.bumptech.glide.e.F(this.dataBinding.ivAddMedicineRecordCamera, new MedicineClickHandler(this, 2));
        com.bumptech.glide.e.F(this.dataBinding.clAddMedicineRecordType, new MedicineClickHandler(this, 3));
        com.bumptech.glide.e.F(this.dataBinding.clAddMedicineRecordTime, new MedicineClickHandler(this, 4));
        com.bumptech.glide.e.F(this.dataBinding.btnSaveMedicineRecord, new MedicineClickHandler(this, 5));
    }

    /**
     * image must not be null, since its length is read below. An empty string just leaves the
     * image out of the request.
     */
    public static final void saveRecord(AddMedicineRecordActivity activity, String image) {
        Editable nameText = activity.dataBinding.etAddMedicineRecordName.getText();
        String name;
        // A null text, or a null toString result, becomes an empty string, so the length checks
        // below never see null. The type, weight and time fields follow the same rule.
        if (nameText == null || (name = nameText.toString()) == null) {
            name = "";
        }

        CharSequence categoryText = activity.dataBinding.tvAddMedicineRecordType.getText();
        String category;
        if (categoryText == null || (category = categoryText.toString()) == null) {
            category = "";
        }

        Editable weightText = activity.dataBinding.etAddMedicineRecordWeight.getText();
        String weight;
        if (weightText == null || (weight = weightText.toString()) == null) {
            weight = "";
        }

        String serviceTime = "";
        CharSequence serviceTimeText = activity.dataBinding.tvAddMedicineRecordTime.getText();
        if (serviceTimeText != null) {
            String text = serviceTimeText.toString();
            if (text != null) {
                serviceTime = text;
            }
        }

        // Only filled-in fields are sent
        HashMap<String, String> map = new HashMap<>();
        // Example: name "Ibuprofen", type text "Tablet", empty weight, time "08:00" and an empty
        // image give a map holding only name, cate and service_time.
        if (name.length() > 0) {
            map.put("name", name);
        }

        if (category.length() > 0) {
            map.put("cate", category);
        }

        if (image.length() > 0) {
            map.put("image", image);
        }

        if (weight.length() > 0) {
            map.put("weight", weight);
        }

        // The time view's displayed text is sent unchanged under the key service_time.
        if (serviceTime.length() > 0) {
            map.put("service_time", serviceTime);
        }

        // The request runs in the view model's scope, so its lifetime follows that view model and
        // not this screen's click. The coroutine receives the activity and the map.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((MedicineViewModel) activity.viewModel$delegate.getValue()), null, 0,
                new MedicineRecordCoroutine(activity, map, null), 3);
    }
}
