/*
 * Wires the service center layout's views to a ServiceCenterViewModel. setVm or a LiveData change
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags
 * under the lock and re-reads only the groups whose mask matches. For each such group it
 * re-registers observers on the current LiveData objects and pushes the results into the views.
 * The constructor ends with invalidateAll, so the first pass fills every view.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Service;
import eu.valtavik.valtra_app.misc.Converters;
import eu.valtavik.valtra_app.ui.ViewModel;
import eu.valtavik.valtra_app.ui.screens.servicecenter.ServiceCenterViewModel;

/**
 * Fills the service center screen from vm.item: name, street, postal code and city, country name,
 * phone and email. vm.state picks what shows: progress while loading, the error text on error and
 * the details once loaded. Bits 0x1 to 0x4 are the observed LiveData, 0x8 vm and 0x10 a full
 * invalidation.
 */
public class FragmentServiceCenterBindingImpl extends FragmentServiceCenterBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expression, so mapBindings places it by id in slot 10 of
        // the bindings array; slots 0 to 9 hold the bound views.
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public FragmentServiceCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree under root into an 11-slot array whose indexes match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData: 0 vm.state, 1 vm.error, 2 vm.item.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag by which the view was found is cleared once the view is captured; the same
        // applies to each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns it.
        setRootTag(root);
        // 0x10 lies inside all three masks (0x19, 0x1a, 0x1c), so the first executeBindings runs
        // every group even before vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x10 alone already selects every
                // group.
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
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.servicecenter.ServiceCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.servicecenter.ServiceCenterViewModel Vm) {
        // 0x8 lies in all three masks, so replacing vm re-reads state, error and item and moves
        // each observer to the new model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the @Bindable vm property before the rebind is queued.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings:
        // 0 state, 1 error, 2 item.
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((MutableLiveData<ViewModel.State>) object, fieldId);
            case 1 :
                return onChangeVmError((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmItem((MutableLiveData<Service>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(MutableLiveData<ViewModel.State> VmState, int fieldId) {
        // A LiveData change arrives as BR._all; other ids are ignored and return false, so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty and must be rebound.
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(MutableLiveData<String> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItem(MutableLiveData<Service> VmItem, int fieldId) {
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
            // Flags are cleared inside the lock, so a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ServiceCenterViewModel vm = mVm;
        ViewModel.State vmStateGetValue = null;
        String vmErrorGetValue = null;
        Service vmItemGetValue = null;
        String itemName = null;
        String itemStreetAddress = null;
        String itemPostalCode = null;
        String itemCity = null;
        String itemCountry = null;
        String itemPhoneNumber = null;
        String itemEmail = null;
        String postalCodeAndCity = null;
        String countryName = null;
        int progressVisibility = 0;
        int errorVisibility = 0;
        int detailsVisibility = 0;

        // 0x19: vm.state fired, vm replaced or full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<ViewModel.State> vmState = null;

            if (vm != null) {
                // read vm.state
                vmState = vm.getState();
            }
            // Passing null when vm is null drops the observer on the previous state LiveData; a
            // new object replaces it.
            updateLiveDataRegistration(0, vmState);

            if (vmState != null) {
                // read vm.state.getValue()
                vmStateGetValue = vmState.getValue();
            }
            // Exactly one of the three can be VISIBLE; a null state hides all three. Example:
            // LOADING gives progress VISIBLE and both error and details GONE.
            progressVisibility = (vmStateGetValue == ViewModel.State.LOADING) ? View.VISIBLE : View.GONE;
            errorVisibility = (vmStateGetValue == ViewModel.State.ERROR) ? View.VISIBLE : View.GONE;
            detailsVisibility = (vmStateGetValue == ViewModel.State.FINAL) ? View.VISIBLE : View.GONE;
        }
        // 0x1a: vm.error fired, vm replaced or full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<String> vmError = null;

            if (vm != null) {
                // read vm.error
                vmError = vm.getError();
            }
            updateLiveDataRegistration(1, vmError);

            if (vmError != null) {
                // read vm.error.getValue()
                vmErrorGetValue = vmError.getValue();
            }
        }
        // 0x1c: vm.item fired, vm replaced or full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<Service> vmItem = null;

            if (vm != null) {
                // read vm.item
                vmItem = vm.getItem();
            }
            updateLiveDataRegistration(2, vmItem);

            if (vmItem != null) {
                // read vm.item.getValue()
                vmItemGetValue = vmItem.getValue();
            }
            // With no item, all seven fields stay null and the text views are set to null.
            if (vmItemGetValue != null) {
                itemName = vmItemGetValue.getName();
                itemStreetAddress = vmItemGetValue.getStreetAddress();
                itemPostalCode = vmItemGetValue.getPostalCode();
                itemCity = vmItemGetValue.getCity();
                itemCountry = vmItemGetValue.getCountry();
                itemPhoneNumber = vmItemGetValue.getPhoneNumber();
                itemEmail = vmItemGetValue.getEmail();
            }
            // read vm.item.postalCode + ' ' + vm.item.city
            postalCodeAndCity = itemPostalCode + ' ' + itemCity;
            // The country code is shown as its name in the device language.
            countryName = Converters.countryCodeToDisplay(itemCountry);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Visibility is written only when the state group ran, so an item or error change
            // leaves it untouched.
            this.mboundView1.setVisibility(progressVisibility);
            this.mboundView2.setVisibility(errorVisibility);
            this.mboundView3.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This view gets its text from vm.error but its visibility from vm.state, so the text
            // can change while it is hidden.
            TextViewBindingAdapter.setText(this.mboundView2, vmErrorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // All six text views are rewritten whenever the item group runs, even if only one
            // field of the Service differs.
            TextViewBindingAdapter.setText(this.mboundView4, itemName);
            TextViewBindingAdapter.setText(this.mboundView5, itemStreetAddress);
            TextViewBindingAdapter.setText(this.mboundView6, postalCodeAndCity);
            TextViewBindingAdapter.setText(this.mboundView7, countryName);
            TextViewBindingAdapter.setText(this.mboundView8, itemPhoneNumber);
            TextViewBindingAdapter.setText(this.mboundView9, itemEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.state
        0x2L: vm.error
        0x4L: vm.item
        0x8L: vm
        0x10L: invalidate all
    */
}
