/*
 * Declares the binding for the subscription layout: one Subscription variable kept in mItem, plus
 * four views exposed as public fields. The subclass implements setItem to store the subscription
 * and schedule a rebind. The static inflate and bind methods go through
 * ViewDataBinding.inflateInternal or bind with R.layout.subscription. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Subscription;

/**
 * Binding for the subscription layout: state, plan, period and renewal of one subscription.
 * changeRenewal is exposed so the including screen can handle its click.
 */
public abstract class SubscriptionBinding extends ViewDataBinding {
  /**
   * Public so the owning screen can attach behaviour, such as a click listener, directly.
   */
  @NonNull
  public final MaterialButton changeRenewal;

  /**
   * Exposed views are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView renewalTitle;

  @Bindable
  protected Subscription mItem;

  /**
   * The view arguments come from the mapped layout, in the order declared.
   */
  protected SubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton changeRenewal, AppCompatTextView date, AppCompatImageView image,
      AppCompatTextView renewalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeRenewal = changeRenewal;
    this.date = date;
    this.image = image;
    this.renewalTitle = renewalTitle;
  }

  /**
   * Views change only when the pending bindings run, not during this call.
   */
  public abstract void setItem(@Nullable Subscription item);

  @Nullable
  public Subscription getItem() {
    return mItem;
  }

  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot with a non-null root adds the inflated layout to it. The binding's root is
    // still the layout's own root.
    return ViewDataBinding.<SubscriptionBinding>inflateInternal(inflater, R.layout.subscription, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a parent.
    return ViewDataBinding.<SubscriptionBinding>inflateInternal(inflater, R.layout.subscription, null, false, component);
  }

  @NonNull
  public static SubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (SubscriptionBinding)bind(component, view, R.layout.subscription);
  }
}
