/*
 * Shows the video cover settings list for one channel and connects the list items, the
 * VideoCoverViewModel and two child screens. On attach it registers with the host activity as its
 * back listener, so the system back key and the back icon both reach checkDataChangedGoBack. Each
 * time the item list LiveData emits, the adapter is refreshed and spinner and switch items get
 * observers that write edits into the view model. Two skip items open the region editor or the
 * copy screen. Their results replace channelsBean or start copyChannelParams.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentVideoCoverBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverSetViewActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;

import app.statusbar.StatusBarUtil;
import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import java.util.ArrayList;

public class VideoCoverFragment extends BaseRemoteSettingFragment<FragmentVideoCoverBinding, VideoCoverViewModel> implements BackListener {
    private static final String TAG = "VideoCoverFragment";
    /**
     * Request codes that onActivityResult uses to tell the two child screens' results apart.
     */
    private static final int REQUEST_VIDEO_COVER_DATA = 1;
    private static final int REQUEST_COPY = 2;

    private VideoCoverActivity mVideoCoverActivity;
    private RemoteSettingMultiAdapter mVideoCoverAdapter;
    /**
     * Read from the host activity's intent in onCreate; -1 when the extra is absent. It is
     * forwarded to the region editor.
     */
    private long devicePrimaryKey;

    @Override
    public VideoCoverViewModel getViewModel() {
        return getFragmentViewModel(VideoCoverViewModel.class);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_cover;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devicePrimaryKey = getActivity().getIntent().getLongExtra("DevicePrimaryKey", -1);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.ivBack);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be VideoCoverActivity; any other host throws
        // ClassCastException here.
        mVideoCoverActivity = (VideoCoverActivity) context;
        mVideoCoverActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering stops the activity from sending back presses to a detached fragment.
        mVideoCoverActivity.setFragmentBackListener(null);
        mVideoCoverActivity = null;
    }

    @Override
    public void initListener() {
        // initView must run before bindData, because bindData's list observer calls the adapter
        // that initView creates.
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.ivBack);
    }

    private void checkDataChangedGoBack() {
        // When data has changed, a dialog offers save or discard; otherwise the activity finishes
        // at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void initView() {
        mVideoCoverAdapter = new RemoteSettingMultiAdapter(mViewModel.getVideoCoverItemList().getValue());
        mDataBinding.recyclerView.setAdapter(mVideoCoverAdapter);
        StatusBarUtil.setDrawable(requireActivity(), mDataBinding.toolbar);
    }

    public void bindData() {
        // Every observer here is bound to the view lifecycle, so it stops delivering once the
        // fragment's view is destroyed.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), queryException -> {
            if (queryException) {
                showQueryExceptionTipsDialog();
            }
        });

        // When the view model reports that no channel supports video cover, the user sees a toast
        // and the screen closes.
        mViewModel.getNoChannelSupportChannelVideoCoverSet().observe(getViewLifecycleOwner(), value -> {
            if(value){
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getSaveEvent().observe(getViewLifecycleOwner(), event -> {
            // Only finished events give feedback; on failure, the event data goes to ErrorMessages
            // for display.
            if (event.isFinished()) {
                if (event.isSucceeded()) {
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                } else {
                    ErrorMessages.showError(requireContext(), event.getData());
                }
            }
        });

        mViewModel.getVideoCoverItemList().observe(getViewLifecycleOwner(), items -> {
            // RecyclerView throws if its adapter changes during a layout pass, so in that case the
            // update is posted to run afterwards.
            if (mDataBinding.recyclerView.isComputingLayout()) {
                mDataBinding.recyclerView.post(() -> mVideoCoverAdapter.setNewData(items));
            } else {
                mVideoCoverAdapter.setNewData(items);
            }
            //参数变化监听
            for (MultiItemEntity item : items) {
                // Each emission adds fresh observers to the items of the new list. A spinner
                // reports its label id and a switch its item id, each together with its label
                // text, to setNewData.
                if (item instanceof SpinnerItem) {//下拉框
                    SpinnerItem spinnerItem = (SpinnerItem) item;
                    spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(spinnerItem.getLabelText(), spinnerItem.getLabelId(), value));
                } else if (item instanceof SwitchItem) {//开关
                    SwitchItem switchItem = (SwitchItem) item;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(switchItem.getLabelText(), switchItem.getId(), value));
                } else if (item instanceof SkipItem) {
                    SkipItem skipItem = (SkipItem) item;
                    String lableText = skipItem.getLabelText();
                    // Skip items are matched by their displayed label text. Labels other than the
                    // video cover and copy strings get no click handler.
                    if (lableText.equals(getString(R.string.REMOTESETTING_VIDEO_COVER))) {
                        skipItem.getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                            @Override
                            public void onChanged(SkipItem skipItem) {
                                Intent intent = new Intent(getActivity(), VideoCoverSetViewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("Channel", mViewModel.getCurChannel());
                                bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
                                // The editor edits the serialized channelsBean and returns it
                                // under "VideoCoverData" for REQUEST_VIDEO_COVER_DATA.
                                bundle.putSerializable("VideoCoverChannelsRangeBean", mViewModel.rangeBean);
                                bundle.putSerializable("VideoCoverChannelsBean", mViewModel.channelsBean);
                                intent.putExtra("data", bundle);
                                startActivityForResult(intent, REQUEST_VIDEO_COVER_DATA);
                            }
                        });
                    } else if (lableText.equals(getString(R.string.IDS_COPY))) {
                        skipItem.getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                            @Override
                            public void onChanged(SkipItem s) {
                                Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
                                intent.putExtra("CurrentChannel", mViewModel.getCurChannel());
                                // The channels eligible for copying go out under "Channels", and
                                // the copy screen returns its selection under the same key.
                                intent.putExtra("Channels", mViewModel.getCopyEnableChannel());
                                startActivityForResult(intent, REQUEST_COPY);
                            }
                        });
                    }
                }
            }
        });
    }

    private void setUpToolBarListener() {
        mDataBinding.ivBack.setOnClickListener(v -> checkDataChangedGoBack());
        // loadData(true) fetches the settings again from the device side, as the query-exception
        // dialog's refresh does.
        mDataBinding.ivRefresh.setOnClickListener(v -> mViewModel.loadData(true));
        mDataBinding.ivSave.setOnClickListener(v -> mViewModel.saveVideoCoverData());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case REQUEST_VIDEO_COVER_DATA:
                if (resultCode == Activity.RESULT_OK) {
                    // VideoCoverSetViewActivity always attaches an intent with RESULT_OK. The
                    // returned bean replaces the view model's bean as a whole.
                    VideoCoverChannelsBean channelsBean = (VideoCoverChannelsBean) data.getSerializableExtra("VideoCoverData");
                    mViewModel.channelsBean = channelsBean;
                }
                break;
            case REQUEST_COPY:
                // A cancelled copy or a missing intent leaves the parameters unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> Channels = data.getStringArrayListExtra("Channels");
                    String CurrentChannel = data.getStringExtra("CurrentChannel");
                    mViewModel.copyChannelParams(CurrentChannel, Channels);
                }
                break;

        }
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // Saving from this dialog does not finish the activity; the screen stays open and
                // shows the save result through the save event.
                mViewModel.saveVideoCoverData();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                // Loads the data again instead of closing, so the user can retry after a failed
                // query.
                mViewModel.loadData(true);
            }
        });
    }

}
