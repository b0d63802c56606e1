package com.dallatia.camviewplus.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Base activity that inflates its layout through data binding, obtains and wires the view model,
 * and optionally registers with EventBus.
 */
public abstract class BaseLifecycleActivity<DB extends ViewDataBinding, VM extends LifecycleViewModel>
        extends DialogBaseActivity {
    protected VM mViewModel;
    protected DB mDataBinding;
    private ViewModelProvider mActivityProvider;


    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            // Created once with getFactory; later calls reuse this provider.
            mActivityProvider = new ViewModelProvider(this, getFactory());
        }
        return mActivityProvider.get(modelClass);
    }

    protected ViewModelProvider.Factory getFactory() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
    }

    protected  <T extends ViewModel> T getFactoryViewModel(@NonNull Class<T> modelClass, ViewModelProvider.Factory factory){
        if (factory==null) {
            factory = getDefaultViewModelProviderFactory();
        }
        // A new provider is built on the same store each call. If the class already has an
        // instance, that instance is returned and the factory is not used.
        return new ViewModelProvider(getViewModelStore(),factory).get(modelClass);
    }

    protected VM getViewModel() {
        // Unchecked cast; getModelClass must return the class of VM.
        return getActivityViewModel((Class<VM>) getModelClass());
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldApplyWindowInsets()) {
          ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
              @Override
              public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                  v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                  return insets;
              }
          });
        }
        // A sticky event can be delivered inside register, before mDataBinding and mViewModel are
        // set.
        if (byEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Runs before the layout is bound, so overrides cannot touch views or the binding here.
        handleIntent();

        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        // A null model class leaves mViewModel null; bindViewModel must allow for that.
        if (getModelClass() != null) {
            mViewModel = getViewModel();
            // The view model receives this activity's lifecycle events.
            getLifecycle().addObserver(mViewModel);
            addViewObserve(mViewModel.viewEvent);
        }
        // Runs last, after both the binding and the view model are set.
        bindViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // byEventBus must return the same value here as in onCreate, so registration and
        // unregistration stay paired.
        if (byEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void handleIntent() {

    }

    protected boolean shouldApplyWindowInsets() {
        return true;
    }

    protected abstract void bindViewModel();

    protected abstract Class<VM> getModelClass();

    public boolean byEventBus() {
        return false;
    }

}
