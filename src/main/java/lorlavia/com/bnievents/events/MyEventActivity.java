/*
 * Shows the my-event layout with its toolbar as the action bar; ButterKnife, run after
 * setContentView, binds the toolbar and routes clicks on card_1 and card_2 to clickCard1() and
 * clickCard2().
 */
package lorlavia.com.bnievents.events;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lorlavia.com.bnievents.R;

public class MyEventActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_myevent)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_event);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @OnClick(R.id.card_1)
    void clickCard1() {
    }

    @OnClick(R.id.card_2)
    void clickCard2() {
    }
}
