/*
 * Holds typed references to a layout with a LinearLayout root and one required TextView. Every
 * inflate path ends in bind, which looks the TextView up by ID. It then either builds the binding
 * or throws an error that names the resource of the missing ID.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.valtavik.valtra_app.R;

public final class LayoutEmptyStateStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyStateTextview;

  private LayoutEmptyStateStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyStateTextview) {
    this.rootView = rootView;
    this.emptyStateTextview = emptyStateTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStateStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStateStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. When attachToParent is true, the parent must be
    // non-null, and it receives the view through addView.
    View root = inflater.inflate(R.layout.layout_empty_state_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStateStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early when the view is missing. id still holds the ID that was
    // tried, so the error after the block can report the resource name for empty_state_textview.
    missingId: {
      id = R.id.empty_state_textview;
      TextView emptyStateTextview = rootView.findViewById(id);
      if (emptyStateTextview == null) {
        break missingId;
      }

      return new LayoutEmptyStateStatisticsBinding((LinearLayout) rootView, emptyStateTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
