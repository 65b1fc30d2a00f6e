/*
 * Creates or attaches the binding for the EULA prompt and gives the fragment its three buttons and
 * the login view-model slot. Each inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_eula_acceptance_dialog, and the short forms only supply the
 * default component. Callers use this abstract type, while the binding work lives in the subclass
 * the library returns.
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

import com.google.android.material.button.MaterialButton;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.ui.screens.account.login.LoginViewModel;

/**
 * Binding for the fragment_eula_acceptance_dialog layout. The three buttons are exposed as fields
 * for the fragment's click listeners, the vm variable is held here and the subclass implements its
 * setter.
 */
public abstract class FragmentEulaAcceptanceDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptEula;

  @NonNull
  public final MaterialButton closeApp;

  @NonNull
  public final MaterialButton eula;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * The buttons come from the view array the subclass maps, passed in the order acceptEula,
   * closeApp, eula. _localFieldCount is how many observables the subclass watches.
   */
  protected FragmentEulaAcceptanceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton acceptEula, MaterialButton closeApp,
      MaterialButton eula) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptEula = acceptEula;
    this.closeApp = closeApp;
    this.eula = eula;
  }

  /**
   * This is left abstract so the subclass can flag the change and schedule a rebind along with
   * storing the value.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  /**
   * Null until setVm has been called; after that, the last value passed.
   */
  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * This uses the default binding component; the deprecated overloads below take one explicitly.
   */
  @NonNull
  public static FragmentEulaAcceptanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentEulaAcceptanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEulaAcceptanceDialogBinding>inflateInternal(inflater, R.layout.fragment_eula_acceptance_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and has no container layout params.
   */
  @NonNull
  public static FragmentEulaAcceptanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEulaAcceptanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEulaAcceptanceDialogBinding>inflateInternal(inflater, R.layout.fragment_eula_acceptance_dialog, null, false, component);
  }

  @NonNull
  public static FragmentEulaAcceptanceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEulaAcceptanceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_eula_acceptance_dialog layout.
    return (FragmentEulaAcceptanceDialogBinding)bind(component, view, R.layout.fragment_eula_acceptance_dialog);
  }
}
