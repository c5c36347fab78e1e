/*
 * Base for the app's Robolectric tests. A static block starts a local HTTP server before any
 * subclass runs a test. Static helpers write solid-colour JPEGs to external storage, start
 * activities through their lifecycle, follow the intent the app started last, drive the photo
 * picker by tapping its grid and first button, search view trees depth-first, and spin the main
 * looper while polling a condition. Subclasses chain these as a user would: open a screen, tap,
 * use startNext for the screen the app asked for, then inspect the bitmap it shows.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import cn.finalteam.galleryfinal.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric with the promotion stand-in, and drives it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    static {
        try {
            // This runs when the class is loaded; start() is synchronized and only creates a
            // server when none exists, so a second call just sets the feed URLs again.
            PromotionServer.start();
        } catch (Exception e) {
            // The checked exception is wrapped so the static initializer can throw it; the class
            // then fails to load and every test in it errors.
            throw new RuntimeException(e);
        }
    }

    /** Writes a photo of one colour into the camera folder. */
    static String photo(String name, int color) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name + ".jpg");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(240, 180, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(file);
        // Quality 95 keeps a flat colour close to the value given, so tests can compare decoded
        // pixels within a small tolerance.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        return file.getPath();
    }

    static Intent next() {
        // Each call removes the intent from the shadow application's queue, so a second call
        // returns the one started before it, or null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // menu exist when it returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the app asked for last, which must be of this type. */
    static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = next();
        // Fails with both class names if the app opened another screen; a null intent throws
        // NullPointerException here instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Taps these photos in the picker that the app just opened, then Done. */
    static PhotoPickerActivity pick(int... positions) {
        PhotoPickerActivity picker = startNext(PhotoPickerActivity.class);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        for (int position : positions) {
            // No child view is passed; the picker's item listener gets the position as both
            // position and id.
            grid.performItemClick(null, position, position);
        }
        // The first Button found depth-first is taken as Done; the click is skipped if the picker
        // has already finished after the taps.
        Button done = find(picker.getWindow().getDecorView(), Button.class);
        if (done != null && !picker.isFinishing()) {
            done.performClick();
        }
        return picker;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        // The view is checked before its children, so the first match in layout order wins; null
        // means no match anywhere below.
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work and the main thread run until the condition holds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // 200 rounds with a 25 ms sleep give background work about five seconds before the test
        // fails.
        for (int i = 0; i < 200; i++) {
            // Work posted to the main thread only runs when the looper is idled here, so results
            // handed back by post become visible to the condition.
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }

    static Bitmap picture(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
