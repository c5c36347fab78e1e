/*
 * Tests Splashscreen's launch work, its promotion feed, the exit flow and the daily reminder.
 * home() starts Splashscreen and polls until the feed grid has children, which needs the feed
 * served by the local server started in AppTest. Tests then read the static lists Splashscreen
 * fills, click feed entries and check the intents, send back presses through AdScreen or an
 * offline dialog, and drive AlarmReceiver against a stored date.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fendavio.oilpainting.doubleexposure.Commonclasses.AdScreen;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.AlarmReceiver;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.Preferencemanager;
import com.fendavio.oilpainting.doubleexposure.pip.PIPGrid;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {
    /**
     * Application context used to reach the system services whose shadows the app writes to.
     */
    final Context context = RuntimeEnvironment.getApplication();

    Splashscreen home() throws Exception {
        final Splashscreen home = start(Splashscreen.class, new Intent());
        // The grid fills only after background loading, so waitFor keeps idling with real sleeps
        // instead of idling once.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) home.findViewById(R.id.recyler_grid_ads)).getChildCount() > 0;
            }
        });
        return home;
    }

    @Test
    public void homeCountsTheLaunchMakesTheFolderAndSetsTheAlarm() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now 22:xx, past the reminder's 21:00.
        int offset = (46 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) % 24;
        // 46 is 22 plus 24, so the offset is 22 minus the UTC hour, kept positive; offsets above
        // 11 become negative. For example, at 05 UTC (46-5)%24=17 becomes -7, and 05-7 gives 22
        // local.
        TimeZone.setDefault(new SimpleTimeZone((offset > 11 ? offset - 24 : offset) * 3600000, "late"));
        Splashscreen home;
        try {
            home = home();
            home();
        } finally {
            TimeZone.setDefault(zone);
        }
        // Each of the two home() calls counts one launch.
        assertEquals(2, Preferencemanager.getAppALaunchCount());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Double Exposure Art").isDirectory());
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).getNextScheduledAlarm();
        // The alarm's trigger time must lie after now, even though the local hour is already past
        // 21:00.
        assertTrue(next.getTriggerAtMs() > Calendar.getInstance().getTimeInMillis());
        Intent alarm = shadowOf(next.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), alarm.getComponent().getClassName());
        for (int id : new int[]{R.id.pip, R.id.ArtEffect, R.id.collage, R.id.edit, R.id.mycreation}) {
            assertTrue(home.findViewById(id).isShown());
        }
        home.findViewById(R.id.pip).performClick();
        assertEquals(PIPGrid.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.collage).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void feedIsOrderedShownAndOpensTheStore() throws Exception {
        PackageInfo installed = new PackageInfo();
        // A package is marked installed before the feed loads, so the feed sees it while building
        // its lists.
        installed.packageName = "com.example.pen.sketch";
        shadowOf(context.getPackageManager()).installPackage(installed);
        Splashscreen home = home();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < Splashscreen.add1_100.size(); i++) {
            names.add(Splashscreen.add1_100.get(i).get("appname"));
        }
        assertEquals(5, names.size());
        // Order of the full list read from stubs/promotion/products.json: "Priority Two" must come
        // before "Priority One".
        assertEquals("Priority Two", names.get(0));
        assertEquals("Priority One", names.get(1));
        assertTrue(names.containsAll(Arrays.asList("Sketch Camera", "Frame Maker", "Web Page")));
        assertEquals(1, Splashscreen.add1_Baner.size());
        assertEquals(1, Splashscreen.Inter_ads.size());
        assertTrue(Splashscreen.trendingAppAvailbl);

        RecyclerView grid = (RecyclerView) home.findViewById(R.id.recyler_grid_ads);
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("Priority One", ((TextView) home.findViewById(R.id.topadname)).getText().toString());
        home.findViewById(R.id.lineartopAd).performClick();
        assertEquals("market://details?id=com.example.priority.one", next().getDataString());
        grid.getChildAt(0).performClick();
        assertEquals(Splashscreen.add1_100.get(0).get("url"), next().getDataString());
        // Only store links are opened.
        grid.getChildAt(names.indexOf("Web Page")).performClick();
        // next() is null because no intent was started for the non-store link.
        assertNull(next());

        AdScreen prompt = start(AdScreen.class, new Intent());
        assertEquals(5, ((RecyclerView) prompt.findViewById(R.id.recyler_grid_ads)).getAdapter().getItemCount());
        ShareActivitySingle share = start(ShareActivitySingle.class, new Intent().putExtra("ImagePath", "none.jpg"));
        RecyclerView shareGrid = (RecyclerView) share.findViewById(R.id.recyler_grid_ads);
        assertEquals(5, shareGrid.getAdapter().getItemCount());

        // A link that no app on the device opens leaves the screens as they are.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checks on, starting a market link that nothing resolves makes
        // startActivity throw; these clicks pass only if the screens handle that, and nothing is
        // recorded as started.
        home.findViewById(R.id.lineartopAd).performClick();
        shareGrid.getChildAt(0).performClick();
        assertNull(next());
    }

    @Test
    public void onlineExitGoesThroughThePrompt() throws Exception {
        Splashscreen home = home();
        // While online, back on home starts AdScreen instead of closing, and "no" finishes only
        // the prompt.
        home.onBackPressed();
        AdScreen prompt = startNext(AdScreen.class);
        prompt.findViewById(R.id.no).performClick();
        assertTrue(prompt.isFinishing());
        assertFalse(home.isFinishing());

        prompt = start(AdScreen.class, new Intent());
        prompt.onBackPressed();
        // The first back press on the prompt leaves it open, and the second, after idling,
        // finishes both the prompt and the home screen.
        assertFalse(prompt.isFinishing());
        prompt.onBackPressed();
        idle();
        assertTrue(prompt.isFinishing());
        assertTrue(home.isFinishing());

        home = home();
        prompt = start(AdScreen.class, new Intent());
        // "yes" finishes home as well once the posted work runs.
        prompt.findViewById(R.id.yes).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineExitShowsTheDialog() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes back on home show an AlertDialog with Rate Us, Cancel and a
        // neutral button.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splashscreen home = start(Splashscreen.class, new Intent());
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Rate Us", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The neutral button exits: home is finishing after idling.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void reminderIsPostedOnlyOnAnotherDay() {
        start(Splashscreen.class, new Intent());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        new AlarmReceiver().onReceive(context, new Intent());
        // A receive right after launch must post no notification.
        assertEquals(0, shadowOf(notifications).size());

        // DATE%28+1 never equals DATE: 5 gives 6, 28 gives 1, 31 gives 4, so the stored day always
        // differs from today.
        Preferencemanager.setdate(Calendar.getInstance().get(Calendar.DATE) % 28 + 1);
        new AlarmReceiver().onReceive(context, new Intent());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Double Exposure Art", shadowOf(notification).getContentTitle().toString());
    }
}
