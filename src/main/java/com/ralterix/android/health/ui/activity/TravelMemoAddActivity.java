/*
 * Runs a form for creating or editing a memo with title and content text fields.
 * inflateContentView requires five child views and stores them all in the binding. initTopBar
 * wires the back button and the save button to TravelMemoAddClickListener 0 and 1. It then reads
 * page_type and key_data from the intent, sets the header text, and in edit mode fills the fields
 * from the passed TravelMemoBean. The memo view model is a lazy holder built through
 * LazyInitializer index 14.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.LazyInitializer;
import handlers.TravelMemoAddClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.ralterix.android.health.bean.TravelMemoBean;
import com.ralterix.android.health.databinding.ActivityTravelMemoAddBinding;
import com.ralterix.android.health.ui.BaseActivity;

import util.KtUtils;

import java.io.Serializable;

import lazy.LazyHolder;
import lazy.LazyMode;

public final class TravelMemoAddActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    
    public final LazyHolder memoViewModel;
    public ActivityTravelMemoAddBinding binding;
    /**
     * Comes from the page_type extra, with 0 when the extra is missing. 0 gives the add header,
     * and only 1 fills the fields.
     */
    public int pageType;
    /**
     * Null when key_data is missing or is not a TravelMemoBean.
     */
    public TravelMemoBean travelMemoBean;

    public TravelMemoAddActivity() {
        this.memoViewModel = KtUtils.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 14));
    }
    
    @Override
    public final View inflateContentView() {
        View view = this.getLayoutInflater().inflate(2131492933, null, false);
        // n tracks the ID being checked, so the exception names the first missing view.
        int n = 2131296658;
        AppCompatEditText edittext = ViewBindings.findChildViewById(view, 2131296658);
        if (edittext != null) {
            n = 2131296659;
            AppCompatEditText editText2 = ViewBindings.findChildViewById(view, 2131296659);
            if (editText2 != null) {
                n = 2131296797;
                ImageView image = ViewBindings.findChildViewById(view, 2131296797);
                if (image != null) {
                    n = 2131298552;
                    ShapeTextView tvMemoSave = ViewBindings.findChildViewById(view, 2131298552);
                    if (tvMemoSave != null) {
                        n = 2131299531;
                        TextView tvTopTitle = ViewBindings.findChildViewById(view, 2131299531);
                        if (tvTopTitle != null) {
                            this.binding = new ActivityTravelMemoAddBinding((LinearLayout)view, edittext, editText2, image, tvMemoSave, tvTopTitle);
                            return (LinearLayout)view;
                        }
                    }
                }
            }
        }

        String s = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public final void initTopBar() {
        // Reads binding without a null check, so inflateContentView must have run first.
        ActivityTravelMemoAddBinding binding = this.binding;
        
        ImageView ivBack = binding.ivBack;
        KtUtils.checkNotNullExpressionValue(ivBack, "ivBack");
        e.F(ivBack, new TravelMemoAddClickListener(this, 0));
        
        ShapeTextView tvMemoSave = binding.tvMemoSave;
        KtUtils.checkNotNullExpressionValue(tvMemoSave, "tvMemoSave");
        e.F(tvMemoSave, new TravelMemoAddClickListener(this, 1));
        
        this.pageType = this.getIntent().getIntExtra("page_type", 0);
        
        Serializable serializableExtra = getIntent().getSerializableExtra("key_data");
        // A value of the wrong type is treated like a missing one. It becomes null here instead of
        // failing the cast below with a ClassCastException.
        if (!(serializableExtra instanceof TravelMemoBean)) {
            serializableExtra = null;
        }
        this.travelMemoBean = (TravelMemoBean)serializableExtra;
        
        binding = this.binding;
        // Any nonzero page type picks 编辑备忘录 ("edit memo"), and 0 picks 新增备忘录 ("add memo"). For
        // example, page_type 2 shows the edit header but skips the prefill below, which needs
        // exactly 1.
        int pageType = this.pageType == 0 ? 0 : 1;
        binding.tvTopTitle.setText(pageType != 0 ? "编辑备忘录" : "新增备忘录");
        if (this.pageType == 1) {
            TravelMemoBean travelMemoBean_0 = this.travelMemoBean;
            String contentTitle = travelMemoBean_0 != null ? travelMemoBean_0.getTitle() : null;
            // A null bean and a null title both become empty text, so the field is set to ""
            // rather than null.
            if (contentTitle == null) {
                contentTitle = "";
            }
            
            this.binding.etTitle.setText(contentTitle);
            
            TravelMemoBean travelMemo = this.travelMemoBean;
            String content = travelMemo != null ? travelMemo.getContent() : null;
            // The same null rule applies to content: a missing bean or missing content leaves the
            // field empty.
            if (content == null) {
                content = "";
            }
            
            this.binding.etContent.setText(content);
        }
    }
}
