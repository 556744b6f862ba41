/*
 * Booked, cancelled or completed 1-2-1 meetings with the other member. startTime is "" until
 * the meeting starts; event_start_date and today let the app allow a start on the event date only.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Carries the same member fields as MyPlan121Response's inner class plus meeting details. The two
 * inner classes share a name but are different types, so one cannot stand in for the other.
 */
public class MyPlan121ScheduleResponse extends CommonResponse {

    /**
     * Null when the reply has no myPlan121 key.
     */
    @SerializedName("myPlan121")
    @Expose
    private List<MyPlan121> myPlan121 = null;

    public List<MyPlan121> getMyPlan121() {
        return myPlan121;
    }

    public class MyPlan121 {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("fullName")
        @Expose
        private String fullName;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("chapterName")
        @Expose
        private String chapterName;
        @SerializedName("businessCategory")
        @Expose
        private String businessCategory;
        @SerializedName("profile")
        @Expose
        private String profile;
        @SerializedName("memberBadge")
        @Expose
        private String memberBadge;
        @SerializedName("time_slot")
        @Expose
        private String timeSlot;
        @SerializedName("request_id")
        @Expose
        private String requestId;
        /**
         * A second id kept alongside request_id under its own key; the code does not treat the two
         * as interchangeable.
         */
        @SerializedName("onetoone_id")
        @Expose
        private String onetooneId;
        /**
         * sender and receiver are both raw strings; nothing in this class tells which one is the
         * signed-in member.
         */
        @SerializedName("sender")
        @Expose
        private String sender;
        @SerializedName("receiver")
        @Expose
        private String receiver;
        /**
         * Text as sent, not a number.
         */
        @SerializedName("table_no")
        @Expose
        private String tableNo;
        @SerializedName("sponsor_title")
        @Expose
        private String sponsorTitle;
        /**
         * A missing key leaves this null rather than "", so a check for a meeting that has not
         * started should handle both.
         */
        @SerializedName("startTime")
        @Expose
        private String startTime;
        @SerializedName("endTime")
        @Expose
        private String endTime;
        /**
         * Both dates come from the server as strings. A date check built on them therefore uses
         * the server's "today" rather than the device clock.
         */
        @SerializedName("event_start_date")
        @Expose
        private String eventStartDate;
        @SerializedName("today")
        @Expose
        private String today;
        @SerializedName("cancel_reason")
        @Expose
        private String cancelReason;
        /**
         * noOfReferrals is a string, and Integer.parseInt throws on null or "", so check it before
         * converting.
         */
        @SerializedName("referrals")
        @Expose
        private String referrals;
        /**
         * Held as text; any arithmetic needs a parse first.
         */
        @SerializedName("no_of_referrals")
        @Expose
        private String noOfReferrals;

        public String getUserId() {
            return userId;
        }

        public String getFullName() {
            return fullName;
        }

        public String getEmail() {
            return email;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getBusinessCategory() {
            return businessCategory;
        }

        public String getProfile() {
            return profile;
        }

        public String getMemberBadge() {
            return memberBadge;
        }

        public String getTimeSlot() {
            return timeSlot;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getOnetooneId() {
            return onetooneId;
        }

        public String getSender() {
            return sender;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getTableNo() {
            return tableNo;
        }

        public String getSponsorTitle() {
            return sponsorTitle;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEventStartDate() {
            return eventStartDate;
        }

        public String getToday() {
            return today;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public String getReferrals() {
            return referrals;
        }

        public String getNoOfReferrals() {
            return noOfReferrals;
        }
    }
}
