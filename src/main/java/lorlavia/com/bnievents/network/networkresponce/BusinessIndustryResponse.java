/*
 * Holds the parsed reply listing business industries. Gson fills businessIndustry from the JSON
 * array under "businessIndustry", and each element becomes a BusinessIndustry whose only value is
 * the "category_industry" text.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusinessIndustryResponse extends CommonResponse{

    /**
     * Stays null when the reply has no "businessIndustry" key, so callers must check it before
     * iterating.
     */
    @SerializedName("businessIndustry")
    @Expose
    private List<BusinessIndustry> businessIndustry = null;

    public List<BusinessIndustry> getBusinessIndustry() {
        return businessIndustry;
    }

    public void setBusinessIndustry(List<BusinessIndustry> businessIndustry) {
        this.businessIndustry = businessIndustry;
    }

    public class BusinessIndustry {

        @SerializedName("category_industry")
        @Expose
        private String categoryIndustry;

        public String getCategoryIndustry() {
            return categoryIndustry;
        }

        public void setCategoryIndustry(String categoryIndustry) {
            this.categoryIndustry = categoryIndustry;
        }

    }

}
