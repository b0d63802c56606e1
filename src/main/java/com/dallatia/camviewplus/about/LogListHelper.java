/*
 * Supplies the click handlers for a BaseQuickAdapter log list. logItems holds the entries shown in
 * that list. A tap on a child view opens LogDetailActivity with the entry's path. A long press
 * copies the file into AppUtil.shareDir and opens a share chooser for the copy.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.MediaFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LogListHelper {

    private Context context;
    private List<LogItem> logItems = new ArrayList<>();
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;

    public LogListHelper(Context context){
        this.context = context;

    }

    /**
     * The currently held list is cleared before the caller's list replaces it, and the new list is
     * then used by reference.
     */
    public void setLogItemModelList(List<LogItem> logItemModelList){
        this.logItems.clear();
        this.logItems = logItemModelList;
    }

    BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // A negative position means the adapter had no valid row for the click.
            if(position < 0){
                return;
            }

            if(logItems.size() > 0){
                Intent intent = new Intent(context, LogDetailActivity.class);
                // Passes the full path held by the LogItem, not just the file name.
                intent.putExtra("logFileName", logItems.get(position).fileName.get());
                context.startActivity(intent);
            }
        }
    };

    BaseQuickAdapter.OnItemLongClickListener itemLongClickListener = new BaseQuickAdapter.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            shareFile(logItems.get(position).fileName.get());

            // Returns false, so the long press is reported as not consumed.
            return false;
        }
    };

    private void shareFile(String fileName) {
        if (PathUtils.getExternalAppCachePath() == null){
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        // The log is copied into shareDir and the copy is shared, not the listed file.
        File oriFile = new File(fileName);

        String shareDir = AppUtil.shareDir;
        // shareDir is emptied first, so it only ever holds the copy being shared now.
        FileUtils.deleteAllInDir(shareDir);

        // The copy keeps the original file name, directly under shareDir.
        String destDirectory = shareDir + oriFile.getName();
        FileUtils.copy(oriFile.getAbsolutePath(), destDirectory);

        File file = new File(destDirectory);
        Uri uri = MediaFileUtils.getShareFileUri(context, file);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("application/txt");//此处可发送多种文件
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app picked in the chooser read the content Uri of the copy.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, context.getString(R.string.HELP_FILE_FIRST_FOUR)));
    }

}
