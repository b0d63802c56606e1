/*
 * Holds the region editor's state: the device and channel named in the incoming bundle, the video
 * view model playing that channel, and the cover view that draws the editable rectangle. initData
 * finds the channel, gives it to the video model and shows the stored region as a single
 * rectangle. setRectPosition converts the cover view's first rectangle back into region units.
 * Both setters must be called before initData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.roi;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;

import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverRect;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.channel.roi.RoiChannelConfig;

import java.util.ArrayList;
import java.util.List;

public class RoiAreaViewModel {
    private static final String TAG = "AreaSettingViewViewModel";
    private long devicePrimaryKey;
    private String channel;
    private RSDevice device;
    private RSChannel rsChannel;
    private RemoteSettingVideoViewViewModel videoViewModel;
    private VideoCoverSetView coverSetView;

    public RoiChannelConfig.RegionRectInfo regionRectInfo;
    private float offsetX;
    private float offsetY;
    private Context context;

    public RoiAreaViewModel(Context context) {
        this.context = context;
    }

    /**
     * Copies the region's left, top, width and height into one VideoCoverRect. The list is set on
     * the cover view through its message queue. A null region draws nothing.
     */
    private void getRectPosition() {
        if (null != regionRectInfo) {
            List<VideoCoverRect> videoCoverRectList = new ArrayList<>();
            VideoCoverRect videoCoverRect = new VideoCoverRect();
            videoCoverRect.relativeX = regionRectInfo.getLeft();
            videoCoverRect.relativeY = regionRectInfo.getTop();
            videoCoverRect.relativeWidth = regionRectInfo.getWidth();
            videoCoverRect.relativeHeight = regionRectInfo.getHeight();
            videoCoverRectList.add(videoCoverRect);
            coverSetView.post(new Runnable() {
                @Override
                public void run() {
                    coverSetView.setRectFList(videoCoverRectList);
                }
            });
        }
    }

    public void delete() {
        coverSetView.deleteSelectRect();
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }
    public void initData(Bundle bundle) {
        devicePrimaryKey = bundle.getLong("DevicePrimaryKey");
        channel = bundle.getString("Channel");
        regionRectInfo = (RoiChannelConfig.RegionRectInfo)bundle.getSerializable("RegionRectInfo");
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        // The loop keeps the last channel whose API channel equals the bundle's channel. If none
        // matches, rsChannel stays null and is passed on as null.
        for (int i = 0; i < device.getChannelList().size(); i++) {
            if (channel.equals(device.getChannelList().get(i).getChannelApiInfo().getChannel())) {
                rsChannel = device.getChannelList().get(i);
            }
        }
        videoViewModel.setRsChannel(rsChannel);
        getRectPosition();
    }

    public void setVideoCoverSetView(VideoCoverSetView coverSetView) {
        this.coverSetView = coverSetView;
    }

    public void setVideoViewModel(RemoteSettingVideoViewViewModel videoViewModel) {
        this.videoViewModel = videoViewModel;
    }

    /**
     * Needs at least one rectangle in the cover view and a non-null region. Dividing view pixels
     * by the relative scale and adding 0.5 before the int cast rounds non-negative values. Width
     * and height are the rounded far edge minus the rounded near edge. Example with scale 2, left
     * 101 and right 301: left becomes (int)(50.5+0.5)=51, right becomes 151, so width is 100.
     */
    public void setRectPosition() {
        RectF rectF = coverSetView.getRectFList().get(0);
        regionRectInfo.setLeft((int)(rectF.left / coverSetView.getRelativeScaleX() + 0.5F));
        regionRectInfo.setTop((int)(rectF.top / coverSetView.getRelativeScaleY() + 0.5F));
        regionRectInfo.setWidth((int)((rectF.right / coverSetView.getRelativeScaleX() + 0.5F) - regionRectInfo.getLeft()));
        regionRectInfo.setHeight((int)((rectF.bottom / coverSetView.getRelativeScaleY() + 0.5F) - regionRectInfo.getTop()));
    }

    public void startPlay() {
        videoViewModel.startPlay();
    }

    public void stopPlay() {
        videoViewModel.stopPlay();
    }

}
