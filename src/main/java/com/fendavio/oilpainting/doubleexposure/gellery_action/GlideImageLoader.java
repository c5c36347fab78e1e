/*
 * Adapts GalleryFinal's ImageLoader interface to Glide, so the picker's thumbnails load from local
 * file paths. Each image is resized to the requested width and height and bypasses both memory and
 * disk caches. The default drawable serves as both placeholder and error image.
 */
package com.fendavio.oilpainting.doubleexposure.gellery_action;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.fendavio.oilpainting.doubleexposure.R;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, final GFImageView imageView, Drawable defaultDrawable, int width, int height){
        Glide
                .with(activity)
                .load("file://" + path)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new ImageViewTarget<GlideDrawable>(imageView) {


                    // Glide keeps its Request on the target view. Storing it under a keyed tag
                    // leaves the view's plain tag free, and lets Glide find and cancel the old
                    // request when a recycled view is reused.
                    @Override
                    public Request getRequest() {
                        return (Request) imageView.getTag(R.id.adapter_item_tag_key);
                    }

                    @Override
                    public void setRequest(Request request) {
                        imageView.setTag(R.id.adapter_item_tag_key, request);

                    }

                    @Override
                    protected void setResource(GlideDrawable resource) {
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Left empty: this loader never writes to Glide's memory cache, so it adds nothing there to
     * clear.
     */
    @Override
    public void clearMemoryCache() {

    }
}
