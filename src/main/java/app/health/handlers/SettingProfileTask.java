/*
 * Fills the settings screen's avatar and title from a UserInfoResponse that may be null. Both
 * views are found by id under the binding's rootView, and each write is skipped when its view is
 * absent. The title falls back from the nickname to a masked mobile and then to empty text. The
 * avatar request is built even when there is no response.
 */
package app.health.handlers;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ralterix.android.health.databinding.ActivitySettingBinding;
import com.ralterix.android.health.ui.activity.SettingActivity;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import java.util.regex.Pattern;

/**
 * 设置页：加载用户头像/昵称 UI
 */
public final class SettingProfileTask extends x4.i_2 implements E4.o_2 {
    
    public final SettingActivity activity;
    public final UserInfoResponse response;
    
    public SettingProfileTask(SettingActivity activity, UserInfoResponse response, v4.e continuation) {
        super(2, continuation);
        this.activity = activity;
        this.response = response;
    }
    
    @Override
    public final v4.e create(Object value, v4.e continuation) {
        return new SettingProfileTask(activity, response, continuation);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingProfileTask) this.create((N4.C_2) scope, (v4.e) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        com.bumptech.glide.c.v(object);
        SettingActivity activity = this.activity;
        ActivitySettingBinding binding = activity.binding;
        if (binding == null) {
            f0.f.V("mDataBinding");
            throw null;
        }

        ImageFilterView viewById = (ImageFilterView) binding.rootView.findViewById(2131296796);
        binding = activity.binding;
        if (binding == null) {
            f0.f.V("mDataBinding");
            throw null;
        }

        TextView titleView = (TextView) binding.rootView.findViewById(2131298559);
        UserInfoResponse response = this.response;

        // A non-empty nickname wins. Otherwise the mobile is shown only when it can be masked, and
        // every other case, including a null response, clears the title.
        if (response != null) {
            String nickname = response.getNickname();
            // getNickname and getMobile are used without null checks, so both must be non-null
            // whenever response is.
            String fallbackPhone = response.getMobile();
            if (nickname.length() > 0) {
                if (titleView != null) {
                    titleView.setText(nickname);
                }
            } else if (fallbackPhone.length() > 0) {
                // 仅 11 位数字的手机号才打码显示
                if (Pattern.compile("^\\d{11}$").matcher(fallbackPhone).matches()) {
                    if (titleView != null) {
                        // The mobile must be exactly 11 digits, so "12345678901" shows as
                        // "123****8901", while "1234567890" or "123-4567-890" clears the title.
                        String prefix = fallbackPhone.substring(0, 3);
                        String suffix = fallbackPhone.substring(7);
                        titleView.setText(prefix + "****" + suffix);
                    }
                } else if (titleView != null) {
                    titleView.setText("");
                }
            } else if (titleView != null) {
                titleView.setText("");
            }
        } else if (titleView != null) {
            titleView.setText("");
        }

        // With a null response the URL is null, yet the avatar request is still built and bound to
        // the view.
        if (viewById != null) {
            String headImgUrl;
            if (response != null) {
                headImgUrl = response.getHead_img_url();
            } else {
                headImgUrl = null;
            }

            ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.b.b(activity).e_3.g(activity)
                    .k(headImgUrl).k(2131231371)).g()).z(viewById);
        }

        return kotlin.Unit.INSTANCE;
    }
}
