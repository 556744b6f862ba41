/*
 * Shows the platinum sponsors in a pull-to-refresh list. On each view creation, and again on every
 * swipe, it requests them through RestCall.singleSponsor with fixed arguments. The request runs on
 * the io scheduler and its callbacks run on the main thread. A reply whose success code is "200"
 * fills the list through SingleSponsorAdapter. Any other code, or an error, hides the list and
 * shows a fixed message. Every callback path stops the refresh spinner and hides the progress bar.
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

public class PlatinumSponsorFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerViewPlatinum)
    RecyclerView recyclerViewPlatinum;
    @BindView(R.id.progressBarPlatinum)
    ProgressBar progressBarPlatinum;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeRefreshPlatinum)
    SwipeRefreshLayout swipeRefreshPlatinum;

    private RestCall call;
    PreferenceManager preferenceManager;

    public static PlatinumSponsorFragment newInstance() {
        return new PlatinumSponsorFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_platinum_sponsor, container, false);
        // Binding has to happen before any view field is touched below, including the ones the
        // network callbacks use.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(this.getContext());
        // call must exist before platinumSponsors runs a few lines later, because that method
        // dereferences it.
        call = RestClient.createService(RestCall.class, "");
        swipeRefreshPlatinum.setOnRefreshListener(this);
        recyclerViewPlatinum.setLayoutManager(new LinearLayoutManager(getActivity()));
        // setHasFixedSize lets the list skip relayout of itself when only its adapter content
        // changes.
        recyclerViewPlatinum.setHasFixedSize(true);

        // The first load starts as soon as the view is built. The progress bar is changed only by
        // the network callbacks.
        platinumSponsors();

        return view;
    }

    /**
     * Each call opens a new subscription. Callbacks from an older request can still arrive after a
     * newer one and overwrite the views.
     */
    public void platinumSponsors() {
        call.singleSponsor("bniapikey", "singleSponsor", "Platinum sponsor").
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SingleSponsorResponse>() {
                    @Override
                    public void onCompleted() {
                        // In RxJava 1 onCompleted follows onNext on success and is not called
                        // after onError. The spinner is already stopped in those paths, so this
                        // call repeats it.
                        swipeRefreshPlatinum.setRefreshing(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows the empty message, as a failed reply does.
                        swipeRefreshPlatinum.setRefreshing(false);
                        progressBarPlatinum.setVisibility(View.GONE);
                        recyclerViewPlatinum.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No Platinum Sponsors Available.");
                    }

                    @Override
                    public void onNext(SingleSponsorResponse singleSponsorResponse) {
                        swipeRefreshPlatinum.setRefreshing(false);
                        // The code is compared as text, ignoring case. For example, "200" shows
                        // the list, while "404" or "500" takes the empty branch.
                        if (singleSponsorResponse.getSuccess().equalsIgnoreCase("200")) {
                            progressBarPlatinum.setVisibility(View.GONE);
                            recyclerViewPlatinum.setVisibility(View.VISIBLE);
                            relLayEmptyData.setVisibility(View.GONE);

                            List<SingleSponsorResponse.Sponsor> sponsors = singleSponsorResponse.getSponsors();
                            // A new adapter is built on every successful load and replaces the
                            // previous one.
                            recyclerViewPlatinum.setAdapter(new SingleSponsorAdapter(getContext(), sponsors));
                        } else {
                            progressBarPlatinum.setVisibility(View.GONE);
                            recyclerViewPlatinum.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No Platinum Sponsors Available.");

                        }

                    }
                });
    }

    @Override
    public void onRefresh() {
        // The spinner is set on explicitly, so a programmatic call shows it too. Each callback
        // path turns it back off.
        swipeRefreshPlatinum.setRefreshing(true);
        platinumSponsors();
    }
}
