/*
 * Shows the sponsors of the associate category in a list that can be refreshed by swiping.
 * onCreateView binds the views, builds the REST service, wires the swipe listener and starts the
 * first load. A pull to refresh runs the same request again. The request runs on the io scheduler
 * and its callbacks run on the main thread. Those callbacks either fill the list with a fresh
 * SingleSponsorAdapter or swap it for the empty panel and message, and each callback stops the
 * refresh spinner.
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

public class AssociateSponsorFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreateView. associateSponsors depends on it, so it must not be called before
     * the view has been created.
     */
    private RestCall call;
    /**
     * Takes no arguments; the category is fixed inside associateSponsors.
     */
    public static AssociateSponsorFragment newInstance(){
        return new AssociateSponsorFragment();
    }

    @BindView(R.id.recyclerViewAssociate)
    RecyclerView recyclerViewAssociate;

    @BindView(R.id.progressBarAssociate)
    ProgressBar progressBarAssociate;

    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;

    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;

    @BindView(R.id.swipeRefreshAssociate)
    SwipeRefreshLayout swipeRefreshAssociate;

    PreferenceManager preferenceManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_associate_sponsor, container, false);
        // Must run before any bound field is used. It fills the @BindView fields from this view,
        // and the setup calls below dereference them.
        ButterKnife.bind(this,view);

        preferenceManager = new PreferenceManager(getContext());
        // A new service is built each time the view is created.
        call = RestClient.createService(RestCall.class,"");

        swipeRefreshAssociate.setOnRefreshListener(this);

        recyclerViewAssociate.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that changes to its items do not change its own size, which lets
        // it skip some layout passes.
        recyclerViewAssociate.setHasFixedSize(true);

        // The first load starts as soon as the view is built, without waiting for a swipe.
        associateSponsors();


        return view;
    }

    public void associateSponsors(){
        // The third argument selects the sponsor category. The request works on the io scheduler
        // and delivers on the main thread, so the callbacks below can touch views directly. The
        // returned subscription is not kept, so nothing cancels it.
        call.singleSponsor("bniapikey","singleSponsor","Associate sponsor")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SingleSponsorResponse>() {
                    @Override
                    public void onCompleted() {
                        // Clears the spinner a second time after onNext. RxJava calls onCompleted
                        // only when the request finishes normally; on failure, onError runs
                        // instead.
                        swipeRefreshAssociate.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows the empty message, as a failed reply does.
                        swipeRefreshAssociate.setRefreshing(false);
                        // The list is hidden as well, so sponsors from an earlier successful load
                        // disappear after a failed refresh.
                        progressBarAssociate.setVisibility(View.GONE);
                        recyclerViewAssociate.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No Associate Sponsors Available.");
                    }

                    @Override
                    public void onNext(SingleSponsorResponse singleSponsorResponse) {
                        swipeRefreshAssociate.setRefreshing(false);
                        // success is compared as text, ignoring case. For example, "200" shows the
                        // list, while "404" or any other value falls through to the empty panel.
                        if (singleSponsorResponse.getSuccess().equalsIgnoreCase("200")){
                            progressBarAssociate.setVisibility(View.GONE);
                            recyclerViewAssociate.setVisibility(View.VISIBLE);
                            relLayEmptyData.setVisibility(View.GONE);
                            List<SingleSponsorResponse.Sponsor> sponsorList = singleSponsorResponse.getSponsors();
                            // A new adapter replaces the old one on every load. A "200" reply with
                            // an empty sponsor list still shows the list view, not the empty
                            // panel.
                            recyclerViewAssociate.setAdapter(new SingleSponsorAdapter(getContext(),sponsorList));
                        } else {
                            progressBarAssociate.setVisibility(View.GONE);
                            recyclerViewAssociate.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No Associate Sponsors Available.");

                        }

                    }
                });
    }

    @Override
    public void onRefresh() {
        // Keeps the spinner showing until one of the callbacks clears it.
        swipeRefreshAssociate.setRefreshing(true);
        associateSponsors();
    }
}
