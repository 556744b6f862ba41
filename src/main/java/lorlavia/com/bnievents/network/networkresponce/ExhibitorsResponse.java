/*
 * Models the reply listing exhibitors. Gson maps the "exhibitor" array, whose key is singular
 * although it holds many entries, into Exhibitor objects made of plain strings. Each Exhibitor
 * carries its identity (exhibitor_id, user_id), display data (name, company, profile, badge), a
 * stall number and contact details, all returned exactly as parsed. Beyond this list the class
 * adds nothing to CommonResponse and does no validation, formatting or conversion.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExhibitorsResponse extends CommonResponse{


    /**
     * The JSON key and the field are both singular although the value is an array. It is null when
     * the key is absent and empty when the array is empty.
     */
    @SerializedName("exhibitor")
    @Expose
    private List<Exhibitor> exhibitor = null;

    public List<Exhibitor> getExhibitor() {
        return exhibitor;
    }

    public void setExhibitor(List<Exhibitor> exhibitor) {
        this.exhibitor = exhibitor;
    }

    public class Exhibitor {

        /**
         * exhibitor_id and user_id are separate keys, and nothing here links or derives one from
         * the other.
         */
        @SerializedName("exhibitor_id")
        @Expose
        private String exhibitorId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("profile")
        @Expose
        private String profile;
        /**
         * Held as a string, so stall values with letters or leading zeros are kept as sent;
         * sorting them as text puts "10" before "9".
         */
        @SerializedName("stall_no")
        @Expose
        private String stallNo;
        @SerializedName("exhibitor_name")
        @Expose
        private String exhibitorName;
        /**
         * Name and company name are separate keys, and either may be null when the server omits
         * it.
         */
        @SerializedName("exhibitor_company_name")
        @Expose
        private String exhibitorCompanyName;
        @SerializedName("exhibitor_address")
        @Expose
        private String exhibitorAddress;
        @SerializedName("exhibitor_chapter_name")
        @Expose
        private String exhibitorChapterName;
        /**
         * Contact number and email are kept as text with no format checks, so a caller that dials
         * or mails must validate them first.
         */
        @SerializedName("exhibitor_contact_no")
        @Expose
        private String exhibitorContactNo;
        @SerializedName("exhibitor_email")
        @Expose
        private String exhibitorEmail;

        /**
         * Uses the same memberBadge key as the other response types here and is read as a plain
         * string.
         */
        @SerializedName("memberBadge")
        @Expose
        private String memberBadge;

        public String getExhibitorId() {
            return exhibitorId;
        }

        public void setExhibitorId(String exhibitorId) {
            this.exhibitorId = exhibitorId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getStallNo() {
            return stallNo;
        }

        public void setStallNo(String stallNo) {
            this.stallNo = stallNo;
        }

        public String getExhibitorName() {
            return exhibitorName;
        }

        public void setExhibitorName(String exhibitorName) {
            this.exhibitorName = exhibitorName;
        }

        public String getExhibitorCompanyName() {
            return exhibitorCompanyName;
        }

        public void setExhibitorCompanyName(String exhibitorCompanyName) {
            this.exhibitorCompanyName = exhibitorCompanyName;
        }

        public String getExhibitorAddress() {
            return exhibitorAddress;
        }

        public void setExhibitorAddress(String exhibitorAddress) {
            this.exhibitorAddress = exhibitorAddress;
        }

        public String getExhibitorChapterName() {
            return exhibitorChapterName;
        }

        public void setExhibitorChapterName(String exhibitorChapterName) {
            this.exhibitorChapterName = exhibitorChapterName;
        }

        public String getExhibitorContactNo() {
            return exhibitorContactNo;
        }

        public void setExhibitorContactNo(String exhibitorContactNo) {
            this.exhibitorContactNo = exhibitorContactNo;
        }

        public String getExhibitorEmail() {
            return exhibitorEmail;
        }

        public void setExhibitorEmail(String exhibitorEmail) {
            this.exhibitorEmail = exhibitorEmail;
        }

        public String getMemberBadge() {
            return memberBadge;
        }

        public void setMemberBadge(String memberBadge) {
            this.memberBadge = memberBadge;
        }
    }
}
