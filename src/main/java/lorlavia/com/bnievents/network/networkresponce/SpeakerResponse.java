/*
 * Holds the parsed speaker-list reply. Gson fills the inherited CommonResponse fields and a list
 * of Speaker objects, and each Speaker can carry its own list of OneToOne entries from the nested
 * onetoone_time array. Every field is bound to a JSON key through @SerializedName, so Java names
 * can be renamed freely but the key strings must stay exactly as the reply spells them. The
 * classes only store values; no method here checks, converts or derives anything.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpeakerResponse extends CommonResponse{

    @SerializedName("speakers")
    @Expose
    private List<Speaker> speakers = null;

    public List<Speaker> getSpeakers() {
        return speakers;
    }

    public void setSpeakers(List<Speaker> speakers) {
        this.speakers = speakers;
    }


    /**
     * One element of the speakers array. Its string fields keep whatever text the reply holds, and
     * a missing key leaves that field null.
     */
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
        @SerializedName("speaker_timings")
        @Expose
        private String speakerTimings;
        @SerializedName("speaker_bio")
        @Expose
        private String speakerBio;
        /**
         * Held as a String, so any arithmetic or numeric comparison on the count needs parsing
         * first.
         */
        @SerializedName("total_going")
        @Expose
        private String totalGoing;
        /**
         * Primitive, so a reply without the going key reads as false, never null.
         */
        @SerializedName("going")
        @Expose
        private boolean going;
        @SerializedName("speaker_going_id")
        @Expose
        private String speakerGoingId;
        /**
         * Reads the same onetoone key name that OneToOne reads, but at the speaker level rather
         * than inside each onetoone_time entry.
         */
        @SerializedName("onetoone")
        @Expose
        private boolean oneToOne;

        /**
         * Null, not an empty list, when onetoone_time is absent from the reply.
         */
        @SerializedName("onetoone_time")
        @Expose
        private List<OneToOne> oneToOneTime = null;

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

        public boolean isGoing() {
            return going;
        }

        public void setGoing(boolean going) {
            this.going = going;
        }

        public String getSpeakerGoingId() {
            return speakerGoingId;
        }

        public void setSpeakerGoingId(String speakerGoingId) {
            this.speakerGoingId = speakerGoingId;
        }

        public List<OneToOne> getOneToOneTime() {
            return oneToOneTime;
        }

        public void setOneToOneTime(List<OneToOne> oneToOneTime) {
            this.oneToOneTime = oneToOneTime;
        }

        public boolean isOneToOne() {
            return oneToOne;
        }

        public void setOneToOne(boolean oneToOne) {
            this.oneToOne = oneToOne;
        }
    }

    /**
     * One entry of a speaker's onetoone_time array. time is kept as the raw string and is never
     * parsed into a clock value here.
     */
    public class OneToOne {

        @SerializedName("onetoone")
        @Expose
        private boolean onetoone;
        @SerializedName("time")
        @Expose
        private String time;

        public boolean isOnetoone() {
            return onetoone;
        }

        public void setOnetoone(boolean onetoone) {
            this.onetoone = onetoone;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
