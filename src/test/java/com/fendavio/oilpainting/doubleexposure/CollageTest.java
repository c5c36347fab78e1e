/*
 * Checks the collage screens, the text overlay, and the store links on the main tabs and in the
 * rate dialog. shown() reads the preview ImageView's bitmap. saveAndShare() clicks Save and
 * follows the app into ShareActivitySingle, asserting that the file lands in the app folder.
 * collage() opens a grid, taps a layout, picks photos and starts whichever frame activity the grid
 * requested. Tests then compare bitmaps or sample pixels against the solid colours the photos were
 * written with.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fendavio.oilpainting.doubleexposure.Commonclasses.Appdata;
import com.fendavio.oilpainting.doubleexposure.collage.CollageFrame;
import com.fendavio.oilpainting.doubleexposure.collage.FiveCollageFrame;
import com.fendavio.oilpainting.doubleexposure.collage.FiveCollageGrid;
import com.fendavio.oilpainting.doubleexposure.collage.TwoCollageFrame;
import com.fendavio.oilpainting.doubleexposure.collage.TwoCollageGrid;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CollageTest extends AppTest {
    /**
     * Expected side of a collage in pixels; the five-photo scan covers 0 to SIZE, and the
     * two-photo save is checked against its width.
     */
    static final int SIZE = 960;

    static Bitmap shown(Activity activity, int id) {
        // The preview must hold a BitmapDrawable; any other drawable throws ClassCastException
        // rather than returning null.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    /** Saves the picture and checks that the share screen opens with it from the app folder. */
    static Bitmap saveAndShare(Activity editor) {
        // The shadow fires the options item directly, without opening a menu.
        shadowOf(editor).clickMenuItem(R.id.action_save);
        ShareActivitySingle share = startNext(ShareActivitySingle.class);
        String path = share.getIntent().getStringExtra("ImagePath");
        // The save must write into EditorActivity.appFolder, and the share screen receives that
        // path under "ImagePath".
        assertEquals(EditorActivity.appFolder(editor), new File(path).getParentFile());
        assertNotNull(((ImageView) share.findViewById(R.id.img_share_single)).getDrawable());
        return picture(path);
    }

    @SuppressWarnings("unchecked")
    Activity collage(Class<? extends Activity> grid, int position, int... photos) throws Exception {
        GridView layouts = (GridView) start(grid, new Intent()).findViewById(R.id.art_grid_view);
        layouts.performItemClick(null, position, position);
        pick(photos);
        Intent frame = next();
        // The class comes from the intent, so one helper serves every grid whatever frame activity
        // it opens; the cast is unchecked, hence the suppressed warning.
        return start((Class<Activity>) Class.forName(frame.getComponent().getClassName()), frame);
    }

    @Test
    public void twoAndFivePhotoCollagesAreSavedAndShared() throws Exception {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};
        for (int i = 0; i < colors.length; i++) {
            photo("p" + i, colors[i]);
        }
        // Layout 0 with five photos at picker positions 0 to 4.
        Activity five = collage(FiveCollageGrid.class, 0, 0, 1, 2, 3, 4);
        assertEquals(FiveCollageFrame.class.getName(), five.getIntent().getComponent().getClassName());
        Bitmap picture = shown(five, R.id.preview);
        for (int color : colors) {
            boolean found = false;
            // Samples every 8th pixel starting at 4, a 120 by 120 lattice, so each photo must
            // cover at least an 8-pixel patch to be found.
            for (int x = 4; x < SIZE && !found; x += 8) {
                for (int y = 4; y < SIZE && !found; y += 8) {
                    int pixel = picture.getPixel(x, y);
                    // A summed RGB difference under 30 counts as a match; for example, a decoded
                    // (250,2,3) against Color.RED (255,0,0) gives 5+2+3=10 and passes.
                    found = Math.abs(Color.red(pixel) - Color.red(color)) + Math.abs(Color.green(pixel) - Color.green(color))
                            + Math.abs(Color.blue(pixel) - Color.blue(color)) < 30;
                }
            }
            assertTrue("every photo shows", found);
        }
        saveAndShare(five);

        // The saved collage is a photo on the device too, and the newest.
        Activity two = collage(TwoCollageGrid.class, 0, 0, 1);
        assertEquals(TwoCollageFrame.class.getName(), two.getIntent().getComponent().getClassName());
        Bitmap saved = saveAndShare(two);
        assertEquals(SIZE, saved.getWidth());
    }

    @Test
    public void positionsGiveDifferentArrangements() throws Exception {
        String[] paths = {photo("a", Color.RED), photo("b", Color.BLUE)};
        // Same two photos with different Position extras, so the bitmaps differ only if the frame
        // arranges them differently.
        Bitmap first = shown(start(CollageFrame.class, new Intent().putExtra("Path", paths).putExtra("Position", 0)), R.id.preview);
        Bitmap second = shown(start(CollageFrame.class, new Intent().putExtra("Path", paths).putExtra("Position", 1)), R.id.preview);
        assertFalse(first.sameAs(second));
    }

    @Test
    public void addedTextWithItsColourAndFontIsDrawnOverTheCollage() throws Exception {
        // White photos let any coloured text change the picture.
        String[] paths = {photo("a", Color.WHITE), photo("b", Color.WHITE)};
        CollageFrame frame = start(CollageFrame.class, new Intent().putExtra("Path", paths));
        Bitmap before = shown(frame, R.id.preview);
        // The first Button under the options bar requests text; its intent is kept as the request
        // so the result can be routed back to it.
        find(frame.findViewById(R.id.options), Button.class).performClick();
        Intent request = next();
        TextFormatActivity text = start(TextFormatActivity.class, request);
        TextView format = (TextView) text.findViewById(R.id.txt_format);

        format.performClick();
        // Tapping the label opens an input dialog, and its positive button copies the typed text
        // into the label.
        AlertDialog words = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) words.findViewById(R.id.add_txt)).setText("Hello");
        words.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Hello", format.getText().toString());

        text.findViewById(R.id.lout_txt_color).performClick();
        idle();
        // Searches the colour dialog for the view whose background is a ColorDrawable of exactly
        // red.
        View red = swatch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Color.RED);
        red.performClick();
        idle();
        assertEquals(Color.RED, format.getCurrentTextColor());

        Typeface before_font = format.getTypeface();
        text.findViewById(R.id.lout_txt_font).performClick();
        ListView fonts = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_style);
        // The font dialog lists eight typefaces, and choosing the third must change the label's
        // Typeface.
        assertEquals(8, fonts.getAdapter().getCount());
        fonts.performItemClick(null, 2, 2);
        assertNotEquals(before_font, format.getTypeface());

        shadowOf(text).clickMenuItem(R.id.action_save);
        // Hands the text screen's result to the collage as if the started activity had finished,
        // so the frame draws the text onto its preview.
        shadowOf(frame).receiveResult(request, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        Bitmap after = shown(frame, R.id.preview);
        assertFalse(before.sameAs(after));
        assertFalse(before.sameAs(saveAndShare(frame)));
    }

    static View swatch(View view, int color) {
        // Depth-first like find, but matches on background colour; groups whose own background
        // does not match are searched child by child.
        if (view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getColor() == color) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = swatch(((ViewGroup) view).getChildAt(i), color);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tabsOpenTheGridsAndTheStore() {
        MainActivity main = start(MainActivity.class, new Intent());
        idle();
        ((GridView) main.findViewById(R.id.gridViewOfOne)).performItemClick(null, 1, 1);
        assertEquals(TwoCollageGrid.class.getName(), next().getComponent().getClassName());
        ((GridView) main.findViewById(R.id.gridViewOfTwo)).performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.globalpixel.bodyslimmer.fitness.workout.makemeslimphotoeditor",
                next().getDataString());
    }

    @Test
    public void rateDialogButtonOpensTheStore() {
        // The flag is 1 before the dialog is built, and the test checks that building and showing
        // it resets the flag to 0.
        Appdata.RateDialogVariable = 1;
        TwoCollageGrid grid = start(TwoCollageGrid.class, new Intent());
        Dialog dialog = grid.showRateDialog();
        dialog.show();
        assertEquals(0, Appdata.RateDialogVariable);
        View button = dialog.findViewById(R.id.button);
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals("market://details?id=" + grid.getPackageName(), next().getDataString());
        // Clicking it must open the store page for this package and dismiss the dialog.
        assertFalse(dialog.isShowing());
    }
}
