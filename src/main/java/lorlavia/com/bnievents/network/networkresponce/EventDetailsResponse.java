/*
 * One event with its sub-events, keyed like the event list.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The event's fields sit at the top level of the reply, next to the success and message fields it
 * inherits, not in a nested object.
 */
public class EventDetailsResponse extends CommonResponse {

    @SerializedName("event_name")
    @Expose
    private String eventName;
    @SerializedName("event_description")
    @Expose
    private String eventDescription;
    @SerializedName("event_photo")
    @Expose
    private String eventPhoto;
    /**
     * Null when the reply has no "sub_events" key. An empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("sub_events")
    @Expose
    private List<SubEvent> subEvents = null;

    public String getEventName() {
        return eventName;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public String getEventPhoto() {
        return eventPhoto;
    }

    public List<SubEvent> getSubEvents() {
        return subEvents;
    }

    /**
     * One dated session of the event. Every field is a plain string as sent.
     */
    public class SubEvent {

        @SerializedName("sub_event_name")
        @Expose
        private String subEventName;
        /**
         * The date and time are kept as the server's text and never parsed, so their format is
         * whatever the server sends.
         */
        @SerializedName("sub_event_date")
        @Expose
        private String subEventDate;
        @SerializedName("sub_event_time")
        @Expose
        private String subEventTime;
        @SerializedName("sub_event_place")
        @Expose
        private String subEventPlace;
        @SerializedName("sub_event_place_map")
        @Expose
        private String subEventPlaceMap;

        public String getSubEventName() {
            return subEventName;
        }

        public String getSubEventDate() {
            return subEventDate;
        }

        public String getSubEventTime() {
            return subEventTime;
        }

        public String getSubEventPlace() {
            return subEventPlace;
        }

        public String getSubEventPlaceMap() {
            return subEventPlaceMap;
        }
    }
}
