/*
 * A view binding for a two-line banner layout. inflate creates the layout and passes it to bind,
 * which finds the text, the divider and two action buttons by id and wraps them together with the
 * root. bind throws a NullPointerException naming the missing resource, so a layout that lacks one
 * of these views fails at bind time rather than on first use.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import eu.valtavik.valtra_app.R;

public final class TwoLineBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final MaterialButton action2;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView text;

  private TwoLineBannerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton action,
      @NonNull MaterialButton action2, @NonNull View divider, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.action = action;
    this.action2 = action2;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the parent's layout params are applied, and
    // it is then added only on request; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.two_line_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLineBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the view that was
    // not found. The code after the block runs only after such a break.
    missingId: {
      id = R.id.action;
      MaterialButton action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action2;
      MaterialButton action2 = rootView.findViewById(id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new TwoLineBannerBinding((ConstraintLayout) rootView, action, action2, divider, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
