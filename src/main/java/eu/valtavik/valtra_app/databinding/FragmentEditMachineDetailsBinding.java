/*
 * Gives typed access to the machine details screen's toolbar and to its two variables. An
 * InfoViewModel supplies the brand, series and model lists, and an EditMachineDetailsViewModel
 * holds the form. Every inflate and bind overload ends in inflateInternal or bind with the
 * fragment_edit_machine_details layout, and the short overloads pass DataBindingUtil's default
 * component. Until both variables are set through the concrete binding's setInfo and setVm, its
 * pickers get null lists or no form.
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
import eu.valtavik.valtra_app.ui.InfoViewModel;
import eu.valtavik.valtra_app.ui.screens.machine.info.edit.EditMachineDetailsViewModel;

/**
 * Binding for the fragment_edit_machine_details layout: the machine's name and its brand, series
 * and model pickers, filled from the info lists and written back to the form.
 */
public abstract class FragmentEditMachineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Source of the picker lists; it is null until setInfo is called.
   */
  @Bindable
  protected InfoViewModel mInfo;

  /**
   * Holds the form and receives the edits; it is null until setVm is called.
   */
  @Bindable
  protected EditMachineDetailsViewModel mVm;

  protected FragmentEditMachineDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Both setters are implemented in FragmentEditMachineDetailsBindingImpl; each marks its own
   * dirty bit before requesting a rebind.
   */
  public abstract void setInfo(@Nullable InfoViewModel info);

  @Nullable
  public InfoViewModel getInfo() {
    return mInfo;
  }

  public abstract void setVm(@Nullable EditMachineDetailsViewModel vm);

  @Nullable
  public EditMachineDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditMachineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMachineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditMachineDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_machine_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditMachineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMachineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<FragmentEditMachineDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_machine_details, null, false, component);
  }

  @NonNull
  public static FragmentEditMachineDetailsBinding bind(@NonNull View view) {
    // Uses the default component, as the short inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMachineDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditMachineDetailsBinding)bind(component, view, R.layout.fragment_edit_machine_details);
  }
}
