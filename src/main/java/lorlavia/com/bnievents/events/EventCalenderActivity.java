/*
 * Shows the user's events in a RecyclerView with pull-to-refresh. onCreate binds the views,
 * creates the RestCall service, sets up the toolbar and list, and then calls getEvents. getEvents
 * requests events for the mobile number stored in preferences on an IO thread and handles the
 * reply on the main thread. A reply whose success field is "200" installs a new
 * EventCalenderAdapter; any other reply, or an error, hides the list and shows the empty-data panel.
 * Pull-to-refresh runs the same request, and every callback stops the spinner.
 */
package lorlavia.com.bnievents.events;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.EventListResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class EventCalenderActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener
{

    @BindView(R.id.rv_view_event)
    RecyclerView rvViewEvent;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressEvent)
    ProgressBar progressEvent;

    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;

    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;

    @BindView(R.id.swipeRefreshCalender)
    SwipeRefreshLayout swipeRefreshCalender;

    PreferenceManager preferenceManager;
    private RestCall call;
    /**
     * A new adapter replaces this one on each successful load; the old one is not updated in
     * place.
     */
    EventCalenderAdapter viewEventCalenderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_event_calender);
        // Must exist before getEvents runs, because getEvents reads the stored mobile number from
        // it.
        preferenceManager = new PreferenceManager(Objects.requireNonNull(this));
        // Must come before any use of the annotated view fields, which stay null until this call.
        ButterKnife.bind(this);

        call = RestClient.createService(RestCall.class, "");
        swipeRefreshCalender.setOnRefreshListener(this);

        initToolbar();

        rvViewEvent.setHasFixedSize(true);
        rvViewEvent.setLayoutManager(new LinearLayoutManager(this));
        rvViewEvent.setNestedScrollingEnabled(true);

        getEvents();
    }
    private void initToolbar()
    {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these calls
        // depend on the line above. They show the Up arrow that onOptionsItemSelected handles.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("My Event Calender");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The Up arrow finishes the screen, but the call still falls through to the superclass,
        // whose result is returned for every item.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
    private void getEvents()
    {
        // The mobile number under "userMobile" is read at call time, so each refresh sends the
        // currently stored value.
        Observable<EventListResponse> observable = call.getEventList("YOUR_API_KEY", "events", preferenceManager.getKeyValueString("userMobile")).toObservable();

        // The request runs on the IO scheduler and the callbacks run on the main thread, which the
        // view changes inside them need.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EventListResponse>()
                {
                    @Override
                    public void onCompleted()
                    {
                        swipeRefreshCalender.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // An error stops the spinner and shows the empty panel, as a failed reply
                        // does.
                        swipeRefreshCalender.setRefreshing(false);
                        progressEvent.setVisibility(View.GONE);
                        rvViewEvent.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No Events.");
                    }

                    @Override
                    public void onNext(EventListResponse response)
                    {
                        swipeRefreshCalender.setRefreshing(false);

                        // success is compared as text, ignoring case; a reply of "404", for
                        // example, takes the else branch and shows "No Events.".
                        if (response.getSuccess().equalsIgnoreCase("200"))
                        {
                            progressEvent.setVisibility(View.GONE);
                            rvViewEvent.setVisibility(View.VISIBLE);
                            relLayEmptyData.setVisibility(View.GONE);

                            List<EventListResponse.Event> events = response.getEvents();

                            viewEventCalenderAdapter = new EventCalenderAdapter(EventCalenderActivity.this, events);
                            rvViewEvent.setAdapter(viewEventCalenderAdapter);

                        }
                        else
                            {
                            progressEvent.setVisibility(View.GONE);
                            rvViewEvent.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No Events.");
                        }
                    }
                });
    }

    @Override
    public void onRefresh()
    {
        // Keeps the spinner showing until one of the getEvents callbacks turns it off.
        swipeRefreshCalender.setRefreshing(true);
        getEvents();
    }
}
