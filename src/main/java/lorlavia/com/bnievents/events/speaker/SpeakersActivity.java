/*
 * Runs the speaker list screen. It loads the current event's speakers from the server, shows them
 * through a SpeakerAdapter, and offers text search, pull-to-refresh and an up button. onCreate
 * binds views and registers itself in Mediator.speakersActivity so the adapter can call
 * updateSpeakers() after a booking or cancellation, then starts the first load. Every successful
 * load builds a new adapter from the response, which drops any earlier filtering. Pausing the
 * screen finishes it.
 */
package lorlavia.com.bnievents.events.speaker;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hootsuite.nachos.NachoTextView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.SpeakerResponse;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class SpeakersActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar_eventusermaster)
    Toolbar toolbar;
    @BindView(R.id.view1)
    View view1;

    SpeakerAdapter speakerAdapter;

    @BindView(R.id.ReSpeaker)
    RecyclerView rvSpeaker;

    /**
     * Created in onCreate before speakers() first uses it, and reused for every reload.
     */
    private RestCall call;
    PreferenceManager preferenceManager;

    @BindView(R.id.relLay)
    RelativeLayout relLay;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.progressSpeaker)
    ProgressBar progressSpeaker;
    @BindView(R.id.swipeRefreshSpeakers)
    SwipeRefreshLayout swipeRefreshSpeakers;
    @BindView(R.id.et_tag)
    NachoTextView et_tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speakers);
        // Must run right after setContentView and before any @BindView field below is touched.
        ButterKnife.bind(this);

        preferenceManager = new PreferenceManager(this);
        swipeRefreshSpeakers.setOnRefreshListener(this);

        initToolbar();
        // Registered before the first load so the adapter's callbacks can reach updateSpeakers().
        Mediator.speakersActivity = this;
        speakerAdapter = new SpeakerAdapter(this, new ArrayList<>());

        // Search runs from both onTextChanged and afterTextChanged, so one edit filters twice with
        // the same text. The adapter handles both the filtering and the empty panel.
        et_tag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (!charSequence.equals("")) {

                    speakerAdapter.search(charSequence, rvSpeaker, tvNoDataMessage, relLayEmptyData);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!editable.equals("")) {

                    speakerAdapter.search(editable, rvSpeaker, tvNoDataMessage, relLayEmptyData);
                }
            }
        });

        call = RestClient.createService(RestCall.class, "");
        // The list is laid out as a single vertical column.
        rvSpeaker.setLayoutManager(new LinearLayoutManager(this));
        rvSpeaker.setNestedScrollingEnabled(true);
        speakers();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing here means that leaving the screen ends it, and returning creates a new
        // instance that loads again.
        finish();
    }

    private void initToolbar() {

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setTitle("Speakers");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void speakers() {

        // The request is keyed by the registered user id and the "eventId" preference.
        call.getSpeakers("bniapikey", "speakers", preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("eventId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SpeakerResponse>() {
                    @Override
                    public void onCompleted() {

                        // The refresh indicator is cleared in every callback, so pull-to-refresh
                        // stops whether the load succeeds or fails.
                        swipeRefreshSpeakers.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshSpeakers.setRefreshing(false);
                        rvSpeaker.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No Speakers Available.");
                        progressSpeaker.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(final SpeakerResponse speakerResponse) {
                        swipeRefreshSpeakers.setRefreshing(false);

                        // "200" shows the list on a grey background. Any other value hides the
                        // list and shows the no-data message, as an error does.
                        if (speakerResponse.getSuccess().equalsIgnoreCase("200")) {
                            progressSpeaker.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.GONE);
                            rvSpeaker.setVisibility(View.VISIBLE);
                            view1.setBackgroundColor(getResources().getColor(R.color.grey_10));
                            relLay.setBackgroundColor(getResources().getColor(R.color.grey_10));
                            rvSpeaker.setBackgroundColor(getResources().getColor(R.color.grey_10));
                            List<SpeakerResponse.Speaker> speakers = speakerResponse.getSpeakers();

                            // A new adapter is built on each load, so row state and any search
                            // filter come only from this response.
                            speakerAdapter = new SpeakerAdapter(SpeakersActivity.this, speakers);

                            rvSpeaker.setAdapter(speakerAdapter);

                        } else {
                            rvSpeaker.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No Speakers Available.");
                            progressSpeaker.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Shows the spinner, then reloads. speakers() clears it again when the response arrives.
        swipeRefreshSpeakers.setRefreshing(true);
        speakers();
    }

    /**
     * Public entry point that the adapter reaches through Mediator after a booking or
     * cancellation.
     */
    public void updateSpeakers() {
        speakers();
    }
}
