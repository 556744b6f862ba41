/*
 * Turns a list of sponsor images into the pages of a swipeable slider: the pager asks getCount for
 * the number of pages and calls instantiateItem and destroyItem as pages come into and out of
 * view. Each page is inflated from a layout, gets its logo loaded through Tools, and has its scale
 * type chosen from the sponsor's title. A tap on a page passes that page's position to the
 * optional listener. The page view itself is the key returned to the pager, and isViewFromObject
 * and destroyItem both rely on that.
 */
package lorlavia.com.bnievents.sponsors;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.balysv.materialripple.MaterialRippleLayout;

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.NewSponsorResponse;
import lorlavia.com.bnievents.utility.Tools;

public class AdapterImageSliderSponsor extends PagerAdapter {

    /**
     * Used both to reach the inflater service and as the context for loading images.
     */
    public Activity act;
    List<NewSponsorResponse.SponsorsImage> sponsorsImages;

    // constructor
    public AdapterImageSliderSponsor(Activity activity, List<NewSponsorResponse.SponsorsImage> sponsorsImages) {
        this.act = activity;
        this.sponsorsImages = sponsorsImages;
    }


    @Override
    public int getCount() {
        // The page count follows the list size, so an empty list gives a slider with no pages.
        return this.sponsorsImages.size();
    }

    @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so a plain identity check is
        // enough to match a view to its key.
        return view == object;
    }

    @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false returns the item view rather than the container; the view is attached to
        // the container explicitly further down.
        View v = inflater.inflate(R.layout.item_slider_image, container, false);

        ImageView image = (ImageView) v.findViewById(R.id.image);
        final MaterialRippleLayout lyt_parent = (MaterialRippleLayout) v.findViewById(R.id.lyt_parent);
        Tools.displayImageViewURLG(act,image,sponsorsImages.get(position).getSponsorLogo());

        // A single title, matched ignoring case, is stretched to fill the page with FIT_XY; every
        // other logo uses FIT_CENTER and keeps its aspect ratio.
        if (sponsorsImages.get(position).getSponsorTitle().equalsIgnoreCase("Silverwing Technologies Pvt. Ltd.")){
            image.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after the pages are built
                // still receives clicks. While it is null, clicks are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view that instantiateItem returned for this page.
        container.removeView((View) object);

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
