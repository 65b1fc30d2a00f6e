package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Brand;
import eu.valtavik.valtra_app.data.Model;
import eu.valtavik.valtra_app.data.Subscription;

import java.util.List;

/**
 * Binding for the listitem_subscription layout. It exposes the row's date, state, state icon,
 * header and divider, and holds the subscription with the model and brand lists that name its
 * machine.
 */
public abstract class ListitemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView state;

  /**
   * Set through the setters of the subclass, which also flag the change and schedule a
   * rebind. Assigning the field directly would not refresh any view.
   */
  @Bindable
  protected Subscription mItem;

  @Bindable
  protected List<Model> mModels;

  @Bindable
  protected List<Brand> mBrands;

  protected ListitemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, View divider, LinearLayoutCompat header, AppCompatImageView image,
      AppCompatTextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.divider = divider;
    this.header = header;
    this.image = image;
    this.state = state;
  }

  public abstract void setItem(@Nullable Subscription item);

  @Nullable
  public Subscription getItem() {
    return mItem;
  }

  public abstract void setModels(@Nullable List<Model> models);

  @Nullable
  public List<Model> getModels() {
    return mModels;
  }

  public abstract void setBrands(@Nullable List<Brand> brands);

  @Nullable
  public List<Brand> getBrands() {
    return mBrands;
  }

  /**
   * Uses the default binding component. The overloads that take a component are deprecated.
   */
  @NonNull
  public static ListitemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemSubscriptionBinding>inflateInternal(inflater, R.layout.listitem_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemSubscriptionBinding>inflateInternal(inflater, R.layout.listitem_subscription, null, false, component);
  }

  /**
   * Attaches to a view that already holds the listitem_subscription layout instead of inflating a
   * new one. It must be that layout.
   */
  public static ListitemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemSubscriptionBinding)bind(component, view, R.layout.listitem_subscription);
  }
}
