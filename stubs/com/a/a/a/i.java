/* Short name for Volley's StringRequest (GET). */
package com.a.a.a;

import com.a.a.m;
import com.android.volley.toolbox.StringRequest;

public class i extends StringRequest {

    public i(String url, m.b_2<String> listener, m.a_2 errorListener) {
        super(url, listener, errorListener);
    }
}
