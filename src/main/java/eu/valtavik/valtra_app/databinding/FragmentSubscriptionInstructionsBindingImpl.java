package eu.valtavik.valtra_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;

/**
 * Binds the three instruction steps to `step`: each StepView gets its number once, and is active
 * when it is the current step and completed when the current step is past it. The request button
 * of step 1 navigates to the subscription request form and shows only while step is 1.
 */
public class FragmentSubscriptionInstructionsBindingImpl extends FragmentSubscriptionInstructionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has an id but no binding expression, so it takes slot 5, after the four
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.StepView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.StepView mboundView3;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.StepView mboundView4;
    // dirty flag bits, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubscriptionInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (eu.valtavik.valtra_app.ui.views.StepView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (eu.valtavik.valtra_app.ui.views.StepView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (eu.valtavik.valtra_app.ui.views.StepView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything. 0x1 is step.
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
        // 25 is the binding id for step. Any other id returns false.
        if (BR.step == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(int Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes are never handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int step = mStep;
        boolean stepInt1 = false;
        boolean stepInt1Completed = false;
        boolean stepInt2 = false;
        boolean stepInt2Completed = false;
        boolean stepInt3 = false;
        boolean stepInt3Completed = false;
        int stepInt1ViewVISIBLEViewGONE = 0;

        // 0x3 is true when step changed (0x1) or on a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read step == 1
                stepInt1 = (step) == (1);
                // read step > 1
                stepInt1Completed = (step) > (1);
                // read step == 2
                stepInt2 = (step) == (2);
                // read step > 2
                stepInt2Completed = (step) > (2);
                // read step == 3
                stepInt3 = (step) == (3);
                // read step > 3
                stepInt3Completed = (step) > (3);
                // read step == 1 ? View.VISIBLE : View.GONE
                stepInt1ViewVISIBLEViewGONE = ((stepInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The numbers and the button's destination are constants, set only on a full invalidate.
        // They run before the step block, so a completed step's icon replaces its number.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setNumber(1);
            eu.valtavik.valtra_app.ui.views.ButtonKt.bindAdapter(this.mboundView2, R.id.action_global_createSubscriptionRequestFragment);
            this.mboundView3.setNumber(2);
            this.mboundView4.setNumber(3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setActive(stepInt1);
            this.mboundView1.setCompleted(stepInt1Completed);
            this.mboundView2.setVisibility(stepInt1ViewVISIBLEViewGONE);
            this.mboundView3.setActive(stepInt2);
            this.mboundView3.setCompleted(stepInt2Completed);
            this.mboundView4.setActive(stepInt3);
            this.mboundView4.setCompleted(stepInt3Completed);
        }
    }
}
