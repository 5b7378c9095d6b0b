/*
 * Opens the article list, the classroom page and the discover page, each filled from the local
 * server. Rows are tapped through opensArticle, which checks the title on the article page and the
 * URL its web view last loaded. The classroom and discover lists mix ad slots in with the
 * articles, so a row number there is not the article's position.
 */
package com.ralterix.android.health.ui.activity;

import static com.ralterix.android.health.ui.activity.VipBenefitsActivityTest.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.adapter.DiscoverAdapter;
import com.ralterix.android.health.ui.fragment.DiscoverFragment;
import com.ralterix.android.health.ui.fragment.HealthAideFragment;

import org.junit.Test;

import java.util.Arrays;

import bean.MultiItem;

/** The articles from the server: the list, the classroom and discover pages with ad slots, and the article page. */
public class DiscoverTest extends AppTest {

    /** Taps the row and checks that the article page opened shows the article at its server address. */
    private static void opensArticle(Activity from, RecyclerView list, int row, int id, String title) {
        // This reads the row's on-screen child, so the row must be laid out; the list test scrolls
        // back to the top before calling.
        list.getChildAt(row).performClick();
        DiscoverDetailActivity detail = (DiscoverDetailActivity) follow(from);
        assertEquals(title, detail.binding.tvTitle.getText().toString());
        assertEquals("http://127.0.0.1:18080/article/html/" + id, shadowOf(detail.webView).getLastLoadedUrl());
    }

    @Test
    public void storedArticlesListAndOneOpensAtItsAddress() {
        DiscoverListActivity articles = start(DiscoverListActivity.class);
        // The server holds six articles, so one page holds them all and the last row is the
        // "没有更多数据" footer.
        waitFor(() -> articles.adapter.getData().size() == 6);
        RecyclerView list = articles.binding.recyclerView;
        assertTrue(texts(list).containsAll(Arrays.asList("早晨量血压的正确方法", "血糖监测的几个时间点")));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("6 of 6 shown: the last page " + texts(list), texts(list).contains("没有更多数据"));
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the second article, with id 2.
        opensArticle(articles, list, 1, 2, "血糖监测的几个时间点");
    }

    /** The classroom screen and the discover page put an ad slot first and every 5 rows; a slot opens nothing. */
    @Test
    public void adSlotsOpenNothingAndArticlesOpen() {
        HealthAideFragment aide = host(new HealthAideFragment());
        aide.mDataBinding.clKnowledgeClassroom.performClick();
        KnowledgeClassroomActivity classroom = (KnowledgeClassroomActivity) follow(aide.requireActivity());
        waitFor(() -> classroom.adapter.getData().size() > 6);
        RecyclerView list = classroom.binding.recyclerView;
        // The first item has type code 1, the ad slot, and tapping it starts no activity.
        assertEquals(1, ((MultiItem) classroom.adapter.getData().get(0)).getType().getCode());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(classroom).getNextStartedActivity());
        // With the slot at row 0, row 1 holds the first article, with id 1.
        opensArticle(classroom, list, 1, 1, "早晨量血压的正确方法");

        DiscoverFragment discover = host(new DiscoverFragment());
        DiscoverAdapter adapter = discover.adapter;
        waitFor(() -> adapter.getData().size() > 6);
        // On the discover page, row 2 holds article id 2, which fits a slot at row 0 followed by
        // the first article.
        opensArticle(discover.requireActivity(), discover.binding.recyclerView, 2, 2, "血糖监测的几个时间点");
    }
}
