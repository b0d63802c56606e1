/*
 * Connects a TalkViewModel to the talk_view layout. Its observable fields set the speaker name,
 * the image resources and the panel visibilities, and three image views forward clicks to the
 * model. Changes reach the views in two steps: setViewModel, invalidateAll and the onChange
 * handlers only set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose mask matches. Bits 0–4 follow the
 * five observable fields registered in slots 0–4, bit 5 a new view model and bit 6 a full refresh;
 * every mask checked in executeBindings contains bit 6, so a full refresh runs every branch.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class TalkViewBindingImpl extends TalkViewBinding implements OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the chronometer is located by id, at bindings index 9. The other views are found by
        // their layout tags, and mapBindings is told there are 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.talk_dev_time, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public TalkViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TalkViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local field slots back the five observables of the view model. The array
        // indices pair each view with its constructor argument: index 5 is the end-call button and
        // index 9 the chronometer.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Chronometer) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to locate views during mapping, leaving each view's tag free. The
        // chronometer is skipped because it was found by id.
        this.halfTalkLayout.setTag(null);
        this.ivClose.setTag(null);
        this.ivTalk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.talkDevEndCall.setTag(null);
        this.talkDevSpeaker.setTag(null);
        this.talkName.setTag(null);
        this.tvTalkFullDuplexTip.setTag(null);
        // Stores this binding on the root so that bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first pass attaches the click listeners and reads the
        // model. No model is set yet, so that pass applies the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 6 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // Only the view model's variable id is accepted. Any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.talk.TalkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.talk.TalkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 reruns every branch that reads from the model. That also moves the observable
            // registrations from the old model's fields to the new one's.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n
        // matches the observable registered at slot n. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTalkName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSpeakerSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFullDuplexVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowFullTalk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTalkSrc((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTalkName(androidx.databinding.ObservableField<java.lang.String> ViewModelTalkName, int fieldId) {
        // fieldId 0 is the notice that the whole value changed. Only then is bit 0 set, so the
        // name text is refreshed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the name handler, but it sets bit 1, so only the speaker image is redrawn.
     */
    private boolean onChangeViewModelSpeakerSrc(androidx.databinding.ObservableInt ViewModelSpeakerSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullDuplexVisibility(androidx.databinding.ObservableInt ViewModelFullDuplexVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 refreshes both panel visibilities, because both are derived from this one boolean.
     */
    private boolean onChangeViewModelShowFullTalk(androidx.databinding.ObservableBoolean ViewModelShowFullTalk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTalkSrc(androidx.databinding.ObservableInt ViewModelTalkSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a change arriving while the
        // views are updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
        java.lang.String viewModelTalkNameGet = null;
        androidx.databinding.ObservableInt viewModelSpeakerSrc = null;
        int viewModelFullDuplexVisibilityGet = 0;
        int viewModelTalkSrcGet1 = 0;
        int viewModelSpeakerSrcGet1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTalkName = null;
        android.view.View.OnTouchListener viewModelOnTouchListener1 = null;
        androidx.databinding.ObservableInt viewModelFullDuplexVisibility1 = null;
        androidx.databinding.ObservableBoolean viewModelShowFullTalk = null;
        androidx.databinding.ObservableInt viewModelTalkSrc1 = null;
        int viewModelShowFullTalkViewGONViewVISIBLE = 0;
        boolean viewModelShowFullTalkGet = false;
        int viewModelShowFullTalkViewVISIBLE = 0;

        // 0x7f covers bits 0–6. With none of them set, no model value is read and every local
        // keeps its default.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bits 0, 5 and 6: the name field changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.talkName
                        viewModelTalkName = viewModel.talkName;
                    }
                    // Moves the slot-0 listener onto the current talkName field, or drops it when
                    // the model or the field is null. Later changes then arrive through
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelTalkName);


                    // With no model or no field, the text stays null.
                    if (viewModelTalkName != null) {
                        // read viewModel.talkName.get()
                        viewModelTalkNameGet = viewModelTalkName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speakerSrc
                        viewModelSpeakerSrc = viewModel.speakerSrc;
                    }
                    updateRegistration(1, viewModelSpeakerSrc);


                    if (viewModelSpeakerSrc != null) {
                        // read viewModel.speakerSrc.get()
                        viewModelSpeakerSrcGet1 = viewModelSpeakerSrc.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullDuplexVisibility
                        viewModelFullDuplexVisibility1 = viewModel.fullDuplexVisibility;
                    }
                    updateRegistration(2, viewModelFullDuplexVisibility1);


                    if (viewModelFullDuplexVisibility1 != null) {
                        // read viewModel.fullDuplexVisibility.get()
                        viewModelFullDuplexVisibilityGet = viewModelFullDuplexVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFullTalk
                        viewModelShowFullTalk = viewModel.showFullTalk;
                    }
                    updateRegistration(3, viewModelShowFullTalk);


                    if (viewModelShowFullTalk != null) {
                        // read viewModel.showFullTalk.get()
                        viewModelShowFullTalkGet = viewModelShowFullTalk.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelShowFullTalkGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showFullTalk.get() ? View.GONE : View.VISIBLE
                    viewModelShowFullTalkViewGONViewVISIBLE = ((viewModelShowFullTalkGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.showFullTalk.get() ? View.VISIBLE : View.GONE
                    viewModelShowFullTalkViewVISIBLE = ((viewModelShowFullTalkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.talkSrc
                        viewModelTalkSrc1 = viewModel.talkSrc;
                    }
                    updateRegistration(4, viewModelTalkSrc1);


                    if (viewModelTalkSrc1 != null) {
                        // read viewModel.talkSrc.get()
                        viewModelTalkSrcGet1 = viewModelTalkSrc1.get();
                    }
            }
            // 0x60 is bits 5 and 6 only. The touch listener is a plain field, not an observable,
            // so it is reread only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onTouchListener
                        viewModelOnTouchListener1 = viewModel.onTouchListener;
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.halfTalkLayout.setVisibility(viewModelShowFullTalkViewGONViewVISIBLE);
            this.mboundView4.setVisibility(viewModelShowFullTalkViewVISIBLE);
        }
        // The click listeners are fixed objects that read the model at click time. They are
        // attached once on a full refresh and need no update when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivClose.setOnClickListener(mCallback1);
            this.talkDevEndCall.setOnClickListener(mCallback2);
            this.talkDevSpeaker.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With no model, the resource id stays 0, and that value is passed to the adapter as
            // is.
            app.ui.binding.BindingAdapters.setImageViewResource(this.ivTalk, viewModelTalkSrcGet1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.dallatia.camviewplus.customwidget.talk.TalkViewModel.setOnTouchListener(this.ivTalk, viewModelOnTouchListener1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            app.ui.binding.BindingAdapters.setImageViewResource(this.talkDevSpeaker, viewModelSpeakerSrcGet1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkName, viewModelTalkNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The model's int is used directly as a visibility. With no model it is 0, which is
            // View.VISIBLE.
            this.tvTalkFullDuplexTip.setVisibility(viewModelFullDuplexVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEndCall();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSpeaker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.talkName
        flag 1 (0x2L): viewModel.speakerSrc
        flag 2 (0x4L): viewModel.fullDuplexVisibility
        flag 3 (0x8L): viewModel.showFullTalk
        flag 4 (0x10L): viewModel.talkSrc
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showFullTalk.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.showFullTalk.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.showFullTalk.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showFullTalk.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
