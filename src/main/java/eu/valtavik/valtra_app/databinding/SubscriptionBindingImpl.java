/*
 * Binds one subscription item to a card layout. setItem stores the item and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2; both request a rebind that later runs executeBindings.
 * executeBindings takes and clears the dirty flags under the instance lock, derives every display
 * value from the item through the Converters helpers, and then writes them all to the views in one
 * pass. The view array comes from mapBindings over nine slots and is shared with the base class,
 * which holds the renewal button, date, image and renewal title fields. Views change only after
 * setItem or invalidateAll, because onFieldChange reports no observed field changes.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;

public class SubscriptionBindingImpl extends SubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the renewal title is registered here by id, at slot 8; mapBindings fills the other
        // slots from the layout itself.
        sViewsWithIds.put(R.id.renewalTitle, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public SubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a nine-element array indexed by slot; the private
        // constructor then casts each entry to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 3, 1 and 8 go to the base class fields, and slots 0, 2, 4, 5 and 6 are kept
        // here. The 0 is the count of observed local fields, which matches onFieldChange having
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.changeRenewal.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules a first full
        // bind so the views show the null-item state before any setItem.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing because 0x2 alone already forces a full
                // recompute; the branch bits from earlier passes are rebuilt by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A value of the wrong type
        // fails at the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((eu.valtavik.valtra_app.data.Subscription) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable eu.valtavik.valtra_app.data.Subscription Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set after mItem is written, so a pass that sees 0x1 also sees the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped under the lock, so a setItem arriving during this pass sets fresh
            // bits and gets its own rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        eu.valtavik.valtra_app.data.Subscription item = mItem;
        java.lang.String subscriptionDate = null;
        java.lang.String createdToExpires = null;
        java.lang.String renewalText = null;
        boolean stateActive = false;
        int billingPlanStringId = 0;
        int descriptionId = 0;
        int tintId = 0;
        int imageId = 0;

        // The 0x3 mask covers both 0x1 (setItem) and 0x2 (invalidateAll), so either one recomputes
        // every derived value.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String itmBillingPlan = null;
                java.util.Date itmExpires = null;
                java.lang.String itmSubscriptionState = null;
                java.util.Date itmCreated = null;
                boolean itmAutoRenew = false;

                // subscriptionToDate receives the whole item even when it is null. The other
                // converters then get the null-item defaults: null strings, null dates and false.
                subscriptionDate = eu.valtavik.valtra_app.misc.Converters.subscriptionToDate(item);
                if (item != null) {
                    itmBillingPlan = item.getBillingPlan();
                    itmExpires = item.getExpires();
                    itmSubscriptionState = item.getSubscriptionState();
                    itmCreated = item.getCreated();
                    itmAutoRenew = item.getAutoRenew();
                }

                // Bits 0x10/0x20 here, and later 0x4/0x8 and 0x40/0x80, record which side of each
                // condition was taken. Of these, only 0x8 gates work below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itmAutoRenew) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                billingPlanStringId = eu.valtavik.valtra_app.misc.Converters.billingPlanToStringId(itmBillingPlan);
                java.lang.String expiresString = eu.valtavik.valtra_app.misc.Converters.dateToLocalString(itmExpires);
                descriptionId = eu.valtavik.valtra_app.misc.Converters.subscriptionStateToDescriptionId(itmSubscriptionState);
                tintId = eu.valtavik.valtra_app.misc.Converters.subscriptionStateToTintId(itmSubscriptionState);
                imageId = eu.valtavik.valtra_app.misc.Converters.subscriptionStateToImageId(itmSubscriptionState);
                java.lang.String createdString = eu.valtavik.valtra_app.misc.Converters.dateToLocalString(itmCreated);

                if (itmAutoRenew) {
                    // The string is resolved through the resources of the view that will display
                    // it.
                    renewalText = mboundView6.getResources().getString(R.string.subscription_automatically_renew);
                }
                else {
                    renewalText = mboundView6.getResources().getString(R.string.subscription_do_not_renew_title);
                }

                // A null state, including the state of a null item, leaves stateActive false. That
                // yields the do-not-renew path for the button visibility.
                if (itmSubscriptionState != null) {
                    stateActive = itmSubscriptionState.equals(eu.valtavik.valtra_app.data.Subscription.ACTIVE);
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (stateActive) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The two formatted dates are joined with " - " for the single period line.
                createdToExpires = createdString + " - " + expiresString;
        }

        boolean booleanRenewVisible = false;
        // 0x8 is set only when this same pass found the state active, so the demo-plan check runs
        // only for active subscriptions.
        if ((dirtyFlags & 0x8L) != 0) {
                // the renewal button is only offered for plans other than the demo plan
                booleanRenewVisible = !((item) != null ? item.getHasDemoPlan() : false);
        }
        int changeRenewalVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // Trace: active without a demo plan gives VISIBLE; active with a demo plan gives
                // GONE; inactive never sets 0x8, so the value stays false and gives GONE.
                if (!stateActive) {
                    booleanRenewVisible = false;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (booleanRenewVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // GONE rather than INVISIBLE, so the hidden button takes no layout space.
                changeRenewalVisibility = (booleanRenewVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                this.changeRenewal.setVisibility(changeRenewalVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, subscriptionDate);
                this.image.setImageResource(imageId);
                eu.valtavik.valtra_app.ui.views.ImageViewKt.setTint(this.image, tintId);
                // setText(int) looks up a string resource, so the converters must return a valid
                // id for every state, including the null-item state bound first.
                this.mboundView2.setText(descriptionId);
                this.mboundView4.setText(billingPlanStringId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, createdToExpires);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, renewalText);
        }
    }
}
