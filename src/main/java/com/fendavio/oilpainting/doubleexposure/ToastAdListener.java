package com.fendavio.oilpainting.doubleexposure;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * An ad listener that tells each ad event in a toast.
 */
public class ToastAdListener extends AdListener {
    private Context context;

    public ToastAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        Toast.makeText(context, "Ad loaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClosed() {
        Toast.makeText(context, "Ad closed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        String reason = errorCode == AdRequest.ERROR_CODE_NO_FILL ? "no fill" : "error " + errorCode;
        Toast.makeText(context, "Ad failed to load: " + reason, Toast.LENGTH_SHORT).show();
    }
}
