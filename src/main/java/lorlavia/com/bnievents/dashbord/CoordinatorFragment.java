/*
 * Loads the coordinator list from the server and shows it in a RecyclerView. It shows an
 * empty-state message instead when the answer is not a success or the call fails. onCreateView
 * binds the views, registers the swipe-to-refresh listener and creates the RestCall;
 * onActivityCreated then sets up the list and sends the first request. Each swipe calls
 * coordinators() again, and each successful answer replaces the adapter with a new one built from
 * the returned list.
 */
package lorlavia.com.bnievents.dashbord;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import lorlavia.com.bnievents.network.networkresponce.CoordinatorResponse;
import lorlavia.com.bnievents.utility.Mediator;

public class CoordinatorFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView_coodinator)
    RecyclerView recyclerView;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.progressCoordinator)
    ProgressBar progressCoordinator;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeCoordinator)
    SwipeRefreshLayout swipeCoordinator;

    private RestCall call;

    public static CoordinatorFragment newInstance() {
        CoordinatorFragment coordinatorFragment = new CoordinatorFragment();
        return coordinatorFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coodrdinator, container, false);
        ButterKnife.bind(this, view);
        // The fragment itself handles pulls, through onRefresh.
        swipeCoordinator.setOnRefreshListener(this);
        call = RestClient.createService(RestCall.class, "");

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponent();
        coordinators();
    }

    private void initComponent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that item changes do not resize the list view itself, so it can skip
        // a full relayout.
        recyclerView.setHasFixedSize(true);
    }


    /**
     * Each path turns the refresh spinner off, so a failed or refused load does not leave it
     * spinning.
     */
    private void coordinators() {
        call.coordinators("YOUR_API_KEY","event_partners").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CoordinatorResponse>() {
            @Override
            public void onCompleted() {
                swipeCoordinator.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipeCoordinator.setRefreshing(false);
                progressCoordinator.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                relLayEmptyData.setVisibility(View.VISIBLE);
                tvNoDataMessage.setText("No Event Coordinators.");
            }


            @Override
            public void onNext(CoordinatorResponse response) {

                // The title from the answer is set on a header text in the dashboard activity held
                // by Mediator. This happens before the success check, so the title changes even
                // for a refused answer. A null Mediator.dashBoardActivity throws here, and the
                // throw ends up in onError.
                Mediator.dashBoardActivity.TxtAppName.setText(response.getTitle());
                swipeCoordinator.setRefreshing(false);
                // As with the feedback call, a body value of "200" means success; any other value
                // shows the empty state, and a null value reaches onError.
                if (response.getSuccess().equalsIgnoreCase("200")) {
                    progressCoordinator.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    relLayEmptyData.setVisibility(View.GONE);
                    List<CoordinatorResponse.Coordinator> coordinatorList = response.getCoordinatorList();
                    // A new adapter for each answer replaces the old rows at once. An empty list
                    // shows no rows and no empty-state message, since that message is hidden on
                    // this path.
                    recyclerView.setAdapter(new CoordinatorAdapter(getContext(), coordinatorList));
                } else {
                    progressCoordinator.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    relLayEmptyData.setVisibility(View.VISIBLE);
                    tvNoDataMessage.setText("No Event Coordinators.");
                }

            }
        });

    }

    @Override
    public void onRefresh() {
        // Sends the request again; the spinner stays on until one of the callbacks turns it off.
        swipeCoordinator.setRefreshing(true);
        coordinators();
    }

}
