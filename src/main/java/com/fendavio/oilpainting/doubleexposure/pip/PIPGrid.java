package com.fendavio.oilpainting.doubleexposure.pip;

import android.content.Intent;
import android.widget.BaseAdapter;

import com.fendavio.oilpainting.doubleexposure.R;
import com.fendavio.oilpainting.doubleexposure.SimpleAdapter;
import com.fendavio.oilpainting.doubleexposure.collage.CollageGrid;

/**
 * The PIP frames; a tap opens the picker for one photo, which opens the PIP screen.
 */
public class PIPGrid extends CollageGrid {
    /**
     * SimpleAdapter drops the first element, so the frame at grid position p is FRAMES[p + 1].
     */
    static final Integer[] FRAMES = {null, R.drawable.pip_frame_1, R.drawable.pip_frame_2, R.drawable.pip_frame_3,
            R.drawable.pip_frame_4, R.drawable.pip_frame_5, R.drawable.pip_frame_6};

    public PIPGrid() {
        super(1, FRAMES);
    }

    @Override
    protected BaseAdapter adapter() {
        return new SimpleAdapter(this, true, FRAMES);
    }

    @Override
    protected void onPicked(String[] paths) {
        startActivity(new Intent(this, PIPActivity.class).putExtra("image", paths[0])
                .putExtra("Frame", FRAMES[CurrentPosition + 1].intValue()));
    }
}
