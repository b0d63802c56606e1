/*
 * Handles taps on the System page of a device's remote settings. Expandable group headers fold and
 * unfold in place, and leaf items open the matching settings activity. The typed view model comes
 * from getViewModel, while the list adapter mSettingAdapter and the device key come from the base
 * class. Each launched activity receives the device primary key under the "DevicePrimaryKey"
 * extra, so the target screen knows which device to configure. A few activities also get boolean
 * mode flags that pick which part of the screen to show.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import app.settings.ExpandableSupTitleItem;
import app.settings.SupTitleItem;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.SystemSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingIpcFormatActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.ecomode.EcoModeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.GeneralActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.HolidayActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.InformationActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.DeviceUpgradeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault.LoadDefaultCloudActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserActivity;

public class RemoteSystemSettingFragment extends BaseSettingSubContentsFragment<SystemSettingViewModel> {

    /**
     * Returned by getLogTag and matches the class name.
     */
    private static final String TAG = "RemoteSystemSettingFragment";

    /**
     * Supplies the typed view model the base class asks for, delegating the lookup to the
     * inherited getFragmentViewModel helper.
     */
    @Override
    protected SystemSettingViewModel getViewModel() {
        return getFragmentViewModel(SystemSettingViewModel.class);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * A tap on a row's child view toggles an expandable header exactly as a whole-row tap does in
     * onItemClick. Any other item type is ignored here, so child taps never open an activity.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem supTitleItem = (ExpandableSupTitleItem) item;
            boolean isExpanded = supTitleItem.isExpanded();
            // -1 is RecyclerView's NO_POSITION value, so no toggle happens for a row that no
            // longer has an adapter position.
            if (position != -1) {
                // The adapter's expansion state and the item's checked observable are flipped
                // together, so checked reads true exactly while the children are shown. The second
                // argument makes expanding animated and collapsing immediate.
                if (isExpanded) {
                    mSettingAdapter.collapse(position, false);
                    supTitleItem.checked.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    supTitleItem.checked.set(true);
                }
            }
        }
    }

    /**
     * A row tap first runs the same expand/collapse toggle as onItemChildClick. It then dispatches
     * by id separately, so one item gets both behaviours if the expandable type is also a
     * SupTitleItem.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem supTitleItem = (ExpandableSupTitleItem) item;
            boolean isExpanded = supTitleItem.isExpanded();
            if (position != -1) {
                if (isExpanded) {
                    mSettingAdapter.collapse(position, false);
                    supTitleItem.checked.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    supTitleItem.checked.set(true);
                }
            }
        }
        if (item instanceof SupTitleItem) {
            SupTitleItem supTitleItem = (SupTitleItem) item;
            // The id is compared against view-id resource constants. An id matching no branch
            // falls through every check, and the tap does nothing beyond the toggle above.
            int id = supTitleItem.getId();

            if (id == R.id.setting_item_system_general) {
                Intent gotoGeneral = new Intent(getContext(), GeneralActivity.class);
                gotoGeneral.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // The general page is opened with the same "Date and Time" flag set to true that
                // the date-and-time branch below uses.
                gotoGeneral.putExtra("Date and Time", true);
                getContext().startActivity(gotoGeneral);
            } else if (id == R.id.setting_item_system_account) {
                Intent gotoUser = new Intent(getContext(), UserActivity.class);
                gotoUser.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(gotoUser);
            } else if (id == R.id.setting_item_system_date_and_time) {
                Intent gotoDateTime = new Intent(getContext(), DateTimeActivity.class);
                gotoDateTime.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                gotoDateTime.putExtra("Date and Time", true);
                gotoDateTime.putExtra("Dst", false);
                getContext().startActivity(gotoDateTime);
            } else if (id == R.id.setting_item_system_date_ntp) {
                Intent gotoDateTime = new Intent(getContext(), DateTimeActivity.class);
                gotoDateTime.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                gotoDateTime.putExtra("Date and Time", false);
                gotoDateTime.putExtra("Dst", false);
                getContext().startActivity(gotoDateTime);
            } else if (id == R.id.setting_item_system_daylight_saving_time) {
                Intent gotoDateTime = new Intent(getContext(), DateTimeActivity.class);
                gotoDateTime.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                gotoDateTime.putExtra("Date and Time", false);
                gotoDateTime.putExtra("Dst", true);
                getContext().startActivity(gotoDateTime);
            } else if (id == R.id.setting_item_system_info) {
                Intent gotoInfo = new Intent(getContext(), InformationActivity.class);
                gotoInfo.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(gotoInfo);
            } else if (id == R.id.setting_item_system_upgrade) {
                // The system upgrade entry opens the IPC upgrade screen, while the maintenance
                // entry further down opens DeviceUpgradeActivity.
                Intent gotoUpgrade = new Intent(getContext(), IpcUpgradeActivity.class);
                gotoUpgrade.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(gotoUpgrade);
            } else if (id == R.id.setting_item_maintain_default) {
                Intent gotoLoadDefault = new Intent(getContext(), LoadDefaultActivity.class);
                gotoLoadDefault.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(gotoLoadDefault);
            } else if (id == R.id.setting_item_maintain_load_default_cloud) {
                // There are two load-default entries: the plain one opens LoadDefaultActivity and
                // this one the cloud variant. Both receive only the device key.
                Intent gotoLoadDefaul = new Intent(getContext(), LoadDefaultCloudActivity.class);
                gotoLoadDefaul.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(gotoLoadDefaul);
            } else if (id == R.id.setting_item_maintain_reboot) {
                Intent gotoReboot = new Intent(getContext(), RemoteSettingAutoRebootActivity.class);
                gotoReboot.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // requireContext throws IllegalStateException when the fragment has no context,
                // whereas the getContext calls in the other branches return null in that case.
                requireContext().startActivity(gotoReboot);
            } else if (id == R.id.setting_item_device_ipc_disk) {
                Intent gotoFormat = new Intent(getContext(), RemoteSettingIpcFormatActivity.class);
                gotoFormat.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(gotoFormat);
            } else if (id == R.id.setting_item_system_maintenance) {
                Intent gotoMaintenance = new Intent(getContext(), DeviceUpgradeActivity.class);
                gotoMaintenance.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(gotoMaintenance);
            } else if (id == R.id.setting_item_system_eco_setup) {
                // Eco mode, like holiday below, takes only the device key and no mode flags.
                Intent gotoUser = new Intent(getContext(), EcoModeActivity.class);
                gotoUser.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(gotoUser);
            } else if (id == R.id.setting_item_system_holiday) {
                Intent gotoHoliday = new Intent(getContext(), HolidayActivity.class);
                gotoHoliday.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(gotoHoliday);
            }
        }
    }
}
