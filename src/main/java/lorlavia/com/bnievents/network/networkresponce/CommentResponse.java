/*
 * The comments of one news-feed post, in the news feed's own Comment shape.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentResponse extends CommonResponse {

    @SerializedName("comment")
    @Expose
    private List<NewsFeedResponse.Comment> comment = null;

    public List<NewsFeedResponse.Comment> getComment() {
        return comment;
    }
}
