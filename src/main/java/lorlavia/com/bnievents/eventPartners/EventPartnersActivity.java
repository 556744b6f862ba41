/*
 * Loads the event partners over the network into a vertical list, or shows an empty-state message
 * when the reply does not report success. onCreate binds the views, builds the REST service and
 * makes the first eventPartners() call. Each swipe-down sends the same request again through
 * onRefresh. The request runs on an IO thread and the callbacks run on the main thread, where they
 * stop the spinner and choose between the list and the empty panel. Tapping a row's picture or
 * view link opens that partner's profile through EventPartnerAdapter.
 */
package lorlavia.com.bnievents.eventPartners;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.EventPartnerResponse;
import lorlavia.com.bnievents.utility.Tools;

/**
 * Lists the event partners and reloads them on a swipe-down refresh; a row opens the partner's
 * profile.
 */
public class EventPartnersActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerViewPartners)
    RecyclerView recyclerViewPartners;
    @BindView(R.id.progressPartners)
    ProgressBar progressPartners;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeRefreshPartners)
    SwipeRefreshLayout swipeRefreshPartners;
    /**
     * Built once in onCreate and reused for every load.
     */
    private RestCall call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_partners);
        // Must follow setContentView so the annotated views exist to be found.
        ButterKnife.bind(this);

        call = RestClient.createService(RestCall.class, "");
        swipeRefreshPartners.setOnRefreshListener(this);
        recyclerViewPartners.setLayoutManager(new LinearLayoutManager(this));
        // Declares that content changes do not resize the RecyclerView itself, so it can skip a
        // full layout pass when items change.
        recyclerViewPartners.setHasFixedSize(true);

        // Set before getSupportActionBar() is used, which would otherwise have no action bar to
        // return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Event Partners");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorPrimary);

        eventPartners();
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
        swipeRefreshPartners.setRefreshing(true);
        eventPartners();
    }

    private void eventPartners() {
        // subscribeOn moves the network call off the main thread; observeOn brings the results
        // back so the callbacks may touch views.
        call.eventPartners("bniapikey", "event_partners")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EventPartnerResponse>() {
                    @Override
                    public void onCompleted() {
                        swipeRefreshPartners.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the spinner is stopped and the views stay as they were.
                        swipeRefreshPartners.setRefreshing(false);
                    }

                    @Override
                    public void onNext(EventPartnerResponse eventPartnerResponse) {
                        swipeRefreshPartners.setRefreshing(false);
                        // Hides the first-load progress bar once any reply arrives.
                        progressPartners.setVisibility(View.GONE);
                        // The check is a case-insensitive text compare: "200" shows the list with
                        // a fresh adapter, and any other code shows "No Event Partners." instead.
                        if (eventPartnerResponse.getSuccess().equalsIgnoreCase("200")) {
                            relLayEmptyData.setVisibility(View.GONE);
                            recyclerViewPartners.setVisibility(View.VISIBLE);
                            recyclerViewPartners.setAdapter(new EventPartnerAdapter(EventPartnersActivity.this, eventPartnerResponse.getEventPartners()));
                        } else {
                            recyclerViewPartners.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No Event Partners.");
                        }
                    }
                });
    }
}
