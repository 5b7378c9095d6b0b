package com.ralterix.android.health.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel;
import com.ralterix.android.health.veiwmodel.LoginViewModel;
import com.ralterix.android.health.veiwmodel.UserInfoViewModel;
import com.ralterix.android.repository.ResultWrapper;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;
import com.ralterix.android.repository.network.api.model.StatusListBean;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/** Hosting for the flavour panels that nothing places in a page: an activity's fragment manager, as Android hosts a fragment. */
public abstract class PanelTest extends AppTest {
    private static final List<ActivityController<Host>> hosts = new ArrayList<>();

    /** Hosts are destroyed, as Android would, so their panels leave the event bus before the next test. */
    @After
    public void destroyHosts() {
        try {
            for (ActivityController<Host> host : hosts) {
                host.pause().stop().destroy();
            }
        } finally {
            hosts.clear();
        }
    }

    /** A plain activity with the app's theme, hosting one fragment. */
    public static final class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle state) {
            setTheme(R.style.AppTheme);
            super.onCreate(state);
        }
    }

    static Host host(Fragment fragment) {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        hosts.add(controller);
        Host host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Runs one of the app's suspend calls to its end. */
    static Object await(Function1<Continuation<Object>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores a reading as the add screens do; keyValues are the form's fields. */
    static void addRecord(String... keyValues) {
        Map<String, Object> fields = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            fields.put(keyValues[i], keyValues[i + 1]);
        }
        BloodPressureSugarViewModel model = KoinJavaComponent.get(BloodPressureSugarViewModel.class);
        assertTrue(await(c -> model.addRecord(fields, c)) instanceof ResultWrapper.Success);
    }

    /** Signs in with the phone, has the server make that user VIP, and refreshes the stored user. */
    static void becomeVip(String phone) {
        LoginViewModel login = KoinJavaComponent.get(LoginViewModel.class);
        await(c -> login.sendSmsCode(phone, c));
        await(c -> login.loginByPhone(phone, server.lastSmsCode(phone), c));
        server.setVip(phone, true);
        UserInfoViewModel user = KoinJavaComponent.get(UserInfoViewModel.class);
        assertTrue(await(user::getUserInfo) instanceof ResultWrapper.Success);
    }

    static void setChannel(String channel) {
        GlobalContext.INSTANCE.get().setProperty("channel", channel);
    }

    /** Moves the record of the kind just added to an earlier day, through the server (the app can't). */
    static void backdate(String kind, LocalDate day) {
        UserDataStoreImpl user = KoinJavaComponent.get(UserDataStoreImpl.class);
        server.backdate(user.authToken(), kind, day.toString());
    }

    /** The mark the calendar holds for today, or null. */
    static Calendar todayMark(CalendarView calendar) {
        return markOn(calendar, LocalDate.now());
    }

    static Calendar markOn(CalendarView calendar, LocalDate day) {
        try {
            Field marks = CalendarView.class.getDeclaredField("marks");
            marks.setAccessible(true);
            return ((Map<String, Calendar>) marks.get(calendar)).get(day.format(DateTimeFormatter.BASIC_ISO_DATE));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the day's cell in the month the calendar shows, as a finger would. */
    static void tapDay(CalendarView calendar, LocalDate day) {
        MonthView month = (MonthView) calendar.getChildAt(0);
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float x = month.getPaddingLeft() + (cell % 7 + 0.5f) * month.p;
        float y = month.getPaddingTop() + (cell / 7 + 0.5f) * month.o;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String countOf(List<StatusListBean> rows, String statusName) {
        for (StatusListBean row : rows) {
            if (statusName.equals(row.getStatus_name())) {
                return row.getTotal_count();
            }
        }
        return null;
    }

    static String startedClass(AppCompatActivity host) {
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

}
