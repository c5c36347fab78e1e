package com.fendavio.oilpainting.doubleexposure.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.fendavio.oilpainting.doubleexposure.EditorActivity;

import java.io.File;

/**
 * Colour filters for one photo: "image" is its path (from home), "ImageUri" its file URI (from the
 * share screen, which takes the edited file's URI back under "ImageUri").
 */
public class FilterActivity extends EditorActivity {
    private static final String[] FILTERS = {"Original", "Mono", "Sepia", "Invert"};
    Bitmap photo;
    int filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uri = getIntent().getStringExtra("ImageUri");
        photo = loadPhoto(uri != null ? Uri.parse(uri).getPath() : getIntent().getStringExtra("image"), 1024);
        for (int i = 0; i < FILTERS.length; i++) {
            final int chosen = i;
            addOption(FILTERS[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filter = chosen;
                    refresh();
                }
            });
        }
        refresh();
    }

    private static ColorMatrix matrix(int filter) {
        ColorMatrix matrix = new ColorMatrix();
        if (filter == 1 || filter == 2) {
            matrix.setSaturation(0);
        }
        if (filter == 2) {
            ColorMatrix tint = new ColorMatrix();
            tint.setScale(1f, 0.85f, 0.65f, 1f);
            matrix.postConcat(tint);
        }
        if (filter == 3) {
            matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        }
        return matrix;
    }

    @Override
    protected Bitmap render() {
        Bitmap picture = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix(filter)));
        new Canvas(picture).drawBitmap(photo, 0, 0, paint);
        return picture;
    }

    @Override
    protected void save() {
        if (!getIntent().hasExtra("ImageUri")) {
            super.save();
            return;
        }
        File edited = new File(getCacheDir(), "edited_" + System.currentTimeMillis() + ".jpg");
        if (write(this, render(), edited)) {
            setResult(RESULT_OK, new Intent().putExtra("ImageUri", Uri.fromFile(edited).toString()));
            finish();
        }
    }
}
