/* Short name for Universal Image Loader's ImageLoader; hands on to com.nostra13.universalimageloader. */
package com.b.a.b;

import android.widget.ImageView;

import com.b.a.b.f.c;
import com.nostra13.universalimageloader.core.ImageLoader;

public class d_2 {
    private static final d_2 instance = new d_2();

    public static d_2 a() {
        return instance;
    }

    public void a(e_2 configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }

    public void a(String uri, ImageView imageView, c_2 options, c listener) {
        ImageLoader.getInstance().displayImage(uri, imageView, options.options, listener);
    }
}
