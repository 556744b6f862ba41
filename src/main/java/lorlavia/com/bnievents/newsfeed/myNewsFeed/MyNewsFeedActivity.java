/*
 * Shows a list of posts and keeps it current by reloading everything from the server after each
 * change. initComponant is the single load path: it calls the overridable feed(), then on the main
 * thread sets the add button from canAddPost, stores the response and installs the adapter from
 * adapterFor. Swipe-to-refresh, a successful like, a closed comments dialog, a new post and an
 * adapter-driven delete all call it again. onCreate has to bind views and create call and
 * preferenceManager before the first load, because the hooks use them. A subclass changes the
 * source, add rule, adapter and comments dialog by overriding the four protected hooks.
 */
package lorlavia.com.bnievents.newsfeed.myNewsFeed;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import rx.Single;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.network.networkresponce.NewsFeedResponse;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;

/**
 * The member's own posts: like, comment, delete (MyNewsFeedAdapter, which reloads through
 * Mediator.myNewsFeedActivity) and add a text post. NewsFeedActivity is this screen over the whole
 * event's posts.
 */
public class MyNewsFeedActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
        MyNewsFeedAdapter.feedInterface, MyNewsFeedCommentFragment.CallbackResult {

    /**
     * ButterKnife fills these in onCreate; they are null before ButterKnife.bind runs.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recy_news_feed)
    RecyclerView recyclerView;
    @BindView(R.id.fab_add)
    FloatingActionButton fab_add;
    @BindView(R.id.rel_root)
    RelativeLayout rel_root;
    @BindView(R.id.ps_bar)
    ProgressBar progressBar;
    @BindView(R.id.swipe_news_feed)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    /**
     * Protected so a subclass's feed() can build its request; created in onCreate before the first
     * load.
     */
    protected RestCall call;
    protected PreferenceManager preferenceManager;
    /**
     * The posts the list shows, for a row's comments.
     */
    private NewsFeedResponse newsFeedResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_feed);
        ButterKnife.bind(this);

        // A static reference that holds whichever instance ran this onCreate most recently,
        // including a NewsFeedActivity, so an adapter-driven reload reaches that screen.
        Mediator.myNewsFeedActivity = this;
        preferenceManager = new PreferenceManager(this);
        call = RestClient.createService(RestCall.class, "");
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Must come before getSupportActionBar, which returns null until a toolbar is installed.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Posts");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // First load; the progress bar stays visible until a reply arrives in onNext.
        initComponant();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Set here as well, so a direct call to onRefresh also shows the spinner.
        swipeRefreshLayout.setRefreshing(true);
        initComponant();
    }

    /**
     * Loads the posts again; MyNewsFeedAdapter runs it after a delete.
     */
    public void initComponant() {
        // The request runs on the io scheduler and its callbacks run on the main thread, because
        // they touch views. Every call opens a new subscription and earlier ones are not
        // cancelled, so when loads overlap, the last reply to arrive sets the adapter.
        feed().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsFeedResponse>() {
                    @Override
                    public void onCompleted() {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load only stops the spinner: the progress bar, the old list and
                        // the add button keep their state, and no message is shown.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @SuppressLint("RestrictedApi")
                    @Override
                    public void onNext(NewsFeedResponse response) {
                        swipeRefreshLayout.setRefreshing(false);
                        // Hidden on any reply, including one that is not 200.
                        progressBar.setVisibility(View.GONE);
                        // Set before the status check, so the add button follows canAddPost even
                        // when the empty-state panel is shown.
                        fab_add.setVisibility(canAddPost(response) ? View.VISIBLE : View.GONE);
                        // success is compared as text; "200" shows the list, and any other value,
                        // for example "404", hides the list and shows the empty-state panel.
                        if (response.getSuccess().equalsIgnoreCase("200")) {
                            recyclerView.setVisibility(View.VISIBLE);
                            relLayEmptyData.setVisibility(View.GONE);
                            // Stored before the adapter is installed, so onItemClick indexes the
                            // same list the adapter is displaying.
                            newsFeedResponse = response;
                            recyclerView.setAdapter(adapterFor(response));
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            // A fixed text; the server's message for a non-200 reply is not shown.
                            tvNoDataMessage.setText("No posts yet.");
                        }
                    }
                });
    }

    /**
     * Default source, the member's own posts for the saved event; NewsFeedActivity overrides it
     * with the whole feed.
     */
    protected Single<NewsFeedResponse> feed() {
        return call.getMyNewsFeed("bniapikey", "my_user_news_feed_get", preferenceManager.getKeyValueString("userId"), preferenceManager.getKeyValueString("eventId"));
    }

    /**
     * A member may always add a post to their own posts.
     */
    protected boolean canAddPost(NewsFeedResponse response) {
        return true;
    }

    /**
     * The adapter must report taps back to this activity, which is why the listener is set before
     * it is returned.
     */
    protected RecyclerView.Adapter<RecyclerView.ViewHolder> adapterFor(NewsFeedResponse response) {
        MyNewsFeedAdapter adapter = new MyNewsFeedAdapter(this, response);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * A row's comment or like tap (the feed's adapter calls it too).
     */
    @Override
    public void onItemClick(View v, String pId, boolean isComment, boolean isLike, int pos) {
        // The comment flag is checked first, so if both flags are true only the comments open. pos
        // indexes the stored response: for example, pos 2 opens the comments of the third post in
        // the last loaded list.
        if (isComment) {
            showComments(pId, newsFeedResponse.getNewsFeed().get(pos).getComment());
        } else if (isLike) {
            like(pId);
        }
    }

    protected void showComments(String postId, List<NewsFeedResponse.Comment> comments) {
        // The dialog reports back through sendResult when it closes.
        MyNewsFeedCommentFragment commentDialog = new MyNewsFeedCommentFragment(postId, comments);
        commentDialog.setOnCallbackResult(this);
        commentDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The comments dialog closed (2121): reload, so the post's comment count is current.
     */
    @Override
    public void sendResult(int requestCode, Object obj) {
        // Any other request code is ignored and does not trigger a reload.
        if (requestCode == 2121) {
            initComponant();
        }
    }

    /**
     * Failures are ignored silently. On a 200 reply the whole list reloads instead of one row
     * being updated.
     */
    private void like(String postId) {
        call.addFeedLike("bniapikey", "user_news_feed_add_like", postId, preferenceManager.getKeyValueString("userId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        if (response.getSuccess().equalsIgnoreCase("200")) {
                            initComponant();
                        }
                    }
                });
    }

    /**
     * A dialog with one text box; Post sends it as a text post (isTI "0") to the member's event.
     */
    @OnClick(R.id.fab_add)
    void fab_add() {
        // Declared final so the click listener below can read the text box from this inflated
        // view.
        final View view = getLayoutInflater().inflate(R.layout.dialog_add_post, null);
        new AlertDialog.Builder(this)
                .setTitle("Add Post")
                .setView(view)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Post", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed, so input made only of spaces counts as empty. The default
                        // AlertDialog closes on the button tap either way, so after the toast the
                        // typed text is gone.
                        String text = ((EditText) view.findViewById(R.id.et_post_text)).getText().toString().trim();
                        if (text.isEmpty()) {
                            Toast.makeText(MyNewsFeedActivity.this, "Please write something to post", Toast.LENGTH_SHORT).show();
                        } else {
                            addPost(text);
                        }
                    }
                })
                .show();
    }

    private void addPost(String text) {
        // The progress dialog stays up until onNext or onError dismisses it; onCompleted does
        // nothing.
        final SweetAlertDialog progress = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        progress.setTitleText("Posting").show();
        // Argument order must match RestCall.addPostFeed; eventId and userId come from saved
        // preferences.
        call.addPostFeed("bniapikey", "user_news_feed_add", "", "", preferenceManager.getKeyValueString("eventId"),
                text, preferenceManager.getKeyValueString("userId"), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.dismiss();
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of throwing.
                        Toast.makeText(MyNewsFeedActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        progress.dismiss();
                        // Shows "Posted" on 200 and the server's message otherwise, then reloads
                        // in both cases.
                        Toast.makeText(MyNewsFeedActivity.this, response.getSuccess().equalsIgnoreCase("200") ? "Posted" : "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        initComponant();
                    }
                });
    }
}
