/*
 * Shows the exhibitor list from the REST service in a RecyclerView with pull-to-refresh. onCreate
 * binds the views, builds the RestCall, sets up the toolbar and starts the first fetch, and
 * onRefresh starts another. Each fetch runs on an IO thread and reports back on the main thread. A
 * "200" success swaps in a new ExhibitorsAdapter, and any other value or an error shows the
 * empty-state panel. Every callback stops the refresh spinner.
 */
package lorlavia.com.bnievents.exhibitors;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import lorlavia.com.bnievents.network.networkresponce.ExhibitorsResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

/**
 * The activity is its own OnRefreshListener, so the swipe layout calls onRefresh here once
 * onCreate registers it.
 */
public class ExhibitorsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.progress1)
    ProgressBar progress1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeRefreshExhibitors)
    SwipeRefreshLayout swipeRefreshExhibitors;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    PreferenceManager preferenceManager;
    /**
     * Created once in onCreate and reused by every fetch, so exhibitors() must not run before it
     * is set.
     */
    private RestCall call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it
        // and fails if one is missing.
        setContentView(R.layout.activity_exhibitors);
        ButterKnife.bind(this);
        swipeRefreshExhibitors.setOnRefreshListener(this);
        preferenceManager = new PreferenceManager(ExhibitorsActivity.this);
        // Tells the RecyclerView that item changes never alter its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        call = RestClient.createService(RestCall.class, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(ExhibitorsActivity.this));
        initToolbar();
        // The first load starts at once without the refresh spinner; only a pull-to-refresh turns
        // that spinner on.
        exhibitors();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow enabled in initToolbar closes this screen instead of navigating to
                // a parent activity.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Exhibitors");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorPrimary);
    }

    @Override
    public void onRefresh() {
        exhibitors();
        // This runs before any Subscriber callback, because observeOn posts those callbacks to the
        // main thread for later, so the false they set always wins.
        swipeRefreshExhibitors.setRefreshing(true);

    }

    private void exhibitors() {
        // Both string arguments go to the service as given. The request runs on the IO scheduler
        // and every callback below runs on the main thread, which is why they may touch views.
        call.exhibitors("bniapikey", "exhibitors").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ExhibitorsResponse>() {
            @Override
            public final void onCompleted() {
                swipeRefreshExhibitors.setRefreshing(false);
            }

            @Override
            public final void onError(Throwable e) {
                swipeRefreshExhibitors.setRefreshing(false);
                // A failure shows the empty-state panel, as a failed reply does.
                Log.e("*** Photos - ", "" + e.getMessage());
                progress1.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                relLayEmptyData.setVisibility(View.VISIBLE);
                tvNoDataMessage.setText("No Exhibitors Partners.");
            }


            @Override
            public void onNext(ExhibitorsResponse response) {
                swipeRefreshExhibitors.setRefreshing(false);
                // Success is the string "200", compared ignoring case; any other value, such as
                // "404", takes the empty-state branch.
                if (response.getSuccess().equalsIgnoreCase("200")) {
                    progress1.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    relLayEmptyData.setVisibility(View.GONE);
                    List<ExhibitorsResponse.Exhibitor> exhibitor = response.getExhibitor();
                    // A fresh adapter replaces the old one on every successful load, so a refresh
                    // rebuilds the whole list.
                    recyclerView.setAdapter(new ExhibitorsAdapter(ExhibitorsActivity.this, exhibitor));
                }
                else {
                    progress1.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    relLayEmptyData.setVisibility(View.VISIBLE);
                    tvNoDataMessage.setText("No Exhibitors Partners.");
                }
            }
        });
    }
}
