/*
 * A click puts focus on one exercise's amount field and asks the input method to show the keyboard
 * for it. The binding is read from the fragment at click time, not when the listener is made.
 */
package app.health.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralterix.android.health.databinding.FragmentSportBinding;
import com.ralterix.android.health.ui.fragment.SportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A card of SportFragment (0 run, 1 walk, 2 rope, 3 badminton, 4 basketball): puts the cursor in its amount. */
public final class SportClickListener implements Function1<View, Unit> {
    public final SportFragment fragment;
    public final int card;

    public SportClickListener(SportFragment fragment, int card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public Unit invoke(View view) {
        FragmentSportBinding binding = fragment.mDataBinding;
        // Run comes before walk here, the reverse of SportCleanClickListener's order, so card 0 is
        // run; card must be 0 to 4, or the access throws.
        EditText[] amounts = {binding.etRun, binding.etWalk, binding.etRope, binding.etBadminton, binding.etBasketball};
        EditText amount = amounts[card];
        // Focus comes first so that the keyboard request below applies to this field.
        amount.requestFocus();
        InputMethodManager manager = (InputMethodManager) amount.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(amount, InputMethodManager.SHOW_IMPLICIT);
        return Unit.INSTANCE;
    }
}
