package com.fendavio.oilpainting.doubleexposure.collage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.fendavio.oilpainting.doubleexposure.ImageAdapter;
import com.fendavio.oilpainting.doubleexposure.R;
import com.fendavio.oilpainting.doubleexposure.ToolbarActivity;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlideImageLoader;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlidePauseOnScrollListener;

import java.util.List;

/**
 * A grid of layouts for a number of photos: a tap opens the picker for that many photos, and
 * the photos picked open the frame screen in the layout tapped.
 */
public class CollageGrid extends ToolbarActivity {
    private int count;
    private Integer[] mThumbIds;
    protected int CurrentPosition;

    public CollageGrid(int count, Integer[] thumbIds) {
        this.count = count;
        this.mThumbIds = thumbIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.collage_grid_two);
        GridView gridView = (GridView) findViewById(R.id.art_grid_view);
        gridView.setAdapter(adapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                CurrentPosition = position;
                GalleryFinal.init(new CoreConfig.Builder(getApplicationContext(), new GlideImageLoader(),
                        new ThemeConfig.Builder().a(getResources().getDrawable(R.drawable.background_image)).build())
                        .setPauseOnScrollListener(new GlidePauseOnScrollListener(false, true)).build());
                GalleryFinal.openGalleryMuti(1000, count, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        String[] paths = new String[resultList.size()];
                        for (int i = 0; i < paths.length; i++) {
                            paths[i] = resultList.get(i).getPhotoPath();
                        }
                        onPicked(paths);
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                        Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    protected BaseAdapter adapter() {
        return new ImageAdapter(this, mThumbIds);
    }

    protected void onPicked(String[] paths) {
        startActivity(new Intent(this, CollageFrame.class).putExtra("Path", paths).putExtra("Position", CurrentPosition));
    }
}
