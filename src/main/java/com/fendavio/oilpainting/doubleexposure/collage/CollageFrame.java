package com.fendavio.oilpainting.doubleexposure.collage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import com.fendavio.oilpainting.doubleexposure.EditorActivity;
import com.fendavio.oilpainting.doubleexposure.TextFormatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage of the photos in "Path", laid out by the grid's "Position", with the text that
 * TextFormatActivity returns drawn over it.
 */
public class CollageFrame extends EditorActivity {
    static final int SIZE = 960;
    static final int TEXT_REQUEST = 1;
    /**
     * Share of its part that each cell takes, as a multiple of an even share.
     */
    private static final float[] SHARES = {1f, 0.6f, 1.4f, 0.8f};
    Bitmap[] photos;
    int position;
    Bitmap text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] paths = getIntent().getStringArrayExtra("Path");
        position = getIntent().getIntExtra("Position", 0);
        photos = new Bitmap[paths.length];
        for (int i = 0; i < paths.length; i++) {
            photos[i] = loadPhoto(paths[i], SIZE);
        }
        addOption("Add text", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CollageFrame.this, TextFormatActivity.class), TEXT_REQUEST);
            }
        });
        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TEXT_REQUEST && resultCode == RESULT_OK) {
            byte[] png = data.getByteArrayExtra("Bitmap");
            text = BitmapFactory.decodeByteArray(png, 0, png.length);
            refresh();
        }
    }

    @Override
    protected Bitmap render() {
        Bitmap collage = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(collage);
        canvas.drawColor(Color.WHITE);
        float gap = 8 + 8 * (position % 4);
        List<RectF> cells = new ArrayList<RectF>();
        split(cells, new RectF(0, 0, SIZE, SIZE), photos.length, position % 2 == 0);
        for (int i = 0; i < photos.length; i++) {
            RectF cell = cells.get(i);
            cell.inset(gap / 2, gap / 2);
            drawCropped(canvas, photos[i], cell);
        }
        if (text != null) {
            float scale = Math.min(1f, SIZE * 0.8f / text.getWidth());
            float width = text.getWidth() * scale;
            float height = text.getHeight() * scale;
            canvas.drawBitmap(text, null, new RectF((SIZE - width) / 2, (SIZE - height) / 2,
                    (SIZE + width) / 2, (SIZE + height) / 2), null);
        }
        return collage;
    }

    /**
     * Gives the first photo a part of the area and lays the rest out in the remainder, turning
     * the cut each time. Odd positions start with a horizontal cut; the position also sets the
     * first part's share.
     */
    private void split(List<RectF> cells, RectF area, int count, boolean vertical) {
        if (count == 1) {
            cells.add(area);
            return;
        }
        float share = Math.min(0.8f, SHARES[(position / 2) % SHARES.length] / count);
        RectF rest = new RectF(area);
        if (vertical) {
            float cut = area.left + area.width() * share;
            cells.add(new RectF(area.left, area.top, cut, area.bottom));
            rest.left = cut;
        } else {
            float cut = area.top + area.height() * share;
            cells.add(new RectF(area.left, area.top, area.right, cut));
            rest.top = cut;
        }
        split(cells, rest, count - 1, !vertical);
    }
}
