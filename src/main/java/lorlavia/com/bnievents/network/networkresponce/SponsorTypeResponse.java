/*
 * Parses the sponsor-type list reply: the inherited CommonResponse fields plus a sponsors array
 * whose elements become Sponsor objects, each holding an id, a name and a status as plain strings.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SponsorTypeResponse extends CommonResponse {
    /**
     * Null when the sponsors key is missing. This Sponsor is its own nested class, separate from
     * SponsorsResponse.Sponsor despite the shared name.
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

    public class Sponsor {

        @SerializedName("sponsor_type_id")
        @Expose
        private String sponsorTypeId;
        @SerializedName("sponsor_type_name")
        @Expose
        private String sponsorTypeName;
        /**
         * Kept as the raw status string; nothing here interprets or compares it.
         */
        @SerializedName("sponsor_type_status")
        @Expose
        private String sponsorTypeStatus;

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
    }
}
