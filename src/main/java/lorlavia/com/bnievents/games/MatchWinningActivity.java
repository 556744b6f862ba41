/*
 * Shared games screen whose title comes from the launching intent's "title" extra.
 */
package lorlavia.com.bnievents.games;

public class MatchWinningActivity extends GameScreenActivity {

    @Override
    String screenTitle() {
        return getIntent().getStringExtra("title");
    }
}
