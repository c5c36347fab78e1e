/* Short name for the app-wide Volley request queue: j.a(context).a(request) queues a request. */
package com.a.a.a;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class j {
    private static j instance;
    private final Context context;
    private final RequestQueue queue;

    private j(Context context) {
        this.context = context;
        queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        queue.start();
    }

    public static synchronized j a(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new j(application);
        }
        return instance;
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
