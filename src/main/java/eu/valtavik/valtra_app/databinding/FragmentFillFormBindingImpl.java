/*
 * Connects the account activation form layout to a FillFormViewModel in both directions through
 * the androidx data binding library. User input reaches the model by two routes: inverse binding
 * listeners write each field straight into the ActivationForm held by vm.form, and numbered
 * callbacks call the model's per-field change methods, countryChanged, tosAcceptedChanged,
 * systemOfUnitsChanged and submit. Model changes come back through five LiveData fields observed
 * under local ids 0 to 4. Each change sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears the flags and pushes only the affected values into the
 * views. A model must be supplied through setVm or setVariable before any input can reach it;
 * until then every handler checks for a null model and does nothing.
 */
package eu.valtavik.valtra_app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.generated.callback.OnCheckedChangeListener;
import eu.valtavik.valtra_app.generated.callback.OnClickListener;
import eu.valtavik.valtra_app.generated.callback.OnTextChanged;
import eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener;
import eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt;
import eu.valtavik.valtra_app.ui.views.OnLinkClickedListener;
import eu.valtavik.valtra_app.ui.views.TextInputLayoutKt;
import eu.valtavik.valtra_app.ui.views.TextViewKt;

/**
 * Implements the four callback listener interfaces so that each callback object built in the
 * constructor routes back here with its source id; that id selects the model method, so the same
 * text-changed entry point serves seven different fields.
 */
public class FragmentFillFormBindingImpl extends FragmentFillFormBinding implements OnTextChanged.Listener, OnClickListener.Listener, OnCheckedChangeListener.Listener, OnValueSelectedListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression, mapped to their slot in the bindings
     * array; only the scroll view is listed, at slot 24, which the constructor hands to the
     * superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Email field, slot 1; it only receives text from vm.form.email and has no watcher or inverse
     * listener attached, so edits made in it never reach the model through this binding.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Layout wrappers such as this one show error text taken from vm.errors by key; slot 10 shows
     * the "postalCode" error for the field in slot 11.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    /**
     * Shows the "city" error for the city field in slot 13.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    /**
     * Shows the "country" error for the country picker in slot 15.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView14;
    /**
     * Country picker; its value is read and written through AutoCompleteTextViewKt rather than as
     * plain text, and its choices come from vm.countries.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView15;
    /**
     * Shows the "password" error for the password field in slot 17.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView16;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView17;
    /**
     * International units button; a click sends SYSTEM_OF_UNITS_INTERNATIONAL through source id 9,
     * and its checked state is derived from vm.form.systemOfUnits.
     */
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView18;
    /**
     * US units button; a click sends SYSTEM_OF_UNITS_US through source id 10.
     */
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView19;
    /**
     * Shows the "firstName" error for the first name field in slot 3.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    /**
     * Terms checkbox bound both ways to vm.form.tosAccepted and also reporting each change to
     * tosAcceptedChanged through source id 11.
     */
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView20;
    /**
     * Progress bar, visible only while vm.state holds LOADING and gone otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView22;
    /**
     * Submit button, visible whenever the state is not LOADING, enabled only when vm.isValid is
     * true and the state is not LOADING; a click calls submit through source id 12.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView23;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Shows the "lastName" error for the last name field in slot 5.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    /**
     * Shows the "phoneNumber" error for the phone field in slot 7.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * Shows the "streetAddress" error for the street field in slot 9.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the postal code field and stores the text on the current
        // ActivationForm object in place; because vm.form is not set again, this write by itself
        // sets no dirty bit and does not push text back into the field.
        @Override
        public void onChange() {
            // Inverse of vm.form.postalCode
            //         is vm.form.setPostalCode(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.form
            androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ActivationForm> vmForm = null;
            // vm.form != null
            boolean vmFormJavaLangObjectNull = false;
            // vm.form.getValue()
            eu.valtavik.valtra_app.data.ActivationForm vmFormGetValue = null;
            // vm.form.getValue() != null
            boolean vmFormGetValueJavaLangObjectNull = false;



            // Each link of vm.form.getValue() is checked in turn, so a missing model, LiveData or
            // form value silently drops the typed text instead of throwing.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmForm = vm.getForm();

                vmFormJavaLangObjectNull = (vmForm) != (null);
                if (vmFormJavaLangObjectNull) {


                    vmFormGetValue = vmForm.getValue();

                    vmFormGetValueJavaLangObjectNull = (vmFormGetValue) != (null);
                    if (vmFormGetValueJavaLangObjectNull) {


                        vmFormGetValue.setPostalCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same in-place write as the postal code listener, for the city field in slot 13; a null
     * anywhere in the chain drops the text.
     */
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.form.city
            //         is vm.form.setCity(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.form
            androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ActivationForm> vmForm = null;
            // vm.form != null
            boolean vmFormJavaLangObjectNull = false;
            // vm.form.getValue()
            eu.valtavik.valtra_app.data.ActivationForm vmFormGetValue = null;
            // vm.form.getValue() != null
            boolean vmFormGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmForm = vm.getForm();

                vmFormJavaLangObjectNull = (vmForm) != (null);
                if (vmFormJavaLangObjectNull) {


                    vmFormGetValue = vmForm.getValue();

                    vmFormGetValueJavaLangObjectNull = (vmFormGetValue) != (null);
                    if (vmFormGetValueJavaLangObjectNull) {


                        vmFormGetValue.setCity(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reads the picker's value through AutoCompleteTextViewKt.getValue rather than the raw text
     * and stores it as the form's country; this fires on value changes, while a choice from the
     * list also reaches countryChanged through source id 7.
     */
    private androidx.databinding.InverseBindingListener mboundView15valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.form.country
            //         is vm.form.setCountry(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = AutoCompleteTextViewKt.getValue(mboundView15);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.form
            androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ActivationForm> vmForm = null;
            // vm.form != null
            boolean vmFormJavaLangObjectNull = false;
            // vm.form.getValue()
            eu.valtavik.valtra_app.data.ActivationForm vmFormGetValue = null;
            // vm.form.getValue() != null
            boolean vmFormGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmForm = vm.getForm();

                vmFormJavaLangObjectNull = (vmForm) != (null);
                if (vmFormJavaLangObjectNull) {


                    vmFormGetValue = vmForm.getValue();

                    vmFormGetValueJavaLangObjectNull = (vmFormGetValue) != (null);
                    if (vmFormGetValueJavaLangObjectNull) {


                        vmFormGetValue.setCountry(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the password field's text into the form object in place, with the same null checks
     * along vm, vm.form and its value.
     */
    private androidx.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.form.password
            //         is vm.form.setPassword(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.form
            androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ActivationForm> vmForm = null;
            // vm.form != null
            boolean vmFormJavaLangObjectNull = false;
            // vm.form.getValue()
            eu.valtavik.valtra_app.data.ActivationForm vmFormGetValue = null;
            // vm.form.getValue() != null
            boolean vmFormGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmForm = vm.getForm();

                vmFormJavaLangObjectNull = (vmForm) != (null);
                if (vmFormJavaLangObjectNull) {


                    vmFormGetValue = vmForm.getValue();

                    vmFormGetValueJavaLangObjectNull = (vmFormGetValue) != (null);
                    if (vmFormGetValueJavaLangObjectNull) {


                        vmFormGetValue.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Fires when the terms checkbox changes and stores the plain boolean from isChecked, so no
     * cast or unboxing is involved; the same change also reaches tosAcceptedChanged through source
     * id 11.
     */
    private androidx.databinding.InverseBindingListener mboundView20androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.form.tosAccepted
            //         is vm.form.setTosAccepted(((boolean) callbackArg_0))
            boolean callbackArg_0 = mboundView20.isChecked();
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.form
            androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ActivationForm> vmForm = null;
            // vm.form != null
            boolean vmFormJavaLangObjectNull = false;
            // vm.form.getValue()
            eu.valtavik.valtra_app.data.ActivationForm vmFormGetValue = null;
            // vm.form.getValue() != null
            boolean vmFormGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmForm = vm.getForm();

                vmFormJavaLangObjectNull = (vmForm) != (null);
                if (vmFormJavaLangObjectNull) {


                    vmFormGetValue = vmForm.getValue();

                    vmFormGetValueJavaLangObjectNull = (vmFormGetValue) != (null);
                    if (vmFormGetValueJavaLangObjectNull) {



                        vmFormGetValue.setTosAccepted(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the first name text into the form object; the field also reports each change to
     * firstNameChanged through source id 1.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.form.firstName
            //         is vm.form.setFirstName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.form
            androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ActivationForm> vmForm = null;
            // vm.form != null
            boolean vmFormJavaLangObjectNull = false;
            // vm.form.getValue()
            eu.valtavik.valtra_app.data.ActivationForm vmFormGetValue = null;
            // vm.form.getValue() != null
            boolean vmFormGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmForm = vm.getForm();

                vmFormJavaLangObjectNull = (vmForm) != (null);
                if (vmFormJavaLangObjectNull) {


                    vmFormGetValue = vmForm.getValue();

                    vmFormGetValueJavaLangObjectNull = (vmFormGetValue) != (null);
                    if (vmFormGetValueJavaLangObjectNull) {


                        vmFormGetValue.setFirstName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the last name text into the form object; the matching model callback is source id 2.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.form.lastName
            //         is vm.form.setLastName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.form
            androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ActivationForm> vmForm = null;
            // vm.form != null
            boolean vmFormJavaLangObjectNull = false;
            // vm.form.getValue()
            eu.valtavik.valtra_app.data.ActivationForm vmFormGetValue = null;
            // vm.form.getValue() != null
            boolean vmFormGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmForm = vm.getForm();

                vmFormJavaLangObjectNull = (vmForm) != (null);
                if (vmFormJavaLangObjectNull) {


                    vmFormGetValue = vmForm.getValue();

                    vmFormGetValueJavaLangObjectNull = (vmFormGetValue) != (null);
                    if (vmFormGetValueJavaLangObjectNull) {


                        vmFormGetValue.setLastName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the phone number text into the form object; the matching model callback is source id
     * 3.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.form.phoneNumber
            //         is vm.form.setPhoneNumber(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.form
            androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ActivationForm> vmForm = null;
            // vm.form != null
            boolean vmFormJavaLangObjectNull = false;
            // vm.form.getValue()
            eu.valtavik.valtra_app.data.ActivationForm vmFormGetValue = null;
            // vm.form.getValue() != null
            boolean vmFormGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmForm = vm.getForm();

                vmFormJavaLangObjectNull = (vmForm) != (null);
                if (vmFormJavaLangObjectNull) {


                    vmFormGetValue = vmForm.getValue();

                    vmFormGetValueJavaLangObjectNull = (vmFormGetValue) != (null);
                    if (vmFormGetValueJavaLangObjectNull) {


                        vmFormGetValue.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the street address text into the form object; the matching model callback is source
     * id 4.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.form.streetAddress
            //         is vm.form.setStreetAddress(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.form
            androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ActivationForm> vmForm = null;
            // vm.form != null
            boolean vmFormJavaLangObjectNull = false;
            // vm.form.getValue()
            eu.valtavik.valtra_app.data.ActivationForm vmFormGetValue = null;
            // vm.form.getValue() != null
            boolean vmFormGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmForm = vm.getForm();

                vmFormJavaLangObjectNull = (vmForm) != (null);
                if (vmFormJavaLangObjectNull) {


                    vmFormGetValue = vmForm.getValue();

                    vmFormGetValueJavaLangObjectNull = (vmFormGetValue) != (null);
                    if (vmFormGetValueJavaLangObjectNull) {


                        vmFormGetValue.setStreetAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback15;
    /**
     * Click callback with source id 12 (submit); each callback field's id is its name's number
     * minus 11, so mCallback23 carries 23 - 11 = 12.
     */
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Text callback with source id 8, routed to passwordChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback19;
    /**
     * Text callback with source id 5, routed to postalCodeChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback16;
    /**
     * Text callback with source id 1, routed to firstNameChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback12;
    /**
     * Text callback with source id 6, routed to cityChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback17;
    /**
     * Text callback with source id 2, routed to lastNameChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback13;
    /**
     * Click callback with source id 10, sending the US units constant.
     */
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Click callback with source id 9, sending the international units constant.
     */
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Text callback with source id 3, routed to phoneNumberChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback14;
    /**
     * Checked-change callback with source id 11, routed to tosAcceptedChanged.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback22;
    /**
     * Value-selected callback with source id 7, routed to countryChanged with the chosen string.
     */
    private final eu.valtavik.valtra_app.ui.views.OnValueSelectedListener mCallback18;
    // Dirty Flag
    // 0x1 vm.form, 0x2 vm.state, 0x4 vm.countries, 0x8 vm.errors, 0x10 vm.isValid, 0x20 vm, 0x40 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Looks up all 25 views of the inflated root, slot 24 through sViewsWithIds and the rest
     * through their layout tags, and passes the filled array to the private constructor.
     */
    public FragmentFillFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view from its fixed slot in the array; slots 21 and 24 go to the superclass as
     * eula and the scroll view, and the count 5 matches the local observable ids 0 to 4 that
     * executeBindings registers.
     */
    private FragmentFillFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.ScrollView) bindings[24]
            );
        // Once a view has been captured, its tag is reset to null; mapBindings has already used
        // those tags to fill the array.
        this.eula.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.button.MaterialButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 4);
        // Each callback object holds this binding and a source id from 1 to 12; the id picks the
        // case in the _internalCallback methods, so ids must stay unique across all four callback
        // kinds.
        mCallback23 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 12);
        mCallback19 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 8);
        mCallback16 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 5);
        mCallback12 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 1);
        mCallback17 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 6);
        mCallback13 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 2);
        mCallback21 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 10);
        mCallback20 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 9);
        mCallback14 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 3);
        mCallback22 = new eu.valtavik.valtra_app.generated.callback.OnCheckedChangeListener(this, 11);
        mCallback18 = new eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener(this, 7);
        // Requests the first binding pass; it is that pass, running with the full-rebind bit, that
        // attaches the listeners and reads every model value.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with the full-rebind bit 0x40 instead of adding to them; every
     * section mask in executeBindings contains 0x40, so nothing pending is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, including the bits set by LiveData changes and setVm, counts as a pending
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm; any other id returns false so the caller can tell that the variable is
     * not used by this layout, and a model of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x20, which every section mask of executeBindings
     * contains, so the next pass re-reads all five LiveData fields from the new model and moves
     * each observer onto them; a null model empties the views and turns every handler into a
     * no-op.
     */
    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Dispatches a change from an observed LiveData by the local id given to
     * updateLiveDataRegistration, 0 for form through 4 for isValid; a true result tells the
     * library to schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmForm((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ActivationForm>) object, fieldId);
            case 1 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
            case 2 :
                return onChangeVmCountries((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeVmErrors((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeVmIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object field id BR._all counts. Worked example: a lone 0x1 gives 0x1 & 0x61 =
     * 0x1, so the form section and the view pushes run, while 0x1 & 0x62 = 0 skips the state
     * section.
     */
    private boolean onChangeVmForm(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ActivationForm> VmForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches both mask 0x62 (progress bar and submit visibility) and mask 0x72 (submit
     * enabled), since the enabled state depends on the loading state too.
     */
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x64, so a new country list resets the picker's adapter without
     * touching any other view.
     */
    private boolean onChangeVmCountries(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmCountries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x68, which re-reads the error map and resets all eight error
     * layouts together.
     */
    private boolean onChangeVmErrors(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.String>> VmErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches mask 0x72, so a validity change re-reads isValid and recomputes whether
     * submit is enabled.
     */
    private boolean onChangeVmIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change arriving during the pass sets fresh
     * bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, so a missing link in any chain below gives the
        // views empty or default values rather than an exception.
        int vmStateEqualLoadingViewVISIBLEViewGONE = 0;
        int vmStateNotLoadingViewVISIBLEViewGONE = 0;
        java.lang.String vmFormSystemOfUnits = null;
        java.lang.String vmErrorsPassword = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        boolean isValid = false;
        java.lang.String vmErrorsFirstName = null;
        boolean vmStateNotLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsValid = null;
        java.lang.String vmErrorsLastName = null;
        boolean vmFormTosAccepted = false;
        boolean vmFormSystemOfUnitsSI = false;
        eu.valtavik.valtra_app.data.ActivationForm vmFormGetValue = null;
        java.lang.String vmFormStreetAddress = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ActivationForm> vmForm = null;
        java.lang.String vmFormCountry = null;
        boolean vmFormSystemOfUnitsUS = false;
        java.lang.String vmFormLastName = null;
        java.lang.String vmFormPostalCode = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        java.lang.String vmFormCity = null;
        boolean vmStateEqualLoading = false;
        java.lang.String vmErrorsPostalCode = null;
        java.lang.String vmErrorsCity = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmCountries = null;
        java.lang.String vmErrorsStreetAddress = null;
        java.lang.String vmFormPassword = null;
        java.lang.String vmFormEmail = null;
        androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.String>> vmErrors = null;
        java.lang.String vmFormFirstName = null;
        java.lang.String vmFormPhoneNumber = null;
        java.lang.String vmErrorsCountry = null;
        java.lang.String vmErrorsPhoneNumber = null;
        java.util.List<java.lang.String> vmCountriesGetValue = null;
        java.util.Map<java.lang.String, java.lang.String> vmErrorsGetValue = null;
        java.lang.Boolean vmIsValidGetValue = null;
        eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;

        // 0x7f covers bits 0x1 to 0x40, so the model reads run only if some observed value, the
        // model or a full rebind is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The form section runs for 0x1, 0x20 or 0x40; updateLiveDataRegistration replaces the
            // observer held under id 0, and when the model is null, vmForm stays null and the
            // observer is dropped.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (vm != null) {
                            // read vm.form
                            vmForm = vm.getForm();
                        }
                        updateLiveDataRegistration(0, vmForm);


                if (vmForm != null) {
                    // read vm.form.getValue()
                    vmFormGetValue = vmForm.getValue();
                }


                // With no form value, every string stays null and tosAccepted stays false, so the
                // views are cleared rather than keeping stale input.
                if (vmFormGetValue != null) {
                    // read vm.form.tosAccepted
                    vmFormTosAccepted = vmFormGetValue.getTosAccepted();
                    // read vm.form.phoneNumber
                    vmFormPhoneNumber = vmFormGetValue.getPhoneNumber();
                    // read vm.form.postalCode
                    vmFormPostalCode = vmFormGetValue.getPostalCode();
                    // read vm.form.password
                    vmFormPassword = vmFormGetValue.getPassword();
                    // read vm.form.city
                    vmFormCity = vmFormGetValue.getCity();
                    // read vm.form.firstName
                    vmFormFirstName = vmFormGetValue.getFirstName();
                    // read vm.form.systemOfUnits
                    vmFormSystemOfUnits = vmFormGetValue.getSystemOfUnits();
                    // read vm.form.email
                    vmFormEmail = vmFormGetValue.getEmail();
                    // read vm.form.country
                    vmFormCountry = vmFormGetValue.getCountry();
                    // read vm.form.lastName
                    vmFormLastName = vmFormGetValue.getLastName();
                    // read vm.form.streetAddress
                    vmFormStreetAddress = vmFormGetValue.getStreetAddress();
                }

                // This compares the text with the same constants sent by the SI and US click callbacks.
                // A systemOfUnits of null or any other value leaves both radio buttons unchecked.
                vmFormSystemOfUnitsSI = eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel.SYSTEM_OF_UNITS_INTERNATIONAL.equals(vmFormSystemOfUnits);
                vmFormSystemOfUnitsUS = eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel.SYSTEM_OF_UNITS_US.equals(vmFormSystemOfUnits);
            }
            // The state section runs for 0x2, 0x20 or 0x40 and re-registers the state LiveData
            // under id 1.
            if ((dirtyFlags & 0x62L) != 0) {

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


                // read vm.state.getValue() != LOADING
                vmStateNotLoading = !vmStateEqualLoading;
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmStateNotLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // progress bar is shown while loading, the submit button otherwise
                vmStateEqualLoadingViewVISIBLEViewGONE = ((vmStateEqualLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                vmStateNotLoadingViewVISIBLEViewGONE = ((vmStateNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The countries section runs for 0x4, 0x20 or 0x40; a null list value is passed on to
            // the picker adapter as it is.
            if ((dirtyFlags & 0x64L) != 0) {

                        if (vm != null) {
                            // read vm.countries
                            vmCountries = vm.getCountries();
                        }
                        updateLiveDataRegistration(2, vmCountries);


                if (vmCountries != null) {
                    // read vm.countries.getValue()
                    vmCountriesGetValue = vmCountries.getValue();
                }
            }
            // The errors section runs for 0x8, 0x20 or 0x40; a key absent from the map yields null
            // for that field's error text.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (vm != null) {
                            // read vm.errors
                            vmErrors = vm.getErrors();
                        }
                        updateLiveDataRegistration(3, vmErrors);


                if (vmErrors != null) {
                    // read vm.errors.getValue()
                    vmErrorsGetValue = vmErrors.getValue();
                }


                if (vmErrorsGetValue != null) {
                    // read errors["streetAddress"]
                    vmErrorsStreetAddress = vmErrorsGetValue.get("streetAddress");
                    // read errors["postalCode"]
                    vmErrorsPostalCode = vmErrorsGetValue.get("postalCode");
                    // read errors["lastName"]
                    vmErrorsLastName = vmErrorsGetValue.get("lastName");
                    // read errors["phoneNumber"]
                    vmErrorsPhoneNumber = vmErrorsGetValue.get("phoneNumber");
                    // read errors["city"]
                    vmErrorsCity = vmErrorsGetValue.get("city");
                    // read errors["firstName"]
                    vmErrorsFirstName = vmErrorsGetValue.get("firstName");
                    // read errors["password"]
                    vmErrorsPassword = vmErrorsGetValue.get("password");
                    // read errors["country"]
                    vmErrorsCountry = vmErrorsGetValue.get("country");
                }
            }
            // The validity section runs for 0x10, 0x20 or 0x40 and re-registers isValid under id
            // 4.
            if ((dirtyFlags & 0x72L) != 0) {

                        if (vm != null) {
                            // read vm.isValid
                            vmIsValid = vm.isValid();
                        }
                        updateLiveDataRegistration(4, vmIsValid);


                if (vmIsValid != null) {
                    // read vm.isValid.getValue()
                    vmIsValidGetValue = vmIsValid.getValue();
                }


                // read safeUnbox(vm.isValid.getValue())
                isValid = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidGetValue);
                // Bit 0x1000 marks a valid form and 0x800 an invalid one; only the valid case
                // needs the extra state read below.
                if((dirtyFlags & 0x72L) != 0) {
                    if(isValid) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        // the enabled state of the submit button also needs vm.state when the form is valid
        if ((dirtyFlags & 0x1000L) != 0) {

                // Needed because the state section may have been skipped. Worked example: a change
                // only to isValid gives flags 0x10; 0x10 & 0x62 = 0, so vmState would still be
                // null here without this read.
                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }
                    // Uses the same id 1 as the state section, so the observer stays single even
                    // when both reads run in one pass.
                    updateLiveDataRegistration(1, vmState);


            if (vmState != null) {
                    // read vm.state.getValue()
                    vmStateGetValue = vmState.getValue();
                }


                    // read vm.state.getValue() == LOADING
                    vmStateEqualLoading = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING);


                    // read vm.state.getValue() != LOADING
                    vmStateNotLoading = !vmStateEqualLoading;
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmStateNotLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        // submitEnabled starts false. Worked example: isValid true with state LOADING gives
        // vmStateNotLoading false, so submit stays disabled; isValid false leaves it false
        // whatever the state.
        boolean submitEnabled;
        submitEnabled = false;
        if ((dirtyFlags & 0x72L) != 0) {
            if(isValid) {

                    submitEnabled = vmStateNotLoading;
            }
        }

        // Listeners are attached only on a full rebind, not on each model change; setVm sets just
        // 0x20, which is enough because the handlers read mVm whenever they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            // Binds the EULA text with a null link listener and the navigation action id
            // R.id.action_fillFormFragment_to_eulaFragment.
            TextViewKt.bindAdapter(this.eula, (OnLinkClickedListener) null, R.id.action_fillFormFragment_to_eulaFragment);
            // Each editable text field gets both its model callback and its inverse listener
            // through one watcher, so every keystroke calls the xxxChanged method and also writes
            // the form object.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback16, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback17, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            // The picker reports a chosen item through callback id 7 and value changes through its
            // inverse listener.
            AutoCompleteTextViewKt.setListeners(this.mboundView15, mCallback18, mboundView15valueAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback19, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            // The radio buttons listen for clicks, not checked changes, so the setChecked calls
            // made from model values below never call systemOfUnitsChanged.
            this.mboundView18.setOnClickListener(mCallback20);
            this.mboundView19.setOnClickListener(mCallback21);
            // The checkbox listener fires on any checked change, so a model value that differs
            // from the box, once set below, also calls tosAcceptedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView20, mCallback22, mboundView20androidCheckedAttrChanged);
            this.mboundView23.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback12, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback13, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback14, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback15, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setText leaves a view untouched when its text already matches, so text that came
            // from the field itself is not written back; a different value does fire that field's
            // watcher and its model calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmFormEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmFormPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmFormCity);
            AutoCompleteTextViewKt.setValue(this.mboundView15, vmFormCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmFormPassword);
            // The constants compared here must stay the ones sent by click
            // callbacks 9 and 10. Otherwise, a click would store a value that neither radio button
            // then shows as checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView18, vmFormSystemOfUnitsSI);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, vmFormSystemOfUnitsUS);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, vmFormTosAccepted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmFormFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmFormLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmFormPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmFormStreetAddress);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Each layout gets the error string for its key, or null when the map has no entry for
            // it.
            TextInputLayoutKt.bindAdapter(this.mboundView10, vmErrorsPostalCode);
            TextInputLayoutKt.bindAdapter(this.mboundView12, vmErrorsCity);
            TextInputLayoutKt.bindAdapter(this.mboundView14, vmErrorsCountry);
            TextInputLayoutKt.bindAdapter(this.mboundView16, vmErrorsPassword);
            TextInputLayoutKt.bindAdapter(this.mboundView2, vmErrorsFirstName);
            TextInputLayoutKt.bindAdapter(this.mboundView4, vmErrorsLastName);
            TextInputLayoutKt.bindAdapter(this.mboundView6, vmErrorsPhoneNumber);
            TextInputLayoutKt.bindAdapter(this.mboundView8, vmErrorsStreetAddress);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Hands the country list to the picker with both Integer arguments null.
            AutoCompleteTextViewKt.bindAdapter(this.mboundView15, vmCountriesGetValue, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The two visibilities are opposites, so exactly one of the progress bar and the
            // submit button is shown.
            this.mboundView22.setVisibility(vmStateEqualLoadingViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(vmStateNotLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            this.mboundView23.setEnabled(submitEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Ids 1 to 6 and 8 select the field change methods; id 7 never arrives here because the
        // country picker reports through the value-selected method, and an unknown id does
        // nothing. Only the new text is forwarded; the start, before and count arguments are
        // dropped.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.firstNameChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.lastNameChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.phoneNumberChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.streetAddressChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.postalCodeChanged(callbackArg_0);
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.cityChanged(callbackArg_0);
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.passwordChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Handles the two unit buttons and submit; a click while no model is set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;



        // Ids 9 and 10 must send the same constants that executeBindings compares for the radio
        // buttons' checked state.
        switch(sourceId) {
            case 9: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.systemOfUnitsChanged(eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel.SYSTEM_OF_UNITS_INTERNATIONAL);
                }
                break;
            }
            case 10: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.systemOfUnitsChanged(eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel.SYSTEM_OF_UNITS_US);
                }
                break;
            }
            // Submit is called only when the button is clickable at all, which executeBindings
            // ties to a valid form that is not loading.
            case 12: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.submit();
                }
                break;
            }
        }
    }
    /**
     * Only the terms checkbox uses this path, so sourceId is not checked; just the new checked
     * state is passed on.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.tosAcceptedChanged(callbackArg_1);
        }
    }
    /**
     * Only the country picker uses this path, so sourceId is not checked; the selected string is
     * forwarded, and the adapter view and row view are not used.
     */
    @Override
    public final void _internalCallbackOnValueSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, java.lang.String callbackArg_2) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.countryChanged(callbackArg_2);
        }
    }
}
