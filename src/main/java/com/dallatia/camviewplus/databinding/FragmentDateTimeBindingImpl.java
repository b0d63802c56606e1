/*
 * Implements the date-time binding. It maps the layout's views into a nine-slot array, keeps the
 * root and two MarqueeTextViews of its own, and shows one of those two texts depending on the view
 * model's isOnlyShowDstView LiveData. setViewModel, invalidateAll and changes to that LiveData
 * each set a bit in dirtyFlags and request a rebind. executeBindings later reads and clears the
 * flags under the lock, re-registers the LiveData observer and pushes two opposite visibility
 * values.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel;

public class FragmentDateTimeBindingImpl extends FragmentDateTimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        // Views looked up by ID land at these indices of the bindings array. Indices 0 to 2 belong
        // to the root and the two MarqueeTextViews, which the constructor reads from there.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar_layout, 3);
        viewIdToIndex.put(R.id.date_time_iv_back, 4);
        viewIdToIndex.put(R.id.date_time_iv_refresh, 5);
        viewIdToIndex.put(R.id.date_time_iv_save, 6);
        viewIdToIndex.put(R.id.remote_setting_date_time_rv, 7);
        viewIdToIndex.put(R.id.view_mask, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final MarqueeTextView dstTextShown;

    @NonNull
    private final MarqueeTextView dstTextHidden;

    private long dirtyFlags;

    public FragmentDateTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, slots 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdToIndex));
    }

    private FragmentDateTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData, which executeBindings registers at slot
        // 0.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (RecyclerView) bindings[7], (ConstraintLayout) bindings[3], (View) bindings[8]);
        // Starts with all bits set; invalidateAll below narrows this to 4 and schedules the first
        // executeBindings.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dstTextShown = (MarqueeTextView) bindings[1];
        this.dstTextShown.setTag(null);
        this.dstTextHidden = (MarqueeTextView) bindings[2];
        this.dstTextHidden.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone still passes the (dirtyFlags & 7) test, so a full rebind recomputes both
            // visibilities.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not applied.
        if (30 == variableId) {
            setViewModel( (DateTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DateTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks a new view model, so the next executeBindings fetches its LiveData and
            // moves the observer to it.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsOnlyShowDstView((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsOnlyShowDstView(MutableLiveData<Boolean> ViewModelIsOnlyShowDstView, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, which tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set new bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyShowDstView = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOnlyShowDstView = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel viewModel = this.mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyShowDstViewGetValue = false;

        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelIsOnlyShowDstView = viewModel.isOnlyShowDstView();
            }
            updateLiveDataRegistration(0, viewModelIsOnlyShowDstView);

            // Example: a null view model or a null LiveData value unboxes to false, so
            // dstTextShown gets false and dstTextHidden gets true. A value of true gives the
            // reverse.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyShowDstViewGetValue = ViewDataBinding.safeUnbox(viewModelIsOnlyShowDstView != null ? viewModelIsOnlyShowDstView.getValue() : null);
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyShowDstView = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyShowDstViewGetValue);
        }

        if ((dirtyFlags & 7) != 0) {
            app.ui.binding.BindingAdapters.bindVisibility(this.dstTextShown, androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyShowDstViewGetValue);
            app.ui.binding.BindingAdapters.bindVisibility(this.dstTextHidden, androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyShowDstView);
        }
    }
}
