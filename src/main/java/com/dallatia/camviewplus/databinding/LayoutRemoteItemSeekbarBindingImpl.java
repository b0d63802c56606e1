/*
 * Keeps a seekbar row in step with a SeekBarItem. setViewmodel, or a change in one of five
 * observed values, sets bits in mDirtyFlags and requests a rebind. The observed values are the
 * progress, max, min and disable LiveData plus the progressText ObservableField. executeBindings
 * later re-reads only the values whose bits are set and pushes them to the label, the seekbar and
 * the min, max and progress texts. onFieldChange routes each observed value, by its local id 0 to
 * 4, to a handler that sets that value's bit. Every method that reads or writes mDirtyFlags takes
 * the instance lock, so a bit set on another thread is not lost between marking and binding.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;


import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.seekbar.OnSeekChangeListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;

public class LayoutRemoteItemSeekbarBindingImpl extends LayoutRemoteItemSeekbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression; the multi_seekbar_layout container goes
        // into slot 6 of the bindings array, which the constructor casts to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.multi_seekbar_layout, 6);
    }

    // 0x1 progress, 0x2 max, 0x4 progress text, 0x8 disable, 0x10 min, 0x20 viewmodel, 0x40 rebind all
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;

    public LayoutRemoteItemSeekbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // mapBindings collects 7 views, slots 0 to 6, from the inflated tree before the private
        // constructor assigns them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private LayoutRemoteItemSeekbarBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // Passes 5 as the count of observed local fields, matching the ids 0 to 4 that
        // onFieldChange handles; each slot cast must agree with the layout's view order, and slot
        // 0 is the root.
        super(bindingComponent, root, 5,
                (android.widget.TextView) bindings[1],
                (com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views.
        this.labelText.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.seekBar.setTag(null);
        this.maxText.setTag(null);
        this.minText.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing: the 0x40 bit alone makes every mask in executeBindings
            // match, since each of those masks includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a marked change is still waiting for executeBindings to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is accepted and routed to setViewmodel; any other id leaves the
        // binding untouched and returns false, so the caller knows it was not handled.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x20 makes every value be re-read from the new item, which also moves the
            // LiveData registrations off the previous item.
            mDirtyFlags |= 0x20L;
        }
        // Reports the change under the same id 31 that setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 progress, 1 max, 2 progress text, 3 disable, 4 min. An unknown slot
        // returns false, reporting that nothing changed.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewmodelProgressMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewmodelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewmodelProgressMin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgress, int fieldId) {
        // Only fieldId 0, the whole-value change, sets the flag; any other id returns false. The
        // four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelProgressMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewmodelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelProgressMin(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgressMin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change marked while bindings run
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeekBarItem viewmodel = this.viewmodel;
        int viewmodelProgressValue;
        String viewmodelProgressMaxText;
        float viewmodelProgressMaxValue;
        String viewmodelProgressTextGet;
        float seekBarAlpha;
        boolean seekBarEnabled;
        String viewmodelProgressMinText;
        float viewmodelProgressMinValue;
        String viewmodelLabelText;
        int progressTextColor;
        int labelTextColor;
        OnSeekChangeListener viewmodelSeekListener;

        // 0x7f covers all seven bits; when none is set, every value keeps its zero default and no
        // setter below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 is progress, viewmodel or rebind-all.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Integer> viewmodelProgress;
                if (viewmodel != null) {
                    // read viewmodel.progress
                    viewmodelProgress = viewmodel.getProgress();
                } else {
                    viewmodelProgress = null;
                }
                // Points the slot-0 observer at the current LiveData; with a null item the
                // registration is dropped.
                updateLiveDataRegistration(0, viewmodelProgress);
                // safeUnbox maps a missing or null value to 0, so a LiveData with no value yet
                // moves the seekbar to 0.
                viewmodelProgressValue = ViewDataBinding.safeUnbox(viewmodelProgress != null ? viewmodelProgress.getValue() : null);
            } else {
                // This zero is never applied, because the setter below tests the same 0x61 mask;
                // the same holds for the defaults in the other else branches here.
                viewmodelProgressValue = 0;
            }

            // labelText and seekListener are plain reads with no observer, so they refresh only
            // when the item is replaced or everything is invalidated. With a null item both become
            // null, which clears the label and detaches the listener.
            if ((dirtyFlags & 0x60L) != 0 && viewmodel != null) {
                // read viewmodel.labelText
                viewmodelLabelText = viewmodel.getLabelText();
                // read viewmodel.seekListener
                viewmodelSeekListener = viewmodel.seekListener;
            } else {
                viewmodelSeekListener = null;
                viewmodelLabelText = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> viewmodelProgressMax;
                if (viewmodel != null) {
                    // read viewmodel.progressMax
                    viewmodelProgressMax = viewmodel.getProgressMax();
                } else {
                    viewmodelProgressMax = null;
                }
                updateLiveDataRegistration(1, viewmodelProgressMax);
                // Example: a max of 100 gives the text "100" and 100.0F for setMax; an unset max
                // gives "0" and 0.0F.
                int progressMax = ViewDataBinding.safeUnbox(viewmodelProgressMax != null ? viewmodelProgressMax.getValue() : null);
                Float progressMaxFloat = (float) progressMax;
                viewmodelProgressMaxText = String.valueOf(progressMax);
                viewmodelProgressMaxValue = ViewDataBinding.safeUnbox(progressMaxFloat);
            } else {
                viewmodelProgressMaxValue = 0.0F;
                viewmodelProgressMaxText = null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewmodelProgressText;
                if (viewmodel != null) {
                    // read viewmodel.progressText
                    viewmodelProgressText = viewmodel.getProgressText();
                } else {
                    viewmodelProgressText = null;
                }
                // progressText is an ObservableField, so it uses updateRegistration instead of the
                // LiveData variant; a null field leaves the text null.
                updateRegistration(2, viewmodelProgressText);
                if (viewmodelProgressText != null) {
                    viewmodelProgressTextGet = viewmodelProgressText.get();
                } else {
                    viewmodelProgressTextGet = null;
                }
            } else {
                viewmodelProgressTextGet = null;
            }

            long disableDirtyFlags = dirtyFlags & 0x68L;
            if (disableDirtyFlags != 0) {
                LiveData<Boolean> viewmodelDisable;
                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                } else {
                    viewmodelDisable = null;
                }
                updateLiveDataRegistration(3, viewmodelDisable);
                // A null or unset disable value counts as enabled.
                boolean disabled = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                if (disableDirtyFlags != 0) {
                    dirtyFlags |= disabled ? 5376L : 2688L;
                }
                // Example: disabled true gives alpha 0.3, a graybg label and progress text, and a
                // disabled seekbar. False gives alpha 1.0, a black label, a textColor progress
                // text and an enabled seekbar.
                seekBarAlpha = disabled ? 0.3F : 1.0F;
                progressTextColor = ViewDataBinding.getColorFromResource(this.progressText,
                        disabled ? AppResources.color.graybg : AppResources.color.textColor);
                labelTextColor = disabled ? ViewDataBinding.getColorFromResource(this.labelText, AppResources.color.graybg)
                        : ViewDataBinding.getColorFromResource(this.labelText, AppResources.color.black);
                seekBarEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!disabled));
            } else {
                seekBarAlpha = 0.0F;
                labelTextColor = 0;
                seekBarEnabled = false;
                progressTextColor = 0;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Integer> viewmodelProgressMin;
                if (viewmodel != null) {
                    // read viewmodel.progressMin
                    viewmodelProgressMin = viewmodel.getProgressMin();
                } else {
                    viewmodelProgressMin = null;
                }
                updateLiveDataRegistration(4, viewmodelProgressMin);
                // Example: a min of -10 shows "-10" and passes -10.0F to setMin.
                int progressMin = ViewDataBinding.safeUnbox(viewmodelProgressMin != null ? viewmodelProgressMin.getValue() : null);
                viewmodelProgressMinText = String.valueOf(progressMin);
                viewmodelProgressMinValue = ViewDataBinding.safeUnbox(Float.valueOf(progressMin));
            } else {
                viewmodelProgressMinValue = 0.0F;
                viewmodelProgressMinText = null;
            }
        } else {
            seekBarAlpha = 0.0F;
            viewmodelProgressMinValue = 0.0F;
            viewmodelProgressMaxValue = 0.0F;
            progressTextColor = 0;
            viewmodelSeekListener = null;
            seekBarEnabled = false;
            viewmodelProgressValue = 0;
            labelTextColor = 0;
            viewmodelLabelText = null;
            viewmodelProgressMinText = null;
            viewmodelProgressTextGet = null;
            viewmodelProgressMaxText = null;
        }

        // Each setter block below tests the same mask as the read that fed it, so only views whose
        // inputs changed are touched.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
            this.seekBar.setOnSeekChangeListener(viewmodelSeekListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            app.ui.binding.BindingAdapters.setTextColor(this.labelText, labelTextColor);
            this.seekBar.setEnabled(seekBarEnabled);
            app.ui.binding.BindingAdapters.setTextColor(this.progressText, progressTextColor);
            // View.setAlpha exists from API 11 onward, hence the build check.
            if (getBuildSdkInt() >= 11) {
                this.seekBar.setAlpha(seekBarAlpha);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            app.ui.binding.BindingAdapters.setMax(this.seekBar, viewmodelProgressMaxValue);
            TextViewBindingAdapter.setText(this.maxText, viewmodelProgressMaxText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            app.ui.binding.BindingAdapters.setMin(this.seekBar, viewmodelProgressMinValue);
            TextViewBindingAdapter.setText(this.minText, viewmodelProgressMinText);
        }
        // Runs after setMax and setMin in the same pass, so progress is set once that pass's range
        // is in place.
        if ((dirtyFlags & 0x61L) != 0) {
            app.ui.binding.BindingAdapters.setProgress(this.seekBar, viewmodelProgressValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.progressText, viewmodelProgressTextGet);
        }
    }
}
