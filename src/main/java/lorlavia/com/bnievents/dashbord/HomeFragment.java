/*
 * Builds a home screen from three server requests: a wall of images in an auto-advancing pager
 * with a title and brief under it, a three-column menu grid whose taps open screens named by the
 * server, and a sponsor list. onCreateView binds the views, fetches the Firebase instance token
 * into preferences and, when online, starts the wall, menu and sponsor requests; offline it shows
 * a retry dialog that relaunches the activity. Each request runs on an IO thread and delivers on
 * the main thread, and pull-to-refresh repeats them. The wall reply stores the pending request
 * count and passes the notification count to the dashboard activity, while the menu reads the
 * unread news count from preferences.
 */
package lorlavia.com.bnievents.dashbord;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.F_B.F_BActivity;
import lorlavia.com.bnievents.Gallery.GalleryActivity;
import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.eventPartners.EventPartnersActivity;
import lorlavia.com.bnievents.events.EventCalenderActivity;
import lorlavia.com.bnievents.events.mySchedule.MySchedulesActivity;
import lorlavia.com.bnievents.exhibitors.ExhibitorsActivity;
import lorlavia.com.bnievents.games.GamesActivity;
import lorlavia.com.bnievents.games.MatchResultActivity;
import lorlavia.com.bnievents.games.MatchScheduleActivity;
import lorlavia.com.bnievents.games.MatchWinningActivity;
import lorlavia.com.bnievents.games.MyGamesScheduleActivity;
import lorlavia.com.bnievents.games.PointTableActivity;
import lorlavia.com.bnievents.garbaEvent.MyPassesActivity;
import lorlavia.com.bnievents.helper.MenuHelper;
import lorlavia.com.bnievents.myrequest.MyRequestActivity;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.MenuResponse;
import lorlavia.com.bnievents.network.networkresponce.NewSponsorResponse;
import lorlavia.com.bnievents.network.networkresponce.SponsorsResponse;
import lorlavia.com.bnievents.network.networkresponce.WallResponse;
import lorlavia.com.bnievents.newsfeed.NewsFeedActivity;
import lorlavia.com.bnievents.sponsors.NewSponsorAdapter;
import lorlavia.com.bnievents.sponsors.SponsorsActivity;
import lorlavia.com.bnievents.utility.Image;
import lorlavia.com.bnievents.utility.InternetConnection;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    View view;
    /**
     * Set only when the Firebase token task succeeds, so a wall request sent before that completes
     * carries whatever value the field holds at that moment.
     */
    String tokenStr;
    @BindView(R.id.pager)
    ViewPager viewPagerForWall;
    PreferenceManager preferenceManager;
    /**
     * Pending request count from the latest successful wall reply, also stored under the
     * "pendingCount" preference.
     */
    int requestCounter = 0;
    /**
     * Unread news count read from the "newsCount" preference by initMenu; getAppMenu gives it to
     * menu entries whose name contains "news".
     */
    int newsCount;
    private RestCall call;
    @BindView(R.id.layout_dots)
    LinearLayout layout_dots;
    private AdapterImageSliderForWall adapterImageSlider;
    /**
     * The single auto-slide callback now queued on handler; kept so it can be removed before a new
     * one is posted and when the fragment goes away.
     */
    private Runnable runnableForWall = null;
    private Handler handler = new Handler();
    /**
     * Kept as a field so onDestroy and onDetach can remove the sponsor adapter's own queued
     * runnable.
     */
    NewSponsorAdapter newSponsorAdapter;
    /**
     * Kept as a field so a wall reply that arrives after the menu can refresh the grid with the
     * new pending count.
     */
    DashBoardMenuAdapter dashBoardMenuAdapter;
    @BindView(R.id.swipeHome) SwipeRefreshLayout swipeHome;
    @BindView(R.id.progressMenu)
    ProgressBar progressMenu;
    @BindView(R.id.recy_menu)
    RecyclerView recy_menu;
    @BindView(R.id.recyclerSponsors)
    RecyclerView recyclerSponsors;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // requireNonNull makes a fragment that is not attached to an activity fail here with
        // NullPointerException.
        preferenceManager = new PreferenceManager(Objects.requireNonNull(getActivity()));
        ButterKnife.bind(this, view);
        // One RestCall instance is shared by all four requests in this class.
        call = RestClient.createService(RestCall.class, "");
        // Publishes this fragment through a static field so other code can reach it.
        Mediator.homeFragment = this;
        swipeHome.setOnRefreshListener(this);
        // Resets the pending count before any wall reply arrives; a successful reply writes the
        // real value.
        preferenceManager.setKeyValueInt("pendingCount",0);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // On failure no token is stored and tokenStr keeps its earlier value.
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new Instance ID token
                        tokenStr = task.getResult().getToken();
                        preferenceManager.setFCMToken(tokenStr);
                    }
                });
        // With no connection none of the requests are started, so the refresh indicator and
        // progress bar stay as the layout left them.
        if (InternetConnection.checkConnection(getActivity())) {
            initCode();
            // Together with the call inside initCode and the one in onResume, the menu is
            // requested more than once when the screen first opens.
            getAppMenu();
        } else {
            new AlertDialog.Builder(getActivity())
                    .setTitle("You are Offline")
                    .setMessage("Make sure you connected with internet.")
                    .setCancelable(false)
                    .setPositiveButton("retry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Retry finishes the host activity and starts it again with its own
                            // intent, which rebuilds this fragment and checks the connection once
                            // more.
                            Intent intent = getActivity().getIntent();
                            getActivity().finish();
                            startActivity(intent);
                        }
                    }).show();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads newsCount before requesting the menu, so returning from another screen (for
        // example after the news feed reset the count to 0) shows the current badge.
        initMenu();
        getAppMenu();
    }

    public void initMenu(){
        newsCount = preferenceManager.getKeyValueInt("newsCount");
    }
    private void initCode() {
            // initCode is called from onCreateView and onRefresh, both on the main thread, so the
            // runnable runs at once rather than being queued.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initMenu();
                }
            });
            initComponentWall();
            getAppMenu();
            getNewSponsor();
    }

    private void initComponentWall() {
        // Work runs on the IO scheduler and every callback on the main thread, because onNext
        // changes views; onError only prints the stack trace, so a failed wall request leaves the
        // pager as it was.
        call.getWall("YOUR_API_KEY","get_wall",preferenceManager.getRegisteredUserId(),tokenStr).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WallResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(WallResponse wallResponse) {
                        // The success field is compared as text, so "200" in any letter case
                        // counts as success; any other value hides the pager.
                        if (wallResponse.getSuccess().equalsIgnoreCase("200")) {
                            // The request count arrives as a string; a value that is not a number
                            // makes parseInt throw.
                            requestCounter= Integer.parseInt(wallResponse.getRequestCount());
                            preferenceManager.setKeyValueInt("pendingCount",requestCounter);
                            // A menu that came before this reply shows the count too.
                            if (dashBoardMenuAdapter != null) dashBoardMenuAdapter.notifyDataSetChanged();
                            initMenu();
                            Integer.parseInt(wallResponse.getNotificationCount());
                            // Expects Mediator.dashBoardActivity to have been set before the reply
                            // arrives.
                            Mediator.dashBoardActivity.updateNoti(wallResponse.getNotificationCount());
                            // A new adapter is built on every successful reply and replaces the
                            // previous one on the pager.
                            adapterImageSlider = new AdapterImageSliderForWall(getActivity(), new ArrayList<Image>());
                            adapterImageSlider.setOnItemClickListener(new AdapterImageSliderForWall.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, Image item) {

                                }
                            });
                            List<Image> items = new ArrayList<>();
                            // Copies each wall entry's image, title and description into an Image,
                            // keeping the server's order, which is also the page order.
                            for (int i=0;i<wallResponse.getWall().size();i++){
                                Image image=new Image();
                                image.wall_img=wallResponse.getWall().get(i).getWallImg();
                                image.name=wallResponse.getWall().get(i).getWallTitle();
                                image.brief=wallResponse.getWall().get(i).getWallDesc();

                                items.add(image);
                            }
                            adapterImageSlider.setItems(items);
                            viewPagerForWall.setAdapter(adapterImageSlider);
                            viewPagerForWall.setCurrentItem(0);
                            // With an empty wall the title and brief keep their previous text.
                            if (!items.isEmpty()) {
                                ((TextView) view.findViewById(R.id.title)).setText(items.get(0).name);
                                ((TextView) view.findViewById(R.id.brief)).setText(items.get(0).brief);
                            }
                            // Each refresh replaces the earlier listener, which indexed the old items list.
                            viewPagerForWall.clearOnPageChangeListeners();
                            // The listener keeps its own reference to this reply's items list, so
                            // page position n always shows title and brief n of the current wall.
                            viewPagerForWall.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    ((TextView) view.findViewById(R.id.title)).setText(items.get(position).name);
                                    ((TextView) view.findViewById(R.id.brief)).setText(items.get(position).brief);
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });
                            // The slider is started again on each refresh; the earlier callback is
                            // removed first.
                            startAutoSliderForWall(adapterImageSlider.getCount());

                        }else {
                            viewPagerForWall.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        swipeHome.setRefreshing(true);
        initCode();
    }

    /**
     * Each run moves one page forward and wraps to the first page, then queues itself again after
     * 10000 ms. For example, with count 3 and current page 2, pos becomes 3, which is not below 3,
     * so it wraps to 0. With count 0 the position is always set to 0.
     */
    private void startAutoSliderForWall(final int count) {
        // Removing the old callback first keeps only one slide chain running after repeated
        // refreshes.
        handler.removeCallbacks(runnableForWall);
        runnableForWall = new Runnable() {
            @Override
            public void run() {
                int pos = viewPagerForWall.getCurrentItem();
                pos = pos + 1;
                if (pos >= count) pos = 0;
                viewPagerForWall.setCurrentItem(pos);
                handler.postDelayed(runnableForWall, 10000);
            }
        };
        // The first move comes 10000 ms after the wall is shown, not immediately.
        handler.postDelayed(runnableForWall, 10000);
    }

    @Override
    public void onDestroy() {
        // Both this and onDetach remove the queued callbacks; removing a runnable that is no
        // longer queued does nothing, so doing it twice is harmless.
        if (runnableForWall != null) handler.removeCallbacks(runnableForWall);

        // The sponsor adapter runs its own handler and runnable, which would otherwise keep firing
        // after the fragment is gone.
        if (newSponsorAdapter != null && newSponsorAdapter.runnableForTitleSponsor != null) newSponsorAdapter.handler.removeCallbacks(newSponsorAdapter.runnableForTitleSponsor);

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        if (runnableForWall != null) handler.removeCallbacks(runnableForWall);
        if (newSponsorAdapter != null && newSponsorAdapter.runnableForTitleSponsor != null) newSponsorAdapter.handler.removeCallbacks(newSponsorAdapter.runnableForTitleSponsor);
        super.onDetach();
    }

    /**
     * Pager adapter for the wall images. Each page is inflated from item_slider_image.
     */
    private static class AdapterImageSliderForWall extends PagerAdapter {

        /**
         * Used only to get the layout inflater and as the context for image loading.
         */
        private Activity activity;
        private List<Image> items;
        private OnItemClickListener onItemClickListener;

        /**
         * Items can be replaced later through setItems; the constructor list is used until then.
         */
        private AdapterImageSliderForWall(Activity activity, List<Image> items) {
            this.activity = activity;
            this.items = items;
        }

        private interface OnItemClickListener {
            void onItemClick(View view, Image item);
        }

        void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public int getCount() {
            // The pager asks this for its page count, and the fragment's auto-slider gets its wrap
            // limit from it.
            return items.size();
        }

        public Image getItem(int pos) {
            return items.get(pos);
        }

        void setItems(List<Image> items) {
            this.items = items;
            // ViewPager requires a notify whenever the item count changes, or it throws when it
            // finds the count out of step.
            notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public @NonNull
        Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Captured as final so the click handler reports the item this page was built for.
            final Image o = items.get(position);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_slider_image, container, false);

            ImageView image = view.findViewById(R.id.image);
            MaterialRippleLayout lyt_parent = view.findViewById(R.id.lyt_parent);

            Tools.loadWallImage(activity, image, o.wall_img);

            lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, o);
                    }
                }
            });

            // The page must be added to the container here; the pager does not add it itself.
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key object is the page view returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);

        }
    }
    /**
     * Every outcome of the sponsors request only clears the refresh indicator; nothing else on
     * screen changes.
     */
    private void getSponsor() {
        call.getSponsors("YOUR_API_KEY","sponsors").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SponsorsResponse>() {
                    @Override
                    public void onCompleted() {
                        swipeHome.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeHome.setRefreshing(false);
                        Log.e("*** Photos - ","" + e.getMessage());
                    }

                    @Override
                    public void onNext(SponsorsResponse sponsorsResponse) {
                        swipeHome.setRefreshing(false);
                        if (sponsorsResponse.getSuccess().equalsIgnoreCase("200")){

                        }
                    }
                });
    }

    /**
     * Rebuilds the whole menu grid from each successful reply. Each of its callbacks clears the
     * refresh indicator, so it may end a refresh before the sponsor request finishes.
     */
    private void getAppMenu(){
        call.appMenu("YOUR_API_KEY","appMenu").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MenuResponse>() {
                    @Override
                    public void onCompleted() {
                        swipeHome.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeHome.setRefreshing(false);
                        Log.e("*** Photos - ","" + e.getMessage());
                    }

                    @Override
                    public void onNext(MenuResponse menuResponse) {
                        swipeHome.setRefreshing(false);
                        if(menuResponse.getSuccess().equalsIgnoreCase("200")){
                            recy_menu.setVisibility(View.VISIBLE);
                            List<MenuResponse.AppMenu> menulist=menuResponse.getAppMenus();
                            List<MenuHelper> menuHelpers = new ArrayList<>();
                            for(int i=0;i<menulist.size();i++){
                                // Only an entry with "news" in its name gets the unread news count.
                                int count=newsCount;
                                // Lower-cases the name before the check, so "Latest News" with
                                // newsCount 4 gets a count of 4, while "Gallery" gets 0.
                                if(!menulist.get(i).getMenuName().toLowerCase().contains("news")){
                                    count=0;
                                }
                                MenuHelper menuHelper=new MenuHelper(menulist.get(i).getAppMenuId(),menulist.get(i).getMenuName(),menulist.get(i).getMenuClickAndroid(),menulist.get(i).getMenuClickIos(),menulist.get(i).getMenuIcon(),menulist.get(i).getMenuStatus(),count);
                                menuHelpers.add(menuHelper);
                            }
                            // A new adapter is made on every reply, so the click listener below
                            // must be attached again each time.
                            dashBoardMenuAdapter = new DashBoardMenuAdapter(menuHelpers,getActivity());
                            recy_menu.setHasFixedSize(true);
                            // Turning off nested scrolling lets the grid scroll with the
                            // surrounding swipe layout instead of on its own.
                            recy_menu.setNestedScrollingEnabled(false);
                            // Three columns, so for example seven entries fill three rows with one
                            // entry in the last.
                            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
                            recy_menu.setLayoutManager(layoutManager);
                            recy_menu.setAdapter(dashBoardMenuAdapter);
                            dashBoardMenuAdapter.setOnItemClickListener(new DashBoardMenuAdapter.OnItemClickListenerMenu() {
                                @Override
                                public void onItemClick(View view, String status, int position, String activityName, String title) {
                                    // A screen opens only when the server sends a known activity
                                    // name together with status "1". Any other combination shows
                                    // "Access Denied".
                                    if (activityName.equalsIgnoreCase("EventCalenderActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(), EventCalenderActivity.class));
                                    } else if (activityName.equalsIgnoreCase("MySchedulesActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(),MySchedulesActivity.class));
                                     } else if (activityName.equalsIgnoreCase("MyGamesScheduleActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(),MyGamesScheduleActivity.class));
                                     } else if (activityName.equalsIgnoreCase("MatchScheduleActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(),MatchScheduleActivity.class));
                                     } else if (activityName.equalsIgnoreCase("MatchResultActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(),MatchResultActivity.class));
                                     }else if (activityName.equalsIgnoreCase("PointTableActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(),PointTableActivity.class));
                                     }else if (activityName.equalsIgnoreCase("NewsFeedActivity")&&status.equalsIgnoreCase("1")){
                                         // Clears the stored unread news count before the feed
                                         // opens; onResume reads it back as 0 and rebuilds the
                                         // menu without the badge.
                                         preferenceManager.setKeyValueInt("newsCount",0);
                                         startActivity(new Intent(getActivity(), NewsFeedActivity.class));
                                     }else if (activityName.equalsIgnoreCase("MyRequestActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(), MyRequestActivity.class));
                                     }else if (activityName.equalsIgnoreCase("GalleryActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(),GalleryActivity.class));
                                     }else if (activityName.equalsIgnoreCase("EventPartnersActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(),EventPartnersActivity.class));
                                     }else if(activityName.equalsIgnoreCase("F_BActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(), F_BActivity.class));
                                     }else if (activityName.equalsIgnoreCase("SponsorsActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(),SponsorsActivity.class));
                                     }else if (activityName.equalsIgnoreCase("ExhibitorsActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(),ExhibitorsActivity.class));
                                     } else if (activityName.equalsIgnoreCase("MyPassesActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(), MyPassesActivity.class));
                                     }else if (activityName.equalsIgnoreCase("GamesActivity")&&status.equalsIgnoreCase("1")){
                                         startActivity(new Intent(getActivity(), GamesActivity.class));
                                     }else if (activityName.equalsIgnoreCase("MatchWinningActivity")&&status.equalsIgnoreCase("1")){
                                         // Only this screen gets an extra: the menu title under
                                         // the key "title".
                                         Intent intent=new Intent(getActivity(),MatchWinningActivity.class);
                                         intent.putExtra("title",title);
                                         startActivity(intent);
                                     } else {
                                         Toast.makeText(getActivity(), "Access Denied", Toast.LENGTH_SHORT).show();
                                     }
                                }
                            });
                        }
                    }

                });
    }

    /**
     * Fills the sponsor list and hides the menu progress bar. Its result is kept in
     * newSponsorAdapter, which the teardown methods need.
     */
    private void getNewSponsor(){
        call.newSponsor("YOUR_API_KEY","sponsorList").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewSponsorResponse>() {
                    @Override
                    public void onCompleted() {
                        swipeHome.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeHome.setRefreshing(false);
                        progressMenu.setVisibility(View.GONE);
                        Log.e("*** Photos - ","" + e.getMessage());
                    }

                    @Override
                    public void onNext(NewSponsorResponse newSponsorResponse) {
                        swipeHome.setRefreshing(false);
                        // The progress bar is hidden on any response, including a failed one, and
                        // when the request errors.
                        progressMenu.setVisibility(View.GONE);
                        if (newSponsorResponse.getSuccess().equalsIgnoreCase("200")){
                            // Marks in preferences that sponsor data was received; the flag is
                            // only ever set true here.
                            preferenceManager.setKeyValueBoolean("isSlider",true);
                            recyclerSponsors.setVisibility(View.VISIBLE);
                         List<NewSponsorResponse.Sponsor> list=newSponsorResponse.getSponsors();

                            recyclerSponsors.setHasFixedSize(true);
                            // A vertical linear list; setHasFixedSize above states that the
                            // adapter's content does not change the list's own size.
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            recyclerSponsors.setLayoutManager(layoutManager);
                            //Set Adapter
                            newSponsorAdapter = new NewSponsorAdapter(getContext(), list);
                            recyclerSponsors.setAdapter(newSponsorAdapter);
                        }
                    }
                });



    }
}
