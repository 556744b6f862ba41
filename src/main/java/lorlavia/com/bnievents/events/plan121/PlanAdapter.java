/*
 * Shows member cards in a list that can be filtered by a case-insensitive substring search. The
 * adapter keeps the full member list and a displayed list, and binding and item counts always use
 * the displayed one. search either restores the full list or replaces the displayed list with the
 * matches. It also switches between the list and an empty-result panel. Each card opens the
 * time-slot dialog (Plan121Fragment) or starts the Profile121 screen, passing the member's user
 * id.
 */
package lorlavia.com.bnievents.events.plan121;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.Plan121Response;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.Tools;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {

    /**
     * Both fields start as the same list reference, so clearing the search restores exactly the
     * list passed in.
     */
    public PlanAdapter(Context context, FragmentManager fragmentManager, List<Plan121Response.Plan121> plan121List) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.plan121List = plan121List;
        this.plan121ListSearch = plan121List;
    }

    /**
     * This is the list actually shown; positions in onBindViewHolder and getItemCount refer to it,
     * not to plan121List.
     */
    List<Plan121Response.Plan121> plan121ListSearch;
    List<Plan121Response.Plan121> plan121List;
    Context context;
    FragmentManager fragmentManager;

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_plan_1_2_1, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PlanViewHolder holder, final int position) {
        holder.TxtName.setText(Tools.capitalize(plan121ListSearch.get(position).getFullName()));
        holder.TxtEmail.setText(plan121ListSearch.get(position).getEmail());
        holder.TxtChapterName.setText("Chapter Name : " + plan121ListSearch.get(position).getChapterName());
        holder.TxtBusinessCategory.setText("Business Category : " + plan121ListSearch.get(position).getBusinessCategory());
        holder.give.setText(plan121ListSearch.get(position).getMyGive());
        holder.keyword.setText(plan121ListSearch.get(position).getBusinessKeyword());
        holder.network.setText(plan121ListSearch.get(position).getNetworks());
        holder.subCat.setText(plan121ListSearch.get(position).getBusinessSubCategory());

        // The badge shows only when getMemberBadge equals "1" (ignoring case); INVISIBLE keeps its
        // layout space, so the card's layout does not shift between rows.
        if (plan121ListSearch.get(position).getMemberBadge().equalsIgnoreCase("1")){
            holder.imgBadge.setVisibility(View.VISIBLE);
        }else {
            holder.imgBadge.setVisibility(View.INVISIBLE);
        }

        Tools.displayImageViewURL(context, holder.ImgProfile, plan121ListSearch.get(position).getProfile());

        // The position captured here stays valid because search calls notifyDataSetChanged, which
        // rebinds rows against the new filtered list.
        holder.TxtPlan1_2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time-slot dialog is opened for this member's user id through the adapter's
                // fragment manager.
                new Plan121Fragment(plan121ListSearch.get(position).getUserId())
                        .show(fragmentManager,"Plan 1-2-1 Time Slot");
            }
        });

        holder.TxtPlanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The profile screen receives the member's id under the "userId" extra.
                Intent intent = new Intent(context, Profile121.class);
                intent.putExtra("userId",plan121ListSearch.get(position).getUserId());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return plan121ListSearch.size();
    }

    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        ImageView ImgProfile,imgBadge;
        TextView TxtName,TxtEmail,TxtBusinessCategory,TxtChapterName,give,network,subCat,keyword,TxtPlanView,TxtPlan1_2_1;

        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);

            // get the reference of item view's
            ImgProfile = itemView.findViewById(R.id.ImgProfile);
            imgBadge = itemView.findViewById(R.id.imgBadge);
            TxtName = itemView.findViewById(R.id.TxtName);
            TxtEmail = itemView.findViewById(R.id.TxtEmail);
            TxtBusinessCategory = itemView.findViewById(R.id.TxtBusinessCategory);
            TxtChapterName = itemView.findViewById(R.id.TxtChapterName);
            TxtPlanView = itemView.findViewById(R.id.TxtPlanView);
            TxtPlan1_2_1 = itemView.findViewById(R.id.TxtPlan1_2_1);
            give = itemView.findViewById(R.id.give);
            network = itemView.findViewById(R.id.network);
            subCat = itemView.findViewById(R.id.subCat);
            keyword = itemView.findViewById(R.id.keyword);
        }
    }

    /**
     * The constraint must be non-null because toString is called on it first; the empty-result
     * panel gets its message through textView.
     */
    public void search(CharSequence constraint, RecyclerView recyclerView, TextView textView, RelativeLayout relLayTxtConnectionResponce) {
        String s = constraint.toString();
        // Empty text shows the full list again and hides the no-result panel.
        if (s.isEmpty() || s== null) {
            plan121ListSearch = plan121List;
            recyclerView.setVisibility(View.VISIBLE);
            relLayTxtConnectionResponce.setVisibility(View.GONE);
            notifyDataSetChanged();
        } else {
            List<Plan121Response.Plan121> list = new ArrayList<>();
            boolean isResultsFound = false;
            // Each member is added at most once, because continue skips the remaining fields after
            // the first match. For example, the query "tax" matches a business category of "Tax
            // Advisors", and the name and other fields are never checked. Every getter result is
            // lowercased, so each field must be non-null.
            for(Plan121Response.Plan121 resp : plan121List) {
                String searchItem;
                searchItem = resp.getBusinessCategory();
                if(searchItem.toLowerCase().contains(s.toLowerCase())) {
                    list.add(resp);
                    isResultsFound = true;
                    continue;
                }
                searchItem = resp.getFullName();
                if(searchItem.toLowerCase().contains(s.toLowerCase())) {
                    list.add(resp);
                    isResultsFound = true;
                    continue;
                }
                searchItem = resp.getBusinessName();
                if(searchItem.toLowerCase().contains(s.toLowerCase())) {
                    list.add(resp);
                    isResultsFound = true;
                    continue;
                }
                searchItem = resp.getNetworks();
                if(searchItem.toLowerCase().contains(s.toLowerCase())) {
                    list.add(resp);
                    isResultsFound = true;
                    continue;
                }
                searchItem = resp.getBusinessKeyword();
                if(searchItem.toLowerCase().contains(s.toLowerCase())) {
                    list.add(resp);
                    isResultsFound = true;
                    continue;
                }
                searchItem = resp.getMyGive();
                if(searchItem.toLowerCase().contains(s.toLowerCase())) {
                    list.add(resp);
                    isResultsFound = true;
                    continue;
                }
                searchItem = resp.getBusinessSubCategory();
                if(searchItem.toLowerCase().contains(s.toLowerCase())) {
                    list.add(resp);
                    isResultsFound = true;
                    continue;
                }
            }
            // When nothing matches, plan121ListSearch keeps its previous contents; only the
            // RecyclerView is hidden and the "No Member Availabe." message is shown.
            if (isResultsFound) {
                plan121ListSearch = list;
                recyclerView.setVisibility(View.VISIBLE);
                relLayTxtConnectionResponce.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                relLayTxtConnectionResponce.setVisibility(View.VISIBLE);
                textView.setText("No Member Availabe.");
            }
            // The rebind runs in both outcomes, so the rows and item count follow whichever list
            // is now current.
            notifyDataSetChanged();
        }
    }
}
