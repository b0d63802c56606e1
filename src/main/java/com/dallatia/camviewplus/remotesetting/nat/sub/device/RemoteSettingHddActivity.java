/*
 * Activity that lists a remote device's disks and lets the user choose an overwrite option, toggle
 * eSATA recording and format a disk. onCreate looks up the RSDevice by the primary key in the
 * intent, builds an HddSettingsViewModel for it, then sets up views, LiveData observers and a
 * callback on the device's disk-refresh flag. Observers fill the disk list, the overwrite spinner
 * and the eSATA switch. User choices go back through setHddSpinnerPosition, setEsataRecord and
 * hddFormat. Formatting runs as a chain: a disk row click, the guard checks, a format-type dialog
 * and then a password dialog.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DiskSpinnerAdapter;
import com.dallatia.camviewplus.adapter.RemoteHddAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.HddFormatTypeDialog;
import com.dallatia.camviewplus.customwidget.dialog.VerifyPasswordDialogBuilder;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingHddBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskRangeBean;

import app.models.SdCardInfo;
import app.models.SelectableItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class RemoteSettingHddActivity extends DialogBaseActivity implements BaseQuickAdapter.OnItemClickListener {

	private ActivityRemoteSettingHddBinding mDataBinding;
	private HddSettingsViewModel mViewModel;
	private RemoteHddAdapter mAdapter;
	private DiskSpinnerAdapter mSpinnerAdapter;
	private RSSpinner mSpinner;
	/**
	 * Shared singleton repository, used only in onCreate to resolve rsDevice.
	 */
	private final DeviceRepostiory mRepostiory = DeviceRepostiory.INSTANCE;
	private long devicePrimaryKey;
	private RSDevice rsDevice;
	/**
	 * Format-type labels for the dialog, kept as a field so the confirm callback can index into
	 * the same list it was built from.
	 */
	List<String> items = null;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_remote_setting_hdd;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
		StatusBarUtil.setDrawable(RemoteSettingHddActivity.this, ContextCompat.getDrawable(this, R.drawable.shape_statusbar_bg));
		// Falls back to -1 when the extra is absent; rsDevice is dereferenced later in
		// liveDataCallBack, so the key must resolve to a device.
		devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
		rsDevice = mRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
		mViewModel = new HddSettingsViewModel(this, rsDevice);
		mDataBinding.setViewModel(mViewModel);
		// setRecycleView must run before liveDataCallBack, because the observers use mAdapter,
		// mSpinnerAdapter and mSpinner, which it creates.
		setToolBar();
		setRecycleView();
		liveDataCallBack();
		initBadge(this, mDataBinding.ivBack);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {}

	private void format(int position) {
		DiskRangeBean diskRange = mViewModel.getDiskRange();
		// Labels are taken only when the range and its disk info exist; otherwise items keeps
		// whatever it held before.
		if (diskRange != null && diskRange.getDiskInfo() != null){
			items = diskRange.getHddFormatType().getItems();
		}
		HddFormatTypeDialog.Builder builder = new HddFormatTypeDialog.Builder(this)
				.setConfirm(R.string.IDS_OK)
				.setCancel(R.string.IDS_CANCEL)
				.setItems(items)
				.setListener(new HddFormatTypeDialog.Builder.OnListener() {
					@Override
					public void onConfirm(Dialog dialog, int checkIndex) {
						// checkIndex points into the same items list passed to setItems, so with
						// items ["A", "B"] and checkIndex 1 the format runs with label "B".
						showHddFormatDialog(items.get(checkIndex), position);
					}
					@Override
					public void onCancel(Dialog dialog) {
					}
				});
		builder.show();
	}

	private void liveDataCallBack() {
		// Rebuilds the spinner entries from the overwrite label list every time that list changes.
		mViewModel.getOverWriteMutable().observe(this, list -> {
			ArrayList<SelectableItem> selectableItems = new ArrayList<>();
			for (String s : list) {
				// This one label is swapped for a different display string before wrapping; every
				// other label is used as given.
				if ("1El dia".contentEquals(s)){
					s = "1D\u00eda";
				}
				selectableItems.add(new SelectableItem(s));
			}
			mSpinnerAdapter.setNewData(selectableItems);
			mSpinnerAdapter.notifyDataSetChanged();
		});

		mViewModel.getHddItemData().observe(this, sdCardInfoList -> {
			if (sdCardInfoList!=null){
				// Only the first entry is checked: if its state, type and free space are all null,
				// the adapter is cleared instead of showing the list.
				if (sdCardInfoList.get(0).getSdState()!=null || sdCardInfoList.get(0).getDiskType()!=null || sdCardInfoList.get(0).getFree()!=null){
					mAdapter.setNewData(sdCardInfoList);
				}else {
					mAdapter.setNewData(null);
				}
				// In both branches above, the overwrite section is shown and the spinner is synced
				// to the position stored on the first entry.
				mDataBinding.layoutRewrite.setVisibility(View.VISIBLE);
				mSpinnerAdapter.setCurSelect(sdCardInfoList.get(0).getOverwritePosition());
				// setSelection can fire onItemSelected, which writes that same position back
				// through setHddSpinnerPosition.
				mSpinner.setSelection(sdCardInfoList.get(0).getOverwritePosition());
				mSpinnerAdapter.notifyDataSetChanged();
			}else {
				mAdapter.setNewData(null);
			}
		});

		mViewModel.getEsataRecordVisible().observe(this, visible ->{
			// Only true changes visibility; false leaves the group as it is. The switch is seeded
			// from the view model's stored check state.
			if (visible){
				mDataBinding.groupEsataRecord.setVisibility(View.VISIBLE);
				mDataBinding.switchCompat.setChecked(mViewModel.getEsataRecordCheck());
			}
		});

		mViewModel.getAppearQueryException().observe(this, show ->{
			if (show){
				showQueryExceptionTipsDialog();
			}
		});
		// Registered on the device's disk-refresh flag and removed again in onDestroy.
		rsDevice.mStorageDiskRefresh.addOnPropertyChangedCallback(onPropertyChangedCallback);
	}

	Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
		@Override
		public void onPropertyChanged(Observable observable, int i) {
			// Reloads only when the flag reads false. The reload is posted to the main thread
			// because the callback runs on whatever thread changed the flag.
			if (!rsDevice.mStorageDiskRefresh.get()){
				io.reactivex.Observable.just(1).observeOn(AndroidSchedulers.mainThread())
						.subscribe(integer ->{
							mViewModel.initData(true);
						});
			}
		}
	};

	private void setRecycleView(){
		mDataBinding.hddSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
		// The two layouts are for the closed spinner view and its dropdown rows.
		mSpinnerAdapter = new DiskSpinnerAdapter(R.layout.spinner_hdd_layout, R.layout.spinner_hdd_item);
		mDataBinding.hddSpinner.setAdapter(mSpinnerAdapter);
		mSpinner = mDataBinding.hddSpinner;

		mAdapter = new RemoteHddAdapter(R.layout.rv_hdd_item , RemoteSettingHddActivity.this);
		mDataBinding.rvHdd.setLayoutManager(new LinearLayoutManager(this));
		mDataBinding.rvHdd.setAdapter(mAdapter);
		//add listener
		mSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
			@Override
			public void onSpinnerOpened(Spinner spinner) {
				mDataBinding.hddSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
				mSpinnerAdapter.notifyDataSetChanged();
			}

			@Override
			public void onSpinnerClosed(Spinner spinner) {
				mDataBinding.hddSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
				mSpinnerAdapter.notifyDataSetChanged();
			}
		});

		mDataBinding.hddSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Marks the chosen row as current and stores the position in the view model.
				mSpinnerAdapter.setCurSelect(position);
				mSpinnerAdapter.notifyDataSetChanged();
				mViewModel.setHddSpinnerPosition(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		mAdapter.setOnItemChildClickListener((adapter, view, position) ->{
			// The order of the checks matters: the 16 TB check wins over the busy check, and
			// format is reached only when neither an ongoing format nor a set disk-refresh flag
			// blocks it.
			if (mViewModel.isHave16TBDisk(position)) {
				showIsHave16TBDiskDialog();
			}else if (mViewModel.isFormatting() || rsDevice.mStorageDiskRefresh.get()){
				showDiskFormattingDialog();
			}else {
				format(position);
			}
		});

		// Seeding the switch with setChecked in the eSATA observer also fires this listener when
		// the state changes.
		mDataBinding.switchCompat.setOnCheckedChangeListener((buttonView, isChecked)
				-> mViewModel.setEsataRecord(isChecked));
	}

	private void setToolBar() {
		mDataBinding.ivBack.setOnClickListener(v -> finish());
	}

	private void showHddFormatDialog(final String formatType, final int position) {
		final VerifyPasswordDialogBuilder dialogBuilder = new VerifyPasswordDialogBuilder(this);
		// Not cancelable, so the dialog closes only through OK or Cancel.
		dialogBuilder.setCancelable(false)
				.addAction(0, R.string.IDS_OK, 0, new CustomDialogAction.ActionListener() {
					@Override
					public void onClick(CustomDialog dialog, int index) {
						// The trimmed password is sent together with the chosen format label and
						// disk position, and the dialog closes right after the call.
						String pwd = dialogBuilder.getVerifyPasswordView().getText().toString().trim();
						mViewModel.hddFormat(pwd, position, formatType);
						dialog.dismiss();
					}
				}).setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
					@Override
					public void onClick(CustomDialog dialog, int index) {
						dialog.dismiss();
					}
				});
		dialogBuilder.show();
	}

	private void showQueryExceptionTipsDialog(){
		// Exit closes the screen; Refresh reloads through the view model's refresh.
		RemoteSettingDialogs.showQueryExceptionTipsDialog(this, new RemoteSettingDialogs.QueryCallback() {
			@Override
			public void onExit() {
				finish();
			}

			@Override
			public void onRefresh() {
				mViewModel.refresh();
			}
		});
	}

	/**
	 * Shown when a format is already running or the device's disk-refresh flag is set.
	 */
	private void showDiskFormattingDialog(){
		CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, 1)
				.setMessage(R.string.IDS_SETTINGS_DISK_CANNOT_FORMAT_TIPS_1).setCancelable(false)
				.addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
					@Override
					public void onClick(CustomDialog dialog, int index) {
						dialog.dismiss();
					}
				});
		builder.show();
	}

	/**
	 * Shown when the tapped disk matches the 16 TB check. It has the same layout as
	 * showDiskFormattingDialog but a different message.
	 */
	private void showIsHave16TBDiskDialog(){
		CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, 1)
				.setMessage(R.string.IDS_SETTINGS_DISK_CANNOT_FORMAT_TIPS).setCancelable(false)
				.addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
					@Override
					public void onClick(CustomDialog dialog, int index) {
						dialog.dismiss();
					}
				});
		builder.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering keeps the device's flag from calling back into this activity after it is
		// destroyed.
		rsDevice.mStorageDiskRefresh.removeOnPropertyChangedCallback(onPropertyChangedCallback);
	}

}
