/* Photo picker stand-in: its logger. */
package cn.finalteam.galleryfinal.d;

import android.util.Log;

public class b_2 {

    public static void a(String message) {
        Log.d("galleryfinal", message);
    }
}
