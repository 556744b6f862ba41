/*
 * Parses the time-slot reply for booking. It holds the inherited CommonResponse fields, a
 * TimeSlots list and three top-level values about the caller's own booking. Each TimeSlot carries
 * flags for its state and two nested lists: SpeakerTiming entries that pair a speaker id with
 * timings, and MyTimings entries that pair a slot string with a request id. All values arrive
 * through Gson via the @SerializedName keys; isMyBooked reads a missing myBooked as false.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeSlotResponse extends CommonResponse {

    /**
     * The key begins with a capital T unlike the other keys; Gson matches case exactly, so it must
     * stay as written. Null when absent.
     */
    @SerializedName("TimeSlots")
    @Expose
    private List<TimeSlot> timeSlots = null;

    @SerializedName("myBookedTime")
    @Expose
    private String myBookedTime;

    /**
     * Boxed Boolean, so it stays null when the reply omits myBooked, unlike the primitive flags
     * inside TimeSlot.
     */
    @SerializedName("myBooked")
    @Expose
    private Boolean myBooked;

    /**
     * Top-level request id, distinct from the request_id carried by each MyTimings entry.
     */
    @SerializedName("request_id")
    @Expose
    private String requestId;

    public List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public void setTimeSlots(List<TimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public String getMyBookedTime() {
        return myBookedTime;
    }

    public void setMyBookedTime(String myBookedTime) {
        this.myBookedTime = myBookedTime;
    }

    public boolean isMyBooked() {
        return myBooked != null && myBooked;
    }

    /**
     * Both setMyBooked overloads write the same field; this primitive one always leaves it
     * non-null.
     */
    public void setMyBooked(boolean myBooked) {
        this.myBooked = myBooked;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Returns the boxed value as stored, so it is null if the reply had no myBooked key.
     */
    public Boolean getMyBooked() {
        return myBooked;
    }

    public void setMyBooked(Boolean myBooked) {
        this.myBooked = myBooked;
    }


    /**
     * One bookable slot. timeSlot is the raw slot text, and the flags below describe its state for
     * the current reply.
     */
    public class TimeSlot {

        @SerializedName("time_slot_id")
        @Expose
        private String timeSlotId;
        @SerializedName("time_slot")
        @Expose
        private String timeSlot;
        /**
         * The four flags are primitives, so any flag missing from the reply reads as false.
         */
        @SerializedName("booked")
        @Expose
        private boolean booked;
        @SerializedName("speaker_going")
        @Expose
        private boolean speakerGoing;
        @SerializedName("bookAccepted")
        @Expose
        private boolean bookAccepted;
        @SerializedName("myTime")
        @Expose
        private boolean myTime;
        /**
         * Both nested lists stay null, not empty, when their keys are absent.
         */
        @SerializedName("speakerTiming")
        @Expose
        private List<SpeakerTiming> speakerTiming = null;
        @SerializedName("myTimings")
        @Expose
        private List<MyTimings> myTimings = null;

        public String getTimeSlotId() {
            return timeSlotId;
        }

        public void setTimeSlotId(String timeSlotId) {
            this.timeSlotId = timeSlotId;
        }

        public String getTimeSlot() {
            return timeSlot;
        }

        public void setTimeSlot(String timeSlot) {
            this.timeSlot = timeSlot;
        }

        public boolean isBooked() {
            return booked;
        }

        public void setBooked(boolean booked) {
            this.booked = booked;
        }

        public List<SpeakerTiming> getSpeakerTiming() {
            return speakerTiming;
        }

        public void setSpeakerTiming(List<SpeakerTiming> speakerTiming) {
            this.speakerTiming = speakerTiming;
        }

        public boolean isBookAccepted() {
            return bookAccepted;
        }

        public void setBookAccepted(boolean bookAccepted) {
            this.bookAccepted = bookAccepted;
        }

        public List<MyTimings> getMyTimings() {
            return myTimings;
        }

        public void setMyTimings(List<MyTimings> myTimings) {
            this.myTimings = myTimings;
        }

        public boolean isSpeakerGoing() {
            return speakerGoing;
        }

        public void setSpeakerGoing(boolean speakerGoing) {
            this.speakerGoing = speakerGoing;
        }

        public boolean isMyTime() {
            return myTime;
        }

        public void setMyTime(boolean myTime) {
            this.myTime = myTime;
        }
    }

    /**
     * One entry of a slot's myTimings array, pairing a slot string with the request id it belongs
     * to.
     */
    public class MyTimings {
        @SerializedName("time_slot")
        @Expose
        private String timeSlot;

        @SerializedName("request_id")
        @Expose
        private String requestId;

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getTimeSlot() {
            return timeSlot;
        }

        public void setTimeSlot(String timeSlot) {
            this.timeSlot = timeSlot;
        }
    }

    /**
     * One entry of a slot's speakerTiming array. speaker_id matches the key used in
     * SpeakerResponse.Speaker, and both values are plain strings.
     */
    public class SpeakerTiming {
        @SerializedName("speaker_id")
        @Expose
        private String speakerId;

        @SerializedName("speaker_timings")
        @Expose
        private String speakerTimings;

        public String getSpeakerId() {
            return speakerId;
        }

        public void setSpeakerId(String speakerId) {
            this.speakerId = speakerId;
        }

        public String getSpeakerTimings() {
            return speakerTimings;
        }

        public void setSpeakerTimings(String speakerTimings) {
            this.speakerTimings = speakerTimings;
        }
    }

}
