/*
 * The event gallery: photo URLs with a title each.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GalleryResponse extends CommonResponse {

    /**
     * Null when the reply has no "photos" key.
     */
    @SerializedName("photos")
    @Expose
    private List<Photo> photos = null;

    public List<Photo> getPhotos() {
        return photos;
    }

    public class Photo {

        /**
         * Held as a plain string, unchecked. Whoever loads the picture gets exactly the text the
         * server sent.
         */
        @SerializedName("photo")
        @Expose
        private String photo;
        @SerializedName("title")
        @Expose
        private String title;

        public String getPhoto() {
            return photo;
        }

        public String getTitle() {
            return title;
        }
    }
}
