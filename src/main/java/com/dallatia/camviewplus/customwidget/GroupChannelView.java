/*
 * Panel that lists channel groups in a RecyclerView and offers an add-group control, shown either
 * as a list footer or as a fixed bottom bar depending on whether the list fills the panel. Group
 * data lives in the GroupRepository.INSTANCE singleton: the adapter starts from its list, and
 * refreshGroupChannels reloads it, replaces the adapter data, then re-decides footer versus bottom
 * bar. Tapping either add control fetches the current groups from DbRepository and opens a name
 * dialog that turns away empty and duplicate names before inserting. A label shows the selected
 * channel's name, set through setLiveViewModel or the VideoViewListener callback.
 */
package com.dallatia.camviewplus.customwidget;

import AppLog.Logger;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.VideoViewListener;
import com.dallatia.camviewplus.live.group.GroupItemCallback;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelView extends FrameLayout implements View.OnClickListener, VideoViewListener {
    private static final String TAG = "GroupChannelView";
    private LinearLayoutManager layoutManager;
    private GroupItemCallback groupItemInterface;
    LiveGroupChannelRecyclerAdapter adapter;
    RecyclerView recyclerView;
    LinearLayout bottomLayout;
    LinearLayout channelStatusLayout;
    AppCompatTextView selChannelTv;
    /**
     * Shared singleton; both initial adapter data and refreshed data come from its getList.
     */
    private GroupRepository mGroupRepository = GroupRepository.INSTANCE;
    private Context context;

    /**
     * Views are bound before initRecyclerView, which uses recyclerView and bottomLayout.
     */
    public GroupChannelView(@NonNull Context context, GroupItemCallback itemInterface) {
        super(context);
        this.context = context;
        this.groupItemInterface = itemInterface;
        View view = LayoutInflater.from(context).inflate(AppResources.layout.live_channel_group, this, true);
        recyclerView = view.findViewById(AppResources.id.rv_channel_group);
        bottomLayout = view.findViewById(AppResources.id.bottom_layout);
        channelStatusLayout = view.findViewById(AppResources.id.ll_channel_status);
        selChannelTv = view.findViewById(AppResources.id.tv_sel_channel);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new LiveGroupChannelRecyclerAdapter(AppResources.layout.live_channel_group_item, mGroupRepository.getList(),context, groupItemInterface);
        // Gives the adapter a reference back to this panel.
        adapter.setGroupChannelView(this);
        // The recycler's parent supplies layout params, but the footer is not attached there; the
        // adapter owns it. The footer and bottomLayout share this view as click listener, so both
        // open the same dialog.
        View footerView = LayoutInflater.from(context).inflate(AppResources.layout.layout_add_new_group, (ViewGroup) recyclerView.getParent(), false);
        footerView.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter.addFooterView(footerView,0);
        recyclerView.setAdapter(adapter);
    }

    private void showEditDialog(List<GroupModel> groupModels) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
        builder.setTitle(AppResources.string.LIVE_ALERT_NEWGROUP_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, AppResources.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        String editString = builder.getEditText().getText().toString();
                        // Only the exact empty string is turned away here; a name made of spaces
                        // passes this check.
                        if ("".equals(editString)) {
                            ToastUtils.showShort(AppResources.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                        } else {
                            // Duplicate check uses List.contains, so it is exact and
                            // case-sensitive: with "Home" present, "home" is accepted.
                            List<String> groupNames = new ArrayList<>();
                            for (GroupModel model : groupModels) {
                                groupNames.add(model.getGroupName());
                            }
                            if (!groupNames.contains(editString)) {
                                addNewGroup(editString);
                            } else {
                                ToastUtils.showShort(AppResources.string.LIVE_FAVORITE_EDITGROUP_NOTICE_USED);
                            }
                        }
                        // The dialog closes in every branch, including after a warning toast, so a
                        // rejected name means reopening the dialog.
                        dialog.dismiss();
                    }
                })
                .setLeftAction(AppResources.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * The new group carries only its name; after a successful insert the list is reloaded, while a
     * failed insert leaves the list as it was and shows nothing.
     */
    public void addNewGroup(String newGrouopName) {
        GroupModel groupModel = new GroupModel();
        groupModel.setGroupName(newGrouopName);
        RSGroup rsGroup = new RSGroup(groupModel);
        mGroupRepository.insertGroupRx(rsGroup).subscribe(aBoolean -> refreshGroupChannels(), throwable -> {

        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        // Groups are fetched fresh on each tap so the duplicate check in the dialog sees the
        // stored names; a failed fetch is only logged and no dialog opens.
        DbRepository.INSTANCE.getGroups().subscribe(models -> showEditDialog(models),
                throwable -> Logger.e("TAG", "getGroups err: " + throwable.getMessage()));

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes any touch no child took, so it does not reach views behind the
        // panel.
        return true;
    }

    public void refreshGroupChannels() {
        if (adapter != null) {
            // getList is read only after the reload reports back, so the adapter gets the reloaded
            // list; the footer decision follows because the list height may have changed.
            GroupRepository.INSTANCE.loadAllGroupsRx().subscribe(isSuccess -> {
                adapter.replaceData(GroupRepository.INSTANCE.getList());
                setRecyclerViewFooter();
            }, throwable -> {
            });
        }
    }

    /**
     * GONE also frees the space the status row took.
     */
    public void setChannelStatusVisible(boolean isShow) {
        if (isShow) {
            channelStatusLayout.setVisibility(View.VISIBLE);
        } else {
            channelStatusLayout.setVisibility(View.GONE);
        }
    }

    public void setLiveViewModel(LiveViewModel liveViewModel) {
        // Both the model and its current video view must be non-null; otherwise the label keeps
        // its old text.
        if (liveViewModel != null && liveViewModel.currentVideoView.get() != null) {
            selChannelTv.setText(liveViewModel.currentVideoView.get().channelName.get());
        }
    }

    public void setRecyclerViewFooter() {
        // Posting waits until after the next layout pass, so the heights reflect the replaced
        // data. If the list is at least as tall as the panel, the footer would sit out of sight,
        // so the fixed bottom bar is shown instead: panel 600 and list 600 shows the bar, list 400
        // shows the footer.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.getHeight() >= GroupChannelView.this.getHeight()) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    adapter.getFooterLayout().setVisibility(GONE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                    adapter.getFooterLayout().setVisibility(VISIBLE);
                }

            }
        });
    }

    /**
     * Makes the same height comparison and visibility choice as setRecyclerViewFooter.
     */
    public void setRecyclerViewHead() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.getHeight() >= GroupChannelView.this.getHeight()) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    adapter.getFooterLayout().setVisibility(GONE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                    adapter.getFooterLayout().setVisibility(VISIBLE);
                }

            }
        });
    }

    @Override
    public void videoViewSelected(LiveVideoViewViewModel videoViewModel) {
        // Selection callback keeps the label in step with the chosen video view.
        selChannelTv.setText(videoViewModel.channelName.get());
    }
}
