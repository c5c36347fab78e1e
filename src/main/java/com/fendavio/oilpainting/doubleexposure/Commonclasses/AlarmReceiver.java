/*
 * Handles a broadcast by posting a reminder notification that opens Splashscreen, unless the day
 * stamp kept by Preferencemanager matches today. The stamp is only compared here, never written.
 */
package com.fendavio.oilpainting.doubleexposure.Commonclasses;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.fendavio.oilpainting.doubleexposure.R;
import com.fendavio.oilpainting.doubleexposure.Splashscreen;

import java.util.Calendar;
import java.util.Random;

/**
 * Shows at most one reminder per day, with a random line of text. It compares the stored date
 * from Preferencemanager.getDate() with today's year * 1000 + day of the year.
 */
public class AlarmReceiver extends BroadcastReceiver{
    /**
     * Notification id. notify replaces any shown notification with the same id, and the increment
     * after posting affects only later calls on this same receiver instance.
     */
    int MID = 1;
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.print(">>>>>>>....alarm received ");

        Calendar today = Calendar.getInstance();
        // Day of year never exceeds 366, so distinct days never collide. Day 45 of year Y gives Y
        // * 1000 + 45.
        int currentDate = today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);
        Logger.print(">>>>>>>alarm....today date = currentdate" + currentDate);

        if (Preferencemanager.getDate() == currentDate) {
            Logger.print(">>>>alarm  noti ny ave...");
        } else {
            Logger.print(">>>>alarm  noti avyu ...");
            String[] data = {
                    "Smile and Take selfie!",
                    "Make your photo more creative!",
                    "Edit your photo and Be an Artist!",
                    "Be Professional Collage Photographer!",
                    "Make collage and set Frames!",
                    "New collage Frame with PIP Effect!"
            };
            int min = 0;
            int max = 5;

            Random r = new Random();
            // nextInt(6) plus 0 yields 0 to 5, which matches the six entries in data. Lines added
            // to the array without raising max are never picked.
            int i1 = r.nextInt(max - min + 1) + min;


            long when = System.currentTimeMillis();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent i = new Intent(context, Splashscreen.class);
            // CLEAR_TOP reuses an existing Splashscreen in the task by closing the activities
            // above it, instead of stacking another one.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // intent on each alarm.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
            Uri sounduri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.appicon);
            Bitmap iconnew = BitmapFactory.decodeResource(context.getResources(), R.drawable.notiicon);
                    Logger.print(">>>>alarm  noti received 2222222");
            String AppName = context.getResources().getString(R.string.app_name);

            // The vibrate pattern alternates wait and vibrate times in milliseconds: wait 500,
            // vibrate 200, wait 500, vibrate 200. setAutoCancel removes the notification once it
            // is tapped.
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.notiicon)
                    .setLargeIcon(icon)
                    .setContentTitle("" + AppName)
                    .setContentText("" + data[i1])
                    .setSound(sounduri)
                    .setAutoCancel(true)
                    .setWhen(when)
                    .setContentIntent(pendingIntent)
                    .setVibrate(new long[]{500, 200, 500, 200});

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                notification
                        .setLargeIcon(icon)
                        .setSmallIcon(R.drawable.notiicon);  // Required!

            }

            // Show the notification

            notificationManager.notify(MID, notification.build());
            MID++;


        }

    }
}
