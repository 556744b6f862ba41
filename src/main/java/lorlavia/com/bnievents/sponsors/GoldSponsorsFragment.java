/*
 * Displays the gold-category sponsors in a list with swipe-to-refresh. onCreateView binds views
 * through ButterKnife, builds the REST service, registers itself as the refresh listener and calls
 * goldSponsor, and a swipe calls goldSponsor again. The call is subscribed on the io scheduler and
 * observed on the main thread. onNext puts a new SingleSponsorAdapter on the list when the success
 * code is "200" and otherwise shows the empty panel; onError shows the same panel. Each callback
 * stops the spinner.
 */
package lorlavia.com.bnievents.sponsors;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import lorlavia.com.bnievents.utility.PreferenceManager;

public class GoldSponsorsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Only set in onCreateView, so goldSponsor must not run before the view has been created.
     */
    private RestCall call;
    PreferenceManager preferenceManager;
    /**
     * Carries no arguments; the category is fixed inside goldSponsor.
     */
    public static GoldSponsorsFragment newInstance(){
        return new GoldSponsorsFragment();
    }

    @BindView(R.id.recyclerViewGold)
    RecyclerView recyclerViewGold;

    @BindView(R.id.progressBarGold)
    ProgressBar progressBarGold;

    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;

    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;

    @BindView(R.id.swipeRefreshGold)
    SwipeRefreshLayout swipeRefreshGold;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gold_sponsors, container, false);
        // Must come before the lines below, which use fields this call assigns.
        ButterKnife.bind(this,view);

        preferenceManager = new PreferenceManager(getContext());
        // The service is created again whenever the view is recreated.
        call = RestClient.createService(RestCall.class,"");

        swipeRefreshGold.setOnRefreshListener(this);

        recyclerViewGold.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewGold.setHasFixedSize(true);

        // Loads the sponsors as soon as the view is built.
        goldSponsor();


        return view;
    }

    public void goldSponsor(){
        // "Gold Sponsor" picks the category. The call executes on io and reports on the main
        // thread, so the callbacks may change views. The subscription is not stored, so it is
        // never cancelled.
        call.singleSponsor("bniapikey","singleSponsor","Gold Sponsor")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SingleSponsorResponse>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext only when the request ends normally, and turns the
                        // spinner off once more.
                        swipeRefreshGold.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows the empty message, as a failed reply does.
                        swipeRefreshGold.setRefreshing(false);
                        // The list is hidden too, so sponsors from an earlier load are not left
                        // showing after a failure.
                        progressBarGold.setVisibility(View.GONE);
                        recyclerViewGold.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No Gold Sponsors Available.");
                    }

                    @Override
                    public void onNext(SingleSponsorResponse singleSponsorResponse) {
                        swipeRefreshGold.setRefreshing(false);
                        // success is matched as a string ignoring case. For example, "200" shows
                        // the list and "403" shows the empty panel.
                        if (singleSponsorResponse.getSuccess().equalsIgnoreCase("200")){
                            progressBarGold.setVisibility(View.GONE);
                            recyclerViewGold.setVisibility(View.VISIBLE);
                            relLayEmptyData.setVisibility(View.GONE);
                            List<SingleSponsorResponse.Sponsor> sponsorList = singleSponsorResponse.getSponsors();
                            // A fresh adapter replaces the previous one each time. An empty
                            // sponsor list still leaves the list view showing instead of the empty
                            // message.
                            recyclerViewGold.setAdapter(new SingleSponsorAdapter(getContext(),sponsorList));
                        } else {
                            // Every reply whose code is not "200" lands in this branch.
                            progressBarGold.setVisibility(View.GONE);
                            recyclerViewGold.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No Gold Sponsors Available.");

                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        // Holds the spinner on until a callback clears it.
        swipeRefreshGold.setRefreshing(true);
        goldSponsor();
    }
}
