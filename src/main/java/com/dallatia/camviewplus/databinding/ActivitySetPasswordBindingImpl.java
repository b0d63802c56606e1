/*
 * Implements the password-change binding: it keeps three PasswordView fields and a
 * DevicePasswordModifier in two-way sync and forwards rebinding to the included toolbar binding.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and does only the work they call for. Model values flow
 * into the fields through setText, and user edits flow back through three InverseBindingListener
 * objects that are attached as text watchers on the first pass.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the three password fields, the included toolbar and two id-only
        // views. The include sits under slot 0 and its binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {AppResources.layout.toolbar_layout});
        // Views that have ids but no expressions still get fixed slots, 5 and 6, so the
        // constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.set_psw_tips, 5);
        sViewsWithIds.put(AppResources.id.done_login_device, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        // Runs after each text change in newPasswordView. The new text reaches the model only when
        // one is set; otherwise the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.setNewPassword((java.lang.String) newValue)
            String newValue = TextViewBindingAdapter.getTextString(newPasswordView);
            // Copied to a local so the null check and the setter call see the same model, even if
            // setViewModel runs in between.
            DevicePasswordModifier viewModel = ActivitySetPasswordBindingImpl.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.setNewPassword(
                //         (java.lang.String) newValue)
                viewModel.setNewPassword(((String) (newValue)));
            }
        }
    };
    /**
     * Same pattern as above, for originalPasswordView feeding setOriginalPassword.
     */
    private InverseBindingListener originalPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.originalPassword
            //         is viewModel.setOriginalPassword((java.lang.String) newValue)
            String newValue = TextViewBindingAdapter.getTextString(originalPasswordView);
            DevicePasswordModifier viewModel = ActivitySetPasswordBindingImpl.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.setOriginalPassword(
                //         (java.lang.String) newValue)
                viewModel.setOriginalPassword(((String) (newValue)));
            }
        }
    };
    private InverseBindingListener verifyPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyPassword
            //         is viewModel.setVerifyPassword((java.lang.String) newValue)
            String newValue = TextViewBindingAdapter.getTextString(verifyPasswordView);
            DevicePasswordModifier viewModel = ActivitySetPasswordBindingImpl.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.setVerifyPassword(
                //         (java.lang.String) newValue)
                viewModel.setVerifyPassword(((String) (newValue)));
            }
        }
    };

    public ActivitySetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PasswordView) bindings[2]
            , (PasswordView) bindings[1]
            , (PasswordView) bindings[3]
            , (Button) bindings[6]
            , (TextView) bindings[5]
            , (ToolbarLayoutBinding) bindings[4]
            );
        this.newPasswordView.setTag(null);
        this.originalPasswordView.setTag(null);
        this.verifyPasswordView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because the text step tests 0x6:
                // 0x4 & 0x6 is nonzero, so the next pass both fills the fields and attaches the
                // watchers.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled, routed to setViewModel. Any other id returns false, so
        // the caller knows the value was not applied.
        if (30 == variableId) {
            setViewModel((DevicePasswordModifier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DevicePasswordModifier ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread all three passwords from the new model, or clear
            // the fields if the model is null. It does not reattach the watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // fieldId 0 means the whole toolbar object changed. Only that case sets bit 0x1 and
        // returns true, which makes the base class schedule a rebind; other field ids are ignored.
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
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so flags set while this pass runs are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringViewModelVerifyPassword = null;
        String stringViewModelOriginalPassword = null;
        String stringViewModelNewPassword = null;
        DevicePasswordModifier viewModel = this.viewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.newPassword
                    stringViewModelNewPassword = viewModel.getNewPassword();
                    // read viewModel.originalPassword
                    stringViewModelOriginalPassword = viewModel.getOriginalPassword();
                    // read viewModel.verifyPassword
                    stringViewModelVerifyPassword = viewModel.getVerifyPassword();
                }
        }
        // Example: after only setViewModel, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the texts
        // are written, but 0x2 & 0x4 is zero, so the watcher step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the field already holds equal
            // text, so the cursor is not reset.
            TextViewBindingAdapter.setText(this.newPasswordView, stringViewModelNewPassword);
            TextViewBindingAdapter.setText(this.originalPasswordView, stringViewModelOriginalPassword);
            TextViewBindingAdapter.setText(this.verifyPasswordView, stringViewModelVerifyPassword);
        }
        // Watchers are attached only on passes that carry bit 0x4, which invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.newPasswordView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.originalPasswordView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, originalPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.verifyPasswordView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verifyPasswordListener);
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
