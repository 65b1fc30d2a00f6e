/*
 * Wraps a layout whose root is a LinearLayout and whose child views are not referenced by ID,
 * giving typed access to that root. Both inflate overloads inflate the layout detached, add it to
 * the parent if asked, and then pass it to bind, which checks only for null before casting.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.valtavik.valtra_app.R;

public final class LayoutEmptyStateHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyStateHealthBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStateHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStateHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so it is attached exactly once, through addView.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_state_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStateHealthBinding bind(@NonNull View rootView) {
    // There is no ID lookup here. A null root is the only check, and the cast that follows throws
    // ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyStateHealthBinding((LinearLayout) rootView);
  }
}
