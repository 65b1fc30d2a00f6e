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

import com.google.android.material.button.MaterialButton;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel;
import eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel;
import eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel;

/**
 * Binding for the fragment_notification layout, which shows the selected notification. It
 * exposes the action button and the toolbar; the machines and subscriptions view models decide
 * whether the action has anything to open.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through the setters of the subclass, which also flag the change and schedule a
   * rebind. Assigning the field directly would not refresh any view.
   */
  @Bindable
  protected NotificationsViewModel mVm;

  @Bindable
  protected MachinesViewModel mMachines;

  @Bindable
  protected SubscriptionsViewModel mSubscriptions;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable NotificationsViewModel vm);

  @Nullable
  public NotificationsViewModel getVm() {
    return mVm;
  }

  public abstract void setMachines(@Nullable MachinesViewModel machines);

  @Nullable
  public MachinesViewModel getMachines() {
    return mMachines;
  }

  public abstract void setSubscriptions(@Nullable SubscriptionsViewModel subscriptions);

  @Nullable
  public SubscriptionsViewModel getSubscriptions() {
    return mSubscriptions;
  }

  /**
   * Uses the default binding component. The overloads that take a component are deprecated.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * Attaches to a view that already holds the fragment_notification layout instead of inflating a
   * new one. It must be that layout.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
