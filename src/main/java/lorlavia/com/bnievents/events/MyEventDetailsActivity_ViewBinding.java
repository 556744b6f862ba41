/*
 * Connects MyEventDetailsActivity's view fields and six floating-button actions to its layout, and
 * undoes that on unbind. The constructor finds each view by id under a root view and stores it in
 * the activity's fields. It then gives each button a listener that calls the matching activity
 * method. The button views are also kept here, because unbind needs them to remove those
 * listeners.
 */
package lorlavia.com.bnievents.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorlavia.com.bnievents.R;

public class MyEventDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the bindings as already released.
   */
  private MyEventDetailsActivity target;

  /**
   * Each view* field keeps one button only so unbind can detach its listener later. The activity
   * never receives these button views.
   */
  private View viewFabPlan121;

  private View viewFabEventDetails;

  private View viewFabMySchedules;

  private View viewFabMySpeakers;

  private View viewFabHome;

  private View viewFabRequest;

  @UiThread
  public MyEventDetailsActivity_ViewBinding(MyEventDetailsActivity target) {
    // The window's decor view is the search root, so this constructor only works after
    // setContentView has added every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEventDetailsActivity_ViewBinding(final MyEventDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws if the id is missing or the view is not of the stated type. The error names
    // the field, so dropping or retyping a view in the layout fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEventAddress = Utils.findRequiredViewAsType(source, R.id.tvEventAddress, "field 'tvEventAddress'", TextView.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'tvEventName'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircularImageView.class);
    target.eventPhoto = Utils.findRequiredViewAsType(source, R.id.event_photo, "field 'eventPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fab_plan_1_2_1, "method 'fab_plan_1_2_1'");
    viewFabPlan121 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run fab_plan_1_2_1
    // twice. The five listeners below work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fab_plan_1_2_1();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_event_details, "method 'fab_event_details'");
    viewFabEventDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fab_event_details();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_my_schedules, "method 'fab_my_schedules'");
    viewFabMySchedules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fab_my_schedules();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_my_speakers, "method 'fab_my_speakers'");
    viewFabMySpeakers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fab_my_speakers();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_home, "method 'fab_home'");
    viewFabHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fab_home();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_request, "method 'fab_request'");
    viewFabRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fab_request();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEventDetailsActivity target = this.target;
    // Calling unbind a second time fails here, before any of the already-nulled button views is
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvEventAddress = null;
    target.tvEventName = null;
    target.image = null;
    target.eventPhoto = null;

    // Clearing each listener removes the button's link back to the activity through the anonymous
    // listener.
    viewFabPlan121.setOnClickListener(null);
    viewFabPlan121 = null;
    viewFabEventDetails.setOnClickListener(null);
    viewFabEventDetails = null;
    viewFabMySchedules.setOnClickListener(null);
    viewFabMySchedules = null;
    viewFabMySpeakers.setOnClickListener(null);
    viewFabMySpeakers = null;
    viewFabHome.setOnClickListener(null);
    viewFabHome = null;
    viewFabRequest.setOnClickListener(null);
    viewFabRequest = null;
  }
}
