/*
 * Shared games screen titled "Match Schedule".
 */
package lorlavia.com.bnievents.games;

public class MatchScheduleActivity extends GameScreenActivity {

    @Override
    String screenTitle() {
        return "Match Schedule";
    }
}
