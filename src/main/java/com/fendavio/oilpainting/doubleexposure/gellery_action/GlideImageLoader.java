package com.fendavio.oilpainting.doubleexposure.gellery_action;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.e;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.resource.a.b_2;
import com.fendavio.oilpainting.doubleexposure.R;

/**
 * Image loader for the gallery picker, backed by Glide.
 */
public class GlideImageLoader implements e {
    @Override
    public void displayImage(Activity activity, String path, final GFImageView imageView, Drawable defaultDrawable, int width, int height){
        e_2
                .a(activity)
                .a("file://" + path)
                .a(defaultDrawable)
                .b(defaultDrawable)
                .a(width, height)
                .a(com.bumptech.glide.load.b.b_2.NONE)
                .a(true)
                .a(new com.bumptech.glide.g.b.e<b_2>(imageView) {


                    // The request is kept under a dedicated tag key, leaving the view's plain tag
                    // free for the adapter, so recycled cells can cancel their stale loads.
                    @Override
                    public com.bumptech.glide.g.b_2 getRequest() {
                        return (com.bumptech.glide.g.b_2) imageView.getTag(R.id.adapter_item_tag_key);
                    }

                    @Override
                    public void setRequest(com.bumptech.glide.g.b_2 request) {
                        imageView.setTag(R.id.adapter_item_tag_key, request);

                    }

                    @Override
                    protected void setResource(b_2 resource) {
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    @Override
    public void clearMemoryCache() {

    }
}
