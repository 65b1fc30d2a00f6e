/*
 * Binds three strings, a signal's name, value and unit, onto three text views inside a
 * ConstraintLayout row. Each setter stores its string, sets its own dirty bit (value 0x1, name
 * 0x2, unit 0x4) and requests a rebind. executeBindings then rewrites only the views whose bit, or
 * the full-refresh bit 0x8, is set.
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

public class MachineSignalBindingImpl extends MachineSignalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no bound expression, so it is found by its id and placed in slot 4. The
        // other views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MachineSignalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root at index 0 and the divider at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MachineSignalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared once the views have been mapped, and the root is then tagged with
        // this binding.
        this.name.setTag(null);
        this.unit.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings checks, so a full refresh
                // rewrites all three texts.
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
        boolean variableSet = true;
        // Returns true for the three signal ids only. A value for one of them that is not a String
        // fails the cast.
        if (BR.signalValue == variableId) {
            setSignalValue((String) variable);
        }
        else if (BR.signalName == variableId) {
            setSignalName((String) variable);
        }
        else if (BR.signalUnit == variableId) {
            setSignalUnit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignalValue(@Nullable String SignalValue) {
        this.mSignalValue = SignalValue;
        synchronized(this) {
            // Only the value bit is set, so a value change rewrites only the value view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signalValue);
        super.requestRebind();
    }
    @Override
    public void setSignalName(@Nullable String SignalName) {
        this.mSignalName = SignalName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signalName);
        super.requestRebind();
    }
    @Override
    public void setSignalUnit(@Nullable String SignalUnit) {
        this.mSignalUnit = SignalUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.signalUnit);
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
            // The flags are read and cleared under the lock, so a setter called during this pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signalValue = mSignalValue;
        java.lang.String signalName = mSignalName;
        java.lang.String signalUnit = mSignalUnit;

        // 0xa is the name bit 0x2 or the full-refresh bit 0x8. Likewise, 0xc covers the unit and
        // 0x9 covers the value.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.name, signalName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.unit, signalUnit);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.value, signalValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
