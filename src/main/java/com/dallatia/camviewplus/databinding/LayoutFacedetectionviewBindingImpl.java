/*
 * Binds a FaceDetectionViewModel to the face detection layout. The notice text view shows the view
 * status's text and visibility, the light button's selected state follows its light flag, and the
 * change-face, light and take-photo buttons forward clicks to the view model. Three observables on
 * viewModel.viewStatus occupy slots 0 to 2. Each change to one of them, a new view model (0x8) or
 * invalidateAll (0x10) sets a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings then takes and clears the bits, reads only what the set bits require,
 * re-registers those observables and writes only the matching views.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel;

public class LayoutFacedetectionviewBindingImpl extends LayoutFacedetectionviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The surface view is located by its id and stored at index 5 of the bindings array, after
        // the tagged views at 0 to 4; its tag is not cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_2.id.facedetectionview_surface, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView noticeText;
    // listeners
    private OnClickListenerImpl mViewModelPhotoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelLightAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelChangeFaceAndroidViewViewOnClickListener;

    public LayoutFacedetectionviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views in all: five tagged ones plus the surface found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFacedetectionviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three onFieldChange cases.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.SurfaceView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.changeFace.setTag(null);
        this.light.setTag(null);
        this.takePhoto.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[4];
        this.noticeText.setTag(null);
        setRootTag(root);
        // After the lookup tags are cleared, invalidateAll forces the first pass to fill every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18),
                // so a full refresh follows.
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
        // Only variable id 30 maps to the view model; other ids report false.
        if (30 == variableId) {
            setViewModel((FaceDetectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceDetectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model, which makes every observable and listener be read
            // again from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are assigned in executeBindings: 0 notice text, 1 light selected, 2 notice
        // visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserNoticeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserLightSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserNoticeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserNoticeText(androidx.databinding.ObservableField<java.lang.String> ViewModelViewStatusObserNoticeText, int fieldId) {
        // Only property id 0, which these observables use when their value is set, counts as a
        // change and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLightSelected(androidx.databinding.ObservableBoolean ViewModelViewStatusObserLightSelected, int fieldId) {
        // Same rule, setting bit 0x2 for the light flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserNoticeVisibility(androidx.databinding.ObservableInt ViewModelViewStatusObserNoticeVisibility, int fieldId) {
        // Same rule, setting bit 0x4 for the notice visibility.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes arriving mid-pass leave new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewStatusObserNoticeTextGet = null;
        boolean viewModelViewStatusObserLightSelectedGet = false;
        androidx.databinding.ObservableInt viewModelViewStatusObserNoticeVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewStatusObserNoticeText = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserLightSelected = null;
        int viewModelViewStatusObserNoticeVisibilityGet = 0;
        android.view.View.OnClickListener viewModelPhotoAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener viewModelLightAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener viewModelChangeFaceAndroidViewViewOnClickListenerValue = null;
        FaceDetectionViewModel viewModel = this.viewModel;
        FaceDetectionViewModel.ViewStatus viewModelViewStatus = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // With no view model, viewStatus stays null, so every value keeps its default:
                // null text, an unselected light and visibility 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }


                // 0x19 (0x1|0x8|0x10) rereads the notice text when its observable fired, the view
                // model was replaced or everything was invalidated.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.obserNoticeText
                            viewModelViewStatusObserNoticeText = viewModelViewStatus.obserNoticeText;
                        }
                        updateRegistration(0, viewModelViewStatusObserNoticeText);


                        if (viewModelViewStatusObserNoticeText != null) {
                            // read viewModel.viewStatus.obserNoticeText.get()
                            viewModelViewStatusObserNoticeTextGet = viewModelViewStatusObserNoticeText.get();
                        }
                }
                // Example: toggling the light flag sets only 0x2, which passes 0x1a but fails
                // 0x19, 0x1c and 0x18, so only light.setSelected runs in that pass.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.obserLightSelected
                            viewModelViewStatusObserLightSelected = viewModelViewStatus.obserLightSelected;
                        }
                        updateRegistration(1, viewModelViewStatusObserLightSelected);


                        if (viewModelViewStatusObserLightSelected != null) {
                            // read viewModel.viewStatus.obserLightSelected.get()
                            viewModelViewStatusObserLightSelectedGet = viewModelViewStatusObserLightSelected.get();
                        }
                }
                // The observable's int is passed straight to setVisibility without conversion.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.obserNoticeVisibility
                            viewModelViewStatusObserNoticeVisibility = viewModelViewStatus.obserNoticeVisibility;
                        }
                        updateRegistration(2, viewModelViewStatusObserNoticeVisibility);


                        if (viewModelViewStatusObserNoticeVisibility != null) {
                            // read viewModel.viewStatus.obserNoticeVisibility.get()
                            viewModelViewStatusObserNoticeVisibilityGet = viewModelViewStatusObserNoticeVisibility.get();
                        }
                }
                // Listeners are re-pointed only when the view model itself changed or all was
                // invalidated; a null view model leaves the three listener values null.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        // read viewModel::onChangeFace
                        viewModelChangeFaceAndroidViewViewOnClickListenerValue = (((mViewModelChangeFaceAndroidViewViewOnClickListener == null) ? (mViewModelChangeFaceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelChangeFaceAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onLight
                        viewModelLightAndroidViewViewOnClickListenerValue = (((mViewModelLightAndroidViewViewOnClickListener == null) ? (mViewModelLightAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelLightAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onPhoto
                        viewModelPhotoAndroidViewViewOnClickListenerValue = (((mViewModelPhotoAndroidViewViewOnClickListener == null) ? (mViewModelPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPhotoAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // When no view model is bound, the null values passed here leave all three buttons without
        // a click listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.changeFace.setOnClickListener(viewModelChangeFaceAndroidViewViewOnClickListenerValue);
            this.light.setOnClickListener(viewModelLightAndroidViewViewOnClickListenerValue);
            this.takePhoto.setOnClickListener(viewModelPhotoAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.light.setSelected(viewModelViewStatusObserLightSelectedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.noticeText.setVisibility(viewModelViewStatusObserNoticeVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, viewModelViewStatusObserNoticeTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FaceDetectionViewModel value;
        /**
         * Returns itself so it can be handed straight to setOnClickListener, or null when given no
         * view model so that no listener is attached.
         */
        public OnClickListenerImpl setValue(FaceDetectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue returns null
            // otherwise; the clicked view is passed through to onPhoto.
            this.value.onPhoto(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FaceDetectionViewModel value;
        public OnClickListenerImpl1 setValue(FaceDetectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as OnClickListenerImpl; executeBindings attaches this one to the
            // light button.
            this.value.onLight(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FaceDetectionViewModel value;
        public OnClickListenerImpl2 setValue(FaceDetectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding; executeBindings attaches this one to the change-face button.
            this.value.onChangeFace(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserNoticeText
        flag 1 (0x2L): viewModel.viewStatus.obserLightSelected
        flag 2 (0x4L): viewModel.viewStatus.obserNoticeVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
