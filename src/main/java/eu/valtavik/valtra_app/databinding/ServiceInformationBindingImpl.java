/*
 * Implements ServiceInformationBinding by mapping the layout's tagged views into fields and
 * tracking changes in a dirty bitmask held under the instance lock. setItem and invalidateAll only
 * set bits and request a rebind. executeBindings later takes and clears the bits, copies the
 * machine's next-service hours and service name into the views, and then runs the included
 * serviceCenter binding. Views are therefore not updated until the framework runs the pending
 * bindings.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Machine;

/**
 * Fills a machine's service section: the hours to the next service, whose row shows only when the
 * machine reports them, and the service center's name in the included serviceCenter. Bit 0x1 is
 * item and 0x2 a full invalidation.
 */
public class ServiceInformationBindingImpl extends ServiceInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the two bound views and the service_center included under the
        // root, which takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"service_center"},
            new int[] {3},
            new int[] {R.layout.service_center});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * mapBindings fills the four slots from the views' binding tags. With sViewsWithIds null, no
     * view is looked up by id.
     */
    public ServiceInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (eu.valtavik.valtra_app.databinding.ServiceCenterBinding) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers serviceCenter as a child of this binding.
        setContainedBinding(this.serviceCenter);
        setRootTag(root);
        // Ensures the first pass binds even if no item is ever set: with item null, the row
        // becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 already covers every expression.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags.
        serviceCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, so callers wait for both.
        if (serviceCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item belongs to this layout; any other id returns false and leaves the state
        // unchanged.
        if (BR.item == variableId) {
            setItem((eu.valtavik.valtra_app.data.Machine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable eu.valtavik.valtra_app.data.Machine Item) {
        // Only the flag update is locked; the field is written before it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData against the same owner.
        serviceCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. A setItem during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Machine item = mItem;
        Integer itemNextService = null;
        String itemServiceName = null;
        String nextServiceText = null;
        int nextServiceVisibility = 0;

        // 0x3 covers item or invalidate-all. For example, a machine with nextService 250 gives
        // VISIBLE and the string formatted with 250. A null machine leaves both reads null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.nextService
                itemNextService = item.getNextService();
                // read item.serviceName
                itemServiceName = item.getServiceName();
            }
            // read item.nextService != null ? View.VISIBLE : View.GONE
            nextServiceVisibility = (itemNextService != null) ? View.VISIBLE : View.GONE;
            // Formatted even for a null interval; the row is hidden then.
            nextServiceText = this.mboundView2.getResources().getString(R.string.machine_next_service_value_title, itemNextService);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(nextServiceVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, nextServiceText);
            // The setter marks serviceCenter dirty, and the executeBindingsOn call below applies
            // it in the same pass.
            this.serviceCenter.setServiceName(itemServiceName);
        }
        // Runs even when this binding had no dirty bits, since serviceCenter may have changes of
        // its own.
        executeBindingsOn(serviceCenter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidate all
    */
}
