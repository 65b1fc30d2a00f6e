/*
 * Pushes the four engine-load inputs into the gauge layout: the integer load drives an
 * ArcProgressBar, and the value string, name and unit go to three text views. Each setter sets one
 * dirty bit (name 0x1, value 0x2, unit 0x4, value string 0x8) and requests a rebind, and
 * invalidateAll sets 0x10. executeBindings copies and clears the bits under the lock and updates
 * each view only when its own bit or 0x10 is set. As a result the bar's colours and thickness are
 * applied only on a full refresh.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;

public class MachineEngineLoadBindingImpl extends MachineEngineLoadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the value container is found by id, in slot 5 of the array.
        sViewsWithIds.put(R.id.value, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.ArcProgressBar mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // dirty flag bits, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MachineEngineLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MachineEngineLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (eu.valtavik.valtra_app.ui.views.ArcProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.unit.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first pass styles the bar and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.loadName == variableId) {
            setLoadName((java.lang.String) variable);
        }
        else if (BR.loadValue == variableId) {
            setLoadValue((java.lang.Integer) variable);
        }
        else if (BR.loadUnit == variableId) {
            setLoadUnit((java.lang.String) variable);
        }
        else if (BR.loadValueString == variableId) {
            setLoadValueString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadName(@Nullable String LoadName) {
        this.mLoadName = LoadName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadName);
        super.requestRebind();
    }
    @Override
    public void setLoadValue(@Nullable Integer LoadValue) {
        this.mLoadValue = LoadValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadValue);
        // Example: setLoadValue(null) sets 0x2. 0x2 & 0x12 is nonzero, so the bar's progress
        // becomes 0, while the value text keeps its last string.
        super.requestRebind();
    }
    @Override
    public void setLoadUnit(@Nullable String LoadUnit) {
        this.mLoadUnit = LoadUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadUnit);
        super.requestRebind();
    }
    @Override
    public void setLoadValueString(@Nullable String LoadValueString) {
        this.mLoadValueString = LoadValueString;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadValueString);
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
        // Copying and clearing under one lock means bits a setter adds during the pass survive to
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loadName = mLoadName;
        java.lang.Integer loadValue = mLoadValue;
        java.lang.String loadUnit = mLoadUnit;
        java.lang.String loadValueString = mLoadValueString;
        int loadValueInt0 = 0;

        if ((dirtyFlags & 0x12L) != 0) {

                // A null load leaves the progress at 0 instead of unboxing null.
                if (loadValue != null) {
                    // read loadValue.intValue()
                    loadValueInt0 = loadValue.intValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The colours are resolved from resources through the bar view. Like the 14f
            // thickness, they are set only under 0x10, so they are applied again only when
            // invalidateAll runs.
            this.mboundView1.setProgressColor(getColorFromResource(this.mboundView1, R.color.barMeterHigh));
            this.mboundView1.setProgressBackgroundColor(getColorFromResource(this.mboundView1, R.color.barMeterBackground));
            this.mboundView1.setThickness(14f);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setProgress(loadValueInt0);
        }
        // 0x18 is the value-string bit plus the full refresh; this text changes independently of
        // the integer progress.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loadValueString);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, loadName);
        }
        // 0x14 is the unit bit plus the full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, loadUnit);
        }
    }
}
