/*
 * Writes the service name into one text view and hands the id-only info button to the base class.
 * setServiceName stores the name, sets bit 0x1 and requests a rebind. The rebind runs
 * executeBindings, which snapshots and clears the bits under the lock and updates the text when
 * either bit is set. invalidateAll in the constructor makes the first pass run even if no name is
 * ever set.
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
import eu.valtavik.valtra_app.R;

/**
 * Shows the service center's name. Bit 0x1 is serviceName and 0x2 a full invalidation.
 */
public class ServiceCenterBindingImpl extends ServiceCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds views listed here by their id; the others it finds by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        // The info button has an id but no expression; the including screen sets its click.
        sViewsWithIds.put(R.id.info, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ServiceCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, name text at 1, and info button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button goes to the base class as its public info field. It was found by id, so it
        // has no binding tag to clear.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the binding tag that mapBindings used to find the name view.
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so binding that root again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x2 alone meets the 0x3 check, so nothing is lost.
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
        // Any other id returns false, meaning the variable does not belong to this layout.
        if (BR.serviceName == variableId) {
            setServiceName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceName(@Nullable String ServiceName) {
        // The field is written before the bit, so the next pass reads the new name.
        this.mServiceName = ServiceName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceName);
        // Repeated calls before the next frame end in a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a name set during the pass sets a new bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String serviceName = mServiceName;

        // True on a name change (0x1) or a full invalidation (0x2). A null name is passed through
        // to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, serviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: serviceName
        0x2L: invalidate all
    */
}
