/*
 * Shared games screen titled "My Games Schedule".
 */
package lorlavia.com.bnievents.games;

public class MyGamesScheduleActivity extends GameScreenActivity {

    @Override
    String screenTitle() {
        return "My Games Schedule";
    }
}
