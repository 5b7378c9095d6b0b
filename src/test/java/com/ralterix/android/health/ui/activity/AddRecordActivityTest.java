/*
 * Checks the add-record screens against the local server. The home page's check button opens
 * AddRecordActivity. Its type buttons start other add screens, and its save refuses empty or
 * out-of-range input before anything is sent. held fetches what was stored straight from the
 * server with the token from the app's own store, so each assertion reflects what was actually
 * saved and not only what the screen shows.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.databinding.ActivityAddRecordBinding;
import com.ralterix.android.health.databinding.FragmentHomePhoneFreeBinding;
import com.ralterix.android.health.ui.MainActivity;
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragmentTest;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowToast;

/** Adding a reading: the all-fields screen with its checks, and the sugar screen's rating. */
public class AddRecordActivityTest extends AppTest {

    /** The records of a kind (bloodPressure, bloodSugar) the server holds for this app's user, newest first. */
    static JSONArray held(String kind) throws Exception {
        // Taking the token from the app's store makes the list the one this app's user wrote to.
        String token = KoinJavaComponent.<UserDataStoreImpl>get(UserDataStoreImpl.class).authToken();
        // A page size of 50 covers every record these tests write. Callers read index 0 as the
        // latest record.
        Request request = new Request.Builder().url("http://127.0.0.1:18080/" + kind + "/list?pageSize=50&token=" + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Reads data.list from the JSON reply. The try-with-resources closes the response even
            // when parsing throws.
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
        }
    }

    @Test
    public void filledFieldsAreSavedAndBadOnesRefused() throws Exception {
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        MainActivity main = start(MainActivity.class);
        FragmentHomePhoneFreeBinding home = HomePhoneFreeFragmentTest.home(main).mDataBinding;
        // Waiting for "0次" makes sure the home page has loaded its totals before the check button
        // is tapped.
        waitFor(() -> "0次".equals(home.tvBloodSugarTotal.getText().toString()));
        home.btnCheck.performClick();
        AddRecordActivity add = (AddRecordActivity) follow(main);
        ActivityAddRecordBinding fields = add.mDataBinding;
        fields.tvTypeBloodSugar.performClick();
        assertEquals(AddBloodSugarRecordActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        fields.tvTypeStandard.performClick();
        // The default of true makes a missing extra fail, so this proves the standard type passes
        // isBloodSugar as false.
        assertFalse(shadowOf(add).getNextStartedActivity().getBooleanExtra("isBloodSugar", true));

        // With every field empty the save is refused. A pulse of 200 lies outside 50-150 and is
        // refused next, even though the systolic 130 is accepted.
        fields.tvSave.performClick();
        assertEquals("填写完至少一项后，才能保存数据", ShadowToast.getTextOfLatestToast());
        fields.sbpTv.setText("130");
        fields.pulseEt.setText("200");
        fields.tvSave.performClick();
        assertEquals("脉搏填写范围50-150", ShadowToast.getTextOfLatestToast());
        // Idling shows that the refusal leaves the screen open and sends nothing to the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(add.isFinishing());
        assertEquals(0, held("bloodPressure").length());

        fields.dbpTv.setText("85");
        fields.pulseEt.setText("70");
        fields.mmolTv.setText("6.2");
        fields.tvAfterMeal.performClick();
        fields.tvYesDiabetes.performClick();
        // saved wraps the tap. One save stores both a pressure record (130/85/70) and a sugar
        // record with after-meal and diabetes both set to 1.
        HomePhoneFreeFragmentTest.saved(add, fields.tvSave::performClick);
        JSONObject pressure = held("bloodPressure").getJSONObject(0);
        assertEquals("130/85/70", pressure.getString("sbp_num") + "/" + pressure.getString("dbp_num") + "/" + pressure.getString("pulse"));
        JSONObject sugar = held("bloodSugar").getJSONObject(0);
        assertEquals("6.2", sugar.getString("mmol_num"));
        assertEquals(1, sugar.getInt("is_after_meal"));
        assertEquals(1, sugar.getInt("is_diabetes"));
    }

    @Test
    public void sugarScreenRatesByMealAndDiabetesAsTheRecordIsStored() throws Exception {
        AddBloodSugarRecordActivity sugar = start(AddBloodSugarRecordActivity.class);
        assertEquals("正常血糖", sugar.binding.tvStatusName.getText().toString());
        HomePhoneFreeFragmentTest.swipe(sugar.binding.wheelPicker, 25);
        assertEquals("7.0", HomePhoneFreeFragmentTest.centred(sugar.binding.wheelPicker));
        assertEquals("高血糖", sugar.binding.tvStatusName.getText().toString());
        // After a meal, 7.0 is within the normal 3.9-7.8.
        sugar.binding.tvAddBloodSuagrAfterMeal.performClick();
        assertEquals("正常血糖", sugar.binding.tvStatusName.getText().toString());

        sugar.binding.tvAddBloodSugarYesDiabetic.performClick();
        assertEquals("正常血糖", sugar.binding.tvStatusName.getText().toString());
        HomePhoneFreeFragmentTest.saved(sugar, sugar.binding.tvAddBloodSugarRecordSave::performClick);
        JSONObject stored = held("bloodSugar").getJSONObject(0);
        assertEquals("7.0", stored.getString("mmol_num"));
        assertEquals(1, stored.getInt("is_diabetes"));
        assertEquals("正常血糖", stored.getString("status_name"));
    }
}
