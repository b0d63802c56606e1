/*
 * Binds the AI event list layout to an EventListViewModel, and the only bound value is the view
 * model's title LiveData, written into setupTvTitle. The back and save icons, the toolbar and the
 * recycler are only found and exposed, not bound. setViewModel, a title change and invalidateAll
 * each set a dirty bit and request a rebind. executeBindings then takes the bits, re-registers the
 * title observer, reads its value and sets the text.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAiEventListBindingImpl extends FragmentAiEventListBinding {

	@Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
        // Slot 0 is the root and slots 2 to 5 are found by id; slot 1, the title, is not listed
        // here, and its tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.setup_iv_back, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.setup_iv_save, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.event_rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // dirty flag
    private long dirtyFlags = -1;

    public FragmentAiEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

	private FragmentAiEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0, used for the title LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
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
                // 0x4 falls inside the 0x7 mask in executeBindings, so it forces the title to be
                // re-read.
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
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the title from the new view model and move
            // observer slot 0 onto its LiveData.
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
        // Only fieldId 0 from slot 0 marks the title dirty; other ids return false.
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
            // Copying and clearing under the lock keeps a title change that arrives during binding
            // for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelObserveTitleGetValue = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelObserveTitle = null;

        // Every possible bit lies in 0x7, so any dirty pass re-reads the title; for example,
        // setViewModel(null) sets 0x2, leaves the LiveData null and sets a null title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observeTitle
                    viewModelObserveTitle = viewModel.title;
                }
                // Slot 0 now watches this LiveData, or nothing if it is null, so the old view
                // model's title stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelObserveTitle);


                if (viewModelObserveTitle != null) {
                    // read viewModel.observeTitle.getValue()
                    viewModelObserveTitleGetValue = viewModelObserveTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask as the read above, so the text is written on every pass
            // that re-read the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setupTvTitle, viewModelObserveTitleGetValue);
        }
    }
}
