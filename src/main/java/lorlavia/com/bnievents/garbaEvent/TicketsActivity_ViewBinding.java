/*
 * Wires TicketsActivity's fields and three click handlers to its layout, and undoes that on
 * unbind. The one-argument constructor searches from the window's decor view, so it only works
 * after the activity's content view is set. Each field is found by id and cast to its declared
 * type; a missing id or wrong type throws with the field name in the message. Clicks on
 * tvMyPasses, btnBuy and btnCancel call the same-named activity methods through
 * DebouncingOnClickListener, which ignores rapid repeat taps. The views holding those listeners
 * are kept here so unbind can detach them.
 */
package lorlavia.com.bnievents.garbaEvent;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class TicketsActivity_ViewBinding implements Unbinder {
  private TicketsActivity target;

  /**
   * These three are kept only so unbind can remove their click listeners; btnBuy and btnCancel
   * have no field on the activity, so these are their only references.
   */
  private View viewTvMyPasses;

  private View viewBtnBuy;

  private View viewBtnCancel;

  @UiThread
  public TicketsActivity_ViewBinding(TicketsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketsActivity_ViewBinding(final TicketsActivity target, View source) {
    this.target = target;

    // A reused local for each view that also gets a click handler.
    View view;
    target.swipeTickets = Utils.findRequiredViewAsType(source, R.id.swipeTickets, "field 'swipeTickets'", SwipeRefreshLayout.class);
    target.progressTickets = Utils.findRequiredViewAsType(source, R.id.progressTickets, "field 'progressTickets'", ProgressBar.class);
    target.recyclerViewTickets = Utils.findRequiredViewAsType(source, R.id.recyclerViewTickets, "field 'recyclerViewTickets'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linLayBottomSheet = Utils.findRequiredViewAsType(source, R.id.linLayBottomSheet, "field 'linLayBottomSheet'", RelativeLayout.class);
    target.tvPassPrice = Utils.findRequiredViewAsType(source, R.id.tvPassPrice, "field 'tvPassPrice'", TextView.class);
    target.tvCGST = Utils.findRequiredViewAsType(source, R.id.tvCGST, "field 'tvCGST'", TextView.class);
    target.tvSGST = Utils.findRequiredViewAsType(source, R.id.tvSGST, "field 'tvSGST'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // tvMyPasses is both a field and a click target. It is found once as a plain View, cast for
    // the field, then reused for the listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.tvMyPasses, "field 'tvMyPasses' and method 'tvMyPasses'");
    target.tvMyPasses = Utils.castView(view, R.id.tvMyPasses, "field 'tvMyPasses'", TextView.class);
    viewTvMyPasses = view;
    // Debouncing keeps a quick double-tap from running tvMyPasses() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMyPasses();
      }
    });
    target.etAddPassCount = Utils.findRequiredViewAsType(source, R.id.etAddPassCount, "field 'etAddPassCount'", EditText.class);
    target.relLayPassCount = Utils.findRequiredViewAsType(source, R.id.relLayPassCount, "field 'relLayPassCount'", RelativeLayout.class);
    // bg is bound as a plain View with no type check.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", TextView.class);
    target.relLayEmptyData = Utils.findRequiredViewAsType(source, R.id.relLayEmptyData, "field 'relLayEmptyData'", RelativeLayout.class);
    // Looked up only for its click; the activity gets no field for this button.
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'btnBuy'");
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'btnCancel'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketsActivity target = this.target;
    // The same one-time rule: target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTickets = null;
    target.progressTickets = null;
    target.recyclerViewTickets = null;
    target.toolbar = null;
    target.linLayBottomSheet = null;
    target.tvPassPrice = null;
    target.tvCGST = null;
    target.tvSGST = null;
    target.tvTotalPrice = null;
    target.tvType = null;
    target.tvMyPasses = null;
    target.etAddPassCount = null;
    target.relLayPassCount = null;
    target.bg = null;
    target.tvNoDataMessage = null;
    target.relLayEmptyData = null;

    // Removing the listeners stops the views calling back into the activity through the captured
    // target after unbinding.
    viewTvMyPasses.setOnClickListener(null);
    viewTvMyPasses = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
