/*
 * Swaps the data source of the inherited posts screen from the member's own posts to the whole
 * event's feed. It does this by overriding the parent's hooks feed, canAddPost, adapterFor and
 * showComments, so the inherited initComponant loads, gates and shows this feed with no other
 * changes. The interface methods onItemClick and sendResult are not declared here, so the parent's
 * versions handle likes, comment opens and reloads. The only additions are the toolbar title and a
 * menu item that opens the own-posts screen.
 */
package lorlavia.com.bnievents.newsfeed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import java.util.List;

import rx.Single;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.NewsFeedResponse;
import lorlavia.com.bnievents.newsfeed.myNewsFeed.MyNewsFeedActivity;

/**
 * The event's posts: the my-posts screen (its layout, binding, likes, comment reload and add-post
 * dialog) over the whole feed, with NewsFeedAdapter, its comments dialog, and a toolbar item that
 * opens my posts.
 */
public class NewsFeedActivity extends MyNewsFeedActivity
        implements NewsFeedAdapter.feedInterface, CommentDialogFullscreenFragment.CallbackResult {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already set the toolbar and the title "My Posts",
        // so this replaces that title. Moving it before super would fail, because
        // getSupportActionBar returns null until the parent calls setSupportActionBar.
        getSupportActionBar().setTitle("News Feed");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only this subclass inflates a menu; the parent screen has no toolbar items apart from
        // Up.
        getMenuInflater().inflate(R.menu.menu_news_feed, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Falls through to super after starting the screen, so Up taps still reach the parent's
        // handler, which finishes this activity.
        if (item.getItemId() == R.id.action_my_posts) {
            startActivity(new Intent(this, MyNewsFeedActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Single<NewsFeedResponse> feed() {
        // Uses the same userId and eventId preference keys as the parent's request; only the
        // endpoint and action name differ.
        return call.getNewsFeed("bniapikey", "user_news_feed_get", preferenceManager.getKeyValueString("userId"), preferenceManager.getKeyValueString("eventId"));
    }

    /**
     * The feed takes new posts only when the server says so.
     */
    @Override
    protected boolean canAddPost(NewsFeedResponse response) {
        return response.isAddNews();
    }

    @Override
    protected RecyclerView.Adapter<RecyclerView.ViewHolder> adapterFor(NewsFeedResponse response) {
        // Taps from NewsFeedAdapter go to the inherited onItemClick, which looks up comments by
        // position in the stored response.
        NewsFeedAdapter adapter = new NewsFeedAdapter(this, response);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void showComments(String postId, List<NewsFeedResponse.Comment> comments) {
        CommentDialogFullscreenFragment commentDialog = new CommentDialogFullscreenFragment(postId, comments);
        // The dialog reports through the inherited sendResult, so closing it with code 2121
        // reloads this feed.
        commentDialog.setOnCallbackResult(this);
        commentDialog.show(getSupportFragmentManager(), "");
    }
}
