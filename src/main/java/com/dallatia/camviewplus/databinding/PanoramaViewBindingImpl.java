/*
 * Keeps the panorama views in step with seven LiveData values of a PanoramaViewModel, using a
 * nine-bit dirty mask in mDirtyFlags that every method shares. setViewModel and invalidateAll set
 * a bit and request a rebind, while LiveData changes arrive through onFieldChange, which maps
 * registration slots 0 to 6 to one bit each. executeBindings then snapshots and clears the mask,
 * rereads and re-registers only the sources whose own bit, the view-model bit or the refresh-all
 * bit is set, and writes the unboxed values into view visibility and progress. Every read and
 * write of the mask happens inside a block synchronized on the binding.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PanoramaViewModel;

public class PanoramaViewBindingImpl extends PanoramaViewBinding {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 17 of the bindings array; slots 0 to 7 hold the views found by
     * tag that receive bound values, so the two ranges fill the 18 slots requested in the public
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
	sViewsWithIds = new SparseIntArray();
	sViewsWithIds.put(AppResources.id.guideline1, 8);
	sViewsWithIds.put(AppResources.id.guideline_init_1, 9);
	sViewsWithIds.put(AppResources.id.btn_start, 10);
	sViewsWithIds.put(AppResources.id.tv_init_tips, 11);
	sViewsWithIds.put(AppResources.id.tv_progress, 12);
	sViewsWithIds.put(AppResources.id.tv_process_tips, 13);
	sViewsWithIds.put(AppResources.id.tv_finished_tips, 14);
	sViewsWithIds.put(AppResources.id.btn_reset, 15);
	sViewsWithIds.put(AppResources.id.tv_failed_tips1, 16);
	sViewsWithIds.put(AppResources.id.btn_retry, 17);
    }

    /**
     * Bits 0 to 6 mark a changed LiveData source, bit 7 (0x80) a new view model and bit 8 (0x100)
     * a full refresh, as listed in the flag mapping at the end; it starts with all bits set, and
     * the constructor's invalidateAll call replaces that with 0x100 before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public PanoramaViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
	// Locates the views in the inflated tree and hands them, as an array of 18, to the private
	// constructor.
	this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PanoramaViewBindingImpl(DataBindingComponent bindingComponent, View root,
	    Object[] bindings) {
	// 7 is the number of LiveData registration slots, one for each observed model property; each
	// argument's index is the slot that mapBindings filled for that view, for example btnReset
	// comes from slot 15, which sViewsWithIds assigned to btn_reset.
	super(bindingComponent, root, 7
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[17]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.obrora.uikit.panoramaview.PanoramaImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
	// These are the eight views found by their layout tags in slots 0 to 7; once they have been
	// located, their tags are cleared.
	this.layoutFailed.setTag(null);
	this.layoutFinished.setTag(null);
	this.layoutInit.setTag(null);
	this.layoutProcess.setTag(null);
	this.panoramaView.setTag(null);
	this.pivPanorama.setTag(null);
	this.progressBar.setTag(null);
	this.tvFailedTips2.setTag(null);
	// Associates this binding with the root view, so that looking up the binding for the root
	// later returns this object.
	setRootTag(root);
	// Forces a first pass over every binding even before any view model is set, so the views
	// receive default values straight away.
	invalidateAll();
    }

    @Override
    public void invalidateAll() {
	synchronized(this) {
	        // Assigns rather than ORs, because 0x100 on its own satisfies every mask tested in
	        // executeBindings and the other bits would add nothing.
	        mDirtyFlags = 0x100L;
	}
	// Schedules executeBindings instead of running it in this call.
	requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
	synchronized(this) {
	    // True while a change has been recorded that executeBindings has not yet applied, since
	    // that method resets the mask to 0.
	    if (mDirtyFlags != 0) {
		return true;
	    }
	}
	return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
	boolean variableSet = true;
        // Only variable id 30 is accepted, the same id that setViewModel notifies; any other id
        // returns false, so the caller learns that this layout has no such variable and the value
        // is dropped.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.PanoramaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.PanoramaViewModel ViewModel) {
	this.mViewModel = ViewModel;
	synchronized(this) {
	    // Every section mask in executeBindings includes 0x80, so the next pass rereads all seven
	    // sources from the new model; for example 0x80 & 0x181 is non-zero, so progress is fetched
	    // again and its registration moves to the new model's LiveData.
	    mDirtyFlags |= 0x80L;
	}
	// Notifies observers of this binding's own property 30 before the rebind is requested.
	notifyPropertyChanged(30);
	super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	// localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
	// progress, 1 reset layout, 2 failed layout, 3 init layout, 4 failed tips, 5 process bar, 6
	// process layout; returning true lets the library request a rebind, and unknown slots return
	// false.
	switch (localFieldId) {
	    case 0 :
	        return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
	    case 1 :
	        return onChangeViewModelResetLayoutVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
	    case 2 :
	        return onChangeViewModelFailedLayoutVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
	    case 3 :
	        return onChangeViewModelInitLayoutVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
	    case 4 :
	        return onChangeViewModelFailedTipsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
	    case 5 :
	        return onChangeViewModelProcessBarVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
	    case 6 :
	        return onChangeViewModelProcessLayoutVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
	}
	return false;
    }
    /**
     * Each of the seven handlers follows this pattern: field id 0 sets the source's own bit and
     * returns true so a rebind follows, and any other field id changes nothing and returns false.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
	if (fieldId == 0) {
	    synchronized(this) {
	            mDirtyFlags |= 0x1L;
	    }
	    return true;
	}
	return false;
    }
    private boolean onChangeViewModelResetLayoutVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResetLayoutVisibility, int fieldId) {
	if (fieldId == 0) {
	    synchronized(this) {
	            mDirtyFlags |= 0x2L;
	    }
	    return true;
	}
	return false;
    }
    private boolean onChangeViewModelFailedLayoutVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFailedLayoutVisibility, int fieldId) {
	if (fieldId == 0) {
	    synchronized(this) {
	            mDirtyFlags |= 0x4L;
	    }
	    return true;
	}
	return false;
    }
    private boolean onChangeViewModelInitLayoutVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInitLayoutVisibility, int fieldId) {
	if (fieldId == 0) {
	    synchronized(this) {
	            mDirtyFlags |= 0x8L;
	    }
	    return true;
	}
	return false;
    }
    private boolean onChangeViewModelFailedTipsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFailedTipsVisibility, int fieldId) {
	if (fieldId == 0) {
	    synchronized(this) {
	            mDirtyFlags |= 0x10L;
	    }
	    return true;
	}
	return false;
    }
    /**
     * The process bar source is typed as MediatorLiveData, but it is registered and handled
     * exactly like the plain LiveData sources.
     */
    private boolean onChangeViewModelProcessBarVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelProcessBarVisibility, int fieldId) {
	if (fieldId == 0) {
	    synchronized(this) {
	            mDirtyFlags |= 0x20L;
	    }
	    return true;
	}
	return false;
    }
    private boolean onChangeViewModelProcessLayoutVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProcessLayoutVisibility, int fieldId) {
	if (fieldId == 0) {
	    synchronized(this) {
	            mDirtyFlags |= 0x40L;
	    }
	    return true;
	}
	return false;
    }

    @Override
    protected void executeBindings() {
	long dirtyFlags = 0;
	synchronized(this) {
	    // Snapshot and clear under the lock, so a change that arrives during this pass sets a
	    // fresh bit and leads to another pass instead of being lost.
	    dirtyFlags = mDirtyFlags;
	    mDirtyFlags = 0;
	}
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProcessLayoutVisibility = null;
        // Read once into a local variable, so all seven sections of this pass use the same model
        // object.
        PanoramaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFailedLayoutVisibility = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelProcessBarVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResetLayoutVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInitLayoutVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFailedTipsVisibility = null;
        java.lang.Integer viewModelProgressValue = null;
        java.lang.Integer viewModelResetLayoutVisibilityValue = null;
        java.lang.Integer viewModelFailedLayoutVisibilityValue = null;
        java.lang.Integer viewModelInitLayoutVisibilityValue = null;
        java.lang.Integer viewModelFailedTipsVisibilityValue = null;
        java.lang.Integer viewModelProcessBarVisibilityValue = null;
        java.lang.Integer viewModelProcessLayoutVisibilityValue = null;
        // These stay 0 when there is no model or a LiveData value is null, because safeUnbox turns
        // null into 0; 0 passed to setVisibility is View.VISIBLE, so such views are shown and the
        // progress reads 0.
        int viewModelProgressGetValue = 0;
        int viewModelResetLayoutVisibilityGetValue = 0;
        int viewModelFailedLayoutVisibilityGetValue = 0;
        int viewModelInitLayoutVisibilityGetValue = 0;
        int viewModelFailedTipsVisibilityGetValue = 0;
        int viewModelProcessBarVisibilityGetValue = 0;
        int viewModelProcessLayoutVisibilityGetValue = 0;

        // 0x1ff is the union of all nine bits; if none of them is set, no source is read and every
        // later check also fails, so the pass changes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each section mask is the source's own bit plus 0x80 and 0x100; a progress-only
            // change leaves 0x1, which passes 0x181 but gives 0 against 0x182, so only progress is
            // reread.
            if ((dirtyFlags & 0x181L) != 0) {
		// read ViewModel.progress
		viewModelProgress = null;
		if ((viewModel) != null) {
		    viewModelProgress = viewModel.getProgress();
		}
		// Registering slot 0 with the current LiveData, or with null when there is no model, moves
		// the observer off any earlier source, so an old model's changes stop reaching
		// onFieldChange.
		updateLiveDataRegistration(0, viewModelProgress);


		if ((viewModelProgress) != null) {
		    // read ViewModel.progress.value
		    viewModelProgressValue = viewModelProgress.getValue();
		}
		// read safeUnbox(ViewModel.progress.value)
		viewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {
		// read ViewModel.resetLayoutVisibility
		viewModelResetLayoutVisibility = null;
		if ((viewModel) != null) {
		    viewModelResetLayoutVisibility = viewModel.getResetLayoutVisibility();
		}
		updateLiveDataRegistration(1, viewModelResetLayoutVisibility);


		if ((viewModelResetLayoutVisibility) != null) {
		    // read ViewModel.resetLayoutVisibility.value
		    viewModelResetLayoutVisibilityValue = viewModelResetLayoutVisibility.getValue();
		}
		// read safeUnbox(ViewModel.resetLayoutVisibility.value)
		viewModelResetLayoutVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResetLayoutVisibilityValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {
		// read ViewModel.failedLayoutVisibility
		viewModelFailedLayoutVisibility = null;
		if ((viewModel) != null) {
		    viewModelFailedLayoutVisibility = viewModel.getFailedLayoutVisibility();
		}
		updateLiveDataRegistration(2, viewModelFailedLayoutVisibility);


		if ((viewModelFailedLayoutVisibility) != null) {
		    // read ViewModel.failedLayoutVisibility.value
		    viewModelFailedLayoutVisibilityValue = viewModelFailedLayoutVisibility.getValue();
		}
		// read safeUnbox(ViewModel.failedLayoutVisibility.value)
		viewModelFailedLayoutVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFailedLayoutVisibilityValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {
		// read ViewModel.initLayoutVisibility
		viewModelInitLayoutVisibility = null;
		if ((viewModel) != null) {
		    viewModelInitLayoutVisibility = viewModel.getInitLayoutVisibility();
		}
		updateLiveDataRegistration(3, viewModelInitLayoutVisibility);


		if ((viewModelInitLayoutVisibility) != null) {
		    // read ViewModel.initLayoutVisibility.value
		    viewModelInitLayoutVisibilityValue = viewModelInitLayoutVisibility.getValue();
		}
		// read safeUnbox(ViewModel.initLayoutVisibility.value)
		viewModelInitLayoutVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInitLayoutVisibilityValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {
		// read ViewModel.failedTipsVisibility
		viewModelFailedTipsVisibility = null;
		if ((viewModel) != null) {
		    viewModelFailedTipsVisibility = viewModel.getFailedTipsVisibility();
		}
		updateLiveDataRegistration(4, viewModelFailedTipsVisibility);


		if ((viewModelFailedTipsVisibility) != null) {
		    // read ViewModel.failedTipsVisibility.value
		    viewModelFailedTipsVisibilityValue = viewModelFailedTipsVisibility.getValue();
		}
		// read safeUnbox(ViewModel.failedTipsVisibility.value)
		viewModelFailedTipsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFailedTipsVisibilityValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
		// read ViewModel.processBarVisibility
		viewModelProcessBarVisibility = null;
		if ((viewModel) != null) {
		    viewModelProcessBarVisibility = viewModel.getProcessBarVisibility();
		}
		updateLiveDataRegistration(5, viewModelProcessBarVisibility);


		if ((viewModelProcessBarVisibility) != null) {
		    // read ViewModel.processBarVisibility.value
		    viewModelProcessBarVisibilityValue = viewModelProcessBarVisibility.getValue();
		}
		// read safeUnbox(ViewModel.processBarVisibility.value)
		viewModelProcessBarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProcessBarVisibilityValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
		// read ViewModel.processLayoutVisibility
		viewModelProcessLayoutVisibility = null;
		if ((viewModel) != null) {
		    viewModelProcessLayoutVisibility = viewModel.getProcessLayoutVisibility();
		}
		updateLiveDataRegistration(6, viewModelProcessLayoutVisibility);


		if ((viewModelProcessLayoutVisibility) != null) {
		    // read ViewModel.processLayoutVisibility.value
		    viewModelProcessLayoutVisibilityValue = viewModelProcessLayoutVisibility.getValue();
		}
		// read safeUnbox(ViewModel.processLayoutVisibility.value)
		viewModelProcessLayoutVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProcessLayoutVisibilityValue);
            }
        }
        // Each view write uses the same mask as the read that feeds it, so a value never comes
        // from a section that was skipped and left at 0.
        if ((dirtyFlags & 0x184L) != 0) {

	    this.layoutFailed.setVisibility(viewModelFailedLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

	    // One source, the reset layout visibility, drives both layoutFinished and pivPanorama, so
	    // the two views always share a visibility.
	    this.layoutFinished.setVisibility(viewModelResetLayoutVisibilityGetValue);
	    this.pivPanorama.setVisibility(viewModelResetLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

	    this.layoutInit.setVisibility(viewModelInitLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

	    this.layoutProcess.setVisibility(viewModelProcessLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

	    // progressBar takes its progress from slot 0 and its visibility from slot 5; the two masks
	    // differ, so either one can update without the other.
	    this.progressBar.setProgress(viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

	    this.progressBar.setVisibility(viewModelProcessBarVisibilityGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

	    // tvFailedTips2 is the only failed-tips text that receives a value; tvFailedTips1 is
	    // located by id but never bound.
	    this.tvFailedTips2.setVisibility(viewModelFailedTipsVisibilityGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.progress
        flag 1 (0x2L): ViewModel.resetLayoutVisibility
        flag 2 (0x4L): ViewModel.failedLayoutVisibility
        flag 3 (0x8L): ViewModel.initLayoutVisibility
        flag 4 (0x10L): ViewModel.failedTipsVisibility
        flag 5 (0x20L): ViewModel.processBarVisibility
        flag 6 (0x40L): ViewModel.processLayoutVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
