/*
 * Loads the signed-in user's sent 1-2-1 requests and shows them through a SendRequestAdapter, or
 * an empty-data message. onCreateView binds the views, sets a "sent" preference flag and starts
 * the first load. Swipe-to-refresh and refreshData start further loads. Each load runs on an io
 * thread and its callbacks run on the main thread, where they stop the refresh spinner, hide the
 * progress bar and choose between the list and the empty layout. The fragment also stores itself
 * in Mediator so that code outside it can reach this instance.
 */
package lorlavia.com.bnievents.myrequest;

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
import lorlavia.com.bnievents.network.networkresponce.MyPlan121Response;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class SendRequestFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    PreferenceManager preferenceManager;
    private RestCall call;

    @BindView(R.id.recy_request)
    RecyclerView recyclerView;
    @BindView(R.id.progressBarMyPlan121Request)
    ProgressBar progressBarMyPlan121Request;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeRefreshSentRequest)
    SwipeRefreshLayout swipeRefreshSentRequest;


    /**
     * Replaced on every successful load by the list from the response, which the adapter then
     * shares.
     */
    List<MyPlan121Response.MyPlan121> myPlan121List;
    SendRequestAdapter sendRequestAdapter;
    SendRequestFragment sendRequestFragment;

    public SendRequestFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_send_request, container, false);
        // Binds the @BindView fields through the generated binder; they must be set before the
        // listener and load below use them.
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(getContext());
        call = RestClient.createService(RestCall.class, "");

        swipeRefreshSentRequest.setOnRefreshListener(this);

        // Stores this instance in a static field of Mediator.
        Mediator.sendRequestFragment = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that adapter changes do not change its own size.
        recyclerView.setHasFixedSize(true);


        // The "sent" flag is set while a load is in flight and cleared when it ends.
        preferenceManager.setKeyValueBoolean("sent", true);
        myPlan121Requests();




        return view;
    }

    public void myPlan121Requests() {

        call.myPlan121SendRequest("bniapikey", "myPlan121", preferenceManager.getRegisteredUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MyPlan121Response>() {

            // Runs only after a load that did not fail; onError stops the spinner itself.
            @Override
            public void onCompleted() {
                swipeRefreshSentRequest.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipeRefreshSentRequest.setRefreshing(false);
                // Clears the in-flight flag when the load fails.
                preferenceManager.setKeyValueBoolean("sent", false);
                progressBarMyPlan121Request.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                relLayEmptyData.setVisibility(View.VISIBLE);
                tvNoDataMessage.setText(String.format("No " + "sent request."));
            }

            @Override
            public void onNext(MyPlan121Response myPlan121Response) {
                swipeRefreshSentRequest.setRefreshing(false);
                // Clears the flag once a response arrives, whatever its code.
                preferenceManager.setKeyValueBoolean("sent", false);


                // "200" means the payload holds the list; any other code shows the empty message.
                if (myPlan121Response.getSuccess().equalsIgnoreCase("200")) {
                    relLayEmptyData.setVisibility(View.GONE);
                    progressBarMyPlan121Request.setVisibility(View.GONE);

                    myPlan121List = myPlan121Response.getMyPlan121();

                    recyclerView.setVisibility(View.VISIBLE);
                    int size = myPlan121List.size();
                    // Each successful load builds a new adapter over the new list and replaces the
                    // old one.
                    sendRequestAdapter = new SendRequestAdapter(getContext(), getFragmentManager(), recyclerView, relLayEmptyData, tvNoDataMessage, myPlan121List,sendRequestFragment);
                    recyclerView.setAdapter(sendRequestAdapter);

                    // An empty list still gets an adapter, but the recycler is hidden behind the
                    // empty message.
                    if (size == 0) {
                        progressBarMyPlan121Request.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText(String.format("No " + "sent request."));
                    }
                } else {
                    progressBarMyPlan121Request.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    relLayEmptyData.setVisibility(View.VISIBLE);
                    tvNoDataMessage.setText(String.format("No " + "sent request."));
                }

            }
        });


    }

    /**
     * Swipe-to-refresh handler; it repeats the load in place and leaves the existing adapter until
     * a response arrives.
     */
    @Override
    public void onRefresh() {
        swipeRefreshSentRequest.setRefreshing(true);
        myPlan121Requests();
    }

    /**
     * Public reload with the same steps as a swipe refresh.
     */
    public void refreshData() {
        swipeRefreshSentRequest.setRefreshing(true);
        myPlan121Requests();
    }


}
