package lorlavia.com.bnievents.newsfeed.myNewsFeed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class MyNewsFeedActivityTest {

    private RecyclerView list;


    /** Member 2 (Rahul) has post 1 (one comment): comment on it, add a post, delete the new one. */
    @Test
    public void commentAddAndDeleteOwnPosts() {
        TestSupport.signIn("9876500002");
        MyNewsFeedActivity activity = Robolectric.buildActivity(MyNewsFeedActivity.class).setup().get();
        list = activity.findViewById(R.id.recy_news_feed);
        TestSupport.waitUntil(() -> Rows.count(list) == 1);
        assertEquals("Great start to the symposium!", Rows.text(list, 0, R.id.tv_msg));
        assertEquals(View.VISIBLE, Rows.row(list, 0).findViewById(R.id.imgDelete).getVisibility());

        Rows.row(list, 0).findViewById(R.id.lin_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyNewsFeedCommentFragment comments = (MyNewsFeedCommentFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        comments.getView().findViewById(R.id.fab_comment_add).performClick();
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.et_post)).setText("Thanks all");
        write.findViewById(R.id.bt_submit).performClick();
        RecyclerView commentList = comments.getView().findViewById(R.id.recy_comments);
        TestSupport.waitUntil(() -> commentList.getAdapter().getItemCount() == 2);
        comments.getView().findViewById(R.id.bt_close).performClick();
        TestSupport.waitUntil(() -> Rows.text(list, 0, R.id.tv_comments).equals("2"));

        activity.findViewById(R.id.fab_add).performClick();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_post_text)).setText("Second post");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> Rows.count(list) == 2);
        assertEquals("Second post", Rows.text(list, 0, R.id.tv_msg));

        Rows.row(list, 0).findViewById(R.id.imgDelete).performClick();
        TestSupport.waitUntil(() -> Rows.count(list) == 1);
        assertEquals("Great start to the symposium!", Rows.text(list, 0, R.id.tv_msg));
        assertEquals("Post deleted.", TestSupport.alertTitle());
    }
}
