package com.fendavio.oilpainting.doubleexposure.collage;

import com.fendavio.oilpainting.doubleexposure.R;

/**
 * Layouts for three photos.
 */
public class ThreeCollageGrid extends CollageGrid {

    public ThreeCollageGrid() {
        super(3, new Integer[]{R.drawable.thumb_collage_3_1, R.drawable.thumb_collage_3_2,
                R.drawable.thumb_collage_3_3, R.drawable.thumb_collage_3_4});
    }
}
