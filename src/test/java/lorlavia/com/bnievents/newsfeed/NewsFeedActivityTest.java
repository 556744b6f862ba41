package lorlavia.com.bnievents.newsfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import bnibackend.BackendServer;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.Rows;
import lorlavia.com.bnievents.TestSupport;
import lorlavia.com.bnievents.newsfeed.myNewsFeed.MyNewsFeedActivity;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.PreferenceManager;

/** The event's news feed as member 1 (Asha) sees it; seed: post 2 (image, member 4) above post 1 (text, member 2, one like, one comment). */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedActivityTest {

    private PreferenceManager prefs;
    private ActivityController<NewsFeedActivity> controller;
    private NewsFeedActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        prefs = TestSupport.signIn("9876500001");
        // A callback's crash on the main thread, which the looper only prints, ends the app: here it fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError(e);
        });
    }

    @After
    public void tearDown() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    private void open(int posts) {
        controller = Robolectric.buildActivity(NewsFeedActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recy_news_feed);
        TestSupport.waitUntil(() -> Rows.count(list) == posts);
    }

    /** Opens a row's comments and submits text in the dialog for a new comment; returns the comments dialog. */
    private CommentDialogFullscreenFragment comment(int row, String text) {
        CommentDialogFullscreenFragment comments = comments(row);
        write(comments, text);
        return comments;
    }

    private CommentDialogFullscreenFragment comments(int row) {
        Rows.row(list, row).findViewById(R.id.lin_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (CommentDialogFullscreenFragment) activity.getSupportFragmentManager().findFragmentByTag("");
    }

    /** Submits text in a comments dialog's (this feed's or My Posts') dialog for a new comment. */
    public static void write(Fragment comments, String text) {
        comments.getView().findViewById(R.id.fab_comment_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.et_post)).setText(text);
        write.findViewById(R.id.bt_submit).performClick();
    }

    /** Submits a comment, its request held until the returned scheduler's triggerActions sends it. */
    public static TestScheduler held(Fragment comments, String text) {
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        try {
            write(comments, text);
        } finally {
            RxJavaHooks.reset();
        }
        return io;
    }

    @Test
    public void postLikeCommentProfileAndMyPosts() {
        open(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_add).getVisibility());
        activity.findViewById(R.id.fab_add).performClick();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_post_text)).setText("Hello from Asha");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> Rows.count(list) == 3);
        assertEquals("Hello from Asha", Rows.text(list, 0, R.id.tv_msg));

        // Like the image post (row 1): its count goes up and the liked row takes no more likes.
        Rows.row(list, 1).findViewById(R.id.iv_like).performClick();
        TestSupport.waitUntil(() -> Rows.text(list, 1, R.id.tv_like).equals("1"));
        assertFalse(Rows.row(list, 1).findViewById(R.id.iv_like).hasOnClickListeners());

        // Comment on the new post; closing the dialog reloads the feed with the comment counted.
        CommentDialogFullscreenFragment comments = comment(0, "Nice one");
        RecyclerView commentList = comments.getView().findViewById(R.id.recy_comments);
        TestSupport.waitUntil(() -> commentList.getAdapter() != null && commentList.getAdapter().getItemCount() == 1);
        comments.getView().findViewById(R.id.bt_close).performClick();
        TestSupport.waitUntil(() -> Rows.text(list, 0, R.id.tv_comments).equals("1"));

        Rows.row(list, 2).findViewById(R.id.tv_user_name).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(Profile121.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("userId"));

        shadowOf(activity).clickMenuItem(R.id.action_my_posts);
        assertEquals(MyNewsFeedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyCommentIsRefused() {
        open(2);
        comment(1, "   ");
        assertEquals("Please fill review text", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A member whom the server gives no right to post sees the feed without the add button. */
    @Test
    public void memberWithoutTheRightCannotPost() {
        TestSupport.signIn("9876500002");
        open(2);
        assertEquals(View.GONE, activity.findViewById(R.id.fab_add).getVisibility());
    }

    /** With no posts the feed says so and, as the server allows, still takes one. */
    @Test
    public void emptyFeedTakesAFirstPost() {
        BackendServer.clear("posts");
        open(0);
        TestSupport.waitUntil(() -> activity.findViewById(R.id.relLayEmptyData).getVisibility() == View.VISIBLE);
        assertEquals("No posts yet.", ((TextView) activity.findViewById(R.id.tvNoDataMessage)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_add).getVisibility());
    }

    /** A post of a type the feed has no row of its own for (isTI "2", seeded in event 3) shows as a text post. */
    @Test
    public void otherPostTypeShowsAsText() {
        prefs.setKeyValueString("eventId", "3");
        open(1);
        assertEquals("Highlights from the nets.", Rows.text(list, 0, R.id.tv_msg));
    }

    /** A comment whose reload or post fails, or that the server refuses, closes the progress and says why. */
    @Test
    public void failedCommentClosesTheProgress() {
        open(2);
        CommentDialogFullscreenFragment comments = comments(1);
        held(comments, "Saved, not reloaded").triggerActions();
        BackendServer.down = true;
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HTTP 503"));

        write(comments, "Not sent");
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HTTP 503"));

        BackendServer.down = false;
        BackendServer.clear("posts");
        write(comments, "Refused");
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Post not found.", ShadowToast.getTextOfLatestToast());
    }

    /** Closing the comments while a comment is sent, or the screen re-created under them, leaves the feed working. */
    @Test
    public void commentsClosedOrRecreated() {
        open(2);
        CommentDialogFullscreenFragment comments = comments(0);
        TestScheduler post = held(comments, "Sent, then closed");
        comments.getView().findViewById(R.id.bt_close).performClick();
        post.triggerActions();
        TestSupport.waitUntil(() -> Rows.text(list, 0, R.id.tv_comments).equals("1"));

        comments(0);
        activity = controller.recreate().get();
        list = activity.findViewById(R.id.recy_news_feed);
        TestSupport.waitUntil(() -> Rows.count(list) == 2 && activity.getSupportFragmentManager().findFragmentByTag("") == null);
    }
}
