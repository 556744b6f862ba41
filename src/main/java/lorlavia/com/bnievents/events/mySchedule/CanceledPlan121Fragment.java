/*
 * Shows the signed-in user's canceled 1-2-1 plans in a swipe-to-refresh list. onCreateView binds
 * the views, builds the REST service and starts the first request. onActivityCreated then gives
 * the list its linear layout manager. Each request runs on an io scheduler and delivers its result
 * on the main thread. A success code replaces the list's adapter; any other code shows the
 * empty-data panel. A swipe calls onRefresh, which sends the same request again.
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

public class CanceledPlan121Fragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressMySchedule)
    ProgressBar progressMySchedule;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeRefreshCanceled121)
    SwipeRefreshLayout swipeRefreshCanceled121;


    /**
     * This field is set in onCreateView before the first request, and every request reuses it.
     */
    private RestCall call;
    /**
     * Created in onCreateView; it supplies the userId value sent with each request.
     */
    PreferenceManager preferenceManager;

    public static CanceledPlan121Fragment newInstance() {
        return new CanceledPlan121Fragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponent();
    }

    private void initComponent() {
        // The layout manager is set here, after onCreateView has already started the first
        // request.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_canceled_plan121, container, false);
        // The views are bound to the inflated root, so every @BindView field can be used from this
        // line on.
        ButterKnife.bind(this,view);
        preferenceManager = new PreferenceManager(getContext());

        call = RestClient.createService(RestCall.class,"");
        swipeRefreshCanceled121.setOnRefreshListener(this);
        // The first load starts without a swipe, and the progress bar stays visible until a
        // response arrives.
        myCanceledPlan121();
        return view;
    }

    //Show List of my Canceled Plan 1-2-1
    private void myCanceledPlan121(){

        // The user id is read again on every call, so a refresh uses whatever value is stored at
        // that moment.
        call.myCanceledPlan121("bniapikey","myCanceledPlan121",preferenceManager.getKeyValueString("userId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyPlan121ScheduleResponse>() {
                    @Override
                    public void onCompleted() {
                        // The spinner is stopped in onCompleted, onError and onNext, so it stops
                        // however the request ends.
                        swipeRefreshCanceled121.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshCanceled121.setRefreshing(false);
                        // A failed request shows the empty panel, as a failure answer does.
                        Log.e("*** Photos - ",""+e.getMessage());
                        progressMySchedule.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No Canceled meets.");
                    }

                    @Override
                    public void onNext(MyPlan121ScheduleResponse response) {
                        swipeRefreshCanceled121.setRefreshing(false);
                        // Only a success value equal to "200", ignoring case, counts as data. Any
                        // other value, such as "404", goes to the empty-state branch.
                        if(response.getSuccess().equalsIgnoreCase("200")){
                            List<MyPlan121ScheduleResponse.MyPlan121> myPlan121 = response.getMyPlan121();
                            progressMySchedule.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            relLayEmptyData.setVisibility(View.GONE);
                            //Initialise cancel plan 1-2-1 Adapter
                            recyclerView.setAdapter(new MyCancelPlan121Adapter(getContext(),recyclerView,relLayEmptyData,tvNoDataMessage,myPlan121));
                        }
                        else{
                            progressMySchedule.setVisibility(View.GONE);
                            // The list is hidden and the empty panel shown, so a refresh that
                            // returns no data hides any plans shown earlier.
                            recyclerView.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No Canceled meets.");
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        // The spinner is set explicitly before the request starts again.
        swipeRefreshCanceled121.setRefreshing(true);
        myCanceledPlan121();
    }
}
