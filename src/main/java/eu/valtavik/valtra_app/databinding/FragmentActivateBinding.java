/*
 * Declares the binding for the fragment_activate layout. It keeps one variable, the
 * ActivateViewModel in mVm, whose setter a subclass supplies. The static inflate and bind methods
 * create the binding by inflating R.layout.fragment_activate or by attaching to a view already
 * inflated from it, with the default component or an explicit one.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.ui.screens.account.activate.ActivateViewModel;

/**
 * Binding for the fragment_activate layout. It has no view fields; the vm variable is held here and
 * the subclass implements its setter.
 */
public abstract class FragmentActivateBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setVm and is what getVm returns; it stays null until a view
   * model is set.
   */
  @Bindable
  protected ActivateViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass registers.
   */
  protected FragmentActivateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ActivateViewModel vm);

  @Nullable
  public ActivateViewModel getVm() {
    return mVm;
  }

  /**
   * This uses the default binding component; the deprecated overloads below take one explicitly.
   */
  @NonNull
  public static FragmentActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the layout id decides which
    // binding is returned.
    return ViewDataBinding.<FragmentActivateBinding>inflateInternal(inflater, R.layout.fragment_activate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached to any view group.
    return ViewDataBinding.<FragmentActivateBinding>inflateInternal(inflater, R.layout.fragment_activate, null, false, component);
  }

  @NonNull
  public static FragmentActivateBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_activate layout.
    return (FragmentActivateBinding)bind(component, view, R.layout.fragment_activate);
  }
}
