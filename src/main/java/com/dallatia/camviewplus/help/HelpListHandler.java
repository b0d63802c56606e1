/*
 * Opens the right help screen when an item in the help list is tapped. The Google Home help entry
 * goes to HelpGoogleHomeActivity, and every other entry goes to HelpActivity together with its
 * list position. setList must be called before any click, because the listener looks up the tapped
 * item by position in helpPages.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

import java.util.List;

public class HelpListHandler {
    public AlarmInfoRepostiory alarmRepository = AlarmInfoRepostiory.INSTANCE;
    Context context;
    List<String> helpPages;

    public HelpListHandler(Context mContext) {
        context = mContext;
    }

    public void setList(List<String> list) {
        helpPages = list;
    }

    /**
     * The adapter position indexes helpPages directly, so the list given to setList must match the
     * adapter's data in order and size.
     */
    BaseQuickAdapter.OnItemChildClickListener itemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent();
            // The Google Home page is recognised by comparing the item text with the localized
            // string resource, not by its position.
            if (helpPages.get(position).equals(context.getString(AppResources.string.HELP_GHOME))) {
                intent.putExtra("showhelppage", helpPages.get(position));
                intent.setClass(context, HelpGoogleHomeActivity.class);
            } else {
                intent.putExtra("showhelppage", helpPages.get(position));
                intent.putExtra("showhelppos", position);
                intent.setClass(context, HelpActivity.class);
            }
            context.startActivity(intent);
        }//点击item 进入到对应位置的页面
    };
}
