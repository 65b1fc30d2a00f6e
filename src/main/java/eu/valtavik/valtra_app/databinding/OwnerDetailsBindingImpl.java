/*
 * Copies a machine's owner fields into three text views. setItem stores the machine and sets a
 * dirty bit. The rebind that follows runs executeBindings, which snapshots and clears the bits
 * under the lock, reads the machine once and writes all three texts. The dirty bits are the only
 * state shared between the setter and the bind pass, and invalidateAll forces a full pass when the
 * binding is built.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.data.Machine;

/**
 * Fills the owner section of a machine: full name, email and phone. Bit 0x1 is item and 0x2 a full
 * invalidation.
 */
public class OwnerDetailsBindingImpl extends OwnerDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because no layout is included and no view is found by id, so
        // mapBindings finds all four views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public OwnerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OwnerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is bound, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving the view's tag free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on that root returns this
        // instance.
        setRootTag(root);
        // Schedules the first bind, so the texts are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: any pending 0x1 is dropped, but 0x2 alone already
                // satisfies the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning false for other ids tells the generic caller that this layout has no such
        // variable.
        if (BR.item == variableId) {
            // A non-null value that is not a Machine fails this cast with ClassCastException.
            setItem((eu.valtavik.valtra_app.data.Machine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable eu.valtavik.valtra_app.data.Machine Item) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // machine.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Several setter calls before the next frame collapse into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during the pass
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Machine item = mItem;
        String itemOwnerFirstName = null;
        String itemOwnerLastName = null;
        String itemOwnerEmail = null;
        String itemOwnerPhone = null;
        String ownerName = null;

        // True when the item changed (0x1) or on a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the four owner strings stay null.
            if (item != null) {
                // read item.ownerFirstName
                itemOwnerFirstName = item.getOwnerFirstName();
                // read item.ownerLastName
                itemOwnerLastName = item.getOwnerLastName();
                // read item.ownerEmail
                itemOwnerEmail = item.getOwnerEmail();
                // read item.ownerPhone
                itemOwnerPhone = item.getOwnerPhone();
            }
            // read item.ownerFirstName + ' ' + item.ownerLastName
            ownerName = itemOwnerFirstName + ' ' + itemOwnerLastName;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For an owner named Anna Berg the name view shows "Anna Berg". The adapter skips the
            // update when the text already matches.
            TextViewBindingAdapter.setText(this.mboundView1, ownerName);
            TextViewBindingAdapter.setText(this.mboundView2, itemOwnerEmail);
            TextViewBindingAdapter.setText(this.mboundView3, itemOwnerPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidate all
    */
}
