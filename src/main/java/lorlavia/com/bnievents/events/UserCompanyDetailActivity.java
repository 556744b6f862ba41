/*
 * Shows the user company detail layout and makes its bound toolbar_cp toolbar the action bar;
 * binding runs after setContentView so the toolbar exists.
 */
package lorlavia.com.bnievents.events;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorlavia.com.bnievents.R;

public class UserCompanyDetailActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_cp)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_company_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }
}
