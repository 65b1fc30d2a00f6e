/*
 * Binds the web view layout's root RelativeLayout, progress bar and WebView into final fields,
 * either by inflating the layout or by looking the views up under an existing root.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.valtavik.valtra_app.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar activityWebViewProgressBar;

  @NonNull
  public final WebView activityWebViewWebView;

  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar activityWebViewProgressBar, @NonNull WebView activityWebViewWebView) {
    this.rootView = rootView;
    this.activityWebViewProgressBar = activityWebViewProgressBar;
    this.activityWebViewWebView = activityWebViewWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left through break at the first missing view, with id still holding
    // that view's resource id, whose name goes into the NullPointerException; a root that is not a
    // RelativeLayout fails the cast instead.
    missingId: {
      id = R.id.activity_webView_progressBar;
      ProgressBar activityWebViewProgressBar = rootView.findViewById(id);
      if (activityWebViewProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_webView_webView;
      WebView activityWebViewWebView = rootView.findViewById(id);
      if (activityWebViewWebView == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((RelativeLayout) rootView, activityWebViewProgressBar,
          activityWebViewWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
