/*
 * A Function1 click callback that starts one of two screens from the fragment, with the card index
 * picking which.
 */
package lambdas;

import android.content.Intent;
import android.view.View;

import com.ralterix.android.health.ui.activity.FoodActivity;
import com.ralterix.android.health.ui.activity.KnowledgeClassroomActivity;
import com.ralterix.android.health.ui.fragment.HealthAideFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** HealthAideFragment's cards: 0 knowledge classroom, 1 food. */
public final class HealthAideClickLambda implements Function1<View, Unit> {
    public final HealthAideFragment fragment;
    public final int card;

    public HealthAideClickLambda(HealthAideFragment fragment, int card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public Unit invoke(View view) {
        // Only 0 gives the classroom; every other card value, not just 1, opens FoodActivity.
        Class<?> screen = card == 0 ? KnowledgeClassroomActivity.class : FoodActivity.class;
        fragment.startActivity(new Intent(fragment.requireContext(), screen));
        // A Java Function1<View, Unit> must return Unit.INSTANCE for Kotlin callers.
        return Unit.INSTANCE;
    }
}
