/*
 * Text watcher that turns a count typed into one sport's input into a calorie label on
 * FragmentSportBinding. Only afterTextChanged does any work. The variant chosen at construction
 * fixes both the per-unit multiplier and which kcal TextView is written. An empty field resets the
 * label to a fixed zero text, and any other text is parsed as an int before multiplying.
 */
package app.health.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralterix.android.health.databinding.FragmentSportBinding;

public final class SportCalorieWatcher implements TextWatcher {
    // 0..3 = walk/run/rope/badminton, otherwise basketball
    public final int variant;
    public final FragmentSportBinding binding;

    public SportCalorieWatcher(FragmentSportBinding binding, int variant) {
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.variant) {
            case 0: {
                String input = String.valueOf(s);
                // Empty input writes the literal 0kcal, without the space that the computed labels
                // carry.
                if (input.length() <= 0) {
                    this.binding.walkKcal.setText("0kcal");
                    return;
                }
                // Integer.parseInt throws NumberFormatException for text that is not a plain
                // integer, such as a lone minus sign or digits beyond int range. Nothing in this
                // method catches it.
                int value = Integer.parseInt(input);
                // Walking uses 120 per unit, so input 3 gives 360, shown as 360 kcal. The product
                // is an int, so inputs above 17895697 overflow and wrap around.
                int kcal = value * 120;
                StringBuilder sb = new StringBuilder();
                sb.append(kcal);
                sb.append(" kcal");
                this.binding.walkKcal.setText(sb.toString());
                return;
            }
            case 1: {
                String input = String.valueOf(s);
                if (input.length() <= 0) {
                    this.binding.runKcal.setText("0kcal");
                    return;
                }
                int value = Integer.parseInt(input);
                // Running uses 500 per unit, so input 2 gives 1000 kcal. The int product wraps for
                // inputs above 4294967.
                int kcal = value * 500;
                StringBuilder sb = new StringBuilder();
                sb.append(kcal);
                sb.append(" kcal");
                this.binding.runKcal.setText(sb.toString());
                return;
            }
            case 2: {
                String input = String.valueOf(s);
                if (input.length() <= 0) {
                    this.binding.ropeKcal.setText("0kcal");
                    return;
                }
                int value = Integer.parseInt(input);
                // Rope skipping uses 10 per unit, so input 150 gives 1500 kcal.
                int kcal = value * 10;
                StringBuilder sb = new StringBuilder();
                sb.append(kcal);
                sb.append(" kcal");
                this.binding.ropeKcal.setText(sb.toString());
                return;
            }
            case 3: {
                String input = String.valueOf(s);
                if (input.length() <= 0) {
                    this.binding.badmintonKcal.setText("0kcal");
                    return;
                }
                int value = Integer.parseInt(input);
                // Badminton uses 8 per unit, so input 30 gives 240 kcal.
                int kcal = value * 8;
                StringBuilder sb = new StringBuilder();
                sb.append(kcal);
                sb.append(" kcal");
                this.binding.badmintonKcal.setText(sb.toString());
                return;
            }
            default: {
                // different formula (kcal = value * 7.7)
                String input = String.valueOf(s);
                if (input.length() <= 0) {
                    this.binding.basketballKcal.setText("0kcal");
                    return;
                }
                int value = Integer.parseInt(input);
                // The product is a double, so the label always has a decimal part. Input 2 gives
                // 15.4 kcal, and input 0 typed explicitly gives 0.0 kcal, unlike the empty-field
                // text.
                double kcal = (double) value * 7.7;
                StringBuilder sb = new StringBuilder();
                sb.append(kcal);
                sb.append(" kcal");
                this.binding.basketballKcal.setText(sb.toString());
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
