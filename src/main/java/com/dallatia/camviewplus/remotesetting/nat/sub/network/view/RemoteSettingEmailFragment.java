/*
 * Shows a remote device's email settings as a RecyclerView of mixed rows and keeps the rows and
 * the view model in step. initListener builds the adapter first, then bindData subscribes to
 * view-model LiveData, and the toolbar buttons are wired last. Each row's LiveData sends edits
 * back through mViewModel.setNewData, keyed by the row id. Error texts on tip rows decide the
 * value written to busyState. The host activity sends back presses here through the listener
 * registered in onAttach and cleared in onDetach, and a back press first checks for unsaved
 * changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.FragmentEmailBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.LastNoneDividerItemDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;

import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;

import java.util.List;

public class RemoteSettingEmailFragment extends BaseRemoteSettingFragment<FragmentEmailBinding, RemoteSettingEmailViewModel> implements BackListener {
    private static final String TAG = "RemoteSettingEmailFragment";
    /**
     * Keeps the "testing" dialog opened by onTestingStartChanged so that onTestingReasonChanged
     * can dismiss it when a result arrives.
     */
    private Dialog mTestingDialog;

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private RemoteSettingEmailActivity mEmailActivity;

    private RemoteSettingMultiAdapter mEmailAdapter;

    /**
     * Used by both the toolbar back button and the activity's back forwarding. If the view model
     * reports changed data, the save/discard dialog decides what happens next; otherwise the
     * activity finishes at once.
     */
    private void checkDataChangedGoBack() {
        boolean isDataChanged = mViewModel.checkDataChanged();
        if (isDataChanged) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Must run after initView, because onEmailItemListChanged writes to mEmailAdapter. Binding to
     * the view lifecycle owner removes these observers when the view is destroyed.
     */
    public void bindData() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), this::onQueryExceptionChanged);
        mViewModel.getEmailItemList().observe(getViewLifecycleOwner(), this::onEmailItemListChanged);
        mViewModel.getIsTestingStart().observe(getViewLifecycleOwner(), this::onTestingStartChanged);
        mViewModel.getTestingReason().observe(getViewLifecycleOwner(), this::onTestingReasonChanged);
        mViewModel.getIsShowActivateDialog().observe(getViewLifecycleOwner(), this::onShowActivateDialogChanged);
        mViewModel.getIsShowDeactivateDialog().observe(getViewLifecycleOwner(), this::onShowDeactivateDialogChanged);

    }

    private void onQueryExceptionChanged(Boolean it) {
        if (it) showQueryExceptionTipsDialog();
    }

    private void onEmailItemListChanged(List<MultiItemEntity> list) {
        // Replacing the data notifies the RecyclerView, which must not happen while it computes a
        // layout. In that case the update is posted to run after the current pass.
        if (mDataBinding.emailRv.isComputingLayout()) {
            mDataBinding.emailRv.post(() -> mEmailAdapter.setNewData(list));
        } else {
            mEmailAdapter.setNewData(list);
        }
        // Every new list subscribes to its own items, so each edit flows into the view model under
        // that item's id.
        for (MultiItemEntity item : list) {
            if (item instanceof SpinnerItem) {
                SpinnerItem spinnerItem = (SpinnerItem) item;
                spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), text -> mViewModel.setNewData(spinnerItem.getId(), text));
            } else if (item instanceof EditTextItem) {
                EditTextItem editTextItem = (EditTextItem) item;
                editTextItem.getLabelValue().observe(getViewLifecycleOwner(), text -> mViewModel.setNewData(editTextItem.getId(), text));
            } else if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem itemEntity = (RemoteSettingEditTipsItem) item;
                itemEntity.getLabelValue().observe(getViewLifecycleOwner(), text -> mViewModel.setNewData(itemEntity.getId(), text));
                // A port error produces the "1 ~ 65535" range text only on the row whose label
                // equals the SMTP port string. Other tip rows get no text from this observer.
                itemEntity.getIsPortError().observe(getViewLifecycleOwner(), it -> {
                    if (it) {
                        if (itemEntity.getLabelText().equals(getString(R.string.IDS_SMTP_PORT))) {
                            // postValue delivers the text asynchronously, and that delivery then
                            // reaches onErrorTextChanged below.
                            itemEntity.getErrorText().postValue("1 ~ 65535");
                        }
                    }
                });
                // Any change to a row's error text, including clearing it, recomputes the save
                // state.
                itemEntity.getErrorText().observe(getViewLifecycleOwner(), this::onErrorTextChanged);
            } else if (item instanceof SwitchItem) {
                SwitchItem switchItem = (SwitchItem) item;
                switchItem.getLabelValue().observe(getViewLifecycleOwner(), isChecked -> mViewModel.setNewData(switchItem.getId(), isChecked));
            }
        }
    }

    private void onTestingStartChanged(Boolean it) {
        // Only a true value opens the dialog, so a reset to false does nothing.
        if (!it) return;
        // The dialog cannot be cancelled, so the user leaves it only through Stop, which sends
        // "Stop" to testEmailParameter, or through a result reason arriving.
        Dialog mEmailTestingDialog = new CustomDialog.MessageDialogBuilder(getActivity()).setMessage(R.string.IDS_EMAIL_TESTING).setCancelable(false).addAction(0, R.string.IDS_EMAIL_STOP, 0, (dialog, index) -> {
            dialog.dismiss();
            mViewModel.testEmailParameter("Stop");
        }).show();
        mTestingDialog = mEmailTestingDialog;
    }

    private void onTestingReasonChanged(String it) {
        // A null or empty reason is ignored, which lets the view model clear the value without
        // showing a dialog.
        if (TextUtils.isEmpty(it)) return;
        if (mTestingDialog != null) {
            mTestingDialog.dismiss();
        }

        new CustomDialog.MessageDialogBuilder(getActivity()).setMessage(it).setCancelable(false).addAction(0, R.string.IDS_OK, 0, (dialog, index) -> dialog.dismiss()).show();
    }

    private void onShowActivateDialogChanged(Boolean it) {
        if (it) showActivateEmailDialog();
    }

    private void onShowDeactivateDialogChanged(Boolean it) {
        if (it) showDeactivateEmailDialog();
    }

    /**
     * The text itself is unused, because every row is re-checked instead.
     */
    private void onErrorTextChanged(CharSequence text) {
        setSaveEnable();
    }

    /**
     * Walks the adapter's tip rows in order. Each error-free row writes true, and the first row
     * with an error writes false and stops the walk. For example, [no error, error, no error]
     * gives true, then false, then stop. If the list has no tip rows, busyState is left unchanged.
     */
    private void setSaveEnable() {
        for (MultiItemEntity item : mEmailAdapter.getData()) {
            if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem itemEntity = (RemoteSettingEditTipsItem) item;
                if (!TextUtils.isEmpty(itemEntity.getErrorText().getValue())) {
                    mViewModel.busyState.setValue(false);
                    break;
                } else {
                    mViewModel.busyState.setValue(true);
                }
            }
        }
    }

    @Override
    public void bindViewModel() {
        // Gives the layout's data-binding expressions access to the view model.
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.networkEmailIvBack);
    }

    @Override
    protected void getIntentData() {
        // Adds nothing beyond the base class behaviour.
        super.getIntentData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_email;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        // The order matters: the adapter must exist before the observers in bindData can fire.
        initView();
        bindData();
        setUpToolBarListener();
        // The badge on the back icon is set up here as well as in bindViewModel.
        initBadge(getActivity(), mDataBinding.networkEmailIvBack);
    }

    public void initView() {
        LastNoneDividerItemDecoration lastNoneDividerItemDecoration = new LastNoneDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        // The decoration's default divider is kept if the drawable cannot be loaded.
        if (drawable != null) lastNoneDividerItemDecoration.setDrawable(drawable);
        // Seeded with the list's current value, which may still be null before the first emission;
        // onEmailItemListChanged replaces it later.
        mEmailAdapter = new RemoteSettingMultiAdapter(mViewModel.getEmailItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.emailRv.setAdapter(mEmailAdapter);
        mDataBinding.emailRv.addItemDecoration(lastNoneDividerItemDecoration);

        // The cast requires the RecyclerView's default animator. Turning off change animations
        // rebinds updated rows in place, with no cross-fade while the user edits.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) mDataBinding.emailRv.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be RemoteSettingEmailActivity, or this cast throws ClassCastException.
        // Registering makes the activity forward back presses to onBackForward.
        mEmailActivity = (RemoteSettingEmailActivity) context;
        mEmailActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before the reference is dropped, so the activity stops calling into a
        // detached fragment.
        mEmailActivity.setFragmentBackListener(null);
        mEmailActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        // BackNavigation decides whether this fragment handles the back press.
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public RemoteSettingEmailViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingEmailViewModel.class);
    }

    private void setUpToolBarListener() {
        mDataBinding.networkEmailIvBack.setOnClickListener(this::onBackClick);
        mDataBinding.networkEmailIvRefresh.setOnClickListener(this::onRefreshClick);
        mDataBinding.networkEmailIvSave.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View v) {
        checkDataChangedGoBack();
    }

    private void onRefreshClick(View v) {
        // Reloads range and parameters with true. The retry path in the query-exception dialog
        // passes false.
        mViewModel.getEmailRangeAndParameter(true);
    }

    private void onSaveClick(View v) {
        mViewModel.saveEmailParameter();
    }

    private void showTipsDialog() {
        // Save stores the parameters and leaves the activity open. Discard finishes the activity
        // without saving.
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {

            @Override
            public void onSave() {
                mViewModel.saveEmailParameter();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the screen. Refresh queries again with the flag set to false.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(getActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.getEmailRangeAndParameter(false);
            }
        });
    }

    private void showActivateEmailDialog() {
        // The title is the user code from the view model's activation response. The dialog cannot
        // be cancelled, so Sign in or Close must be pressed.
        new CustomDialog.MessageDialogBuilder(requireActivity())
                .setTitle(getViewModel().getmEmailActivateResponse().getUserCode())
                .setMessage(StringUtils.getString(R.string.IDS_ACTIVATE_EMAIL_MESSAGE))
                .setCancelable(false)
                .addAction(0, R.string.IDS_SIGN_IN, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull CustomDialog dialog, int index) {
                        dialog.dismiss();

                        //跳转到登录网页
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // The sign-in page URL comes from the same activation response. It is
                        // opened with ACTION_VIEW, so the system picks an app to handle it.
                        Uri uri = Uri.parse(getViewModel().getmEmailActivateResponse().getUrl());
                        intent.setData(uri);
                        startActivity(intent);
                    }
                })
                .setLeftAction(R.string.IDS_CLOSE, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void showDeactivateEmailDialog() {
        // Deactivation happens only through Confirm. Cancel just closes the dialog and leaves the
        // settings untouched.
        new CustomDialog.MessageDialogBuilder(requireActivity())
                .setTitle(StringUtils.getString(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE))
                .setMessage(StringUtils.getString(R.string.IDS_DEACTIVATE_EMAIL_MESSAGE))
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull CustomDialog dialog, int index) {
                        dialog.dismiss();
                        // The dialog is dismissed before deactivateOutlookEmail is called, so the
                        // view model's later LiveData updates appear with this dialog already
                        // closed.
                        mViewModel.deactivateOutlookEmail();
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
