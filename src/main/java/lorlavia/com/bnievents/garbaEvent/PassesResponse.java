/*
 * Gson model for the pass catalogue reply: it extends CommonResponse with the list of passes on
 * sale and some counters. Gson sets the fields straight from the JSON keys named in
 * @SerializedName; the accessors only read and write them. Passes entries are the rows
 * PassListAdapter shows and hands to its click listener. passChargeId, passStatus and
 * passPurchaseQty travel with each entry though that adapter does not display them.
 */
package lorlavia.com.bnievents.garbaEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorlavia.com.bnievents.network.networkresponce.CommonResponse;

public class PassesResponse extends CommonResponse {

    /**
     * Null when the key is absent; PassListAdapter calls size() on its list, so a null must be
     * replaced or checked first.
     */
    @SerializedName("passes")
    @Expose
    private List<Passes> passes = null;
    /**
     * Both counters stay text as sent; parse them before doing arithmetic, for example
     * Integer.parseInt on "12".
     */
    @SerializedName("availablePasses")
    @Expose
    private String availablePasses;
    @SerializedName("totalPasses")
    @Expose
    private String totalPasses;
    /**
     * A primitive, so it is false when missing. The setter drops the "is" prefix
     * (setMemberPassPurchased) while the getter keeps it.
     */
    @SerializedName("isMemberPassPurchased")
    @Expose
    private boolean isMemberPassPurchased;
    /**
     * A primitive int, so a reply without maxPass reads as 0.
     */
    @SerializedName("maxPass")
    @Expose
    private int maxPass;

    public List<Passes> getPasses() {
        return passes;
    }

    public void setPasses(List<Passes> passes) {
        this.passes = passes;
    }

    public String getAvailablePasses() {
        return availablePasses;
    }

    public void setAvailablePasses(String availablePasses) {
        this.availablePasses = availablePasses;
    }

    public String getTotalPasses() {
        return totalPasses;
    }

    public void setTotalPasses(String totalPasses) {
        this.totalPasses = totalPasses;
    }

    public boolean isMemberPassPurchased() {
        return isMemberPassPurchased;
    }

    public void setMemberPassPurchased(boolean memberPassPurchased) {
        isMemberPassPurchased = memberPassPurchased;
    }

    public int getMaxPass() {
        return maxPass;
    }

    public void setMaxPass(int maxPass) {
        this.maxPass = maxPass;
    }

    /**
     * A non-static inner class; creating one by hand needs an enclosing PassesResponse instance.
     */
    public class Passes {

        @SerializedName("pass_type")
        @Expose
        private String passType;
        @SerializedName("pass_capacity")
        @Expose
        private String passCapacity;
        /**
         * Text, not a number: PassListAdapter appends ".00" to it unchanged.
         */
        @SerializedName("pass_charge")
        @Expose
        private String passCharge;
        @SerializedName("pass_charge_id")
        @Expose
        private String passChargeId;
        @SerializedName("pass_status")
        @Expose
        private String passStatus;
        @SerializedName("event_date")
        @Expose
        private String eventDate;
        @SerializedName("event_time")
        @Expose
        private String eventTime;
        /**
         * Also text, like the other numeric-looking fields here.
         */
        @SerializedName("pass_purchase_qty")
        @Expose
        private String passPurchaseQty;

        public String getPassChargeId() {
            return passChargeId;
        }

        public void setPassChargeId(String passChargeId) {
            this.passChargeId = passChargeId;
        }

        public String getPassType() {
            return passType;
        }

        public void setPassType(String passType) {
            this.passType = passType;
        }

        public String getPassCharge() {
            return passCharge;
        }

        public void setPassCharge(String passCharge) {
            this.passCharge = passCharge;
        }

        public String getPassCapacity() {
            return passCapacity;
        }

        public void setPassCapacity(String passCapacity) {
            this.passCapacity = passCapacity;
        }

        public String getPassPurchaseQty() {
            return passPurchaseQty;
        }

        public void setPassPurchaseQty(String passPurchaseQty) {
            this.passPurchaseQty = passPurchaseQty;
        }

        public String getPassStatus() {
            return passStatus;
        }

        public void setPassStatus(String passStatus) {
            this.passStatus = passStatus;
        }

        public String getEventDate() {
            return eventDate;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public String getEventTime() {
            return eventTime;
        }

        public void setEventTime(String eventTime) {
            this.eventTime = eventTime;
        }

    }


}
