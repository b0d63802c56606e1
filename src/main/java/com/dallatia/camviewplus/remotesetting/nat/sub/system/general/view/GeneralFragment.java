/*
 * Shows a remote device's general system settings as a list of editable rows and writes each row
 * edit back into the view model. When the view model publishes a new row list, the fragment hands
 * it to the adapter and observes each row's live value, forwarding changes to setNewData by row
 * id; rows with tips also drive the save-enabled flag. The toolbar back button and the host
 * activity's back callback both go through checkDataChangedGoBack, which asks whether to save when
 * the working data differs from the last loaded or saved copy. The host must be a GeneralActivity,
 * since onAttach casts its context to that type.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentGeneralBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.GeneralActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.GeneralViewModel;

import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import java.util.List;

public class GeneralFragment extends BaseRemoteSettingFragment<FragmentGeneralBinding, GeneralViewModel> implements BackListener {

    private static final String TAG = "GeneralFragment";
    private RemoteSettingMultiAdapter mGeneralAdapter;
    private GeneralActivity mGeneralActivity;

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_general;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        // The adapter is created before bindData registers the observers that call into it.
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.generalIvBack);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host activity type makes this cast throw a ClassCastException.
        mGeneralActivity = (GeneralActivity) context;
        mGeneralActivity.setFragmentBackListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops the activity from sending back presses to a detached
        // fragment.
        mGeneralActivity.setFragmentBackListener(null);
        mGeneralActivity = null;
    }

    @Override
    public GeneralViewModel getViewModel() {
        return getFragmentViewModel(GeneralViewModel.class);
    }

    private void initView() {
        // The starting rows are whatever the list LiveData holds now, which may be nothing before
        // the first load; later lists arrive through the observer in bindData.
        mGeneralAdapter = new RemoteSettingMultiAdapter(mViewModel.getGeneralItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.remoteSettingGeneralRv.setAdapter(mGeneralAdapter);
    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    private void bindData() {
        // Only a true value opens the exit-or-retry dialog.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getGeneralItemList().observe(getViewLifecycleOwner(), list -> {
            // RecyclerView does not allow its data to be replaced while it is computing a layout,
            // so the swap is posted to run after the current pass.
            if (mDataBinding.remoteSettingGeneralRv.isComputingLayout()) {
                mDataBinding.remoteSettingGeneralRv.post(() -> {
                    mGeneralAdapter.setNewData(list);
                });
            } else {
                mGeneralAdapter.setNewData(list);
            }

            // Each newly delivered list gets its own observers, bound to the view lifecycle.
            // LiveData sends an already-set value to a new active observer, so every row first
            // writes its loaded value back through setNewData.
            List<MultiItemEntity> items = list;
            for (MultiItemEntity item : items) {
                if (item instanceof SpinnerItem) {
                    SpinnerItem spinnerItem = (SpinnerItem) item;
                    spinnerItem.getCheckedPosition().observe(getViewLifecycleOwner(), positionObs -> {
                        // Choosing position 0 on the menu timeout row needs confirmation in a
                        // dialog before it is stored; every other choice is stored at once.
                        if (spinnerItem.getId() == GeneralViewModel.ItemId.menuTimeout && positionObs == 0) {
                            showDisableMenuTimeoutTipsDialog(positionObs, spinnerItem);
                        } else {
                            mViewModel.setNewData(spinnerItem.getId(), positionObs);
                        }
                    });
                } else if (item instanceof SwitchItem) {
                    SwitchItem switchItem = (SwitchItem) item;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), labelObs -> {
                        mViewModel.setNewData(switchItem.getId(), labelObs);
                    });
                } else if (item instanceof SeekBarItem) {
                    ((SeekBarItem) item).getProgress().observe(getViewLifecycleOwner(), progress -> {
                        // The id is read from the row each time the progress changes.
                        int id = ((SeekBarItem) item).getId();
                        mViewModel.setNewData(id, progress);
                    });
                } else if (item instanceof EditTextItem) {
                    EditTextItem editText = (EditTextItem) item;
                    editText.getLabelValue().observe(getViewLifecycleOwner(), labelObs -> {
                        mViewModel.setNewData(editText.getId(), labelObs);
                    });
                } else if (item instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem editTextWithTips = (RemoteSettingEditTipsItem) item;
                    editTextWithTips.getLabelValue().observe(getViewLifecycleOwner(), labelObs -> {
                        mViewModel.setNewData(editTextWithTips.getId(), labelObs);
                    });
                    editTextWithTips.getErrorText().observe(getViewLifecycleOwner(), errorObs -> {
                        if (!mDataBinding.remoteSettingGeneralRv.isComputingLayout()) {
                            // Replacing the row at its own index redraws it with the new error
                            // text; this is skipped while a layout is being computed.
                            mGeneralAdapter.setData(mGeneralAdapter.getData().indexOf(item), editTextWithTips);
                        }

                        // One flag serves every row with tips. Saving is allowed only while no
                        // row with tips holds an error.
                        if (TextUtils.isEmpty(errorObs) && !hasTipsError(items)) {
                            // For example, if this row's error clears but another tips row still
                            // has one, hasTipsError returns true and saving stays off.
                            mViewModel.saveEnable.setValue(true);
                        } else {
                            mViewModel.saveEnable.setValue(false);
                        }
                    });
                }
            }

        });
    }

    /**
     * Reads the current error text of every tips row and stops at the first one that is not empty.
     */
    private boolean hasTipsError(List<MultiItemEntity> items) {
        for (MultiItemEntity entity : items) {
            if (entity instanceof RemoteSettingEditTipsItem
                    && !TextUtils.isEmpty(((RemoteSettingEditTipsItem) entity).getErrorText().getValue())) {
                return true;
            }
        }
        return false;
    }

    private void setUpToolBarListener() {
        mDataBinding.generalIvBack.setOnClickListener(v -> {
            // Goes back directly or first asks whether to save, depending on checkDataChanged.
            checkDataChangedGoBack();
        });

        mDataBinding.generalIvRefresh.setOnClickListener(v -> {
            // Passing true means a failed reload only sets refreshEvent to false, without the
            // query exception dialog.
            mViewModel.getGeneralRangeAndParameter(true);
        });

        mDataBinding.generalIvSave.setOnClickListener(v -> {
            mViewModel.saveGeneralParameter();
        });
    }

    @Override
    public void onBackForward() {
        // A back press passed on by the activity follows the same save check as the toolbar
        // button.
        checkDataChangedGoBack();
    }

    private void showDisableMenuTimeoutTipsDialog(Integer positionObs, SpinnerItem spinnerItem) {
        // The dialog cannot be cancelled, so the user has to pick one of the two actions.
        DialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(requireActivity());

        ((CustomDialog.MessageDialogBuilder) messageDialogBuilder.setTitle(R.string.IDS_WARNING))
                .setMessage(R.string.IDS_MENU_TIMEOUT_OFF_TIPS)
                .setCancelable(false)
                .addAction(0, R.string.IDS_OK, 0, (dialog, index) -> {
                    // Choice OK
                    mViewModel.setNewData(spinnerItem.getId(), positionObs);
                    // OK stores the chosen position in the working data.
                    dialog.dismiss();
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, (dialog, index) -> {
                    // Cancel puts the spinner back to the stored value's index; this fires the
                    // spinner observer again, which writes that position back.
                    spinnerItem.getCheckedPosition().setValue(mViewModel.getMenuTimeoutIndex());
                    dialog.dismiss();
                });

        messageDialogBuilder.show();
    }

    private void checkDataChangedGoBack() {
        // Unsaved edits lead to the save prompt; with none, the activity closes at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onUnSave() {
                // Leaving without saving closes the activity and drops the working edits.
                requireActivity().finish();
            }

            @Override
            public void onSave() {
                // Saving does not close the activity here.
                mViewModel.saveGeneralParameter();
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
                // The retry passes false, so a second failure opens this dialog again.
                mViewModel.getGeneralRangeAndParameter(false);
            }
        });
    }
}
