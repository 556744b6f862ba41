/*
 * A member's transactions, as the invoice rows show them: the date, the event's name and the amount.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransectionResponse extends CommonResponse {

    @SerializedName("transection")
    @Expose
    private List<Transection> transection = null;

    public List<Transection> getTransection() {
        return transection;
    }

    public class Transection {

        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("event_name")
        @Expose
        private String eventName;
        @SerializedName("transection_amount")
        @Expose
        private String transectionAmount;

        public String getCreatedDate() {
            return createdDate;
        }

        public String getEventName() {
            return eventName;
        }

        public String getTransectionAmount() {
            return transectionAmount;
        }
    }
}
