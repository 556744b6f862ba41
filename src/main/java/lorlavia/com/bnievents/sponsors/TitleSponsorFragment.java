/*
 * Shows the sponsors of the "Title sponsor" type in a vertical list that the user can pull to
 * refresh. onCreateView inflates the layout, binds the views, builds the REST service, wires the
 * refresh listener and starts the first load, and onRefresh runs the same load again. The request
 * runs on an I/O thread and its callbacks run on the main thread. A "200" reply replaces the list
 * with a new SingleSponsorAdapter, and any other reply or an error hides the list and shows a
 * fixed empty message. Every callback stops the refresh spinner.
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

public class TitleSponsorFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    PreferenceManager preferenceManager;
    @BindView(R.id.recyclerViewTitle)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.progressBarTitle)
    ProgressBar progressBarTitle;
    /**
     * Set in onCreateView; titleSponsors depends on it, so it cannot run any earlier.
     */
    private RestCall call;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeRefreshTitle)
    SwipeRefreshLayout swipeRefreshTitle;

    public static TitleSponsorFragment newInstance() {
        return new TitleSponsorFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tital_sponsor, container, false);
        // The view fields are null until this bind, so it must run before the setup below.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getContext());
        call = RestClient.createService(RestCall.class,"");

        swipeRefreshTitle.setOnRefreshListener(this);
        // A LinearLayoutManager built with the activity gives a vertical list.
        recyclerViewTitle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewTitle.setHasFixedSize(true);

        // The progress bar is hidden only when a reply or an error arrives, so it keeps its layout
        // state until then.
        titleSponsors();

        return view;
    }

    public void titleSponsors() {
        // The literal third argument chooses the sponsor type; Sponsor121Fragment sends
        // "One-to-One Zone" through the same call.
        call.singleSponsor("bniapikey", "singleSponsor", "Title sponsor")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SingleSponsorResponse>() {
                    @Override
                    public void onCompleted() {
                        swipeRefreshTitle.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows the empty message, as a failed reply does.
                        swipeRefreshTitle.setRefreshing(false);
                        progressBarTitle.setVisibility(View.GONE);
                        recyclerViewTitle.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No Title Sponsors Available.");
                    }

                    @Override
                    public void onNext(SingleSponsorResponse response) {
                        swipeRefreshTitle.setRefreshing(false);
                        // Only the string "200", compared ignoring case, counts as success; any
                        // other value, for example "500", shows the empty message.
                        if (response.getSuccess().equalsIgnoreCase("200")) {
                            progressBarTitle.setVisibility(View.GONE);
                            recyclerViewTitle.setVisibility(View.VISIBLE);
                            relLayEmptyData.setVisibility(View.GONE);

                            List<SingleSponsorResponse.Sponsor> sponsors = response.getSponsors();
                            // Each successful load builds a new adapter, and the previous one is
                            // dropped.
                            recyclerViewTitle.setAdapter(new SingleSponsorAdapter(getContext(), sponsors));

                        } else {
                            progressBarTitle.setVisibility(View.GONE);
                            recyclerViewTitle.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No Title Sponsors Available.");
                        }

                    }
                });
    }

    @Override
    public void onRefresh() {
        // Shows the spinner even when a refresh is started from code; the subscriber callbacks
        // clear it.
        swipeRefreshTitle.setRefreshing(true);
        titleSponsors();

    }
}
