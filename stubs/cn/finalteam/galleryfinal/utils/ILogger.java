/* Photo picker stand-in: its logger. */
package cn.finalteam.galleryfinal.utils;

import android.util.Log;

public class ILogger {

    public static void d(String message) {
        Log.d("galleryfinal", message);
    }
}
