/*
 * Declares the typed handle for the machine_notifications layout. The static inflate and bind
 * methods hand the work to ViewDataBinding, which builds the concrete binding for
 * R.layout.machine_notifications. The exposed row view is fixed when the binding is built, while
 * the machine can be replaced at any time through setMachine.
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
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.ui.views.MachineNotification;

/**
 * Binding for the machine_notifications layout: the notice rows of one machine. Only the active
 * alarm row is exposed, because callers attach their own click listener to it.
 */
public abstract class MachineNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final MachineNotification activeAlarm;

  @Bindable
  protected Machine mMachine;

  /**
   * _localFieldCount is how many observable fields ViewDataBinding tracks for this binding;
   * activeAlarm is the view found when the layout was mapped.
   */
  protected MachineNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MachineNotification activeAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeAlarm = activeAlarm;
  }

  /**
   * Abstract, so the concrete binding decides how a new machine is stored and when the rows
   * refresh.
   */
  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    // Returns the stored field as it stands, which is null until a machine has been stored.
    return mMachine;
  }

  @NonNull
  public static MachineNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MachineNotificationsBinding>inflateInternal(inflater, R.layout.machine_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static MachineNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a parent until it is
    // added somewhere.
    return ViewDataBinding.<MachineNotificationsBinding>inflateInternal(inflater, R.layout.machine_notifications, null, false, component);
  }

  @NonNull
  public static MachineNotificationsBinding bind(@NonNull View view) {
    // If the view already carries a binding, DataBindingUtil returns that existing instance
    // instead of building a second one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MachineNotificationsBinding)bind(component, view, R.layout.machine_notifications);
  }
}
