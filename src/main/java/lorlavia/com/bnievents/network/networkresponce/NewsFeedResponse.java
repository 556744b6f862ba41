/*
 * Maps a news-feed reply onto objects through Gson. The "news_feed" array becomes NewsFeed posts,
 * each with author, title, photo, event link, date, like data and status, plus its own nested
 * "comment" array of Comment entries. An "addNews" flag sits beside the list. Object, boxed
 * Integer and primitive boolean fields each behave differently when a key is missing or null, and
 * callers reading the getters must allow for that.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsFeedResponse extends CommonResponse {

    /**
     * Null when the reply has no "news_feed" key, while an empty array gives an empty list. The
     * getter hands back this same list object.
     */
    @SerializedName("news_feed")
    @Expose
    private List<NewsFeed> newsFeed = null;
    /**
     * Primitive, so a missing or null "addNews" leaves it false rather than null, and such a reply
     * looks the same as one that sent false.
     */
    @SerializedName("addNews")
    @Expose
    private boolean addNews;

    public List<NewsFeed> getNewsFeed() {
        return newsFeed;
    }

    public void setNewsFeed(List<NewsFeed> newsFeed) {
        this.newsFeed = newsFeed;
    }

    public boolean isAddNews() {
        return addNews;
    }

    public void setAddNews(boolean addNews) {
        this.addNews = addNews;
    }


    /**
     * Non-static inner class, so building one by hand needs an enclosing response instance. Each
     * instance is one entry of a post's comment array.
     */
    public class Comment{

        @SerializedName("comment_id")
        @Expose
        private String commentId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * Declared as Object, so Gson keeps whatever JSON type arrives: a string stays a String, a
         * number becomes a Double, an object becomes a map and null stays null. Check the runtime
         * type before casting. userMemberType below is typed the same way and needs the same care.
         */
        @SerializedName("user_name")
        @Expose
        private Object userName;
        @SerializedName("user_profile")
        @Expose
        private String userProfile;
        @SerializedName("user_memberType")
        @Expose
        private Object userMemberType;
        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("time")
        @Expose
        private String time;
        /**
         * The active flag is text, not boolean, so tests must compare strings.
         */
        @SerializedName("isActive")
        @Expose
        private String isActive;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public void setUserProfile(String userProfile) {
            this.userProfile = userProfile;
        }

        public Object getUserMemberType() {
            return userMemberType;
        }

        public void setUserMemberType(Object userMemberType) {
            this.userMemberType = userMemberType;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIsActive() {
            return isActive;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

    }

    /**
     * One post of the feed. Its comments are nested inside it rather than listed at the top level,
     * so a feed of n posts is walked as n inner lists.
     */
    public class NewsFeed {

        @SerializedName("post_id")
        @Expose
        private String postId;
        @SerializedName("post_user_id")
        @Expose
        private String postUserId;
        @SerializedName("post_user_name")
        @Expose
        private Object postUserName;
        @SerializedName("post_user_profile")
        @Expose
        private String postUserProfile;
        @SerializedName("post_title")
        @Expose
        private String postTitle;
        @SerializedName("post_photo")
        @Expose
        private String postPhoto;
        @SerializedName("post_event_id")
        @Expose
        private String postEventId;
        @SerializedName("post_description")
        @Expose
        private String postDescription;
        @SerializedName("post_isActive")
        @Expose
        private String postIsActive;
        /**
         * Object-typed like the user-name fields. A numeric JSON id arrives as a Double, so its
         * text differs from the String ids in Comment: 12 becomes "12.0".
         */
        @SerializedName("comment_id")
        @Expose
        private Object commentId;
        @SerializedName("isTI")
        @Expose
        private String isTI;
        @SerializedName("post_date")
        @Expose
        private String postDate;
        /**
         * Boxed Integer, null when the key is missing, so unboxing it as in int n = getPostLike()
         * then throws NullPointerException. A string such as "5" is accepted and converted, but a
         * fraction such as 5.5 makes the whole parse fail.
         */
        @SerializedName("post_like")
        @Expose
        private Integer postLike;
        @SerializedName("post_like_status")
        @Expose
        private String postLikeStatus;
        /**
         * Read from its own key, and nothing here ties it to the size of the comment list below.
         * Code that needs the number of entries actually held should use the list's size.
         */
        @SerializedName("comment_size")
        @Expose
        private Integer commentSize;
        /**
         * Null when the post has no "comment" key. getComment returns this list by reference.
         */
        @SerializedName("comment")
        @Expose
        private List<Comment> comment = null;

        public Object getPostUserName() {
            return postUserName;
        }

        public void setPostUserName(Object postUserName) {
            this.postUserName = postUserName;
        }

        public String getPostUserProfile() {
            return postUserProfile;
        }

        public void setPostUserProfile(String postUserProfile) {
            this.postUserProfile = postUserProfile;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getPostUserId() {
            return postUserId;
        }

        public void setPostUserId(String postUserId) {
            this.postUserId = postUserId;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public void setPostTitle(String postTitle) {
            this.postTitle = postTitle;
        }

        public String getPostPhoto() {
            return postPhoto;
        }

        public void setPostPhoto(String postPhoto) {
            this.postPhoto = postPhoto;
        }

        public String getPostEventId() {
            return postEventId;
        }

        public void setPostEventId(String postEventId) {
            this.postEventId = postEventId;
        }

        public String getPostDescription() {
            return postDescription;
        }

        public void setPostDescription(String postDescription) {
            this.postDescription = postDescription;
        }

        public String getPostIsActive() {
            return postIsActive;
        }

        public void setPostIsActive(String postIsActive) {
            this.postIsActive = postIsActive;
        }

        public Object getCommentId() {
            return commentId;
        }

        public void setCommentId(Object commentId) {
            this.commentId = commentId;
        }

        public String getIsTI() {
            return isTI;
        }

        public void setIsTI(String isTI) {
            this.isTI = isTI;
        }

        public String getPostDate() {
            return postDate;
        }

        public void setPostDate(String postDate) {
            this.postDate = postDate;
        }

        public Integer getPostLike() {
            return postLike;
        }

        public void setPostLike(Integer postLike) {
            this.postLike = postLike;
        }

        public String getPostLikeStatus() {
            return postLikeStatus;
        }

        public void setPostLikeStatus(String postLikeStatus) {
            this.postLikeStatus = postLikeStatus;
        }

        public Integer getCommentSize() {
            return commentSize;
        }

        public void setCommentSize(Integer commentSize) {
            this.commentSize = commentSize;
        }

        public List<Comment> getComment() {
            return comment;
        }

        public void setComment(List<Comment> comment) {
            this.comment = comment;
        }

    }
}
