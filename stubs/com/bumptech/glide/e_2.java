/* Short name for Glide 3's request chain: with, load, placeholder, error, override, cache, into. */
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class e_2 {
    private final RequestManager manager;
    private DrawableRequestBuilder<String> request;

    private e_2(RequestManager manager) {
        this.manager = manager;
    }

    public static e_2 a(Activity activity) {
        return new e_2(Glide.with(activity));
    }

    public e_2 a(String model) {
        request = manager.load(model);
        return this;
    }

    public e_2 a(Drawable placeholder) {
        request = request.placeholder(placeholder);
        return this;
    }

    public e_2 b(Drawable error) {
        request = request.error(error);
        return this;
    }

    public e_2 a(int width, int height) {
        request = request.override(width, height);
        return this;
    }

    public e_2 a(com.bumptech.glide.load.b.b_2 diskCacheStrategy) {
        request = request.diskCacheStrategy(diskCacheStrategy.strategy);
        return this;
    }

    public e_2 a(boolean skipMemoryCache) {
        request = request.skipMemoryCache(skipMemoryCache);
        return this;
    }

    public void a(com.bumptech.glide.g.b.e<com.bumptech.glide.load.resource.a.b_2> target) {
        request.into(target.target());
    }
}
