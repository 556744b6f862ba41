/*
 * A member's profile as the login, profile and update calls return it. It round-trips through
 * Gson in the "loginData" preference, so every field is a plain value.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse extends CommonResponse {

    /**
     * The user id is a string, even if the server sends digits.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * TicketsActivity.pay reads this through getEmail after parsing the "loginData" preference,
     * and sends it to the payment gateway and the transaction record.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("profile")
    @Expose
    private String profile;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    /**
     * The plan is a plain string. This class gives it no fixed set of values.
     */
    @SerializedName("plan")
    @Expose
    private String plan;
    /**
     * The only boolean field. A reply or stored JSON without "plan121" leaves it false, not null.
     */
    @SerializedName("plan121")
    @Expose
    private boolean plan121;
    @SerializedName("chapterName")
    @Expose
    private String chapterName;
    @SerializedName("memberBadge")
    @Expose
    private String memberBadge;
    @SerializedName("businessName")
    @Expose
    private String businessName;
    @SerializedName("businessCategory")
    @Expose
    private String businessCategory;
    @SerializedName("businessSubCategory")
    @Expose
    private String businessSubCategory;
    @SerializedName("businessContact")
    @Expose
    private String businessContact;
    @SerializedName("businessEmail")
    @Expose
    private String businessEmail;
    @SerializedName("businessKeyword")
    @Expose
    private String businessKeyword;
    @SerializedName("businessAbout")
    @Expose
    private String businessAbout;
    /**
     * The profile links are stored exactly as the server sends them, with no URL checks.
     */
    @SerializedName("fbUrl")
    @Expose
    private String fbUrl;
    @SerializedName("linkedinUrl")
    @Expose
    private String linkedinUrl;
    @SerializedName("goals")
    @Expose
    private String goals;
    @SerializedName("accomplishments")
    @Expose
    private String accomplishments;
    @SerializedName("interests")
    @Expose
    private String interests;
    @SerializedName("networks")
    @Expose
    private String networks;
    @SerializedName("skills")
    @Expose
    private String skills;
    @SerializedName("idealReferral")
    @Expose
    private String idealReferral;
    @SerializedName("topProduct")
    @Expose
    private String topProduct;
    @SerializedName("topProblemSolved")
    @Expose
    private String topProblemSolved;
    @SerializedName("favouriteBniStory")
    @Expose
    private String favouriteBniStory;
    /**
     * Like the other free-text profile fields, this stays null when the key is missing from the
     * JSON.
     */
    @SerializedName("myGive")
    @Expose
    private String myGive;

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returns null when the parsed JSON had no "email" key. TicketsActivity.pay passes the value
     * on unchanged.
     */
    public String getEmail() {
        return email;
    }

    public String getProfile() {
        return profile;
    }

    public String getEventId() {
        return eventId;
    }

    public String getPlan() {
        return plan;
    }

    public boolean isPlan121() {
        return plan121;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getMemberBadge() {
        return memberBadge;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessCategory() {
        return businessCategory;
    }

    public String getBusinessSubCategory() {
        return businessSubCategory;
    }

    public String getBusinessContact() {
        return businessContact;
    }

    public String getBusinessEmail() {
        return businessEmail;
    }

    public String getBusinessKeyword() {
        return businessKeyword;
    }

    public String getBusinessAbout() {
        return businessAbout;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public String getGoals() {
        return goals;
    }

    public String getAccomplishments() {
        return accomplishments;
    }

    public String getInterests() {
        return interests;
    }

    public String getNetworks() {
        return networks;
    }

    public String getSkills() {
        return skills;
    }

    public String getIdealReferral() {
        return idealReferral;
    }

    public String getTopProduct() {
        return topProduct;
    }

    public String getTopProblemSolved() {
        return topProblemSolved;
    }

    public String getFavouriteBniStory() {
        return favouriteBniStory;
    }

    public String getMyGive() {
        return myGive;
    }
}
