/*
 * Declares the abstract data binding for fragment_recover, whose static factories inflate the
 * layout or attach to an existing view and return the binding that ViewDataBinding creates for it.
 * The caller gets a binding from a factory and then supplies a RecoverViewModel through setVm.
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
import eu.valtavik.valtra_app.ui.screens.account.recover.RecoverViewModel;

/**
 * Binding for the fragment_recover layout. The toolbar is exposed as a field, the vm variable is
 * held here and the subclass implements its setter.
 */
public abstract class FragmentRecoverBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned unchanged by getVm, so it is null before the first setVm.
   */
  @Bindable
  protected RecoverViewModel mVm;

  /**
   * The toolbar comes from the subclass already located in the layout, and _localFieldCount tells
   * ViewDataBinding how many observable slots to allocate.
   */
  protected FragmentRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable RecoverViewModel vm);

  @Nullable
  public RecoverViewModel getVm() {
    return mVm;
  }

  /**
   * This uses the default binding component; the deprecated overloads below take one explicitly.
   */
  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only serves as the parent for layout parameters, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentRecoverBinding>inflateInternal(inflater, R.layout.fragment_recover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the returned view is detached and the caller must place it in a hierarchy.
    return ViewDataBinding.<FragmentRecoverBinding>inflateInternal(inflater, R.layout.fragment_recover, null, false, component);
  }

  @NonNull
  public static FragmentRecoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_recover layout.
    return (FragmentRecoverBinding)bind(component, view, R.layout.fragment_recover);
  }
}
