/*
 * The chapter list. It is cached with Paper, so it keeps CommonResponse's no-arg construction.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChapterResponse extends CommonResponse {

    @SerializedName("chapter")
    @Expose
    private List<Chapter> chapter = null;

    public List<Chapter> getChapter() {
        return chapter;
    }

    public class Chapter {

        @SerializedName("chapter_name")
        @Expose
        private String chapterName;

        public String getChapterName() {
            return chapterName;
        }
    }
}
