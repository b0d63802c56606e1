/*
 * Shows a face group's alarm-output switches as a list in a full-screen fragment, backed by
 * FaceAlarmOutSettingViewModel. The RecyclerView adapter reads the view model's dataList directly
 * and also receives the view model itself. The toolbar's menu button hands control back to the
 * host through OnFragmentInteractionListener, and its right text triggers the view model's save.
 * The host is checked in onAttach, so the listener is set for as long as the fragment is attached.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

import app.statusbar.StatusBarUtil;

public class FaceAlarmOutSettingFragment extends BaseLifecycleFragment<FacealarmoutsettingBinding, FaceAlarmOutSettingViewModel> {

    private OnFragmentInteractionListener mListener;
    private MultipleItemAdapter mAdapter;

    private void initRecyclerView(){
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line,getActivity().getTheme()));
        mDataBinding.facealarmoutsettingRecycler.addItemDecoration(dividerItemDecoration);
        mDataBinding.facealarmoutsettingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the view model's own ObservableList rather than a copy. The rows it
        // shows are therefore the ones the view model built in its constructor.
        mAdapter = new MultipleItemAdapter(mViewModel.dataList, mViewModel);
        // 301: switch type 1 item
        mAdapter.addItemType(301,AppResources.layout.layout_switchtype1);
        // The adapter is attached only after the item type is registered, so row 301 items can
        // find their layout on first bind.
        mDataBinding.facealarmoutsettingRecycler.setAdapter(mAdapter);
    }

    public static FaceAlarmOutSettingFragment newInstance() {
        return new FaceAlarmOutSettingFragment();
    }

    private void setUpToolBar(){
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                // mListener is set in onAttach and cleared in onDetach, so this click relies on
                // the fragment still being attached.
                mListener.onBack(FaceAlarmOutSettingFragment.this);
            }

            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }
        });
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    public void finished() {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The factory ignores the requested class and always builds a FaceAlarmOutSettingViewModel
        // with no arguments.
        return new FaceAlarmOutSettingViewModel.ViewModelFactory();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.fragment_facealarmoutsetting;
    }

    @Override
    public String getLogTag() {
        return "FaceAlarmOutSettingFragment";
    }

    @Override
    protected Class<FaceAlarmOutSettingViewModel> getModelClass() {
        return FaceAlarmOutSettingViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails immediately with a
        // RuntimeException, instead of failing later on the first toolbar click.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener)context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(mListener != null){
            // The host is notified before the reference is dropped, so it can still react to this
            // fragment.
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar is styled first; the toolbar and list setup that follow depend only on
        // mDataBinding and mViewModel.
        StatusBarUtil.setTranslucentForActivity(getActivity(),getResources().getDrawable(AppResources.drawable.shape_statusbar_bg,getActivity().getTheme()),true);
        setUpToolBar();
        initRecyclerView();
    }

}
