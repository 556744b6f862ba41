/*
 * Feeds data pushes straight into onMessageReceived and checks the resulting notifications,
 * schedule reload, news counter and logout handling through Robolectric's shadow notification
 * manager. setUp signs in, keeps the preferences for later checks, clears the static
 * Mediator.mySchedulePlan121Fragment and starts the service. push fills the data map, and
 * lastTitle reads the notification with id 0. In the second test the notification count stays at 1
 * across pushes, so those pushes share that entry.
 */
package lorlavia.com.bnievents.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;
import java.util.Map;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.events.mySchedule.MySchedulesActivity;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.splash.SplashActivity;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private PreferenceManager prefs;
    private MyFirebaseMessagingService service;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        prefs = TestSupport.signIn("9876500001");
        // The field is static and would carry over between tests in the same process. Null is the
        // state at app start, with no schedule screen open.
        Mediator.mySchedulePlan121Fragment = null; // as at app start
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Meet Start/End: notified while no schedule is open, the open schedule reloads instead, one in the background notifies again. */
    @Test
    public void meetPushRefreshesTheOpenScheduleElseNotifies() {
        // No schedule screen is open yet, so this push posts a notification.
        push("Meet Start", "MySchedulesActivity", "");
        assertEquals("Meet Start", lastTitle());

        ActivityController<MySchedulesActivity> schedules = Robolectric.buildActivity(MySchedulesActivity.class).setup();
        RecyclerView list = schedules.get().findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The first schedule row starts with an empty start time.
        assertEquals("", startTime(list));
        // Starts the meet through the REST client so the server data changes. The "Meet End" push
        // must then make the open screen reload and show "10:05", while the notification title
        // stays "Meet Start".
        RestClient.createService(RestCall.class, "").startMeet("bniapikey", "startMeet", "1", "10:05", "1", "5")
                .toBlocking().value();
        push("Meet End", "MySchedulesActivity", "");
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null && "10:05".equals(startTime(list)));
        assertEquals("Meet Start", lastTitle());

        // Once paused and stopped, the schedule no longer absorbs the push, and "Meet End" is
        // notified.
        schedules.pause().stop();
        push("Meet End", "MySchedulesActivity", "");
        assertEquals("Meet End", lastTitle());
    }

    /** The refreshed token is kept; other pushes notify with their action; news counts; logout clears and restarts. */
    @Test
    public void tokenNotificationNewsAndLogout() {
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        // onTokenRefresh stores the current instance token under "fcmToken" in the preferences.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), prefs.getKeyValueString("fcmToken"));

        push("New 1-2-1 request", "MyRequestActivity", "");
        assertEquals("New 1-2-1 request", lastTitle());
        Notification shown = notifications.getNotification(0);
        // The notification's content intent carries the push's click_action as its intent action.
        assertEquals("MyRequestActivity", shadowOf(shown.contentIntent).getSavedIntent().getAction());

        push("Post", "MyNewsFeed", "images/post_1.png");
        push("Post", "NEWS", "");
        // Both news pushes, one with a photo and one without, raise newsCount to 2 and post no
        // notification: the count stays at 1 and the title is unchanged.
        assertEquals(2, prefs.getKeyValueInt("newsCount"));
        assertEquals(1, notifications.size());
        assertEquals("New 1-2-1 request", lastTitle());

        push("logout", "", "");
        Intent splash = shadowOf(service).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is needed because the splash screen is started from a service
        // rather than an activity.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The logout push also clears the registered user id and the stored token.
        assertNull(prefs.getRegisteredUserId());
        assertNull(prefs.getKeyValueString("fcmToken"));
    }

    /**
     * Every key is set, even when empty, and the body is derived from the title.
     */
    private void push(String title, String clickAction, String newsPhoto) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("body", title + " for Asha");
        data.put("click_action", clickAction);
        data.put("tag", "push");
        data.put("tab", "");
        data.put("user_profile", "");
        data.put("news_photo", newsPhoto);
        service.onMessageReceived(new RemoteMessage(data));
    }

    private String lastTitle() {
        return notifications.getNotification(0).extras.getString(Notification.EXTRA_TITLE);
    }

    private static String startTime(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStart)).getText().toString();
    }
}
