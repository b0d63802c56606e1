/*
 * Binds the AI event search layout to an EventSearchViewModel, and the only bound value is the
 * view model's rangeLabel LiveData, shown in the marquee title. The refresh, back and save icons,
 * the toolbar, the recycler and the mask view are only found and exposed. setViewModel, a label
 * change and invalidateAll each set a dirty bit and request a rebind. executeBindings then takes
 * the bits, re-registers the label observer, reads its value and sets the text.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAiEventSearchBindingImpl extends FragmentAiEventSearchBinding {

	@Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
        // Slot 0 is the root and slots 2 to 7 are found by id; slot 1, the title, is not listed
        // here, and its tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.setup_iv_back, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.setup_iv_save, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_refresh, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.remote_setting_setup_rv, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.view_mask, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // dirty flag
    private long dirtyFlags = -1;

    public FragmentAiEventSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover the root, the title and the six id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

	private FragmentAiEventSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0, used for the rangeLabel LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.setupTvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so it forces the label to be re-read.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the only variable id accepted; any other id returns false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read rangeLabel from the new view model and move
            // observer slot 0 onto it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }


	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserveTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserveTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelObserveTitle, int fieldId) {
        // Only fieldId 0 from slot 0 marks the label dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a label change that arrives during binding
            // for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelObserveTitleGetValue = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelObserveTitle = null;

        // Every possible bit lies in 0x7, so any dirty pass re-reads the label; with no view model
        // the label read is null and the title is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rangeLabel
                    viewModelObserveTitle = viewModel.rangeLabel;
                }
                // Slot 0 now watches this LiveData, or nothing if it is null, so a replaced view
                // model's label stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelObserveTitle);


                if (viewModelObserveTitle != null) {
                    // read viewModel.rangeLabel.getValue()
                    viewModelObserveTitleGetValue = viewModelObserveTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask as the read, so the title text is written on every pass
            // that re-read rangeLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setupTvTitle, viewModelObserveTitleGetValue);
        }
    }
}
