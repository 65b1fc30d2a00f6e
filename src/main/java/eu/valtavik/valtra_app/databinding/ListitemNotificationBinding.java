/*
 * Declares the binding for a notification row: it holds the delete button, the details container
 * and the divider from listitem_notification, plus the view model and notification item the row
 * shows. Setters are abstract, so a concrete subclass must store the value and schedule the
 * rebind, while the getters just return the protected fields. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or the base bind with R.layout.listitem_notification. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Notification;
import eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel;

public abstract class ListitemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final LinearLayoutCompat details;

  @NonNull
  public final View divider;

  /**
   * Read by the subclass at click time, not only when binding, so while this is null the delete
   * button does nothing.
   */
  @Bindable
  protected NotificationsViewModel mVm;

  @Bindable
  protected Notification mItem;

  /**
   * Only stores the three views, which the caller has already located in the layout;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ListitemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton delete, LinearLayoutCompat details, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.details = details;
    this.divider = divider;
  }

  public abstract void setVm(@Nullable NotificationsViewModel vm);

  @Nullable
  public NotificationsViewModel getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable Notification item);

  @Nullable
  public Notification getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so inflateInternal handles root
    // and attachToRoot, including a null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemNotificationBinding>inflateInternal(inflater, R.layout.listitem_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ListitemNotificationBinding>inflateInternal(inflater, R.layout.listitem_notification, null, false, component);
  }

  public static ListitemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from listitem_notification, whose layout id is passed to
    // the base bind.
    return (ListitemNotificationBinding)bind(component, view, R.layout.listitem_notification);
  }
}
