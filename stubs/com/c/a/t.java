/* Short name for Picasso; hands on to com.squareup.picasso. */
package com.c.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class t {
    private final Picasso picasso;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t a(Context context) {
        return new t(Picasso.with(context));
    }

    public x a(Integer resourceId) {
        return new x(picasso.load(resourceId));
    }

    public void a(Object tag) {
        picasso.pauseTag(tag);
    }

    public void b(Object tag) {
        picasso.resumeTag(tag);
    }
}
