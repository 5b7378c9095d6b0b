/*
 * Opens a knowledge article from the knowledge fragment, with one listener per entry index. On a
 * tap the listener gets the fragment's context and passes it to ActivityLauncher.startDetail along
 * with 0, a path under knowledge/ and a title string chosen by the index. The index-to-article
 * table matches Knowledge3ClickListener entry for entry, but each class holds its own copy. Both
 * need the same edit when an article is added, removed or reordered.
 */
package app.health.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity;
import com.ralterix.android.health.ui.fragment.KnowledgeFragment;

import launcher.ActivityLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. Values 0 through 6 have their own case, and every other value
     * shares the default.
     */
    public final int index;
    public final KnowledgeFragment fragment;

    public KnowledgeClickListener(KnowledgeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int index = this.index;
        // Typed as Fragment, which is where requireContext is defined.
        Fragment fragment = this.fragment;
        // For example, index 1 opens knowledge/blood_sugar.txt and index 6 opens
        // knowledge/highblood_baby.txt. An out-of-range value such as 8 or -2 opens
        // knowledge/highblood_danger.txt through the default case.
        switch (index) {
            case 0: {
                int companion = KnowledgeFragment.Companion;
                // Throws when the captured fragment is null, so a listener built without a
                // fragment fails on its first tap.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int detailCompanion = KnowledgeDetailActivity.Companion;
                // requireContext throws IllegalStateException when the fragment is no longer
                // attached. A late tap fails here, and nothing is launched.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Every case passes 0 as the second argument; only the path and title change with
                // the index.
                ActivityLauncher.startDetail(context, 0, "knowledge/blood_pressure.txt", "\u4ec0\u4e48\u662f\u8840\u538b\uff1f");
                return;
            }
            case 1: {
                int companion = KnowledgeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int detailCompanion = KnowledgeDetailActivity.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ActivityLauncher.startDetail(context, 0, "knowledge/blood_sugar.txt", "\u4ec0\u4e48\u662f\u8840\u7cd6\uff1f");
                return;
            }
            case 2: {
                int companion = KnowledgeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int detailCompanion = KnowledgeDetailActivity.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ActivityLauncher.startDetail(context, 0, "knowledge/highblood_question.txt",
                        "\u9ad8\u8840\u538b\u4f1a\u5f15\u8d77\u4ec0\u4e48\u95ee\u9898\uff1f");
                return;
            }
            case 3: {
                int companion = KnowledgeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int detailCompanion = KnowledgeDetailActivity.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ActivityLauncher.startDetail(context, 0, "knowledge/highblood_how.txt",
                        "\u5982\u4f55\u9884\u9632\u9ad8\u8840\u538b\uff1f");
                return;
            }
            case 4: {
                int companion = KnowledgeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int detailCompanion = KnowledgeDetailActivity.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ActivityLauncher.startDetail(context, 0, "knowledge/highblood_mrg.txt",
                        "\u5982\u4f55\u7ba1\u7406\u9ad8\u8840\u538b\uff1f");
                return;
            }
            case 5: {
                int companion = KnowledgeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int detailCompanion = KnowledgeDetailActivity.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ActivityLauncher.startDetail(context, 0, "knowledge/highblood_bugs.txt",
                        "\u5173\u4e8e\u9ad8\u8840\u538b\u7684\u51e0\u4e2a\u60ca\u4eba\u95ee\u9898\uff1f");
                return;
            }
            case 6: {
                int companion = KnowledgeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int detailCompanion = KnowledgeDetailActivity.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ActivityLauncher.startDetail(context, 0, "knowledge/highblood_baby.txt",
                        "\u5b55\u524d\u5b55\u4e2d\u9ad8\u8840\u538b\u600e\u4e48\u529e\uff1f");
                return;
            }
            // Unknown indexes land here instead of failing, so a listener given an index past 6
            // still opens this article rather than raising an error. A new entry therefore needs
            // its own case.
            default: {
                int companion = KnowledgeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int detailCompanion = KnowledgeDetailActivity.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ActivityLauncher.startDetail(context, 0, "knowledge/highblood_danger.txt",
                        "\u54ea\u4e9b\u539f\u56e0\u4f1a\u589e\u52a0\u9ad8\u8840\u538b\u7684\u98ce\u9669\uff1f");
                return;
            }
        }
    }
}
