package com.fendavio.oilpainting.doubleexposure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A screen that shows the picture it makes from a photo, offers its options as buttons and saves
 * the picture into the app folder, then opens the share screen.
 */
public abstract class EditorActivity extends ToolbarActivity {
    protected ImageView preview;
    protected LinearLayout options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_editor);
        preview = (ImageView) findViewById(R.id.preview);
        options = (LinearLayout) findViewById(R.id.options);
    }

    /**
     * The picture as it stands now.
     */
    protected abstract Bitmap render();

    protected void refresh() {
        preview.setImageBitmap(render());
    }

    protected void addOption(String label, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        options.addView(button);
    }

    protected void save() {
        saveAndShare(this, render());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text_format, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            save();
        }
        return super.onOptionsItemSelected(item);
    }

    public static File appFolder(Context context) {
        return new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
    }

    /**
     * Saves the picture into the app folder and opens the share screen with it.
     */
    public static void saveAndShare(Activity activity, Bitmap picture) {
        File file = new File(appFolder(activity), "IMG_" + System.currentTimeMillis() + ".jpg");
        if (write(activity, picture, file)) {
            activity.startActivity(new Intent(activity, ShareActivitySingle.class).putExtra("ImagePath", file.getPath()));
        }
    }

    protected static boolean write(Activity activity, Bitmap picture, File file) {
        try {
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            Toast.makeText(activity, "Could not save the picture: " + e.getMessage(), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Decodes a picture file, scaled down by powers of two until its sides are near maxSize.
     */
    public static Bitmap loadPhoto(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Draws the middle of the photo that has the cell's shape, filling the cell.
     */
    public static void drawCropped(Canvas canvas, Bitmap photo, RectF cell) {
        float scale = Math.max(cell.width() / photo.getWidth(), cell.height() / photo.getHeight());
        int width = Math.round(cell.width() / scale);
        int height = Math.round(cell.height() / scale);
        int left = (photo.getWidth() - width) / 2;
        int top = (photo.getHeight() - height) / 2;
        canvas.drawBitmap(photo, new Rect(left, top, left + width, top + height), cell, null);
    }
}
