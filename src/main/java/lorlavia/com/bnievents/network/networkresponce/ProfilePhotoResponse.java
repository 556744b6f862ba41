/*
 * The reply to a profile photo upload: the new photo's URL.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePhotoResponse extends CommonResponse {

    @SerializedName("profile")
    @Expose
    private String profile;

    public String getProfile() {
        return profile;
    }
}
