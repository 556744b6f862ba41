/*
 * Shows the 1-2-1 plan list for one event. onCreate binds the views, builds the REST service and
 * requests the current user's entries. A 200 answer replaces the adapter on the list. A swipe
 * repeats the request and disables the filter field until a 200 answer turns it back on. Text
 * typed in the filter field goes to whichever adapter the planAdapter field holds at that moment,
 * together with the list and empty-state views.
 */
package lorlavia.com.bnievents.events.plan121;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.Plan121Response;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class Plan121Activity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    PreferenceManager preferenceManager;
    /**
     * Reassigned by getPlan121 on each 200 answer, so from then on this field and the
     * RecyclerView's adapter are the same instance.
     */
    PlanAdapter planAdapter;
    private RestCall call;
    /**
     * Read from the launching intent's "event_id" extra and sent unchanged with each request; it
     * is null if the extra was not supplied.
     */
    String eventId;
    @BindView(R.id.RePlan)
    RecyclerView RePlan1_2_1;
    @BindView(R.id.toolbar_eventusermaster)
    Toolbar toolbar;
    @BindView(R.id.progressPlan121)
    ProgressBar progressPlan121;
    @BindView(R.id.et_tag)
    EditText et_tag;
    @BindView(R.id.swipeRefreshPlan121)
    SwipeRefreshLayout swipeRefreshPlan121;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_1_2_1);
        ButterKnife.bind(this);
        call = RestClient.createService(RestCall.class, "");
        swipeRefreshPlan121.setOnRefreshListener(this);
        RePlan1_2_1.setLayoutManager(new LinearLayoutManager(this));
        preferenceManager = new PreferenceManager(this);
        eventId = getIntent().getStringExtra("event_id");
        initToolbar();
        // The adapter made here holds an empty list; it only lets the filter listener run before
        // the first response replaces it.
        iniComponent();
        getPlan121();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Plan 1-2-1");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void iniComponent() {
        planAdapter = new PlanAdapter(this, getSupportFragmentManager(), new ArrayList<>());
        // The listener is attached once and reads planAdapter on each call, so it follows the
        // adapter swaps made in getPlan121 without being re-registered.
        et_tag.addTextChangedListener(new TextWatcher() {
            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.equals("")) {
                    planAdapter.search(s, RePlan1_2_1, tvNoDataMessage, relLayEmptyData);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.equals("")) {
                    planAdapter.search(s, RePlan1_2_1, tvNoDataMessage, relLayEmptyData);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initToolbar closes the screen; any other item goes straight to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * The request runs on an IO thread and results arrive on the main thread, which the view
     * changes in every callback require; it uses the registered user id from preferences and
     * eventId.
     */
    private void getPlan121() {
        call.getPlan121("API_KEY_PLACEHOLDER",
                "plan121", preferenceManager.getRegisteredUserId(), eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Plan121Response>() {
                    @Override
                    public void onCompleted() {
                        // onNext has already stopped the spinner when an answer arrived; this
                        // covers a stream that ends without one.
                        swipeRefreshPlan121.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show the empty message, as a failure answer does; the filter field
                        // stays disabled if onRefresh turned it off.
                        swipeRefreshPlan121.setRefreshing(false);
                        progressPlan121.setVisibility(View.GONE);
                        RePlan1_2_1.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No Member Found.");
                    }

                    @Override
                    public void onNext(Plan121Response plan121Response) {
                        swipeRefreshPlan121.setRefreshing(false);
                        // The status is compared as text ignoring case, so only the string "200"
                        // counts as success; any other value, such as "400", leads to the empty
                        // message.
                        if (plan121Response.getSuccess().equalsIgnoreCase("200")) {
                            // Only this branch turns the filter field back on.
                            et_tag.setEnabled(true);
                            relLayEmptyData.setVisibility(View.GONE);
                            progressPlan121.setVisibility(View.GONE);
                            RePlan1_2_1.setVisibility(View.VISIBLE);
                            List<Plan121Response.Plan121> memberList = plan121Response.getPlan121();
                            // A new adapter is built for each answer rather than updating the old
                            // one, so filtering works on the newest member list.
                            planAdapter = new PlanAdapter(Plan121Activity.this, getSupportFragmentManager(), memberList);
                            RePlan1_2_1.setAdapter(planAdapter);
                        } else {
                            progressPlan121.setVisibility(View.GONE);
                            RePlan1_2_1.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No Member Found.");
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Disabling the field after starting the request still holds. Results are posted to the
        // main thread, which is running this method, so no onNext can re-enable the field before
        // the next statement disables it.
        getPlan121();
        et_tag.setEnabled(false);
        swipeRefreshPlan121.setRefreshing(true);
    }
}
