/*
 * The home wall: slider items plus the member's pending request and unread notification counts
 * (numeric strings).
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WallResponse extends CommonResponse {

    /**
     * Both counts are strings. Integer.parseInt throws NumberFormatException on null or on text
     * that is not a number, so check the value before showing a number badge from it.
     */
    @SerializedName("requestCount")
    @Expose
    private String requestCount;
    @SerializedName("notificationCount")
    @Expose
    private String notificationCount;
    /**
     * Null when the reply has no wall key, so check it before building a slider from the list.
     */
    @SerializedName("wall")
    @Expose
    private List<Wall> wall = null;

    public String getRequestCount() {
        return requestCount;
    }

    public String getNotificationCount() {
        return notificationCount;
    }

    public List<Wall> getWall() {
        return wall;
    }

    public class Wall {

        /**
         * Used as the server sends it; no base URL is added here.
         */
        @SerializedName("wall_img")
        @Expose
        private String wallImg;
        @SerializedName("wall_title")
        @Expose
        private String wallTitle;
        @SerializedName("wall_desc")
        @Expose
        private String wallDesc;

        public String getWallImg() {
            return wallImg;
        }

        public String getWallTitle() {
            return wallTitle;
        }

        public String getWallDesc() {
            return wallDesc;
        }
    }
}
