/*
 * Lists the sponsors of the BGT category, following the same flow as the associate and gold
 * screens. onCreateView binds views, creates the REST service, hooks up swipe-to-refresh and
 * triggers bGTSponsor. A swipe triggers the same method again. The request runs on the io
 * scheduler, and results come back on the main thread. A "200" reply installs a new
 * SingleSponsorAdapter; any other reply, or an error, hides the list and shows the empty panel
 * with its message. Every callback turns the refresh spinner off.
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

public class BGTSponsorFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView, so bGTSponsor works only after the view exists.
     */
    private RestCall call;
    PreferenceManager preferenceManager;
    /**
     * The fragment takes no arguments; the category string is fixed inside bGTSponsor.
     */
    public static BGTSponsorFragment newInstance(){
        return new BGTSponsorFragment();
    }
    @BindView(R.id.recyclerViewBGT)
    RecyclerView recyclerViewBGT;

    @BindView(R.id.progressBarBGT)
    ProgressBar progressBarBGT;

    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;

    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;

    @BindView(R.id.swipeRefreshBGT)
    SwipeRefreshLayout swipeRefreshBGT;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bgtsponsor, container, false);
        // Binding has to come first, because every following line uses fields that it fills in.
        ButterKnife.bind(this,view);

        preferenceManager = new PreferenceManager(getContext());
        // A fresh service object is built each time the fragment's view is created.
        call = RestClient.createService(RestCall.class,"");

        swipeRefreshBGT.setOnRefreshListener(this);

        recyclerViewBGT.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewBGT.setHasFixedSize(true);

        // The initial fetch happens immediately as the view is built.
        bGTSponsor();


        return view;
    }


    public void bGTSponsor(){
        // "BGT" is the category sent with the request. The work runs on io and is observed on the
        // main thread so that the callbacks can update views. The subscription is not stored or
        // cancelled.
        call.singleSponsor("bniapikey","singleSponsor","BGT")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SingleSponsorResponse>() {
                    @Override
                    public void onCompleted() {
                        // Runs only after a normal finish, following onNext, so the spinner is
                        // cleared again here.
                        swipeRefreshBGT.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows the empty message, as a failed reply does.
                        swipeRefreshBGT.setRefreshing(false);
                        // Hiding the list means sponsors from a previous successful load stop
                        // showing after a failed refresh.
                        progressBarBGT.setVisibility(View.GONE);
                        recyclerViewBGT.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No BGT Sponsors Available.");
                    }

                    @Override
                    public void onNext(SingleSponsorResponse singleSponsorResponse) {
                        swipeRefreshBGT.setRefreshing(false);
                        // The status code is a string compared ignoring case. Only "200" counts as
                        // success; a value such as "500" leads to the empty panel.
                        if (singleSponsorResponse.getSuccess().equalsIgnoreCase("200")){
                            progressBarBGT.setVisibility(View.GONE);
                            recyclerViewBGT.setVisibility(View.VISIBLE);
                            relLayEmptyData.setVisibility(View.GONE);
                            List<SingleSponsorResponse.Sponsor> sponsorList = singleSponsorResponse.getSponsors();
                            // Each load swaps in a brand-new adapter. If the sponsor list is
                            // empty, the screen shows an empty list rather than the empty message.
                            recyclerViewBGT.setAdapter(new SingleSponsorAdapter(getContext(),sponsorList));
                        } else {
                            // Every reply that is not "200" ends here.
                            progressBarBGT.setVisibility(View.GONE);
                            recyclerViewBGT.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No BGT Sponsors Available.");
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Keeps the spinner visible while the request is in flight; the callbacks switch it off.
        swipeRefreshBGT.setRefreshing(true);
        bGTSponsor();
    }
}
