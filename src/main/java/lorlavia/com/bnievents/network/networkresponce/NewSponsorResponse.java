/*
 * Holds a sponsor-listing reply as Gson parses it. The top-level "sponsors" array becomes a list
 * of Sponsor groups. Each group carries a type id, name and status, plus a nested "sponsorsImages"
 * array of SponsorsImage entries, each with one sponsor's contact, social, logo and status values.
 * Data moves one way: Gson fills the fields by reflection, callers read them through the getters,
 * and the setters only replace whole values. Any key may be missing from the reply, so any field,
 * both lists included, can be null and must be checked at each of the two levels.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewSponsorResponse extends CommonResponse {

    @SerializedName("sponsors")
    @Expose
    private List<Sponsor> sponsors = null;

    /**
     * Returns the stored list itself rather than a copy, so entries a caller adds or removes are
     * seen by every later caller.
     */
    public List<Sponsor> getSponsors() {
        return sponsors;
    }

    public void setSponsors(List<Sponsor> sponsors) {
        this.sponsors = sponsors;
    }


    /**
     * Non-static inner class, so code that builds one by hand needs an enclosing response, as in
     * response.new Sponsor(). Each instance pairs one type's id, name and status with the list of
     * entries under it.
     */
    public class Sponsor {

        @SerializedName("sponsor_type_id")
        @Expose
        private String sponsorTypeId;
        @SerializedName("sponsor_type_name")
        @Expose
        private String sponsorTypeName;
        /**
         * Kept as raw text. Nothing here converts or checks it, so any meaning of its values is
         * decided by the reading code.
         */
        @SerializedName("sponsor_type_status")
        @Expose
        private String sponsorTypeStatus;
        /**
         * Null when the group has no "sponsorsImages" key, so a Sponsor can arrive with a type
         * name but no entries.
         */
        @SerializedName("sponsorsImages")
        @Expose
        private List<SponsorsImage> sponsorsImages = null;

        public String getSponsorTypeId() {
            return sponsorTypeId;
        }

        public void setSponsorTypeId(String sponsorTypeId) {
            this.sponsorTypeId = sponsorTypeId;
        }

        public String getSponsorTypeName() {
            return sponsorTypeName;
        }

        public void setSponsorTypeName(String sponsorTypeName) {
            this.sponsorTypeName = sponsorTypeName;
        }

        public String getSponsorTypeStatus() {
            return sponsorTypeStatus;
        }

        public void setSponsorTypeStatus(String sponsorTypeStatus) {
            this.sponsorTypeStatus = sponsorTypeStatus;
        }

        public List<SponsorsImage> getSponsorsImages() {
            return sponsorsImages;
        }

        public void setSponsorsImages(List<SponsorsImage> sponsorsImages) {
            this.sponsorsImages = sponsorsImages;
        }

    }

    /**
     * Also a non-static inner class, declared beside Sponsor rather than inside it. In this file
     * it is referenced only by Sponsor's list, and every value it holds, ids and URLs included, is
     * a String.
     */
    public class SponsorsImage {

        /**
         * Ids are Strings, so compare them with equals, not ==. Gson's String reading also accepts
         * a JSON number and stores its text, so 7 becomes "7".
         */
        @SerializedName("sponsor_id")
        @Expose
        private String sponsorId;
        @SerializedName("sponsor_title")
        @Expose
        private String sponsorTitle;
        @SerializedName("sponsor_profile")
        @Expose
        private String sponsorProfile;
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
         * The key is matched letter for letter, spelling included, so it must stay exactly as the
         * server sends it.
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

        public String getSponsorProfile() {
            return sponsorProfile;
        }

        public void setSponsorProfile(String sponsorProfile) {
            this.sponsorProfile = sponsorProfile;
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

    }

}
