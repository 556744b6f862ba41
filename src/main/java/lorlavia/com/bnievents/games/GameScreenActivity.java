/*
 * Base for the games screens: onCreate sets the shared games layout, makes its toolbar the action
 * bar with the title each subclass returns from screenTitle(), and enables the up arrow, which
 * finishes the screen.
 */
package lorlavia.com.bnievents.games;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import lorlavia.com.bnievents.R;

/**
 * The games screens have no endpoint or content yet: each opens with its toolbar and title only.
 */
abstract class GameScreenActivity extends AppCompatActivity {

    /**
     * Called from onCreate after super.onCreate, so a subclass may read its intent here.
     */
    abstract String screenTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(screenTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
