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
import eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel;

/**
 * Binding for the fragment_create_subscription_request layout: the subscription request form.
 * It exposes the scroll view, whose position the fragment saves, the service centre details
 * button and the toolbar.
 */
public abstract class FragmentCreateSubscriptionRequestBinding extends ViewDataBinding {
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

  protected FragmentCreateSubscriptionRequestBinding(Object _bindingComponent, View _root,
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

  /**
   * Uses the default binding component. The overloads that take a component are deprecated.
   */
  @NonNull
  public static FragmentCreateSubscriptionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSubscriptionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateSubscriptionRequestBinding>inflateInternal(inflater, R.layout.fragment_create_subscription_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateSubscriptionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSubscriptionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateSubscriptionRequestBinding>inflateInternal(inflater, R.layout.fragment_create_subscription_request, null, false, component);
  }

  /**
   * Attaches to a view that already holds the fragment_create_subscription_request layout instead
   * of inflating a new one. It must be that layout.
   */
  public static FragmentCreateSubscriptionRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateSubscriptionRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateSubscriptionRequestBinding)bind(component, view, R.layout.fragment_create_subscription_request);
  }
}
