/*
 * Shows a remote page in a WebView, with a progress bar that is visible while a page loads.
 * onCreateView binds the WebView and ProgressBar fields through ButterKnife before calling
 * initWebView, because initWebView reads webView right away. The WebViewClient shows the bar when
 * a page starts and hides it when the page finishes or an error is reported. Every change goes
 * through setProgressBarVisibility, which does nothing when the bar field is null.
 */
package lorlavia.com.bnievents.dashbord;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorlavia.com.bnievents.R;

public class AboutusFragment extends Fragment {
    @BindView(R.id.webview)
    WebView webView;
    /**
     * Filled from webView in initWebView and used there only to turn on JavaScript.
     */
    WebSettings webSettings;
    @BindView(R.id.progress)
    ProgressBar progress;


    public AboutusFragment() {
        // Required empty public constructor
    }


    public static AboutusFragment newInstance() {
        AboutusFragment fragment = new AboutusFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aboutus, container, false);
        ButterKnife.bind(this, view);

        initWebView();


        return view;
    }


    public void initWebView() {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.loadUrl("https://www.eventsite.example/aboutUsApp.php");

        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setProgressBarVisibility(View.VISIBLE);
            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setProgressBarVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                setProgressBarVisibility(View.GONE);
            }

            // Returning false lets this WebView load each link the page follows itself, instead of
            // handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return false;
            }
        });


    }


    /**
     * The null check covers a callback that arrives while the bar field is not bound.
     */
    private void setProgressBarVisibility(int visibility) {
        if (progress != null) {
            progress.setVisibility(visibility);
        }

    }


}
