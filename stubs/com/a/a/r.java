/* Short name for Volley's VolleyError. */
package com.a.a;

import com.android.volley.VolleyError;

public class r extends VolleyError {

    public r(Throwable cause) {
        super(cause);
    }
}
