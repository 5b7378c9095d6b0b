/*
 * Robolectric tests of the knowledge screens. Fragments are hosted with the host helper from
 * VipBenefitsActivityTest. Each tap that opens a topic goes through opened, which takes the
 * started KnowledgeDetailActivity and checks that its shown text equals the whole asset named by
 * its "assetPath" extra. tapBanner taps a banner page the way a user reaches it, and category
 * fetches a KnowledgeActivity page by its pager tag, so only pages already created can be found.
 */
package com.ralterix.android.health.ui.fragment;

import static com.ralterix.android.health.ui.activity.VipBenefitsActivityTest.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentKnowlegdeBinding;
import com.ralterix.android.health.ui.activity.KnowledgeActivity;
import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity;
import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity2;
import com.youth.banner.Banner;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.health.model.KnowledgeItem;

/** The knowledge pages: each topic opens its text, the banners their pages, a category lists and marks its topics. */
public class KnowledgeTest extends AppTest {

    /** Taps the view and checks the knowledge text it opens; returns the shown title. */
    private static String opens(Activity from, View tapped) throws Exception {
        tapped.performClick();
        return opened(from);
    }

    /** Checks that the text the activity opened is its topic's asset, shown whole; returns the shown title. */
    private static String opened(Activity from) throws Exception {
        // follow returns the activity that `from` just started, so a tap must have started exactly
        // this screen.
        KnowledgeDetailActivity detail = (KnowledgeDetailActivity) follow(from);
        String content = ((TextView) detail.findViewById(R.id.tvContent)).getText().toString();
        // The path comes from the intent, so the file read back is the one this topic asked for.
        try (InputStream in = detail.getAssets().open(detail.getIntent().getStringExtra("assetPath"))) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Rules out an empty asset, which an empty view would otherwise match.
            assertFalse(text.isEmpty());
            assertEquals(text, content);
        }
        return ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** Taps the banner's page at the position, as a user does once it shows that page. */
    private static void tapBanner(Banner<?, ?> banner, int position) {
        // The banner holds an extra page ahead of the first, so data position 0 is page 1. Jumping
        // without animation avoids a smooth scroll.
        banner.setCurrentItem(position + 1, false);
        // Idling lets the pager lay out the chosen page; until then
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2 keeps its pages in a RecyclerView that is its first child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(position + 1).itemView.performClick();
    }

    @Test
    public void everyTopicOpensItsText() throws Exception {
        KnowledgeFragment first = host(new KnowledgeFragment());
        FragmentKnowlegdeBinding rows = first.mDataBinding;
        // The LinkedHashSet keeps tap order, so its first entry is the first row's title, and a
        // size of 8 shows that all eight rows open different topics.
        Set<String> titles = new LinkedHashSet<>();
        for (View row : Arrays.asList(rows.llBloodOxygenEle, rows.llDiabetesMellitus, rows.llHemoglobin, rows.llHypertension,
                rows.llInflammatory, rows.llKidney, rows.llLipid, rows.llMetabolic)) {
            titles.add(opens(first.requireActivity(), row));
        }
        assertEquals(8, titles.size());
        assertEquals("什么是血压？", titles.iterator().next());

        Knowledge3Fragment third = host(new Knowledge3Fragment());
        assertEquals("什么是血糖？", opens(third.requireActivity(), third.binding.tvHealth2));
        assertEquals("哪些原因会增加高血压的风险？", opens(third.requireActivity(), third.binding.tvHealth8));
    }

    @Test
    public void bannersOpenTheirPages() throws Exception {
        Knowledge3Fragment third = host(new Knowledge3Fragment());
        List<String> panels = Arrays.asList("血氧知识科普", "血糖知识科普", "血压知识科普");
        for (int position = 0; position < 3; position++) {
            // The banner is looked up by its id under the fragment's root view.
            tapBanner(third.binding.rootView.findViewById(R.id.id_090069), position);
            KnowledgeDetailActivity2 page = (KnowledgeDetailActivity2) follow(third.requireActivity());
            assertEquals(panels.get(position), page.dataBinding.tvTitle.getText().toString());
            // For each tapped banner, exactly the panel at the same index is visible and the other
            // two are not.
            View[] shown = {page.dataBinding.slXo, page.dataBinding.slXt, page.dataBinding.slXy};
            for (int i = 0; i < 3; i++) {
                assertEquals(i == position, shown[i].getVisibility() == View.VISIBLE);
            }
        }

        Knowledge2Fragment second = host(new Knowledge2Fragment());
        // Data position 1 of this banner is the blood oxygen topic.
        tapBanner(second.requireView().findViewById(R.id.banner), 1);
        assertEquals("什么是血氧？", opened(second.requireActivity()));
        RecyclerView topics = second.requireView().findViewById(R.id.recyclerView);
        assertEquals("如何预防高血压？", opens(second.requireActivity(), topics.getChildAt(0)));
    }

    @Test
    public void categoryListsItsTopicsAndMarksOne() throws Exception {
        HealthFragment health = host(new HealthFragment());
        health.mDataBinding.ivBloodPressureSugarKnowledgeEntrance.performClick();
        KnowledgeActivity knowledge = (KnowledgeActivity) follow(health.requireActivity());
        ViewPager2 pager = knowledge.findViewById(R.id.viewPager);
        // The first category, pressure, is page "f0" and exists once the activity has shown it.
        KnowledgeTypeListFragment pressure = category(knowledge, 0);
        KnowledgeTypeAdapter adapter = (KnowledgeTypeAdapter) pressure.adapterLazy.getValue();
        // The pressure category lists seven topics.
        assertEquals(7, adapter.getData().size());
        RecyclerView list = pressure.mDataBinding.recyclerView;
        assertTrue(texts(list).containsAll(Arrays.asList("什么是血压？", "孕前，孕中高血压怎么办？")));

        // The row's toggle marks it (icon selected, marker shown); a second tap clears it.
        list.getChildAt(1).findViewById(R.id.btDiscreteSeries).performClick();
        // Idling lets the adapter rebind the row before the icon and marker are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((KnowledgeItem) adapter.getData().get(1)).selected);
        View marked = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(marked.findViewById(R.id.id_09021b).isSelected());
        assertEquals(View.VISIBLE, marked.findViewById(R.id.id_090563).getVisibility());
        // Only the tapped row shows its marker; row 0 stays hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.id_090563).getVisibility());
        marked.findViewById(R.id.btDiscreteSeries).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((KnowledgeItem) adapter.getData().get(1)).selected);
        // After the second tap, the marker of the rebound view at position 1 is gone.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_090563).getVisibility());

        // Tapping the row body, rather than its toggle, opens the topic.
        assertEquals("如何预防高血压？", opens(knowledge, list.getChildAt(1)));

        // Category 2 has no fragment until the pager shows it, so the pager is moved without
        // animation and idled before "f2" is looked up.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // That category lists five topics.
        assertEquals(5, ((KnowledgeTypeAdapter) category(knowledge, 2).adapterLazy.getValue()).getData().size());
    }

    private static KnowledgeTypeListFragment category(KnowledgeActivity knowledge, int position) {
        Fragment page = knowledge.getSupportFragmentManager().findFragmentByTag("f" + position);
        return (KnowledgeTypeListFragment) page;
    }
}
