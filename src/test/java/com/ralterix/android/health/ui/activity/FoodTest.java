/*
 * Opens the food screen from the health page's entry and checks its tabs and the foods each tab
 * loads from the local server, then does the same for the hosted food home page. Each tab's page
 * is a FoodFragment found under the tag "f" plus the tab index, and foodsOf waits until it holds
 * the expected number of foods. The tap test takes the same food through three user states: guest,
 * logged in without VIP, and VIP after a refresh.
 */
package com.ralterix.android.health.ui.activity;

import static com.ralterix.android.health.ui.activity.VipBenefitsActivityTest.host;
import static com.ralterix.android.health.ui.activity.VipBenefitsActivityTest.login;
import static com.ralterix.android.health.ui.activity.VipBenefitsActivityTest.refreshUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.fragment.FoodFragment;
import com.ralterix.android.health.ui.fragment.FoodHomeFragment;
import com.ralterix.android.health.ui.fragment.HealthFragment;

import org.junit.Test;

import java.util.Arrays;

/** 食物热量查询: a tab per food type with its foods; a tap on a food goes by who the user is. */
public class FoodTest extends AppTest {

    private static FoodFragment foodsOf(FragmentActivity food, int tab, int count) {
        // A tab's page exists only after the tab has been shown, so callers select the tab and
        // idle the looper first. If the count is wrong, the wait never succeeds.
        FoodFragment page = (FoodFragment) food.getSupportFragmentManager().findFragmentByTag("f" + tab);
        waitFor(() -> page.adapter.getData().size() == count);
        return page;
    }

    private static View firstFood(FoodFragment page) {
        // Takes the first row on screen, so the page's list must already be laid out.
        return ((androidx.recyclerview.widget.RecyclerView) page.requireView().findViewById(R.id.recyclerView)).getChildAt(0);
    }

    /** Opens the food screen from the health page's entry, as a user does. */
    private static FoodActivity openFoods() {
        HealthFragment health = host(new HealthFragment());
        health.mDataBinding.ivFoodCalorieQueryEntrance.performClick();
        FoodActivity food = (FoodActivity) follow(health.requireActivity());
        // The tabs come from the server, so the screen is handed back only once all four exist.
        waitFor(() -> food.mDataBinding.tabLayout.getTabCount() == 4);
        return food;
    }

    /** The chosen tab's label is white, the others dark. */
    private static void chosen(TabLayout tabs, int label, int tab) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView text = tabs.getTabAt(i).getCustomView().findViewById(label);
            // Any tab other than the chosen one must show 0xFF333333. The label id differs between
            // the food screen (R.id.text) and the home page (R.id.tvTitle).
            assertEquals(i == tab ? Color.WHITE : 0xFF333333, text.getCurrentTextColor());
        }
    }

    /** The food screen and the food page (hosted) each show a tab per type and the stored foods of the chosen one. */
    @Test
    public void tabsShowTheStoredFoodsOfEachType() {
        FoodActivity food = openFoods();
        TabLayout tabs = food.mDataBinding.tabLayout;
        assertEquals(Arrays.asList("主食", "蔬菜", "水果", "肉蛋奶"), texts(tabs));
        chosen(tabs, R.id.text, 0);
        // The first tab is chosen on open, and its page lists three staples along with the energy
        // per 100 g line.
        assertTrue(texts(foodsOf(food, 0, 3).requireView()).containsAll(Arrays.asList("米饭", "116千卡/100克", "燕麦")));

        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        chosen(tabs, R.id.text, 2);
        assertTrue(texts(foodsOf(food, 2, 3).requireView()).containsAll(Arrays.asList("苹果", "西瓜", "樱桃")));

        FoodHomeFragment home = host(new FoodHomeFragment());
        TabLayout homeTabs = home.mDataBinding.tabLayout;
        waitFor(() -> homeTabs.getTabCount() == 4);
        assertEquals(Arrays.asList("主食", "蔬菜", "水果", "肉蛋奶"), texts(homeTabs));
        homeTabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        chosen(homeTabs, R.id.tvTitle, 1);
        assertTrue(texts(foodsOf(home.requireActivity(), 1, 3).requireView()).containsAll(Arrays.asList("西兰花", "菠菜", "南瓜")));
    }

    @Test
    public void tapGoesToLoginThenVipThenDetail() throws InterruptedException {
        FoodActivity food = openFoods();
        FoodFragment staples = foodsOf(food, 0, 3);
        firstFood(staples).performClick();
        // A guest's tap starts LoginActivity rather than the detail page.
        assertEquals(LoginActivity.class.getName(), shadowOf(food).getNextStartedActivity().getComponent().getClassName());

        login("13800070021");
        firstFood(staples).performClick();
        // Once logged in without VIP, the same tap starts VipBenefitsActivity.
        assertEquals(VipBenefitsActivity.class.getName(), shadowOf(food).getNextStartedActivity().getComponent().getClassName());

        server.setVip("13800070021", true);
        // The VIP flag set on the server counts only after refreshUser loads it. The tap then
        // opens the detail page showing the food's name, its energy line and 83.
        refreshUser();
        firstFood(staples).performClick();
        FoodDetailActivity detail = (FoodDetailActivity) follow(food);
        waitFor(() -> texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("米饭", "116千卡/100克", "83")));
    }
}
