/*
 * Concrete binding for activity_aiaddfaces that keeps its views in step with an
 * AIAddFacesViewModel. setViewModel and the change callbacks of two observable fields set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under a lock,
 * reads only the model parts whose bits are set, and writes them to the views.
 * observeShowViewPager chooses whether the view pager or the card is shown, obserThumbnailPath
 * sets the picture, and the start-search text forwards clicks to the model's onSubmit.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.dallatia.camviewplus.AppResources;

public class ActivityAiaddfacesBindingImpl extends ActivityAiaddfacesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar and recycler have no expressions and are found by id in slots 5 and 6. Slots
        // 0 to 4 hold the root and the views that are bound, so mapBindings needs 7 slots.
        sViewsWithIds.put(AppResources.id.toolbar, 5);
        sViewsWithIds.put(AppResources.id.aiaddfaces_recycler, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    private OnClickListenerImpl clickListener;

    public ActivityAiaddfacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAiaddfacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are observeShowViewPager (slot 0) and obserThumbnailPath (slot 1),
        // which are registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[5]
            );
        this.picture.setTag(null);
        this.startSearch.setTag(null);
        this.viewPager.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask checked by executeBindings (0xd, 0xe and 0xc), so a full
                // invalidate refreshes every view.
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
        // Any id other than 30 returns false and is not stored.
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in all three masks: a new model refreshes every view and moves the
            // listener registrations onto its fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the viewModel property (id 30) changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for observeShowViewPager and 1
        // for obserThumbnailPath.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserveShowViewPager((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObserThumbnailPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserveShowViewPager(androidx.databinding.ObservableBoolean ViewModelObserveShowViewPager, int fieldId) {
        // fieldId 0 means the observable's whole value changed; returning true makes the library
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0xd, so a change here updates visibility and does
                    // not reload the picture.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserThumbnailPath(androidx.databinding.ObservableField<java.lang.String> ViewModelObserThumbnailPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xe, so only the picture is set again.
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
            // The flags are copied and then zeroed under the lock, so changes that arrive during
            // this pass set new bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelObserveShowViewPagerViewGONEViewVISIBLE = 0;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel viewModel = mViewModel;
        boolean viewModelObserveShowViewPagerGet = false;
        int viewModelObserveShowViewPagerViewVISIBLEViewGONE = 0;
        java.lang.String viewModelObserThumbnailPathGet = null;
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObserveShowViewPager = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserThumbnailPath = null;

        // Mask 0xd covers the observeShowViewPager change (0x1), a new model (0x4) and a full
        // invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observeShowViewPager
                    viewModelObserveShowViewPager = viewModel.observeShowViewPager;
                }
                // Points listener slot 0 at the current field, or at null when there is none, so a
                // replaced model's field no longer triggers rebinds.
                updateRegistration(0, viewModelObserveShowViewPager);

                // With a null model or field, get stays false, which hides the pager and shows the
                // card.
                if (viewModelObserveShowViewPager != null) {
                    // read viewModel.observeShowViewPager.get()
                    viewModelObserveShowViewPagerGet = viewModelObserveShowViewPager.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObserveShowViewPagerGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.observeShowViewPager.get() ? View.VISIBLE : View.GONE
                viewModelObserveShowViewPagerViewVISIBLEViewGONE = ((viewModelObserveShowViewPagerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.observeShowViewPager.get() ? View.GONE : View.VISIBLE
                viewModelObserveShowViewPagerViewGONEViewVISIBLE = ((viewModelObserveShowViewPagerGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xe covers the obserThumbnailPath change (0x2), a new model and a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserThumbnailPath
                    viewModelObserThumbnailPath = viewModel.obserThumbnailPath;
                }
                // Re-registers slot 1 on the current model's thumbnail field.
                updateRegistration(1, viewModelObserThumbnailPath);

                if (viewModelObserThumbnailPath != null) {
                    // read viewModel.obserThumbnailPath.get()
                    viewModelObserThumbnailPathGet = viewModelObserThumbnailPath.get();
                }
        }
        // The click listener depends only on which model is set, so it is rebuilt only on bits 0x4
        // or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                // One OnClickListenerImpl is reused and re-pointed at the current model; with a
                // null model the listener variable stays null, which removes the click handler.
                if (viewModel != null) {
                    // read viewModel::onSubmit
                    viewModelOnSubmitAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when the model or the path field is absent.
            app.ui.binding.BindingAdapters.setSrc(this.picture, viewModelObserThumbnailPathGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.startSearch.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, get() true gives the pager VISIBLE and the card GONE, and false gives
            // the reverse, so exactly one of the two is shown.
            this.viewPager.setVisibility(viewModelObserveShowViewPagerViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelObserveShowViewPagerViewGONEViewVISIBLE);
        }
    }

    /**
     * Holds the current model and sends each click, with the clicked view, to its onSubmit.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is installed only after setValue received a non-null model.
            this.value.onSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observeShowViewPager
        flag 1 (0x2L): viewModel.obserThumbnailPath
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of viewModel.observeShowViewPager.get()
    flag mapping end*/
}
