/* Short name for Picasso's RequestCreator. */
package com.c.a;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class x {
    private final RequestCreator creator;

    x(RequestCreator creator) {
        this.creator = creator;
    }

    public x a(int width, int height) {
        creator.resize(width, height);
        return this;
    }

    public x a(Transformation transformation) {
        creator.transform(transformation);
        return this;
    }

    public x a(int placeholderResId) {
        creator.placeholder(placeholderResId);
        return this;
    }

    public void a(ImageView target) {
        creator.into(target);
    }
}
