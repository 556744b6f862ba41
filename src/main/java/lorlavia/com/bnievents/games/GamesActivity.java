/*
 * Shared games screen titled "Games".
 */
package lorlavia.com.bnievents.games;

public class GamesActivity extends GameScreenActivity {

    @Override
    String screenTitle() {
        return "Games";
    }
}
