/*
 * Exercises the signed-in member's own-posts screen, MyNewsFeedActivity, against the backend:
 * listing their posts, commenting through MyNewsFeedCommentFragment, adding and deleting posts,
 * failures, and closing or re-creating under an open dialog. It reuses write and held from
 * NewsFeedActivityTest, which take any Fragment, so the same comment-dialog steps drive this
 * screen. The list field is shared by open, comments and the assertions, and must be reassigned
 * whenever the activity is re-created. An uncaught-exception handler is installed before each test
 * and removed after it.
 */
package lorlavia.com.bnievents.newsfeed.myNewsFeed;

import static lorlavia.com.bnievents.newsfeed.NewsFeedActivityTest.held;
import static lorlavia.com.bnievents.newsfeed.NewsFeedActivityTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bnibackend.BackendServer;

import rx.schedulers.TestScheduler;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class MyNewsFeedActivityTest {

    /**
     * Set by open or the test itself. comments reads row 0 from it, so a screen must be opened
     * first.
     */
    private RecyclerView list;

    /** A callback's crash on the main thread, which the looper only prints, ends the app: here it fails the test. */
    @Before
    public void setUp() {
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError(e);
        });
    }

    @After
    public void tearDown() {
        // Removing the handler keeps it from affecting later tests that run on the same thread.
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }


    /** Member 2 (Rahul) has post 1 (one comment): comment on it, add a post, delete the new one. */
    @Test
    public void commentAddAndDeleteOwnPosts() {
        TestSupport.signIn("9876500002");
        MyNewsFeedActivity activity = Robolectric.buildActivity(MyNewsFeedActivity.class).setup().get();
        list = activity.findViewById(R.id.recy_news_feed);
        // The member has a single seeded post, so the wait ends at exactly one row.
        TestSupport.waitUntil(() -> Rows.count(list) == 1);
        assertEquals("Great start to the symposium!", Rows.text(list, 0, R.id.tv_msg));
        // The delete icon shows on rows of the member's own posts.
        assertEquals(View.VISIBLE, Rows.row(list, 0).findViewById(R.id.imgDelete).getVisibility());

        Rows.row(list, 0).findViewById(R.id.lin_comment).performClick();
        // Idling runs the pending fragment transaction, so the comments dialog, added with the tag
        // "", can be found right after.
        shadowOf(Looper.getMainLooper()).idle();
        MyNewsFeedCommentFragment comments = (MyNewsFeedCommentFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        comments.getView().findViewById(R.id.fab_comment_add).performClick();
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.et_post)).setText("Thanks all");
        write.findViewById(R.id.bt_submit).performClick();
        RecyclerView commentList = comments.getView().findViewById(R.id.recy_comments);
        // Two comments means the seeded one plus the one just submitted.
        TestSupport.waitUntil(() -> commentList.getAdapter().getItemCount() == 2);
        comments.getView().findViewById(R.id.bt_close).performClick();
        // Closing the comments reloads the list, so the row's count goes from 1 to 2.
        TestSupport.waitUntil(() -> Rows.text(list, 0, R.id.tv_comments).equals("2"));

        activity.findViewById(R.id.fab_add).performClick();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_post_text)).setText("Second post");
        // The positive button submits the post, and the newest post is expected at row 0.
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> Rows.count(list) == 2);
        assertEquals("Second post", Rows.text(list, 0, R.id.tv_msg));

        // Deletes the new post at row 0 with no confirmation step. The seeded post moves back to
        // row 0, and an alert reports the deletion.
        Rows.row(list, 0).findViewById(R.id.imgDelete).performClick();
        TestSupport.waitUntil(() -> Rows.count(list) == 1);
        assertEquals("Great start to the symposium!", Rows.text(list, 0, R.id.tv_msg));
        assertEquals("Post deleted.", TestSupport.alertTitle());
    }

    /**
     * Builds the screen and waits for exactly the given number of rows. It returns the controller
     * so a test can re-create the activity.
     */
    private ActivityController<MyNewsFeedActivity> open(int posts) {
        ActivityController<MyNewsFeedActivity> controller = Robolectric.buildActivity(MyNewsFeedActivity.class).setup();
        list = controller.get().findViewById(R.id.recy_news_feed);
        TestSupport.waitUntil(() -> Rows.count(list) == posts);
        return controller;
    }

    /** Opens the first post's comments; returns the comments dialog. */
    private MyNewsFeedCommentFragment comments(MyNewsFeedActivity activity) {
        Rows.row(list, 0).findViewById(R.id.lin_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MyNewsFeedCommentFragment) activity.getSupportFragmentManager().findFragmentByTag("");
    }

    /** Priya's post of a type with no row of its own (isTI "2", seeded in event 3) shows as a text post she can delete. */
    @Test
    public void otherPostTypeShowsAsText() {
        // signIn returns the preferences, and setting eventId to "3" before open makes the screen
        // load that event's posts.
        TestSupport.signIn("9876500005").setKeyValueString("eventId", "3");
        open(1);
        assertEquals("Highlights from the nets.", Rows.text(list, 0, R.id.tv_msg));
        assertEquals(View.VISIBLE, Rows.row(list, 0).findViewById(R.id.imgDelete).getVisibility());
    }

    /** A comment whose reload or post fails, or that the server refuses, and a failed delete, say so and free the screen. */
    @Test
    public void failuresCloseTheProgress() {
        TestSupport.signIn("9876500002");
        MyNewsFeedCommentFragment comments = comments(open(1).get());
        // held sends the comment with IO work on a TestScheduler, and triggerActions runs the
        // post. The server goes down right after, so the reload that follows fails with a 503 and
        // the progress closes.
        held(comments, "Saved, not reloaded").triggerActions();
        BackendServer.down = true;
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HTTP 503"));

        // With the server still down, the comment post itself fails.
        write(comments, "Not sent");
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HTTP 503"));

        // The failed delete shows an alert titled with the 503 error, and it is confirmed so it is
        // out of the way before the next step.
        Rows.row(list, 0).findViewById(R.id.imgDelete).performClick();
        TestSupport.waitUntil(() -> TestSupport.alertTitle().startsWith("HTTP 503"));
        TestSupport.confirmAlert();

        BackendServer.down = false;
        // With the posts cleared, the server refuses the comment with "Post not found.".
        BackendServer.clear("posts");
        write(comments, "Refused");
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Post not found.", ShadowToast.getTextOfLatestToast());
    }

    /** Closing the comments while a comment is sent, or the screen re-created under them, leaves My Posts working. */
    @Test
    public void commentsClosedOrRecreated() {
        TestSupport.signIn("9876500002");
        ActivityController<MyNewsFeedActivity> controller = open(1);
        MyNewsFeedCommentFragment comments = comments(controller.get());
        TestScheduler post = held(comments, "Sent, then closed");
        // The dialog is closed before triggerActions sends the held comment, so the response
        // arrives after the fragment is gone, yet the row's count still reaches 2.
        comments.getView().findViewById(R.id.bt_close).performClick();
        post.triggerActions();
        TestSupport.waitUntil(() -> Rows.text(list, 0, R.id.tv_comments).equals("2"));

        // Reopens the comments, then re-creates the activity under the open dialog. The wait
        // checks that the list reloads and that no dialog fragment tagged "" survives.
        comments(controller.get());
        // list must point at the new activity's view, or the wait would keep reading the destroyed
        // screen.
        list = controller.recreate().get().findViewById(R.id.recy_news_feed);
        TestSupport.waitUntil(() -> Rows.count(list) == 1 && controller.get().getSupportFragmentManager().findFragmentByTag("") == null);
    }
}
