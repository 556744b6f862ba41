/*
 * Parses the sponsors reply for an event into three separate tier lists, each read from its own
 * JSON key. All three lists use the same Sponsor element type, which carries the event and sponsor
 * ids, contact details, link URLs, a logo and a status, all as strings. Gson does all the filling
 * through the @SerializedName keys, and the getters hand back the stored lists as they are. A tier
 * is known only by which getter returned it, because nothing inside a Sponsor records its tier.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SponsorsResponse extends CommonResponse{

    /**
     * Each tier list stays null on its own if its key is missing, so one tier can be null while
     * the others hold data; check each before use.
     */
    @SerializedName("titleSponsors")
    @Expose
    private List<Sponsor> titleSponsors = null;
    @SerializedName("associateSponsors")
    @Expose
    private List<Sponsor> associateSponsors = null;
    @SerializedName("platinumSponsors")
    @Expose
    private List<Sponsor> platinumSponsors = null;

    public List<Sponsor> getTitleSponsors() {
        return titleSponsors;
    }

    public void setTitleSponsors(List<Sponsor> titleSponsors) {
        this.titleSponsors = titleSponsors;
    }

    public List<Sponsor> getAssociateSponsors() {
        return associateSponsors;
    }

    public void setAssociateSponsors(List<Sponsor> associateSponsors) {
        this.associateSponsors = associateSponsors;
    }

    public List<Sponsor> getPlatinumSponsors() {
        return platinumSponsors;
    }

    public void setPlatinumSponsors(List<Sponsor> platinumSponsors) {
        this.platinumSponsors = platinumSponsors;
    }

    /**
     * Element type shared by the title, associate and platinum lists. It has no field naming its
     * tier, so moving an object between lists changes its tier with no other trace.
     */
    public class Sponsor {

        /**
         * Id of the link between a sponsor and an event, kept apart from sponsor_id and event_id
         * below.
         */
        @SerializedName("event_sponsor_selection_id")
        @Expose
        private String eventSponsorSelectionId;
        /**
         * Ids are strings here, so comparing them with numeric ids needs conversion first.
         */
        @SerializedName("event_id")
        @Expose
        private String eventId;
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
        /**
         * The contact fields are stored exactly as received; no format check happens in this
         * class.
         */
        @SerializedName("sponsor_mobile")
        @Expose
        private String sponsorMobile;
        @SerializedName("sponsor_mail")
        @Expose
        private String sponsorMail;
        @SerializedName("sponsor_address")
        @Expose
        private String sponsorAddress;
        /**
         * The link fields hold raw strings; nothing here parses them as URLs or checks that they
         * are present.
         */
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
         * Gson matches this key character for character, so it must keep the reply's spelling; any
         * edit to the string leaves the field null.
         */
        @SerializedName("sponsor_linekdin_url")
        @Expose
        private String sponsorLinekdinUrl;
        /**
         * Logo and profile hold whatever string the reply gives; any image loading or path
         * building happens outside this class.
         */
        @SerializedName("sponsor_logo")
        @Expose
        private String sponsorLogo;
        /**
         * Raw status string, left uninterpreted here.
         */
        @SerializedName("sponsor_status")
        @Expose
        private String sponsorStatus;
        @SerializedName("sponsor_profile")
        @Expose
        private String sponsorProfile;
        /**
         * Kept as a string like the other ids, and null when the reply omits it.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;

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

    }
}
