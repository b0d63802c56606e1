/*
 * Lists PTZ cruise entries. One CruiseItemViewModel, built in the constructor with the context,
 * this adapter and the callback, is bound to every row together with that row's PtzCuriseModel.
 * Because all rows share that view model, each holder adds its own listener on isOpenCruise to
 * swap the stop button image. Before adding a new listener, the holder removes the one from its
 * last bind, so rebinding a recycled holder does not stack listeners.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.customwidget.ptz.CruiseCallback;
import com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel;
import com.dallatia.camviewplus.databinding.ItemPtzCuriseBinding;
import com.dallatia.camviewplus.model.PtzCuriseModel;

import java.util.List;

public class PtzCruiseRecyclerAdapter extends BaseQuickAdapter<PtzCuriseModel, PtzCruiseRecyclerAdapter.CruiseViewHolder> {
    /**
     * A single instance shared by all rows, so isOpenCruise and any other state it holds are
     * common to every row.
     */
    private CruiseItemViewModel cruiseItemViewModel;

    public PtzCruiseRecyclerAdapter(int layoutResId, Context context, List<PtzCuriseModel> data, CruiseCallback cruiseCallback) {
        super(layoutResId, data);
        cruiseItemViewModel = new CruiseItemViewModel(context, this, cruiseCallback);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class CruiseViewHolder extends BaseViewHolder {
        /**
         * Holds the listener added at this holder's last bind, so convert can detach it from the
         * shared observable.
         */
        private Observable.OnPropertyChangedCallback openCruiseCallback;

        public CruiseViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }


    @Override
    protected void convert(CruiseViewHolder helper, PtzCuriseModel curiseModel) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(31, cruiseItemViewModel);
        binding.setVariable(16, curiseModel);
        binding.executePendingBindings();
        // Without this removal, each rebind would leave one more listener on the shared
        // observable, each one updating this row's views.
        if (helper.openCruiseCallback != null) {
            cruiseItemViewModel.isOpenCruise.removeOnPropertyChangedCallback(helper.openCruiseCallback);
        }
        helper.openCruiseCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The listener uses the binding from this bind and casts it to
                // ItemPtzCuriseBinding. The cast works only when the row layout generates that
                // binding class.
                ItemPtzCuriseBinding curiseBinding = (ItemPtzCuriseBinding) binding;
                // When isOpenCruise is true the image is ic_stopcruise, and when false it is
                // ic_stopcruise_on. This runs only when the value changes, not at bind time.
                curiseBinding.stopButton.setImageResource(cruiseItemViewModel.isOpenCruise.get()
                        ? com.dallatia.camviewplus.R.drawable.ic_stopcruise
                        : com.dallatia.camviewplus.R.drawable.ic_stopcruise_on);
            }
        };
        cruiseItemViewModel.isOpenCruise.addOnPropertyChangedCallback(helper.openCruiseCallback);
    }
}
