package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.ui.InfoViewModel;
import eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel;

/**
 * Binding for the fragment_renew_subscription layout: the request form for a machine that is
 * already known. It exposes the scroll view, the service centre details button and the toolbar;
 * the info view model names the machine's brand and model.
 */
public abstract class FragmentRenewSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton serviceCenterInfo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through the setters of the subclass, which also flag the change and schedule a
   * rebind. Assigning the field directly would not refresh any view.
   */
  @Bindable
  protected CreateSubscriptionRequestViewModel mVm;

  @Bindable
  protected InfoViewModel mModels;

  protected FragmentRenewSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollView, MaterialButton serviceCenterInfo,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.serviceCenterInfo = serviceCenterInfo;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable CreateSubscriptionRequestViewModel vm);

  @Nullable
  public CreateSubscriptionRequestViewModel getVm() {
    return mVm;
  }

  public abstract void setModels(@Nullable InfoViewModel models);

  @Nullable
  public InfoViewModel getModels() {
    return mModels;
  }

  /**
   * Uses the default binding component. The overloads that take a component are deprecated.
   */
  @NonNull
  public static FragmentRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenewSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_renew_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRenewSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_renew_subscription, null, false, component);
  }

  /**
   * Attaches to a view that already holds the fragment_renew_subscription layout instead of
   * inflating a new one. It must be that layout.
   */
  public static FragmentRenewSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenewSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRenewSubscriptionBinding)bind(component, view, R.layout.fragment_renew_subscription);
  }
}
