/*
 * Binds the profile screen layout to a single ProfileViewModel. The user LiveData fills six
 * profile rows and the toolbar, and the isSubscribed LiveData drives the subscribe switch. Setting
 * the vm or a LiveData change ORs a bit into mDirtyFlags (0x1 user, 0x2 isSubscribed, 0x4 vm, 0x8
 * full invalidation) and requests a rebind. executeBindings takes and clears the bits and rewrites
 * only the views whose mask they touch. Static labels, navigation destinations, dividers and the
 * switch listener are written only on full invalidation, and the switch's checked changes are
 * handled in _internalCallbackOnCheckedChanged.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements eu.valtavik.valtra_app.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The toolbar is found by its id and placed in slot 9 of
        // the 10-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.ProfileItemView mboundView2;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.ProfileItemView mboundView3;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.ProfileItemView mboundView4;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.ProfileItemView mboundView5;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.ProfileItemView mboundView6;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.ProfileItemView mboundView7;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback57;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views into 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, 0 for user and 1 for isSubscribed, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (eu.valtavik.valtra_app.ui.views.ProfileItemView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (eu.valtavik.valtra_app.ui.views.ProfileItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (eu.valtavik.valtra_app.ui.views.ProfileItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (eu.valtavik.valtra_app.ui.views.ProfileItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (eu.valtavik.valtra_app.ui.views.ProfileItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (eu.valtavik.valtra_app.ui.views.ProfileItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (eu.valtavik.valtra_app.ui.views.ProfileItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.profileToolbar.setTag(null);
        this.subscribe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new eu.valtavik.valtra_app.generated.callback.OnCheckedChangeListener(this, 1);
        // The first pass writes every view, because 0x8 is part of each mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone selects every block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so pending work depends only on these flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel Vm) {
        // Stores the vm and marks 0x4, which selects both the user block (0xd) and the switch
        // block (0xe). The LiveData observers move to the new vm's fields during the next
        // executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls: 0 for user, 1 for isSubscribed.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.User>) object, fieldId);
            case 1 :
                return onChangeVmIsSubscribed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.User> VmUser, int fieldId) {
        // Only a BR._all change marks 0x1, which refreshes every row and the toolbar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSubscribed(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSubscribed, int fieldId) {
        // Only a BR._all change marks 0x2, which only the switch block reads.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so updates that arrive during this
            // pass trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int converterUnitToResourceIdVmUserSystemOfUnits = 0;
        java.lang.String converterSafeVmUserStreetAddress = null;
        java.lang.String converterSafeVmUserPhoneNumber = null;
        java.lang.String vmUserFirstName = null;
        eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel vm = mVm;
        java.lang.String converterCountryCodeToDisplayVmUserCountry = null;
        java.lang.String userToolbarLabel = null;
        java.lang.String vmUserPostalCode = null;
        java.lang.String converterSafeVmUserCity = null;
        java.lang.String vmUserLastName = null;
        eu.valtavik.valtra_app.data.User vmUserGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSubscribed = null;
        java.lang.Boolean vmIsSubscribedGetValue = null;
        java.lang.String userToolbarValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSubscribedGetValue = false;
        java.lang.String vmUserCountry = null;
        java.lang.String vmUserStreetAddress = null;
        java.lang.String vmUserPhoneNumber = null;
        java.lang.String vmUserCity = null;
        java.lang.String vmUserSystemOfUnits = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.User> vmUser = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means invalidation, a new vm variable or a user change. A null vm, null LiveData
            // or null user leaves every field null before the converters run.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (vm != null) {
                        // read vm.user
                        vmUser = vm.getUser();
                    }
                    // Re-registers the observer for field 0 on the current vm's user LiveData; a
                    // null argument clears the previous registration.
                    updateLiveDataRegistration(0, vmUser);


                    if (vmUser != null) {
                        // read vm.user.getValue()
                        vmUserGetValue = vmUser.getValue();
                    }


                    // The email becomes the toolbar label, and the first name, a space and the
                    // last name become its value; for example "First" and "Last" give "First
                    // Last". Phone, street, city and postal code pass through Converters.safe, the
                    // country goes through countryCodeToDisplay and then safe, and the unit goes
                    // through unitToResourceId, which yields an int.
                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().country
                        vmUserCountry = vmUserGetValue.getCountry();
                        // read vm.user.getValue().email
                        userToolbarLabel = vmUserGetValue.getEmail();
                        // read vm.user.getValue().streetAddress
                        vmUserStreetAddress = vmUserGetValue.getStreetAddress();
                        // read vm.user.getValue().city
                        vmUserCity = vmUserGetValue.getCity();
                        // read vm.user.getValue().lastName
                        vmUserLastName = vmUserGetValue.getLastName();
                        // read vm.user.getValue().postalCode
                        vmUserPostalCode = vmUserGetValue.getPostalCode();
                        // read vm.user.getValue().systemOfUnits
                        vmUserSystemOfUnits = vmUserGetValue.getSystemOfUnits();
                        // read vm.user.getValue().firstName
                        vmUserFirstName = vmUserGetValue.getFirstName();
                        // read vm.user.getValue().phoneNumber
                        vmUserPhoneNumber = vmUserGetValue.getPhoneNumber();
                    }


                    // read eu.valtavik.valtra_app.misc.Converters.countryCodeToDisplay(vm.user.getValue().country)
                    converterCountryCodeToDisplayVmUserCountry = eu.valtavik.valtra_app.misc.Converters.countryCodeToDisplay(vmUserCountry);
                    // read eu.valtavik.valtra_app.misc.Converters.safe(vm.user.getValue().streetAddress)
                    converterSafeVmUserStreetAddress = eu.valtavik.valtra_app.misc.Converters.safe(vmUserStreetAddress);
                    // read eu.valtavik.valtra_app.misc.Converters.safe(vm.user.getValue().city)
                    converterSafeVmUserCity = eu.valtavik.valtra_app.misc.Converters.safe(vmUserCity);
                    // read eu.valtavik.valtra_app.misc.Converters.safe(vm.user.getValue().postalCode)
                    vmUserPostalCode = eu.valtavik.valtra_app.misc.Converters.safe(vmUserPostalCode);
                    // read eu.valtavik.valtra_app.misc.Converters.unitToResourceId(vm.user.getValue().systemOfUnits)
                    converterUnitToResourceIdVmUserSystemOfUnits = eu.valtavik.valtra_app.misc.Converters.unitToResourceId(vmUserSystemOfUnits);


                    // read vm.user.getValue().firstName + " "
                    vmUserFirstName = (vmUserFirstName) + (" ");
                    // read eu.valtavik.valtra_app.misc.Converters.safe(vm.user.getValue().phoneNumber)
                    converterSafeVmUserPhoneNumber = eu.valtavik.valtra_app.misc.Converters.safe(vmUserPhoneNumber);
                    // read eu.valtavik.valtra_app.misc.Converters.safe(eu.valtavik.valtra_app.misc.Converters.countryCodeToDisplay(vm.user.getValue().country))
                    converterCountryCodeToDisplayVmUserCountry = eu.valtavik.valtra_app.misc.Converters.safe(converterCountryCodeToDisplayVmUserCountry);
                    // read vm.user.getValue().firstName + " " + vm.user.getValue().lastName
                    userToolbarValue = vmUserFirstName + vmUserLastName;
            }
            // 0xe means invalidation, a new vm variable or an isSubscribed change. A null vm, null
            // LiveData or null value unboxes to false and leaves the switch unchecked.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (vm != null) {
                        // read vm.isSubscribed
                        vmIsSubscribed = vm.isSubscribed();
                    }
                    // Moves the field 1 observer to the current vm's isSubscribed LiveData,
                    // dropping the old one when the vm changes.
                    updateLiveDataRegistration(1, vmIsSubscribed);


                    if (vmIsSubscribed != null) {
                        // read vm.isSubscribed.getValue()
                        vmIsSubscribedGetValue = vmIsSubscribed.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSubscribed.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsSubscribedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSubscribedGetValue);
            }
        }
        // Constant setup happens on full invalidation only: row labels from string resources,
        // navigation action ids for each row and the toolbar, and the switch listener. Dividers
        // are turned off on the street and postal rows and on for the units row; the other rows
        // keep whatever default they have.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setLabel(this.mboundView2.getResources().getString(eu.valtavik.valtra_app.R.string.phone_number_input_hint));
            this.mboundView2.setDestination(eu.valtavik.valtra_app.R.id.action_profileFragment_to_editPhoneNumberFragment);
            this.mboundView3.setDivider(false);
            this.mboundView3.setLabel(this.mboundView3.getResources().getString(eu.valtavik.valtra_app.R.string.street_address_input_hint));
            // The street address, postal code and city rows all share the same address edit action
            // as their destination.
            this.mboundView3.setDestination(eu.valtavik.valtra_app.R.id.action_profileFragment_to_editAddressFragment);
            this.mboundView4.setDivider(false);
            this.mboundView4.setLabel(this.mboundView4.getResources().getString(eu.valtavik.valtra_app.R.string.postal_code_input_hint));
            this.mboundView4.setDestination(eu.valtavik.valtra_app.R.id.action_profileFragment_to_editAddressFragment);
            this.mboundView5.setLabel(this.mboundView5.getResources().getString(eu.valtavik.valtra_app.R.string.city_input_hint));
            this.mboundView5.setDestination(eu.valtavik.valtra_app.R.id.action_profileFragment_to_editAddressFragment);
            this.mboundView6.setLabel(this.mboundView6.getResources().getString(eu.valtavik.valtra_app.R.string.country_input_hint));
            this.mboundView6.setDestination(eu.valtavik.valtra_app.R.id.action_profileFragment_to_editCountryFragment);
            this.mboundView7.setDivider(true);
            this.mboundView7.setLabel(this.mboundView7.getResources().getString(eu.valtavik.valtra_app.R.string.activate_account_units_title));
            this.mboundView7.setDestination(eu.valtavik.valtra_app.R.id.action_profileFragment_to_editSystemUnitFragment);
            this.profileToolbar.setDestination(eu.valtavik.valtra_app.R.id.action_profileFragment_to_editUserNameFragment);
            // Only the checked-change callback is installed. With a null InverseBindingListener
            // there is no two-way write-back, so the vm sees a toggle only through the callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.subscribe, mCallback57, (androidx.databinding.InverseBindingListener)null);
        }
        // The rows show values prepared in the 0xd block. The units row receives the int from
        // unitToResourceId rather than a string.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setValue(converterSafeVmUserPhoneNumber);
            this.mboundView3.setValue(converterSafeVmUserStreetAddress);
            this.mboundView4.setValue(vmUserPostalCode);
            this.mboundView5.setValue(converterSafeVmUserCity);
            this.mboundView6.setValue(converterCountryCodeToDisplayVmUserCountry);
            this.mboundView7.setValue(converterUnitToResourceIdVmUserSystemOfUnits);
            this.profileToolbar.setLabel(userToolbarLabel);
            this.profileToolbar.setValue(userToolbarValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The checked state mirrors isSubscribed, with null read as false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subscribe, androidxDatabindingViewDataBindingSafeUnboxVmIsSubscribedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // The vm is copied once, so the check and the call see the same object. With no vm the
        // toggle is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // Passes the switch's new checked state straight through as the argument; sourceId is
            // not read.
            vm.toggleSubscription(callbackArg_1);
        }
    }
}
