/*
 * Shared base for the remote-setting menu view models, holding the device and the application
 * context. It looks up a main page's sub pages in the device's page description. It turns one sub
 * into a collapsible header whose children are the pages that SettingItemRegistry can resolve.
 * Subclasses call getSubPages, feed each sub to generateSubSettingPages and publish the combined
 * result through subSettingItemList.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import app.settings.SupTitleItem;
import app.settings.ExpandableSupTitleItem;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.SettingItemRegistry;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import applog.Logger;

public class BaseSettingViewModel extends AndroidViewModel {

    private final static String TAG = "BaseSettingViewModel";
    /**
     * The application context lives as long as the process, so keeping it in a view model does not
     * hold on to an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    protected final Context context;
    protected RSDevice device;
    private final MutableLiveData<List<MultiItemEntity>> settingItemList;
    /**
     * Subclasses write the finished menu here, and observers see each full replacement.
     */
    private final MutableLiveData<List<MultiItemEntity>> subSettingItemList;

    public BaseSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application);

        this.device = device;
        this.context = application.getApplicationContext();
        settingItemList = new MutableLiveData<>();
        subSettingItemList = new MutableLiveData<>();
    }

    @NonNull
    public String getFragmentTitle() {
        return context.getString(R.string.REMOTESETTING_TITLE);
    }

    @NonNull
    public MutableLiveData<List<MultiItemEntity>> getSettingItemList() {
        return settingItemList;
    }

    public MutableLiveData<List<MultiItemEntity>> getSubSettingItemList() {
        return subSettingItemList;
    }

    /**
     * Returns null when the registry reports -1 for either the item id or the title resource, for
     * example for an unregistered page key. Callers must check for null.
     */
    private SupTitleItem generateSubSettingItem(String page, String title) {
        int itemId = SettingItemRegistry.getSettingItemIdByPage(page);
        int itemTitleId = SettingItemRegistry.getSettingItemTitleByPage(page, title);

        if (itemId == -1 || itemTitleId == -1) {
            Logger.debug(TAG, "generateSubSettingItem -- page: %s, itemId: %d, itemTitleId: %d", page, itemId, itemTitleId);
            return null;
        }

        return new SupTitleItem(itemId, context.getString(itemTitleId));
    }

    // Returns one header holding the known pages of the sub, or an empty list if none is known.
    public List<ExpandableSupTitleItem> generateSubSettingPages(String mainTitle, DevicePageResponseBean.Sub sub) {

        List<ExpandableSupTitleItem> itemList = new ArrayList<>();
        List<SupTitleItem> childItems = new ArrayList<>();

        // Every header uses the same view id; children are told apart by their registry ids.
        ExpandableSupTitleItem item = new ExpandableSupTitleItem(R.id.setting_item_header, mainTitle);

        for (DevicePageResponseBean.Pages pages : sub.getPages()) {

            // Under one product configuration the sys_dst page is never shown.
            if (ProductConfigs.isSatvisionMobileProApp() && pages.getPage().equals("sys_dst")){
                continue;
            }

            SupTitleItem subItem = generateSubSettingItem(pages.getPage(), pages.getTitle());
            if (subItem != null) {
                childItems.add(subItem);
                item.addSubItem(subItem);
            } else {
                Logger.warn(TAG, "[%s] -- unknown subPage: %s", sub.getTitle(), pages.getTitle());
            }
        }

        // childItems only counts the resolved pages, which the header already holds as sub items.
        if (!childItems.isEmpty()) {
            itemList.add(item);
        }

        return itemList;
    }

    /**
     * Looks up the sub pages of the main page with the given title in the device's page description.
     *
     * @param mainTitle mainTitle
     * @return sub pages, or an empty list if the device or the main page is unknown
     */
    public List<DevicePageResponseBean.Sub> getSubPages(@NonNull String mainTitle) {
        if (device == null) {
            Logger.error(TAG, "call getSubPages RSDevice is Null!");
            return Collections.emptyList();
        }

        ApiDevice deviceAbility = null;
        // Only an ApiDevice ability carries the page description; any other ability type gives an
        // empty result.
        if (device.getDeviceAbility() instanceof ApiDevice) {
            deviceAbility = (ApiDevice) device.getDeviceAbility();
        }

        if (deviceAbility != null && deviceAbility.getDevicePageResponseBean() != null) {
            // The first main page whose title matches wins, and the comparison is case-sensitive.
            for (DevicePageResponseBean.Main main : deviceAbility.getDevicePageResponseBean().getMain()) {
                if (mainTitle.equals(main.getTitle())) {
                    return main.getSub();
                }
            }
            return Collections.emptyList();
        }

        return Collections.emptyList();
    }

}
