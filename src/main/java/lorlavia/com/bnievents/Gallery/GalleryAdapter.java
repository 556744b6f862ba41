/*
 * Supplies one grid cell per photo in the list it was given, showing the photo's title and handing
 * its image value to Tools for display. The list is held by reference, so its size decides how
 * many cells exist; an empty list gives an empty grid.
 */
package lorlavia.com.bnievents.Gallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.GalleryResponse;
import lorlavia.com.bnievents.utility.Tools;

/**
 * One grid cell per gallery photo: the image and its title.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.PhotoViewHolder> {

    private List<GalleryResponse.Photo> photoList;
    private Context ctx;

    public GalleryAdapter(Context context, List<GalleryResponse.Photo> photoList) {
        this.photoList = photoList;
        ctx = context;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell to the grid itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        holder.tvPhotoTitle.setText(photoList.get(position).getTitle());
        Tools.displayImageViewURL(ctx, holder.imgPhoto, photoList.get(position).getPhoto());
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    /**
     * Looks up the image and title views once per cell, so rebinding a recycled cell skips the
     * search.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        protected ImageView imgPhoto;
        protected TextView tvPhotoTitle;

        public PhotoViewHolder(View v) {
            super(v);
            imgPhoto = (ImageView) v.findViewById(R.id.imgPhoto);
            tvPhotoTitle = (TextView) v.findViewById(R.id.tvPhotoTitle);
        }
    }
}
