/*
 * Keeps the home screen's toolbar and banner in step with three view models. Setters and LiveData
 * change callbacks set bits in one shared dirty mask and ask for a rebind. Later, executeBindings
 * takes and clears that mask under the lock and recomputes only the groups whose bits are set.
 * Each group also re-registers its LiveData in a fixed slot: 0 machines, 1 subscription items, 2
 * notification items. That slot number is how a later value change comes back through
 * onFieldChange to the matching bit. All values are computed first and the views are set
 * afterwards, each under the same mask that chose its computation.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.data.Notification;
import eu.valtavik.valtra_app.data.Subscription;
import eu.valtavik.valtra_app.misc.Converters;
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel;
import eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel;
import eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel;
import eu.valtavik.valtra_app.ui.views.ToolbarKt;

import java.util.List;

/**
 * Fills the home screen: the machine count as the toolbar subtitle, the unread count as the badge
 * on the notifications menu item, and the banner, shown only while subscriptions wait for
 * approval. Bits 0x1 to 0x4 are the observed lists, 0x8 to 0x20 the replaced view models and 0x40
 * a full invalidation. profile is held but not bound.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tabs and the pager have ids but no expressions; they take the two slots after the
        // bound toolbar (1) and banner (2).
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks the inflated tree and returns five slots, which the private constructor
     * unpacks. Slot 0 is the LinearLayoutCompat root.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of LiveData registration slots that
     * updateLiveDataRegistration may use.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData: 0 vm.machines, 1 subscriptions.items, 2 notifications.items.
        super(bindingComponent, root, 3
            , (eu.valtavik.valtra_app.ui.views.Banner) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Bound views carry placeholder tags that mapBindings uses to find them. Once the views
        // are mapped, the tags are cleared.
        this.banner.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass computes all three groups even while every
        // view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, so executeBindings can take
        // and clear the mask in one step.
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Schedules a pass instead of binding at once, so several changes in quick succession are
        // folded into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The switch is on the BR id. Unknown ids return false, which tells the caller that this
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel) variable);
        }
        else if (BR.subscriptions == variableId) {
            setSubscriptions((eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel) variable);
        }
        else if (BR.notifications == variableId) {
            setNotifications((eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel) variable);
        }
        else if (BR.profile == variableId) {
            // Accepted so callers can set it like the others. Its setter sets no dirty bit and
            // requests no rebind.
            setProfile((eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel Vm) {
        // The field is assigned before the bit is set, so the pass that the bit triggers reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the machines group re-read vm.getMachines(), which moves slot 0's
            // observer to the new view model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding's own vm property. The rebind is requested separately on
        // the next line.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setSubscriptions(@Nullable eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel Subscriptions) {
        this.mSubscriptions = Subscriptions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subscriptions);
        super.requestRebind();
    }
    @Override
    public void setNotifications(@Nullable eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel Notifications) {
        this.mNotifications = Notifications;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.notifications);
        super.requestRebind();
    }
    /**
     * No expression reads profile, so it is only stored.
     */
    @Override
    public void setProfile(@Nullable eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel Profile) {
        this.mProfile = Profile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // base class request a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMachines((MutableLiveData<List<Machine>>) object, fieldId);
            case 1 :
                return onChangeSubscriptionsItems((MutableLiveData<List<Subscription>>) object, fieldId);
            case 2 :
                return onChangeNotificationsItems((MutableLiveData<List<Notification>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMachines(MutableLiveData<List<Machine>> VmMachines, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other id is not for this slot and
        // leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionsItems(MutableLiveData<List<Subscription>> SubscriptionsItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationsItems(MutableLiveData<List<Notification>> NotificationsItems, int fieldId) {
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
        // The mask is taken and zeroed at once. A change during the pass sets bits in the fresh
        // mask and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one set of view models, even if a setter runs
        // meanwhile.
        MachinesViewModel vm = mVm;
        SubscriptionsViewModel subscriptions = mSubscriptions;
        NotificationsViewModel notifications = mNotifications;
        List<Machine> vmMachinesGetValue = null;
        List<Subscription> subscriptionsItemsGetValue = null;
        List<Notification> notificationsItemsGetValue = null;
        int vmMachinesSize = 0;
        String machinesSubtitle = null;
        int bannerVisibility = 0;
        int unreadNotifications = 0;

        // 0x49: vm.machines fired, vm replaced or full invalidation.
        if ((dirtyFlags & 0x49L) != 0) {
            MutableLiveData<List<Machine>> vmMachines = null;

            if (vm != null) {
                // read vm.machines
                vmMachines = vm.getMachines();
            }
            // Runs even when vmMachines is null. A null registration drops whatever slot 0
            // watched, so an old view model's list stops triggering rebinds.
            updateLiveDataRegistration(0, vmMachines);

            if (vmMachines != null) {
                // read vm.machines.getValue()
                vmMachinesGetValue = vmMachines.getValue();
            }
            // A missing vm, LiveData or value all leave the size at 0. A list of three machines
            // gives 3.
            if (vmMachinesGetValue != null) {
                // read vm.machines.getValue().size()
                vmMachinesSize = vmMachinesGetValue.size();
            }
            // Empty for one machine or none, so the subtitle only appears for a fleet.
            machinesSubtitle = Converters.nbrOfMachinesToString(this.toolbar, vmMachinesSize);
        }
        // 0x52: subscriptions.items fired, subscriptions replaced or full invalidation.
        if ((dirtyFlags & 0x52L) != 0) {
            MutableLiveData<List<Subscription>> subscriptionsItems = null;

            if (subscriptions != null) {
                // read subscriptions.items
                subscriptionsItems = subscriptions.getItems();
            }
            // Same slot handling as for machines, here slot 1. A null value is passed through to
            // nbrOfWaitingForApproval unchanged.
            updateLiveDataRegistration(1, subscriptionsItems);

            if (subscriptionsItems != null) {
                // read subscriptions.items.getValue()
                subscriptionsItemsGetValue = subscriptionsItems.getValue();
            }
            // read Converters.nbrOfWaitingForApproval(subscriptions.items) > 0 ? View.VISIBLE : View.GONE
            bannerVisibility = (Converters.nbrOfWaitingForApproval(subscriptionsItemsGetValue) > 0) ? View.VISIBLE : View.GONE;
        }
        // 0x64: notifications.items fired, notifications replaced or full invalidation.
        if ((dirtyFlags & 0x64L) != 0) {
            MutableLiveData<List<Notification>> notificationsItems = null;

            if (notifications != null) {
                // read notifications.items
                notificationsItems = notifications.getItems();
            }
            // Slot 2 follows the notifications view model. A null list is handed to
            // nbrOfUnreadNotifications as it is.
            updateLiveDataRegistration(2, notificationsItems);

            if (notificationsItems != null) {
                // read notifications.items.getValue()
                notificationsItemsGetValue = notificationsItems.getValue();
            }
            unreadNotifications = Converters.nbrOfUnreadNotifications(notificationsItemsGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x49L) != 0) {
            // The masks match the read pass, so each view gets only a value computed in this pass,
            // never the default from the declarations.
            this.toolbar.setSubtitle(machinesSubtitle);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // GONE unless at least one subscription is counted as waiting, so the banner takes no
            // space in the layout otherwise.
            this.banner.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The badge sits on the notifications item of the toolbar menu and hides at 0.
            ToolbarKt.bindAdapter(this.toolbar, R.id.notifications, unreadNotifications);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.machines
        0x2L: subscriptions.items
        0x4L: notifications.items
        0x8L: vm
        0x10L: subscriptions
        0x20L: notifications
        0x40L: invalidate all
    */
}
