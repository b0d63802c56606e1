/*
 * Shows a device's system information as a list and wires the toolbar's back and refresh buttons.
 * Setup builds a RemoteSettingMultiAdapter over the view model's item list, then observes that
 * list and the query-failure flag from InformationViewModel. Data flows one way: the view model
 * fetches and posts a new item list, and the observer swaps it into the adapter. A failed first
 * load opens a dialog that either closes the activity or retries. initView must run before
 * bindData, because the list observer writes into mInformationAdapter.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.information.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentInformationBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.viewmodel.InformationViewModel;

import java.util.List;

//com.dallatia.camviewplus.remotesetting.nat.sub.system.information.view.InformationFragment
public class InformationFragment extends BaseRemoteSettingFragment<FragmentInformationBinding, InformationViewModel> implements BaseQuickAdapter.OnItemChildClickListener {

    private static final String TAG = "InformationFragment";
    private RemoteSettingMultiAdapter mInformationAdapter;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {

        // initView creates the adapter before bindData registers the observer that calls
        // setNewData on it, so the adapter exists before any list is delivered.
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.informationIvBack);
    }

    private void initView() {

        // Seeds the adapter with the list's current value, which InformationViewModel leaves unset
        // until its first successful load posts one.
        mInformationAdapter = new RemoteSettingMultiAdapter(mViewModel.getInformationItemList().getValue());
        mInformationAdapter.setOnItemChildClickListener(this);
        mDataBinding.remoteSettingInformationRv.setAdapter(mInformationAdapter);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setUpToolBarListener() {

        mDataBinding.informationIvBack.setOnClickListener(view -> requireActivity().finish());

        // Refresh passes true, so a failed reload is reported through refreshEvent instead of the
        // query-exception dialog.
        mDataBinding.informationIvRefresh.setOnClickListener(view -> mViewModel.loadData(true));
    }

    private void showQueryExceptionTipsDialog() {

        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                // Retry from the dialog passes false, so another failure sets appearQueryException
                // again and reopens this dialog.
                mViewModel.loadData(false);
            }
        });
    }

    public void bindData() {
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and a new view registers fresh ones rather than stacking them. Only true opens
        // the dialog; false is ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appear -> {
            if (appear) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getInformationItemList().observe(getViewLifecycleOwner(), infoItems -> {
            // RecyclerView rejects adapter changes while it is computing a layout, so in that case
            // the swap is posted to run after the current pass.
            if (mDataBinding.remoteSettingInformationRv.isComputingLayout()) {
                mDataBinding.remoteSettingInformationRv.post(() -> mInformationAdapter.setNewData(infoItems));
            } else {
                mInformationAdapter.setNewData(infoItems);
            }
        });
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_information;
    }

    @Override
    public InformationViewModel getViewModel() {
        return getFragmentViewModel(InformationViewModel.class);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
