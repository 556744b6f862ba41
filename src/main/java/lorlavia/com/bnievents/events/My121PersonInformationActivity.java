/*
 * Shows the 1-2-1 person information layout with its toolbar as the action bar; ButterKnife, run
 * after the layout is set, binds the toolbar and routes clicks on the reschedule button to
 * btnReschedule().
 */
package lorlavia.com.bnievents.events;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lorlavia.com.bnievents.R;

public class My121PersonInformationActivity extends AppCompatActivity {

    @BindView(R.id.toolbarMy121)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my121_person_information);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @OnClick(R.id.btnReschedule)
    void btnReschedule() {
    }
}
