/*
 * Gives callers a typed handle on the fragment_machine_info layout: the banners and included
 * section bindings as final fields, and four bindable variables whose setters are left to the
 * concrete subclass. The static inflate and bind methods pass this layout's id to the data binding
 * library, with the default component or a given one, and cast the result to this type. The
 * library picks the concrete binding class registered for the layout.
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
import eu.valtavik.valtra_app.ui.ActionsViewModel;
import eu.valtavik.valtra_app.ui.InfoViewModel;
import eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel;
import eu.valtavik.valtra_app.ui.screens.machine.info.MachineInfoViewModel;
import eu.valtavik.valtra_app.ui.views.Banner;

/**
 * Binding for the fragment_machine_info layout: machine details, owner, service and subscription
 * sections and the two action banners. The included sections are exposed as their bindings.
 */
public abstract class FragmentMachineInfoBinding extends ViewDataBinding {
  @NonNull
  public final Banner nextServiceBanner;

  @NonNull
  public final OwnerDetailsBinding ownerDetails;

  @NonNull
  public final Banner renewalBanner;

  @NonNull
  public final ServiceInformationBinding serviceInformation;

  @NonNull
  public final SubscriptionBinding subscription;

  /**
   * Backing fields for the four variables. The getters return them directly, and the subclass
   * setters write them and mark the binding dirty.
   */
  @Bindable
  protected MachineInfoViewModel mVm;

  /**
   * Holds the brand, series and model lists, not a list of models.
   */
  @Bindable
  protected InfoViewModel mModels;

  @Bindable
  protected ProfileViewModel mProfile;

  @Bindable
  protected ActionsViewModel mActions;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 9.
   */
  protected FragmentMachineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner nextServiceBanner, OwnerDetailsBinding ownerDetails, Banner renewalBanner,
      ServiceInformationBinding serviceInformation, SubscriptionBinding subscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextServiceBanner = nextServiceBanner;
    this.ownerDetails = ownerDetails;
    this.renewalBanner = renewalBanner;
    this.serviceInformation = serviceInformation;
    this.subscription = subscription;
  }

  /**
   * The concrete binding stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable MachineInfoViewModel vm);

  @Nullable
  public MachineInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setModels(@Nullable InfoViewModel models);

  @Nullable
  public InfoViewModel getModels() {
    return mModels;
  }

  public abstract void setProfile(@Nullable ProfileViewModel profile);

  @Nullable
  public ProfileViewModel getProfile() {
    return mProfile;
  }

  public abstract void setActions(@Nullable ActionsViewModel actions);

  @Nullable
  public ActionsViewModel getActions() {
    return mActions;
  }

  @NonNull
  public static FragmentMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Either way the binding for the
    // layout's own root is returned.
    return ViewDataBinding.<FragmentMachineInfoBinding>inflateInternal(inflater, R.layout.fragment_machine_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMachineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentMachineInfoBinding>inflateInternal(inflater, R.layout.fragment_machine_info, null, false, component);
  }

  @NonNull
  public static FragmentMachineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class by the layout id, so the cast holds only for a view
    // inflated from fragment_machine_info.
    return (FragmentMachineInfoBinding)bind(component, view, R.layout.fragment_machine_info);
  }
}
