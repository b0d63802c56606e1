/*
 * Row model for a group in the channel list. Clicks go to the GroupItemCallback, delete removes
 * the group from the adapter, and edit asks the hosting context, as a MainNavigationCallback, to
 * open the "edit_group" screen. A long press opens a dialog that renames the group and saves it
 * through GroupRepository. setGroup must run before any handler, since each one uses group.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import androidx.databinding.BaseObservable;

import app.callbacks.MainNavigationCallback;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.live.group.GroupItemCallback;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;

/**
 * 通道列表的分组项
 */

public class LiveChannelGroupItemViewModel extends BaseObservable {
    /**
     * Used to build the rename dialog and cast to MainNavigationCallback for edit navigation; a
     * context that does not implement that interface throws ClassCastException.
     */
    private Context context;
    private RSGroup group;

    private LiveGroupChannelRecyclerAdapter adapter;
    private GroupItemCallback groupItemInterface;

    public LiveChannelGroupItemViewModel(Context context, LiveGroupChannelRecyclerAdapter adapter, GroupItemCallback groupItemInterface) {
        this.adapter = adapter;
        this.context = context;
        this.groupItemInterface = groupItemInterface;
    }

    public RSGroup getGroup() {
        return group;
    }

    public void setGroup(RSGroup group) {
        this.group = group;
    }

    public void onGroupClick() {
        if(groupItemInterface != null){
            groupItemInterface.groupItemClick(group);
        }
    }

    public void deleteGroup() {
        // Only removes the group from the adapter's list; nothing is written to GroupRepository
        // here.
        adapter.remove(group);
    }

    public void editGroupClicked() {
        if(context != null) {
            ((MainNavigationCallback) context).changeFragmentCallback("edit_group", group);
        }
    }

    /**
     * Always returns true, so the long click counts as consumed even when the default group is
     * skipped.
     */
    public boolean editGroupName(View view) {
        // The default group, recognised by its localised name in the current language, cannot be
        // renamed.
        if(StringUtils.getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP).equals(group.getModel().getGroupName())){
            return true;
        }
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
        // Gives the anonymous listener an effectively final reference for reading the typed name.
        CustomDialog.EditTextDialogBuilder finalBuilder = builder;
        builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        String groupName = finalBuilder.getEditText().getText().toString();
                        // Only an exactly empty name is rejected, so a name of spaces is saved;
                        // the dialog closes either way.
                        if("".equals(groupName)){
                            ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                        }else{
                            // The model name changes first, then changeGroupName runs, then the
                            // group is persisted.
                            group.getModel().setGroupName(groupName);
                            group.changeGroupName();
                            GroupRepository.INSTANCE.updateGroup(group);
                        }
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        String originalGroupName = group.getModel().getGroupName();
        // Prefills the current name and puts the cursor after its last character.
        builder.getEditText().setText(originalGroupName);
        builder.getEditText().setSelection(originalGroupName.length());
        builder.show();
        return true;
    }
}
