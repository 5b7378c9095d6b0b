/*
 * Each button holds the shared binding and its index into the five amount fields, and a click sets
 * that one field to empty text.
 */
package app.health.ui;

import android.view.View;
import android.widget.EditText;

import com.ralterix.android.health.databinding.FragmentSportBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A clear button of SportFragment: empties one exercise's amount (numbered as SportCalorieWatcher). */
public final class SportCleanClickListener implements Function1<View, Unit> {
    public final FragmentSportBinding binding;
    public final int variant;

    public SportCleanClickListener(FragmentSportBinding binding, int variant) {
        this.binding = binding;
        this.variant = variant;
    }

    @Override
    public Unit invoke(View view) {
        // The order is walk, run, rope, badminton, basketball; variant must be 0 to 4, or the
        // array access throws.
        EditText[] amounts = {binding.etWalk, binding.etRun, binding.etRope, binding.etBadminton, binding.etBasketball};
        amounts[variant].setText("");
        return Unit.INSTANCE;
    }
}
