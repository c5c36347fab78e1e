/*
 * Exercises FilterActivity when it is opened with a picked path and when the share screen's edit
 * action opens it. choose() clicks the n-th child of the options bar. Option 1 is checked by equal
 * red and green channels, and option 3 by channel thresholds. The second test checks that an edit
 * goes to a new file, leaving the source bytes unchanged until the share screen receives the
 * result and copies the edit over its own path.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;

import com.fendavio.oilpainting.doubleexposure.edit.FilterActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FilterTest extends AppTest {

    static void choose(Activity editor, int option) {
        ((ViewGroup) editor.findViewById(R.id.options)).getChildAt(option).performClick();
    }

    @Test
    public void filterFromHomeIsSavedAndShared() throws Exception {
        String path = photo("red", Color.rgb(200, 40, 40));
        FilterActivity filter = start(FilterActivity.class, new Intent().putExtra("image", path));
        Bitmap original = CollageTest.shown(filter, R.id.preview);
        choose(filter, 1);
        Bitmap mono = CollageTest.shown(filter, R.id.preview);
        int pixel = mono.getPixel(10, 10);
        // The tolerance is 2, so the (200,40,40) photo must come out with red and green nearly
        // equal after option 1.
        assertEquals(Color.red(pixel), Color.green(pixel), 2);
        choose(filter, 3);
        assertFalse(mono.sameAs(CollageTest.shown(filter, R.id.preview)));
        Bitmap saved = CollageTest.saveAndShare(filter);
        // The saved pixel has red below 100 while the original's red stays above 150, so the save
        // carries the filter rather than the source.
        assertTrue(Color.red(saved.getPixel(10, 10)) < 100);
        assertTrue(Color.red(original.getPixel(10, 10)) > 150);
    }

    @Test
    public void editFromTheShareScreenReturnsANewFileThatTheShareScreenKeeps() throws Exception {
        String path = photo("green", Color.rgb(40, 200, 40));
        byte[] before = Files.readAllBytes(new File(path).toPath());
        ShareActivitySingle share = start(ShareActivitySingle.class, new Intent().putExtra("ImagePath", path));
        shadowOf(share).clickMenuItem(R.id.action_edit);
        Intent request = next();
        assertEquals(Uri.fromFile(new File(path)).toString(), request.getStringExtra("ImageUri"));
        FilterActivity filter = start(FilterActivity.class, request);
        choose(filter, 3);
        shadowOf(filter).clickMenuItem(R.id.action_save);
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        File edited = new File(Uri.parse(result.getStringExtra("ImageUri")).getPath());
        // The editor wrote to a different file, and the next check confirms the source bytes still
        // equal those read before.
        assertNotEquals(new File(path), edited);
        assertArrayEquals(before, Files.readAllBytes(new File(path).toPath()));

        shadowOf(share).receiveResult(request, Activity.RESULT_OK, result);
        // Once the result arrives, the share screen's own path holds exactly the edited bytes, and
        // the (40,200,40) photo now reads green below 100 and red above 150.
        assertArrayEquals(Files.readAllBytes(edited.toPath()), Files.readAllBytes(new File(path).toPath()));
        int pixel = picture(path).getPixel(10, 10);
        assertTrue(Color.green(pixel) < 100 && Color.red(pixel) > 150);
    }
}
