/*
 * Renders an HTML string from the view model into a text view and shows a progress bar while
 * loading. vm.html and vm.state are watched in LiveData slots 0 and 1. Their changes, or a new vm
 * through setVm, set bits in mDirtyFlags and request a rebind. executeBindings then recomputes
 * only the groups those bits select. A full rebind also installs the link movement method on the
 * text view.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Shows vm.html as styled text whose links open on tap, with a progress bar while vm.state is
 * LOADING.
 */
public class FragmentHtmlBindingImpl extends FragmentHtmlBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expressions, so it is found by id and given slot 3.
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    /**
     * Bits: 0x1 vm.html, 0x2 vm.state, 0x4 vm replaced, 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 page text, 2 progress bar, 3 the toolbar id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 for vm.html, 1 for vm.state.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Placeholder tags are cleared once the views are mapped.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both 0xd and 0xe, so an invalidation re-reads the html and the
                // state.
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
        // Only vm is known. Every other id returns false.
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.account.HtmlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.account.HtmlViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new vm re-reads both LiveData and moves both
            // registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHtml((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHtml(androidx.lifecycle.MutableLiveData<java.lang.String> VmHtml, int fieldId) {
        // Only BR._all, the id LiveData changes use, marks the slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take-and-clear under the lock, so a change during this pass schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHtml = null;
        java.lang.String vmHtmlGetValue = null;
        boolean vmHtmlJavaLangObjectNull = false;
        android.text.Spanned vmHtmlFromHtml = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        boolean vmStateEqualLoading = false;
        int vmStateEqualLoadingViewVISIBLEViewGONE = 0;
        eu.valtavik.valtra_app.ui.screens.account.HtmlViewModel vm = mVm;

        // True if any of the four bits is set. The two inner masks then split the work.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is html changed, vm replaced or full rebind. A state change alone skips
            // re-parsing the HTML.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.html
                        vmHtml = vm.getHtml();
                    }
                    // A null here unregisters slot 0, so the previous vm's html no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, vmHtml);


                    if (vmHtml != null) {
                        // read vm.html.getValue()
                        vmHtmlGetValue = vmHtml.getValue();
                    }


                    // read vm.html.getValue() != null
                    vmHtmlJavaLangObjectNull = (vmHtmlGetValue) != (null);
                    // Parsing happens only for a non-null string. A null html leaves
                    // vmHtmlFromHtml null, and that null is what setText receives.
                    if (vmHtmlJavaLangObjectNull) {
                        // read HtmlCompat.fromHtml(vm.html.getValue(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        vmHtmlFromHtml = androidx.core.text.HtmlCompat.fromHtml(vmHtmlGetValue, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                    }
            }
            // Mask 0xe is state changed, vm replaced or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    updateLiveDataRegistration(1, vmState);


                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }


                    // read vm.state.getValue() == LOADING
                    vmStateEqualLoading = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING);
                    // VISIBLE only for LOADING. A null state or any other value gives GONE.
                    vmStateEqualLoadingViewVISIBLEViewGONE = ((vmStateEqualLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only the full-rebind bit sets this, so the movement method is installed once rather than
        // on each text update.
        if ((dirtyFlags & 0x8L) != 0) {

            // The links of the page (URLSpans from fromHtml) open on tap.
            this.mboundView1.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmHtmlFromHtml);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied only when the state group was recomputed, so the visibility here is never
            // the unset default.
            this.mboundView2.setVisibility(vmStateEqualLoadingViewVISIBLEViewGONE);
        }
    }
}
