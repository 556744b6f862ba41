/*
 * Fetches the gallery photos over the network and shows them in a two-column grid, or an
 * empty-state panel when the reply does not report success. onCreate binds the views, builds the
 * REST service and starts the first load. A swipe-down calls onRefresh, which runs the same
 * photos() request again. The request runs on an IO thread and its callbacks come back on the main
 * thread. There they stop the refresh spinner and choose whether the grid or the empty panel is
 * visible.
 */
package lorlavia.com.bnievents.Gallery;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.GalleryResponse;
import lorlavia.com.bnievents.utility.Tools;

/**
 * Shows the event's photos in a grid and reloads them on a swipe-down refresh.
 */
public class GalleryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerViewGallery)
    RecyclerView recyclerViewGallery;
    @BindView(R.id.progressGallery)
    ProgressBar progressGallery;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeRefreshGallery)
    SwipeRefreshLayout swipeRefreshGallery;
    /**
     * REST service made once in onCreate and reused by every photos() call.
     */
    private RestCall call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout just set.
        ButterKnife.bind(this);

        call = RestClient.createService(RestCall.class, "");
        swipeRefreshGallery.setOnRefreshListener(this);
        // Two columns: with five photos the grid shows rows of two, two and one.
        recyclerViewGallery.setLayoutManager(new GridLayoutManager(this, 2));

        // The toolbar becomes the action bar first, so getSupportActionBar() below has one to
        // return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Gallery");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorPrimary);

        photos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to whatever opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        swipeRefreshGallery.setRefreshing(true);
        photos();
    }

    /**
     * Each call sends a fresh request and, on success, replaces the adapter, so a refresh redraws
     * the grid from the new list.
     */
    private void photos() {
        // subscribeOn runs the call on an IO thread; observeOn delivers the callbacks on the main
        // thread, where views may be changed.
        call.getPhotos("bniapikey", "gallery")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GalleryResponse>() {
                    @Override
                    public void onCompleted() {
                        swipeRefreshGallery.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the refresh spinner is stopped; the other views are left
                        // as they were.
                        swipeRefreshGallery.setRefreshing(false);
                    }

                    @Override
                    public void onNext(GalleryResponse galleryResponse) {
                        // The first reply hides the initial progress bar; later replies leave it
                        // hidden.
                        swipeRefreshGallery.setRefreshing(false);
                        progressGallery.setVisibility(View.GONE);
                        // success is compared as text, ignoring case: "200" shows the grid, while
                        // any other value, such as "404", hides it and shows "No Photos." instead.
                        if (galleryResponse.getSuccess().equalsIgnoreCase("200")) {
                            relLayEmptyData.setVisibility(View.GONE);
                            recyclerViewGallery.setVisibility(View.VISIBLE);
                            recyclerViewGallery.setAdapter(new GalleryAdapter(GalleryActivity.this, galleryResponse.getPhotos()));
                        } else {
                            recyclerViewGallery.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No Photos.");
                        }
                    }
                });
    }
}
