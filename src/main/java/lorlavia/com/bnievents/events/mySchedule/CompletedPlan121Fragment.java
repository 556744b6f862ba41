/*
 * Lists the signed-in user's completed 1-2-1 plans in a swipe-to-refresh list. onCreateView binds
 * the views, sets the refresh listener, builds the REST service and starts the first load.
 * onActivityCreated then gives the list its linear layout manager. Each request runs on an io
 * scheduler and delivers its result on the main thread. The response either gives the list a new
 * adapter or shows the empty-data panel with a message. A swipe sends the same request again.
 */
package lorlavia.com.bnievents.events.mySchedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import lorlavia.com.bnievents.network.networkresponce.MyPlan121ScheduleResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class CompletedPlan121Fragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressMySchedule)
    ProgressBar progressMySchedule;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeRefreshDone121)
    SwipeRefreshLayout swipeRefreshDone121;

    /**
     * This is created in onCreateView before myDonePlan121 is first called, and later refreshes
     * reuse it.
     */
    private RestCall call;
    /**
     * Supplies the stored userId for every request. It is created in onCreateView before the first
     * load.
     */
    PreferenceManager preferenceManager;

    public static CompletedPlan121Fragment newInstance() {
        return new CompletedPlan121Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_completed_plan121, container, false);
        // Binding happens before the refresh layout and list are used, because those fields are
        // only set by this call.
        ButterKnife.bind(this,view);
        preferenceManager = new PreferenceManager(getContext());

        // The listener is attached before the first load, so a swipe during that load starts a
        // second request.
        swipeRefreshDone121.setOnRefreshListener(this);
        call = RestClient.createService(RestCall.class,"");
        // The initial load runs here, before onActivityCreated sets the list's layout manager.
        myDonePlan121();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponent();
    }

    private void initComponent() {
        // The list is vertical and has a fixed size. Adapters set later by the response use this
        // manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
    }

    private void myDonePlan121(){
        // The user id is read at each call, so refreshes pick up the value stored at that moment.
        // The action name sent with it is myDonePlan121.
        call.completedPlan121List("bniapikey","myDonePlan121",preferenceManager.getKeyValueString("userId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyPlan121ScheduleResponse>() {
                    @Override
                    public void onCompleted() {
                        // The spinner is stopped on completion, on error and on each result, so it
                        // never stays on after a request ends.
                        swipeRefreshDone121.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshDone121.setRefreshing(false);
                        // An error shows the empty panel, as a failure answer does.
                        Log.e("*** Photos - ",""+e.getMessage());
                        progressMySchedule.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No Completed meets.");
                    }

                    @Override
                    public void onNext(MyPlan121ScheduleResponse response) {
                        swipeRefreshDone121.setRefreshing(false);
                        // Any success value other than "200" (ignoring case) is treated as no data
                        // and shows the "No Completed meets." message.
                        if(response.getSuccess().equalsIgnoreCase("200")){
                            List<MyPlan121ScheduleResponse.MyPlan121> myPlan121 = response.getMyPlan121();
                            progressMySchedule.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            relLayEmptyData.setVisibility(View.GONE);
                            //Complete plan 1-2-1 Adapter
                            recyclerView.setAdapter(new MyCompletedPlan121Adapter(getContext(),recyclerView,relLayEmptyData,tvNoDataMessage,myPlan121));
                        }
                        else{
                            progressMySchedule.setVisibility(View.GONE);
                            // The list is hidden and the empty panel shown.
                            recyclerView.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No Completed meets.");
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        // The refresh indicator is switched on before the request is sent again.
        swipeRefreshDone121.setRefreshing(true);
        myDonePlan121();
    }
}
