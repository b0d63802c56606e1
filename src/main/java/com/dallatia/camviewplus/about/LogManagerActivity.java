/*
 * Shows the files from the log and crash directories as a vertical list of paths. onCreate finds
 * the views and builds the LogListHelper before initLogRecyclerView, because the adapter's click
 * and long-click listeners come from that helper. initData reads both directories on an io thread
 * and flattens them into LogItem paths. Back on the main thread it refills logList in place,
 * refreshes the adapter and hands the same list to the helper. onResume resets the toolbar each
 * time the screen comes back.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LogRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.AppUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import logging.Logger;
import app.statusbar.StatusBarUtil;

/**
 * Lists the files in AppUtil.logDir and AppUtil.crashDir, except names ending in ".xlog", as one
 * scrolling list of LogItem paths.
 */
public class LogManagerActivity extends BaseActivity {
    private static final String TAG = "LogManagerActivity";

    private LogRecycViewAdapter mAdapter;
    /**
     * Shared by reference with mAdapter and logManagerViewModel, so it is cleared and refilled in
     * place, never replaced.
     */
    private List<LogItem> logList = new ArrayList<>();
    private LogListHelper logManagerViewModel;
    RecyclerView recyclerView;
    TextView titleBarTv;
    ImageView titleMenuImg;
    ImageView titleNextImg;

    /**
     * A resource id of 0 or less hides that icon. Only the menu icon gets a click listener, which
     * acts as back; the next icon gets none here.
     */
    private void changeToolbar(String title, int menu, int next) {
        titleBarTv.setText(title);
        if (menu > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menu, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (next > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(next, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    private void initLogRecyclerView() {
        // initData runs before mAdapter exists. onNext reaches the main thread through its message
        // queue, so it runs after this method has returned and the adapter is set.
        initData();

        mAdapter = new LogRecycViewAdapter(R.layout.log_item, logList);
        mAdapter.setOnItemChildClickListener(logManagerViewModel.itemChildClickListener);
        mAdapter.setOnItemLongClickListener(logManagerViewModel.itemLongClickListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(mAdapter);
    }

    private void initData() {

        // logDir entries come before crashDir entries. A missing directory adds an empty list,
        // so the other one still shows.
        Observable.fromIterable(Arrays.asList(AppUtil.logDir, AppUtil.crashDir))
                .map(s -> {
                    File logDir = new File(s);
                    // The ".xlog" match is case-sensitive. For example, with a.log and b.xlog in
                    // logDir and no crashDir, the result is one item.
                    return logDir.exists() ? FileUtils.listFilesInDirWithFilter(logDir, text -> !text.getName().endsWith(".xlog")) : Collections.<File>emptyList();
                })
                .toList()
                .flatMapObservable(x -> {
                    // toList waits for both directories, so this single pass sees them in order,
                    // for example 3 log files and 2 crash files give 5 items.
                    List<List<File>> lists = x;
                    List<LogItem> files = new ArrayList<>();
                    for (List<File> list : lists) {
                        for (File folder : list) {
                            files.add(new LogItem(folder.getAbsolutePath()));
                        }
                    }
                    // Emits one list, so onNext runs once per load.
                    return Observable.just(files);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<LogItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LogItem> logItems) {
                        logList.clear();
                        logList.addAll(logItems);
                        mAdapter.notifyDataSetChanged();
                        // The helper receives the same list object the adapter shows, so both see
                        // the same items.
                        logManagerViewModel.setLogItemModelList(logList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list keeps its previous contents, which is empty on the
                        // first load.
                        Logger.f(TAG, e.getMessage(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_log_manager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing 0 for next hides the right-hand icon.
        changeToolbar(getString(R.string.ABOUT_LOG), R.drawable.ic_back, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        logManagerViewModel = new LogListHelper(this);
        recyclerView = findViewById(R.id.log_recyc_view);
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        initLogRecyclerView();
        // Runs after titleMenuImg is found, since initBadge is given that view.
        initBadge(this, titleMenuImg);
    }
}
