/*
 * 1-2-1 requests received or sent, each with the other member and the asked time slot.
 * request_status: "0" pending, "1" approved, "2" rejected, "3" auto rejected.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPlan121Response extends CommonResponse {

    /**
     * Stays null when the reply has no myPlan121 key, so callers must check for null before
     * iterating.
     */
    @SerializedName("myPlan121")
    @Expose
    private List<MyPlan121> myPlan121 = null;

    public List<MyPlan121> getMyPlan121() {
        return myPlan121;
    }

    public class MyPlan121 {

        /**
         * The other member's id, kept separate from requestId, which identifies the request
         * itself.
         */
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
        /**
         * Kept as the server's text and not parsed here.
         */
        @SerializedName("time_slot")
        @Expose
        private String timeSlot;
        @SerializedName("request_id")
        @Expose
        private String requestId;
        /**
         * Kept as a string, so callers compare codes with string equality rather than parsing them
         * into a number.
         */
        @SerializedName("request_status")
        @Expose
        private String requestStatus;
        /**
         * A primitive, so a reply without this key leaves it false, and a missing value looks the
         * same as false.
         */
        @SerializedName("speaker_going")
        @Expose
        private boolean speakerGoing;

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

        public String getRequestStatus() {
            return requestStatus;
        }

        /**
         * Also false when the key was absent from the reply.
         */
        public boolean isSpeakerGoing() {
            return speakerGoing;
        }
    }
}
