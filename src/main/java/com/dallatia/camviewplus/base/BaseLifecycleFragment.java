/*
 * Base fragment that inflates a data-binding layout into a FrameLayout it owns, obtains a
 * LifecycleViewModel, registers that model on the fragment's lifecycle and passes the model's
 * viewEvent to the hosting activity. onCreateView builds the layout, resolves the model, then
 * calls bindViewModel and addViewObserve in that order; onConfigurationChanged repeats the
 * inflate, bind and observe steps inside the same FrameLayout. Subclasses supply the layout, the
 * model class and the binding code.
 */
package com.dallatia.camviewplus.base;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseLifecycleFragment<DB extends ViewDataBinding, VM extends LifecycleViewModel>
        extends BaseFragment {

    protected DB mDataBinding;

    protected VM mViewModel;
    /**
     * The root view returned from onCreateView; a configuration change replaces only its children,
     * so the fragment keeps the same root view.
     */
    private FrameLayout                    parentView;

    protected abstract void bindViewModel();

    protected abstract Class<VM> getModelClass();

    @LayoutRes
    protected abstract int getLayoutResId();

    protected ViewModelProvider.Factory getFactory() {
        return ViewModelProvider.AndroidViewModelFactory
                .getInstance(requireActivity().getApplication());
    }


    protected void handleIntent() {

    }

    /**
     * An observer is added only when viewEvent has no active one, so the call repeated after a
     * configuration change does not register a second observer; the owner is the fragment itself.
     */
    void addViewObserve() {
        if (!mViewModel.viewEvent.hasActiveObservers()) {
            mViewModel.viewEvent.observe(this, new Observer<ViewEvent>() {
                @SuppressLint("ResourceType")
                @Override
                public void onChanged(@Nullable ViewEvent viewEvent) {
                    showView(viewEvent);
                }
            });
        }

    }

    /**
     * Resolves the model lazily through getActivityViewModel with getFactory and getModelClass,
     * then caches it in mViewModel so later calls return the same instance.
     */
    protected VM getViewModel() {
        if (mViewModel == null) {
            mViewModel = getActivityViewModel(getFactory(),getModelClass());
        }
        return mViewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleIntent();
    }

    @CallSuper
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The old layout's views are removed before the new inflate attaches its result, so
        // parentView ends with a single child.
        parentView.removeAllViews();
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResId(), parentView, true);
        bindViewModel();
        addViewObserve();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        parentView = new FrameLayout(getContext());
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), getLayoutResId(), parentView, true);
        mViewModel = getViewModel();
        getLifecycle().addObserver(mViewModel);
        bindViewModel();
        addViewObserve();
        return parentView;
        
    }

    /**
     * Returns true only when a hosting DialogBaseActivity handles the event; with any other host
     * the event is left unhandled and false is returned.
     */
    protected boolean showView(ViewEvent viewEvent) {
        if (getActivity() instanceof DialogBaseActivity){
            return ((DialogBaseActivity)getActivity()).showView(viewEvent);
        }
        return false;
    }

}
