/*
 * Shows the encode parameters of one device stream as a list of setting rows and relays each row
 * edit to the view model. initListener first gives the model its repository, then builds the
 * adapter and observers. Each list the model publishes replaces the adapter data, and every row's
 * LiveData is wired to setItemData. Error text on any edit row turns save off. Leaving through the
 * toolbar arrow or the activity's back press both run checkDataChange, which offers to save
 * unsaved edits. A layout listener on the activity root notices when the soft keyboard closes and
 * asks the model to refresh.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteSettingStreamFragmentBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;

import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingStreamFragment extends BaseRemoteSettingFragment<RemoteSettingStreamFragmentBinding, RemoteSettingStreamModel> implements BackListener {


    /**
     * Request code for ParameterCopyActivity. It is matched in onActivityResult.
     */
    private static final int REQ_CODE_COPY = 1;
    private static final String STATE_SUCCESS = "success";
    private RemoteSettingMultiAdapter mAdapter;
    private int mStreamType = 0;
    private RemoteSettingStreamActivity mStreamActivity;

    /**
     * With no unsaved change the activity finishes at once. Otherwise the save dialog decides
     * between saving and finishing.
     */
    private void checkDataChange() {
        boolean isDataChange = mViewModel.checkDataChange();
        if (isDataChange) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // The key is always set by RemoteSettingStreamActivity. A missing key reads as 0, the main
        // stream. setUpToolBarListener reads mStreamType, so this must run before it.
        mStreamType = getArguments().getInt("streamType");
        mViewModel.setStreamType(mStreamType);
        initBadge(getActivity(), mDataBinding.ivBack);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_stream_fragment;
    }

    @Override
    public void initListener() {
        // Every model method that forwards to the repository needs this, so it is set before the
        // adapter and observers exist.
        mViewModel.setRepository(new RemoteSettingStreamRepository(mRsDevice));
        initAdapter();
        setUpToolBarListener();
    }

    @Override
    public String getLogTag() {
        return null;
    }

    private void initAdapter() {
        // Starts empty. Rows arrive only through the resultData observer.
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        // Each time a new list arrives, the error observers of the old tips rows are dropped so
        // stale rows no longer touch the adapter or save state.
        mViewModel.getResultData().observe(this, rsList -> {
                for (MultiItemEntity item : mAdapter.getData()) {
                    if (item instanceof RemoteSettingEditTipsItem) {
                        ((RemoteSettingEditTipsItem) item).getErrorText().removeObservers(getViewLifecycleOwner());
                    }
                }

                // The replace is posted to the RecyclerView's queue, so the adapter can still hold
                // the old list while the observers below are attached. The index check in the
                // error observer covers that gap.
                mDataBinding.recyclerView.post(() -> {
                    mAdapter.replaceData(rsList);
                });

                for (BaseSettingItem baseItem : rsList) {
                    if (baseItem instanceof SpinnerItem) {
                        ((SpinnerItem) baseItem).getCheckedPosition().observe(this, e -> {
                            mViewModel.setItemData(baseItem.getId(), e);
                        });
                    } else if (baseItem instanceof SkipItem) {
                        ((SkipItem) baseItem).getClickListener().observe(this, e -> {
                            // When copying is not supported the click is ignored. Otherwise the
                            // chosen channels come back through onActivityResult.
                            boolean isSupportCopy = mViewModel.checkSupportCopy();
                            if (isSupportCopy) {
                                Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
                                intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
                                intent.putExtra("Channels", mViewModel.getSupportCopyChannel());
                                startActivityForResult(intent, REQ_CODE_COPY);
                            }
                        });
                    } else if (baseItem instanceof RemoteSettingEditTipsItem) {
                        RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) baseItem;
                        tipsItem.getErrorText().observe(getViewLifecycleOwner(), s -> {
                            // Notifying the adapter while RecyclerView computes layout throws
                            // IllegalStateException, so the row rebind is skipped then. It is also
                            // skipped while the adapter does not yet hold the item.
                            int index = mAdapter.getData().indexOf(baseItem);
                            if (index >= 0 && !mDataBinding.recyclerView.isComputingLayout()) {
                                mAdapter.setData(index, tipsItem);
                            }
                            // Any tips item with non-empty error text disables save. Save is enabled
                            // again only when every tips item has a null or empty text.
                            boolean hasError = false;
                            // Scans the newly delivered list rather than the adapter, so the
                            // result does not depend on whether the posted replace has run yet.
                            for (BaseSettingItem item : rsList) {
                                if (item instanceof RemoteSettingEditTipsItem
                                        && !TextUtils.isEmpty(((RemoteSettingEditTipsItem) item).getErrorText().getValue())) {
                                    hasError = true;
                                }
                            }
                            if (hasError) {
                                mViewModel.saveEnabled.setValue(false);
                            } else {
                                mViewModel.saveEnabled.setValue(true);
                            }
                        });
                        // Edit rows report their value like plain rows. Their errors are handled
                        // only by the observer above.
                        tipsItem.getLabelValue().observe(this, value -> {
                            mViewModel.setItemData(baseItem.getId(), value);
                        });
                    } else {
                        baseItem.getLabelValue().observe(this, value -> {
                            mViewModel.setItemData(baseItem.getId(), value);
                        });
                    }
                }

        });

        mViewModel.getSaveLiveData().observe(this, statusResult -> {
            // Only the exact result "success" shows the toast. Any other result is shown through
            // ErrorMessages.
            if (STATE_SUCCESS.equals(statusResult.getResult())) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                ErrorMessages.showError(requireActivity(), statusResult);
            }
        });

        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), show -> {
            if (show) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getNoSupport().observe(getViewLifecycleOwner(), show -> {
            // Set when the device returns no channel info for this stream, so the screen closes
            // right after the toast.
            if (show) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

    }

    private void setUpToolBarListener() {
        //设置主标题
        String title = "";

        // Types 0, 1 and 2 match the activity's mapping. Stream 2 is titled third stream on cloud
        // devices and mobile stream otherwise. Any other value leaves the title empty.
        switch (mStreamType) {
            case 0:
                title = getString(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM);
                break;
            case 1:
                title = getString(R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM);
                break;
            case 2:
                title = mRsDevice.isCloudDevice() ? getString(R.string.IDS_SETTINGS_REC_ENCODE_THIRD_STREAM) : getString(R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM);
                break;
            default:
                break;
        }

        mDataBinding.streamType.setText(title);
        // The toolbar arrow takes the same unsaved-change path as the system back press.
        mDataBinding.ivBack.setOnClickListener(v -> checkDataChange());
    }


    private void showTipsDialog() {
        // Saving does not close the screen. Only declining finishes the activity.
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.onClickSave();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled copy, or one with no result intent, changes nothing.
        if (requestCode == REQ_CODE_COPY && resultCode == Activity.RESULT_OK && null != data) {
            ArrayList<String> channels = data.getStringArrayListExtra("Channels");
            String currentChannel = data.getStringExtra("CurrentChannel");
            mViewModel.copy(currentChannel, channels);
        }
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

    }

    @Override
    public RemoteSettingStreamModel getViewModel() {
        return getFragmentViewModel(RemoteSettingStreamModel.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if hosted by any other activity. Registering here makes the
        // activity's back press reach onBackForward.
        mStreamActivity = (RemoteSettingStreamActivity) context;
        mStreamActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        checkDataChange();
    }

    private View activityRootView;
    /**
     * Set while the keyboard is judged open, so the refresh runs once per close and not on every
     * layout pass.
     */
    private boolean mIsNeedRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a view with id activity_root already in the activity's content. Otherwise the next
        // line fails with a null pointer.
        activityRootView = requireActivity().findViewById(R.id.activity_root);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * The keyboard counts as open when the root view height exceeds the visible frame's bottom by
     * more than 15% of that height. For example, with a height of 2000 the threshold is 300. A
     * bottom of 1100 gives 900, so the keyboard is open. A later bottom of 1950 gives 50, which
     * refreshes once and clears the flag.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {

            Rect r = new Rect();
            activityRootView.getWindowVisibleDisplayFrame(r);

            int screenHeight = activityRootView.getRootView().getHeight();
            int heightDifference = screenHeight - (r.bottom);
            int resultHeight = (int) (screenHeight * 0.15);

            if (heightDifference > resultHeight) {
                //键盘弹出
                mIsNeedRefresh = true;
            } else {
                if (mIsNeedRefresh) {
                    mViewModel.refreshData();
                    mIsNeedRefresh = false;
                }
            }
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the activity's listener, so back presses after detach are ignored instead of
        // reaching a detached fragment.
        mStreamActivity.setFragmentBackListener(null);
        mStreamActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the listener added in onCreate on the same root view.
        activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private void showQueryExceptionTipsDialog() {

        // Refresh re-enables save and runs both queries again. Exit closes the activity.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(getActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.refresh();
            }
        });

    }
}
