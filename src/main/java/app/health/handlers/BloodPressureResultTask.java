/*
 * Writes the finished state of the blood pressure screen: it sets the status icon and the fixed
 * status and countdown texts, then writes three reading values into their text views. create
 * copies the binding into a fresh instance for a given continuation. invoke builds that instance
 * through create and runs its invokeSuspend with kotlin.Unit. invokeSuspend does all of the view
 * work in one pass and returns kotlin.Unit.INSTANCE directly.
 */
package app.health.handlers;

import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding;

/**
 * 血压检测完成后：更新检测状态 + 生成随机数据显示
 */
public final class BloodPressureResultTask extends x4.i_2 implements E4.o_2 {
    
    public final ActivityBloodPressureTestBinding binding;
    
    public BloodPressureResultTask(ActivityBloodPressureTestBinding binding, v4.e continuation) {
        super(2, continuation);
        this.binding = binding;
    }
    
    @Override
    public final v4.e create(Object value, v4.e continuation) {
        return new BloodPressureResultTask(binding, continuation);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodPressureResultTask) this.create((N4.C_2) scope, (v4.e) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object ob) {
        com.bumptech.glide.c.v(ob);
        ActivityBloodPressureTestBinding binding = this.binding;
        binding.ivStatus.setImageResource(2131231151);
        binding.tvStatus.setText("检测完成");
        binding.tvCountdown.setText("检测倒计时：已结束");
        J4.d_2 range = new J4.d_2(85, 139, 1);
        H4.c random = H4.d_2.a;
        String text1 = String.valueOf(y3.c.u(random, range));
        binding.tvSystolic.setText(text1);
        String text = String.valueOf(y3.c.u(random, new J4.d_2(55, 90, 1)));
        binding.tvDiastolic.setText(text);
        // The third value is the int from y3.c.u divided by 10.0F, so 42 shows as "4.2"; the two
        // values above it are shown as whole numbers.
        String date = String.valueOf(y3.c.u(random, new J4.d_2(35, 78, 1)) / 10.0F);
        binding.tvDecimalValue.setText(date);
        return kotlin.Unit.INSTANCE;
    }
}
