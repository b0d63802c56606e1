/*
 * Shows a channel's rule rectangles in a VideoCoverSetView for editing, then writes the edited
 * rectangles back into the same rule data. initData reads the device key, channel name, rule data
 * and the maxX/maxY bounds from a Bundle, finds the matching RSChannel, hands it to the video view
 * model and fills the cover view. setVideoViewModel and setVideoCoverSetView must be called before
 * initData, because initData uses both. setRectPosition converts view coordinates back into rule
 * values; delete and the video playback calls go straight to the view or the video view model.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.content.Context;
import android.os.Bundle;

import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverRect;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;

import java.util.ArrayList;
import java.util.List;

public class AreaSettingViewModel {

    private static final String TAG = "AreaSettingViewViewModel";
    public ImageControlBean.ChannelInfo channelInfo;

    private RemoteSettingVideoViewViewModel videoViewModel;
    private Context context;
    private RSDevice device;
    private RSChannel rsChannel;
    private long devicePrimaryKey;
    private String channelName;
    private float maxX;
    private float maxY;

    private VideoCoverSetView coverSetView;

    public AreaSettingViewModel(Context context) {
        this.context = context;
    }

    /**
     * Starts the cover view with the maxX/maxY bounds, then copies each rule's left, top, width
     * and height into a VideoCoverRect in rule order. The list is given to the view through post,
     * so it is set later on the view's thread rather than during this call. When channelInfo is
     * null the view is started but gets no rectangles.
     */
    private void getRectPosition() {

        coverSetView.init(maxX, maxY);
        if (channelInfo != null) {
            List<VideoCoverRect> rectList = new ArrayList<>();
            for (int i = 0; i < channelInfo.getRuleInfo().size(); i++) {
                VideoCoverRect rect = new VideoCoverRect();
                rect.relativeX = channelInfo.getRuleInfo().get(i).getRuleRect().getLeft();
                rect.relativeY = channelInfo.getRuleInfo().get(i).getRuleRect().getTop();
                rect.relativeWidth = channelInfo.getRuleInfo().get(i).getRuleRect().getWidth();
                rect.relativeHeight = channelInfo.getRuleInfo().get(i).getRuleRect().getHeight();
                rectList.add(rect);
            }
            coverSetView.post(new Runnable() {
                @Override
                public void run() {
                    coverSetView.setRectFList(rectList);
                }
            });
        }

    }

    /**
     * Only the view's list changes here. Because setRectPosition loops over the view's list size,
     * rules beyond that count are not rewritten.
     */
    public void delete() {
        coverSetView.deleteSelectRect();
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    /**
     * The channel loop does not stop at the first match, so a later channel with the same name
     * wins. If no channel matches, rsChannel keeps its earlier value, which is null on the first
     * call.
     */
    public void initData(Bundle bundle) {

        devicePrimaryKey = bundle.getLong("DevicePrimaryKey");
        channelName = bundle.getString("Channel");
        channelInfo = (ImageControlBean.ChannelInfo) bundle.getSerializable("AreaSettingChannelsBean");
        maxX = bundle.getFloat("MaxX");
        maxY = bundle.getFloat("MaxY");


        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        for (int i = 0; i < device.getChannelList().size(); i++) {
            if (channelName.equals(device.getChannelList().get(i).getChannelApiInfo().getChannel())) {
                rsChannel = device.getChannelList().get(i);
            }
        }

        videoViewModel.setRsChannel(this.rsChannel);
        getRectPosition();

    }

    /**
     * Rectangle i in the view is written back to rule i, so both lists are taken to be in the same
     * order. Adding 0.5 before the int cast rounds to the nearest value for positive numbers.
     * Width and height are taken from the converted right and bottom edges minus the left and top
     * just stored. For example, with scaleX 1.5, left 150 gives (int)(100 + 0.5) = 100, and right
     * 450 gives (int)(300 + 0.5 - 100) = 200.
     */
    public void setRectPosition() {
        for (int i = 0; i < coverSetView.getRectFList().size(); i++) {
            VideoCoverRect coverRect = coverSetView.getRectFList().get(i);
            channelInfo.getRuleInfo().get(i).getRuleRect().setLeft((int) (coverRect.left / coverSetView.getRelativeScaleX() + 0.5f));
            channelInfo.getRuleInfo().get(i).getRuleRect().setTop((int) (coverRect.top / coverSetView.getRelativeScaleY() + 0.5f));
            channelInfo.getRuleInfo().get(i).getRuleRect().setWidth((int) (coverRect.right / coverSetView.getRelativeScaleX() + 0.5f - channelInfo.getRuleInfo().get(i).getRuleRect().getLeft()));
            channelInfo.getRuleInfo().get(i).getRuleRect().setHeight((int) (coverRect.bottom / coverSetView.getRelativeScaleY() + 0.5f - channelInfo.getRuleInfo().get(i).getRuleRect().getTop()));
        }
    }


    public void setVideoCoverSetView(VideoCoverSetView coverSetView) {
        this.coverSetView = coverSetView;
    }

    public void setVideoViewModel(RemoteSettingVideoViewViewModel model) {
        videoViewModel = model;
    }

    public void startPlay(){
        videoViewModel.startPlay();
    }

    public void stopPlay(){
        videoViewModel.stopPlay();
    }

}
