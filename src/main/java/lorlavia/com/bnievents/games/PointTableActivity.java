/*
 * Shared games screen titled "Point Table".
 */
package lorlavia.com.bnievents.games;

public class PointTableActivity extends GameScreenActivity {

    @Override
    String screenTitle() {
        return "Point Table";
    }
}
