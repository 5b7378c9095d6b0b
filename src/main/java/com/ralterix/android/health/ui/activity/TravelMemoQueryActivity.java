/*
 * Shows a read-only view of the memo passed under key_data. inflateContentView requires four child
 * views and keeps them all in the binding. initTopBar sets the header to 查看备忘录 ("view memo") and
 * gives the back view CallbackDispatcher 20. It then fills the title and content views, using
 * empty text whenever the bean or a field is missing.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.ralterix.android.health.bean.TravelMemoBean;
import com.ralterix.android.health.databinding.ActivityTravelMemoQueryBinding;
import com.ralterix.android.health.ui.BaseActivity;

import util.KtUtils;

import java.io.Serializable;

import app.callbacks.CallbackDispatcher;

public final class TravelMemoQueryActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    
    public ActivityTravelMemoQueryBinding binding;
    
    @Override
    public final View inflateContentView() {
        View view = getLayoutInflater().inflate(2131492934, null, false);
        // n2 tracks the ID being checked, so the exception below names the first missing view.
        int n2 = 2131296797;
        ImageView image = ViewBindings.findChildViewById(view, 2131296797);
        if (image != null) {
            n2 = 2131298550;
            ShapeTextView shapeTextView1 = ViewBindings.findChildViewById(view, 2131298550);
            if (shapeTextView1 != null) {
                n2 = 2131298553;
                ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(view, 2131298553);
                if (shapeTextView2 != null) {
                    n2 = 2131299531;
                    TextView textView = ViewBindings.findChildViewById(view, 2131299531);
                    if (textView != null) {
                        binding = new ActivityTravelMemoQueryBinding((LinearLayout)view, image, shapeTextView1, shapeTextView2, textView);
                        return (LinearLayout)view;
                    }
                }
            }
        }

        String s = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public final void initTopBar() {
        Serializable serializableExtra = getIntent().getSerializableExtra("key_data");
        // A value of the wrong type is treated like a missing one, so the cast below gets null
        // instead of failing.
        if (!(serializableExtra instanceof TravelMemoBean)) {
            serializableExtra = null;
        }
        TravelMemoBean travelMemoBean = (TravelMemoBean)serializableExtra;
        // Reads binding without a null check, so inflateContentView must have run first.
        ActivityTravelMemoQueryBinding binding = this.binding;
        
        binding.tvTopTitle.setText("查看备忘录");
        ImageView ivBack = binding.ivBack;
        KtUtils.checkNotNullExpressionValue(ivBack, "ivBack");
        // Only the activity and the index 20 are passed. The index is what sets this dispatcher
        // apart.
        e.F(ivBack, new CallbackDispatcher(this, 20));
        
        String title = travelMemoBean != null ? travelMemoBean.getTitle() : null;
        // A null bean or a null title both give empty text, so no "null" string is shown.
        if (title == null) {
            title = "";
        }
        
        binding.tvTitle.setText(title);
        
        String content = travelMemoBean != null ? travelMemoBean.getContent() : null;
        // The same rule applies to content: a missing bean or missing content leaves the view
        // empty.
        if (content == null) {
            content = "";
        }
        
        binding.tvContent.setText(content);
    }
}
