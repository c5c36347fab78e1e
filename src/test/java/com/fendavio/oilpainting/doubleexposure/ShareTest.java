package com.fendavio.oilpainting.doubleexposure;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShareTest extends AppTest {

    @Test
    public void myCreationListsNewestFirstAndOpensTheShareScreen() throws Exception {
        File folder = EditorActivity.appFolder(org.robolectric.RuntimeEnvironment.getApplication());
        File older = new File(photo("older", Color.RED));
        File newer = new File(photo("newer", Color.BLUE));
        folder.mkdirs();
        older.renameTo(new File(folder, "older.jpg"));
        newer.renameTo(new File(folder, "newer.jpg"));
        new File(folder, "older.jpg").setLastModified(1000000L);
        Splashscreen home = start(Splashscreen.class, new Intent());
        home.findViewById(R.id.mycreation).performClick();
        GalleryActivity gallery = startNext(GalleryActivity.class);
        GridView grid = (GridView) gallery.findViewById(R.id.art_grid_view);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(new File(folder, "newer.jpg").getPath(), grid.getAdapter().getItem(0));
        grid.performItemClick(null, 1, 1);
        ShareActivitySingle share = startNext(ShareActivitySingle.class);
        assertEquals(new File(folder, "older.jpg").getPath(), share.getIntent().getStringExtra("ImagePath"));
    }

    @Test
    public void emptyFolderSaysSo() {
        GalleryActivity gallery = start(GalleryActivity.class, new Intent());
        TextView empty = (TextView) gallery.findViewById(R.id.emptyText);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(empty.getText().toString().startsWith("No creation yet"));
    }

    @Test
    public void eachShareButtonSendsThePicture() throws Exception {
        String path = photo("shared", Color.GREEN);
        ShareActivitySingle share = start(ShareActivitySingle.class, new Intent().putExtra("ImagePath", path));
        int[] buttons = {R.id.facebook, R.id.instagram, R.id.whatsapp, R.id.more};
        String[] apps = {"com.facebook.katana", "com.instagram.android", "com.whatsapp", null};
        for (int i = 0; i < buttons.length; i++) {
            share.findViewById(buttons[i]).performClick();
            Intent chooser = next();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(apps[i], send.getPackage());
            assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }
}
