/*
 * A fragment with no state or arguments that inflates the terms and conditions layout;
 * newInstance() just returns a new one, and the view is left unattached for the fragment host to
 * add.
 */
package lorlavia.com.bnievents.dashbord;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorlavia.com.bnievents.R;

/**
 * Shows the terms and conditions text.
 */
public class TermsAndConditions extends Fragment {

    public static TermsAndConditions newInstance() {
        return new TermsAndConditions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
    }
}
