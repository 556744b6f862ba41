/*
 * Binds ContactUsFragment's views by id and wires the send button to the fragment's
 * btnSendFeedback method; unbind undoes all of it. Each view is looked up as required, so a
 * missing id or a view of the wrong type fails at bind time with the quoted field name. unbind
 * sets the target's view fields and the click listener to null, and it may run only once.
 */
package lorlavia.com.bnievents.dashbord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  private View btnSendFeedbackView;

  @UiThread
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSendFeedback, "field 'btnSendFeedback' and method 'btnSendFeedback'");
    target.btnSendFeedback = Utils.castView(view, R.id.btnSendFeedback, "field 'btnSendFeedback'", Button.class);
    btnSendFeedbackView = view;
    // The debouncing listener drops clicks that come right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSendFeedback();
      }
    });
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.etSubject, "field 'etSubject'", EditText.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.etFeedback, "field 'etFeedback'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_contact = null;
    target.btnSendFeedback = null;
    target.etSubject = null;
    target.etFeedback = null;

    // The button view is kept in its own field so its listener can be removed here after the
    // target's fields are gone.
    btnSendFeedbackView.setOnClickListener(null);
    btnSendFeedbackView = null;
  }
}
