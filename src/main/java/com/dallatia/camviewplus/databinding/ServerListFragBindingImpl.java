/*
 * Binds the server-list fragment layout to a DeviceSearchViewModel. The constructor maps the
 * inflated views into slots. After that, setViewmodel and changes to the observed hasDevices flag
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock and pushes only the affected values: the viewmodel's text-changed handler onto
 * searchEdit, its alarmInfoRepository onto the included toolbar binding, and VISIBLE or GONE onto
 * topBar. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included toolbar,
 * whose bindings run after this binding's own updates.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class ServerListFragBindingImpl extends ServerListFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; the view in slot 0 includes toolbar_layout, and that
        // include's binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        // These views are located by id rather than by binding position: refresh, recycler and
        // layout_empty fill slots 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnTextChangedImpl mTextWatcher;

    public ServerListFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServerListFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: index 0 is the toolbar binding and index 1 the
        // viewmodel's hasDevices flag, matching the cases in onFieldChange. Slot 6 is a ViewStub,
        // so it is wrapped in a ViewStubProxy that can later report whether its binding exists.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.searchEdit.setTag(null);
        // Makes the toolbar a child of this binding, and tells the stub proxy which binding
        // contains it so a later inflate binds under this one.
        setContainedBinding(this.toolbar);
        this.layoutEmpty.setContainingBinding(this);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks used in executeBindings, 0xc and 0xe, so every
                // value is recomputed.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while any dirty bit is set here or the included toolbar has its own
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted, and it sets the viewmodel; any other id returns false
        // so the caller knows it does not apply here.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.serverlist.DeviceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.serverlist.DeviceSearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xc and 0xe, so a new viewmodel refreshes the text watcher,
            // the toolbar repository and topBar visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; a true result means the change
        // dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsHaveDevice((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        // fieldId 0 means the whole object changed. Bit 0x1 is in neither mask, so the rebind only
        // reaches the toolbar through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsHaveDevice(androidx.databinding.ObservableBoolean ViewmodelIsHaveDevice, int fieldId) {
        // Bit 0x2 is covered only by mask 0xe, so a hasDevices change recomputes just topBar's
        // visibility.
        if (fieldId == 0) {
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
            // Reading and clearing in one locked step means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.serverlist.DeviceSearchViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelIsHaveDevice = null;
        int viewmodelIsHaveDeviceViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewmodelAlarmInfoRepository = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHaveDevice = false;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewmodelTextWatcher = null;

        // 0xc is the viewmodel bit (0x4) or the full-invalidate bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null viewmodel both values stay null, so searchEdit loses its watcher and
                // the toolbar receives a null repository.
                if (viewmodel != null) {
                    // read viewmodel.alarmInfoRepository
                    viewmodelAlarmInfoRepository = viewmodel.alarmInfoRepository;
                    // viewmodel::onTextChanged
                    viewmodelTextWatcher = (((mTextWatcher == null) ? (mTextWatcher = new OnTextChangedImpl()) : mTextWatcher).setValue(viewmodel));
                }
        }
        // 0xe adds bit 0x2, so a hasDevices change alone also reaches this branch.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hasDevices
                    viewmodelIsHaveDevice = viewmodel.hasDevices;
                }
                // Re-registers local field 1 on the current hasDevices object, or on null, so only
                // the flag of the current viewmodel triggers rebinds.
                updateRegistration(1, viewmodelIsHaveDevice);


                if (viewmodelIsHaveDevice != null) {
                    // read viewmodel.hasDevices.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHaveDevice = viewmodelIsHaveDevice.get();
                }
            // Example: a null viewmodel or a null hasDevices leaves the flag false, which makes
            // topBar GONE.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHaveDevice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewmodel.hasDevices.get() ? View.VISIBLE : View.GONE
                viewmodelIsHaveDeviceViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHaveDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the on-text-changed callback is installed; the before and after callbacks and
            // the inverse listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewmodelTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.toolbar.setViewModel(viewmodelAlarmInfoRepository);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.topBar.setVisibility(viewmodelIsHaveDeviceViewVISIBLEViewGONE);
        }
        // Runs after the toolbar's repository was set above, so the toolbar binds the new value in
        // this same pass.
        executeBindingsOn(toolbar);
        // The empty-state stub has a binding only once it has been inflated; until then it is
        // skipped.
        if (layoutEmpty.getBinding() != null) {
            executeBindingsOn(layoutEmpty.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dallatia.camviewplus.serverlist.DeviceSearchViewModel value;
        /**
         * Returns itself, or null for a null viewmodel, so one listener instance is reused across
         * rebinds while a missing viewmodel removes the watcher.
         */
        public OnTextChangedImpl setValue(com.dallatia.camviewplus.serverlist.DeviceSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3){ 
            // Forwards all four text-change arguments unchanged to the stored viewmodel.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
