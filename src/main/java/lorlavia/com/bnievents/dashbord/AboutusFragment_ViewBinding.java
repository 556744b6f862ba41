/*
 * Fills AboutusFragment's webView and progress fields from a given root view and clears them again
 * on unbind(). Only the constructor taking a source view exists, so the caller supplies the
 * fragment's own view.
 */
package lorlavia.com.bnievents.dashbord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlavia.com.bnievents.R;

public class AboutusFragment_ViewBinding implements Unbinder {
  private AboutusFragment target;

  @UiThread
  public AboutusFragment_ViewBinding(AboutusFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutusFragment target = this.target;
    // Calling unbind() twice throws, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progress = null;
  }
}
