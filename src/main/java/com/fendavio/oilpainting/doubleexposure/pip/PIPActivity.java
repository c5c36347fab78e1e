package com.fendavio.oilpainting.doubleexposure.pip;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.fendavio.oilpainting.doubleexposure.EditorActivity;

/**
 * Picture in picture: the photo in "image" fills the background and stands again, smaller, inside
 * the frame in "Frame".
 */
public class PIPActivity extends EditorActivity {
    static final int SIZE = 960;
    /**
     * The part of the frame's side that its border takes on each side.
     */
    static final float BORDER = 0.12f;
    Bitmap photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photo = loadPhoto(getIntent().getStringExtra("image"), SIZE);
        refresh();
    }

    @Override
    protected Bitmap render() {
        Bitmap picture = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        drawCropped(canvas, photo, new RectF(0, 0, SIZE, SIZE));
        RectF frame = new RectF(SIZE * 0.2f, SIZE * 0.2f, SIZE * 0.8f, SIZE * 0.8f);
        RectF inner = new RectF(frame);
        inner.inset(frame.width() * BORDER, frame.height() * BORDER);
        drawCropped(canvas, photo, inner);
        Drawable drawable = getResources().getDrawable(getIntent().getIntExtra("Frame", 0));
        drawable.setBounds((int) frame.left, (int) frame.top, (int) frame.right, (int) frame.bottom);
        drawable.draw(canvas);
        return picture;
    }
}
