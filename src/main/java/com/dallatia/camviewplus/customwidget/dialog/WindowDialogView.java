/*
 * Builds and shows a full-width dialog that lists the named AI upload groups from the response
 * bean and has an add button. Each group with a non-null name and a policy other than 2 becomes an
 * AiTextHolder row in a vertical RecyclerView with line dividers. Tapping the add view dismisses
 * the dialog and calls listener.addGroup(). Tapping a row's child view reports the row text and
 * position through listener.selectGroup and then dismisses the dialog. Nothing is returned, and
 * every result goes through the listener.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.GroupRecyclerViewAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AiTextHolder;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetResponseBean;

import java.util.ArrayList;
import java.util.List;

public class WindowDialogView {
    /**
     * A null or empty group list (a device with no groups yet) shows the dialog with an empty list.
     */
    public static void WindowDialogView(Activity activity, AiUploadFunctionGetResponseBean aiUploadFunctionGetResponseBean, WindowDialogListener listener){
        List<AiTextHolder> list = new ArrayList<>();
        // The dialog sits in a one-element final array so the anonymous click listeners below can
        // capture it and dismiss it.
        final Dialog[]
                dialog = {new Dialog(activity, AppResources.style.DialogTheme)};
        View view = View.inflate(activity, AppResources.layout.window_dialog_layout, null);
        //设置对话框布局
        dialog[0].setContentView(view);

        //调整dialog背景大小
        Window window = dialog[0].getWindow();
        // Center-vertical gravity, full width and wrapped height are set before show(). After the
        // dialog is shown, gravity is switched to bottom, which overwrites the centered value.
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog[0].show();
        window.setGravity(Gravity.BOTTOM);

        // The add action dismisses the dialog before it calls addGroup, so the listener runs with
        // the dialog already closed.
        dialog[0].findViewById(AppResources.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog[0].dismiss();
                listener.addGroup();
            }
        });

        BaseQuickAdapter.OnItemChildClickListener  onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AiTextHolder aiTextHolder = (AiTextHolder) adapter.getData().get(position);
                // The position indexes the filtered list, not getGroups(). With groups [A policy
                // 1, B policy 2, C policy 0] the rows are [A, C], so tapping C reports position 1
                // while C sits at index 2 in the bean.
                listener.selectGroup(aiTextHolder.getText().get(),position);
                dialog[0].dismiss();
            }
        };

        for (int i=0;aiUploadFunctionGetResponseBean.getGroups()!=null&&i<aiUploadFunctionGetResponseBean.getGroups().size();i++){
              // Groups with a null name or with policy 2 are skipped, so the row count can be
              // smaller than the group count.
              if(aiUploadFunctionGetResponseBean.getGroups().get(i).getName()!=null&&aiUploadFunctionGetResponseBean.getGroups().get(i).getPolicy()!=2){
                  AiTextHolder aiTextHolder = new AiTextHolder(aiUploadFunctionGetResponseBean.getGroups().get(i).getName());
                  list.add(aiTextHolder);
              }
        }
        RecyclerView rvVersionList = dialog[0].findViewById(AppResources.id.rv_group_list);
        GroupRecyclerViewAdapter groupRecyclerViewAdapter = new GroupRecyclerViewAdapter( AppResources.layout.ai_group_item, list);
        // Only an item-child click listener is set; plain row clicks are not handled here.
        groupRecyclerViewAdapter.setOnItemChildClickListener(onItemClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(dialog[0].getContext(), RecyclerView.VERTICAL, false);
        DividerItemDecoration decoration = new DividerItemDecoration(dialog[0].getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(dialog[0].getContext().getResources().getDrawable(AppResources.drawable.shape_line,dialog[0].getContext().getTheme()));
        rvVersionList.setLayoutManager(linearLayoutManager);
        rvVersionList.addItemDecoration(decoration);
        rvVersionList.setAdapter(groupRecyclerViewAdapter);
    }

}
