/*
 * Declares the typed binding for the fragment_machines layout, which the static factories create
 * or attach through ViewDataBinding with R.layout.fragment_machines. The short inflate overloads
 * and the one-argument bind pass DataBindingUtil's default component to their deprecated
 * counterparts, so every path ends in the same layout id. The getters only return fields that the
 * subclass setters write, so a value given through a setter or setVariable reads back here at
 * once, even before the next rebind runs.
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
import androidx.recyclerview.widget.RecyclerView;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.ui.InfoViewModel;
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesFragment;
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel;
import eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel;

/**
 * Binding for the fragment_machines layout: the list of the user's own or shared machines, with
 * its progress, empty and error states. The subclass implements the setters.
 */
public abstract class FragmentMachinesBinding extends ViewDataBinding {
  /**
   * The subclass passes this list in from its mapped views and sets its adapter, items and
   * visibility in executeBindings.
   */
  @NonNull
  public final RecyclerView machines;

  /**
   * The subclass uses this adapter with the current list in each bindAdapter call, so replacing it
   * rebinds the list.
   */
  @Bindable
  protected MachinesFragment.MachinesAdapter mAdapter;

  /**
   * Null, as when the fragment has no arguments, lists the user's own machines like false.
   */
  @Bindable
  protected Boolean mShared;

  @Bindable
  protected InfoViewModel mInfo;

  @Bindable
  protected SubscriptionsViewModel mSubscriptions;

  /**
   * Supplies the state, both machine lists and the reload action; with a null vm the state reads
   * as null, so the list, progress, error group and empty text are all hidden.
   */
  @Bindable
  protected MachinesViewModel mVm;

  protected FragmentMachinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView machines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.machines = machines;
  }

  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind along with storing the
   * value.
   */
  public abstract void setAdapter(@Nullable MachinesFragment.MachinesAdapter adapter);

  @Nullable
  public MachinesFragment.MachinesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setShared(@Nullable Boolean shared);

  @Nullable
  public Boolean getShared() {
    return mShared;
  }

  public abstract void setInfo(@Nullable InfoViewModel info);

  @Nullable
  public InfoViewModel getInfo() {
    return mInfo;
  }

  public abstract void setSubscriptions(@Nullable SubscriptionsViewModel subscriptions);

  @Nullable
  public SubscriptionsViewModel getSubscriptions() {
    return mSubscriptions;
  }

  public abstract void setVm(@Nullable MachinesViewModel vm);

  @Nullable
  public MachinesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot has effect only when root is non-null.
    return ViewDataBinding.<FragmentMachinesBinding>inflateInternal(inflater, R.layout.fragment_machines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMachinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentMachinesBinding>inflateInternal(inflater, R.layout.fragment_machines, null, false, component);
  }

  @NonNull
  public static FragmentMachinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fragment_machines; bind finds or creates
    // the binding for that view.
    return (FragmentMachinesBinding)bind(component, view, R.layout.fragment_machines);
  }
}
