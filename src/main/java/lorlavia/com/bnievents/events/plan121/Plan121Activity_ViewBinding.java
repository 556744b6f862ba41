/*
 * Connects the seven @BindView fields of Plan121Activity to their views by id and can release them
 * again. Each lookup is required, so a layout missing one of these ids, or holding a view of
 * another type, fails at bind time with an error that names the field.
 */
package lorlavia.com.bnievents.events.plan121;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class Plan121Activity_ViewBinding implements Unbinder {
    private Plan121Activity target;

    @UiThread
    public Plan121Activity_ViewBinding(Plan121Activity target) {
        // With no root given, the activity window's decor view is searched, which covers the whole
        // layout set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Plan121Activity_ViewBinding(Plan121Activity target, View source) {
        this.target = target;

        // The quoted description is used only in the error message when the lookup fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_eventusermaster, "field 'toolbar'", Toolbar.class);
        target.RePlan1_2_1 = Utils.findRequiredViewAsType(source, R.id.RePlan, "field 'RePlan1_2_1'", RecyclerView.class);
        target.progressPlan121 = Utils.findRequiredViewAsType(source, R.id.progressPlan121, "field 'progressPlan121'", ProgressBar.class);
        target.et_tag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'et_tag'", EditText.class);
        target.swipeRefreshPlan121 = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlan121, "field 'swipeRefreshPlan121'", SwipeRefreshLayout.class);
        target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
        target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Plan121Activity target = this.target;
        // target is cleared first, so a second unbind throws instead of clearing the fields twice;
        // afterwards every bound view field of the activity is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.RePlan1_2_1 = null;
        target.progressPlan121 = null;
        target.et_tag = null;
        target.swipeRefreshPlan121 = null;
        target.tvNoDataMessage = null;
        target.relLayEmptyData = null;
    }
}
