/*
 * Drives the gallery picker from the home screen and from a collage grid. Photos are written to
 * DCIM and picked by grid position, with position 0 expected to be the most recently modified
 * file. The tests check which activity and extras follow a pick, and the toast shown for too many
 * photos or for none. The last test checks that the Glide-backed loader tags a GFImageView and
 * later replaces its placeholder.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;

import com.fendavio.oilpainting.doubleexposure.collage.TwoCollageFrame;
import com.fendavio.oilpainting.doubleexposure.collage.TwoCollageGrid;
import com.fendavio.oilpainting.doubleexposure.edit.FilterActivity;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlideImageLoader;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Callable;

import cn.finalteam.galleryfinal.widget.GFImageView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PickerTest extends AppTest {

    @Test
    public void homeEditAndArtEffectOpenTheirScreenWithThePhotoPicked() throws Exception {
        // Backdating "older" to 1000000 ms after the epoch makes "newer" the most recent, so
        // picker position 0 must return it.
        new File(photo("older", Color.RED)).setLastModified(1000000L);
        String newest = photo("newer", Color.BLUE);
        Splashscreen home = start(Splashscreen.class, new Intent());
        home.findViewById(R.id.edit).performClick();
        pick(0);
        Intent edit = next();
        assertEquals(FilterActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(newest, edit.getStringExtra("image"));

        home.findViewById(R.id.ArtEffect).performClick();
        pick(0);
        Intent art = next();
        assertEquals(ArtifactActivity.class.getName(), art.getComponent().getClassName());
        assertEquals(newest, art.getStringExtra("image"));
    }

    @Test
    public void collageGridPicksNoMoreThanItsCount() throws Exception {
        String[] paths = {photo("a", Color.RED), photo("b", Color.GREEN), photo("c", Color.BLUE)};
        TwoCollageGrid grid = start(TwoCollageGrid.class, new Intent());
        GridView layouts = (GridView) grid.findViewById(R.id.art_grid_view);
        // Layout 3 of the two-photo grid; that position must come back as the "Position" extra.
        layouts.performItemClick(null, 3, 3);
        // Three taps exceed the limit of two, so a toast reports the limit and only two paths
        // reach the frame.
        pick(0, 1, 2);
        assertEquals("You can pick up to 2 photos", ShadowToast.getTextOfLatestToast());
        Intent frame = next();
        assertEquals(TwoCollageFrame.class.getName(), frame.getComponent().getClassName());
        assertEquals(3, frame.getIntExtra("Position", -1));
        String[] picked = frame.getStringArrayExtra("Path");
        assertEquals(2, picked.length);
        // Which two photos are kept is not fixed, only that both come from the files written.
        assertTrue(Arrays.asList(paths).containsAll(Arrays.asList(picked)));
    }

    @Test
    public void withNoPhotoTheCallbackMessageShows() {
        Splashscreen home = start(Splashscreen.class, new Intent());
        home.findViewById(R.id.edit).performClick();
        // With no photo in storage no activity is started; a toast says why instead.
        assertNull(next());
        assertEquals("No photo found on this device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void glideLoaderShowsTheFileAndKeepsItsRequest() throws Exception {
        String path = photo("shown", Color.GREEN);
        Activity activity = start(Activity.class, new Intent());
        final GFImageView view = new GFImageView(activity);
        // Grey placeholder, requested at 60 by 60 pixels.
        new GlideImageLoader().displayImage(activity, path, view, new ColorDrawable(Color.GRAY), 60, 60);
        // The request is stored on the view under adapter_item_tag_key before the load finishes.
        assertNotNull(view.getTag(R.id.adapter_item_tag_key));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Glide cross-fades from the placeholder to the photo, or shows the photo as it is.
                return view.getDrawable() != null && !(view.getDrawable() instanceof ColorDrawable);
            }
        });
    }
}
