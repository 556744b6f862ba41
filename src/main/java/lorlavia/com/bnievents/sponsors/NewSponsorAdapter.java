/*
 * Builds one list row per sponsor type, each with a capitalized type name and, when the type has
 * images, an image pager. Each pager gets an AdapterImageSliderSponsor whose taps open the image's
 * sponsor website. A timer on the shared handler moves the pager one page every 25 seconds and
 * wraps to the first page. The slider adapter and runnable fields are overwritten on every bind,
 * so they hold only the most recently bound row's objects.
 */
package lorlavia.com.bnievents.sponsors;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.NewSponsorResponse;
import lorlavia.com.bnievents.utility.Tools;

public class NewSponsorAdapter extends RecyclerView.Adapter<NewSponsorAdapter.PlanViewHolder> {
    Context context;
    List<NewSponsorResponse.Sponsor> sponsorList;
    AdapterImageSliderSponsor adapterImageSliderSponsor;
    /**
     * new Handler() binds to the constructing thread's Looper, so the two-argument constructor
     * must run on a thread with one, such as the main thread. Every row's timer posts through this
     * handler.
     */
    public Handler handler;
    public Runnable runnableForTitleSponsor = null;
    List<String> listTitleSponsors, listTitleSponsorsLink;

    /**
     * Sets only the context. sponsorList and handler stay null, yet getItemCount, binding and the
     * slider timer all read them.
     */
    public NewSponsorAdapter(Context context) {
        this.context = context;
    }

    public NewSponsorAdapter(Context context, List<NewSponsorResponse.Sponsor> sponsorList) {
        this.context = context;
        this.sponsorList = sponsorList;
        handler = new Handler();
        listTitleSponsors = new ArrayList<>();
        listTitleSponsorsLink = new ArrayList<>();
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sponsors, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        // Tools.capitalize gets the raw type name; the row's position indexes sponsorList
        // directly.
        holder.tvTitleSponsors.setText(Tools.capitalize(sponsorList.get(position).getSponsorTypeName()));
        List<NewSponsorResponse.SponsorsImage> sponsorsImages = sponsorList.get(position).getSponsorsImages();
        // With an empty image list the pager gets no new adapter, and no timer starts for that
        // row.
        if (sponsorsImages.size() > 0) {
            initComponentTitleSponsor(holder.viewPagerSponsors, sponsorsImages);
        }
    }

    @Override
    public int getItemCount() {
        return sponsorList.size();
    }

    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.tvTitleSponsors)
        TextView tvTitleSponsors;
        @BindView(R.id.viewPagerSponsors)
        ViewPager viewPagerSponsors;

        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }

    private void initComponentTitleSponsor(ViewPager viewPager, List<NewSponsorResponse.SponsorsImage> sponsorsImages) {
        // The cast requires the constructor's context to be an Activity; any other Context throws
        // ClassCastException here.
        adapterImageSliderSponsor = new AdapterImageSliderSponsor((Activity) context, sponsorsImages);
        adapterImageSliderSponsor.setOnItemClickListener(new AdapterImageSliderSponsor.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                String s = sponsorsImages.get(position).getSponsorWebsiteUrl();
                // Only URLs longer than five characters open a browser; missing, shorter or empty
                // values, and ones no app can open, are ignored without feedback.
                if (s != null && s.length() > 5) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(s));
                    try {
                        context.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        // no app opens this address
                    }
                }
            }
        });
        // The adapter is attached and page 0 selected before the timer starts, so the first
        // automatic move goes from page 0 to page 1.
        viewPager.setAdapter(adapterImageSliderSponsor);
        viewPager.setCurrentItem(0);
        startAutoSliderTitleSponsor(adapterImageSliderSponsor.getCount(), viewPager);
    }

    /**
     * Advances the pager every 25,000 ms. Each run reposts itself, so the loop continues until the
     * runnable is removed from the handler.
     */
    private void startAutoSliderTitleSponsor(final int count, ViewPager viewPager) {
        runnableForTitleSponsor = new Runnable() {
            @Override
            public void run() {
                int pos = viewPager.getCurrentItem();
                pos = pos + 1;
                // Example with count 3: current item 2 gives pos 3, which is reset to 0, so the
                // pager wraps back to the first image.
                if (pos >= count) pos = 0;
                viewPager.setCurrentItem(pos);
                handler.postDelayed(this, 25000);
            }
        };
        handler.postDelayed(runnableForTitleSponsor, 25000);
    }

}
