/*
 * Loads the events for the stored user mobile number into a pull-to-refresh list and sends a
 * tapped event to a screen chosen by its name and status. getEvents runs once at creation and
 * again on each pull: the request runs on an io thread, and its callbacks run on the main thread,
 * each of which stops the refresh spinner. A success reply installs a new adapter with this
 * activity as its listener, so row taps come back to onClick here.
 */
package lorlavia.com.bnievents.selectEvent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.dashbord.DashBoardActivity;
import lorlavia.com.bnievents.garbaEvent.TicketsActivity;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.EventListResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class SelectSicilianEvent extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, SelectEventAdapter.OnClickListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeEvents)
    SwipeRefreshLayout swipeEvents;
    @BindView(R.id.progressEvents)
    ProgressBar progressEvents;
    @BindView(R.id.recyclerViewEvents)
    RecyclerView recyclerViewEvents;

    SelectEventAdapter selectEventAdapter;
    PreferenceManager preferenceManager;
    private RestCall call;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sicilian_event);
        ButterKnife.bind(this);
        // getEvents reads the user's mobile number through this preference manager.
        preferenceManager = new PreferenceManager(Objects.requireNonNull(this));
        // Each getEvents call uses this one service object.
        call = RestClient.createService(RestCall.class,"");


        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar here is the toolbar set just above, and onOptionsItemSelected handles its
        // home arrow.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Select Event");

        // A pull gesture calls onRefresh below.
        swipeEvents.setOnRefreshListener(this);
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        recyclerViewEvents.setHasFixedSize(true);
        recyclerViewEvents.setLayoutManager(new LinearLayoutManager(this));
        getEvents();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes this screen for the up arrow, and the call still goes on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void getEvents(){
        // subscribeOn io keeps the network call off the main thread, and observeOn mainThread lets
        // the callbacks change views.
        call.getEventList("YOUR_API_KEY","events", preferenceManager.getKeyValueString("userMobile")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<EventListResponse>() {
            @Override
            public void onCompleted() {
                // On a normal finish onCompleted follows onNext. The spinner is stopped in each
                // callback, so it is off whichever runs last.
                swipeEvents.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // On error the progress bar and the list are hidden as for a failure reply, and
                // the user is told why.
                swipeEvents.setRefreshing(false);
                progressEvents.setVisibility(View.GONE);
                recyclerViewEvents.setVisibility(View.GONE);
                Toast.makeText(SelectSicilianEvent.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(EventListResponse eventListResponse) {
                swipeEvents.setRefreshing(false);
                // Only a success value equal to "200", ignoring case, shows the list. Any other
                // value hides both the progress bar and the list and gives no message.
                if (eventListResponse.getSuccess().equalsIgnoreCase("200")) {
                    progressEvents.setVisibility(View.GONE);
                    recyclerViewEvents.setVisibility(View.VISIBLE);
                    List<EventListResponse.Event> eventList = eventListResponse.getEvents();
                    // Each success builds a fresh adapter over the reply's list instead of
                    // updating an earlier one.
                    SelectEventAdapter selectEventAdapter = new SelectEventAdapter(SelectSicilianEvent.this,eventList);
                    recyclerViewEvents.setAdapter(selectEventAdapter);
                    // setAdapter and this call run in the same main-thread callback, so the
                    // listener is in place before any new row can be tapped.
                    selectEventAdapter.setOnClickListener(SelectSicilianEvent.this);
                } else {
                    progressEvents.setVisibility(View.GONE);
                    recyclerViewEvents.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on and reloads, and the request callbacks turn it off again.
        swipeEvents.setRefreshing(true);
        getEvents();
    }


    @Override
    public void onClick(int position, String eventId, String eventName, String eventStatus) {
        // The name is matched as a lowercase substring and the status must equal "1". For example,
        // "Garba Night" with status "1" opens TicketsActivity with its id under "event_id", while
        // the same name with status "0" falls to the last branch. The checks run in order, so a
        // name containing both "garba" and "symposium" goes to tickets.
        if (eventName.toLowerCase().contains("garba") && eventStatus.equalsIgnoreCase("1")){
            startActivity(new Intent(SelectSicilianEvent.this, TicketsActivity.class).putExtra("event_id", eventId));
        } else if (eventName.toLowerCase().contains("symposium") && eventStatus.equalsIgnoreCase("1")){
            startActivity(new Intent(SelectSicilianEvent.this, DashBoardActivity.class));
        } else if (eventName.toLowerCase().contains("game") && eventStatus.equalsIgnoreCase("1")){
            // Active game events open nothing, but access is not denied
        } else {
            // Reached when the status is anything other than "1", or when the name contains none
            // of the three words.
            Toast.makeText(this, "Access Denied", Toast.LENGTH_SHORT).show();
        }
    }


}
