package com.fendavio.oilpainting.doubleexposure;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.fendavio.oilpainting.doubleexposure.bost.AllStaticData;

/**
 * A screen with its toolbar as the action bar, whose up arrow closes it, over the shared
 * background.
 */
public class ToolbarActivity extends AppCompatActivity {

    protected void setUp(int layout) {
        setContentView(layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImageView background = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        if (background != null) {
            background.setImageResource(AllStaticData.BackgroundImage);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
