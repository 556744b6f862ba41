/*
 * Requests the member's passes over the network, sending the event id from the intent and the
 * stored mobile number, and lists them, or shows "No passes yet." when the reply does not report
 * success. onCreate reads the event id, builds the service and makes the first myPasses() call;
 * each swipe-down repeats it. On success the reply's pass list is kept in myPassList and given to
 * a MyPassesAdapter that reports clicks back to this activity. Sharing sends a text summary of a
 * pass, and a click opens its QR code value as a URI.
 */
package lorlavia.com.bnievents.garbaEvent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.utility.PreferenceManager;

/**
 * Lists the member's passes for the event, each with its QR code; a pass can be shared.
 */
public class MyPassesActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, MyPassesAdapter.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerViewMyPasses)
    RecyclerView recyclerViewMyPasses;
    @BindView(R.id.progressMyPasses)
    ProgressBar progressMyPasses;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeRefreshMyPasses)
    SwipeRefreshLayout swipeRefreshMyPasses;

    private RestCall call;
    /**
     * Source of the stored "userMobile" value that identifies the member in each request.
     */
    private PreferenceManager preferenceManager;
    private String eventId;
    /**
     * The list last shown; onShare looks passes up in it by adapter position, so it must stay the
     * same list the adapter holds.
     */
    private List<MyPassesResponse.MyPass> myPassList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_passes);
        ButterKnife.bind(this);

        preferenceManager = new PreferenceManager(this);
        call = RestClient.createService(RestCall.class, "");
        // From Tickets: that event's passes; from the menu or Settings (no extra): all of them.
        eventId = getIntent().hasExtra("event_id") ? getIntent().getStringExtra("event_id") : "";

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Passes");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The listener is set and the layout manager attached before the first load, so the reply
        // has a list to fill.
        swipeRefreshMyPasses.setOnRefreshListener(this);
        recyclerViewMyPasses.setLayoutManager(new LinearLayoutManager(this));
        myPasses();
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
        swipeRefreshMyPasses.setRefreshing(true);
        myPasses();
    }

    private void myPasses() {
        // Each request runs on an IO thread and reports back on the main thread, where the views
        // are changed.
        call.myPasses("bniapikey", eventId, preferenceManager.getKeyValueString("userMobile"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyPassesResponse>() {
                    @Override
                    public void onCompleted() {
                        swipeRefreshMyPasses.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the spinner stops; the list or empty panel keeps its
                        // previous state.
                        swipeRefreshMyPasses.setRefreshing(false);
                    }

                    @Override
                    public void onNext(MyPassesResponse myPassesResponse) {
                        swipeRefreshMyPasses.setRefreshing(false);
                        // Any reply hides the first-load progress bar.
                        progressMyPasses.setVisibility(View.GONE);
                        // success is a number in this reply, not the "200" text of the others.
                        if (myPassesResponse.getSuccess() == 200) {
                            // Stored from the same reply the adapter receives, so positions
                            // reported by the adapter match entries here.
                            myPassList = myPassesResponse.getMyPasses();
                            relLayEmptyData.setVisibility(View.GONE);
                            recyclerViewMyPasses.setVisibility(View.VISIBLE);
                            MyPassesAdapter myPassesAdapter = new MyPassesAdapter(MyPassesActivity.this, myPassList);
                            myPassesAdapter.setOnClickListener(MyPassesActivity.this);
                            recyclerViewMyPasses.setAdapter(myPassesAdapter);
                        } else {
                            recyclerViewMyPasses.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No passes yet.");
                        }
                    }
                });
    }

    @Override
    public void onShare(int position, View view) {
        // Example: a pass with type Gold, number 12 and capacity 2 shares "Gold pass 12, <event
        // date>, for 2", then a new line and "QR code: " with its QR value.
        MyPassesResponse.MyPass pass = myPassList.get(position);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, pass.getPassType() + " pass " + pass.getPassNo() + ", " + pass.getEventDate()
                + ", for " + pass.getPassCapacity() + "\nQR code: " + pass.getQrCode());
        // The chooser, titled "Share Pass", lets the member pick which app receives the text.
        startActivity(Intent.createChooser(intent, "Share Pass"));
    }

    @Override
    public void onClick(int position, MyPassesResponse.MyPass passes) {
        // Uses the pass the adapter hands in rather than myPassList, and lets the system pick an
        // app to view the QR code value parsed as a URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(passes.getQrCode())));
    }
}
