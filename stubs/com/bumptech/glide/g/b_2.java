/* Short name for a Glide 3 Request. */
package com.bumptech.glide.g;

import com.bumptech.glide.request.Request;

public class b_2 {
    public final Request request;

    public b_2(Request request) {
        this.request = request;
    }
}
