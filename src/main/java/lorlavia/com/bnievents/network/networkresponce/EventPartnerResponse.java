/*
 * Models the reply listing event partners. Gson turns the "eventPartners" array into EventPartner
 * objects, each holding the partner's ids, name, profile, category and badge as raw strings. The
 * list sits beside the fields inherited from CommonResponse, and no method here converts, sorts or
 * checks any value.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventPartnerResponse extends CommonResponse{

    /**
     * Null when "eventPartners" is missing from the reply, so callers check it before looping; an
     * empty array gives an empty list instead.
     */
    @SerializedName("eventPartners")
    @Expose
    private List<EventPartner> eventPartners = null;

    public List<EventPartner> getEventPartners() {
        return eventPartners;
    }

    public void setEventPartners(List<EventPartner> eventPartners) {
        this.eventPartners = eventPartners;
    }

    public class EventPartner {

        /**
         * Each partner has two ids: user_id and event_partner_id map to separate fields, and
         * neither is derived from the other.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("event_partner_id")
        @Expose
        private String eventPartnerId;
        @SerializedName("fullName")
        @Expose
        private String fullName;
        @SerializedName("profile")
        @Expose
        private String profile;
        /**
         * The category is free text here, so grouping partners by it is left to callers, as is
         * handling a null when the key is omitted.
         */
        @SerializedName("partner_category")
        @Expose
        private String partnerCategory;
        /**
         * Read as a string and returned unchanged by getMemberBadge, with no check against a known
         * set of badges.
         */
        @SerializedName("memberBadge")
        @Expose
        private String memberBadge;

        public String getEventPartnerId() {
            return eventPartnerId;
        }

        public void setEventPartnerId(String eventPartnerId) {
            this.eventPartnerId = eventPartnerId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }


        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getPartnerCategory() {
            return partnerCategory;
        }

        public void setPartnerCategory(String partnerCategory) {
            this.partnerCategory = partnerCategory;
        }

        public String getMemberBadge() {
            return memberBadge;
        }

        public void setMemberBadge(String memberBadge) {
            this.memberBadge = memberBadge;
        }
    }
}
