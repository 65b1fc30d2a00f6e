/*
 * Implements the baler target load binding. Each setter stores its string, sets that string's
 * dirty bit and asks for a rebind, and executeBindings later copies the changed strings into the
 * name, unit and value views. The constructor maps the layout's four tagged views and calls
 * invalidateAll, so the first pass writes every view. mDirtyFlags is read and changed only inside
 * synchronized blocks.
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

/**
 * Binds three strings to the name, unit and value text views. The bits are 0x1 for value, 0x2 for
 * name, 0x4 for unit and 0x8 for full invalidation.
 */
public class BalerTargetLoadBindingImpl extends BalerTargetLoadBinding  {

    /**
     * Both are null: the layout includes no other layouts and no view is looked up by id alone, so
     * all four views come from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BalerTargetLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root in slot 0, then the value, unit and name views in
        // slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BalerTargetLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields and hands slots 3, 2 and 1 to the name, unit and value
        // parameters in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.unit.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 29, 27 and 28 select value, name and unit.
        if (BR.targetLoadValue == variableId) {
            setTargetLoadValue((String) variable);
        }
        else if (BR.targetLoadName == variableId) {
            setTargetLoadName((String) variable);
        }
        else if (BR.targetLoadUnit == variableId) {
            setTargetLoadUnit((String) variable);
        }
        else {
            // Unknown ids leave every field unchanged and return false; a known id with a value
            // that is not a String fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetLoadValue(@Nullable String TargetLoadValue) {
        this.mTargetLoadValue = TargetLoadValue;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the pass that
            // follows sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.targetLoadValue);
        super.requestRebind();
    }
    @Override
    public void setTargetLoadName(@Nullable String TargetLoadName) {
        this.mTargetLoadName = TargetLoadName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.targetLoadName);
        super.requestRebind();
    }
    @Override
    public void setTargetLoadUnit(@Nullable String TargetLoadUnit) {
        this.mTargetLoadUnit = TargetLoadUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.targetLoadUnit);
        super.requestRebind();
    }

    /**
     * No observable fields were registered, so no field change is handled and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String targetLoadValue = mTargetLoadValue;
        String targetLoadName = mTargetLoadName;
        String targetLoadUnit = mTargetLoadUnit;

        // Each mask is its own bit plus 0x8, so setting one string rewrites only its own view.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.name, targetLoadName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.unit, targetLoadUnit);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.value, targetLoadValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: targetLoadValue
        0x2L: targetLoadName
        0x4L: targetLoadUnit
        0x8L: invalidate all
    */
}
