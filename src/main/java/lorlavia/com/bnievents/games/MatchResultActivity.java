/*
 * Shared games screen titled "Match Results".
 */
package lorlavia.com.bnievents.games;

public class MatchResultActivity extends GameScreenActivity {

    @Override
    String screenTitle() {
        return "Match Results";
    }
}
