/*
 * Members going to a speaker's session.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * users is null when the key is absent. Each User carries only an id and a profile value; no name
 * or email is read from the reply.
 */
public class NetworkingResponse extends CommonResponse {

    @SerializedName("users")
    @Expose
    private List<User> users = null;

    public List<User> getUsers() {
        return users;
    }

    public class User {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("profile")
        @Expose
        private String profile;

        public String getUserId() {
            return userId;
        }

        public String getProfile() {
            return profile;
        }
    }
}
