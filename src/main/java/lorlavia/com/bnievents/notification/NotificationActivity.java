/*
 * Shows the registered user's notifications in a pull-to-refresh list. Each request runs on an IO
 * thread and reports back on the main thread. initComponent resets the stored unread count and
 * starts the first fetch, and onRefresh repeats that fetch. Swiping a row removes it from the
 * shared notificationList through the adapter's holder, then asks the server to delete it by id;
 * the clear-all text asks the server to drop all of the user's notifications. Every outcome
 * toggles the same three views: the progress bar, the list and the empty-state panel. Leaving
 * through the up button or back stores "notiAct" as true.
 */
package lorlavia.com.bnievents.notification;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.network.networkresponce.NotificationResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

public class NotificationActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, DeletionSwipeHelper.OnSwipeListener {

    /**
     * Rebuilt on each successful fetch. The swipe helper is attached in that same step, so a swipe
     * delete can only happen once this is set.
     */
    NotificationAdapter notificationAdapter;
    @BindView(R.id.swipeRefreshNoti)
    SwipeRefreshLayout swipeRefreshNoti;
    @BindView(R.id.recyclerViewNoti)
    RecyclerView recyclerViewNoti;
    @BindView(R.id.progressBarNoti)
    ProgressBar progressBarNoti;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.toolbarNoti)
    Toolbar toolbarNoti;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.linLaySnack)
    LinearLayout linLaySnack;
    @BindView(R.id.tvClearAll)
    TextView tvClearAll;
    /**
     * The same instance is handed to the adapter, so MyHolder.removeItem and onSwiped index one
     * shared list.
     */
    List<NotificationResponse.Notification> notificationList;
    /**
     * Shared by all three requests and built in initComponent, so no request can run before
     * onCreate.
     */
    private RestCall call;
    PreferenceManager preferenceManager;
    SweetAlertDialog pDialog;
    /**
     * Row count from the last successful fetch. tvClearAll sends its request only when this is
     * non-zero.
     */
    int size=0;


    private Paint p = new Paint();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Must come before initToolbar and initComponent, because both use the bound fields.
        ButterKnife.bind(this);

        initToolbar();
        initComponent();
    }

    private void initComponent() {

        notificationList = new ArrayList<>();
        call = RestClient.createService(RestCall.class, "");
        preferenceManager = new PreferenceManager(this);
        // Opening this screen zeroes the stored "notificationCount" value.
        preferenceManager.setKeyValueInt("notificationCount", 0);


        swipeRefreshNoti.setOnRefreshListener(this);
        recyclerViewNoti.setItemAnimator(new DefaultItemAnimator());
        recyclerViewNoti.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewNoti.setHasFixedSize(true);
        // First load. The result or the error hides the progress bar.
        notifications();
    }


    private void initToolbar() {

        setSupportActionBar(toolbarNoti);
        getSupportActionBar().setTitle("Notifications");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            // finish() only asks for the activity to close, so this write still runs.
            preferenceManager.setKeyValueBoolean("notiAct", true);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fetches notifications for the registered user id. subscribeOn moves the network call to the
     * IO scheduler, and observeOn runs the callbacks on the main thread so they can touch views. A
     * success string equal to "200", ignoring case, shows the list; any other value or an error
     * shows the empty panel.
     */
    public void notifications() {

        call.notifications("API_KEY_PLACEHOLDER", "notifications", preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotificationResponse>() {
                    @Override
                    public void onCompleted() {
                        // onNext has already reset the spinner; this also covers a stream that
                        // completes without emitting.
                        swipeRefreshNoti.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshNoti.setRefreshing(false);
                        progressBarNoti.setVisibility(View.GONE);
                        recyclerViewNoti.setVisibility(View.GONE);
                        relLayEmptyData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setText("No Notification found.");
                    }

                    @Override
                    public void onNext(NotificationResponse notificationResponse) {
                        swipeRefreshNoti.setRefreshing(false);
                        if (notificationResponse.getSuccess().equalsIgnoreCase("200")) {
                            progressBarNoti.setVisibility(View.GONE);
                            recyclerViewNoti.setVisibility(View.VISIBLE);
                            relLayEmptyData.setVisibility(View.GONE);
                            // Replaces the field with the response's list, so the adapter and
                            // onSwiped read the same instance.
                            notificationList = notificationResponse.getNotification();
                            notificationAdapter = new NotificationAdapter(NotificationActivity.this, notificationList);
                            recyclerViewNoti.setAdapter(notificationAdapter);
                            // For example, a response of 5 items sets size to 5, which enables
                            // clear-all.
                            size = notificationList.size();
                            // swipe towards the start edge deletes a notification
                            DeletionSwipeHelper simpleItemTouchCallback = new DeletionSwipeHelper(0, ItemTouchHelper.START, NotificationActivity.this, NotificationActivity.this);
                            new ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(recyclerViewNoti);
                        } else {
                            progressBarNoti.setVisibility(View.GONE);
                            recyclerViewNoti.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No Notification found.");
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {

        // Shows the spinner while notifications() runs; every callback sets it back to false.
        swipeRefreshNoti.setRefreshing(true);
        notifications();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        preferenceManager.setKeyValueBoolean("notiAct", true);
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then sends a delete for one id. Every
     * callback path dismisses the dialog. onSwiped has already removed the row locally, so a "200"
     * reply only checks whether the list is now empty.
     */
    public void deleteNotifications(String notificationId) {

        // pDialog is shared with tvClearAll, and each call replaces the field with a new dialog.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText("Deleting");
        pDialog.setCancelable(false);
        pDialog.show();

        call.deleteNotifications("API_KEY_PLACEHOLDER", "notifications", notificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                        pDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        pDialog.dismiss();
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (commonResponse.getSuccess().equalsIgnoreCase("200")) {
                            pDialog.dismiss();
                            // For example, swiping the only remaining row leaves 0 items, so the
                            // empty-state panel replaces the list.
                            if(notificationAdapter.getItemCount() == 0)
                            {
                                progressBarNoti.setVisibility(View.GONE);
                                recyclerViewNoti.setVisibility(View.GONE);
                                relLayEmptyData.setVisibility(View.VISIBLE);
                                tvNoDataMessage.setText("No Notification found.");
                            }
                        } else {
                            pDialog.dismiss();
                        }

                    }
                });

    }

    /**
     * direction is the swipe direction supplied by ItemTouchHelper; the swiped row is the view
     * holder's adapter position.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Position within the adapter, which also indexes notificationList because both share one
        // list.
        int position = viewHolder.getAdapterPosition();
        // The id is read before removeItem because removal shifts later entries down. With 3 rows
        // and a swipe at 1, reading afterwards would return the id of the former row 2.
        String id = notificationList.get(position).getNotificationId();
        ((NotificationAdapter.MyHolder) viewHolder).removeItem(position);
        // The row leaves the list at once, and the server request follows it.
        deleteNotifications(id);
    }

    /**
     * Reached through the binding's click listener, which drops rapid repeat taps.
     */
    @OnClick(R.id.tvClearAll)
    void tvClearAll() {

        // Nothing is sent when no fetch has succeeded yet or the last one returned zero rows.
        if(size != 0) {

            // Same dialog setup as deleteNotifications, reusing the shared pDialog field.
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.setTitleText("Deleting");
            pDialog.setCancelable(false);
            pDialog.show();

           call.clearAllNotifications("API_KEY_PLACEHOLDER", "clearAllNotifications", preferenceManager.getRegisteredUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CommonResponse>() {
                        @Override
                        public void onCompleted() {
                            pDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            pDialog.dismiss();
                        }

                        @Override
                        public void onNext(CommonResponse response) {
                            // Both branches end in the same empty-state view; only the success
                            // check tells them apart.
                            if (response.getSuccess().equalsIgnoreCase("200")) {
                                pDialog.dismiss();
                                progressBarNoti.setVisibility(View.GONE);
                                recyclerViewNoti.setVisibility(View.GONE);
                                relLayEmptyData.setVisibility(View.VISIBLE);
                                tvNoDataMessage.setText("No Notification found.");
                            } else {
                                pDialog.dismiss();
                                progressBarNoti.setVisibility(View.GONE);
                                recyclerViewNoti.setVisibility(View.GONE);
                                relLayEmptyData.setVisibility(View.VISIBLE);
                                tvNoDataMessage.setText("No Notification found.");
                            }
                        }
                    });

        }


    }
}
