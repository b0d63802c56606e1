/*
 * View model for the disk group settings screen that hands almost all work to a
 * DiskGroupSettingModel supplied through setRepository. Loading works by passing this class's
 * resultData list, its isLoading flag and the inherited appearQueryException into the repository,
 * which fills them; views observe those fields. Saving, change detection and per-item edits are
 * forwarded in the same way.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.network.dallatia.bean.remotesetting.device.diskgroup.DiskGroupResponseBean;

import java.util.List;

public class RemoteSettingDiskGroupViewModel extends BaseRemoteSettingViewModel<DiskGroupResponseBean> {

	/**
	 * Filled by the repository during loadData; views read it through getResultData.
	 */
	private MutableLiveData<List<BaseSettingItem>> resultData = new MutableLiveData<>();
	public ObservableBoolean showLoading = new ObservableBoolean(true);
	public ObservableBoolean isLoading = new ObservableBoolean();
	private DiskGroupSettingModel repository;
	private final RSDevice rsDevice;
	private final Context context;

	public RemoteSettingDiskGroupViewModel(@NonNull Application application, Context context, RSDevice rsDevice) {
		super(application);
		this.rsDevice = rsDevice;
		this.context = context;
	}

	/**
	 * Every delegating method here needs setRepository to have run first, since repository starts
	 * out null.
	 */
	public boolean checkDataChange() {
		return repository.checkDataChange();
	}

	public MutableLiveData<List<BaseSettingItem>> getResultData() {
		return resultData;
	}

	@Override
	public void initData() {
		repository.loadData(resultData, isLoading, appearQueryException, false);
	}

	/**
	 * Same load as initData except that the last argument passed to loadData is true.
	 */
	public void refresh() {
		repository.loadData(resultData, isLoading, appearQueryException, true);
	}

	/**
	 * Calls the repository's own initData rather than loadData, so no LiveData or flags are handed
	 * over.
	 */
	public void refreshData() {
		repository.initData();
	}

	public void saveData() {
		repository.saveData();
	}

	public void setItemData(BaseSettingItem item, Object tag) {
		repository.setItemData(item, tag);
	}

	public void setRepository(DiskGroupSettingModel repository) {
		this.repository = repository;
	}
}
