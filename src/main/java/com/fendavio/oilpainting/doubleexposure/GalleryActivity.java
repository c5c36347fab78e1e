package com.fendavio.oilpainting.doubleexposure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * My creation: the pictures saved in the app folder, newest first; a tap opens the share screen.
 */
public class GalleryActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.collage_grid_two);

        File[] files = EditorActivity.appFolder(this).listFiles();
        if (files == null) {
            files = new File[0];
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File one, File two) {
                return Long.compare(two.lastModified(), one.lastModified());
            }
        });
        final String[] paths = new String[files.length];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = files[i].getPath();
        }
        if (paths.length == 0) {
            TextView empty = (TextView) findViewById(R.id.emptyText);
            empty.setText("No creation yet: the pictures you save show here.");
            empty.setVisibility(View.VISIBLE);
        }
        GridView gridView = (GridView) findViewById(R.id.art_grid_view);
        gridView.setAdapter(new ImageAdapter(this, paths));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(GalleryActivity.this, ShareActivitySingle.class).putExtra("ImagePath", paths[position]));
            }
        });
    }
}
