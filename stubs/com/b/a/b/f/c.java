/* Short name for Universal Image Loader's SimpleImageLoadingListener. */
package com.b.a.b.f;

import android.view.View;

import com.b.a.b.a.b_2;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class c extends SimpleImageLoadingListener {

    public void onLoadingFailed(String imageUri, View view, b_2 failReason) {
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        onLoadingFailed(imageUri, view, new b_2(failReason));
    }
}
