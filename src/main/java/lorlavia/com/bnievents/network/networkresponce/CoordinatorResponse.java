/*
 * Models the reply that lists coordinators. Gson maps the "coordinators" array into Coordinator
 * objects and the "title" key into title, alongside what the class inherits from CommonResponse.
 * Each Coordinator is a plain holder of strings read straight from the JSON. No method converts or
 * checks them, so callers parse or validate any value they need.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoordinatorResponse extends CommonResponse{

    /**
     * Null when the "coordinators" key is absent, while an empty JSON array gives an empty list,
     * so callers handle both cases.
     */
    @SerializedName("coordinators")
    @Expose
    private List<Coordinator> coordinatorList = null;

    /**
     * One string for the whole reply, not one per coordinator.
     */
    @SerializedName("title")
    @Expose
    private String title;

    public List<Coordinator> getCoordinatorList() {
        return coordinatorList;
    }

    public void setCoordinatorList(List<Coordinator> coordinatorList) {
        this.coordinatorList = coordinatorList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public class Coordinator {

        @SerializedName("user_id")
        @Expose
        private String userId;

        @SerializedName("event_coordinator_id")
        @Expose
        private String eventCoordinatorId;

        @SerializedName("fullName")
        @Expose
        private String fullName;

        @SerializedName("chapterName")
        @Expose
        private String chapterName;

        @SerializedName("profile")
        @Expose
        private String profile;

        @SerializedName("memberBadge")
        @Expose
        private String memberBadge;

        /**
         * Kept as raw text, and nothing here limits it to a fixed set of roles.
         */
        @SerializedName("coordinator_role")
        @Expose
        private String coordinatorRole;

        public String getEventCoordinatorId() {
            return eventCoordinatorId;
        }

        public void setEventCoordinatorId(String eventCoordinatorId) {
            this.eventCoordinatorId = eventCoordinatorId;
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

        public String getCoordinatorRole() {
            return coordinatorRole;
        }

        public void setCoordinatorRole(String coordinatorRole) {
            this.coordinatorRole = coordinatorRole;
        }

        public String getMemberBadge() {
            return memberBadge;
        }

        public void setMemberBadge(String memberBadge) {
            this.memberBadge = memberBadge;
        }
    }

}
