/*
 * Declares the binding type for the activity_about_feedback layout, holding a final, non-null
 * reference to each named view and a bindable FeedbackModel. The concrete subclass supplies
 * setViewModel, and getViewModel returns the last model stored. The static inflate overloads
 * create the layout together with its binding. bind attaches a binding to an existing view. Each
 * uses DataBindingUtil.getDefaultComponent() unless a component is passed in.
 */
package com.dallatia.camviewplus.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etMobileCarrier;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etProblem;

    @NonNull
    public final EditText etPurchase;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RSToolbar toolbar;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvFeedbackMsg;

    @NonNull
    public final TextView tvReportMsg;

    @NonNull
    public final TextView tvSelectDevice;

    @NonNull
    public final TextView tvSend;

    @Bindable
    protected FeedbackModel mViewModel;

    /**
     * Each view reference is assigned once here and never changes; the component, the root and the
     * count of observed local fields go to ViewDataBinding.
     */
    protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etEmail, EditText etMobileCarrier, EditText etName, EditText etPhoneNumber,
            EditText etProblem, EditText etPurchase, Guideline guideline, RSToolbar toolbar,
            TextView tvDone, TextView tvFeedbackMsg, TextView tvReportMsg, TextView tvSelectDevice,
            TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etMobileCarrier = etMobileCarrier;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.etProblem = etProblem;
        this.etPurchase = etPurchase;
        this.guideline = guideline;
        this.toolbar = toolbar;
        this.tvDone = tvDone;
        this.tvFeedbackMsg = tvFeedbackMsg;
        this.tvReportMsg = tvReportMsg;
        this.tvSelectDevice = tvSelectDevice;
        this.tvSend = tvSend;
    }

    public abstract void setViewModel(@Nullable FeedbackModel viewModel);

    @Nullable
    public FeedbackModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and lets the four-argument overload do the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_about_feedback with root as parent and attaches it
        // only if attachToRoot is true.
        return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.activity_about_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the layout is inflated detached, so the caller must add its root to a
        // view tree.
        return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.activity_about_feedback, null, false, component);
    }

    public static FeedbackActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds using the activity_about_feedback layout id and casts the returned binding to this
        // type.
        return (FeedbackActivityBinding)bind(component, view, R.layout.activity_about_feedback);
    }
}
