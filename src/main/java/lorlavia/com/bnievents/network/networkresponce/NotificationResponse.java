/*
 * A member's notifications, newest first.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse extends CommonResponse {

    /**
     * Null when the reply has no notification key. Gson keeps the array's order, so the list is in
     * whatever order the server sends.
     */
    @SerializedName("notification")
    @Expose
    private List<Notification> notification = null;

    public List<Notification> getNotification() {
        return notification;
    }

    public class Notification {

        /**
         * A string id; callers compare it as text.
         */
        @SerializedName("notification_id")
        @Expose
        private String notificationId;
        @SerializedName("notification_title")
        @Expose
        private String notificationTitle;
        @SerializedName("notification_description")
        @Expose
        private String notificationDescription;
        /**
         * The server's date text, not parsed. Sorting or formatting it needs a parse with the
         * server's format first.
         */
        @SerializedName("created_date")
        @Expose
        private String createdDate;

        public String getNotificationId() {
            return notificationId;
        }

        public String getNotificationTitle() {
            return notificationTitle;
        }

        public String getNotificationDescription() {
            return notificationDescription;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
