/*
 * Models the reply that lists speakers. Gson maps the "speakers" array to Speaker objects that
 * hold profile text, timings, a going count and the current entry's going flag. Most values are
 * strings returned as parsed, while going is the one primitive boolean and so always has a value.
 * No method here updates the count when the flag changes, so code that toggles going must adjust
 * totalGoing itself if the two should agree.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MySpeakerResponse extends CommonResponse {


    /**
     * Null when the "speakers" key is missing from the reply.
     */
    @SerializedName("speakers")
    @Expose
    private List<Speaker> speakers = null;

    public List<Speaker> getSpeakers() {
        return speakers;
    }

    public void setSpeakers(List<Speaker> speakers) {
        this.speakers = speakers;
    }

    public class Speaker {

        @SerializedName("speaker_id")
        @Expose
        private String speakerId;

        @SerializedName("speaker_name")
        @Expose
        private String speakerName;

        @SerializedName("speaker_company")
        @Expose
        private String speakerCompany;

        @SerializedName("speaker_profile")
        @Expose
        private String speakerProfile;

        @SerializedName("speaker_designation")
        @Expose
        private String speakerDesignation;

        @SerializedName("speaker_bio")
        @Expose
        private String speakerBio;

        /**
         * Timings are one free-text string and are not split into start and end.
         */
        @SerializedName("speaker_timings")
        @Expose
        private String speakerTimings;

        /**
         * A count kept as text, so adding one after a local toggle means parsing it and converting
         * back; for example, Integer.parseInt("12") + 1 gives 13, and String.valueOf(13) stores
         * "13".
         */
        @SerializedName("total_going")
        @Expose
        private String totalGoing;

        /**
         * Separate from speaker_id and user_id: the three ids are independent keys, and nothing
         * here derives one from another.
         */
        @SerializedName("speaker_going_id")
        @Expose
        private String speakerGoingId;

        @SerializedName("user_id")
        @Expose
        private String userId;

        /**
         * A primitive, so a reply without "going" leaves it false rather than null; it is true
         * only when the reply says so.
         */
        @SerializedName("going")
        @Expose
        private boolean going;

        public String getSpeakerId() {
            return speakerId;
        }

        public void setSpeakerId(String speakerId) {
            this.speakerId = speakerId;
        }

        public String getSpeakerName() {
            return speakerName;
        }

        public void setSpeakerName(String speakerName) {
            this.speakerName = speakerName;
        }

        public String getSpeakerCompany() {
            return speakerCompany;
        }

        public void setSpeakerCompany(String speakerCompany) {
            this.speakerCompany = speakerCompany;
        }

        public String getSpeakerProfile() {
            return speakerProfile;
        }

        public void setSpeakerProfile(String speakerProfile) {
            this.speakerProfile = speakerProfile;
        }

        public String getSpeakerDesignation() {
            return speakerDesignation;
        }

        public void setSpeakerDesignation(String speakerDesignation) {
            this.speakerDesignation = speakerDesignation;
        }

        public String getSpeakerTimings() {
            return speakerTimings;
        }

        public void setSpeakerTimings(String speakerTimings) {
            this.speakerTimings = speakerTimings;
        }

        public String getSpeakerBio() {
            return speakerBio;
        }

        public void setSpeakerBio(String speakerBio) {
            this.speakerBio = speakerBio;
        }

        public String getTotalGoing() {
            return totalGoing;
        }

        public void setTotalGoing(String totalGoing) {
            this.totalGoing = totalGoing;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSpeakerGoingId() {
            return speakerGoingId;
        }

        public void setSpeakerGoingId(String speakerGoingId) {
            this.speakerGoingId = speakerGoingId;
        }

        public boolean isGoing() {
            return going;
        }

        /**
         * Changes only the flag and leaves totalGoing and speakerGoingId as they were.
         */
        public void setGoing(boolean going) {
            this.going = going;
        }
    }
}
