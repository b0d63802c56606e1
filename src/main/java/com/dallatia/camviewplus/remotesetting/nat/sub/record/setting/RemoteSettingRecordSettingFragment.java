/*
 * Shows a device's record settings as a list of spinner, switch and skip rows, and sends each user
 * change back to the view model. registerUIChangeLiveDataCallBack builds the adapter from the view
 * model's current list and then observes that list. On each new list, the observer hands the list
 * to the adapter and watches every row's LiveData, routing changes by label text to
 * updateSpinnerItem or updateSwitchItemValue. Back, from the toolbar or the host activity, either
 * opens a save dialog when data changed or finishes. The copy row opens a parameter copy screen,
 * and onActivityResult applies its result.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordSettingBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;

import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingRecordSettingFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentRecordSettingBinding, RemoteSettingRecordSettingViewModel> implements BackListener {

    private static final String TAG = "RemoteSettingRecordSettingFragment";

    /**
     * Request code that onActivityResult matches to tell the copy screen's result apart from any
     * other.
     */
    private static final int REQ_RECORD_PARAM_COPY = 0x01;

    /**
     * Set in onAttach and cleared in onDetach, so the host's back presses reach onBackForward only
     * while this fragment is attached.
     */
    private RemoteSettingRecordSettingActivity mRecordSettingActivity;
    /**
     * Stays null until registerUIChangeLiveDataCallBack creates it, which is why the list observer
     * checks it before use.
     */
    private RemoteSettingMultiAdapter mRecordSettingAdapter;

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_record_setting;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.recordSettingIvBack);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an intent are ignored, so backing out of the copy
        // screen copies nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            switch (requestCode) {
                case REQ_RECORD_PARAM_COPY:
                    ArrayList<String> list = data.getStringArrayListExtra("Channels");
                    String currentChannel = data.getStringExtra("CurrentChannel");
                    // The source channel and target channels are passed to the view model as
                    // received, with no check for null.
                    mViewModel.copyChannelRecordSettingParams(currentChannel, list);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be hosted by RemoteSettingRecordSettingActivity;
        // any other host throws ClassCastException here.
        mRecordSettingActivity = (RemoteSettingRecordSettingActivity) context;
        mRecordSettingActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before dropping the reference, so the activity does not call back into a
        // detached fragment.
        mRecordSettingActivity.setFragmentBackListener(null);
        mRecordSettingActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(RemoteSettingRecordSettingFragment.this);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        mDataBinding.remoteSettingRecordSettingRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Without a view model, no adapter or observers are set up and the list stays empty.
        if (mViewModel == null) {
            AppLog.Logger.log(getLogTag(), "RemoteSettingRecordSettingViewModel is null");
            return;
        }
        // The adapter starts from whatever the list holds right now, and later lists reach it
        // through the observer in initUiObserver.
        RemoteSettingMultiAdapter remoteSettingMultiAdapter = new RemoteSettingMultiAdapter(mViewModel.getRecordSettingParamData().getValue(), getViewLifecycleOwner());
        mRecordSettingAdapter = remoteSettingMultiAdapter;
        mDataBinding.remoteSettingRecordSettingRv.setAdapter(remoteSettingMultiAdapter);
        initUiObserver();
    }

    @Override
    public RemoteSettingRecordSettingViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingRecordSettingViewModel.class);
    }

    private void checkDataChangedGoBack() {
        // With nothing changed the activity finishes at once; otherwise the dialog chooses between
        // saving and discarding.
        if (mViewModel.checkRecordSettingDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void initUiObserver() {

        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), isShow -> {
            // Only true values open the dialog; false emissions are ignored.
            if (isShow) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getNoChannelSupportRecordSetting().observe(getViewLifecycleOwner(), isNoChannel -> {
            // When no channel supports record settings, a toast is shown and the screen closes.
            if (isNoChannel) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getRecordSettingParamData().observe(getViewLifecycleOwner(), data -> {
            if (mRecordSettingAdapter != null) {
                // RecyclerView throws if its adapter is changed during a layout pass, so in that
                // case the update is posted to run after the pass.
                if (mDataBinding.remoteSettingRecordSettingRv.isComputingLayout()) {
                    mDataBinding.remoteSettingRecordSettingRv.post(() -> {
                        mRecordSettingAdapter.setNewData(data);
                    });
                } else {
                    mRecordSettingAdapter.setNewData(data);
                }

                // Item observers are bound to the newly emitted items. Each
                // emission registers a new set against the view lifecycle.
                List<? extends MultiItemEntity> dda = data;
                // The loop runs right away even when setNewData was posted, so the new rows
                // already have observers before the adapter shows them.
                for (MultiItemEntity multiItemEntity : dda) {
                    if (multiItemEntity instanceof SpinnerItem) {
                        SpinnerItem spinnerItem = (SpinnerItem) multiItemEntity;
                        // Routing depends on the displayed label matching one of four strings; a
                        // spinner with any other label changes nothing in the view model. The
                        // resource id passed tells the view model which spinner moved.
                        spinnerItem.getCheckedPosition().observe(getViewLifecycleOwner(), checkedPos -> {
                            String labelText = spinnerItem.getLabelText();
                            if (labelText.equals(getString(R.string.IDS_CHANNEL))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_CHANNEL, checkedPos);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_STREAM_MODE))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SETTINGS_REC_STREAM_MODE, checkedPos);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_PREVIEW_POLICY))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SETTINGS_REC_PREVIEW_POLICY, checkedPos);
                            } else if (labelText.equals(getString(R.string.LIVE_STREAM_RESOLUTION))) {
                                mViewModel.updateSpinnerItem(R.string.LIVE_STREAM_RESOLUTION, checkedPos);
                            }
                        });
                    } else if (multiItemEntity instanceof SwitchItem) {
                        SwitchItem switchItem = (SwitchItem) multiItemEntity;
                        // Same label-based routing for the five record switches; the new switch
                        // value is passed on as emitted.
                        switchItem.getLabelValue().observe(getViewLifecycleOwner(), switchValue -> {
                            String labelText = switchItem.getLabelText();
                            if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_RECORD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_RECORD, switchValue);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_PRE_RECORD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_PRE_RECORD, switchValue);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_MANUAL_RECORD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_MANUAL_RECORD, switchValue);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_BREAK_RECORD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_BREAK_RECORD, switchValue);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_ANR))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_ANR, switchValue);
                            }
                        });
                    } else if (multiItemEntity instanceof SkipItem) {
                        SkipItem skipItem = (SkipItem) multiItemEntity;
                        // The label is read once, when the observer is registered, unlike the
                        // spinner and switch rows, which read it on every change.
                        String labelText = skipItem.getLabelText();
                        skipItem.getClickListener().observe(getViewLifecycleOwner(), clickedItem -> {
                            // Only the row labelled IDS_COPY opens a screen; clicks on other skip
                            // rows are observed but do nothing.
                            if (labelText.equals(getString(R.string.IDS_COPY))) {
                                // 导航到参数复制页，传入当前通道和所有可供复制的通道
                                Intent intent = new Intent(requireActivity(), ParameterCopyActivity.class);
                                intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
                                // The raw cast assumes getSupportCopyChannels returns an
                                // ArrayList; any other List type throws ClassCastException here.
                                intent.putExtra("Channels", (ArrayList) mViewModel.getSupportCopyChannels());
                                // The chosen channels come back to onActivityResult under
                                // REQ_RECORD_PARAM_COPY.
                                startActivityForResult(intent, REQ_RECORD_PARAM_COPY);
                            }
                        });
                    }
                }
            }
        });
    }

    private void setUpToolBarListener() {
        mDataBinding.recordSettingIvBack.setOnClickListener(v -> {
            // Same path as the host's back press, so both ways of leaving get the unsaved-changes
            // check.
            checkDataChangedGoBack();
        });

        mDataBinding.recordSettingIvRefresh.setOnClickListener(v -> {
            // Toolbar refresh passes true to queryRecordSettingRangeData, while the retry in the
            // query error dialog passes false.
            mViewModel.queryRecordSettingRangeData(true);
        });

        mDataBinding.recordSettingIvSave.setOnClickListener(v -> {
            // Toolbar save passes false, while saving from the leave dialog passes true; the view
            // model decides what the flag changes.
            mViewModel.saveRecordSettingData(false);
        });
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                // Exiting from the query error dialog closes the whole activity, leaving the
                // settings unloaded.
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryRecordSettingRangeData(false);
            }
        });
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // The fragment does not finish here; whether the screen closes after saving is
                // left to saveRecordSettingData.
                mViewModel.saveRecordSettingData(true);
            }

            @Override
            public void onUnSave() {
                // Discarding finishes the activity and drops the unsaved edits.
                requireActivity().finish();
            }
        });
    }
}
