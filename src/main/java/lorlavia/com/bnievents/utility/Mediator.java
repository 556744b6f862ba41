package lorlavia.com.bnievents.utility;

import lorlavia.com.bnievents.dashbord.DashBoardActivity;
import lorlavia.com.bnievents.dashbord.HomeFragment;
import lorlavia.com.bnievents.events.mySchedule.MySchedulePlan121Fragment;
import lorlavia.com.bnievents.events.plan121.Plan121Fragment;
import lorlavia.com.bnievents.events.speaker.SpeakersActivity;
import lorlavia.com.bnievents.myrequest.PendingRequestFragment;
import lorlavia.com.bnievents.myrequest.SendRequestFragment;
import lorlavia.com.bnievents.newsfeed.myNewsFeed.MyNewsFeedActivity;

/**
 * Static hooks through which one screen reaches another that registered itself here; a field stays
 * null until its screen has been created.
 */
public class Mediator {
    public static DashBoardActivity dashBoardActivity;
    public static HomeFragment homeFragment;
    public static MySchedulePlan121Fragment mySchedulePlan121Fragment;
    public static PendingRequestFragment pendingRequestFragment;
    public static SendRequestFragment sendRequestFragment;
    public static Plan121Fragment plan121Fragment;
    public static SpeakersActivity speakersActivity;
    public static MyNewsFeedActivity myNewsFeedActivity;
}
