/*
 * Creates or attaches the binding for the name-editor layout and gives callers its toolbar and
 * view-model slot. Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_edit_user_name, and the shorter ones only fill in the default component.
 * Callers hold this abstract type, while the library hands back the concrete subclass that does
 * the binding work.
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
import eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel;

/**
 * Binding for the fragment_edit_user_name layout. The toolbar is exposed as a field, the vm
 * variable is held here and the subclass implements its setter.
 */
public abstract class FragmentEditUserNameBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The toolbar is taken from
   * the view array that the subclass maps.
   */
  protected FragmentEditUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * This is abstract because the subclass must also mark the value dirty and schedule a rebind,
   * not just store it.
   */
  public abstract void setVm(@Nullable ProfileViewModel vm);

  /**
   * Returns the last value given to setVm, or null before any call.
   */
  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  /**
   * This uses the default binding component; the deprecated overloads below take one explicitly.
   */
  @NonNull
  public static FragmentEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserNameBinding>inflateInternal(inflater, R.layout.fragment_edit_user_name, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root stays unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentEditUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserNameBinding>inflateInternal(inflater, R.layout.fragment_edit_user_name, null, false, component);
  }

  @NonNull
  public static FragmentEditUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_edit_user_name layout.
    return (FragmentEditUserNameBinding)bind(component, view, R.layout.fragment_edit_user_name);
  }
}
