/*
 * Parses a reply whose "plan121" array lists member profiles into Plan121 objects through Gson.
 * Each entry holds a user's id, name, email, profile, business category details, keyword, chapter,
 * badge and business name as plain Strings. Callers fetch the list with getPlan121 and read each
 * entry's getters, and nothing is computed or checked on the way in.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Plan121Response extends CommonResponse {

    /**
     * Null when the key is missing, while an empty array gives an empty list. The getter returns
     * this same list object.
     */
    @SerializedName("plan121")
    @Expose
    private List<Plan121> plan121 = null;

    public List<Plan121> getPlan121() {
        return plan121;
    }

    /**
     * Replaces the whole list without copying it, so the caller's list becomes the stored one.
     */
    public void setPlan121(List<Plan121> plan121) {
        this.plan121 = plan121;
    }
    /**
     * Non-static inner class, so building one outside parsing needs an enclosing response, as in
     * response.new Plan121().
     */
    public class Plan121 {

        /**
         * Every field here is a String, so a numeric JSON value such as an id is stored as its
         * text and must be compared with equals.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("profile")
        @Expose
        private String profile;
        @SerializedName("fullName")
        @Expose
        private String fullName;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("businessCategory")
        @Expose
        private String businessCategory;
        @SerializedName("chapterName")
        @Expose
        private String chapterName;
        @SerializedName("businessSubCategory")
        @Expose
        private String businessSubCategory;
        @SerializedName("businessKeyword")
        @Expose
        private String businessKeyword;
        /**
         * A single String. Nothing here splits or parses it.
         */
        @SerializedName("networks")
        @Expose
        private String networks;
        @SerializedName("myGive")
        @Expose
        private String myGive;
        @SerializedName("memberBadge")
        @Expose
        private String memberBadge;
        @SerializedName("businessName")
        @Expose
        private String businessName;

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

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getBusinessCategory() {
            return businessCategory;
        }

        public void setBusinessCategory(String businessCategory) {
            this.businessCategory = businessCategory;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public String getBusinessSubCategory() {
            return businessSubCategory;
        }

        public void setBusinessSubCategory(String businessSubCategory) {
            this.businessSubCategory = businessSubCategory;
        }

        public String getBusinessKeyword() {
            return businessKeyword;
        }

        public void setBusinessKeyword(String businessKeyword) {
            this.businessKeyword = businessKeyword;
        }

        public String getNetworks() {
            return networks;
        }

        public void setNetworks(String networks) {
            this.networks = networks;
        }

        public String getMyGive() {
            return myGive;
        }

        public void setMyGive(String myGive) {
            this.myGive = myGive;
        }

        public String getMemberBadge() {
            return memberBadge;
        }

        public void setMemberBadge(String memberBadge) {
            this.memberBadge = memberBadge;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

    }
}
