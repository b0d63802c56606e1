/*
 * Binds the remote-setting screen's views to an FtpNewVersionViewModel. Five observables on the
 * view model drive the upgrade views' text, visibility, background and clickability, and the
 * included toolbar layout is bound in the same pass. A change to one of those observables, a new
 * view model or invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views those bits cover. A
 * click on the upgrade view comes back through _internalCallbackOnClick, which calls the view
 * model's onFtpUpgrade when one is set.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.remotesetting.FtpNewVersionViewModel;

public class ActivityRemoteSettingBindingImpl extends ActivityRemoteSettingBinding implements OnClickListener.OnClickCallback {

    /**
     * Describes the toolbar_layout include inside the root (slot 0); its binding lands in slot 5
     * of the 8-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"},
                new int[]{5},
                new int[]{AppResources.layout.toolbar_layout});
        // Views found by id: remote_schedule goes to slot 6 and rv_setting to slot 7, matching the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.remote_schedule, 6);
        sViewsWithIds.put(AppResources.id.rv_setting, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A plain View from slot 4 whose visibility is set from the same value as remoteRl.
     */
    @NonNull
    private final View ftpLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener ftpUpgradeListener;
    /**
     * Dirty bits: 0x1 toolbar include, 0x2 statusText, 0x4 newVersionVisibility, 0x8
     * upgradeVisibility, 0x10 isUpgrading, 0x20 progressText, 0x40 view model replaced, 0x80 full
     * invalidation. 0x100 and 0x200 are only ever added to the local copy in executeBindings. The
     * -1 start value (all bits) is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityRemoteSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 8 views and include bindings by slot,
        // and the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityRemoteSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots: 0 for the toolbar include and 1 to 5 for the
        // view model's observables, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
                , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                );
        // Makes the toolbar binding a child of this one, so the toolbar's rebind requests are
        // handled through this binding.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.ftpLayout = (android.view.View) bindings[4];
        this.ftpLayout.setTag(null);
        this.remoteRl.setTag(null);
        this.remoteUpgrade.setTag(null);
        this.remoteVersionStatus.setTag(null);
        setRootTag(root);
        // listeners
        this.ftpUpgradeListener = new OnClickListener(this, 1);
        // Replaces the -1 start value with 0x80 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every apply mask in executeBindings (0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0) contains it.
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar also counts, since executeBindings binds it in the
        // same pass.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id that setViewModel also notifies with; any other id is not handled and
        // returns false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.FtpNewVersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.FtpNewVersionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 makes every view-model block in executeBindings reread and re-register all five
            // observables from the new object.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, with slot 0 for the toolbar
        // include; an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFtpLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUpGradeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelProgressStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and is ignored, and the same
        // holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0xfe mask, so this bit on its own skips every
                    // view-model read and only the toolbar is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFtpLayoutVisibility(androidx.databinding.ObservableInt ViewModelFtpLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpGradeVisibility(androidx.databinding.ObservableInt ViewModelUpGradeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateClickable(androidx.databinding.ObservableBoolean ViewModelUpdateClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being set marks mDirtyFlags again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelIsUpdateClickableBooleanGetViewModelRemoteUpGradeDrawableViewModelRemoteUpGradeDrawable = null;
        boolean viewModelIsUpdateClickableBoolean = false;
        String viewModelUpdateStatusGet = null;
        ObservableField<String> viewModelUpdateStatus = null;
        ObservableInt viewModelFtpLayoutVisibility = null;
        int viewModelFtpLayoutVisibilityGet = 0;
        ObservableInt viewModelUpGradeVisibility = null;
        int viewModelUpGradeVisibilityGet = 0;
        ObservableBoolean viewModelUpdateClickable = null;
        // Read once into a local, so every block below works on the same view model.
        FtpNewVersionViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelProgressStatus = null;
        String viewModelProgressStatusGet = null;

        // 0xfe is every bit except the toolbar's 0x1. For example, a new view model gives 0x40,
        // which matches all five masks below, so all observables are read again.
        if ((dirtyFlags & 0xfeL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateStatus
                    viewModelUpdateStatus = viewModel.statusText;
                }
                // Moves the slot-1 listener to the current statusText. With no view model this
                // passes null, the slot stops listening, and the text below becomes null.
                updateRegistration(1, viewModelUpdateStatus);
                if (viewModelUpdateStatus != null) {
                    // read viewModel.updateStatus.get()
                    viewModelUpdateStatusGet = viewModelUpdateStatus.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ftpLayoutVisibility
                    viewModelFtpLayoutVisibility = viewModel.newVersionVisibility;
                }
                // With no view model the slot-2 registration is dropped and the visibility value
                // stays 0.
                updateRegistration(2, viewModelFtpLayoutVisibility);
                if (viewModelFtpLayoutVisibility != null) {
                    // read viewModel.ftpLayoutVisibility.get()
                    viewModelFtpLayoutVisibilityGet = viewModelFtpLayoutVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.upGradeVisibility
                    viewModelUpGradeVisibility = viewModel.upgradeVisibility;
                }
                updateRegistration(3, viewModelUpGradeVisibility);
                if (viewModelUpGradeVisibility != null) {
                    // read viewModel.upGradeVisibility.get()
                    viewModelUpGradeVisibilityGet = viewModelUpGradeVisibility.get();
                }
            }
            // Runs for 0x10, 0x40 or 0x80. For example, isUpgrading.set(false) gives dirty 0x10,
            // so only this block and the background and click block below run.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateClickable
                    viewModelUpdateClickable = viewModel.isUpgrading;
                }
                updateRegistration(4, viewModelUpdateClickable);
                if (viewModelUpdateClickable != null) {
                    // read viewModel.updateClickable.get()
                    viewModelIsUpdateClickableBoolean = viewModelUpdateClickable.get();
                }
                // The branch taken is recorded as 0x200 for true or 0x100 for false in the local
                // copy. The drawable is then loaded from remoteUpgrade's context:
                // shape_btn_confirm when the value is true, and shape_btn_cancel when it is false
                // or no view model is set.
                if ((dirtyFlags & 0xd0L) != 0) {
                    // mark which branch of the clickable condition was taken
                    dirtyFlags |= viewModelIsUpdateClickableBoolean ? 0x200L : 0x100L;
                }
                // read viewModel.updateClickable.get() ? @drawable/shape_btn_confirm : @drawable/shape_btn_cancel
                viewModelIsUpdateClickableBooleanGetViewModelRemoteUpGradeDrawableViewModelRemoteUpGradeDrawable = AppCompatResources.getDrawable(this.remoteUpgrade.getContext(),
                        viewModelIsUpdateClickableBoolean ? AppResources.drawable.shape_btn_confirm : AppResources.drawable.shape_btn_cancel);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressStatus
                    viewModelProgressStatus = viewModel.progressText;
                }
                updateRegistration(5, viewModelProgressStatus);
                if (viewModelProgressStatus != null) {
                    // read viewModel.progressStatus.get()
                    viewModelProgressStatusGet = viewModelProgressStatus.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // One newVersionVisibility value is applied to both ftpLayout and remoteRl, so they
            // show and hide together; with no view model it is 0, which is View.VISIBLE.
            this.ftpLayout.setVisibility(viewModelFtpLayoutVisibilityGet);
            this.remoteRl.setVisibility(viewModelFtpLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapter.setBackground(this.remoteUpgrade, viewModelIsUpdateClickableBooleanGetViewModelRemoteUpGradeDrawableViewModelRemoteUpGradeDrawable);
            // Attaches the click listener and makes remoteUpgrade clickable only when the
            // isUpgrading value is true; a missing view model counts as false.
            ViewBindingAdapter.setOnClick(this.remoteUpgrade, ftpUpgradeListener, viewModelIsUpdateClickableBoolean);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // remoteUpgrade shows statusText, while remoteVersionStatus below shows progressText.
            TextViewBindingAdapter.setText(this.remoteUpgrade, viewModelUpdateStatusGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.remoteUpgrade.setVisibility(viewModelUpGradeVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.remoteVersionStatus, viewModelProgressStatusGet);
        }
        // Always runs, so the toolbar is bound in the same pass even when only its own 0x1 bit was
        // set.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.remotesetting.FtpNewVersionViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The view model was copied into a local before this check, so the value that was checked
        // is the one called; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFtpUpgrade();
        }
    }
}
