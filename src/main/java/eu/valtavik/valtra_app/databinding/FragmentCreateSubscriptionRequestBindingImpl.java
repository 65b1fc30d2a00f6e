/*
 * Maps seventeen LiveData of the view model, plus the vm variable and a full-rebind request, onto
 * nineteen bits of mDirtyFlags. onFieldChange sets the bit of whichever LiveData changed;
 * executeBindings copies and clears the bits, re-reads and re-registers only the LiveData behind
 * set bits, and writes just the affected views. Values flow out to the views through those blocks
 * and back in through listeners attached on the full-rebind pass: inverse listeners write typed or
 * picked values into the vm LiveData, and callbacks forward events to vm methods. LiveData changes
 * arrive only after the caller gives the binding a lifecycle owner.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Binds the subscription request form to its view model. The VIN is two-way, tells the view
 * model of each change and starts the search on the keyboard's search action. Each picker
 * shows its vm list, writes the picked name back two-way and calls the matching *Changed
 * method. The plan box, the service centre details button, the renewal switch, the error
 * text, the progress bar and the submit button follow the rest of the view model.
 */
public class FragmentCreateSubscriptionRequestBindingImpl extends FragmentCreateSubscriptionRequestBinding implements eu.valtavik.valtra_app.generated.callback.OnTextChanged.Listener, eu.valtavik.valtra_app.generated.callback.OnActionListener.Listener, eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener.Listener, eu.valtavik.valtra_app.generated.callback.OnCheckedChangeListener.Listener, eu.valtavik.valtra_app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and the scroll view have ids but no binding expression, so they take
        // slots 16 and 17, after the fifteen bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 16);
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.scrollView, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The VIN field: text from vm.vin, edits written back and passed to vm.queryChanged, and its
     * editor action sent to vm.onSearch.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Plan duration text, from Converters.subscriptionPlanToDuration applied to the plan.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Plan price text, built as the price, a space, then the currency symbol.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Renewal switch: checked from vm.automaticallyRenew, toggles sent to
     * vm.automaticallyRenewChanged.
     */
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView12;
    /**
     * Error text: shows vm.error and is visible only in the ERROR state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    /**
     * Progress bar, visible only while the state is LOADING.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    /**
     * Submit button: hidden while LOADING, enabled only for a valid form, and a tap calls
     * vm.submit.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView15;
    /**
     * Brand picker; the next four fields are the series, model, country and service centre
     * pickers, bound the same way.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView6;
    /**
     * Plan box, shown only when vm.plan has a value.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    /**
     * Billing plan text, set from a string resource id.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.vin
            //         is vm.vin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.vin
            androidx.lifecycle.MutableLiveData<java.lang.String> vmVin = null;
            // vm.vin != null
            boolean vmVinJavaLangObjectNull = false;



            // With no vm, or a vm whose vin LiveData is null, the typed text is dropped rather
            // than stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVin = vm.getVin();

                vmVinJavaLangObjectNull = (vmVin) != (null);
                if (vmVinJavaLangObjectNull) {


                    // Writing vm.vin sets bit 0x1 and schedules a rebind whose setText finds the
                    // same text and leaves the field alone.
                    vmVin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener of the brand picker: reads the picked value through the app's getValue
     * adapter and stores it in vm.brand.
     */
    private androidx.databinding.InverseBindingListener mboundView2valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.brand
            //         is vm.brand.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.getValue(mboundView2);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.brand
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBrand = null;
            // vm.brand != null
            boolean vmBrandJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            // Skipped when no vm is bound or its brand LiveData is null.
            if (vmJavaLangObjectNull) {


                vmBrand = vm.getBrand();

                vmBrandJavaLangObjectNull = (vmBrand) != (null);
                if (vmBrandJavaLangObjectNull) {


                    // The picked name is written with setValue, so the change reaches the binding
                    // again; the picker's callback then tells the view model.
                    vmBrand.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the brand listener, for the series picker and vm.serie.
     */
    private androidx.databinding.InverseBindingListener mboundView3valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.serie
            //         is vm.serie.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.getValue(mboundView3);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.serie
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSerie = null;
            // vm.serie != null
            boolean vmSerieJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSerie = vm.getSerie();

                vmSerieJavaLangObjectNull = (vmSerie) != (null);
                if (vmSerieJavaLangObjectNull) {


                    vmSerie.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the brand listener, for the model picker and vm.model.
     */
    private androidx.databinding.InverseBindingListener mboundView4valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.model
            //         is vm.model.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.getValue(mboundView4);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.model
            androidx.lifecycle.MutableLiveData<java.lang.String> vmModel = null;
            // vm.model != null
            boolean vmModelJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmModel = vm.getModel();

                vmModelJavaLangObjectNull = (vmModel) != (null);
                if (vmModelJavaLangObjectNull) {


                    vmModel.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the brand listener, for the country picker and vm.country.
     */
    private androidx.databinding.InverseBindingListener mboundView5valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.country
            //         is vm.country.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.getValue(mboundView5);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.country
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCountry = null;
            // vm.country != null
            boolean vmCountryJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCountry = vm.getCountry();

                vmCountryJavaLangObjectNull = (vmCountry) != (null);
                if (vmCountryJavaLangObjectNull) {


                    vmCountry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the brand listener, for the service centre picker and vm.serviceCenter.
     */
    private androidx.databinding.InverseBindingListener mboundView6valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.serviceCenter
            //         is vm.serviceCenter.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.getValue(mboundView6);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.serviceCenter
            androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceCenter = null;
            // vm.serviceCenter != null
            boolean vmServiceCenterJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmServiceCenter = vm.getServiceCenter();

                vmServiceCenterJavaLangObjectNull = (vmServiceCenter) != (null);
                if (vmServiceCenterJavaLangObjectNull) {


                    vmServiceCenter.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    /**
     * Source id 2, attached to the VIN field through the app's TextViewKt adapter.
     */
    @Nullable
    private final eu.valtavik.valtra_app.ui.views.OnActionListener mCallback2;
    /**
     * Ids 3 to 7 share this listener type; _internalCallbackOnValueSelected tells them apart by
     * source id.
     */
    @Nullable
    private final eu.valtavik.valtra_app.ui.views.OnValueSelectedListener mCallback3;
    @Nullable
    private final eu.valtavik.valtra_app.ui.views.OnValueSelectedListener mCallback4;
    @Nullable
    private final eu.valtavik.valtra_app.ui.views.OnValueSelectedListener mCallback5;
    @Nullable
    private final eu.valtavik.valtra_app.ui.views.OnValueSelectedListener mCallback6;
    @Nullable
    private final eu.valtavik.valtra_app.ui.views.OnValueSelectedListener mCallback7;
    /**
     * Source id 8, the renewal switch.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    /**
     * Source id 9, the submit button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x40000. Bits 0x1 to 0x10000 are the vm LiveData in the order
     * of onFieldChange (vin, brands, brand, series, serie, models, model, countries, country,
     * serviceCenters, serviceCenter, selectedServiceCenter, plan, automaticallyRenew, isValid,
     * state, error); 0x20000 means vm was replaced and 0x40000 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateSubscriptionRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots: 0 to 15 for the views with binding expressions, of which 7
        // is the service centre details button, then 16 the toolbar and 17 the scroll view from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCreateSubscriptionRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observed LiveData slots and matches localFieldId 0 to 16 in
        // onFieldChange.
        super(bindingComponent, root, 17
            , (android.widget.ScrollView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // Each bound view is taken from its slot and its binding tag cleared; scrollView,
        // serviceCenterInfo and toolbar were already assigned by the super constructor.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.button.MaterialButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6];
        this.mboundView6.setTag(null);
        // serviceCenterInfo came from slot 7 through the super constructor, so only its tag is
        // cleared here.
        this.serviceCenterInfo.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 1);
        // Each callback is built with this binding and its source id; ids 1 to 9 are the ones the
        // callback methods below handle.
        mCallback2 = new eu.valtavik.valtra_app.generated.callback.OnActionListener(this, 2);
        mCallback3 = new eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener(this, 3);
        mCallback4 = new eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener(this, 4);
        mCallback5 = new eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener(this, 5);
        mCallback6 = new eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener(this, 6);
        mCallback7 = new eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener(this, 7);
        mCallback8 = new eu.valtavik.valtra_app.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback9 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 9);
        // Sets 0x40000L so the first pass binds every view, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single full-rebind bit; it is part of every block mask in
                // executeBindings, so this bit alone refreshes every view and attaches every
                // listener.
                mDirtyFlags = 0x40000L;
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
        // Any other id returns false and leaves every variable unchanged.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setVm((eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel Vm) {
        // The field is written before the bit is set, so the pass that follows reads the new view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x20000 is in every read mask (each of the form 0x6xxxx), so all seventeen LiveData
            // are re-read and their observers moved to the new view model.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies callbacks registered on the binding itself that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings, in the order of the flag bits.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBrands((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeVmBrand((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSeries((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeVmSerie((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmModels((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeVmModel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCountries((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeVmCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmServiceCenters((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 10 :
                return onChangeVmServiceCenter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmSelectedServiceCenter((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ServiceCenter>) object, fieldId);
            case 12 :
                return onChangeVmPlan((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.SubscriptionPlan>) object, fieldId);
            case 13 :
                return onChangeVmAutomaticallyRenew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
            case 16 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVin(androidx.lifecycle.MutableLiveData<java.lang.String> VmVin, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below follows the same pattern: its bit is the one that the matching block in
     * executeBindings tests along with 0x60000.
     */
    private boolean onChangeVmBrands(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmBrands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBrand(androidx.lifecycle.MutableLiveData<java.lang.String> VmBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeries(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmSeries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSerie(androidx.lifecycle.MutableLiveData<java.lang.String> VmSerie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModels(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.lifecycle.MutableLiveData<java.lang.String> VmModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountries(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmCountries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountry(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceCenters(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmServiceCenters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceCenter(androidx.lifecycle.MutableLiveData<java.lang.String> VmServiceCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives only the visibility of the details button.
     */
    private boolean onChangeVmSelectedServiceCenter(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ServiceCenter> VmSelectedServiceCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the whole plan box: its visibility, billing plan, duration and price.
     */
    private boolean onChangeVmPlan(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.SubscriptionPlan> VmPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutomaticallyRenew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutomaticallyRenew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 makes both isValid and state be re-read, since mask 0x6c000 gates both blocks.
     */
    private boolean onChangeVmIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the error, progress and submit visibilities and, together with isValid,
     * whether submit is enabled.
     */
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 only re-sets the error text.
     */
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change that arrives during binding then sets a new bit
        // and asks for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setVm is called
        // meanwhile.
        eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVin = null;
        java.lang.String vmVinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmBrands = null;
        java.util.List<java.lang.String> vmBrandsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBrand = null;
        java.lang.String vmBrandGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmSeries = null;
        java.util.List<java.lang.String> vmSeriesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSerie = null;
        java.lang.String vmSerieGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmModels = null;
        java.util.List<java.lang.String> vmModelsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmModel = null;
        java.lang.String vmModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmCountries = null;
        java.util.List<java.lang.String> vmCountriesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCountry = null;
        java.lang.String vmCountryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmServiceCenters = null;
        java.util.List<java.lang.String> vmServiceCentersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceCenter = null;
        java.lang.String vmServiceCenterGetValue = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ServiceCenter> vmSelectedServiceCenter = null;
        eu.valtavik.valtra_app.data.ServiceCenter vmSelectedServiceCenterGetValue = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.SubscriptionPlan> vmPlan = null;
        eu.valtavik.valtra_app.data.SubscriptionPlan vmPlanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutomaticallyRenew = null;
        java.lang.Boolean vmAutomaticallyRenewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsValid = null;
        java.lang.Boolean vmIsValidGetValue = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;
        java.lang.String vmErrorGetValue = null;
        int vmSelectedServiceCenterJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String vmPlanBillingPlan = null;
        double vmPlanPrice = 0.0;
        java.lang.String vmPlanCurrencySymbol = null;
        int converterSubscriptionBillingPlanToStringVmPlanBillingPlan = 0;
        java.lang.String converterSubscriptionPlanToDurationVmPlan = null;
        java.lang.String vmPlanPriceVmPlanCurrencySymbol = null;
        int vmPlanJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAutomaticallyRenew = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsValid = false;
        boolean vmStateViewModelStateLOADING = false;
        int vmStateViewModelStateERRORViewVISIBLEViewGONE = 0;
        int vmStateViewModelStateLOADINGViewVISIBLEViewGONE = 0;
        int vmStateViewModelStateLOADINGViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsValidVmStateViewModelStateLOADING = false;

        // 0x7ffff covers all nineteen bits; when none is set, no value is read.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Mask 0x60001 is vin (0x1) plus vm replaced (0x20000) and full rebind (0x40000). Each
            // block below follows this pattern with its own bit, e.g. 0x60002 for brands.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (vm != null) {
                        // read vm.vin
                        vmVin = vm.getVin();
                    }
                    // Observes the current vin LiveData under id 0; with a null vm this passes
                    // null, which removes the observer on the old one.
                    updateLiveDataRegistration(0, vmVin);

                    // A LiveData that was never given a value returns null here, and the field is
                    // then cleared.
                    if (vmVin != null) {
                        // read vm.vin.getValue()
                        vmVinGetValue = vmVin.getValue();
                    }
            }

            // The list and the picked value are separate blocks, so a new brand list (0x2) does
            // not re-set the picked brand (0x4), and the reverse.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (vm != null) {
                        // read vm.brands
                        vmBrands = vm.getBrands();
                    }
                    updateLiveDataRegistration(1, vmBrands);

                    // A null list is passed on to the picker as null.
                    if (vmBrands != null) {
                        // read vm.brands.getValue()
                        vmBrandsGetValue = vmBrands.getValue();
                    }
            }

            if ((dirtyFlags & 0x60004L) != 0) {

                    if (vm != null) {
                        // read vm.brand
                        vmBrand = vm.getBrand();
                    }
                    updateLiveDataRegistration(2, vmBrand);

                    if (vmBrand != null) {
                        // read vm.brand.getValue()
                        vmBrandGetValue = vmBrand.getValue();
                    }
            }

            if ((dirtyFlags & 0x60008L) != 0) {

                    if (vm != null) {
                        // read vm.series
                        vmSeries = vm.getSeries();
                    }
                    updateLiveDataRegistration(3, vmSeries);

                    if (vmSeries != null) {
                        // read vm.series.getValue()
                        vmSeriesGetValue = vmSeries.getValue();
                    }
            }

            if ((dirtyFlags & 0x60010L) != 0) {

                    if (vm != null) {
                        // read vm.serie
                        vmSerie = vm.getSerie();
                    }
                    updateLiveDataRegistration(4, vmSerie);

                    if (vmSerie != null) {
                        // read vm.serie.getValue()
                        vmSerieGetValue = vmSerie.getValue();
                    }
            }

            if ((dirtyFlags & 0x60020L) != 0) {

                    if (vm != null) {
                        // read vm.models
                        vmModels = vm.getModels();
                    }
                    updateLiveDataRegistration(5, vmModels);

                    if (vmModels != null) {
                        // read vm.models.getValue()
                        vmModelsGetValue = vmModels.getValue();
                    }
            }

            if ((dirtyFlags & 0x60040L) != 0) {

                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }
                    updateLiveDataRegistration(6, vmModel);

                    if (vmModel != null) {
                        // read vm.model.getValue()
                        vmModelGetValue = vmModel.getValue();
                    }
            }

            if ((dirtyFlags & 0x60080L) != 0) {

                    if (vm != null) {
                        // read vm.countries
                        vmCountries = vm.getCountries();
                    }
                    updateLiveDataRegistration(7, vmCountries);

                    if (vmCountries != null) {
                        // read vm.countries.getValue()
                        vmCountriesGetValue = vmCountries.getValue();
                    }
            }

            if ((dirtyFlags & 0x60100L) != 0) {

                    if (vm != null) {
                        // read vm.country
                        vmCountry = vm.getCountry();
                    }
                    updateLiveDataRegistration(8, vmCountry);

                    if (vmCountry != null) {
                        // read vm.country.getValue()
                        vmCountryGetValue = vmCountry.getValue();
                    }
            }

            if ((dirtyFlags & 0x60200L) != 0) {

                    if (vm != null) {
                        // read vm.serviceCenters
                        vmServiceCenters = vm.getServiceCenters();
                    }
                    updateLiveDataRegistration(9, vmServiceCenters);

                    if (vmServiceCenters != null) {
                        // read vm.serviceCenters.getValue()
                        vmServiceCentersGetValue = vmServiceCenters.getValue();
                    }
            }

            if ((dirtyFlags & 0x60400L) != 0) {

                    if (vm != null) {
                        // read vm.serviceCenter
                        vmServiceCenter = vm.getServiceCenter();
                    }
                    updateLiveDataRegistration(10, vmServiceCenter);

                    if (vmServiceCenter != null) {
                        // read vm.serviceCenter.getValue()
                        vmServiceCenterGetValue = vmServiceCenter.getValue();
                    }
            }

            // Bit 0x800: a null selected service centre hides the details button.
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (vm != null) {
                        // read vm.selectedServiceCenter
                        vmSelectedServiceCenter = vm.getSelectedServiceCenter();
                    }
                    updateLiveDataRegistration(11, vmSelectedServiceCenter);

                    if (vmSelectedServiceCenter != null) {
                        // read vm.selectedServiceCenter.getValue()
                        vmSelectedServiceCenterGetValue = vmSelectedServiceCenter.getValue();
                    }
                    // read vm.selectedServiceCenter.getValue() != null ? View.VISIBLE : View.GONE
                    vmSelectedServiceCenterJavaLangObjectNullViewVISIBLEViewGONE = (((vmSelectedServiceCenterGetValue) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Bit 0x1000. Example: a plan with price 12.5 and currency symbol EUR gives the price
            // text "12.5 EUR"; a price of 10 gives "10.0 EUR", because a double is concatenated.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (vm != null) {
                        // read vm.plan
                        vmPlan = vm.getPlan();
                    }
                    // Observes the plan under id 12, which onFieldChange routes to onChangeVmPlan.
                    updateLiveDataRegistration(12, vmPlan);

                    if (vmPlan != null) {
                        // read vm.plan.getValue()
                        vmPlanGetValue = vmPlan.getValue();
                    }
                    // Without a plan the price and billing plan keep their
                    // defaults; the plan box is then hidden.
                    if (vmPlanGetValue != null) {
                        // read vm.plan.getValue().billingPlan
                        vmPlanBillingPlan = vmPlanGetValue.getBillingPlan();
                        // read vm.plan.getValue().price
                        vmPlanPrice = vmPlanGetValue.getPrice();
                        // read vm.plan.getValue().currencySymbol
                        vmPlanCurrencySymbol = vmPlanGetValue.getCurrencySymbol();
                    }
                    // read Converters.subscriptionBillingPlanToString(vm.plan.billingPlan)
                    converterSubscriptionBillingPlanToStringVmPlanBillingPlan = eu.valtavik.valtra_app.misc.Converters.subscriptionBillingPlanToString(vmPlanBillingPlan);
                    // read Converters.subscriptionPlanToDuration(vm.plan)
                    converterSubscriptionPlanToDurationVmPlan = eu.valtavik.valtra_app.misc.Converters.subscriptionPlanToDuration(vmPlanGetValue);
                    // read vm.plan.price + " " + vm.plan.currencySymbol
                    vmPlanPriceVmPlanCurrencySymbol = vmPlanPrice + " " + vmPlanCurrencySymbol;
                    // read vm.plan.getValue() != null ? View.VISIBLE : View.GONE
                    vmPlanJavaLangObjectNullViewVISIBLEViewGONE = (((vmPlanGetValue) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Bit 0x2000; a null automaticallyRenew is unboxed to false, so the switch shows
            // unchecked.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (vm != null) {
                        // read vm.automaticallyRenew
                        vmAutomaticallyRenew = vm.getAutomaticallyRenew();
                    }
                    updateLiveDataRegistration(13, vmAutomaticallyRenew);

                    if (vmAutomaticallyRenew != null) {
                        // read vm.automaticallyRenew.getValue()
                        vmAutomaticallyRenewGetValue = vmAutomaticallyRenew.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.automaticallyRenew.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmAutomaticallyRenew = androidx.databinding.ViewDataBinding.safeUnbox(vmAutomaticallyRenewGetValue);
            }

            // isValid and state are both read when either changes, because the submit button's
            // enabled state needs both.
            if ((dirtyFlags & 0x6c000L) != 0) {

                    // Read whenever isValid or state changes, because the enabled value computed
                    // after these blocks needs the current value of both.
                    if (vm != null) {
                        // read vm.isValid
                        vmIsValid = vm.isValid();
                    }
                    // Observed under id 14, which onFieldChange routes to onChangeVmIsValid.
                    updateLiveDataRegistration(14, vmIsValid);

                    if (vmIsValid != null) {
                        // read vm.isValid.getValue()
                        vmIsValidGetValue = vmIsValid.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsValid = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidGetValue);
            }

            // Same mask as the isValid block, so a change of isValid alone also re-reads state and
            // keeps the loading flag current. A null state counts as neither LOADING nor ERROR:
            // the error text and the progress bar are GONE and the submit button is VISIBLE.
            if ((dirtyFlags & 0x6c000L) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    updateLiveDataRegistration(15, vmState);

                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }
                    // read vm.state.getValue() == ViewModel.State.LOADING
                    vmStateViewModelStateLOADING = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING);
                    // read vm.state.getValue() == ViewModel.State.ERROR ? View.VISIBLE : View.GONE
                    vmStateViewModelStateERRORViewVISIBLEViewGONE = (((vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.ERROR)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.state.getValue() == ViewModel.State.LOADING ? View.VISIBLE : View.GONE
                    vmStateViewModelStateLOADINGViewVISIBLEViewGONE = ((vmStateViewModelStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.state.getValue() == ViewModel.State.LOADING ? View.GONE : View.VISIBLE
                    vmStateViewModelStateLOADINGViewGONEViewVISIBLE = ((vmStateViewModelStateLOADING) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Mask 0x70000: a change of error, a replaced vm or a full rebind.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                    }
                    updateLiveDataRegistration(16, vmError);

                    if (vmError != null) {
                        // read vm.error.getValue()
                        vmErrorGetValue = vmError.getValue();
                    }
            }
        }
        // The submit button is enabled only when the form is valid and nothing is loading. A null
        // isValid is unboxed to false and disables it.
        if ((dirtyFlags & 0x6c000L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isValid.getValue()) && !(vm.state.getValue() == ViewModel.State.LOADING)
            androidxDatabindingViewDataBindingSafeUnboxVmIsValidVmStateViewModelStateLOADING = androidxDatabindingViewDataBindingSafeUnboxVmIsValid && !vmStateViewModelStateLOADING;
        }
        // TextViewBindingAdapter.setText leaves the view untouched when its text already equals the
        // new one, so a value written back by the inverse listener does not move the cursor.
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmVinGetValue);
        }
        // Each picker's list is re-applied whenever that list or vm changes. Both layout arguments
        // are null, so the app's dropdown item is used.
        if ((dirtyFlags & 0x60002L) != 0) {

            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.bindAdapter(this.mboundView2, vmBrandsGetValue, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // Writes the picked brand through the app's setValue adapter; when both bits are set
            // in one pass, as on a full rebind, this runs after the list above.
            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setValue(this.mboundView2, vmBrandGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.bindAdapter(this.mboundView3, vmSeriesGetValue, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setValue(this.mboundView3, vmSerieGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.bindAdapter(this.mboundView4, vmModelsGetValue, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setValue(this.mboundView4, vmModelGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.bindAdapter(this.mboundView5, vmCountriesGetValue, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setValue(this.mboundView5, vmCountryGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.bindAdapter(this.mboundView6, vmServiceCentersGetValue, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // The service centre name in the picker comes from vm.serviceCenter, not from the
            // selected ServiceCenter object.
            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setValue(this.mboundView6, vmServiceCenterGetValue);
        }
        // The details button shows only once a service centre is picked.
        if ((dirtyFlags & 0x60800L) != 0) {

            // Updated only when bit 0x800 or 0x60000 is set.
            this.serviceCenterInfo.setVisibility(vmSelectedServiceCenterJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // Hides the whole plan box when vm.plan is null; its texts are still written in the
            // same block.
            this.mboundView8.setVisibility(vmPlanJavaLangObjectNullViewVISIBLEViewGONE);
            // The converter returns a string resource id, so this is the resource form of setText.
            this.mboundView9.setText(converterSubscriptionBillingPlanToStringVmPlanBillingPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, converterSubscriptionPlanToDurationVmPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmPlanPriceVmPlanCurrencySymbol);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // Does nothing when the switch already shows this value, so no extra checked-change
            // callback fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxVmAutomaticallyRenew);
        }
        // The progress bar shows only while LOADING and the submit button in every other state; the
        // error text only in ERROR.
        if ((dirtyFlags & 0x68000L) != 0) {

            this.mboundView13.setVisibility(vmStateViewModelStateERRORViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(vmStateViewModelStateLOADINGViewVISIBLEViewGONE);
            // Example: LOADING gives progress bar VISIBLE and submit button GONE; ERROR gives
            // error text VISIBLE, progress bar GONE and submit VISIBLE.
            this.mboundView15.setVisibility(vmStateViewModelStateLOADINGViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6c000L) != 0) {

            // Example: isValid true and state ERROR give true && !false, so the button is enabled.
            this.mboundView15.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsValidVmStateViewModelStateLOADING);
        }
        // The error text is updated even while hidden, so it is already current when the state
        // turns to ERROR.
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmErrorGetValue);
        }
        // Listeners are attached only on a full rebind, never when vm changes. Each callback reads
        // mVm at the moment it fires, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x40000L) != 0) {

            // The VIN watcher carries both the queryChanged callback and the inverse listener that
            // writes vm.vin.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // Attaches the editor-action callback, source id 2, through the app's TextViewKt
            // adapter.
            eu.valtavik.valtra_app.ui.views.TextViewKt.bindAdapter(this.mboundView1, mCallback2);
            // Each picker gets its selection callback and its inverse listener in one call to the
            // app's setListeners adapter.
            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setListeners(this.mboundView2, mCallback3, mboundView2valueAttrChanged);
            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setListeners(this.mboundView3, mCallback4, mboundView3valueAttrChanged);
            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setListeners(this.mboundView4, mCallback5, mboundView4valueAttrChanged);
            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setListeners(this.mboundView5, mCallback6, mboundView5valueAttrChanged);
            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setListeners(this.mboundView6, mCallback7, mboundView6valueAttrChanged);
            // No inverse listener is given, so the switch's value reaches the view model only
            // through automaticallyRenewChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView12, mCallback8, (androidx.databinding.InverseBindingListener)null);
            // Callback for source id 9.
            this.mboundView15.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    /**
     * Source id 1, the VIN field: every change of its text goes to vm.queryChanged.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // A null vm ignores the edit here; the text itself goes to vm.vin through the inverse
        // listener on the same watcher.
        if (vmJavaLangObjectNull) {


            vm.queryChanged(callbackArg_0);
        }
    }

    /**
     * Source id 2, the VIN field's editor action. The view model searches only on
     * IME_ACTION_SEARCH.
     */
    @Override
    public final void _internalCallbackOnAction(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Receives the raw editor action id from the field.
            vm.onSearch(callbackArg_0);
        }
    }

    /**
     * Handles source ids 3 to 7; callbackArg_2 is the picked name, while the adapter view and item
     * view are not used.
     */
    @Override
    public final void _internalCallbackOnValueSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, java.lang.String callbackArg_2) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Ids 3 to 7 are the brand, series, model, country and service centre pickers.
        // The inverse listener has already written the picked name into the vm.
        switch(sourceId) {
            // An id outside 3 to 7 matches no case and is ignored.
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.brandChanged(callbackArg_2);
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.serieChanged(callbackArg_2);
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.modelChanged(callbackArg_2);
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.countryChanged(callbackArg_2);
                }
                break;
            }
            // The details button follows vm.selectedServiceCenter, not the name passed here.
            case 7: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.serviceCenterChanged(callbackArg_2);
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Only source id 8, the renewal switch, uses this listener type.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Receives the new checked state.
            vm.automaticallyRenewChanged(callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Only source id 9, the submit button, uses this listener type. It can be clicked only
        // when it is visible and enabled: a valid form and a state other than LOADING.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Takes no arguments; the form values reach the view model only through the inverse
            // listeners and the callbacks above.
            vm.submit();
        }
    }
}
