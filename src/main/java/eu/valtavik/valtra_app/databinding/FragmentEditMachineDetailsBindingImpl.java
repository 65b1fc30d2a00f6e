/*
 * Keeps the machine details views in step with two models. executeBindings reads vm.form, the
 * three info lists and vm.state, registers observers on them in slots 0 to 4, and pushes names,
 * adapters, enabled states and progress visibility into the views. Input flows back in three ways:
 * the name field's watcher calls vm.nameChanged, each picker's inverse listener stores the picked
 * id straight into the current Machine, and that picker's selection callback then reports the pick
 * through _internalCallbackOnValueSelected. Dirty bits are set under the object's lock and are
 * taken and cleared at the start of each binding pass.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Brand;
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.data.Model;
import eu.valtavik.valtra_app.data.Series;
import eu.valtavik.valtra_app.generated.callback.OnTextChanged;
import eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener;
import eu.valtavik.valtra_app.misc.Converters;
import eu.valtavik.valtra_app.ui.InfoViewModel;
import eu.valtavik.valtra_app.ui.ViewModel;
import eu.valtavik.valtra_app.ui.screens.machine.info.edit.EditMachineDetailsViewModel;
import eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt;

import java.util.List;

/**
 * Fills the machine details form from vm.form and the info lists. The pickers show names while the
 * form holds ids: the Converters id-to-name methods fill them and their inverses write a picked
 * name back as an id, after which the pick goes to vm.brandChanged, seriesChanged or
 * modelChanged. Series are listed for the form's brand and models for its series. Bits 0x1 to
 * 0x10 are the observed LiveData, 0x20 info, 0x40 vm and 0x80 a full invalidation.
 */
public class FragmentEditMachineDetailsBindingImpl extends FragmentEditMachineDetailsBinding implements OnTextChanged.Listener, OnValueSelectedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is mapped by id, at slot 9; slots 0 to 8 hold the tagged views that the
        // constructor casts.
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView8;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final eu.valtavik.valtra_app.ui.views.OnValueSelectedListener mCallback2;
    @Nullable
    private final eu.valtavik.valtra_app.ui.views.OnValueSelectedListener mCallback3;
    @Nullable
    private final eu.valtavik.valtra_app.ui.views.OnValueSelectedListener mCallback4;
    // Inverse binding listeners
    private InverseBindingListener mboundView4valueAttrChanged = new InverseBindingListener() {
        // Runs when the brand picker's value changes. brandNameToId gets a null list when info or
        // its brand list is missing, and its result is stored as it comes.
        @Override
        public void onChange() {
            // Inverse of Converters.brandIdToName(info.brands, vm.form.brand)
            //         is vm.form.setBrand(Converters.brandNameToId(info.brands, callbackArg_0))
            String callbackArg_0 = AutoCompleteTextViewKt.getValue(mboundView4);
            // localize variables for thread safety
            InfoViewModel info = mInfo;
            EditMachineDetailsViewModel vm = mVm;
            List<Brand> infoBrandsGetValue = null;

            if (info != null && info.getBrands() != null) {
                infoBrandsGetValue = info.getBrands().getValue();
            }
            // With no vm, no form LiveData or no form value, the picked id is not stored here.
            if (vm != null && vm.getForm() != null) {
                Machine vmFormGetValue = vm.getForm().getValue();

                if (vmFormGetValue != null) {
                    // Stored without setValue on vm.form; the selection callback that follows
                    // tells the view model.
                    vmFormGetValue.setBrand(Converters.brandNameToId(infoBrandsGetValue, callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView6valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Converters.seriesIdToName(info.series, vm.form.series)
            //         is vm.form.setSeries(Converters.seriesNameToId(info.series, callbackArg_0))
            String callbackArg_0 = AutoCompleteTextViewKt.getValue(mboundView6);
            // localize variables for thread safety
            InfoViewModel info = mInfo;
            EditMachineDetailsViewModel vm = mVm;
            List<Series> infoSeriesGetValue = null;

            if (info != null && info.getSeries() != null) {
                infoSeriesGetValue = info.getSeries().getValue();
            }
            if (vm != null && vm.getForm() != null) {
                Machine vmFormGetValue = vm.getForm().getValue();

                if (vmFormGetValue != null) {
                    // The name is looked up in the whole info.series list, not only in the brand's
                    // series that the picker offers.
                    vmFormGetValue.setSeries(Converters.seriesNameToId(infoSeriesGetValue, callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView8valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Converters.modelIdToName(info.models, vm.form.model)
            //         is vm.form.setModel(Converters.modelNameToId(info.models, callbackArg_0))
            String callbackArg_0 = AutoCompleteTextViewKt.getValue(mboundView8);
            // localize variables for thread safety
            InfoViewModel info = mInfo;
            EditMachineDetailsViewModel vm = mVm;
            List<Model> infoModelsGetValue = null;

            if (info != null && info.getModels() != null) {
                infoModelsGetValue = info.getModels().getValue();
            }
            if (vm != null && vm.getForm() != null) {
                Machine vmFormGetValue = vm.getForm().getValue();

                if (vmFormGetValue != null) {
                    // The name is looked up in all of info.models, not only in the series' models
                    // that the picker offers.
                    vmFormGetValue.setModel(Converters.modelNameToId(infoModelsGetValue, callbackArg_0));
                }
            }
        }
    };

    public FragmentEditMachineDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 8 for the tagged views and 9 for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditMachineDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed LiveData: 0 vm.form, 1 info.brands, 2 info.series, 3 info.models and
        // 4 vm.state.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding call
        // on it finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 1);
        // All three pickers share one handler type. The id given here is the sourceId that
        // _internalCallbackOnValueSelected switches on.
        mCallback2 = new eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener(this, 2);
        mCallback3 = new eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener(this, 3);
        mCallback4 = new eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener(this, 4);
        // Replaces the all-ones initial mask with 0x80 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((eu.valtavik.valtra_app.ui.InfoViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.machine.info.edit.EditMachineDetailsViewModel) variable);
        }
        else {
            // Ids other than info and vm are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable eu.valtavik.valtra_app.ui.InfoViewModel Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x20 falls in masks 0xef, 0xe3, 0xe5, 0xe9 and 0xa2. New info therefore recomputes
            // every list, selected name and the brand adapter, but not the name field or the
            // progress bar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.machine.info.edit.EditMachineDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 falls in every mask except 0xa2 and the listener-only 0x80 block. A new vm
            // therefore rebinds everything but the brand adapter.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        // The rebind is scheduled rather than run, so setting info and vm together leads to one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Returning
        // true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmForm((MutableLiveData<Machine>) object, fieldId);
            case 1 :
                return onChangeInfoBrands((MutableLiveData<List<Brand>>) object, fieldId);
            case 2 :
                return onChangeInfoSeries((MutableLiveData<List<Series>>) object, fieldId);
            case 3 :
                return onChangeInfoModels((MutableLiveData<List<Model>>) object, fieldId);
            case 4 :
                return onChangeVmState((MutableLiveData<ViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmForm(MutableLiveData<Machine> VmForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls in 0xef, 0xe3, 0xe5, 0xe9 and 0xc1. A form change therefore
                    // updates the selected names, the series and model lists, the name field and
                    // the enabled states, but not the brand list or the progress bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBrands(MutableLiveData<List<Brand>> InfoBrands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 also falls in 0xef, so the form is re-read and its brand id is
                    // resolved against the new list in the 0xe3 block.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSeries(MutableLiveData<List<Series>> InfoSeries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 triggers 0xef and 0xe5: the form is re-read, then the series adapter
                    // and selection are rebuilt.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoModels(MutableLiveData<List<Model>> InfoModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 triggers 0xef and 0xe9: the form is re-read, then the model adapter
                    // and selection are rebuilt.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(MutableLiveData<ViewModel.State> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 is left out of 0xef, so a state change touches only the progress bar.
                    mDirtyFlags |= 0x10L;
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
            // Clearing under the lock keeps any bits set by observers during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        InfoViewModel info = mInfo;
        EditMachineDetailsViewModel vm = mVm;
        // These defaults stay when a block is skipped. Each value is read only under a mask
        // contained in the mask of the block that sets it (for example, 0xa2 lies inside 0xe3 and
        // 0xc1 inside 0xef), so a skipped block's default is never used.
        Machine vmFormGetValue = null;
        List<Brand> infoBrandsGetValue = null;
        List<Series> infoSeriesGetValue = null;
        List<Model> infoModelsGetValue = null;
        String vmFormName = null;
        String vmFormBrand = null;
        String vmFormSeries = null;
        String vmFormModel = null;
        boolean vmFormModelEditable = false;
        List<String> brandNames = null;
        List<String> seriesNames = null;
        List<String> modelNames = null;
        String brandName = null;
        String seriesName = null;
        String modelName = null;
        int progressVisibility = 0;

        // 0xef: everything but the state reads the form.
        if ((dirtyFlags & 0xefL) != 0) {
            MutableLiveData<Machine> vmForm = null;

            if (vm != null) {
                // read vm.form
                vmForm = vm.getForm();
            }
            // Called with null when vm is null, which drops any observer left on an earlier form.
            updateLiveDataRegistration(0, vmForm);

            if (vmForm != null) {
                // read vm.form.getValue()
                vmFormGetValue = vmForm.getValue();
            }
            // Without a form value, all fields stay null and modelEditable stays false, which
            // disables the three pickers below.
            if (vmFormGetValue != null) {
                vmFormName = vmFormGetValue.getName();
                vmFormBrand = vmFormGetValue.getBrand();
                vmFormSeries = vmFormGetValue.getSeries();
                vmFormModel = vmFormGetValue.getModel();
                vmFormModelEditable = vmFormGetValue.getModelEditable();
            }
        }
        // 0xe3: info.brands or vm.form fired, info or vm replaced, or full invalidation.
        if ((dirtyFlags & 0xe3L) != 0) {
            MutableLiveData<List<Brand>> infoBrands = null;

            if (info != null) {
                // read info.brands
                infoBrands = info.getBrands();
            }
            updateLiveDataRegistration(1, infoBrands);

            if (infoBrands != null) {
                // read info.brands.getValue()
                infoBrandsGetValue = infoBrands.getValue();
            }
            // Called with a null list when info, info.brands or its value is missing.
            brandNames = Converters.brandsToNames(infoBrandsGetValue);
            // vmFormBrand is an id; the picker is given the matching name from the same list.
            brandName = Converters.brandIdToName(infoBrandsGetValue, vmFormBrand);
        }
        // 0xe5: info.series or vm.form fired, info or vm replaced, or full invalidation.
        if ((dirtyFlags & 0xe5L) != 0) {
            MutableLiveData<List<Series>> infoSeries = null;

            if (info != null) {
                // read info.series
                infoSeries = info.getSeries();
            }
            updateLiveDataRegistration(2, infoSeries);

            if (infoSeries != null) {
                // read info.series.getValue()
                infoSeriesGetValue = infoSeries.getValue();
            }
            // Only the series of the form's brand are offered.
            seriesNames = Converters.seriesToNames(infoSeriesGetValue, vmFormBrand);
            // The selected series name is looked up in the full list, not in the brand-filtered
            // names.
            seriesName = Converters.seriesIdToName(infoSeriesGetValue, vmFormSeries);
        }
        // 0xe9: info.models or vm.form fired, info or vm replaced, or full invalidation.
        if ((dirtyFlags & 0xe9L) != 0) {
            MutableLiveData<List<Model>> infoModels = null;

            if (info != null) {
                // read info.models
                infoModels = info.getModels();
            }
            updateLiveDataRegistration(3, infoModels);

            if (infoModels != null) {
                // read info.models.getValue()
                infoModelsGetValue = infoModels.getValue();
            }
            // Only the models of the form's series are offered.
            modelNames = Converters.modelsToNames(infoModelsGetValue, vmFormSeries);
            // The selected model name is looked up in the full list, not in the series-filtered
            // names.
            modelName = Converters.modelIdToName(infoModelsGetValue, vmFormModel);
        }
        // 0xd0: vm.state fired, vm replaced or full invalidation.
        if ((dirtyFlags & 0xd0L) != 0) {
            MutableLiveData<ViewModel.State> vmState = null;
            ViewModel.State vmStateGetValue = null;

            if (vm != null) {
                // read vm.state
                vmState = vm.getState();
            }
            updateLiveDataRegistration(4, vmState);

            if (vmState != null) {
                // read vm.state.getValue()
                vmStateGetValue = vmState.getValue();
            }
            // INVISIBLE keeps the bar's space, so the form does not shift when loading starts or
            // ends. A null state counts as not loading.
            progressVisibility = (vmStateGetValue == ViewModel.State.LOADING) ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // Same mask as the block that computed progressVisibility.
            this.mboundView1.setVisibility(progressVisibility);
        }
        // 0xc1: vm.form fired, vm was replaced or a full rebind is due.
        if ((dirtyFlags & 0xc1L) != 0) {
            // Unchanged text is not set again, so typing keeps its cursor.
            TextViewBindingAdapter.setText(this.mboundView2, vmFormName);
            // The pickers follow the form's modelEditable.
            this.mboundView3.setEnabled(vmFormModelEditable);
            this.mboundView5.setEnabled(vmFormModelEditable);
            this.mboundView7.setEnabled(vmFormModelEditable);
        }
        // 0xa2: info.brands fired, info was replaced or a full rebind is due. Unlike series and
        // models, the brand names do not depend on the form, so form changes skip this adapter
        // call.
        if ((dirtyFlags & 0xa2L) != 0) {
            AutoCompleteTextViewKt.bindAdapter(this.mboundView4, brandNames, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xe3L) != 0) {
            // Runs on form changes too, unlike the adapter call above, so a new brand id
            // re-selects its name against the current adapter.
            AutoCompleteTextViewKt.setValue(this.mboundView4, brandName);
        }
        if ((dirtyFlags & 0xe5L) != 0) {
            // Rebuilt whenever the form fires, because a new brand changes which series are
            // offered.
            AutoCompleteTextViewKt.bindAdapter(this.mboundView6, seriesNames, (java.lang.Integer) null, (java.lang.Integer) null);
            AutoCompleteTextViewKt.setValue(this.mboundView6, seriesName);
        }
        if ((dirtyFlags & 0xe9L) != 0) {
            // Likewise rebuilt on form changes, because a new series changes which models are
            // offered.
            AutoCompleteTextViewKt.bindAdapter(this.mboundView8, modelNames, (java.lang.Integer) null, (java.lang.Integer) null);
            AutoCompleteTextViewKt.setValue(this.mboundView8, modelName);
        }
        // Listeners are installed only on full rebinds. They read mInfo and mVm at call time, so
        // replacing either variable needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            // The pickers report a choice only with their inverse listener set, which writes the
            // picked id into the form before the selection callback runs.
            AutoCompleteTextViewKt.setListeners(this.mboundView4, mCallback2, mboundView4valueAttrChanged);
            AutoCompleteTextViewKt.setListeners(this.mboundView6, mCallback3, mboundView6valueAttrChanged);
            AutoCompleteTextViewKt.setListeners(this.mboundView8, mCallback4, mboundView8valueAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        EditMachineDetailsViewModel vm = mVm;

        // Only the name field reports text changes (source id 1).
        if (vm != null) {
            // The text goes through as it is; start, before and count are ignored.
            vm.nameChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnValueSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, java.lang.String callbackArg_2) {
        // localize variables for thread safety
        InfoViewModel info = mInfo;
        EditMachineDetailsViewModel vm = mVm;

        // The picked name is turned back into its id: 2 brand, 3 series, 4 model.
        switch(sourceId) {
            case 2: {
                if (vm != null) {
                    List<Brand> infoBrandsGetValue = null;
                    if (info != null && info.getBrands() != null) {
                        infoBrandsGetValue = info.getBrands().getValue();
                    }
                    // By now the inverse listener has already written this same id into the form,
                    // so vm receives an id that the current form already holds.
                    vm.brandChanged(Converters.brandNameToId(infoBrandsGetValue, callbackArg_2));
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    List<Series> infoSeriesGetValue = null;
                    if (info != null && info.getSeries() != null) {
                        infoSeriesGetValue = info.getSeries().getValue();
                    }
                    // The series name is resolved against all series, the same way the inverse
                    // listener resolves it.
                    vm.seriesChanged(Converters.seriesNameToId(infoSeriesGetValue, callbackArg_2));
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    List<Model> infoModelsGetValue = null;
                    if (info != null && info.getModels() != null) {
                        infoModelsGetValue = info.getModels().getValue();
                    }
                    vm.modelChanged(Converters.modelNameToId(infoModelsGetValue, callbackArg_2));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.form
        0x2L: info.brands
        0x4L: info.series
        0x8L: info.models
        0x10L: vm.state
        0x20L: info
        0x40L: vm
        0x80L: invalidate all
    */
}
