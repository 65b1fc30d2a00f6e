/*
 * Fills the machine header from a Machine, a list of Models and a showAction flag. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits, derives icon resources, texts and the map button's visibility only for the
 * groups the bits touch, and writes them to the views. No observable fields are watched, so
 * changes made inside a Machine after it is set show only when a setter is called again or
 * everything is invalidated.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.data.Model;
import eu.valtavik.valtra_app.misc.Converters;
import eu.valtavik.valtra_app.ui.views.ImageViewKt;

import java.util.List;

public class HeaderMachineBindingImpl extends HeaderMachineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The dot view is found only by its id, in slot 6, and executeBindings never writes it, so
        // the constructor does not clear its tag.
        sViewsWithIds.put(R.id.dot, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HeaderMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false: nothing is registered
        // for observation.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.model.setTag(null);
        this.name.setTag(null);
        this.showOnMap.setTag(null);
        this.workingHour.setTag(null);
        setRootTag(root);
        // The invalidate-all bit 0x8 is in the 0x9, 0xd and 0xb masks, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((eu.valtavik.valtra_app.data.Machine) variable);
        }
        else if (BR.models == variableId) {
            // The list cast is unchecked, so its element types are not verified here.
            setModels((java.util.List<eu.valtavik.valtra_app.data.Model>) variable);
        }
        else if (BR.showAction == variableId) {
            setShowAction((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable eu.valtavik.valtra_app.data.Machine Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setModels(@Nullable java.util.List<eu.valtavik.valtra_app.data.Model> Models) {
        this.mModels = Models;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }
    @Override
    public void setShowAction(@Nullable java.lang.Boolean ShowAction) {
        this.mShowAction = ShowAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showAction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together under the lock lets a setter running during
            // this pass leave bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Machine item = mItem;
        List<Model> models = mModels;
        Boolean showAction = mShowAction;
        String itemName = null;
        Integer engineHours = null;
        String workingHourText = null;
        String itemModel = null;
        String converterModelIdToName = null;
        int converterMachineToIconBackgroundIdItem = 0;
        int converterMachineToIconTintIdItem = 0;
        int converterMachineToIconImageIdItem = 0;
        boolean itemConnected = false;
        boolean showActionSafeUnbox = false;
        int showOnMapVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 (item or invalidate all) covers icon resources, name and working hours; the
            // converters receive item even when it is null.
            if ((dirtyFlags & 0x9L) != 0) {
                converterMachineToIconBackgroundIdItem = Converters.machineToIconBackgroundId(item);
                converterMachineToIconTintIdItem = Converters.machineToIconTintId(item);
                converterMachineToIconImageIdItem = Converters.machineToIconImageId(item);

                if (item != null) {
                    // read item.getEngineHours()
                    engineHours = item.getEngineHours();
                    // read item.getName()
                    itemName = item.getName();
                }
                // Example: 1234 engine hours become the string "1234" in
                // machine_work_hours_value_title; a null item or null hours unbox to 0 and show
                // "0".
                workingHourText = workingHour.getResources().getString(R.string.machine_work_hours_value_title,
                        String.valueOf(ViewDataBinding.safeUnbox(engineHours)));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.isConnected()
                    itemConnected = item.isConnected();
                }
                // 0x80 (connected) gates reading showAction below; 0x40 marks the disconnected
                // branch.
                if (itemConnected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0xb (item, models or invalidate all) drives the model text, since it depends on both
            // the item's model value and the models list.
            if ((dirtyFlags & 0xbL) != 0 && item != null) {
                // read item.getModel()
                itemModel = item.getModel();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // When item is null, itemModel stays null and the converter still runs with it.
            converterModelIdToName = Converters.modelIdToName(itemModel, models);
        }
        // showAction is only read when the machine is connected
        if ((dirtyFlags & 0x80L) != 0) {
            showActionSafeUnbox = ViewDataBinding.safeUnbox(showAction);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a connected machine with showAction TRUE shows the button; showAction null
            // or FALSE, or a disconnected or null machine, hides it with GONE.
            boolean showOnMapShown = itemConnected && showActionSafeUnbox;
            if (showOnMapShown) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            showOnMapVisibility = showOnMapShown ? View.VISIBLE : View.GONE;
        }
        // Background, image and tint come from converters of the same machine, so all three are
        // rewritten together.
        if ((dirtyFlags & 0x9L) != 0) {
            this.icon.setBackgroundResource(converterMachineToIconBackgroundIdItem);
            this.icon.setImageResource(converterMachineToIconImageIdItem);
            ImageViewKt.setTint(this.icon, converterMachineToIconTintIdItem);
            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.workingHour, workingHourText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.model, converterModelIdToName);
        }
        // The 0xd mask leaves out models, so a models-only change keeps the button as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            this.showOnMap.setVisibility(showOnMapVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: models
        0x4L: showAction
        0x8L: invalidate all
    */
}
