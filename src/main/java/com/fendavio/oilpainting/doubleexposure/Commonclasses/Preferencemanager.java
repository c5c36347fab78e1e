/*
 * Keeps app settings in one private SharedPreferences file that the Application's onCreate opens,
 * and exposes them through static getters and setters. Every static method reads sharedpreferences
 * or writes through the single shared editor, so none may run before onCreate has assigned those
 * fields. The stored values are a launch counter, a day stamp, two storage locations and two
 * boolean flags.
 */
package com.fendavio.oilpainting.doubleexposure.Commonclasses;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Environment;

public class Preferencemanager extends Application {
    final String MY_PREFS_NAME = "songcutter";

    static final String counter = "counter";
    static final String datee = "today";
    static SharedPreferences sharedpreferences;
    /**
     * All setters share this one editor. Each setter commits right after its single put, so every
     * change is written synchronously and none is left pending.
     */
    static SharedPreferences.Editor editor;
    static final String location = "location";
    static final String locationAudio = "locationAudio";


    public Preferencemanager() {
    }

    public static int getAppALaunchCount() {
        // Returns 0 when no count has been saved.
        return sharedpreferences.getInt(counter, 0);
    }

    public static int getDate() {
        // Returns 0 when no date has been saved, and 0 never equals a real date.
        return sharedpreferences.getInt(datee, 0);

    }

    /**
     * Falls back to the external storage root path with a trailing slash when no location has been
     * saved.
     */
    public static String getFileLocation() {
        return sharedpreferences.getString(location,
                Environment.getExternalStorageDirectory()
                        .getPath() + "/");
    }

    /**
     * Falls back to a fixed audio folder path when no audio location has been saved.
     */
    public static String getFileLocationAudio() {
        return sharedpreferences.getString(locationAudio,
                "/sdcard/media/audio");
    }

    /**
     * The keys "check" and "check1" hold the two flags, and both default to false.
     */
    public static boolean getcheck() {
        return sharedpreferences.getBoolean("check",
                false);
    }

    public static boolean getcheckaudio() {
        return sharedpreferences.getBoolean("check1",
                false);
    }


    public static void setAppALaunchCount(int i) {

        editor.putInt(counter, i).commit();
    }

    public static void setFileLocation(String i) {

        editor.putString(location, i).commit();
    }

    public static void setFileLocationAudio(String i) {

        editor.putString(locationAudio, i).commit();
    }

    public static void setcheck(boolean i) {

        editor.putBoolean("check", i).commit();
    }

    public static void setcheckaudio(boolean i) {

        editor.putBoolean("check1", i).commit();
    }


    /**
     * Stores the day stamp that AlarmReceiver compares against year * 1000 + day of year. The
     * receiver reads it but does not call this.
     */
    public static void setdate(int d) {

        editor.putInt(datee, d).commit();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // MODE_PRIVATE limits the file to this app. The editor is created once here and reused by
        // every setter.
        sharedpreferences = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        editor = sharedpreferences.edit();

    }


}
