/*
 * Shows the sponsors of the "One-to-One Zone" type in a vertical list that the user can pull to
 * refresh. onCreateView inflates the layout, binds the view fields, builds the REST service and
 * starts the first load, and onRefresh runs the same load again. Each load sends the request on an
 * I/O thread and handles the reply on the main thread. A reply either fills the list with a new
 * SingleSponsorAdapter or, like an error, hides the list and shows a fixed empty message. Every
 * callback stops the refresh spinner, so it cannot stay spinning after a reply or an error.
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

public class Sponsor121Fragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    PreferenceManager preferenceManager;
    /**
     * REST service created in onCreateView; OneToOneSponsor uses it, so no load can start before
     * the view is created.
     */
    private RestCall call;


    @BindView(R.id.recyclerView121)
    RecyclerView recyclerView121;
    @BindView(R.id.progressBar121)
    ProgressBar progressBar121;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeRefresh121)
    SwipeRefreshLayout swipeRefresh121;

    public static Sponsor121Fragment newInstance() {
        return new Sponsor121Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sponsor121, container, false);
        // Every bound view field stays null until this call, so it must come before the listener
        // and layout setup below.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getContext());
        call = RestClient.createService(RestCall.class,"");

        // Registers this fragment so that a pull gesture calls onRefresh.
        swipeRefresh121.setOnRefreshListener(this);
        recyclerView121.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView121.setHasFixedSize(true);

        // The first load starts as soon as the view exists; the progress bar is hidden only when a
        // reply or an error arrives, so it keeps its layout state until then.
        OneToOneSponsor();
        return view;
    }

    public void OneToOneSponsor() {

        // The third argument picks the sponsor type. The request runs on Schedulers.io(), and the
        // callbacks run on the main thread because they change views.
        call.singleSponsor("bniapikey", "singleSponsor", "One-to-One Zone")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SingleSponsorResponse>() {
                    @Override
                    public void onCompleted() {
                        swipeRefresh121.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows the empty message, as a failed reply does.
                        swipeRefresh121.setRefreshing(false);
                        progressBar121.setVisibility(View.GONE);
                        recyclerView121.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No 121 Sponsors Available.");
                    }

                    @Override
                    public void onNext(SingleSponsorResponse response) {
                        swipeRefresh121.setRefreshing(false);
                        // Success is the string "200", compared ignoring case; any other value,
                        // for example "404", takes the empty-data branch.
                        if (response.getSuccess().equalsIgnoreCase("200")) {
                            progressBar121.setVisibility(View.GONE);
                            recyclerView121.setVisibility(View.VISIBLE);
                            relLayEmptyData.setVisibility(View.GONE);

                            List<SingleSponsorResponse.Sponsor> sponsors = response.getSponsors();
                            // Each successful load sets a fresh adapter, which replaces the
                            // previous list instead of updating it.
                            recyclerView121.setAdapter(new SingleSponsorAdapter(getContext(), sponsors));

                        } else {
                            progressBar121.setVisibility(View.GONE);
                            recyclerView121.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No 121 Sponsors Available.");
                        }

                    }
                });
    }

    @Override
    public void onRefresh() {
        // Sets the spinner explicitly so it also shows when onRefresh is called from code; the
        // subscriber callbacks turn it off.
        swipeRefresh121.setRefreshing(true);
        OneToOneSponsor();
    }
}
