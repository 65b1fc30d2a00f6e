/*
 * Abstract data-binding base for a machine list item. It exposes the level meters, their icons, a
 * divider and two nested bindings as final fields, plus two bindable variables: a Machine and a
 * List of Model. The setters are abstract; the concrete subclass stores the value and schedules a
 * rebind. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_machine, and that layout ID is what selects the concrete binding class.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.data.Model;
import eu.valtavik.valtra_app.ui.views.BarMeter;

import java.util.List;

public abstract class ListItemMachineBinding extends ViewDataBinding {
  @NonNull
  public final BarMeter adBlueLevel;

  @NonNull
  public final AppCompatImageView adBlueLevelIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final BarMeter fillLevel;

  @NonNull
  public final AppCompatImageView fillLevelIcon;

  @NonNull
  public final BarMeter fuelLevel;

  @NonNull
  public final AppCompatImageView fuelLevelIcon;

  /**
   * This is the binding of an included layout, not a View. Its variables are pushed to it from the
   * subclass's executeBindings.
   */
  @NonNull
  public final HeaderMachineBinding header;

  @NonNull
  public final MachineNotificationsBinding notifications;

  /**
   * These backing fields are read by the getters and assigned by the subclass setters, so each
   * getter returns null until its setter has been called.
   */
  @Bindable
  protected Machine mMachine;

  @Bindable
  protected List<Model> mModels;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * subclass passes 2, for header and notifications.
   */
  protected ListItemMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarMeter adBlueLevel, AppCompatImageView adBlueLevelIcon, View divider, BarMeter fillLevel,
      AppCompatImageView fillLevelIcon, BarMeter fuelLevel, AppCompatImageView fuelLevelIcon,
      HeaderMachineBinding header, MachineNotificationsBinding notifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBlueLevel = adBlueLevel;
    this.adBlueLevelIcon = adBlueLevelIcon;
    this.divider = divider;
    this.fillLevel = fillLevel;
    this.fillLevelIcon = fillLevelIcon;
    this.fuelLevel = fuelLevel;
    this.fuelLevelIcon = fuelLevelIcon;
    this.header = header;
    this.notifications = notifications;
  }

  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  public abstract void setModels(@Nullable List<Model> models);

  @Nullable
  public List<Model> getModels() {
    return mModels;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(). The overloads that
   * take an explicit component are marked deprecated.
   */
  @NonNull
  public static ListItemMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemMachineBinding>inflateInternal(inflater, R.layout.list_item_machine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with no root and no attachment.
    return ViewDataBinding.<ListItemMachineBinding>inflateInternal(inflater, R.layout.list_item_machine, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMachineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns ViewDataBinding, while the layout ID
    // decides which binding class is built.
    return (ListItemMachineBinding)bind(bindingComponent, view, R.layout.list_item_machine);
  }
}
