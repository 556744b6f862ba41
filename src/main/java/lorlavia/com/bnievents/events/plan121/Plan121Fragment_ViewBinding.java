/*
 * Wires the @BindView fields and the two @OnClick methods of Plan121Fragment to views under the
 * fragment's root view, and undoes both in unbind. The two buttons are looked up once as plain
 * views and cast to Button for the fields. They are also kept in view2131296417 and view2131296413
 * so unbind can remove their click listeners. The other lookups go straight to the typed field and
 * fail with a field-naming error if the id is missing.
 */
package lorlavia.com.bnievents.events.plan121;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class Plan121Fragment_ViewBinding implements Unbinder {
    private Plan121Fragment target;

    private View view2131296417;

    private View view2131296413;

    @UiThread
    public Plan121Fragment_ViewBinding(final Plan121Fragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnSendRequest, "field 'btnSendRequest' and method 'btnSendRequest'");
        target.btnSendRequest = Utils.castView(view, R.id.btnSendRequest, "field 'btnSendRequest'", Button.class);
        view2131296417 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has handled
        // the previous one, so a quick double tap does not open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSendRequest();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPlanCancel, "field 'btnPlanCancel' and method 'btnPlanCancel'");
        target.btnPlanCancel = Utils.castView(view, R.id.btnPlanCancel, "field 'btnPlanCancel'", Button.class);
        view2131296413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPlanCancel();
            }
        });
        target.recyclerViewPlan121 = Utils.findRequiredViewAsType(source, R.id.recyclerViewPlan121, "field 'recyclerViewPlan121'", RecyclerView.class);
        target.progressTime = Utils.findRequiredViewAsType(source, R.id.progressTime, "field 'progressTime'", ProgressBar.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.linBtns = Utils.findRequiredViewAsType(source, R.id.linBtns, "field 'linBtns'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Plan121Fragment target = this.target;
        // target is cleared first, so a second unbind throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSendRequest = null;
        target.btnPlanCancel = null;
        target.recyclerViewPlan121 = null;
        target.progressTime = null;
        target.rel = null;
        target.tvTime = null;
        target.linBtns = null;

        // Removing the listeners stops the buttons from calling into the fragment once its fields
        // are released.
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
        view2131296413.setOnClickListener(null);
        view2131296413 = null;
    }
}
