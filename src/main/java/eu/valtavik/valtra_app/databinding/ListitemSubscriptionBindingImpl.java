/*
 * Binds one subscription card: the item's VIN, a date, a state icon with tint, a state
 * description, and a machine name built from the item together with brand and model lists. Each of
 * the three setters stores its value, sets its own dirty bit (item 0x1, models 0x2, brands 0x4)
 * and requests a rebind, and invalidateAll sets 0x8 for a full refresh. executeBindings copies and
 * clears the bits under the lock and recomputes only values whose inputs changed, so a new brands
 * or models list touches the machine-name text alone.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;

public class ListitemSubscriptionBindingImpl extends ListitemSubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Header and divider take slots 6 and 7; they get no tag clearing and no expression in
        // executeBindings.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // dirty flag bits, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped, matching indices 0 to 7 unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views in slots 3 to 7 to the parent's public fields, in the order of the
        // parent constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.date.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because both the 0x9 and the 0xf masks include it.
                mDirtyFlags = 0x8L;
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
        // Returns false for variable ids this layout does not declare.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((eu.valtavik.valtra_app.data.Subscription) variable);
        }
        else if (BR.models == variableId) {
            setModels((java.util.List<eu.valtavik.valtra_app.data.Model>) variable);
        }
        else if (BR.brands == variableId) {
            setBrands((java.util.List<eu.valtavik.valtra_app.data.Brand>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable eu.valtavik.valtra_app.data.Subscription Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setModels(@Nullable java.util.List<eu.valtavik.valtra_app.data.Model> Models) {
        this.mModels = Models;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }
    public void setBrands(@Nullable java.util.List<eu.valtavik.valtra_app.data.Brand> Brands) {
        this.mBrands = Brands;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.brands);
        // Example: setBrands sets 0x4. 0x4 & 0x9 is zero, so the date, icon, VIN and state stay as
        // they are; 0x4 & 0xf is nonzero, so only the machine-name text is rebuilt.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps the bits a setter sets during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        eu.valtavik.valtra_app.data.Subscription item = mItem;
        java.util.List<eu.valtavik.valtra_app.data.Model> models = mModels;
        java.util.List<eu.valtavik.valtra_app.data.Brand> brands = mBrands;
        int converterSubscriptionStateToTintIdItemGetSubscriptionState = 0;
        java.lang.String converterSubscriptionToMachineNameItemBrandsModels = null;
        java.lang.String converterSubscriptionToDateItem = null;
        int converterSubscriptionStateToImageIdItemGetSubscriptionState = 0;
        java.lang.String itemVin = null;
        java.lang.String itemGetSubscriptionState = null;
        int converterSubscriptionStateToDescriptionIdItemGetSubscriptionState = 0;

        // Any of the four bits enters this block. The machine name is recomputed on every entry,
        // while the item-only values are computed just under 0x9.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                // read Converters.subscriptionToDate(item)
                converterSubscriptionToDateItem = eu.valtavik.valtra_app.misc.Converters.subscriptionToDate(item);


                // With a null item the VIN and the state string stay null, and the three state
                // converters are then called with null.
                if (item != null) {
                    // read item.vin
                    itemVin = item.getVin();
                    // read item.getSubscriptionState()
                    itemGetSubscriptionState = item.getSubscriptionState();
                }


                // read Converters.subscriptionStateToTintId(item.getSubscriptionState())
                converterSubscriptionStateToTintIdItemGetSubscriptionState = eu.valtavik.valtra_app.misc.Converters.subscriptionStateToTintId(itemGetSubscriptionState);
                // read Converters.subscriptionStateToImageId(item.getSubscriptionState())
                converterSubscriptionStateToImageIdItemGetSubscriptionState = eu.valtavik.valtra_app.misc.Converters.subscriptionStateToImageId(itemGetSubscriptionState);
                // read Converters.subscriptionStateToDescriptionId(item.getSubscriptionState())
                converterSubscriptionStateToDescriptionIdItemGetSubscriptionState = eu.valtavik.valtra_app.misc.Converters.subscriptionStateToDescriptionId(itemGetSubscriptionState);
            }
                // read Converters.subscriptionToMachineName(item, brands, models)
                converterSubscriptionToMachineNameItemBrandsModels = eu.valtavik.valtra_app.misc.Converters.subscriptionToMachineName(item, brands, models);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, converterSubscriptionToDateItem);
            // The tint and the image resource both come from the same state string, and the tint
            // is applied before the image is set.
            eu.valtavik.valtra_app.ui.views.ImageViewKt.setTint(this.image, converterSubscriptionStateToTintIdItemGetSubscriptionState);
            this.image.setImageResource(converterSubscriptionStateToImageIdItemGetSubscriptionState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemVin);
            // The converter returns an int, so this calls the resource-id overload of setText.
            this.state.setText(converterSubscriptionStateToDescriptionIdItemGetSubscriptionState);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, converterSubscriptionToMachineNameItemBrandsModels);
        }
    }
}
