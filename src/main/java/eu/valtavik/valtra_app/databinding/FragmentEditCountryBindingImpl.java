/*
 * Keeps a 64-bit dirty mask that LiveData observers, setVm and invalidateAll set under the
 * object's lock. requestRebind schedules executeBindings, which takes and clears the mask and
 * recomputes only the values whose mask bits are set. Observers on vm.countries, vm.form and
 * vm.state are registered in slots 0 to 2 during that pass, so replacing vm moves them to the new
 * model's LiveData. Two listener objects send text edits and list picks back into
 * _internalCallbackOnTextChanged and _internalCallbackOnItemSelected. Both callbacks read mVm when
 * they are called and do nothing while it is null.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Binds the country editor: the names of vm.countries as a single-choice list with the country of
 * vm.form checked, a pick sent to vm.countryChanged as that country's code, the search text sent
 * to vm.filterCountries, and a progress bar while vm.state is LOADING.
 */
public class FragmentEditCountryBindingImpl extends FragmentEditCountryBinding implements eu.valtavik.valtra_app.generated.callback.OnTextChanged.Listener, eu.valtavik.valtra_app.generated.callback.OnItemSelectedListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 4);
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.searchBar, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.ListView mboundView3;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    private final eu.valtavik.valtra_app.ui.views.OnItemSelectedListener mCallback4;

    /**
     * Bits: 0x1 vm.countries, 0x2 vm.form, 0x4 vm.state, 0x8 vm replaced, 0x10 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 search text, 2 progress bar, 3 country list, 4 the toolbar id, 5 the
        // search bar id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData: 0 vm.countries, 1 vm.form, 2 vm.state.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view's binding tag is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ListView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, which is how a later bind or
        // DataBindingUtil.getBinding call on that view finds it.
        setRootTag(root);
        // listeners
        mCallback3 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 1);
        // The text edit comes back as source id 1 and the list pick as id 2. Each handler serves
        // one view, so neither callback checks sourceId.
        mCallback4 = new eu.valtavik.valtra_app.generated.callback.OnItemSelectedListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings runs every block, including the
        // one-time text watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone already falls inside every mask in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the mask, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel) variable);
        }
        else {
            // Unknown variable ids are reported with false, so the caller can tell this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers
            // all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        // The rebind is scheduled rather than run here, so several changes before the next frame
        // lead to one binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Returning
        // true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountries((androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Country>>) object, fieldId);
            case 1 :
                return onChangeVmForm((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.User>) object, fieldId);
            case 2 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountries(androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Country>> VmCountries, int fieldId) {
        // Set by filterCountries on each search edit, so the list is rebuilt as the user types.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmForm(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.User> VmForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> VmState, int fieldId) {
        // LiveData observers report with BR._all, so each value change of vm.state lands here and
        // marks bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bits that an observer sets while this pass runs,
            // so they are handled in the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Country>> vmCountries = null;
        java.util.List<eu.valtavik.valtra_app.data.Country> vmCountriesGetValue = null;
        java.util.List<java.lang.String> vmCountriesConvertersCountryCodesToNames = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.User> vmForm = null;
        eu.valtavik.valtra_app.data.User vmFormGetValue = null;
        java.lang.String vmFormCountry = null;
        java.lang.String vmFormCountryConvertersCountryCodeToDisplay = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        int vmStateEqualLoadingViewVISIBLEViewGONE = 0;
        // mVm is read once, so the whole pass works on one model even if setVm runs meanwhile.
        eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means vm.countries fired, vm was replaced or a full rebind is due. When only
            // vm.form fires (0x2), this block is skipped and the items reach the adapter call
            // below as null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.countries
                        vmCountries = vm.getCountries();
                    }
                    // This runs even when vmCountries is null, which drops the observer on an
                    // earlier model's list.
                    updateLiveDataRegistration(0, vmCountries);


                    if (vmCountries != null) {
                        // read vm.countries.getValue()
                        vmCountriesGetValue = vmCountries.getValue();
                    }


                    // With no list yet the items stay null, and the adapter keeps its old rows.
                    if (vmCountriesGetValue != null) {
                        // read Converters.countryCodesToNames(vm.countries.getValue())
                        vmCountriesConvertersCountryCodesToNames = eu.valtavik.valtra_app.misc.Converters.countryCodesToNames(vmCountriesGetValue);
                    }
            }
            // 0x1a: vm.form fired, vm was replaced or a full rebind is due.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.form
                        vmForm = vm.getForm();
                    }
                    updateLiveDataRegistration(1, vmForm);


                    if (vmForm != null) {
                        // read vm.form.getValue()
                        vmFormGetValue = vmForm.getValue();
                    }


                    // With no form, vmFormCountry stays null and countryCodeToDisplay below is
                    // called with null.
                    if (vmFormGetValue != null) {
                        // read vm.form.getValue().country
                        vmFormCountry = vmFormGetValue.getCountry();
                    }


                    // The form holds a country code; the list shows names, so the checked row is
                    // found by the code's display name.
                    // read Converters.countryCodeToDisplay(vm.form.getValue().country)
                    vmFormCountryConvertersCountryCodeToDisplay = eu.valtavik.valtra_app.misc.Converters.countryCodeToDisplay(vmFormCountry);
            }
            // 0x1c: vm.state fired, vm was replaced or a full rebind is due.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    updateLiveDataRegistration(2, vmState);


                    // A null state, from no model or no value yet, is not LOADING and so hides the
                    // bar.
                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }


                    // read vm.state.getValue() == LOADING ? View.VISIBLE : View.GONE
                    vmStateEqualLoadingViewVISIBLEViewGONE = (((vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The watcher is installed only on a full rebind. It calls mCallback3, which reads mVm at
        // call time, so it needs no reinstall when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // GONE rather than INVISIBLE, so the bar takes up no space while nothing is loading.
            this.mboundView2.setVisibility(vmStateEqualLoadingViewVISIBLEViewGONE);
        }
        // 0x1b: the countries or the form changed, vm was replaced or a full rebind is due. A
        // change to either input repeats the whole call.
        if ((dirtyFlags & 0x1bL) != 0) {

            // items, itemLayout (null: the platform single-choice row), checkedItem and
            // onItemSelected go to the one adapter call.
            eu.valtavik.valtra_app.ui.views.ListViewKt.setSingleChoiceItems(this.mboundView3, vmCountriesConvertersCountryCodesToNames, (java.lang.Integer)null, vmFormCountryConvertersCountryCodeToDisplay, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // Only the current text goes to filterCountries; sourceId and the start, before and count
        // arguments are unused.
        if (vmJavaLangObjectNull) {

            vm.filterCountries(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.countries
        androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Country>> vmCountries = null;
        // vm.countries.getValue()
        java.util.List<eu.valtavik.valtra_app.data.Country> vmCountriesGetValue = null;
        // vm.countries.getValue()[position]
        eu.valtavik.valtra_app.data.Country vmCountriesPosition = null;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The list is read at pick time rather than kept from the last binding pass.
            vmCountries = vm.getCountries();
            if (vmCountries != null) {
                // read vm.countries.getValue()
                vmCountriesGetValue = vmCountries.getValue();
            }
            // The rows are the names of vm.countries in the same order, filtered or not, so the
            // position picks the country whose code is stored.
            vmCountriesPosition = getFromList(vmCountriesGetValue, callbackArg_2);
            // getFromList gives null for a null list or a position outside it, and then no country
            // is sent.
            if (vmCountriesPosition != null) {

                // For example, a pick at position 2 sends the id of the third entry of
                // vm.countries.
                vm.countryChanged(vmCountriesPosition.getId());
            }
        }
    }
}
