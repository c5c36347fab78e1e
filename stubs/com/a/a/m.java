/* Short names for Volley's response listeners; they hand on to com.android.volley. */
package com.a.a;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class m {

    public interface b_2<T> extends Response.Listener<T> {
    }

    public interface a_2 extends Response.ErrorListener {
        void onErrorResponse(r error);

        @Override
        default void onErrorResponse(VolleyError error) {
            onErrorResponse(error instanceof r ? (r) error : new r(error));
        }
    }
}
