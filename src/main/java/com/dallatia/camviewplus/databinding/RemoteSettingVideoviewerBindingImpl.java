/*
 * Drives a video viewer's status text, the text's visibility and a progress bar's visibility from
 * three observable fields of a view model. Changes arrive as dirty bits. setViewModel sets bit 3,
 * and each registered observable reports through onFieldChange, which sets bit 0, 1 or 2 for its
 * local field. requestRebind later runs executeBindings, which takes and clears the bits under the
 * lock. It then rereads only the fields whose own bit, bit 3 or the full-refresh bit 4 is set,
 * re-registers those observables and pushes the results to the views.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;

public class RemoteSettingVideoviewerBindingImpl extends RemoteSettingVideoviewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds the views by their binding tags rather than by id.
        // The 3 passed to it is the size of the resulting array, with the root in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvPlayStatus;

    public RemoteSettingVideoviewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingVideoviewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observable slots, matching the local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPlayStatus = (TextView) bindings[2];
        this.tvPlayStatus.setTag(null);
        this.videoProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // three views are recomputed.
                mDirtyFlags = 0x10L;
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
        // 30 is the only variable id this binding accepts. Any other id leaves the state untouched
        // and returns false.
        if (30 == variableId) {
            setViewModel((RemoteSettingVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteSettingVideoViewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 3 makes all three fields be reread from the new model, which also moves the
            // observable registrations over to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayStatus((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPlayStatus((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayStatus(ObservableField<String> ViewModelPlayStatus, int fieldId) {
        // A fieldId of 0 means the observable reported a change to its whole value, which is what
        // ObservableField and ObservableBoolean send on set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayStatus(ObservableBoolean ViewModelShowPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPlayStatusGet = null;
        int viewModelShowPlayStatusBooleanViewVISIBLEViewGONE = 0;
        RemoteSettingVideoViewViewModel viewModel = mViewModel;
        int viewModelShowProgressBooleanViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelPlayStatus = null;
        boolean viewModelShowPlayStatusGet = false;
        boolean viewModelShowProgressGet = false;
        ObservableBoolean viewModelShowPlayStatus = null;
        ObservableBoolean viewModelShowProgress = null;

        // Example: after statusVisible is set to false, only bit 0x2 is set. It passes the 0x1a
        // test but not 0x19 or 0x1c, so only the text view's visibility is recomputed, to GONE.
        // Its text and the progress bar stay as they were.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playStatus
                        viewModelPlayStatus = viewModel.statusText;
                    }
                    // Registering slot 0 against the current field, or against null when there is
                    // no model, detaches the listener from any earlier field. Only the live model
                    // can then set bit 0.
                    updateRegistration(0, viewModelPlayStatus);
                    if (viewModelPlayStatus != null) {
                        // read viewModel.playStatus.get()
                        viewModelPlayStatusGet = viewModelPlayStatus.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPlayStatus
                        viewModelShowPlayStatus = viewModel.statusVisible;
                    }
                    // With no model or no field, the local default of false applies, so the text
                    // view is hidden.
                    updateRegistration(1, viewModelShowPlayStatus);
                    if (viewModelShowPlayStatus != null) {
                        // read viewModel.showPlayStatus.get()
                        viewModelShowPlayStatusGet = viewModelShowPlayStatus.get();
                    }
                    if(viewModelShowPlayStatusGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // read viewModel.showPlayStatus.get() ? View.VISIBLE : View.GONE
                    viewModelShowPlayStatusBooleanViewVISIBLEViewGONE = ((viewModelShowPlayStatusGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.progressVisible;
                    }
                    updateRegistration(2, viewModelShowProgress);
                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
                    if(viewModelShowProgressGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                    viewModelShowProgressBooleanViewVISIBLEViewGONE = ((viewModelShowProgressGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A missing model or field leaves the text null, so the view shows no text.
            TextViewBindingAdapter.setText(this.tvPlayStatus, viewModelPlayStatusGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.tvPlayStatus.setVisibility(viewModelShowPlayStatusBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.videoProgress.setVisibility(viewModelShowProgressBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playStatus
        flag 1 (0x2L): viewModel.showPlayStatus
        flag 2 (0x4L): viewModel.showProgress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showProgress.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showProgress.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showPlayStatus.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showPlayStatus.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
