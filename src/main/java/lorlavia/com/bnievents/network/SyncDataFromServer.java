/*
 * Fetches chapter and business-industry lists from the server and caches them in the Paper
 * key-value store. Both requests are started from doInBackground and run on RxJava schedulers, so
 * the task itself does not wait for either response. Each successful response is reduced to a list
 * of names stored under its own key; chapters also keep the whole response.
 */
package lorlavia.com.bnievents.network;

import android.os.AsyncTask;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.BNIEvent;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.BusinessIndustryResponse;
import lorlavia.com.bnievents.network.networkresponce.ChapterResponse;

public class SyncDataFromServer extends AsyncTask<Void, Void, Void> {

    /**
     * Paper must be initialised before the Paper.book() writes in the subscribers, so this runs
     * when the task is created.
     */
    public SyncDataFromServer() {
        Paper.init(BNIEvent.getInstance());
    }

    @Override
    protected Void doInBackground(Void... params) {

        // One client instance issues both requests below.
        RestCall restCall = RestClient.createService(RestCall.class, "");
        // Network work runs on the io scheduler and onNext runs on a new thread, so results arrive
        // after doInBackground has returned.
        restCall.getchapter("YOUR_API_KEY", "get_business_categories")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<ChapterResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored, so previously cached values stay as they were.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ChapterResponse chapterResponse) {
                        // Only a success value of "200" (any letter case) leads to writes.
                        if (chapterResponse.getSuccess().equalsIgnoreCase("200")) {
                            Paper.book().write("chapterResponce", chapterResponse);
                            List<String> chapterList = new ArrayList<>();

                            // Copies chapter names in server order, e.g. chapters A and B give
                            // ["A", "B"].
                            for (int i = 0; i < chapterResponse.getChapter().size(); i++) {
                                chapterList.add(chapterResponse.getChapter().get(i).getChapterName());
                            }

                            Paper.book().write("chapterList", chapterList);
                        }
                    }
                });

        restCall.getBusinessIndustry("YOUR_API_KEY", "industry")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<BusinessIndustryResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BusinessIndustryResponse businessIndustryResponse) {
                        if (businessIndustryResponse.getSuccess().equalsIgnoreCase("200")) {
                            List<BusinessIndustryResponse.BusinessIndustry> businessIndustry
                                    = businessIndustryResponse.getBusinessIndustry();
                            List<String> bIndustry
                                    = new ArrayList<>();
                            for (int i = 0; i < businessIndustry.size(); i++) {
                                bIndustry.add(businessIndustry.get(i).getCategoryIndustry());
                            }

                            // Only the industry names are kept, not the full response.
                            Paper.book().write("business_industry", bIndustry);
                        }
                    }
                });
        // Returns as soon as both subscriptions are made, typically before any data is written.
        return null;
    }

}
