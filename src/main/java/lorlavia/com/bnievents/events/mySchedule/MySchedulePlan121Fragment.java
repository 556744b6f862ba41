/*
 * Shows the signed-in user's one-to-one meeting plan in a list that is loaded over the network.
 * onCreateView binds the views, stores this instance in a static Mediator field and starts a first
 * load. onActivityCreated then gives the list its layout manager. myPlan121 reads the user and
 * event ids from PreferenceManager, runs the request on an IO thread and handles the reply on the
 * main thread, switching between the list and the empty-data panel. A pull-to-refresh and
 * refresh() both reload with the swipe spinner shown.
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
import lorlavia.com.bnievents.events.MeetsAdapter;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.MyPlan121ScheduleResponse;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class MySchedulePlan121Fragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MeetsAdapter mAdapter;
    /**
     * Replaced by a new service on every myPlan121 call.
     */
    private RestCall call;
    /**
     * Recreated from the current context on each load; it supplies userId and eventId for the
     * request.
     */
    PreferenceManager preferenceManager;
    @BindView(R.id.progressMySchedule)
    ProgressBar progressMySchedule;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeRefreshMy121)
    SwipeRefreshLayout swipeRefreshMy121;

    public MySchedulePlan121Fragment() {
        // Required empty public constructor
    }
    /**
     * Takes no arguments, so the fragment carries no Bundle; its data comes from PreferenceManager
     * at load time.
     */
    public static MySchedulePlan121Fragment newInstance() {
        MySchedulePlan121Fragment fragment = new MySchedulePlan121Fragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_schedule_plan_1_2_1, container, false);
        // Must run before any bound field is used, because myPlan121 touches swipeRefreshMy121 at
        // once.
        ButterKnife.bind(this, view);
        // Overwrites any instance stored earlier in this static field.
        Mediator.mySchedulePlan121Fragment=this;
        // false keeps the swipe spinner off for the first load.
        myPlan121(false);
        return view;

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponent();
    }

    private void initComponent() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
    }
    /**
     * Each call issues a new request and cancels none that are running, so two quick reloads can
     * answer in either order, and the later reply wins the views.
     */
    public void myPlan121(boolean isRefresh) {
        preferenceManager=new PreferenceManager(getContext());

        // Registering on each call just sets the same listener again.
        swipeRefreshMy121.setOnRefreshListener(this);

        call = RestClient.createService(RestCall.class, "");
        if (isRefresh){
            swipeRefreshMy121.setRefreshing(true);
        }

        // The request subscribes on Schedulers.io() and is observed on the main thread, so every
        // callback below may change views directly.
        call.mySchedulePlan121("bniapikey","mySchedulePlan121",preferenceManager.getKeyValueString("userId"),preferenceManager.getKeyValueString("eventId")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MyPlan121ScheduleResponse>() {
            @Override
            public void onCompleted() {

                // Clears the spinner once more when the stream ends; it has no effect if onNext
                // already did.
                swipeRefreshMy121.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // Any error from the request shows the same empty panel and message as a reply
                // that is not 200.
                swipeRefreshMy121.setRefreshing(false);
                Log.e("*** Photos - ", "" + e.getMessage());
                progressMySchedule.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                relLayEmptyData.setVisibility(View.VISIBLE);
                tvNoDataMessage.setText("No One to One meets.");
            }

            @Override
            public void onNext(MyPlan121ScheduleResponse myPlan121ScheduleResponse) {
                swipeRefreshMy121.setRefreshing(false);

                // The success code is compared as text, ignoring case; any other value, for
                // example "404", goes to the empty panel.
                if (myPlan121ScheduleResponse.getSuccess().equalsIgnoreCase("200")) {
                    List<MyPlan121ScheduleResponse.MyPlan121> myPlan121 = myPlan121ScheduleResponse.getMyPlan121();

                    progressMySchedule.setVisibility(View.GONE);
                    relLayEmptyData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // A new adapter is built on each successful load and is handed the empty panel
                    // and message view along with the rows.
                    recyclerView.setAdapter(new MySchedulePlan121Adapter(getContext(),getFragmentManager(),recyclerView,relLayEmptyData,tvNoDataMessage,myPlan121));
                } else {


                    progressMySchedule.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    relLayEmptyData.setVisibility(View.VISIBLE);
                    tvNoDataMessage.setText("No One to One meets.");

                }


            }
        });
    }

    @Override
    public void onRefresh() {
        // Called by the SwipeRefreshLayout after the user pulls down.
        myPlan121(true);
    }

    /**
     * Posts the reload to the UI thread, so a caller on any thread can use it; getActivity() must
     * be non-null, so the fragment must be attached.
     */
    public   void refresh() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myPlan121(true);
            }
        });
    }
}
