/*
 * Builds the typed binding for the phone number edit screen, and a subclass supplies setVm and the
 * rebinding work. Every inflate overload ends in inflateInternal with the
 * fragment_edit_phone_number layout id. Both bind overloads resolve an existing view through that
 * same id. The overloads that take no component pass DataBindingUtil's default one.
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
 * Binding for the fragment_edit_phone_number layout. The toolbar is exposed as a field, the vm
 * variable is held here and the subclass implements its setter.
 */
public abstract class FragmentEditPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass registers;
   * FragmentEditPhoneNumberBindingImpl passes 3, one per watched LiveData.
   */
  protected FragmentEditPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    // Null until setVm runs; the subclass checks for null before every use.
    return mVm;
  }

  /**
   * This uses the default binding component; the deprecated overloads below take one explicitly.
   */
  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_edit_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout detached, so its root's layout_
    // attributes have no parent to resolve against until it is added to one.
    return ViewDataBinding.<FragmentEditPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_edit_phone_number, null, false, component);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding bind(@NonNull View view) {
    // No views are created here; the view must already come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_edit_phone_number layout.
    return (FragmentEditPhoneNumberBinding)bind(component, view, R.layout.fragment_edit_phone_number);
  }
}
