/*
 * Opens each game screen with a chosen intent and checks its action bar title. Most titles are
 * fixed per screen, while MatchWinningActivity takes its title from the "title" extra.
 */
package lorlavia.com.bnievents.games;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    private static String title(Class<? extends AppCompatActivity> screen, Intent intent) {
        // setClass retargets the test's intent at the screen being built, so extras set by the
        // caller reach that screen.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get().getSupportActionBar().getTitle().toString();
    }

    /** The six game screens open with their toolbar titles; the winners' screen takes the menu's title. */
    @Test
    public void screensOpenWithTheirTitles() {
        assertEquals("Games", title(GamesActivity.class, new Intent().putExtra("event_id", "3")));
        assertEquals("Point Table", title(PointTableActivity.class, new Intent()));
        assertEquals("Mega Winners", title(MatchWinningActivity.class, new Intent().putExtra("title", "Mega Winners")));
        assertEquals("Match Results", title(MatchResultActivity.class, new Intent()));
        assertEquals("Match Schedule", title(MatchScheduleActivity.class, new Intent()));
        assertEquals("My Games Schedule", title(MyGamesScheduleActivity.class, new Intent()));
    }
}
