/*
 * Declares the binding type for the password change screen: the toolbar view, the vm variable with
 * its getter, and static factories that either inflate the fragment_change_password layout or
 * attach to a view that already holds it. Each factory without a component argument passes the
 * default component to its deprecated twin, which does the work through ViewDataBinding.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.ui.screens.account.password.ChangePasswordViewModel;

/**
 * Binding for the fragment_change_password layout. The toolbar is exposed as a field, the vm
 * variable is held here and the subclass implements its setter.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned by the subclass's setVm, which also flags the change and schedules a rebind; writing
   * the field directly would leave the views stale.
   */
  @Bindable
  protected ChangePasswordViewModel mVm;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of observed values; the subclass passes how
    // many LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ChangePasswordViewModel vm);

  @Nullable
  public ChangePasswordViewModel getVm() {
    return mVm;
  }

  /**
   * This uses the default binding component; the deprecated overloads below take one explicitly.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; with attachToRoot
    // false the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_change_password layout.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
