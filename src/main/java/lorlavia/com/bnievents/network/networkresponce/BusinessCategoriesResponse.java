/*
 * Business categories of one industry.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusinessCategoriesResponse extends CommonResponse {

    /**
     * Stays null when the reply has no "business" key, so callers should check before iterating.
     */
    @SerializedName("business")
    @Expose
    private List<Business> business = null;

    public List<Business> getBusiness() {
        return business;
    }

    public class Business {

        /**
         * Only "category_name" is read from each entry. Gson ignores any other keys.
         */
        @SerializedName("category_name")
        @Expose
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }
    }
}
