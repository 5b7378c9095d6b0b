/*
 * A Function1 click callback that starts one of three screens from the fragment, with the entry
 * index picking which.
 */
package lambdas;

import android.content.Intent;
import android.view.View;

import com.ralterix.android.health.ui.activity.FoodActivity;
import com.ralterix.android.health.ui.activity.KnowledgeActivity;
import com.ralterix.android.health.ui.activity.MedicineRecordActivity;
import com.ralterix.android.health.ui.fragment.HealthFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** HealthFragment's entries: 0 medication reminder, 1 pressure and sugar knowledge, 2 food calories. */
public final class HealthClickLambda implements Function1<View, Unit> {
    public final HealthFragment fragment;
    public final int entry;

    public HealthClickLambda(HealthFragment fragment, int entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public Unit invoke(View view) {
        // 0 and 1 are matched exactly; any other entry, such as 2 or -1, falls through to
        // FoodActivity.
        Class<?> screen = entry == 0 ? MedicineRecordActivity.class : entry == 1 ? KnowledgeActivity.class : FoodActivity.class;
        // The fragment starts the screen, and requireContext supplies the context the Intent
        // needs.
        fragment.startActivity(new Intent(fragment.requireContext(), screen));
        return Unit.INSTANCE;
    }
}
