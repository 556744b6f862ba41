package lorlavia.com.bnievents.events;

import lorlavia.com.bnievents.events.mySchedule.MySchedulesActivity;

/**
 * The schedule screen under its old name, kept for its checked-in binding.
 */
public class MyEventMeetsActivity extends MySchedulesActivity {
}
