/*
 * Keeps the machine info page in step with four view models by observing nine LiveData and
 * recomputing only what their changes touch. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags, re-registers
 * and reads each LiveData whose mask is hit, and derives texts and visibilities. It writes these
 * to the views and to the included owner, service and subscription bindings, then runs those.
 * Clicks on the cancel button return through _internalCallbackOnClick. The flags are guarded by
 * synchronizing on the binding, while reading and applying happen outside the lock.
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
import eu.valtavik.valtra_app.data.Brand;
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.data.Model;
import eu.valtavik.valtra_app.data.Series;
import eu.valtavik.valtra_app.data.Subscription;
import eu.valtavik.valtra_app.data.User;
import eu.valtavik.valtra_app.misc.Converters;
import eu.valtavik.valtra_app.services.ActionManager;
import eu.valtavik.valtra_app.ui.ActionsViewModel;
import eu.valtavik.valtra_app.ui.InfoViewModel;
import eu.valtavik.valtra_app.ui.ViewModel;
import eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel;
import eu.valtavik.valtra_app.ui.screens.machine.info.MachineInfoViewModel;
import eu.valtavik.valtra_app.ui.views.ButtonKt;

import java.util.List;

/**
 * Fills the machine info page. vm.item gives the details, with brand, series and model names from
 * the lists in models, and feeds the owner and service sections; vm.subscription feeds the
 * subscription section, the renew button and, while it is ACTIVE, the cancel button. Each banner
 * shows while its action in actions.items is not yet executed. The edit button shows for the
 * machine's owner, profile.user, and the owner section for anyone else. Bits 0x1 to 0x100 are the
 * observed LiveData, 0x200 to 0x1000 the variables and 0x2000 a full invalidation.
 */
public class FragmentMachineInfoBindingImpl extends FragmentMachineInfoBinding implements eu.valtavik.valtra_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 to 13 and 17 are the root and the tagged views, 14 to 16 the layouts included
        // under view 1, in this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"owner_details", "service_information", "subscription"},
            new int[] {14, 15, 16},
            new int[] {R.layout.owner_details, R.layout.service_information, R.layout.subscription});
        // Null: the layout has no views to collect beyond the tagged and included ones.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundViewN is the view in binding slot N. 0 is the scroll root and 1 the inner layout.
     * 2 is the progress bar and 3 the error text. 6 to 11 are the name, brand, series, model,
     * model year and VIN texts. 12 is the edit button, 13 the renew button and 17 the cancel
     * button.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView12;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView13;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView17;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMachineInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 18 slots, the same count sIncludes was built
        // with, and the private constructor picks views out of that array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMachineInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed LiveData, local field ids 0 to 8 as dispatched in onFieldChange.
        super(bindingComponent, root, 9
            , (eu.valtavik.valtra_app.ui.views.Banner) bindings[4]
            , (eu.valtavik.valtra_app.databinding.OwnerDetailsBinding) bindings[14]
            , (eu.valtavik.valtra_app.ui.views.Banner) bindings[5]
            , (eu.valtavik.valtra_app.databinding.ServiceInformationBinding) bindings[15]
            , (eu.valtavik.valtra_app.databinding.SubscriptionBinding) bindings[16]
            );
        // Slots 4 and 5 went to the banners and 14 to 16 to the included bindings through super;
        // the remaining views are stored here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each tag that marked a view for mapBindings is cleared once the view has been stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.nextServiceBanner.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.ownerDetails);
        this.renewalBanner.setTag(null);
        setContainedBinding(this.serviceInformation);
        setContainedBinding(this.subscription);
        // Tags the root with this binding, so the binding can be fetched again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set. invalidateAll narrows it to 0x2000, which every
        // mask in executeBindings contains, so the first pass still computes and applies every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask in executeBindings.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own flags and must be invalidated separately.
        ownerDetails.invalidateAll();
        serviceInformation.invalidateAll();
        subscription.invalidateAll();
        // Schedules executeBindings rather than running it, so several changes in a row fold into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock the setters use; the included bindings are
            // asked after it is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ownerDetails.hasPendingBindings()) {
            return true;
        }
        if (serviceInformation.hasPendingBindings()) {
            return true;
        }
        if (subscription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 15 (models) holds an InfoViewModel here, unlike the machine layouts where it is a
        // list of models.
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.machine.info.MachineInfoViewModel) variable);
        }
        else if (BR.models == variableId) {
            setModels((eu.valtavik.valtra_app.ui.InfoViewModel) variable);
        }
        else if (BR.profile == variableId) {
            setProfile((eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel) variable);
        }
        else if (BR.actions == variableId) {
            setActions((eu.valtavik.valtra_app.ui.ActionsViewModel) variable);
        }
        else {
            // Ids that this layout does not declare return false, so the caller can tell the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.machine.info.MachineInfoViewModel Vm) {
        // Every mask that reads vm contains 0x200, so a new vm re-registers all four of its
        // LiveData and recomputes their views on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of the @Bindable vm property are told first, then requestRebind schedules the
        // pass that consumes 0x200.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setModels(@Nullable eu.valtavik.valtra_app.ui.InfoViewModel Models) {
        // 0x400 sits only in 0x3ff4 and the three name masks. A new models rereads the machine and
        // the three lists and leaves state, error and subscription alone.
        this.mModels = Models;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel Profile) {
        // 0x800 reaches only 0x3ff4 and 0x2b04, so the machine is reread and only the edit button
        // and owner section are recomputed.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Override
    public void setActions(@Nullable eu.valtavik.valtra_app.ui.ActionsViewModel Actions) {
        // 0x1000 is in 0x3ff4, 0x3218, 0x321c and 0x3214, so both banners are recomputed against
        // the new action list.
        this.mActions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registered in executeBindings are observed through this owner. Each
        // included binding keeps its own registrations and needs the same owner to react to
        // changes.
        super.setLifecycleOwner(lifecycleOwner);
        ownerDetails.setLifecycleOwner(lifecycleOwner);
        serviceInformation.setLifecycleOwner(lifecycleOwner);
        subscription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                // Each cast matches the LiveData type registered in that slot by executeBindings.
                return onChangeVmState((MutableLiveData<ViewModel.State>) object, fieldId);
            case 1 :
                return onChangeVmError((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmItem((MutableLiveData<Machine>) object, fieldId);
            case 3 :
                return onChangeVmSubscription((MutableLiveData<Subscription>) object, fieldId);
            case 4 :
                return onChangeActionsItems((MutableLiveData<List<ActionManager.Action>>) object, fieldId);
            case 5 :
                return onChangeModelsBrands((MutableLiveData<List<Brand>>) object, fieldId);
            case 6 :
                return onChangeModelsSeries((MutableLiveData<List<Series>>) object, fieldId);
            case 7 :
                return onChangeModelsModels((MutableLiveData<List<Model>>) object, fieldId);
            case 8 :
                return onChangeProfileUser((MutableLiveData<User>) object, fieldId);
        }
        // Slots outside 0 to 8 are not observed here and cause no rebind.
        return false;
    }
    private boolean onChangeVmState(MutableLiveData<ViewModel.State> VmState, int fieldId) {
        // LiveData changes arrive with field id BR._all, so any new value sets the slot's bit.
        // Returning true makes the base class schedule a rebind. All nine handlers below follow
        // this pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    private boolean onChangeVmItem(MutableLiveData<Machine> VmItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubscription(MutableLiveData<Subscription> VmSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsItems(MutableLiveData<List<ActionManager.Action>> ActionsItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelsBrands(MutableLiveData<List<Brand>> ModelsBrands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelsSeries(MutableLiveData<List<Series>> ModelsSeries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelsModels(MutableLiveData<List<Model>> ModelsModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileUser(MutableLiveData<User> ProfileUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared in one locked step. A change that lands during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied once, so a setter running mid-pass cannot mix an old and a new view
        // model in one pass.
        MachineInfoViewModel vm = mVm;
        InfoViewModel models = mModels;
        ProfileViewModel profile = mProfile;
        ActionsViewModel actions = mActions;
        ViewModel.State vmStateGetValue = null;
        String vmErrorGetValue = null;
        Machine vmItemGetValue = null;
        Subscription vmSubscriptionGetValue = null;
        List<ActionManager.Action> actionsItemsGetValue = null;
        User profileUserGetValue = null;
        // Ids default to 0, texts to null and visibilities to 0, which equals View.VISIBLE.
        long vmItemId = 0;
        int vmItemOwnerId = 0;
        int vmSubscriptionId = 0;
        int profileUserId = 0;
        String vmItemName = null;
        String vmItemVin = null;
        String vmItemModelYear = null;
        String brandName = null;
        String seriesName = null;
        String modelName = null;
        boolean isOwner = false;
        int progressVisibility = 0;
        int errorVisibility = 0;
        int nextServiceBannerVisibility = 0;
        int renewalBannerVisibility = 0;
        int editVisibility = 0;
        int ownerDetailsVisibility = 0;
        int subscriptionVisibility = 0;
        int cancelVisibility = 0;

        // 0x2201: vm.state fired, vm replaced or full invalidation.
        if ((dirtyFlags & 0x2201L) != 0) {
            MutableLiveData<ViewModel.State> vmState = null;

            if (vm != null) {
                // read vm.state
                vmState = vm.getState();
            }
            // Slot 0 now observes the current vm.state and drops any LiveData it held before; a
            // null argument leaves the slot unobserved.
            updateLiveDataRegistration(0, vmState);

            if (vmState != null) {
                // read vm.state.getValue()
                vmStateGetValue = vmState.getValue();
            }
            // A null vm or state hides both the progress bar and the error text; LOADING shows
            // only the progress bar and ERROR only the error text.
            progressVisibility = (vmStateGetValue == ViewModel.State.LOADING) ? View.VISIBLE : View.GONE;
            errorVisibility = (vmStateGetValue == ViewModel.State.ERROR) ? View.VISIBLE : View.GONE;
        }
        // 0x2202: vm.error fired, vm replaced or full invalidation.
        if ((dirtyFlags & 0x2202L) != 0) {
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
        // 0x3ff4: every value that depends on the machine.
        if ((dirtyFlags & 0x3ff4L) != 0) {
            // 0x3ff4 is exactly the union of the six masks that use the machine: 0x2204, 0x3214,
            // 0x2624, 0x2644, 0x2684 and 0x2b04. Whenever any of them runs, the machine has just
            // been read. For example, when actions.items fires, the bit 0x10 hits both 0x3ff4 and
            // 0x3214, so vmItemId is fresh when the next-service banner is decided.
            MutableLiveData<Machine> vmItem = null;

            if (vm != null) {
                // read vm.item
                vmItem = vm.getItem();
            }
            updateLiveDataRegistration(2, vmItem);

            if (vmItem != null) {
                // read vm.item.getValue()
                vmItemGetValue = vmItem.getValue();
            }
            // With no machine, id and owner id stay 0 and name and VIN stay null.
            if (vmItemGetValue != null) {
                vmItemId = vmItemGetValue.getId();
                vmItemOwnerId = vmItemGetValue.getOwnerId();
                vmItemName = vmItemGetValue.getName();
                vmItemVin = vmItemGetValue.getVin();
            }
            // A missing model year shows as "-".
            vmItemModelYear = Converters.safe(vmItemGetValue != null ? vmItemGetValue.getModelYear() : null);
        }
        // 0x3218: vm.subscription or actions.items fired, vm or actions replaced, or full
        // invalidation.
        if ((dirtyFlags & 0x3218L) != 0) {
            MutableLiveData<Subscription> vmSubscription = null;

            if (vm != null) {
                // read vm.subscription
                vmSubscription = vm.getSubscription();
            }
            updateLiveDataRegistration(3, vmSubscription);

            if (vmSubscription != null) {
                // read vm.subscription.getValue()
                vmSubscriptionGetValue = vmSubscription.getValue();
            }
            // Without a subscription its id stays 0, and that id is what the renewal banner
            // checks.
            if (vmSubscriptionGetValue != null) {
                vmSubscriptionId = vmSubscriptionGetValue.getId();
            }
            // The subscription section and the renew button need a loaded subscription, which
            // only the owner's machines get.
            subscriptionVisibility = (vmSubscriptionGetValue != null) ? View.VISIBLE : View.GONE;
            // A subscription can be cancelled only while it is active.
            cancelVisibility = (vmSubscriptionGetValue != null && Subscription.ACTIVE.equals(vmSubscriptionGetValue.getSubscriptionState())) ? View.VISIBLE : View.GONE;
        }
        // 0x321c: both banners read actions.items.
        if ((dirtyFlags & 0x321cL) != 0) {
            // 0x321c is the union of the two banner masks 0x3214 and 0x3218, so the list is read
            // whenever either banner is decided.
            MutableLiveData<List<ActionManager.Action>> actionsItems = null;

            if (actions != null) {
                // read actions.items
                actionsItems = actions.getItems();
            }
            updateLiveDataRegistration(4, actionsItems);

            if (actionsItems != null) {
                // read actions.items.getValue()
                actionsItemsGetValue = actionsItems.getValue();
            }
        }
        // 0x3214: the next-service banner shows while its action for this machine is pending. No
        // action at all counts as executed, so the banner stays hidden until one is created.
        if ((dirtyFlags & 0x3214L) != 0) {
            nextServiceBannerVisibility = Converters.isActionExecuted(vmItemId, ActionManager.Action.Type.NEXT_SERVICE_DUE, actionsItemsGetValue) ? View.GONE : View.VISIBLE;
        }
        // 0x3218: the same for the renewal of this subscription.
        if ((dirtyFlags & 0x3218L) != 0) {
            renewalBannerVisibility = Converters.isActionExecuted(vmSubscriptionId, ActionManager.Action.Type.SUBSCRIPTION_RENEWAL, actionsItemsGetValue) ? View.GONE : View.VISIBLE;
        }
        // 0x2624, 0x2644, 0x2684: the machine or one list of models fired, or vm or models
        // replaced. Unknown ids show as they are.
        if ((dirtyFlags & 0x2624L) != 0) {
            MutableLiveData<List<Brand>> modelsBrands = null;
            List<Brand> modelsBrandsGetValue = null;

            if (models != null) {
                // read models.brands
                modelsBrands = models.getBrands();
            }
            // Slots 5 to 7 each follow one list, so a change to one list recomputes only its own
            // name.
            updateLiveDataRegistration(5, modelsBrands);

            if (modelsBrands != null) {
                // read models.brands.getValue()
                modelsBrandsGetValue = modelsBrands.getValue();
            }
            // The machine's brand id is resolved against the brand list; with no machine a null id
            // is passed.
            brandName = Converters.brandIdToName(vmItemGetValue != null ? vmItemGetValue.getBrand() : null, modelsBrandsGetValue);
        }
        if ((dirtyFlags & 0x2644L) != 0) {
            MutableLiveData<List<Series>> modelsSeries = null;
            List<Series> modelsSeriesGetValue = null;

            if (models != null) {
                // read models.series
                modelsSeries = models.getSeries();
            }
            updateLiveDataRegistration(6, modelsSeries);

            if (modelsSeries != null) {
                // read models.series.getValue()
                modelsSeriesGetValue = modelsSeries.getValue();
            }
            seriesName = Converters.seriesIdToName(vmItemGetValue != null ? vmItemGetValue.getSeries() : null, modelsSeriesGetValue);
        }
        if ((dirtyFlags & 0x2684L) != 0) {
            MutableLiveData<List<Model>> modelsModels = null;
            List<Model> modelsModelsGetValue = null;

            if (models != null) {
                // read models.models
                modelsModels = models.getModels();
            }
            updateLiveDataRegistration(7, modelsModels);

            if (modelsModels != null) {
                // read models.models.getValue()
                modelsModelsGetValue = modelsModels.getValue();
            }
            modelName = Converters.modelIdToName(vmItemGetValue != null ? vmItemGetValue.getModel() : null, modelsModelsGetValue);
        }
        // 0x2b04: vm.item or profile.user fired, vm or profile replaced, or full invalidation.
        if ((dirtyFlags & 0x2b04L) != 0) {
            MutableLiveData<User> profileUser = null;

            if (profile != null) {
                // read profile.user
                profileUser = profile.getUser();
            }
            updateLiveDataRegistration(8, profileUser);

            if (profileUser != null) {
                // read profile.user.getValue()
                profileUserGetValue = profileUser.getValue();
            }
            if (profileUserGetValue != null) {
                profileUserId = profileUserGetValue.getId();
            }
            // read vm.item != null && vm.item.ownerId == profile.user.id
            isOwner = vmItemGetValue != null && vmItemOwnerId == profileUserId;
            editVisibility = isOwner ? View.VISIBLE : View.GONE;
            // Someone else's machine shows who owns it.
            ownerDetailsVisibility = (vmItemGetValue != null && !isOwner) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x2201L) != 0) {
            // Views are written only after every value is computed. Each write runs under the same
            // mask as its computation or a narrower one, so a default never reaches a view unless
            // it was just recomputed.
            this.mboundView2.setVisibility(progressVisibility);
            this.mboundView3.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmErrorGetValue);
        }
        if ((dirtyFlags & 0x3214L) != 0) {
            this.nextServiceBanner.setVisibility(nextServiceBannerVisibility);
        }
        if ((dirtyFlags & 0x3218L) != 0) {
            this.renewalBanner.setVisibility(renewalBannerVisibility);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmItemName);
            TextViewBindingAdapter.setText(this.mboundView10, vmItemModelYear);
            TextViewBindingAdapter.setText(this.mboundView11, vmItemVin);
            // The owner and service sections receive the same machine object, which is null when
            // none is loaded.
            this.ownerDetails.setItem(vmItemGetValue);
            this.serviceInformation.setItem(vmItemGetValue);
        }
        if ((dirtyFlags & 0x2624L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, brandName);
        }
        if ((dirtyFlags & 0x2644L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, seriesName);
        }
        if ((dirtyFlags & 0x2684L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, modelName);
        }
        if ((dirtyFlags & 0x2b04L) != 0) {
            this.mboundView12.setVisibility(editVisibility);
            // The whole owner section root is hidden or shown, not individual views inside it.
            this.ownerDetails.getRoot().setVisibility(ownerDetailsVisibility);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            // The renew button and the subscription section share one visibility. The cancel
            // visibility comes from the 0x3218 block, whose mask contains 0x2208, so it is always
            // freshly computed here.
            this.mboundView13.setVisibility(subscriptionVisibility);
            this.mboundView17.setVisibility(cancelVisibility);
            this.subscription.setItem(vmSubscriptionGetValue);
            this.subscription.getRoot().setVisibility(subscriptionVisibility);
        }
        // Runs only on full invalidation: the edit and renew buttons navigate to fixed
        // destinations, and the cancel button reads vm at click time.
        if ((dirtyFlags & 0x2000L) != 0) {
            ButtonKt.bindAdapter(this.mboundView12, R.id.action_machineFragment_to_editMachineDetailsFragment);
            ButtonKt.bindAdapter(this.mboundView13, R.id.action_machineFragment_to_renewSubscriptionFragment);
            this.mboundView17.setOnClickListener(mCallback1);
        }
        // Children run after their variables are set above, so they show the new values in this
        // same pass.
        executeBindingsOn(ownerDetails);
        executeBindingsOn(serviceInformation);
        executeBindingsOn(subscription);
    }
    // callback impls
    /**
     * 1 cancels the shown subscription: vm.cancelSubscription(vm.subscription.id). With no vm the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MachineInfoViewModel vm = mVm;
        Subscription vmSubscriptionGetValue = null;
        // The id falls back to 0 when no subscription value is loaded. The cancel button is hidden
        // unless an ACTIVE subscription is shown.
        int vmSubscriptionId = 0;

        if (vm != null) {
            MutableLiveData<Subscription> vmSubscription = vm.getSubscription();
            if (vmSubscription != null) {
                vmSubscriptionGetValue = vmSubscription.getValue();
            }
            if (vmSubscriptionGetValue != null) {
                vmSubscriptionId = vmSubscriptionGetValue.getId();
            }
            // The cancelling itself is left to the view model; this binding only passes the id.
            vm.cancelSubscription(vmSubscriptionId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.state
        0x2L: vm.error
        0x4L: vm.item
        0x8L: vm.subscription
        0x10L: actions.items
        0x20L: models.brands
        0x40L: models.series
        0x80L: models.models
        0x100L: profile.user
        0x200L: vm
        0x400L: models
        0x800L: profile
        0x1000L: actions
        0x2000L: invalidate all
    */
}
