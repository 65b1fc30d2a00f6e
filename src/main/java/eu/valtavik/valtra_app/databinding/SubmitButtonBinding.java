/*
 * Gives direct references to the children of the submit_button layout under a FrameLayout root: a
 * main MaterialButton, a ProgressBar and a secondary MaterialButton. inflate inflates the layout
 * and passes its root to bind. bind looks up each view by id once, so callers can use the public
 * fields instead of searching again.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import eu.valtavik.valtra_app.R;

/**
 * View binding for the submit_button layout, the inside of SubmitButton.
 */
public final class SubmitButtonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton secondary;

  private SubmitButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button,
      @NonNull ProgressBar progress, @NonNull MaterialButton secondary) {
    this.rootView = rootView;
    this.button = button;
    this.progress = progress;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has none to resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching and adds the root by hand, so the returned root is the
    // inflated layout, not the parent.
    View root = inflater.inflate(R.layout.submit_button, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitButtonBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the exception names the first view not found.
    missingId: {
      id = R.id.button;
      // The ids are checked in order, button, progress and then secondary, and the first one
      // missing stops the search.
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secondary;
      MaterialButton secondary = rootView.findViewById(id);
      if (secondary == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException instead of the missing-view
      // exception.
      return new SubmitButtonBinding((FrameLayout) rootView, button, progress, secondary);
    }
    // Turns the id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
