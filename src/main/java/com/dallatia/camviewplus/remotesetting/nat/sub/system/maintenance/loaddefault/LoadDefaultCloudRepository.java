/*
 * Loads a device's reset settings from a cloud API and turns them into setting-list items, and
 * sends reset commands and reset-mode changes back. getDefaultCloudParam runs the "Range" and
 * "Get" requests together, builds the items through generateCloudItems, and publishes them to
 * LiveData. The item ids in LoadDefaultConstants let the UI map a tapped item back to its API
 * string through getFactoryTypeById and getResetModeById. resetSystem fetches a salt, hashes the
 * password with PBKDF2 and then sends the reset, while setResetMode sends only the fields it is
 * given. The two Disposable fields hold the latest load and save subscriptions so that onClear can
 * cancel them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault;

import static com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault.LoadDefaultCloudRepository.LoadDefaultConstants.*;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import ApiModels.EmptyResponse;
import ApiModels.EncryptedPassword;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonTextSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerNoTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultCloud;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultCloudRange;
import com.dallatia.network.dallatia.function.TransKeyApi;
import com.dallatia.network.dallatia.util.PageDataApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class LoadDefaultCloudRepository {
    private static final String TAG = "LoadDefaultCloudRepository";
    private Context context;
    private ApiLoginInfo loginInfo;
    /**
     * Set by getDefaultCloudParam; each call replaces the reference, so onClear can dispose only
     * the most recent load.
     */
    private Disposable loadDisposable;
    /**
     * Written by both resetSystem and setResetMode, so whichever of them ran last is the one
     * onClear cancels.
     */
    private Disposable saveDisposable;

    public LoadDefaultCloudRepository(Context context, ApiLoginInfo loginInfo) {
        this.context = context;
        this.loginInfo = loginInfo;
    }

    /**
     * Builds up to three sections: one button per known factory type, in range order; a divider
     * plus a checklist of reset modes; and a divider plus the format-HDD switch. Strings the
     * constants do not match are skipped. Both arguments must be non-null, which
     * getDefaultCloudParam checks before calling.
     */
    private List<MultiItemEntity> generateCloudItems(SysLoadDefaultCloudRange range, SysLoadDefaultCloud get){
        List<MultiItemEntity> itemEntities = new ArrayList<>();

        // Button ids 17 to 19 are the values getFactoryTypeById later turns back into API strings
        // when a button is tapped.
        if (range.getFactoryType() != null && CollectionUtils.isNotEmpty(range.getFactoryType().getItems())){
            for (String type : range.getFactoryType().getItems()) {
                if (RESTORE_TO_INACTIVE.equals(type)){
                    ButtonTextSettingItem itemActive = new ButtonTextSettingItem(RESTORE_INACTIVE_TYPE_ID, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_INACTIVE));
                    itemActive.getTipText().setValue(StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_INACTIVE_DETAIL));
                    itemEntities.add(itemActive);
                }else if (RESTORE_DEFAULTS.equals(type)){
                    ButtonTextSettingItem itemDefaults = new ButtonTextSettingItem(RESTORE_DEFAULTS_TYPE_ID, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_DEFAULTS));
                    itemDefaults.getTipText().setValue(StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_DEFAULTS_DETAIL));
                    itemEntities.add(itemDefaults);
                }else if (FACTORY_DEFAULTS.equals(type)){
                    ButtonTextSettingItem itemFactory = new ButtonTextSettingItem(FACTORY_DEFAULTS_TYPE_ID, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_FACTORY_DEFAULTS));
                    itemFactory.getTipText().setValue(StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_FACTORY_DEFAULTS_DETAIL));
                    itemEntities.add(itemFactory);
                }
            }
        }

        // Both the offered modes and the current list are required; a null current list drops the
        // whole checklist even when the range offers modes.
        if (range.getResetMode() != null && get.getResetMode()!= null) {
            SysLoadDefaultCloudRange.ResetMode modeRange = range.getResetMode();
            List<String> modeGet = get.getResetMode();
            if (modeRange.getItems() != null && CollectionUtils.isNotEmpty(modeRange.getItems().getItems())){
                // The divider and CheckTextItem are added once the range list is non-empty, even
                // if none of its strings match a constant, in which case the checklist is empty.
                itemEntities.add(new DividerNoTextItem(-1));
                BaseSettingItem<List<CheckSettingItem>> baseSettingItem = new CheckTextItem(RESET_MODE_LIST_ID,
                        StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_MODE_DETAIL));
                List<CheckSettingItem> items = new ArrayList<>();
                for (String s : modeRange.getItems().getItems()) {
                    if (RESTORE_TO_INACTIVE.equals(s)){
                        CheckSettingItem item = new CheckSettingItem(RESET_MODE_RESTORE_INACTIVE_ID, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_INACTIVE));
                        // A mode is checked only if the device's current list contains it. For
                        // example, range ["restore_to_inactive","restore_defaults"] with current
                        // ["restore_defaults"] gives two rows, the first unchecked and the second
                        // checked.
                        boolean isChecked = modeGet.contains(RESTORE_TO_INACTIVE);
                        item.getLabelValue().setValue(isChecked);
                        items.add(item);
                    }else if (RESTORE_DEFAULTS.equals(s)){
                        CheckSettingItem item = new CheckSettingItem(RESET_MODE_RESTORE_DEFAULTS_ID, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_DEFAULTS));
                        boolean isChecked = modeGet.contains(RESTORE_DEFAULTS);
                        item.getLabelValue().setValue(isChecked);
                        items.add(item);
                    }else if (FACTORY_DEFAULTS.equals(s)){
                        CheckSettingItem item = new CheckSettingItem(RESET_MODE_FACTORY_DEFAULTS_ID, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_FACTORY_DEFAULTS));
                        boolean isChecked = modeGet.contains(FACTORY_DEFAULTS);
                        item.getLabelValue().setValue(isChecked);
                        items.add(item);
                    }
                }
                baseSettingItem.getLabelValue().setValue(items);
                itemEntities.add(baseSettingItem);
            }
        }

        // The switch appears only when the current values carry formatHddSwitch, whatever the
        // range says; the item starts at the device's value.
        if (get.getFormatHddSwitch() != null){
            itemEntities.add(new DividerNoTextItem(-1));
            BaseSettingItem<Boolean> formatItem = new SwitchItem(FORMAT_HDD_TYPE_ID, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_FORMAT_HDD));
            formatItem.getLabelValue().setValue(get.getFormatHddSwitch());
            itemEntities.add(formatItem);
        }

        return itemEntities;
    }


    /**
     * Zips both responses, so the item list is built only after both arrive. A failed or empty
     * response throws inside the zipper, which ends in the error consumer and newIdleFail.
     * needToast controls whether a refresh-success toast is shown.
     */
    public void getDefaultCloudParam(MutableLiveData<OperationResult<List<MultiItemEntity>>> cloudData,
                                     MutableLiveData<Boolean> hasDdnsLiveData,
                                     boolean needToast){
        ApiRequest<EmptyData> apiRequest = new ApiRequest<>();
        // The same empty request object is passed to both calls, since neither endpoint takes
        // input data.
        loadDisposable = Observable.zip(PageDataApi.getPageData(context, loginInfo, "/API/Maintenance/Reset/Range", apiRequest, EmptyData.class, SysLoadDefaultCloudRange.class),
                        PageDataApi.getPageData(context, loginInfo, "/API/Maintenance/Reset/Get", apiRequest, EmptyData.class, SysLoadDefaultCloud.class),
                        (BiFunction<ApiResponse<SysLoadDefaultCloudRange>, ApiResponse<SysLoadDefaultCloud>, List<MultiItemEntity>>) (rangeSet, setGet) -> {
                            // Any result other than "success", or missing data, aborts the load
                            // and lands in the error consumer below.
                            if (! ("success".equals(rangeSet.getResult())) || rangeSet.getData() == null){
                                throw new IllegalStateException("load default range error");
                            }
                            if (! ("success".equals(setGet.getResult()) && setGet.getData() != null) ){
                                throw new IllegalStateException("load default get error");
                            }

                            SysLoadDefaultCloudRange loadRange = rangeSet.getData();
                            SysLoadDefaultCloud loadGet = setGet.getData();

                            // True when the range offers reset modes or a format switch; factory
                            // types alone do not count. postValue is used because this function
                            // runs upstream of observeOn, not on the main thread.
                            boolean hasData = (loadRange.getResetMode() != null || loadRange.getFormatHddSwitch() != null);
                            hasDdnsLiveData.postValue(hasData);

                            if (needToast){
                                ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                            }

                            // The items are handed downstream and reach cloudData on the main
                            // thread, which is why setValue is used there.
                            return generateCloudItems(loadRange, loadGet);
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> cloudData.setValue(OperationResult.newIdleSucceed(items)), throwable -> {
                    // The exception message is logged, and the UI receives only a generic failure.
                    AppLog.Logger.e(TAG, "getDefaultCloudParam err: " + throwable.getMessage());
                    cloudData.setValue(OperationResult.newIdleFail("load failed"));
                });
    }


    /**
     * Call when the owner is cleared so that pending callbacks stop writing into LiveData that is
     * no longer observed.
     */
    public void onClear(){
        if (loadDisposable != null && !loadDisposable.isDisposed()){
            loadDisposable.dispose();
        }

        if (saveDisposable != null && !saveDisposable.isDisposed()){
            saveDisposable.dispose();
        }
    }


    /**
     * 一键恢复
     */
    public void resetSystem(String id, String password, MutableLiveData<OperationResult<EmptyData>> saveLiveData){
        // "Doing" is published synchronously before any network work, so this method must be
        // called on the main thread.
        saveLiveData.setValue(OperationResult.newSaveDoing());
        // A reset needs secondary authentication: the salt and iteration count are fetched under
        // the "base_salt" key.
        saveDisposable = TransKeyApi.getTransKey(context, loginInfo, "base_salt")
                .map(transKeyResponseBeanApiResponse -> {
                    String encryptPassword = null;
                    if ("success".equals(transKeyResponseBeanApiResponse.getResult())){
                        try {
                            // Only the first key entry is used; its Base64 salt and iteration
                            // count produce a 32-byte PBKDF2 hash, which is sent as a Base64
                            // string.
                            byte[] salt = EncodeUtils.base64Decode(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getKey());
                            byte[] pwHash = CryptoUtils.pbkdf2(password, salt, transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getIter(), 32);
                            encryptPassword = ConvertUtils.bytes2String(EncodeUtils.base64Encode(pwHash));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Rethrowing sends the chain to the error consumer, which reports
                            // newSaveFail().
                            throw e;
                        }
                        SysLoadDefaultCloud setCloud = new SysLoadDefaultCloud();

                        EncryptedPassword basePassword = new EncryptedPassword();
                        basePassword.password = encryptPassword;
                        // The key's sequence number goes with the hash so the device can tell
                        // which salt was used.
                        basePassword.seq = transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq();
                        setCloud.setBaseSecondaryAuthentication(basePassword);
                        setCloud.setFactoryType(id);

                        AppLog.Logger.i(TAG, "apply: reset " + id);

                        return setCloud;
                    }else{
                        // In RxJava 2 a null returned from map becomes a NullPointerException, so
                        // a failed salt request ends in newSaveFail() and the reset is never sent.
                        return null;
                    }
                })
                .flatMap((Function<SysLoadDefaultCloud, ObservableSource<ApiResponse<EmptyResponse>>>) sysLoadDefaultSet -> {
                    ApiRequest<SysLoadDefaultCloud> apiRequest = new ApiRequest<>();
                    apiRequest.setData(sysLoadDefaultSet);
                    return PageDataApi.setPageData(context, loginInfo, "/API/Maintenance/Reset/Set", apiRequest, SysLoadDefaultCloud.class);
                })
                .subscribe(emptyResponseApiResponse -> {
                    if ("success".equals(emptyResponseApiResponse.getResult())){
                        saveLiveData.setValue(OperationResult.newSaveSucceed());
                    }else if ("ssl_error".equals(emptyResponseApiResponse.getErrorCode())){
                        saveLiveData.setValue(OperationResult.newSaveSucceed());
                    }else {
                        saveLiveData.setValue(OperationResult.newSaveFail(emptyResponseApiResponse.getErrorCode()));
                    }
                }, throwable -> saveLiveData.setValue(OperationResult.newSaveFail()));
    }

    /**
     * 保存恢复模式与格式化硬盘开关
     */
    public void setResetMode(List<String> resetMode, Boolean formatHdd, MutableLiveData<OperationResult<EmptyData>> setResult){
        // Only non-null arguments are copied, so a caller can change the reset mode, the format
        // switch, or both in one request.
        SysLoadDefaultCloud setCloud = new SysLoadDefaultCloud();
        if (formatHdd != null){
            setCloud.setFormatHddSwitch(formatHdd);
        }
        if (resetMode != null){
            setCloud.setResetMode(resetMode);
        }
        ApiRequest<SysLoadDefaultCloud> request = new ApiRequest<>();
        request.setData(setCloud);
        saveDisposable = PageDataApi.setPageData(context, loginInfo, "/API/Maintenance/Reset/Set", request, SysLoadDefaultCloud.class)
                .doOnSubscribe(disposable -> setResult.setValue(OperationResult.newSaveDoing()))
                .subscribe(emptyResponseApiResponse -> {
                    if ("success".equals(emptyResponseApiResponse.getResult())){
                        setResult.setValue(OperationResult.newSaveSucceed());
                    }else {
                        setResult.setValue(OperationResult.newSaveFail(emptyResponseApiResponse.getErrorCode()));
                    }
                }, throwable -> setResult.setValue(OperationResult.newSaveFail()));
    }

    /**
     * Reverse of the button ids that generateCloudItems assigns; any other id, including the
     * format switch's 20, gives null.
     */
    public String getFactoryTypeById(int id){
        if (id == RESTORE_INACTIVE_TYPE_ID){
            return RESTORE_TO_INACTIVE;
        }else if (id == RESTORE_DEFAULTS_TYPE_ID){
            return RESTORE_DEFAULTS;
        }else if (id == FACTORY_DEFAULTS_TYPE_ID){
            return FACTORY_DEFAULTS;
        }else{
            return null;
        }
    }

    /**
     * Reverse of the checklist row ids; the list container 0x100 and unknown ids give null.
     */
    public String getResetModeById(int id){
        switch (id){
            case RESET_MODE_RESTORE_INACTIVE_ID:
                return RESTORE_TO_INACTIVE;
            case RESET_MODE_RESTORE_DEFAULTS_ID:
                return RESTORE_DEFAULTS;
            case RESET_MODE_FACTORY_DEFAULTS_ID:
                return FACTORY_DEFAULTS;
            default:
                return null;
        }
    }

    /**
     * The three strings are the API values shared by factory types and reset modes; the ids tell
     * buttons (17 to 19), the switch (20) and checklist rows apart.
     */
    interface LoadDefaultConstants{
        String RESTORE_TO_INACTIVE = "restore_to_inactive";
        String RESTORE_DEFAULTS = "restore_defaults";
        String FACTORY_DEFAULTS = "factory_defaults";

        int RESTORE_INACTIVE_TYPE_ID = 17;
        int RESTORE_DEFAULTS_TYPE_ID = 18;
        int FACTORY_DEFAULTS_TYPE_ID = 19;

        int FORMAT_HDD_TYPE_ID = 20;

        /**
         * The container id is 0x100, and its rows 0x101 to 0x103 follow the same order as buttons
         * 17 to 19, so the two sets cannot collide.
         */
        int RESET_MODE_LIST_ID = 0x100;
        int RESET_MODE_RESTORE_INACTIVE_ID = 0x101;
        int RESET_MODE_RESTORE_DEFAULTS_ID = 0x102;
        int RESET_MODE_FACTORY_DEFAULTS_ID = 0x103;

    }
}
