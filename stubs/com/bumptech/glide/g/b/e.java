/* Short name for Glide 3's ImageViewTarget: the subclass keeps the request and shows the resource. */
package com.bumptech.glide.g.b;

import android.widget.ImageView;

import com.bumptech.glide.g.b_2;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;

public abstract class e<Z> {
    private final ImageView view;

    public e(ImageView view) {
        this.view = view;
    }

    public abstract b_2 getRequest();

    public abstract void setRequest(b_2 request);

    protected abstract void setResource(Z resource);

    @SuppressWarnings("unchecked")
    public ImageViewTarget<GlideDrawable> target() {
        return new ImageViewTarget<GlideDrawable>(view) {
            @Override
            public Request getRequest() {
                b_2 request = e.this.getRequest();
                return request == null ? null : request.request;
            }

            @Override
            public void setRequest(Request request) {
                e.this.setRequest(request == null ? null : new b_2(request));
            }

            @Override
            protected void setResource(GlideDrawable resource) {
                e.this.setResource((Z) new com.bumptech.glide.load.resource.a.b_2(resource));
            }
        };
    }
}
