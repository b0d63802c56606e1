/*
 * Implements the bindings for the user policy layout. Setting title or viewModel records a dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits under the object
 * lock, attaches four click listeners and passes the title to the included toolbar. Each click
 * listener carries a source id, and _internalCallbackOnClick maps that id to onSelectAll or
 * onCleanAll on the current view model. While no view model is set, clicks do nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserPolicyFragmentBindingImpl extends UserPolicyFragmentBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Nine view slots in all; index 0 (the root) includes layout_remote_title, whose binding
        // lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {5},
            new int[] {com.dallatia.camviewplus.AppResources.layout.layout_remote_title});
        // Views that have ids but no expressions; slots 6 to 8 match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.guideline1, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.line, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.recycler_policy, 8);
    }
    // dirty flags: 0x1 toolbar, 0x2 title, 0x4 viewModel, 0x8 listeners
    private long mDirtyFlags = -1L;

    public UserPolicyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserPolicyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, watched as field 0 in onFieldChange. Slots 1 and 2
        // are the select-all icon and text, 3 and 4 the clean-all icon and text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate these views, now that they are held directly.
        this.cleanAllIcon.setTag(null);
        this.selectAllIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its changes are tracked from here.
        setContainedBinding(this.toolbar);
        this.cleanAllText.setTag(null);
        this.selectAllText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full pass, because the title step tests mask 0xa, which
                // includes 0x8.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so it rebinds along with this layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the toolbar has pending
            // bindings.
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
        // Id 25 selects title and id 30 selects viewModel, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (25 == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass the new title to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No binding step tests 0x4 by itself; the view model is read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; other field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means any change made during binding sets
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage title = this.title;
        // Listeners are attached only on a full pass, which the constructor starts through
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cleanAllIcon.setOnClickListener(mCallback17);
            this.selectAllIcon.setOnClickListener(mCallback15);
            this.cleanAllText.setOnClickListener(mCallback18);
            this.selectAllText.setOnClickListener(mCallback16);
        }
        // For example, setTitle leaves 0x2, and 0x2 & 0xa is nonzero, so setTitleVm runs; a change
        // that sets only 0x4 skips this step.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setTitleVm(title);
        }
        // Runs the toolbar's own pending bindings after its title has been set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before setViewModel finds null and does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectAll();
                }
                break;
            }
            case 2: {
                com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectAll();
                }
                break;
            }
            case 3: {
                com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCleanAll();
                }
                break;
            }
            case 4: {
                com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCleanAll();
                }
                break;
            }
        }
    }
}
