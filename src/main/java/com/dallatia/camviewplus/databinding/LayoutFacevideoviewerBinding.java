package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;

/**
 * Base binding for the face video viewer layout. It exposes the progress bar and the resolution
 * image, and holds the FaceVideoViewerViewModel.
 */
public abstract class LayoutFacevideoviewerBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView resolution;

    @Bindable
    protected FaceVideoViewerViewModel viewModel;

    /**
     * _localFieldCount is the number of observables a concrete binding may register. The two views
     * arrive already looked up from the inflated layout.
     */
    protected LayoutFacevideoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar facevideoviewerProgressbar
        , ImageView facevideoviewerResolution
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = facevideoviewerProgressbar;
        this.resolution = facevideoviewerResolution;
    }

    public abstract void setViewModel(@Nullable FaceVideoViewerViewModel viewModel);

    /**
     * Returns whatever was last stored in viewModel, and null before that.
     */
    @Nullable
    public FaceVideoViewerViewModel getViewModel() {
        return viewModel;
    }

    //---------------------------------------------
    // Methods - Creation
    //---------------------------------------------
    /**
     * This method receives a LayoutInflater and returns an instance
     * of this binding.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return the bound class instance created by the provided LayoutInflater.
     */
    @NonNull
    public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent. With no parent, the root's layout parameters are
        // not resolved against any container.
        return (LayoutFacevideoviewerBinding) inflate(
            inflater,
            DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * This method receives the LayoutInflater and the Parent object that will have its
     * context used to inflate the layout and returns an instance of this binding.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param parent The viewgroup parent object.
     * @return the bound class instance created by the provided LayoutInflater.
     */
    @NonNull
    public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the root's layout parameters be resolved against it. The view is
        // added to parent only when attachToParent is true.
        return (LayoutFacevideoviewerBinding) inflate(
            inflater,
            parent,
            attachToParent,
            DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * This method receives a LayoutInflater and returns an instance of this binding.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param component Data Binding component used for Data Binding. This component is also passed to
     *     the created binding.
     * @return the bound class instance created by the provided LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Every inflate variant ends here with layout_facevideoviewer. The cast holds only because
        // that layout produces this binding type.
        return (LayoutFacevideoviewerBinding) ViewDataBinding.inflateInternal(
            inflater,
            AppResources.layout.layout_facevideoviewer,
            null,
            false,
            component
        );
    }

    /**
     * This method receives the LayoutInflater and the Parent object that will have its
     * context used to inflate the layout and returns an instance of this binding.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param component Data Binding component used for Data Binding. This component is also passed to
     *     the created binding.
     * @param parent The viewgroup parent object.
     * @return the bound class instance created by the provided LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutFacevideoviewerBinding) ViewDataBinding.inflateInternal(
            inflater,
            AppResources.layout.layout_facevideoviewer,
            parent,
            attachToParent,
            component
        );
    }

    /** This method receives a View and returns an instance of its binding.
     * @param view The bound View.
     * @return the bound instance of the provided View.
     */
    public static LayoutFacevideoviewerBinding bind(@NonNull View view) {
        // The view must be the root of a layout_facevideoviewer layout. The result is cast to this
        // type.
        return (LayoutFacevideoviewerBinding) bind(
            view,
            DataBindingUtil.getDefaultComponent()
        );
    }

    /** This method receives a View and returns an instance of its binding.
     * @param view The bound View.
     * @param component Data Binding component used for Data Binding. This component is also passed to
     *     the created binding.
     * @return the bound instance of the provided View.
     */
    @Deprecated
    public static LayoutFacevideoviewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFacevideoviewerBinding) ViewDataBinding.bind(
            component,
            view,
            AppResources.layout.layout_facevideoviewer
        );
    }
}
