package com.fendavio.oilpainting.doubleexposure;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fendavio.oilpainting.doubleexposure.bost.AllStaticData;
import com.fendavio.oilpainting.doubleexposure.bost.ArrayListForCheckBOSTItem;
import com.fendavio.oilpainting.doubleexposure.bost.ImageAdepterForBOSTCatagory;
import com.fendavio.oilpainting.doubleexposure.bost.ImageAdepterForBOSTItem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Double exposure: the chosen item's picture blended over the photo in "image".
 */
public class ArtifactActivity extends EditorActivity {
    /**
     * Whether each category's pack is open; nothing sells a pack, so all are.
     */
    public static ArrayList<Boolean> mSelectedPack_select =
            new ArrayList<Boolean>(Collections.nCopies(AllStaticData.categories.size(), true));
    Bitmap photo;
    Bitmap art;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photo = loadPhoto(getIntent().getStringExtra("image"), 1024);
        GridView categories = (GridView) findViewById(R.id.art_grid_view);
        final GridView items = (GridView) findViewById(R.id.item_grid);
        categories.setVisibility(View.VISIBLE);
        categories.setAdapter(new ImageAdepterForBOSTCatagory(this, AllStaticData.categories));
        categories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final ArrayList<ArrayListForCheckBOSTItem> list = AllStaticData.items.get(position);
                items.setVisibility(View.VISIBLE);
                items.setAdapter(new ImageAdepterForBOSTItem(ArtifactActivity.this, list));
                items.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        art = BitmapFactory.decodeResource(getResources(), list.get(position).getDrawableOrignal());
                        refresh();
                    }
                });
            }
        });
        refresh();
    }

    @Override
    protected Bitmap render() {
        Bitmap picture = photo.copy(Bitmap.Config.ARGB_8888, true);
        if (art != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
            float size = Math.min(picture.getWidth(), picture.getHeight());
            float left = (picture.getWidth() - size) / 2;
            float top = (picture.getHeight() - size) / 2;
            new Canvas(picture).drawBitmap(art, null, new RectF(left, top, left + size, top + size), paint);
        }
        return picture;
    }
}
