/*
 * Edits the cover rectangles of one camera channel. It reads the channel's cover parameter from
 * the device, draws each area as a rectangle in a VideoCoverSetView, and writes the edited
 * rectangles back. The expected call order is setVideoCoverSetView and setVideoViewModel, then
 * initData, then startPlay; query loads nothing until playback has succeeded, and after its first
 * successful load it does nothing. Two beans are kept: videoCoverBean, which is rebuilt from the
 * view, and savedVideoCoverBean, a deep-copied baseline that checkDataChanged compares against.
 * Device calls run on the RxJava io scheduler, and their results are handled on the main thread.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverAreaBean;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverBean;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverRect;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class VideoCoverSetViewModel {

    private static final String TAG="RemoteSettingVideoCoverSetViewViewModel";

    private static final int SWITCH_ON=1;
    private static final int SWITCH_OFF=0;

    private VideoCoverSetView coverSetView;

    private RemoteSettingVideoViewViewModel videoViewModel;
    private Context context;
    private RSChannel rsChannel;
    /**
     * Working bean. It holds the parsed device parameter and is rebuilt from the view's rectangles
     * by checkDataChanged and setRectPosition.
     */
    private VideoCoverBean videoCoverBean;
    /**
     * Baseline for change detection. It is copied after a load and again after a save the device
     * accepts, so the two beans never share area lists.
     */
    private VideoCoverBean savedVideoCoverBean;
    private Gson gson;
    private long devicePrimaryKey;
    private int channelNo;
    /**
     * Set only after a successful load, so later query calls return early and do not overwrite
     * edits in progress.
     */
    private boolean coverDataLoaded=false;

    public VideoCoverSetViewModel(Context mContext){
        context = mContext;
        gson=new Gson();
    }

    /**
     * Runs on the io thread from save. It rebuilds the area list from the view, serializes the
     * whole bean with Gson and returns the device's result code; a missing bean yields rs_fail
     * without any device call.
     */
    private RSDefine.RSErrorCode setRectPosition() throws JSONException {
        if(NullCheckUtils.isNull(videoCoverBean)){
            AppLog.Logger.e(TAG,"setRectPosition videoCoverBean is null");
            return RSDefine.RSErrorCode.rs_fail;
        }
        // Each area is rebuilt from scratch, so slot j of the bean always matches rectangle j of
        // the view.
        videoCoverBean.getVideoCoverArea().clear();
        // The overall cover switch is turned on on every save, including when every slot is empty.
        videoCoverBean.setVideoCoverSwitch(SWITCH_ON);
        for(int j=0;j<coverSetView.getRectFList().size();j++){
            RectF rectF=coverSetView.getRectFList().get(j);
            // An empty view rectangle means the slot is unused and is sent as an area with the
            // switch off and default coordinates.
            if(!rectF.isEmpty()){
                VideoCoverAreaBean rectBean=new VideoCoverAreaBean();
                rectBean.setCoverSwitch(SWITCH_ON);
                // View coordinates are divided by the view's relative scale and rounded to the
                // nearest integer; for example, left 150 with scale 1.5 gives 100.0 + 0.5, which
                // truncates to 100.
                rectBean.setX((int)((rectF.left/coverSetView.getRelativeScaleX())+0.5f));
                rectBean.setY((int)((rectF.top/coverSetView.getRelativeScaleY())+0.5f));
                // The width comes from the rounded right edge minus the already rounded X; for
                // example, right 300 with scale 1.5 gives 200 - 100 + 0.5, which truncates to 100.
                rectBean.setW((int)((rectF.right/coverSetView.getRelativeScaleX())-rectBean.getX()+0.5f));
                rectBean.setH((int)((rectF.bottom/coverSetView.getRelativeScaleY())-rectBean.getY()+0.5f));
                videoCoverBean.getVideoCoverArea().add(rectBean);
            }else{
                VideoCoverAreaBean rectBean=new VideoCoverAreaBean();
                rectBean.setCoverSwitch(SWITCH_OFF);
                videoCoverBean.getVideoCoverArea().add(rectBean);
            }
        }

        String json=gson.toJson(videoCoverBean);
        // 509 is the video cover parameter of the remote setting
        return RSRemoteSetting.setParameter(rsChannel.getmDevice(),509,rsChannel.getModel().getChannelNO(),json);
    }

    /**
     * As a side effect, this rebuilds videoCoverBean from the view, then compares it slot by slot
     * with the saved baseline. It expects query() to have loaded both beans.
     */
    public boolean checkDataChanged(){

        if(NullCheckUtils.isNull(videoCoverBean)){
            AppLog.Logger.e(TAG,"checkDataChanged videoCoverBean is null");
            return false;
        }

        // This is the same conversion as in setRectPosition, so the comparison sees exactly what
        // save would send.
        videoCoverBean.getVideoCoverArea().clear();
        for(int j=0;j<coverSetView.getRectFList().size();j++){
            RectF rectF=coverSetView.getRectFList().get(j);
            if(!rectF.isEmpty()){
                VideoCoverAreaBean rectBean=new VideoCoverAreaBean();
                rectBean.setCoverSwitch(SWITCH_ON);
                rectBean.setX((int)((rectF.left/coverSetView.getRelativeScaleX())+0.5f));
                rectBean.setY((int)((rectF.top/coverSetView.getRelativeScaleY())+0.5f));
                rectBean.setW((int)((rectF.right/coverSetView.getRelativeScaleX())-rectBean.getX()+0.5f));
                rectBean.setH((int)((rectF.bottom/coverSetView.getRelativeScaleY())-rectBean.getY()+0.5f));
                videoCoverBean.getVideoCoverArea().add(rectBean);
            }else{
                VideoCoverAreaBean rectBean=new VideoCoverAreaBean();
                rectBean.setCoverSwitch(SWITCH_OFF);
                videoCoverBean.getVideoCoverArea().add(rectBean);
            }
        }

        // The loop runs over the view's slots, so saved areas beyond the view's count are not
        // compared.
        for(int j=0;j<coverSetView.getRectFList().size();j++){
            // A slot with no saved entry counts as off in the saved state.
            if(j>=savedVideoCoverBean.getVideoCoverArea().size()){
                if(videoCoverBean.getVideoCoverArea().get(j).getCoverSwitch()==SWITCH_ON){
                    return true;
                }
                continue;
            }
            // A slot that is off in both beans is skipped even if its other fields differ. A slot
            // that is on in either bean counts as changed unless VideoCoverAreaBean.equals reports
            // the two as equal.
            if(savedVideoCoverBean.getVideoCoverArea().get(j).getCoverSwitch()==SWITCH_ON || videoCoverBean.getVideoCoverArea().get(j).getCoverSwitch()==SWITCH_ON){
                if(!savedVideoCoverBean.getVideoCoverArea().get(j).equals(videoCoverBean.getVideoCoverArea().get(j))){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Only the view changes here; the device is not updated until save runs.
     */
    public void delete() {
        coverSetView.deleteSelectRect();
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    /**
     * Reads the channel from the repository using the device key and channel number in the bundle.
     * setVideoViewModel must have been called first, because the channel is passed straight on to
     * the video view model.
     */
    public void initData(Bundle bundle) {
        devicePrimaryKey=bundle.getLong("DevicePrimaryKey");
        channelNo=bundle.getInt("ChannelNo");
        rsChannel= DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelNo(devicePrimaryKey,channelNo);
        videoViewModel.setRsChannel(rsChannel);
    }

    /**
     * Can be called repeatedly; it returns without a request until playback succeeds, and after
     * the first successful load it returns at once.
     */
    public void query(){

        if(coverDataLoaded){
            return;
        }

        if(!videoViewModel.isPlaySuccess()){
            return;
        }

        Observable.create(new ObservableOnSubscribe<VideoCoverBean>() {
            @Override
            public void subscribe(ObservableEmitter<VideoCoverBean> emitter) throws Exception {
                String result=RSRemoteSetting.getParameter(rsChannel.getmDevice(),509,rsChannel.getModel().getChannelNO());
                // The literal result "err" marks a failed read and is routed to the error consumer
                // instead of being parsed.
                if("err".equals(result)){
                    emitter.onError(new Throwable("Error"));
                }else{
                    emitter.onNext(gson.fromJson(result,VideoCoverBean.class));
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoCoverBean>() {
                    @Override
                    public void accept(VideoCoverBean bean) throws Exception {
                        // The loaded flag is set only in this success path, so a failed read
                        // leaves later query calls free to retry.
                        coverDataLoaded=true;
                        videoCoverBean=bean;

                        // A reported count of 0 is replaced by 4 slots before the baseline is
                        // copied, so the baseline and the view both use 4 slots.
                        if(videoCoverBean.getVideoCoverNum()==0){
                            videoCoverBean.setVideoCoverNum(4);
                        }

                        savedVideoCoverBean=DeepCopyUtils.copy(videoCoverBean);
                        List<VideoCoverRect> rectFList=new ArrayList<>();
                        // One blank rectangle is created per slot; slots whose area is off keep
                        // the blank rectangle, which the view treats as empty.
                        for(int i=0;i<videoCoverBean.getVideoCoverNum();i++){
                            rectFList.add(new VideoCoverRect());
                        }

                        for(int i=0;i<videoCoverBean.getVideoCoverArea().size();i++){
                            VideoCoverAreaBean rectBean=videoCoverBean.getVideoCoverArea().get(i);
                            // The device's integer values go straight into the relative fields;
                            // the view is left to scale them to its own size.
                            if(rectBean.getCoverSwitch()==SWITCH_ON){
                                VideoCoverRect rectF=rectFList.get(i);
                                rectF.relativeX=rectBean.getX();
                                rectF.relativeY=rectBean.getY();
                                rectF.relativeWidth=rectBean.getW();
                                rectF.relativeHeight=rectBean.getH();
                            }
                        }

                        // The list is handed over through the view's message queue, so it is
                        // applied after any pending layout of the view.
                        coverSetView.post(new Runnable() {
                            @Override
                            public void run() {
                                coverSetView.setRectFList(rectFList);
                            }
                        });

                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped without feedback; the loaded flag stays false, so calling
                    // query again retries the read.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Shows the progress bar when subscribing and hides it in onNext or onError. The observable
     * never calls onComplete, so onComplete is not where the bar is hidden.
     */
    public void save() {
        Observable.create(new ObservableOnSubscribe<Integer>(){
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                RSDefine.RSErrorCode code=setRectPosition();
                emitter.onNext(code.getValue());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
                    }

                    @Override
                    public void onNext(Integer code) {
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        // A code of 0 counts as success. The baseline is re-copied from the bean
                        // just sent, so checkDataChanged reports no change until the user edits
                        // again.
                        if(code==0){
                            savedVideoCoverBean=DeepCopyUtils.copy(videoCoverBean);
                            ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                        }else{
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setVideoCoverSetView(VideoCoverSetView videoCoverSetView){
        coverSetView=videoCoverSetView;
    }

    public void setVideoViewModel(RemoteSettingVideoViewViewModel videoViewModel) {
        this.videoViewModel = videoViewModel;
    }

    public void startPlay() {
        videoViewModel.startPlay();
    }

    public void stopPlay() {
        videoViewModel.stopPlay();
    }
}
