package com.fendavio.oilpainting.doubleexposure.collage;

import com.fendavio.oilpainting.doubleexposure.R;

/**
 * Layouts for six photos.
 */
public class SixCollageGrid extends CollageGrid {

    public SixCollageGrid() {
        super(6, new Integer[]{R.drawable.thumb_collage_6_1, R.drawable.thumb_collage_6_2,
                R.drawable.thumb_collage_6_3, R.drawable.thumb_collage_6_4});
    }
}
