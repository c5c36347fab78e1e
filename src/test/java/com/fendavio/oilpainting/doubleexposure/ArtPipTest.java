/*
 * Drives the art-effect editor and the PIP frame grid end to end. One test taps a category and an
 * item, then checks that the preview moved away from the dark source colour. The other picks the
 * same photo under the first and the last frame, checks that each PIP screen receives its frame
 * drawable, and checks that the two render differently. Both end through CollageTest.saveAndShare.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.GridView;

import com.fendavio.oilpainting.doubleexposure.pip.PIPActivity;
import com.fendavio.oilpainting.doubleexposure.pip.PIPGrid;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ArtPipTest extends AppTest {

    @Test
    public void artItemIsBlendedOverThePhotoAndShared() throws Exception {
        String path = photo("dark", Color.rgb(20, 20, 60));
        ArtifactActivity art = start(ArtifactActivity.class, new Intent().putExtra("image", path));
        Bitmap photo = CollageTest.shown(art, R.id.preview);
        GridView categories = (GridView) art.findViewById(R.id.art_grid_view);
        GridView items = (GridView) art.findViewById(R.id.item_grid);
        // Tapping category 1 loads that category's items into the second grid, which must then
        // hold three.
        assertEquals(3, categories.getAdapter().getCount());
        categories.performItemClick(null, 1, 1);
        assertEquals(3, items.getAdapter().getCount());
        items.performItemClick(null, 0, 0);
        Bitmap blended = CollageTest.shown(art, R.id.preview);
        assertFalse(photo.sameAs(blended));
        int middle = blended.getPixel(blended.getWidth() / 2, blended.getHeight() / 2);
        // Fails only if the centre pixel is still within 10 of the source's red 20 and blue 60,
        // meaning the item left the middle untouched.
        assertFalse(Math.abs(Color.red(middle) - 20) < 10 && Math.abs(Color.blue(middle) - 60) < 10);
        Bitmap saved = CollageTest.saveAndShare(art);
        assertEquals(blended.getWidth(), saved.getWidth());
    }

    @Test
    public void framesGiveDifferentPicturesAndSaveShares() throws Exception {
        photo("photo", Color.rgb(200, 120, 40));
        PIPGrid grid = start(PIPGrid.class, new Intent());
        GridView frames = (GridView) grid.findViewById(R.id.art_grid_view);
        // Six frames show although FRAMES has seven entries, because the adapter skips the leading
        // null; grid position 5 therefore sends FRAMES[6], pip_frame_6.
        assertEquals(6, frames.getAdapter().getCount());
        frames.performItemClick(null, 0, 0);
        // pick(0) taps the only photo written, which the picker lists first.
        pick(0);
        PIPActivity first = startNext(PIPActivity.class);
        assertEquals(R.drawable.pip_frame_1, first.getIntent().getIntExtra("Frame", 0));
        frames.performItemClick(null, 5, 5);
        pick(0);
        PIPActivity last = startNext(PIPActivity.class);
        assertEquals(R.drawable.pip_frame_6, last.getIntent().getIntExtra("Frame", 0));
        assertFalse(CollageTest.shown(first, R.id.preview).sameAs(CollageTest.shown(last, R.id.preview)));
        CollageTest.saveAndShare(last);
    }
}
