/*
 * Shows the F&B partner list and reloads it on pull-to-refresh. onCreate binds views, creates the
 * RestCall service, configures the list and toolbar, then calls foodPartners. The refresh listener
 * calls the same method. foodPartners runs the request on the io scheduler and delivers results on
 * the main thread. A reply whose success field is "200" fills the RecyclerView with a new
 * FoodAdapter. Any other reply, or an error, hides the list and shows the empty-state message.
 */
package lorlavia.com.bnievents.F_B;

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

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.FoodResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

public class F_BActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerViewFB)
    RecyclerView recyclerViewFB;
    @BindView(R.id.progressFB)
    ProgressBar progressFB;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeRefreshFB)
    SwipeRefreshLayout swipeRefreshFB;
    private RestCall call;
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f__b);
        // Must follow setContentView so the @BindView fields find their views; until then they are
        // null.
        ButterKnife.bind(this);

        preferenceManager = new PreferenceManager(this);
        // call must be assigned before foodPartners runs, since the request goes through it.
        call = RestClient.createService(RestCall.class, "");
        swipeRefreshFB.setOnRefreshListener(this);
        recyclerViewFB.setLayoutManager(new LinearLayoutManager(this));
        // Declares that item changes do not alter the RecyclerView's own size, so it can skip
        // relayout of itself.
        recyclerViewFB.setHasFixedSize(true);

        initToolbar();
        // Every result branch below hides progressFB, whatever the outcome.
        foodPartners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up arrow closes the screen, and the item is still passed to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("F&B Partners");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Tools.setSystemBarColor(this, R.color.colorPrimary);
    }

    @Override
    public void onRefresh() {
        swipeRefreshFB.setRefreshing(true);
        // Each refresh starts a new subscription. If an earlier request is still pending,
        // whichever response arrives last sets the adapter.
        foodPartners();
    }

    private void foodPartners() {
        call.food("bniapikey", "food")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FoodResponse>() {
                    @Override
                    public void onCompleted() {
                        // On success onNext has already cleared the spinner, so this repeats it
                        // harmlessly.
                        swipeRefreshFB.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows the empty state, as a failed reply does.
                        swipeRefreshFB.setRefreshing(false);
                        progressFB.setVisibility(View.GONE);
                        recyclerViewFB.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No Event Partners.");
                    }

                    @Override
                    public void onNext(FoodResponse foodResponse) {
                        swipeRefreshFB.setRefreshing(false);
                        // Compared as text ignoring case: "200" selects the list, and any other
                        // value, such as "404", selects the empty state.
                        if (foodResponse.getSuccess().equalsIgnoreCase("200")) {
                            progressFB.setVisibility(View.GONE);
                            recyclerViewFB.setVisibility(View.VISIBLE);
                            relLayEmptyData.setVisibility(View.GONE);
                            List<FoodResponse.Food> foodList = foodResponse.getFood();
                            // Each response replaces the adapter with a new one instead of
                            // updating the old list.
                            recyclerViewFB.setAdapter(new FoodAdapter(F_BActivity.this, foodList));
                        } else {
                            progressFB.setVisibility(View.GONE);
                            recyclerViewFB.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            // Shown only when the response reports failure or the request fails;
                            // an empty list with success "200" shows an empty RecyclerView instead.
                            tvNoDataMessage.setText("No Event Partners.");
                        }
                    }
                });
    }

}
