package com.fendavio.oilpainting.doubleexposure.collage;

import com.fendavio.oilpainting.doubleexposure.R;

/**
 * Layouts for one photo.
 */
public class OneCollageGrid extends CollageGrid {

    public OneCollageGrid() {
        super(1, new Integer[]{R.drawable.thumb_collage_1_1, R.drawable.thumb_collage_1_2,
                R.drawable.thumb_collage_1_3, R.drawable.thumb_collage_1_4});
    }
}
