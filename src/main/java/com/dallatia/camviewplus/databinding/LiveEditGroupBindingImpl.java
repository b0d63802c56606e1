/*
 * Binds the edit-group layout: a root RelativeLayout, a LinearLayout that hosts an included
 * toolbar binding, and a RecyclerView. It forwards two variables, a click handler and an
 * edit-group view model, into that toolbar binding. Setters and observed changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, pushes only
 * the affected values into the toolbar, then runs the toolbar's own pending bindings. The bits are
 * 0x1 for a toolbar change, 0x2 for the view model, 0x4 for the click listener and 0x8 for full
 * invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveEditGroupBindingImpl extends LiveEditGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the include sits inside slot 1, and its binding for
        // groupchannel_toolbar_layout is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"groupchannel_toolbar_layout"},
            new int[] {2},
            new int[] {com.dallatia.camviewplus.AppResources.layout.groupchannel_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is located by its id and stored in slot 3, which the private
        // constructor casts from bindings[3].
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.recycler_group, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public LiveEditGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tree, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveEditGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 for the included toolbar binding and id 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes both variables into the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so it refreshes along with this one.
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
        // Pending work in the toolbar also counts, so this binding reports itself dirty until the
        // toolbar has caught up.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 5 and 30 are the same ones the matching setters pass to notifyPropertyChanged;
        // any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (5 == variableId) {
            setClickListener((com.dallatia.camviewplus.base.ClickHandler) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.EditGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dallatia.camviewplus.base.ClickHandler ClickListener) {
        // Only the field, a dirty bit and a rebind request change here; the toolbar receives the
        // new handler on the next executeBindings.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel) {
        // Moves the local-field-1 observer onto the new view model, so its later changes arrive
        // through onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dallatia.camviewplus.live.group.EditGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.base.ClickHandler clickListener = mClickListener;
        com.dallatia.camviewplus.live.group.EditGroupViewModel viewModel = mViewModel;

        // 0xc is 0x4 | 0x8, meaning a new click listener or full invalidation; for example, after
        // setClickListener only 0x4 is set, so this runs and the view-model branch is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarLayout.setClickListener(clickListener);
        }
        // 0xa is 0x2 | 0x8: the view model was replaced or reported a change, or everything was
        // invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarLayout.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings in this same pass, after it has received the values
        // above.
        executeBindingsOn(toolbarLayout);
    }
}
