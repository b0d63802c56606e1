/*
 * Binds one user row of a remote settings list to a UserItem viewmodel: it shows the user's level,
 * name and status text and sets the visibility of one view. Calling setViewmodel, or a change in
 * any observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose bits are
 * set. The four LiveData values are registered as local fields 0 to 3, and onFieldChange turns
 * their change events back into the matching bits, so the row follows the viewmodel without manual
 * refreshes.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

@SuppressWarnings("unchecked")
public class LayoutRemoteItemUserBindingImpl extends LayoutRemoteItemUserBinding {

    /**
     * No included layouts, so mapBindings fills the array from this layout's own views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no expression take slots 5 to 9 of the bindings array. Slot 0
        // is the root, and slots 1 to 4 hold the views whose content executeBindings sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.tv_username_text, 6);
        sViewsWithIds.put(R.id.tv_user_level_text, 7);
        sViewsWithIds.put(R.id.tv_user_status_text, 8);
        sViewsWithIds.put(R.id.tv_password, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The constructor's call to invalidateAll overwrites this with 0x20, so the first
     * executeBindings sees flag 5 alone.
     */
    private long mDirtyFlags = -1L;

    public LayoutRemoteItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root, four bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData local fields, ids 0 to 3. These ids are shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on each bound view once they have been mapped into
        // fields.
        this.mboundView0.setTag(null);
        this.policy.setTag(null);
        this.userLevel.setTag(null);
        this.userStatus.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the viewmodel's values, or null text
        // when no viewmodel is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of all four masks in executeBindings (0x31, 0x32, 0x34, 0x38).
                // For example, 0x20 & 0x32 = 0x20, so the next pass re-reads every value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is handled. Any other id returns false, so the caller knows this
        // binding ignored it.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserItem Viewmodel) {
        // Setting only bit 0x10 still refreshes every view, because each group mask includes 0x10.
        // For example, 0x10 & 0x34 = 0x10, so the visibility is applied again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
        // userLevel, 1 userName, 2 visiblePolicy, 3 userStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelVisiblePolicy((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelUserStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserLevel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUserLevel, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set and true
        // returned, so the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVisiblePolicy(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelVisiblePolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUserStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being updated therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserLevelGetValue = null;
        java.lang.String viewmodelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelVisiblePolicy = null;
        java.lang.String viewmodelUserStatusGetValue = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserItem viewmodel = this.mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUserLevel = null;
        java.lang.Integer viewmodelVisiblePolicyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUserName = null;
        int viewmodelVisiblePolicyInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUserStatus = null;

        // 0x3f covers flags 0 to 5; with none of them set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userLevel
                        viewmodelUserLevel = viewmodel.getUserLevel();
                    }
                    // Registration runs even when the LiveData is null, so local field 0 always
                    // tracks what the current viewmodel returns.
                    updateLiveDataRegistration(0, viewmodelUserLevel);


                    if (viewmodelUserLevel != null) {
                        // read viewmodel.userLevel.getValue()
                        viewmodelUserLevelGetValue = viewmodelUserLevel.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
                    updateLiveDataRegistration(1, viewmodelUserName);


                    if (viewmodelUserName != null) {
                        // read viewmodel.userName.getValue()
                        viewmodelUserNameGetValue = viewmodelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.visiblePolicy
                        viewmodelVisiblePolicy = viewmodel.getVisiblePolicy();
                    }
                    updateLiveDataRegistration(2, viewmodelVisiblePolicy);


                    if (viewmodelVisiblePolicy != null) {
                        // read viewmodel.visiblePolicy.getValue()
                        viewmodelVisiblePolicyGetValue = viewmodelVisiblePolicy.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.visiblePolicy.getValue())
                    viewmodelVisiblePolicyInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVisiblePolicyGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userStatus
                        viewmodelUserStatus = viewmodel.getUserStatus();
                    }
                    updateLiveDataRegistration(3, viewmodelUserStatus);


                    if (viewmodelUserStatus != null) {
                        // read viewmodel.userStatus.getValue()
                        viewmodelUserStatusGetValue = viewmodelUserStatus.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so only
        // views tied to a set bit change.
        if ((dirtyFlags & 0x34L) != 0) {

            this.policy.setVisibility(viewmodelVisiblePolicyInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // When the viewmodel or its value is null, null is passed on to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLevel, viewmodelUserLevelGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userStatus, viewmodelUserStatusGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewmodelUserNameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.userLevel
        flag 1 (0x2L): viewmodel.userName
        flag 2 (0x4L): viewmodel.visiblePolicy
        flag 3 (0x8L): viewmodel.userStatus
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
