/*
 * Shows sponsors grouped by type: a horizontal strip of type labels at the top and a vertical list
 * of the chosen type's sponsors below it. onCreate binds the views, sets up the toolbar, creates
 * the REST service and both layout managers, and then loads the type list. When the types arrive,
 * the strip gets a SponsorTypeAdapter, the first type's sponsors load at once, and a click
 * listener is set that scrolls to the tapped label and loads that type. Each sponsor load shows a
 * loading state, then either a new SingleSponsorAdapter or the server's or the error's message.
 */
package lorlavia.com.bnievents.sponsors;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.SingleSponsorResponse;
import lorlavia.com.bnievents.network.networkresponce.SponsorTypeResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class SponsorsActivity extends AppCompatActivity {


    /**
     * Created only when the type list arrives, so it is null until then.
     */
    SponsorTypeAdapter sponsorTypeAdapter;
    PreferenceManager preferenceManager;
    String sponsorId;
    /**
     * REST service shared by both loads; it is set in onCreate before the first request.
     */
    private RestCall call;
    @BindView(R.id.toolbar_e_m)
    Toolbar toolbar;
    @BindView(R.id.recyclerViewSponsorType)
    RecyclerView recyclerViewSponsorType;
    @BindView(R.id.recyclerViewSponsors)
    RecyclerView recyclerViewSponsors;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsors);
        // Must run before initToolbar and the layout manager setup, which read the bound fields.
        ButterKnife.bind(this);

        initToolbar();
        preferenceManager = new PreferenceManager(this);
        call = RestClient.createService(RestCall.class, "");

        recyclerViewSponsorType.setHasFixedSize(true);
        // Horizontal layout so that the type labels form one scrolling row.
        recyclerViewSponsorType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recyclerViewSponsors.setHasFixedSize(true);
        recyclerViewSponsors.setLayoutManager(new LinearLayoutManager(this));


        getNewSponsor();

    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the bar that setSupportActionBar just built from toolbar, so
        // the calls below act on it.
        getSupportActionBar().setTitle("Sponsors");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow. Finishing closes this screen, and the call
        // still falls through to super.
        if (item.getItemId() == android.R.id.home) // Press Back Icon
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void getNewSponsor() {
        // The request runs on an I/O thread, and the reply comes back on the main thread because
        // onNext sets adapters.
        call.sponsorsTypeList("bniapikey", "sponsorsTypeList")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SponsorTypeResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The strip stays empty and no sponsors load; the error shows in the
                        // empty panel.
                        Log.e("*** Photos - ", "" + e.getMessage());
                        progress.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("" + e.getMessage());
                    }

                    @Override
                    public void onNext(SponsorTypeResponse response) {
                        // Any success value other than "200", compared ignoring case, leaves the
                        // strip empty and loads no sponsors.
                        if (response.getSuccess().equalsIgnoreCase("200")) {
                            sponsorTypeAdapter = new SponsorTypeAdapter(SponsorsActivity.this, response.getSponsors());
                            recyclerViewSponsorType.setAdapter(sponsorTypeAdapter);

                            // Loads the first type at once, which matches the adapter underlining
                            // position 0 before any tap.
                            getSingleSponsor(response.getSponsors().get(0).getSponsorTypeId());
                            // The adapter calls this listener on every tap, so it must be in place
                            // before the user can tap a label.
                            sponsorTypeAdapter.setOnClickListener(new SponsorTypeAdapter.OnClickListener() {
                                @Override
                                public void onClick(int pos, String sponsorTypeId) {
                                    // Scrolls the strip so that a partly hidden label comes fully
                                    // into view.
                                    recyclerViewSponsorType.smoothScrollToPosition(pos);
                                    getSingleSponsor(sponsorTypeId);

                                }
                            });

                        }
                    }
                });

    }

    /**
     * Hides both the list and the empty message and shows the progress bar before the request, so
     * the previous type's sponsors are not visible while the new ones load.
     */
    public void getSingleSponsor(String sponsorTypeId) {
        relLayEmptyData.setVisibility(View.GONE);
        recyclerViewSponsors.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        // The type id chosen in the strip selects which sponsors the server returns.
        call.singleSponsor("bniapikey", "singleSponsor", sponsorTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SingleSponsorResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error ends the loading state as a failed reply does, with the error's
                    // message.
                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        recyclerViewSponsors.setVisibility(View.GONE);
                        tvNoDataMessage.setText("" + e.getMessage());
                    }

                    @Override
                    public void onNext(SingleSponsorResponse response) {
                        // The progress bar is hidden on every reply, whether it reports success or
                        // not.
                        progress.setVisibility(View.GONE);
                        if (response.getSuccess().equalsIgnoreCase("200")) {
                            relLayEmptyData.setVisibility(View.GONE);
                            recyclerViewSponsors.setVisibility(View.VISIBLE);
                            List<SingleSponsorResponse.Sponsor> sponsors = response.getSponsors();
                            recyclerViewSponsors.setAdapter(new SingleSponsorAdapter(SponsorsActivity.this, sponsors));
                        } else {
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            recyclerViewSponsors.setVisibility(View.GONE);
                            // Unlike the fragments, this screen takes its empty message from the
                            // server reply.
                            tvNoDataMessage.setText(response.getMessage());
                        }
                    }
                });
    }
}
