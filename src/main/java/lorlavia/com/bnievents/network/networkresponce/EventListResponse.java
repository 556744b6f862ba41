/*
 * Models the reply that lists events, where each event carries its own list of sub-events. Gson
 * maps the "events" array to Event objects and, inside each one, the "sub_events" array to
 * SubEvent objects, so the data forms a two-level tree of plain string holders. SubEvent is
 * declared beside Event in the outer class rather than inside it. Each SubEvent repeats its
 * parent's event_id, which lets code match a sub-event back to its event. No method here parses,
 * sorts or validates, so every date, coordinate, fee and count stays the text the server sent.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventListResponse extends CommonResponse{

    /**
     * Null when the "events" key is missing, while an empty array yields an empty list, so callers
     * must handle both before looping.
     */
    @SerializedName("events")
    @Expose
    private List<Event> events = null;

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    /**
     * A non-static inner class, so each Event belongs to an enclosing EventListResponse instance.
     * All of its fields are strings apart from subEvents, and each getter returns the stored field
     * directly with no conversion.
     */
    public class Event {

        @SerializedName("event_id")
        @Expose
        private String eventId;
        @SerializedName("event_name")
        @Expose
        private String eventName;
        @SerializedName("event_description")
        @Expose
        private String eventDescription;
        /**
         * Start and end dates are kept as the server's text. Any comparison or display needs
         * parsing with the server's format, which this class does not define.
         */
        @SerializedName("event_start_date")
        @Expose
        private String eventStartDate;
        @SerializedName("event_end_date")
        @Expose
        private String eventEndDate;
        @SerializedName("event_place")
        @Expose
        private String eventPlace;
        /**
         * Kept separately from the lat and long pair, and the class never derives one from the
         * other.
         */
        @SerializedName("event_place_map")
        @Expose
        private String eventPlaceMap;
        /**
         * Latitude and longitude arrive as strings, so a map caller must convert them; for
         * example, Double.parseDouble("19.07") gives 19.07. An absent key leaves null, which
         * parseDouble rejects with a NullPointerException.
         */
        @SerializedName("event_place_lat")
        @Expose
        private String eventPlaceLat;
        @SerializedName("event_place_long")
        @Expose
        private String eventPlaceLong;
        @SerializedName("event_photo")
        @Expose
        private String eventPhoto;
        @SerializedName("event_status")
        @Expose
        private String eventStatus;
        /**
         * Null when "sub_events" is absent. getSubEvents returns this same list, so changes made
         * through it show in the Event.
         */
        @SerializedName("sub_events")
        @Expose
        private List<SubEvent> subEvents = null;

        /**
         * A count held as text, so arithmetic on it needs Integer.parseInt, which throws
         * NumberFormatException for non-numeric input.
         */
        @SerializedName("total_connect")
        @Expose
        private String totalConnect;

        /**
         * Three fixed slots rather than a list, so a caller that wants all of them reads profile1,
         * profile2 and profile3 in turn, and any of them may be null.
         */
        @SerializedName("profile1")
        @Expose
        private String profile1;
        @SerializedName("profile2")
        @Expose
        private String profile2;
        @SerializedName("profile3")
        @Expose
        private String profile3;


        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getEventDescription() {
            return eventDescription;
        }

        public void setEventDescription(String eventDescription) {
            this.eventDescription = eventDescription;
        }

        public String getEventStartDate() {
            return eventStartDate;
        }

        public void setEventStartDate(String eventStartDate) {
            this.eventStartDate = eventStartDate;
        }

        public String getEventEndDate() {
            return eventEndDate;
        }

        public void setEventEndDate(String eventEndDate) {
            this.eventEndDate = eventEndDate;
        }

        public String getEventPlace() {
            return eventPlace;
        }

        public void setEventPlace(String eventPlace) {
            this.eventPlace = eventPlace;
        }

        public String getEventPlaceMap() {
            return eventPlaceMap;
        }

        public void setEventPlaceMap(String eventPlaceMap) {
            this.eventPlaceMap = eventPlaceMap;
        }

        public String getEventPlaceLat() {
            return eventPlaceLat;
        }

        public void setEventPlaceLat(String eventPlaceLat) {
            this.eventPlaceLat = eventPlaceLat;
        }

        public String getEventPlaceLong() {
            return eventPlaceLong;
        }

        public void setEventPlaceLong(String eventPlaceLong) {
            this.eventPlaceLong = eventPlaceLong;
        }

        public String getEventPhoto() {
            return eventPhoto;
        }

        public void setEventPhoto(String eventPhoto) {
            this.eventPhoto = eventPhoto;
        }

        public String getEventStatus() {
            return eventStatus;
        }

        public void setEventStatus(String eventStatus) {
            this.eventStatus = eventStatus;
        }

        public List<SubEvent> getSubEvents() {
            return subEvents;
        }

        public void setSubEvents(List<SubEvent> subEvents) {
            this.subEvents = subEvents;
        }


        public String getTotalConnect() {
            return totalConnect;
        }

        public void setTotalConnect(String totalConnect) {
            this.totalConnect = totalConnect;
        }

        public String getProfile1() {
            return profile1;
        }

        public void setProfile1(String profile1) {
            this.profile1 = profile1;
        }


        public String getProfile2() {
            return profile2;
        }

        public void setProfile2(String profile2) {
            this.profile2 = profile2;
        }


        public String getProfile3() {
            return profile3;
        }

        public void setProfile3(String profile3) {
            this.profile3 = profile3;
        }

    }


    /**
     * Declared as a sibling of Event inside EventListResponse, not nested in Event. A SubEvent
     * therefore has no Java link to its parent Event, and the eventId string is the only tie.
     */
    public class SubEvent {

        @SerializedName("sub_event_id")
        @Expose
        private String subEventId;
        /**
         * Repeats the owning event's event_id, so code can group or match sub-events by comparing
         * it with Event.getEventId.
         */
        @SerializedName("event_id")
        @Expose
        private String eventId;
        /**
         * Date and time come as two separate strings, sub_event_date and sub_event_time, so
         * building one moment needs both.
         */
        @SerializedName("sub_event_date")
        @Expose
        private String subEventDate;
        @SerializedName("sub_event_name")
        @Expose
        private String subEventName;
        @SerializedName("sub_event_description")
        @Expose
        private String subEventDescription;
        @SerializedName("sub_event_type")
        @Expose
        private String subEventType;
        /**
         * Fees stay as text, so a caller summing or comparing fees must parse them and handle
         * non-numeric or missing values itself.
         */
        @SerializedName("sub_event_fees")
        @Expose
        private String subEventFees;
        @SerializedName("sub_event_photo")
        @Expose
        private String subEventPhoto;
        @SerializedName("sub_event_created_by")
        @Expose
        private String subEventCreatedBy;
        @SerializedName("sub_event_created_date")
        @Expose
        private String subEventCreatedDate;
        /**
         * Status strings pass through unchanged; this class gives them no meaning and filters
         * nothing by them.
         */
        @SerializedName("sub_event_status")
        @Expose
        private String subEventStatus;

        @SerializedName("sub_event_time")
        @Expose
        private String subEventTime;

        public String getSubEventId() {
            return subEventId;
        }

        public void setSubEventId(String subEventId) {
            this.subEventId = subEventId;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getSubEventDate() {
            return subEventDate;
        }

        public void setSubEventDate(String subEventDate) {
            this.subEventDate = subEventDate;
        }

        public String getSubEventName() {
            return subEventName;
        }

        public void setSubEventName(String subEventName) {
            this.subEventName = subEventName;
        }

        public String getSubEventDescription() {
            return subEventDescription;
        }

        public void setSubEventDescription(String subEventDescription) {
            this.subEventDescription = subEventDescription;
        }

        public String getSubEventType() {
            return subEventType;
        }

        public void setSubEventType(String subEventType) {
            this.subEventType = subEventType;
        }

        public String getSubEventFees() {
            return subEventFees;
        }

        public void setSubEventFees(String subEventFees) {
            this.subEventFees = subEventFees;
        }

        public String getSubEventPhoto() {
            return subEventPhoto;
        }

        public void setSubEventPhoto(String subEventPhoto) {
            this.subEventPhoto = subEventPhoto;
        }

        public String getSubEventCreatedBy() {
            return subEventCreatedBy;
        }

        public void setSubEventCreatedBy(String subEventCreatedBy) {
            this.subEventCreatedBy = subEventCreatedBy;
        }

        public String getSubEventCreatedDate() {
            return subEventCreatedDate;
        }

        public void setSubEventCreatedDate(String subEventCreatedDate) {
            this.subEventCreatedDate = subEventCreatedDate;
        }

        public String getSubEventStatus() {
            return subEventStatus;
        }

        public void setSubEventStatus(String subEventStatus) {
            this.subEventStatus = subEventStatus;
        }

        public String getSubEventTime() {
            return subEventTime;
        }

        public void setSubEventTime(String subEventTime) {
            this.subEventTime = subEventTime;
        }
    }


}
