/*
 * Parses a reply whose "sponsors" array holds flat Sponsor records. Each record ties one sponsor's
 * details to an event through event_id and event_sponsor_selection_id, and to a member through
 * user_id and memberBadge. Unlike the grouped sponsor listing, there is no type level: each entry
 * carries its own contact, social, logo, status and profile fields. Both the response and Sponsor
 * implement Serializable, so an object Gson has filled can also be written and read back with Java
 * serialization.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable only covers fields the class declares or inherits from Serializable superclasses.
 * If CommonResponse is not Serializable, its fields are not written, and it needs an accessible
 * no-arg constructor for reading back. With no serialVersionUID declared, Java derives one from
 * the class's members, so adding or removing a field stops previously written copies from reading
 * back.
 */
public class SingleSponsorResponse  extends CommonResponse implements Serializable{

    /**
     * Null when the key is missing. Writing the whole object also requires the runtime list to be
     * serializable, which holds for the ArrayList Gson creates for a List field.
     */
    @SerializedName("sponsors")
    @Expose
    private List<Sponsor> sponsors = null;

    public List<Sponsor> getSponsors() {
        return sponsors;
    }

    public void setSponsors(List<Sponsor> sponsors) {
        this.sponsors = sponsors;
    }

    /**
     * A Serializable non-static inner class has a hidden reference to an enclosing response, and
     * Java serialization writes whatever that reference points to. The enclosing class must
     * therefore stay Serializable for a Sponsor to be written.
     */
    public class Sponsor implements Serializable {

        /**
         * The event id and the selection id are separate keys, both kept as Strings, so numeric
         * JSON ids are stored as text and compared with equals.
         */
        @SerializedName("event_id")
        @Expose
        private String eventId;
        @SerializedName("event_sponsor_selection_id")
        @Expose
        private String eventSponsorSelectionId;
        @SerializedName("sponsor_id")
        @Expose
        private String sponsorId;
        @SerializedName("sponsor_title")
        @Expose
        private String sponsorTitle;
        @SerializedName("sponsor_name")
        @Expose
        private String sponsorName;
        @SerializedName("sponsor_chapter")
        @Expose
        private String sponsorChapter;
        @SerializedName("sponsor_business_name")
        @Expose
        private String sponsorBusinessName;
        @SerializedName("sponsor_description")
        @Expose
        private String sponsorDescription;
        @SerializedName("sponsor_mobile")
        @Expose
        private String sponsorMobile;
        @SerializedName("sponsor_mail")
        @Expose
        private String sponsorMail;
        @SerializedName("sponsor_address")
        @Expose
        private String sponsorAddress;
        @SerializedName("sponsor_fb_url")
        @Expose
        private String sponsorFbUrl;
        @SerializedName("sponsor_google_url")
        @Expose
        private String sponsorGoogleUrl;
        @SerializedName("sponsor_website_url")
        @Expose
        private String sponsorWebsiteUrl;
        /**
         * The key is matched exactly as spelled and is the same key the grouped sponsor listing
         * uses.
         */
        @SerializedName("sponsor_linekdin_url")
        @Expose
        private String sponsorLinekdinUrl;
        @SerializedName("sponsor_logo")
        @Expose
        private String sponsorLogo;
        @SerializedName("sponsor_status")
        @Expose
        private String sponsorStatus;
        /**
         * Sits after the status fields here, unlike in the grouped listing. Gson matches by key,
         * so field order has no effect on parsing.
         */
        @SerializedName("sponsor_profile")
        @Expose
        private String sponsorProfile;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("memberBadge")
        @Expose
        private String memberBadge;

        /**
         * Getter order does not follow field order. Gson and Java serialization both work on
         * fields, so the accessors can be arranged freely.
         */
        public String getEventSponsorSelectionId() {
            return eventSponsorSelectionId;
        }

        public void setEventSponsorSelectionId(String eventSponsorSelectionId) {
            this.eventSponsorSelectionId = eventSponsorSelectionId;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }
        public String getSponsorId() {
            return sponsorId;
        }

        public void setSponsorId(String sponsorId) {
            this.sponsorId = sponsorId;
        }

        public String getSponsorTitle() {
            return sponsorTitle;
        }

        public void setSponsorTitle(String sponsorTitle) {
            this.sponsorTitle = sponsorTitle;
        }

        public String getSponsorName() {
            return sponsorName;
        }

        public void setSponsorName(String sponsorName) {
            this.sponsorName = sponsorName;
        }

        public String getSponsorChapter() {
            return sponsorChapter;
        }

        public void setSponsorChapter(String sponsorChapter) {
            this.sponsorChapter = sponsorChapter;
        }

        public String getSponsorBusinessName() {
            return sponsorBusinessName;
        }

        public void setSponsorBusinessName(String sponsorBusinessName) {
            this.sponsorBusinessName = sponsorBusinessName;
        }

        public String getSponsorDescription() {
            return sponsorDescription;
        }

        public void setSponsorDescription(String sponsorDescription) {
            this.sponsorDescription = sponsorDescription;
        }

        public String getSponsorMobile() {
            return sponsorMobile;
        }

        public void setSponsorMobile(String sponsorMobile) {
            this.sponsorMobile = sponsorMobile;
        }

        public String getSponsorMail() {
            return sponsorMail;
        }

        public void setSponsorMail(String sponsorMail) {
            this.sponsorMail = sponsorMail;
        }

        public String getSponsorAddress() {
            return sponsorAddress;
        }

        public void setSponsorAddress(String sponsorAddress) {
            this.sponsorAddress = sponsorAddress;
        }

        public String getSponsorFbUrl() {
            return sponsorFbUrl;
        }

        public void setSponsorFbUrl(String sponsorFbUrl) {
            this.sponsorFbUrl = sponsorFbUrl;
        }

        public String getSponsorGoogleUrl() {
            return sponsorGoogleUrl;
        }

        public void setSponsorGoogleUrl(String sponsorGoogleUrl) {
            this.sponsorGoogleUrl = sponsorGoogleUrl;
        }

        public String getSponsorWebsiteUrl() {
            return sponsorWebsiteUrl;
        }

        public void setSponsorWebsiteUrl(String sponsorWebsiteUrl) {
            this.sponsorWebsiteUrl = sponsorWebsiteUrl;
        }

        public String getSponsorLinekdinUrl() {
            return sponsorLinekdinUrl;
        }

        public void setSponsorLinekdinUrl(String sponsorLinekdinUrl) {
            this.sponsorLinekdinUrl = sponsorLinekdinUrl;
        }

        public String getSponsorLogo() {
            return sponsorLogo;
        }

        public void setSponsorLogo(String sponsorLogo) {
            this.sponsorLogo = sponsorLogo;
        }

        public String getSponsorStatus() {
            return sponsorStatus;
        }

        public void setSponsorStatus(String sponsorStatus) {
            this.sponsorStatus = sponsorStatus;
        }

        public String getSponsorProfile() {
            return sponsorProfile;
        }

        public void setSponsorProfile(String sponsorProfile) {
            this.sponsorProfile = sponsorProfile;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMemberBadge() {
            return memberBadge;
        }

        public void setMemberBadge(String memberBadge) {
            this.memberBadge = memberBadge;
        }
    }
}
