/*
 * Loads the registered user's pending requests from the server and shows them in a pull-to-refresh
 * list, or an empty-state message when there are none. onCreateView binds the views, registers
 * this fragment in Mediator so the adapter can trigger reloads, and starts the first load.
 * onRefresh and refresh repeat that load. Every successful load builds a fresh adapter over the
 * returned list.
 */
package lorlavia.com.bnievents.myrequest;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import lorlavia.com.bnievents.network.networkresponce.MyPlan121Response;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class PendingRequestFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.swipeRefreshPendingRequest)
    SwipeRefreshLayout swipeRefreshPendingRequest;
    @BindView(R.id.recy_request)
    RecyclerView recyclerView;
    @BindView(R.id.progressBarMyPlan121Request)
    ProgressBar progressBarMyPlan121Request;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;

    private RestCall call;
    PendingRequestAdapter pendingRequestAdapter;
    PendingRequestFragment pendingRequestFragment;
    List<MyPlan121Response.MyPlan121> myPlan121List;
    PreferenceManager preferenceManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pending_request, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getContext());
        // Must be in place before any approve or reject response arrives, since the adapter calls
        // refresh through this static reference.
        Mediator.pendingRequestFragment = PendingRequestFragment.this;
        call = RestClient.createService(RestCall.class, "");
        // Item changes never change the RecyclerView's own size, so it can skip a full relayout
        // when rows are removed.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshPendingRequest.setOnRefreshListener(this);
        // The first load starts here, after every view and the service are ready, because its
        // handlers use them.
        myPlan121Requests();
        return view;
    }

    public void myPlan121Requests() {
        // The request runs on an io thread and results arrive on the main thread so the handlers
        // can change views. The user id comes from stored preferences.
        call.myPlan121Request("API_KEY_PLACEHOLDER", "myPlan121",preferenceManager.getRegisteredUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MyPlan121Response>() {
            @Override
            public void onCompleted() {
                swipeRefreshPendingRequest.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // A network or parse failure is shown the same way as an empty result: the spinner
                // and progress bar are hidden and the empty-state message is shown.
                swipeRefreshPendingRequest.setRefreshing(false);
                progressBarMyPlan121Request.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                relLayEmptyData.setVisibility(View.VISIBLE);
                tvNoDataMessage.setText("No request found.");
            }

            @Override
            public void onNext(MyPlan121Response myPlan121Response) {
                swipeRefreshPendingRequest.setRefreshing(false);
                // Only a success value of "200" shows the list; any other value falls through to
                // the empty-state branch.
                if (myPlan121Response.getSuccess().equalsIgnoreCase("200")) {
                    progressBarMyPlan121Request.setVisibility(View.GONE);
                    myPlan121List = myPlan121Response.getMyPlan121();
                    recyclerView.setVisibility(View.VISIBLE);
                    relLayEmptyData.setVisibility(View.GONE);
                    // A new adapter is made for every load and gets the empty-state views so it
                    // can switch to them itself when its last row is removed. The list is passed
                    // by reference, so the adapter's removals change this field's list too.
                    pendingRequestAdapter = new PendingRequestAdapter(getContext(),recyclerView,relLayEmptyData,tvNoDataMessage,myPlan121List);
                    recyclerView.setAdapter(pendingRequestAdapter);
                }else {
                    progressBarMyPlan121Request.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    relLayEmptyData.setVisibility(View.VISIBLE);
                    tvNoDataMessage.setText("No request found.");
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on even when the gesture has already done so. The onNext and onError
        // handlers turn it off again.
        swipeRefreshPendingRequest.setRefreshing(true);
        myPlan121Requests();
    }

    /**
     * Called by the adapter after an approve or reject succeeds, so the list is reloaded from the
     * server with the refresh spinner showing.
     */
    public void refresh(){
        swipeRefreshPendingRequest.setRefreshing(true);
        myPlan121Requests();
    }
}
