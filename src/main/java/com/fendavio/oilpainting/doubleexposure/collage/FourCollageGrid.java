package com.fendavio.oilpainting.doubleexposure.collage;

import com.fendavio.oilpainting.doubleexposure.R;

/**
 * Layouts for four photos.
 */
public class FourCollageGrid extends CollageGrid {

    public FourCollageGrid() {
        super(4, new Integer[]{R.drawable.thumb_collage_4_1, R.drawable.thumb_collage_4_2,
                R.drawable.thumb_collage_4_3, R.drawable.thumb_collage_4_4});
    }
}
