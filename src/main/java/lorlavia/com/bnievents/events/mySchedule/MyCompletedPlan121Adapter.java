/*
 * Binds one-to-one plan entries to RecyclerView rows inflated from raw_completed_plan_121. Each
 * row shows name, email, chapter, category, time slot, and the referral text and referral count.
 * The full data stays in plan121List, while plan121ListSearch holds the rows currently shown and
 * is read by onBindViewHolder and getItemCount. search() rebuilds plan121ListSearch from the full
 * list by category, chapter or name match and refreshes the view. Tapping the photo or the name
 * launches Profile121 for that entry's user id.
 */
package lorlavia.com.bnievents.events.mySchedule;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.MyPlan121ScheduleResponse;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

public class MyCompletedPlan121Adapter extends RecyclerView.Adapter<MyCompletedPlan121Adapter.PlanViewHolder> {

    Context context;
    /**
     * Source list for every search. Entries are only read from it, never removed.
     */
    List<MyPlan121ScheduleResponse.MyPlan121> plan121List;
    /**
     * Shown list. The main constructor points it at the same object as plan121List, and search
     * replaces it with a new filtered list or restores plan121List.
     */
    List<MyPlan121ScheduleResponse.MyPlan121> plan121ListSearch;
    RecyclerView recyclerView;
    RelativeLayout relativeLayout;
    TextView textView;

    PreferenceManager preferenceManager;

    public MyCompletedPlan121Adapter(Context context, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView, List<MyPlan121ScheduleResponse.MyPlan121> myPlan121List) {
        this.context = context;
        this.plan121List = myPlan121List;
        this.plan121ListSearch = myPlan121List;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }

    /**
     * Sets only the context, leaving both lists null.
     */
    public MyCompletedPlan121Adapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyCompletedPlan121Adapter.PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to parent to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_completed_plan_121, parent, false);
        return new MyCompletedPlan121Adapter.PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCompletedPlan121Adapter.PlanViewHolder holder, final int i) {
        // Every lookup uses plan121ListSearch, so after a search position i refers to the i-th
        // matching entry, not the i-th entry of the full data.
        holder.TxtName.setText(Tools.capitalize(plan121ListSearch.get(i).getFullName()));
        holder.TxtEmail.setText(plan121ListSearch.get(i).getEmail());
        holder.TxtChapterName.setText("Chapter Name : " + plan121ListSearch.get(i).getChapterName());
        holder.TxtBusinessCategory.setText("Business Category : " + plan121ListSearch.get(i).getBusinessCategory());
        holder.TxtTime.setText("Time : " + plan121ListSearch.get(i).getTimeSlot());
        // Referrals and referral count are placed after fixed labels through string concatenation.
        // A null value would show as the text "null".
        holder.TxtReferral.setText("Referral : "+plan121ListSearch.get(i).getReferrals());
        holder.TxtNoOfReferral.setText("No Of Referral : "+plan121ListSearch.get(i).getNoOfReferrals());

        Tools.displayImageURL(context, holder.ImgProfile, plan121ListSearch.get(i).getProfile());

        // Only a badge value of "1", in any case, shows the badge. Setting INVISIBLE in the else
        // branch resets recycled rows that earlier showed a badge, and it keeps the image's space
        // so the row layout does not shift.
        if (plan121ListSearch.get(i).getMemberBadge().equalsIgnoreCase("1")) {
            holder.imgBadge.setVisibility(View.VISIBLE);
        } else {
            holder.imgBadge.setVisibility(View.INVISIBLE);
        }

        // The click reads plan121ListSearch at click time using the position from binding. Each
        // search triggers notifyDataSetChanged, which rebinds the rows, so the two stay aligned.
        holder.ImgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Profile121.class);
                intent.putExtra("userId", plan121ListSearch.get(i).getUserId());
                context.startActivity(intent);
            }
        });
        // Same action as the photo click, so the name text also opens the profile.
        holder.TxtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Profile121.class);
                intent.putExtra("userId", plan121ListSearch.get(i).getUserId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reflects the filtered size. For example, 10 entries with 3 matching the query give 3
        // rows.
        return plan121ListSearch.size();
    }

    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        CircularImageView ImgProfile;
        ImageView imgBadge;
        TextView TxtName;
        TextView TxtEmail;
        TextView TxtBusinessCategory;
        TextView TxtChapterName;
        TextView TxtTime;
        TextView TxtNoOfReferral;
        TextView TxtReferral;

        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            ImgProfile = (CircularImageView) itemView.findViewById(R.id.ImgProfile);
            imgBadge = (ImageView) itemView.findViewById(R.id.imgBadge);
            TxtName = (TextView) itemView.findViewById(R.id.TxtName);
            TxtEmail = (TextView) itemView.findViewById(R.id.TxtEmail);
            TxtBusinessCategory = (TextView) itemView.findViewById(R.id.TxtBusinessCategory);
            TxtChapterName = (TextView) itemView.findViewById(R.id.TxtChapterName);
            TxtTime = (TextView) itemView.findViewById(R.id.TxtTime);
            TxtNoOfReferral = (TextView) itemView.findViewById(R.id.TxtNoOfReferral);
            TxtReferral = (TextView) itemView.findViewById(R.id.TxtReferral);
        }
    }

    /**
     * Keeps entries where business category, chapter name or full name contains the query, with
     * both sides lowercased. Example: "north" matches a chapter named "North Star" but not one
     * whose only mention is in the email, because email is not checked.
     */
    public void search(CharSequence query) {

        final String queryText = query.toString();

        //Search

        if (!queryText.isEmpty() && queryText != null) {
            List<MyPlan121ScheduleResponse.MyPlan121> tempList = new ArrayList<>();
            boolean isSearched = false;

            // Always scans the full plan121List, so a shorter or different query is not limited to
            // the previous results.
            for (MyPlan121ScheduleResponse.MyPlan121 mPlan121Schedule : plan121List) {
                if (mPlan121Schedule.getBusinessCategory().toLowerCase().contains(queryText.toLowerCase()) ||
                        mPlan121Schedule.getChapterName().toLowerCase().contains(queryText.toLowerCase()) ||
                        mPlan121Schedule.getFullName().toLowerCase().contains(queryText.toLowerCase())) {
                    tempList.add(mPlan121Schedule);
                    isSearched = true;
                }
            }

            // Without any match the current list stays shown
            if (isSearched == true)
                plan121ListSearch = tempList;

            // Refreshes the rows whether or not the filtered list was replaced.
            notifyDataSetChanged();
        } else {
            // An empty query resets to the full list object given to the constructor.
            plan121ListSearch = plan121List;
            notifyDataSetChanged();
        }

    }
}
