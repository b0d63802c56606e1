/*
 * Shows discovered Fling players as a selectable list. Items are built from FlingManager's device
 * list at construction and again in onResume, which the host calls to pick up newly found players.
 * Tapping an item's content view makes its player the manager's current device and marks that item
 * alone as selected. The close action lives in FlingDeviceViewModel.
 */
package com.dallatia.camviewplus.live.fling;

import AppLog.Logger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.fling.FlingPlayer;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.FlingDeviceViewBinding;

import java.util.ArrayList;
import java.util.List;

public class FlingDeviceView extends FrameLayout {
    private FlingDeviceViewBinding mFlingBinding;

    private FlingDeviceViewModel mViewModel;

    private BaseRecyclerQuickAdapter<FlingDeviceItem> mAdapter;

    private List<FlingDeviceItem> mFlingDevices = new ArrayList<>();

    private Context mContext;

    /**
     * Inflates the layout attached to this view and binds the view model before initView builds
     * the list.
     */
    public FlingDeviceView(@NonNull Context context) {
        super(context,null);
        mContext = context;
        mFlingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fling_device_view, this,true);
        mViewModel = new FlingDeviceViewModel();
        mFlingBinding.setViewModel(mViewModel);
        initView();

    }

    public FlingDeviceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingDeviceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds the items from scratch, so every selection flag starts false; the manager's current
     * device is left as it is.
     */
    private void initData(){
        mFlingDevices.clear();
        List<FlingPlayer> datas = FlingManager.getInstance(mContext).getDeviceList();
        Logger.e("FlingDeviceView", "=====datas.size(): "+datas.size());
        for (FlingPlayer player : datas){
            FlingDeviceItem item = new FlingDeviceItem(player);
            mFlingDevices.add(item);
        }
    }

    private void initView (){
        initData();
        mAdapter = new BaseRecyclerQuickAdapter<>(mContext, R.layout.fling_device_item, -1, mFlingDevices);
        mFlingBinding.recyclerFlingDevice.setLayoutManager(new LinearLayoutManager(mContext));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, mContext.getTheme()));
        mFlingBinding.recyclerFlingDevice.addItemDecoration(dividerItemDecoration);

        mFlingBinding.recyclerFlingDevice.setAdapter(mAdapter);

        // Keeps the manager and the selection flags in step: the tapped position becomes the
        // current device and every other item is cleared. Clicks on any other child view are
        // ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.contentview) {
                FlingManager.getInstance(mContext).setCurrentDevice(mFlingDevices.get(i).getRemoteMediaPlayer());
                for (FlingDeviceItem data : mFlingDevices){
                    if (mFlingDevices.get(i)==data){
                        mFlingDevices.get(i).selected.set(true);
                    }else {
                        data.selected.set(false);
                    }
                }
            }
        });

    }

    /**
     * Refreshes the list from the manager's latest devices. The items are new objects, so
     * afterwards no row shows as selected.
     */
    public void onResume(){
        initData();
        mAdapter.replaceData(mFlingDevices);
    }
}
