/*
 * Shows and edits the live settings of one device channel in a list, then saves or copies them.
 * onCreate looks up the device from the key passed in the intent, gives the view model a
 * repository for it, and starts loading. The list observer shows a progress dialog while loading
 * and fills the adapter when done. It also hooks each item's LiveData back into the view model by
 * item id, so user edits reach it. Save results come back through a second LiveData. Back presses
 * with unsaved changes open a save-or-discard dialog, and the copy item opens
 * ParameterCopyActivity, whose result is sent on to the view model.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.databinding.ChannelLiveSettingActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;
import app.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collection;

public class LiveSettingActivity extends BaseRemoteSettingActivity<ChannelLiveSettingActivityBinding, LiveSettingViewModel> {

    /**
     * Links the copy screen launch to its result in onActivityResult; results with any other
     * request code are ignored there.
     */
    private static final int REQ_CODE_COPY = 17;
    private RemoteSettingMultiAdapter adapter;

    /**
     * Toolbar model bound into the layout. Save enablement follows the view model's LiveData,
     * refresh reloads with the true flag, and back uses the same unsaved-change check as
     * onBackPressed.
     */
    private final NatSettingPage title = new NatSettingPage() {
        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public int getTitleName() {
            return R.string.REMOTESETTING_DEVICE_LIVE;
        }

        @Override
        public void onRefresh() {
            mViewModel.loadData(true);
        }

        @Override
        public void onSave() {
            mViewModel.saveData();
        }

        @Override
        public void onBack() {
            if(mViewModel.checkDataChange()){
                showTipsDialog();
            }else {
                finish();
            }
        }
    };

    private void addObserver() {
        // An unfinished result means loading, so the progress dialog shows. A finished one either
        // fills the list or, on failure, offers to retry or leave.
        mViewModel.getSettingList().observe(this, result -> {
            if(result.isFinished()){
                dismissProgressDialog();
                if(result.isSucceeded()){
                    // Posted to the recycler view's queue, so the adapter swap runs after this
                    // callback returns; the emptiness check below reads the result data, not the
                    // adapter.
                    mDataBinding.recyclerView.post(() -> adapter.replaceData((Collection) result.getData()));
                    // An empty list means the device offers no live settings, so a toast is shown
                    // and the screen closes.
                    if(CollectionUtils.isEmpty((Collection) result.getData())){
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                    }else {
                        // Observers are tied to this activity's lifecycle and send each change to
                        // setItemData keyed by the item's id; a reload registers new observers on
                        // the new items.
                        for(BaseSettingItem setting:result.getData()){
                            if(setting instanceof SpinnerItem){
                                ((SpinnerItem)setting).getCheckedPosition().observe(this, new Observer<Integer>() {
                                    @Override
                                    public void onChanged(Integer integer) {
                                        mViewModel.setItemData(setting.getId(), integer);
                                    }
                                });
                            }else if(setting instanceof SkipItem){
                                ((SkipItem)setting).getClickListener().observe(this, new Observer<SkipItem>() {
                                    @Override
                                    public void onChanged(SkipItem clickAble) {
                                        // Only the skip item whose id equals COPY's ordinal opens
                                        // the copy screen, passing the current channel and the
                                        // channels it may be copied to; other skip items do
                                        // nothing here.
                                        if(clickAble.getId()==LiveSettingRepository.SettingItem.COPY.ordinal()){
                                            Intent intent = new Intent(LiveSettingActivity.this, ParameterCopyActivity.class);
                                            intent.putExtra("CurrentChannel", mViewModel.getRepository().getCurChannel());
                                            intent.putExtra("Channels", mViewModel.getRepository().getCopyEnableChannel());
                                            startActivityForResult(intent, REQ_CODE_COPY);
                                        }
                                    }
                                });
                            }else if(setting instanceof RemoteSettingEditTipsItem){
                                RemoteSettingEditTipsItem editTips = (RemoteSettingEditTipsItem) setting;
                                editTips.getLabelValue().observe(this, s -> mViewModel.setItemData(setting.getId(), s));
                                // Setting the item again at its own index makes the adapter redraw
                                // that row with the new error text. This is skipped while the list
                                // computes layout, since RecyclerView does not allow adapter
                                // changes during a layout pass.
                                editTips.getErrorText().observe(this, s -> {
                                    if (!mDataBinding.recyclerView.isComputingLayout()) {
                                        BaseQuickAdapter adapter = this.adapter;
                                        adapter.setData(adapter.getData().indexOf(setting), editTips);
                                    }
                                });
                            }else if(setting instanceof RemoteSettingEditTipsItem){
                                RemoteSettingEditTipsItem editTips = (RemoteSettingEditTipsItem) setting;
                                editTips.getLabelValue().observe(this, s -> mViewModel.setItemData(setting.getId(), s));
                                editTips.getErrorText().observe(this, s -> {
                                    if (!mDataBinding.recyclerView.isComputingLayout()) {
                                        BaseQuickAdapter adapter = this.adapter;
                                        adapter.setData(adapter.getData().indexOf(setting), editTips);
                                    }
                                });
                            }else {
                                // Any other item type sends its raw label value to the view model
                                // as an untyped object.
                                setting.getLabelValue().observe(this, new Observer<Object>() {
                                    @Override
                                    public void onChanged(Object value) {
                                        mViewModel.setItemData(setting.getId(), value);
                                    }
                                });
                            }
                        }
                    }
                }else {
                    // Refresh repeats the forced load; exit closes the screen.
                    RemoteSettingDialogs.showQueryExceptionTipsDialog(LiveSettingActivity.this, new RemoteSettingDialogs.QueryCallback() {
                        @Override
                        public void onRefresh() {
                            mViewModel.loadData(true);
                        }

                        @Override
                        public void onExit() {
                            finish();
                        }
                    });
                }
            }else {
                showProgressDialog();
            }
        });
        // Same progress handling as loading; a failed save hands its result data to ErrorMessages
        // for display.
        mViewModel.getSaveLiveData().observe(this, result -> {
            if(result.isFinished()){
                dismissProgressDialog();
                if(result.isSucceeded()){
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                }else {
                    ErrorMessages.showError(LiveSettingActivity.this, result.getData());
                }
            }else {
                showProgressDialog();
            }
        });
    }

    private void initView() {
        // Created with no data and filled later by replaceData; it must exist before addObserver
        // runs, because the observers use it.
        adapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(this, new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.saveData();
            }

            @Override
            public void onUnSave() {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        initView();

        // Defaults are -1 for the key and 1 for the title when the extras are absent.
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        int titleResId = getIntent().getIntExtra("title", 1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
        // A repository is set only for a found device with login info; otherwise loadData still
        // runs against whatever the view model already holds.
        if (device != null && device.getApiLoginInfo() != null) {
            LiveSettingRepository repository = new LiveSettingRepository(this, device);
            mViewModel.setRepository(repository);
        }
        // Loading can start before the observers are added, since LiveData passes its latest value
        // to an observer once that observer becomes active.
        mViewModel.loadData(false);
        initBadge(this, mDataBinding.toolbarLayout.badgeView);
        addObserver();
        // The title shown comes from the intent, not from the page's getTitleName.
        title.titleResId.set(titleResId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled copy screen, or one that returns no data, changes nothing.
        if(resultCode== Activity.RESULT_OK && data!=null){
            if(requestCode==REQ_CODE_COPY){
                ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                String currentChannel = data.getStringExtra("CurrentChannel");
                // Asks the view model to copy the current channel's settings to the channels
                // picked on the copy screen.
                mViewModel.copy(currentChannel, channels);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits open the save-or-discard dialog instead of leaving.
        if(mViewModel.checkDataChange()){
            showTipsDialog();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected Class<LiveSettingViewModel> getModelClass() {
        return LiveSettingViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.channel_live_setting_activity;
    }

    @Override
    protected void bindViewModel() {
        // The lifecycle owner lets the layout's bindings observe LiveData such as the save-enable
        // flag.
        mDataBinding.setTitle(title);
        mDataBinding.setLifecycleOwner(this);
    }
}
