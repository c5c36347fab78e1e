/* Short name for the drawable that Glide 3 delivers (GlideDrawable), as one layer. */
package com.bumptech.glide.load.resource.a;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class b_2 extends LayerDrawable {

    public b_2(Drawable drawable) {
        super(new Drawable[]{drawable});
    }
}
