/*
 * Gson model for the my-passes reply: a list of passes plus success and message, each filled from
 * the JSON key in its @SerializedName. Gson writes the fields directly, so the getters and setters
 * carry no logic. @Expose only filters fields when the Gson instance is built to require it.
 */
package lorlavia.com.bnievents.garbaEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPassesResponse {

    /**
     * Stays null when the reply has no myPasses key; it must be checked before being handed to
     * MyPassesAdapter, which calls size() on it.
     */
    @SerializedName("myPasses")
    @Expose
    private List<MyPass> myPasses = null;
    /**
     * A boxed Integer, so a missing key gives null rather than 0; null-check before unboxing or
     * compare with equals.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;

    public List<MyPass> getMyPasses() {
        return myPasses;
    }

    public void setMyPasses(List<MyPass> myPasses) {
        this.myPasses = myPasses;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A non-static inner class, so building one by hand needs an enclosing instance (outer.new
     * MyPass()).
     */
    public class MyPass {

        @SerializedName("pass_id")
        @Expose
        private String passId;
        @SerializedName("pass_no")
        @Expose
        private String passNo;
        @SerializedName("qr_code")
        @Expose
        private String qrCode;
        @SerializedName("pass_type")
        @Expose
        private String passType;
        @SerializedName("event_date")
        @Expose
        private String eventDate;
        /**
         * A primitive, so an absent key leaves false, which MyPassesAdapter shows with the
         * verified badge hidden.
         */
        @SerializedName("verified")
        @Expose
        private boolean verified;
        /**
         * Kept as text; MyPassesAdapter puts it into a TextView unchanged.
         */
        @SerializedName("pass_capacity")
        @Expose
        private String passCapacity;

        public String getPassId() {
            return passId;
        }

        public void setPassId(String passId) {
            this.passId = passId;
        }

        public String getPassNo() {
            return passNo;
        }

        public void setPassNo(String passNo) {
            this.passNo = passNo;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getPassType() {
            return passType;
        }

        public void setPassType(String passType) {
            this.passType = passType;
        }

        public String getEventDate() {
            return eventDate;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public String getPassCapacity() {
            return passCapacity;
        }

        public void setPassCapacity(String passCapacity) {
            this.passCapacity = passCapacity;
        }

        public boolean isVerified() {
            return verified;
        }

        public void setVerified(boolean verified) {
            this.verified = verified;
        }
    }
}
