/*
 * Shows and edits a channel's temperature-measurement settings as a list of typed rows. The view
 * model publishes the rows through getChannelParamData and the adapter renders them. Each row's
 * own LiveData (spinner position, switch value, seek-bar progress, edit text, error text, skip
 * click) is observed and routed back to the view model by matching the row's label text against
 * string resources. Toolbar buttons trigger a refresh query or a save. Back, from the toolbar or
 * relayed by the host activity, first checks for unsaved changes. registerUIChangeLiveDataCallBack
 * builds the adapter from the current list before it installs the observers.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentMeasurementBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.temperaureareasetting.TempertureAreaSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;

import log.AppLog;
import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;

import java.util.List;

/**
 * Must be hosted by a MeasurementActivity: onAttach casts the context to it and registers this
 * fragment as the activity's back listener, and onDetach clears that registration.
 */
public class MeasurementFragment extends BaseRemoteSettingFragment<FragmentMeasurementBinding, MeasurementViewModel> implements BackListener {
    private static final String TAG = "MeasurementFragment";
    /**
     * Created in registerUIChangeLiveDataCallBack; it stays null if the view model was null there,
     * and the list observer then does nothing.
     */
    private RemoteSettingMultiAdapter mSetupAdapter;
    /**
     * Host activity, set in onAttach and cleared in onDetach; it is the context for the error
     * dialog.
     */
    private MeasurementActivity mMeasurementActivity;

    @Override
    public MeasurementViewModel getViewModel() {
        return getFragmentViewModel(MeasurementViewModel.class);
    }

    @Override
    public void bindViewModel() {
        // The back icon view is handed to initBadge, then the binding receives the view model so
        // layout expressions can read its state.
        initBadge(getActivity(), mDataBinding.ivBack);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_measurement;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    /**
     * 处理返回
     */
    private void checkDataChangedGoBack() {
        // Unsaved edits go through the save/discard dialog; otherwise the activity is finished at
        // once, which also removes this fragment.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void initUiObserver() {
        // A failed query opens a dialog offering exit or a retry.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });

        // finish only requests closing, so the toast call after it still runs and explains why the
        // screen closed.
        mViewModel.getNoChannelSupportAiSet().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                requireActivity().finish();
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            }
        });

        // Each emission of the row list replaces the adapter data and then attaches observers to
        // every row; edits reach the view model only through these observers, keyed by label text.
        mViewModel.getChannelParamData().observe(getViewLifecycleOwner(), list -> {
            if (mSetupAdapter != null) {
                // RecyclerView rejects data changes while it is computing a layout, so in that
                // case the update is posted to run after the current pass.
                if (mDataBinding.rv.isComputingLayout()) {
                    mDataBinding.rv.post(() -> {
                        mSetupAdapter.setNewData(list);
                    });
                } else {
                    mSetupAdapter.setNewData(list);
                }
                // Observers use the view lifecycle owner and are removed when the view is
                // destroyed. A row LiveData that already holds a value delivers it as soon as it
                // is observed while the view is active.
                for (MultiItemEntity item : list) {
                    if (item instanceof SpinnerItem) {
                        ((SpinnerItem) item).getCheckedPosition().observe(getViewLifecycleOwner(), integer -> {
                            // The label decides which setting the position belongs to, and a label
                            // matching none of these resources is ignored; for example, a row
                            // labelled with the IDS_DISTANCE_UNIT text choosing index 1 calls
                            // updateSpinnerItem(R.string.IDS_DISTANCE_UNIT, 1). The label must be
                            // non-null, since equals is called on it.
                            final String labelText = ((SpinnerItem) item).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_CHANNEL))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_CHANNEL, integer);
                            } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_POS))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_TEMPERATURE_POS, integer);
                            } else if (labelText.equals(getString(R.string.IDS_DISTANCE_UNIT))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_DISTANCE_UNIT, integer);
                            } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_UNIT))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_TEMPERATURE_UNIT, integer);
                            } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_GEAR))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_TEMPERATURE_GEAR, integer);
                            }
                        });
                    } else if (item instanceof SwitchItem) {
                        ((SwitchItem) item).getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> {
                            // Same dispatch for switches: a match needs the row label to equal the
                            // current getString text for that resource, and the view model then
                            // receives the resource id, not the text.
                            final String labelText = ((SwitchItem) item).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_ENABLE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_ENABLE, aBoolean);
                            } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_BAR))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_TEMPERATURE_BAR, aBoolean);
                            } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_ON_STREAM))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_TEMPERATURE_ON_STREAM, aBoolean);
                            } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_ON_CHANNEL))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_TEMPERATURE_ON_CHANNEL, aBoolean);
                            } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_MAX_DISPLAY))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_TEMPERATURE_MAX_DISPLAY, aBoolean);
                            } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_MIN_DISPLAY))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_TEMPERATURE_MIN_DISPLAY, aBoolean);
                            } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_AVERAGE_DISPLAY))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_TEMPERATURE_AVERAGE_DISPLAY, aBoolean);
                            } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_SOPT_MEASUREMENT))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_TEMPERATURE_SOPT_MEASUREMENT, aBoolean);
                            } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_HIGH_WARING))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_TEMPERATURE_HIGH_WARING, aBoolean);
                            } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_LOW_WARING))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_TEMPERATURE_LOW_WARING, aBoolean);
                            }
                        });
                    } else if (item instanceof SeekBarItem) {
                        ((SeekBarItem) item).getProgress().observe(getViewLifecycleOwner(), integer -> {
                            // Only the data refresh rate slider is forwarded; progress from any
                            // other seek bar is dropped.
                            if (((SeekBarItem) item).getLabelText().equals(getString(R.string.IDS_DATA_REFRESH_RATE))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_DATA_REFRESH_RATE, integer);
                            }
                        });
                    } else if (item instanceof RemoteSettingEditTipsItem) {
                        RemoteSettingEditTipsItem editItem = (RemoteSettingEditTipsItem) item;
                        // The label is read once, when the observers are attached, and both
                        // lambdas below capture that value.
                        final String labelText = editItem.getLabelText();
                        // The text is forwarded as a String; this observer does no parsing.
                        editItem.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                            if (labelText.equals(getString(R.string.IDS_ATMOSPHERE_TEMPERATURE))) {
                                mViewModel.updateEditTipsItem(R.string.IDS_ATMOSPHERE_TEMPERATURE, s);
                            } else if (labelText.equals(getString(R.string.IDS_ATMOSPHERE_TRANSMISSIVITY))) {
                                mViewModel.updateEditTipsItem(R.string.IDS_ATMOSPHERE_TRANSMISSIVITY, s);
                            } else if (labelText.equals(getString(R.string.IDS_REFLECTIVE_TEMPERATURE))) {
                                mViewModel.updateEditTipsItem(R.string.IDS_REFLECTIVE_TEMPERATURE, s);
                            } else if (labelText.equals(getString(R.string.IDS_EMISSIVITY))) {
                                mViewModel.updateEditTipsItem(R.string.IDS_EMISSIVITY, s);
                            } else if (labelText.equals(getString(R.string.IDS_DISTANCE))) {
                                mViewModel.updateEditTipsItem(R.string.IDS_DISTANCE, s);
                            } else if (labelText.equals(getString(R.string.IDS_HIGH_TEMPERATURE))) {
                                mViewModel.updateEditTipsItem(R.string.IDS_HIGH_TEMPERATURE, s);
                            } else if (labelText.equals(getString(R.string.IDS_LOW_TEMPERATURE))) {
                                mViewModel.updateEditTipsItem(R.string.IDS_LOW_TEMPERATURE, s);
                            }
                        });
                        // Runs whenever the row's error message changes. The row is rebound so the
                        // message shows, then one view-model flag is set from whether an error is
                        // present, and the save state is recomputed.
                        editItem.getErrorText().observe(getViewLifecycleOwner(), s -> {
                            if (!mDataBinding.rv.isComputingLayout()) {
                                // Replacing the row at its current index redraws it; during a
                                // layout pass this is skipped, so this call then does not redraw
                                // the row.
                                mSetupAdapter.setData(mSetupAdapter.getData().indexOf(item), editItem);
                            }
                            // Atmosphere temperature maps to measurementEnabled, transmissivity to
                            // rangeEnabled, reflective temperature to alarmEnabled, emissivity to
                            // warnEnabled, distance to emissivityEnabled, high temperature to
                            // distanceEnabled and low temperature to pageEnabled. For example, any
                            // non-empty emissivity error sets warnEnabled false, and an empty or
                            // null error sets it true.
                            if (labelText.equals(getString(R.string.IDS_ATMOSPHERE_TEMPERATURE))) {
                                if (!TextUtils.isEmpty(editItem.getErrorText().getValue())) {
                                    mViewModel.measurementEnabled.setValue(false);
                                } else {
                                    mViewModel.measurementEnabled.setValue(true);
                                }
                                // Runs after the flag is set, so the save state sees the new
                                // value.
                                mViewModel.updateSaveState();
                            } else if (labelText.equals(getString(R.string.IDS_ATMOSPHERE_TRANSMISSIVITY))) {
                                if (!TextUtils.isEmpty(editItem.getErrorText().getValue())) {
                                    mViewModel.rangeEnabled.setValue(false);
                                } else {
                                    mViewModel.rangeEnabled.setValue(true);
                                }
                                mViewModel.updateSaveState();
                            } else if (labelText.equals(getString(R.string.IDS_REFLECTIVE_TEMPERATURE))) {
                                if (!TextUtils.isEmpty(editItem.getErrorText().getValue())) {
                                    mViewModel.alarmEnabled.setValue(false);
                                } else {
                                    mViewModel.alarmEnabled.setValue(true);
                                }
                                mViewModel.updateSaveState();
                            } else if (labelText.equals(getString(R.string.IDS_EMISSIVITY))) {
                                if (!TextUtils.isEmpty(editItem.getErrorText().getValue())) {
                                    mViewModel.warnEnabled.setValue(false);
                                } else {
                                    mViewModel.warnEnabled.setValue(true);
                                }
                                mViewModel.updateSaveState();
                            } else if (labelText.equals(getString(R.string.IDS_DISTANCE))) {
                                if (!TextUtils.isEmpty(editItem.getErrorText().getValue())) {
                                    mViewModel.emissivityEnabled.setValue(false);
                                } else {
                                    mViewModel.emissivityEnabled.setValue(true);
                                }
                                mViewModel.updateSaveState();
                            } else if (labelText.equals(getString(R.string.IDS_HIGH_TEMPERATURE))) {
                                if (!TextUtils.isEmpty(editItem.getErrorText().getValue())) {
                                    mViewModel.distanceEnabled.setValue(false);
                                } else {
                                    mViewModel.distanceEnabled.setValue(true);
                                }
                                mViewModel.updateSaveState();
                            } else if (labelText.equals(getString(R.string.IDS_LOW_TEMPERATURE))) {
                                if (!TextUtils.isEmpty(editItem.getErrorText().getValue())) {
                                    mViewModel.pageEnabled.setValue(false);
                                } else {
                                    mViewModel.pageEnabled.setValue(true);
                                }
                                mViewModel.updateSaveState();
                            }
                        });
                    } else if (item instanceof SkipItem) {
                        SkipItem skipItem = (SkipItem) item;
                        // The listener LiveData emits the clicked row, and only the area-setting
                        // row opens the area editor.
                        skipItem.getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                            @Override
                            public void onChanged(SkipItem skipItem) {
                                if (skipItem.getLabelText().equals(getString(R.string.IDS_AREA_SETTING))) {
                                    Intent intent = new Intent(requireActivity(), TempertureAreaSettingActivity.class);
                                    // The area editor gets the device primary key under the same
                                    // "DevicePrimaryKey" extra used to open these setting screens;
                                    // mRsDevice comes from the base class.
                                    intent.putExtra("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());
                                    requireActivity().startActivity(intent);
                                }
                            }
                        });
                    }
                }
            }
        });
        // Every value posted to getResult goes to ErrorMessages.showError with the activity as
        // context.
        mViewModel.getResult().observe(getViewLifecycleOwner(), error -> {
            ErrorMessages.showError(requireActivity(), error);
        });
    }

    private void setUpToolBarListener() {
        // Toolbar back runs the same unsaved-changes check as the back press relayed by the host
        // activity.
        mDataBinding.ivBack.setOnClickListener(view ->
                checkDataChangedGoBack());
        mDataBinding.ivRefresh.setOnClickListener(v -> {
            // The toolbar refresh passes true, while the retry in the query-failure dialog passes
            // false.
            mViewModel.queryDataRange(true);
        });
        mDataBinding.ivSave.setOnClickListener(v -> {
            // The toolbar save passes false; the save-before-leaving dialog passes true.
            mViewModel.saveChannelData(false);
        });
    }

    private void showErrorDialog(String title, String msg) {
        // Built on the host activity, so the fragment must be attached when this runs.
        final DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mMeasurementActivity);
        // The dialog cannot be cancelled; its single confirm action only dismisses it.
        builder.setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void showQueryExceptionTipsDialog() {
        // Exit finishes the activity; refresh re-runs the query with false.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryDataRange(false);
            }
        });
    }

    private void showTipsDialog() {
        // Choosing save calls saveChannelData(true), the variant used when leaving; choosing not
        // to save finishes the activity and drops the edits.
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.saveChannelData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other activity.
        mMeasurementActivity = (MeasurementActivity) context;
        mMeasurementActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The registration is cleared before the reference is dropped, so the activity no longer
        // forwards back presses to a detached fragment.
        mMeasurementActivity.setFragmentBackListener(null);
        mMeasurementActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        // A back press relayed by the host goes through the same unsaved-changes check.
        checkDataChangedGoBack();
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the null check, so the list has one even when setup
        // stops early.
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        if (mViewModel == null) {
            AppLog.error(TAG, "MeasurementViewModel is null");
            return;
        }
        // The adapter starts from the list value at this moment, which may be null; later
        // emissions arrive through the observer installed next.
        mSetupAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getChannelParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.rv.setAdapter(mSetupAdapter);
        // Observers are installed only after the adapter exists, because the list observer skips
        // updates while mSetupAdapter is null.
        initUiObserver();
    }
}
