/*
 * Models the reply listing food stall entries. Gson maps the "food" array to Food objects that
 * hold ids, name, chapter, stall number, profile and badge as strings. Both the outer class and
 * Food implement Serializable, so a parsed reply can be written and read back with Java
 * serialization. No method converts or validates any value.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FoodResponse extends CommonResponse implements Serializable{


    /**
     * Null when "food" is missing from the reply, so callers check it before use.
     */
    @SerializedName("food")
    @Expose
    private List<Food> food = null;

    public List<Food> getFood() {
        return food;
    }

    public void setFood(List<Food> food) {
        this.food = food;
    }

    /**
     * Food is an inner class, so Java serialization of a Food also writes its hidden reference to
     * the enclosing FoodResponse. That is why the outer class must stay Serializable as well.
     */
    public class Food implements Serializable {


        @SerializedName("f_b_id")
        @Expose
        private String fBId;

        @SerializedName("user_id")
        @Expose
        private String userId;

        @SerializedName("fullName")
        @Expose
        private String fullName;

        @SerializedName("chapterName")
        @Expose
        private String chapterName;

        /**
         * The stall number is kept as text exactly as sent.
         */
        @SerializedName("stall_no")
        @Expose
        private String stallNo;

        @SerializedName("profile")
        @Expose
        private String profile;

        @SerializedName("memberBadge")
        @Expose
        private String memberBadge;

        public String getFBId() {
            return fBId;
        }

        public void setFBId(String fBId) {
            this.fBId = fBId;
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

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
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


        public String getMemberBadge() {
            return memberBadge;
        }

        public void setMemberBadge(String memberBadge) {
            this.memberBadge = memberBadge;
        }


    }
}
