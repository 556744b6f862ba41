/*
 * Turns incoming Firebase data messages into app actions. onMessageReceived reads the data map and
 * stores true under the message's tag key. It then counts a news item, refreshes or notifies for a
 * meeting start or end, logs out by clearing preferences and restarting at SplashActivity, or
 * posts a big-text notification. The builders share mBuilder and mNotificationManager as fields
 * and post under fixed ids, so a new notification replaces the earlier one with the same id.
 * getBitmapFromURL and getCircleBitmap download a picture and crop it to a circle for use as a
 * large icon.
 */
package lorlavia.com.bnievents.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.dashbord.DashBoardActivity;
import lorlavia.com.bnievents.splash.SplashActivity;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    PreferenceManager preferenceManager;
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    private int numMessages = 0;
    /**
     * One channel id, used by both bigTextNotification and bigImageNotification, so they post into
     * the same channel.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";

    /**
     * Blocks the calling thread for the whole download, so it must not run on the main thread. An
     * IOException is printed and gives null, and a decoded bitmap goes straight to
     * getCircleBitmap.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return getCircleBitmap(myBitmap);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Crops the centred square of the source and masks it to a circle. The input bitmap is
     * recycled at the end, so callers must not use it afterwards.
     */
    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        final Bitmap output;
        final Rect rect;
        if (bitmap.getWidth() > bitmap.getHeight()) {
            output = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // For a 300x200 source the output is 200x200 and left = (300-200)/2 = 50, so the
            // source rect spans 50..250 by 0..200. The division is on ints before the float
            // assignment, so 301-200 also gives 50.
            float left = (bitmap.getWidth() - bitmap.getHeight()) / 2;
            rect = new Rect((int) left, 0, (int) (left + bitmap.getHeight()), bitmap.getHeight());
        } else {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);
            float top = (bitmap.getHeight() - bitmap.getWidth()) / 2;
            rect = new Rect(0, (int) top, bitmap.getWidth(), (int) (top + bitmap.getWidth()));
        }
        final float roundPx;
        // The output is always square, so both branches give half its side; for 200x200, roundPx
        // is 100, a circle touching all four edges.
        if (output.getWidth() > output.getHeight()) {
            roundPx = output.getHeight() / 2;
        } else {
            roundPx = output.getWidth() / 2;
        }
        // the centred square of the source fills the whole output
        final Rect destinationRect = new Rect(0, 0, output.getWidth(), output.getHeight());
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Fills the new bitmap with fully transparent pixels, so everything outside the circle
        // stays see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The circle only acts as an opaque mask; its grey colour is replaced by the photo in the
        // next draw.
        canvas.drawCircle(roundPx, roundPx, roundPx, paint);
        // SRC_IN keeps the photo only where the circle already has alpha, so the corners end up
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, destinationRect, paint);
        bitmap.recycle();
        return output;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d(TAG, "From: " + message.toString());
        // Replaced on every message, so each branch below reads from this fresh instance.
        preferenceManager = new PreferenceManager(this);
        String body = message.getData().get("body");
        // The "title" value is both the command word compared below and the notification title.
        String title = message.getData().get("title");
        String clickAction = message.getData().get("click_action");
        String tag = message.getData().get("tag");
        String tab = message.getData().get("tab");
        String user_profile = message.getData().get("user_profile");
        String news_photo = message.getData().get("news_photo");
        // Runs for every message, before any branch, storing true under the key sent as "tag".
        preferenceManager.setKeyValueBoolean(tag, true);
        // An empty news_photo with a click_action other than "NEWS" takes the command and
        // notification branch. A message with a news_photo or a "NEWS" action only increments the
        // news counter.
        if (news_photo.equalsIgnoreCase("") && !clickAction.equalsIgnoreCase("NEWS")) {
            if (title.equalsIgnoreCase("Meet Start")) {
                // While the schedule fragment held by Mediator is not shown (gone, or the app in
                // the background), the user is told by notification; otherwise the fragment
                // reloads itself and nothing is posted.
                if (Mediator.mySchedulePlan121Fragment == null || !Mediator.mySchedulePlan121Fragment.isResumed()) {
                    bigTextNotification(title, body, user_profile, clickAction);
                } else {
                    Mediator.mySchedulePlan121Fragment.refresh();
                }

            } else if (title.equalsIgnoreCase("Meet End")) {
                if (Mediator.mySchedulePlan121Fragment == null || !Mediator.mySchedulePlan121Fragment.isResumed()) {
                    bigTextNotification(title, body, user_profile, clickAction);
                } else {
                    Mediator.mySchedulePlan121Fragment.refresh();
                }
            } else if (title.equalsIgnoreCase("logout")) {
                // Clears every stored preference, then opens SplashActivity as the root of a fresh
                // task. NEW_TASK is required when a service starts an activity, and CLEAR_TASK
                // drops the screens already open.
                preferenceManager.clearPreferences();
                Intent intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                if (tab.equalsIgnoreCase("pending_request")) {
                    bigTextNotification(title, body, user_profile, clickAction);
                } else {
                    bigTextNotification(title, body, user_profile, clickAction);
                }
            }

        } else {
            // Starts from the stored count, so a saved 3 becomes 4. News messages show no
            // notification at all.
            int newsCount = preferenceManager.getKeyValueInt("newsCount") + 1;
            preferenceManager.setKeyValueInt("newsCount", newsCount);
        }


    }

    /**
     * Opens DashBoardActivity on tap and posts under id 1, so it replaces only its own earlier
     * notification, not the id 0 ones from the other builders.
     */
    private void sendBigTextNotification(String title, String messageBody, String clickAction) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "channel-01";
        String channelName = "Channel Name";
        int importance;
        // The value is only handed to the channel, which exists from API 26, so wherever a channel
        // is made it is IMPORTANCE_HIGH.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        } else {
            importance = Notification.PRIORITY_DEFAULT;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        Intent intent = new Intent(this, DashBoardActivity.class);
        // FLAG_ONE_SHOT lets the tap fire once, and request code 11 keeps this PendingIntent apart
        // from the code 0 ones below.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 11, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId)

                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(false)
                .setSound(alarmSound)
                .setContentIntent(resultPendingIntent);

        if (notificationManager != null) {
            notificationManager.notify(1, mBuilder.build());
        }
    }


    public void bigTextNotification(String title, String body, String user_profile, String clickAction) {

        // The click_action string becomes the intent action, so a tap opens whichever activity
        // declares that action in its intent filter.
        Intent newsIntent=new Intent(clickAction);
        newsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, messages carrying the same action share one
        // PendingIntent, and its extras are overwritten each time.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0/* Request code */, newsIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The shared field is overwritten on each call, discarding the builder of any earlier
        // notification.
        mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this);
        mBuilder.setSmallIcon(R.drawable.bni);
        mBuilder.setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentText(body)
                .setAutoCancel(true)
                .setLights(0xffff0000, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .setContentIntent(resultPendingIntent);

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From API 26 a notification without a channel is not shown, so the channel is created and
        // set before notify. Re-creating an existing id keeps the importance, lights and vibration
        // it was first given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The pattern alternates off and on times in milliseconds, beginning with a 100 ms
            // pause.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Fixed id 0, so this replaces any earlier notification from this method or from
        // bigImageNotification.
        mNotificationManager.notify(0, mBuilder.build());

    }



    /**
     * Posts a text notification at once, then reposts it with the picture at imageUrl
     * when Volley returns it.
     */
    public void bigImageNotification(String title, String body, String user_profile, String imageUrl) {
        Intent intent = new Intent(MyFirebaseMessagingService.this, DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0/* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this);
        // The user_profile picture is downloaded and circle-cropped here on the calling thread; an
        // IOException leaves the large icon null.
        mBuilder.setContentTitle(title)
                .setLargeIcon(getBitmapFromURL(user_profile))
                .setContentText(body)
                .setAutoCancel(true)
                .setLights(0xffff0000, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .setSmallIcon(R.drawable.bni)
                .setContentIntent(resultPendingIntent);

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Size limits of 0, 0 ask Volley for the image at full decoded size, and the null config
        // leaves the pixel format to the decoder's default.
        ImageRequest request = new ImageRequest(imageUrl,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap bitmap) {
                        // Reuses the shared mBuilder and posts again under id 0, so the picture
                        // version replaces the text-only one.
                        mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
                        mBuilder.setLargeIcon(bitmap);
                        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        mNotificationManager.notify(0, mBuilder.build());
                    }
                }, 0, 0,
                null,
                new Response.ErrorListener() {
                    // Download errors are ignored, so the text-only notification stays as posted.
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                });
        // The request is queued to run in the background, so the notify below is normally posted
        // first and onResponse replaces it later.
        SingletonRequestQueue.getInstance(MyFirebaseMessagingService.this).addToRequestQueue(request);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        mNotificationManager.notify(0, mBuilder.build());

    }


}
