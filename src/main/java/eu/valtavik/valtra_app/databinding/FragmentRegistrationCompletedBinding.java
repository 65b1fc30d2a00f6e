/*
 * Abstract binding type for the registration-completed layout. Its static factories either inflate
 * the layout or attach to a root view that already holds it. Each non-deprecated overload forwards
 * to its deprecated twin, passing DataBindingUtil's default component. Inflation goes through
 * ViewDataBinding.inflateInternal with the layout resource id, and the bind path casts the
 * inherited lookup's result to this type.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.R;

/**
 * Binding for the fragment_registration_completed layout. It has no variables and no view fields.
 */
public abstract class FragmentRegistrationCompletedBinding extends ViewDataBinding {
  /**
   * Only a subclass can call this. _localFieldCount is the number of observable slots it watches,
   * and the shown subclass passes 0.
   */
  protected FragmentRegistrationCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This uses the default binding component; the deprecated overloads below take one explicitly.
   */
  @NonNull
  public static FragmentRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentRegistrationCompletedBinding>inflateInternal(inflater, R.layout.fragment_registration_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentRegistrationCompletedBinding>inflateInternal(inflater, R.layout.fragment_registration_completed, null, false, component);
  }

  @NonNull
  public static FragmentRegistrationCompletedBinding bind(@NonNull View view) {
    // This needs a view that was inflated from this layout, or one already bound to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_registration_completed layout.
    return (FragmentRegistrationCompletedBinding)bind(component, view, R.layout.fragment_registration_completed);
  }
}
