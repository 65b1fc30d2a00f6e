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
import androidx.recyclerview.widget.RecyclerView;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel;
import eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsFragment;
import eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel;

/**
 * Binding for the fragment_notifications layout. It exposes the list and the toolbar, and holds
 * the notifications and profile view models and the adapter that the list is given.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through the setters of the subclass, which also flag the change and schedule a
   * rebind. Assigning the field directly would not refresh any view.
   */
  @Bindable
  protected ProfileViewModel mProfile;

  @Bindable
  protected NotificationsViewModel mVm;

  @Bindable
  protected NotificationsFragment.NotificationAdapter mAdapter;

  protected FragmentNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView notifications, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifications = notifications;
    this.toolbar = toolbar;
  }

  public abstract void setProfile(@Nullable ProfileViewModel profile);

  @Nullable
  public ProfileViewModel getProfile() {
    return mProfile;
  }

  public abstract void setVm(@Nullable NotificationsViewModel vm);

  @Nullable
  public NotificationsViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable NotificationsFragment.NotificationAdapter adapter);

  @Nullable
  public NotificationsFragment.NotificationAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. The overloads that take a component are deprecated.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  /**
   * Attaches to a view that already holds the fragment_notifications layout instead of inflating a
   * new one. It must be that layout.
   */
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
