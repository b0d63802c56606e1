/*
 * Backs the privacy-mask editor for one channel. initData reads the device key, channel id, range
 * bean and settings bean from a Bundle, finds the matching RSChannel and hands it to the video
 * view model, then loads the channel's zones into the VideoCoverSetView. setRectPosition later
 * writes the view's rectangles back into channelsBean in device units. setVideoViewModel and
 * setVideoCoverSetView must be called before initData, because initData uses both.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;

import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverRect;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelInfoBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelInfoItemRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsRangeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoCoverSetPresenter {
    private long devicePrimaryKey;
    private String channel;
    /**
     * Supplies the zone coordinate limits that getRectPosition passes to the view's init.
     */
    private VideoCoverChannelsRangeBean rangeBean;
    /**
     * setRectPosition edits this bean in place, so callers read the user's changes from this
     * public field.
     */
    public VideoCoverChannelsBean channelsBean;
    private RSChannel rsChannel;
    private RSDevice device;
    private VideoCoverSetView videoCoverSetView;
    private RemoteSettingVideoViewViewModel videoViewModel;
    private static final String TAG = "VideoCoverSetViewViewModel";
    private Context context;

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public VideoCoverSetPresenter(Context context) {
        this.context = context;
    }

    public void setVideoViewModel(RemoteSettingVideoViewViewModel videoViewModel) {
        this.videoViewModel = videoViewModel;
    }

    /**
     * Expects the Bundle to hold "DevicePrimaryKey", "Channel" and both serialized beans, and
     * expects the device to be found in DeviceRepostiory.
     */
    public void initData(Bundle bundleExtras) {
        devicePrimaryKey = bundleExtras.getLong("DevicePrimaryKey");
        channel = bundleExtras.getString("Channel");
        rangeBean = (VideoCoverChannelsRangeBean) bundleExtras.getSerializable("VideoCoverChannelsRangeBean");
        channelsBean = (VideoCoverChannelsBean) bundleExtras.getSerializable("VideoCoverChannelsBean");
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);

        // The loop has no break, so the last channel whose API channel equals the requested one
        // wins. If none matches, rsChannel keeps its earlier value (null on the first call) and
        // that is what reaches setRsChannel.
        for (int i = 0; i < device.getChannelList().size(); i++) {
            if (channel.equals(device.getChannelList().get(i).getChannelApiInfo().getChannel())) {
                this.rsChannel = device.getChannelList().get(i);
            }
        }
        videoViewModel.setRsChannel(rsChannel);

        getRectPosition();
    }

    public void setVideoCoverSetView(VideoCoverSetView videoCoverSetView) {
        this.videoCoverSetView = videoCoverSetView;
    }

    /**
     * Sizes the view from the range bean and then fills it with one VideoCoverRect per stored
     * zone.
     */
    private void getRectPosition() {
        Map<String, VideoCoverChannelInfoBean> videoCoverChannelInfoBeanMap = channelsBean.getVideoCoverChannelInfoBeanMap();
        Map<String, VideoCoverChannelInfoItemRangeBean> videoCoverChannelInfoItemRangeBeanMap = rangeBean.getChannelInfo().getVideoCoverChannelInfoItemRangeBeanMap();
        // The view is sized from the maximum left and top allowed for the first zone item; if the
        // range lists no zones, init is skipped.
        if (videoCoverChannelInfoItemRangeBeanMap.get(channel).getItems().getZoneInfo().getZoneItemsList().size() > 0) {
            float relativeX = videoCoverChannelInfoItemRangeBeanMap.get(channel).getItems().getZoneInfo().getZoneItemsList().get(0).getRect().getRectItems().getLeft().getMax();
            float relativeY = videoCoverChannelInfoItemRangeBeanMap.get(channel).getItems().getZoneInfo().getZoneItemsList().get(0).getRect().getRectItems().getTop().getMax();
            videoCoverSetView.init(relativeX, relativeY);
        }

        if (videoCoverChannelInfoBeanMap.get(channel).getZoneInfoList() != null) {
            final List<VideoCoverRect> rects = new ArrayList<VideoCoverRect>();
            for (int i = 0; i < videoCoverChannelInfoBeanMap.get(channel).getZoneInfoList().size(); i++) {
                VideoCoverRect rectF = new VideoCoverRect();
                VideoCoverChannelInfoBean.ZoneInfo zoneInfo = videoCoverChannelInfoBeanMap.get(channel).getZoneInfoList().get(i);
                // A disabled zone still adds a rect with default fields. This keeps rect index i
                // matched to zone index i, which setRectPosition relies on when it writes back by
                // index.
                if (zoneInfo.isZoneEnable()) {
                    rectF.relativeX = zoneInfo.getRect().getLeft();
                    rectF.relativeY = zoneInfo.getRect().getTop();
                    rectF.relativeWidth = zoneInfo.getRect().getWidth();
                    rectF.relativeHeight = zoneInfo.getRect().getHeight();
                }
                rects.add(rectF);
            }
            // post queues the list update on the view's UI thread, so it runs after init and after
            // messages already queued there.
            videoCoverSetView.post(new Runnable() {
                @Override
                public void run() {
                    videoCoverSetView.setRectFList(rects);
                }
            });
        }
    }

    public void delete() {
        videoCoverSetView.deleteSelectRect();
    }

    /**
     * Converts each view rectangle to device units by dividing by the view's relative scale and
     * rounding. For example, with scaleX 1.5, left 150 and right 450, the stored left is
     * (int)(0.5+100)=100 and the width is (int)(0.5+300-100)=200. The view list must not be longer
     * than the channel's zoneInfoList.
     */
    public void setRectPosition() {
        for (int i = 0; i < videoCoverSetView.getRectFList().size(); i++) {
            RectF rectF = videoCoverSetView.getRectFList().get(i);
            // Uses RectF.isEmpty, which is true when left >= right or top >= bottom. An empty rect
            // only disables its zone and leaves that zone's stored coordinates unchanged.
            if (!rectF.isEmpty()) {
                VideoCoverChannelInfoBean.ZoneInfo zoneInfo = channelsBean.getVideoCoverChannelInfoBeanMap().get(channel).getZoneInfoList().get(i);
                zoneInfo.setZoneEnable(true);
                zoneInfo.getRect().setLeft((int) (0.5f + rectF.left / videoCoverSetView.getRelativeScaleX()));
                zoneInfo.getRect().setTop((int) (0.5f + rectF.top / videoCoverSetView.getRelativeScaleY()));
                // The width subtracts the already rounded left that was stored on the line above,
                // not the raw view value.
                zoneInfo.getRect().setWidth((int) (0.5f + rectF.right / videoCoverSetView.getRelativeScaleX() - (zoneInfo.getRect().getLeft())));
                zoneInfo.getRect().setHeight((int) (0.5f + rectF.bottom / videoCoverSetView.getRelativeScaleY() - (zoneInfo.getRect().getTop())));
            } else {
                VideoCoverChannelInfoBean.ZoneInfo zoneInfo = channelsBean.getVideoCoverChannelInfoBeanMap().get(channel).getZoneInfoList().get(i);
                zoneInfo.setZoneEnable(false);
            }
        }
    }

    public void stopPlay() {
        videoViewModel.stopPlay();
    }

    public void startPlay() {
        videoViewModel.startPlay();
    }
}
