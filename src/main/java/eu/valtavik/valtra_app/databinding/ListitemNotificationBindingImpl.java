/*
 * Binds one notification row: it copies the item's title, creation time and machine name into text
 * views, picks a bold or normal typeface from the item's status, and forwards delete-button clicks
 * to the view model. Setters record which input changed as a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views the changed inputs feed. Bit 0x1 marks the item, 0x2 the view model and 0x4 a full
 * refresh; the click path reads the view model when the click happens, so a view-model change
 * needs no view update.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;

public class ListitemNotificationBindingImpl extends ListitemNotificationBinding implements eu.valtavik.valtra_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the details and divider ids to slots 6 and 7 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag bits, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array, slots 0 to 7, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on the views that carry expressions once mapBindings has located them.
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with the single full-refresh bit, so the first
        // executeBindings attaches the listener and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already satisfies both the 0x5 and the 0x4
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter added after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell an
        // ignored variable from one that was set.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((eu.valtavik.valtra_app.data.Notification) variable);
        }
        else if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable eu.valtavik.valtra_app.data.Notification Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Example: setItem on a bound row sets 0x1. In executeBindings, 0x1 & 0x5 is nonzero, so
        // texts, typefaces and visibilities are refreshed, while 0x1 & 0x4 is zero, so the
        // listener is left alone.
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings tests, so no view changes; the new model
     * takes effect on the next delete click because the click handler reads mVm at that moment.
     */
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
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
        // Copying and clearing the flags in one locked step means a setter running during the pass
        // adds bits for the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel vm = mVm;
        eu.valtavik.valtra_app.data.Notification item = mItem;
        java.lang.String converterTimeStringToLocalConverterTimeStringToLocalItemCreatedConverterDateStringToLocalItemCreated = null;
        int itemMachineNameJavaLangStringNullViewVISIBLEViewGONE = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemMachineName = null;
        android.graphics.Typeface itemStatusTypefaceNORMALTypefaceBOLD = null;
        java.lang.String itemCreated = null;
        boolean itemMachineNameJavaLangStringNull1 = false;
        boolean itemStatus = false;

        // Everything the item drives is computed here. The created string goes through both
        // converters even when the item is null, so they then receive null, and the shown text is
        // the time part, a space, then the date part.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every read at its default: null strings and status false,
                // which yields the bold typeface and GONE visibility.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.machineName
                    itemMachineName = item.getMachineName();
                    // read item.created
                    itemCreated = item.getCreated();
                    // read item.status
                    itemStatus = item.getStatus();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read Converters.dateStringToLocal(item.created)
            converterTimeStringToLocalConverterTimeStringToLocalItemCreatedConverterDateStringToLocalItemCreated = eu.valtavik.valtra_app.misc.Converters.dateStringToLocal(itemCreated);
            // read Converters.timeStringToLocal(item.created)
            converterTimeStringToLocalConverterTimeStringToLocalItemCreatedConverterDateStringToLocalItemCreated = eu.valtavik.valtra_app.misc.Converters.timeStringToLocal(itemCreated) + " " + converterTimeStringToLocalConverterTimeStringToLocalItemCreatedConverterDateStringToLocalItemCreated;


                // bold while the status is not set
                if (itemStatus) {
                    itemStatusTypefaceNORMALTypefaceBOLD = android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL);
                } else {
                    itemStatusTypefaceNORMALTypefaceBOLD = android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD);
                }
            itemMachineNameJavaLangStringNull1 = (itemMachineName) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMachineNameJavaLangStringNull1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (item.machineName) != (null) ? View.VISIBLE : View.GONE
                itemMachineNameJavaLangStringNullViewVISIBLEViewGONE = ((itemMachineNameJavaLangStringNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full refresh attaches the listener; mCallback35 is final, so there is nothing to
        // rebind later.
        if ((dirtyFlags & 0x4L) != 0) {

            this.delete.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            this.mboundView1.setTypeface(itemStatusTypefaceNORMALTypefaceBOLD);
            // The title, the time and the machine name share one typeface, so an item whose status
            // is false shows all three in bold.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, converterTimeStringToLocalConverterTimeStringToLocalItemCreatedConverterDateStringToLocalItemCreated);
            this.mboundView2.setTypeface(itemStatusTypefaceNORMALTypefaceBOLD);
            // Example: machineName "X" makes both mboundView3 and mboundView4 VISIBLE, while null
            // makes both GONE; mboundView4's text is still set to null in that case.
            this.mboundView3.setVisibility(itemMachineNameJavaLangStringNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMachineName);
            this.mboundView4.setTypeface(itemStatusTypefaceNORMALTypefaceBOLD);
            this.mboundView4.setVisibility(itemMachineNameJavaLangStringNullViewVISIBLEViewGONE);
        }
    }
    /**
     * Called through the shared click listener; sourceId is not checked because this row has one
     * callback. With a null view model the click does nothing, but the item is passed as it is, so
     * a null item still reaches vm.delete.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel vm = mVm;
        // item
        eu.valtavik.valtra_app.data.Notification item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.delete(item);
        }
    }
}
