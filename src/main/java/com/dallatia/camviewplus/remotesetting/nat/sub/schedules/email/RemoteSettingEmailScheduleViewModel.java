/*
 * Drives the email notification schedule screen for one remote device. queryEmailScheduleRange
 * chains two requests: the first fetches the per-channel ranges, which set the channel list and
 * holiday support, and the second fetches the schedules for those channels. primaryData then holds
 * the data being edited and secondaryData a deep-copied baseline used to detect unsaved changes.
 * initView picks the current channel and schedule type and publishes that week grid through
 * LiveData. The channel, type, copy, edit and save methods all read the state this query sets, and
 * saveEmailScheduleData sends primaryData back to the device.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import AppLog.Logger;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean;
import com.dallatia.network.dallatia.function.EmailScheduleApi;

import app.ui.nav.ScheduleUtils;
import app.ui.nav.ScheduleColorHolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteSettingEmailScheduleViewModel extends BaseRemoteSettingViewModel<EmailScheduleResponseBean> {

    private static final String TAG = "RemoteSettingEmailScheduleViewModel";

    /**
     * The entry of primaryData.getChannelInfo() for the key at currentChannelIndex, looked up by
     * initView; grid edits go into it, and saving writes it back under that key.
     */
    private EmailScheduleResponseBean.ChannelBean currentChannelBean;
    /**
     * Channel keys taken from the range response in the range map's iteration order;
     * currentChannelIndex indexes this list, and the schedule data request asks for exactly these
     * channels.
     */
    private ArrayList<String> channelList = new ArrayList<>();
    private int currentChannelIndex = 0;

    private final MutableLiveData<ArrayList<String>> spinnerChannelList= new SingleLiveEvent<>();
    private final MutableLiveData<List<String>> scheduleTypeList = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> noChannelSupportSchedule= new SingleLiveEvent<>();
    private final MutableLiveData<ScheduleColorHolder> emailScheduleData = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> currentChannelSupportCopy = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> currentTypeNoSupportChannelSet = new SingleLiveEvent<>();
    private boolean supportHoliday = false;

    private String currentScheduleType; //存入当前的计划类型

    /**
     * Range map from the first request, keyed like channelList; initView reads the current
     * channel's entry from it to decide whether copying is offered.
     */
    private Map<String, EmailScheduleRangeBean.ChannelInfoBean.ChannelBean> channelItems;

    public RemoteSettingEmailScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Compares the edited data with the baseline, which is a deep copy taken after the last query
     * or the last successful save; this relies on the response bean's equals.
     */
    public boolean checkEmailScheduleDataChanged() {
        return !primaryData.equals(secondaryData);
    }

    /**
     * Positions outside the device channel list and the already shown position are ignored, so
     * nothing is republished for them; any other position rebuilds the view for that channel.
     */
    public void selectChannel(int postion) {
        if (postion < 0 || postion >= rsDevice.getChannelList().size()) {
            Logger.i(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }

        Logger.i(TAG,"selectChannel position is ==>>>" + postion);

        if(postion == currentChannelIndex) {
            Logger.i(TAG,"当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }

        currentChannelIndex = postion;

        initView();
    }

    public void selectSubType(String type) {
        currentScheduleType = type;
        // The Exception type is flagged to the view because updateEmailScheduleData applies
        // Exception edits to every channel at once.
        currentTypeNoSupportChannelSet.setValue("Exception".equals(type));
        Logger.i(TAG, "current schedule type is " + currentScheduleType);
        if (currentChannelBean != null) {
            for (int i = 0; i < currentChannelBean.getCategory().size(); i++) {

                // Only the first category whose type matches is shown; if no category matches, no
                // grid is published.
                if (currentChannelBean.getCategory().get(i).getScheduleType().equals(type)) {
                    initScheduleData(currentChannelBean.getCategory().get(i));
                    break;
                }

            }
        }

    }

    public MutableLiveData<Boolean> getCurrentChannelSupportCopy() {
        return currentChannelSupportCopy;
    }

    /**
     * Copies the source channel's whole category list over each selected channel; an empty source
     * key, an empty selection or an unknown source does nothing, and unknown target keys are
     * skipped.
     */
    public void copyChannelScheduleParams(String srcChannel, List<String> selectedChannels) {

        if (StringUtils.isEmpty(srcChannel)) {
            return;
        }

        if (selectedChannels.size() > 0) {

            Logger.d(TAG, "copyChannelScheduleParams: selected channel: 选择的通道:%s", srcChannel);

            EmailScheduleResponseBean.ChannelBean bean = primaryData.getChannelInfo().get(srcChannel);
            if (bean == null) {
                Logger.i(TAG, "copyChannelScheduleParams is null");
                return;
            }

            List<EmailScheduleResponseBean.ChannelBean.CategoryBean> scheduleList = bean.getCategory();

            for (int i = 0; i < selectedChannels.size(); i++) {
                Logger.d(TAG, "copyChannelScheduleParams: 将要复制的通道为:%s", selectedChannels.get(i));
                EmailScheduleResponseBean.ChannelBean scheduleBean = primaryData.getChannelInfo().get(selectedChannels.get(i));
                if (scheduleBean != null) {
                    // The copy is made separately for each target, so the targets do not share
                    // category objects and later edits to one channel leave the others unchanged.
                    scheduleBean.setCategory(DeepCopyUtils.copy(scheduleList));
                }
            }
            // The grid is republished for the current type because the current channel may be one
            // of the targets just overwritten.
            selectSubType(currentScheduleType);
        }

    }

    /**
     * Empty until a query has set the current channel; otherwise ChannelCopyFilter narrows
     * channelList using the current channel's copy setting.
     */
    public List<String> getSupportCopyChannels() {

        if (channelList == null) {
            return Collections.emptyList();
        }

        if (currentChannelBean == null) {
            return Collections.emptyList();
        }

        String copyCh = currentChannelBean.getCopyCh();

        return ChannelCopyFilter.getSupportCopyChannelList(rsDevice, copyCh, channelList);

    }

    public void setSupportHoliday(boolean supportHoliday) {
        this.supportHoliday = supportHoliday;
    }

    public boolean isSupportHoliday() {
        return supportHoliday;
    }

    /**
     * 查询需要支持录像计划的通道
     * @param showRefreshEvent 查询异常时触发刷新事件 or 触发弹框事件
     */
    public void queryEmailScheduleRange(boolean showRefreshEvent) {
        // The range request runs first and its doOnNext checks run on the main thread; flatMap
        // then requests the schedule data for channelList, and the Observer below handles the
        // outcome.
        loadingEvent.setValue(true);
        EmailScheduleApi.getEmailSchedulePageRange(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(emailScheduleRangeBeanApiResponse -> {
                    // A missing result or missing data is reported here: a pull-to-refresh call
                    // gets refreshEvent false, and any other call gets the query-exception event.
                    if(emailScheduleRangeBeanApiResponse.getResult() == null || emailScheduleRangeBeanApiResponse.getData() == null) {
                        loadingEvent.setValue(false);
                        if(showRefreshEvent) {
                            refreshEvent.setValue(false);
                        }else {
                            appearQueryException.setValue(true);
                        }
                        return;
                    }

                    if(emailScheduleRangeBeanApiResponse.getResult().equals("success")) {
                        channelItems = emailScheduleRangeBeanApiResponse.getData().getChannelInfo().getItems();
                        if (channelItems == null) {
                            Logger.i(TAG, "Email Schedule Range info is null!!!");
                        }

                        // 以CH1的日期范围判断是否支持节假日
                        EmailScheduleRangeBean.ChannelInfoBean.ChannelBean firstChannel = channelItems == null ? null : channelItems.get("CH1");
                        // Holiday support is decided from the first week entry of CH1's first
                        // category; for example, day items of "holiday" and "mon" turn it on,
                        // while a missing CH1 turns it off.
                        supportHoliday = firstChannel != null && firstChannel
                                .getItems().getCategory().getItems().get(0).getWeek().getItems().get(0).getDay().getItems().contains("holiday");
                        channelList = channelItems == null ? new ArrayList<String>() : getSupportEmailScheduleChannelList();
                        if (channelList.size() == 0) {
                            noChannelSupportSchedule.setValue(true);
                            // Throwing inside doOnNext ends the stream in onError, which clears
                            // loading and reports the failure, so the schedule data is never
                            // requested.
                            throw new Exception();
                        }else {
                            noChannelSupportSchedule.setValue(false);
                            spinnerChannelList.setValue((ArrayList<String>) RemoteSettingUtils.channelKeyListLocale(channelList));
                        }
                    }else {
                        Logger.i(TAG,"Email Schedule Range Query Failed!!!");
                        // A result other than "success" is handled the same way as an empty
                        // channel list.
                        throw new Exception();
                    }
                })
                .flatMap(emailScheduleRangeBeanApiResponse -> {
                    // A range response without result or data has already been reported, so no
                    // schedule data is requested.
                    if (emailScheduleRangeBeanApiResponse.getResult() == null || emailScheduleRangeBeanApiResponse.getData() == null) {
                        return Observable.<ApiResponse<EmailScheduleResponseBean>>empty();
                    }
                    ApiRequest<EmailScheduleRequestBean> apiRequest = new ApiRequest<>();
                    EmailScheduleRequestBean emailScheduleRequestBean = new EmailScheduleRequestBean();
                    // The channels requested are exactly those listed by the range response.
                    emailScheduleRequestBean.setChannel(channelList);
                    apiRequest.setData(emailScheduleRequestBean);
                    return EmailScheduleApi.getEmailScheduleData(context, apiRequest, rsDevice.getApiLoginInfo());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<EmailScheduleResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EmailScheduleResponseBean> emailScheduleResponseBeanApiResponse) {

                        // A second response without result or data is reported the same way as a
                        // bad range response, and the current data is left unchanged.
                        if (emailScheduleResponseBeanApiResponse.getResult()==null || emailScheduleResponseBeanApiResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if(showRefreshEvent) {
                                refreshEvent.setValue(false);
                            }else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        primaryData = emailScheduleResponseBeanApiResponse.getData();
                        // The baseline is a deep copy, so edits to primaryData make
                        // checkEmailScheduleDataChanged return true.
                        secondaryData = DeepCopyUtils.copy(primaryData);

                        // initView reads channelList and channelItems, which the range step has
                        // already set by this point.
                        refreshView(RemoteSettingEmailScheduleViewModel.this);

                        if(showRefreshEvent) {
                            refreshEvent.setValue(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Reached both by network errors and by the exceptions thrown in the range
                        // step.
                        loadingEvent.setValue(false);
                        if(showRefreshEvent) {
                            refreshEvent.setValue(false);
                        }else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Also runs after the empty stream returned by flatMap, so the loading
                        // indicator is cleared in that case too.
                        loadingEvent.setValue(false);
                    }
                });

    }


    /**
     * 保存邮件通知时间段参数
     *
     * @param isAutoExit 是否是点击保存提示弹框保存
     */
    public void saveEmailScheduleData(boolean isAutoExit) {

        // Saving is refused until a query has filled primaryData.
        if(primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }

        loadingEvent.setValue(true);

        ApiRequest<EmailScheduleResponseBean> apiRequest = new ApiRequest<>();

        // The channel map is rebuilt from channelList. For example, with channels CH1 and CH2 and
        // index 1, CH2 maps to currentChannelBean and CH1 keeps its entry from primaryData.
        Map<String, EmailScheduleResponseBean.ChannelBean> resultData = new HashMap<>(channelList.size());
        String currentKey = channelList.get(currentChannelIndex);
        for (int i = 0; i < channelList.size(); i++) {
            if(channelList.get(i).equals(currentKey)) {
                resultData.put(currentKey, currentChannelBean);
            }else {
                resultData.put(channelList.get(i), primaryData.getChannelInfo().get(channelList.get(i)));
            }
        }
        // Channels that are not in channelList are left out of the map that is sent.
        primaryData.setChannelInfo(resultData);

        apiRequest.setData(primaryData);

        // The baseline is copied before the request goes out and kept only once the device
        // accepts it, so unsaved-change checks compare against what was saved.
        EmailScheduleResponseBean sentData = DeepCopyUtils.copy(primaryData);

        EmailScheduleApi.setEmailScheduleData(context, apiRequest, rsDevice.getApiLoginInfo()).subscribe(emailScheduleResponseBeanApiResponse -> {

            loadingEvent.setValue(false);

            // Only a successful save moves the baseline and reports success; a failed save shows
            // the device's error code and leaves the screen open.
            if("success".equals(emailScheduleResponseBeanApiResponse.getResult())) {
                secondaryData = sentData;
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            }else {
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(emailScheduleResponseBeanApiResponse.getErrorCode()));
                return;
            }

            // Tells the view whether this save came from the save prompt shown on leaving, so it
            // can exit.
            clickBackDialogSave.setValue(isAutoExit);
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });

    }

    /**
     * Row i of resultScheduleData becomes week i's time list, so it needs at least as many rows as
     * the category has weeks.
     */
    public void updateEmailScheduleData(List<List<Integer>> resultScheduleData) {
        List<EmailScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeanList = getCurrentWeekBean();
        if (getCurrentWeekBean() != null) {

            // The Exception schedule is written into the Exception category of every channel in
            // primaryData, not only the current one.
            if(currentScheduleType.equals("Exception")) {
                if(primaryData!=null && primaryData.getChannelInfo()!=null) {
                    for (String key : primaryData.getChannelInfo().keySet()) {
                        EmailScheduleResponseBean.ChannelBean data = primaryData.getChannelInfo().get(key);
                        for (int j = 0; j < data.getCategory().size(); j++) {
                            if(data.getCategory().get(j).getScheduleType().equals(currentScheduleType)) {
                                List<EmailScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> week = data.getCategory().get(j).getWeek();
                                for (int i = 0; i < week.size(); i++) {
                                    week.get(i).setTime(resultScheduleData.get(i));
                                }
                            }
                        }
                    }
                    return;
                }
            }

            // Other types change only the current channel's category, which is the object stored
            // in primaryData.
            for (int i = 0; i < weekBeanList.size(); i++) {
                weekBeanList.get(i).setTime(resultScheduleData.get(i));
            }
        } else {
            Logger.i(TAG, "获取WeekBeanList为null");
        }

    }

    /**
     * Returns null before a channel is selected, and also when no category matches the current
     * type; if several categories match, the last one wins.
     */
    private @org.jetbrains.annotations.Nullable List<EmailScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> getCurrentWeekBean() {

        if(currentChannelBean == null) {
            return null;
        }

        List<EmailScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeanList = null;
        for (int i = 0; i < currentChannelBean.getCategory().size(); i++) {
            if(currentChannelBean.getCategory().get(i).getScheduleType().equals(currentScheduleType)) {
                weekBeanList = currentChannelBean.getCategory().get(i).getWeek();
            }
        }
        return weekBeanList;
    }

    /**
     * Returns the range map's keys in its iteration order; this order sets the spinner order and
     * the meaning of currentChannelIndex.
     */
    private ArrayList<String> getSupportEmailScheduleChannelList() {
        ArrayList<String> list = new ArrayList<>();
        for (Map.Entry<String, EmailScheduleRangeBean.ChannelInfoBean.ChannelBean> it : channelItems.entrySet()) {
            list.add(it.getKey());
        }
        return list;
    }


    /**
     * 切换通道后获取当前通道的数据并刷新界面
     */
    private void initView() {

        // A schedule response without channel info is shown as a query failure.
        if (primaryData.getChannelInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }

        currentChannelBean = primaryData.getChannelInfo().get(channelList.get(currentChannelIndex));

        if (currentChannelBean == null) {
            Logger.i(TAG, "query failed,channel data is null!!!");
            loadingEvent.setValue(false);
            return;
        }

        List<String> typeList = new ArrayList<>();

        for (EmailScheduleResponseBean.ChannelBean.CategoryBean category : currentChannelBean.getCategory()) {
            typeList.add(category.getScheduleType());
        }

        // A channel with no categories has no grid to show, so it is treated as a failed query.
        if (typeList.isEmpty()) {
            Logger.i(TAG, "query failed,typeList.isEmpty!!!");
            loadingEvent.setValue(false);
            appearQueryException.setValue(true);
            return;
        }

        // The first load picks the first type and publishes the type list once. Later channel
        // switches keep the chosen type when the new channel offers it; otherwise the first type
        // is taken and the type list is published again.
        if (currentScheduleType == null) {
            currentScheduleType = typeList.get(0);
            scheduleTypeList.setValue(typeList);
        }else if (typeList.contains(currentScheduleType)) {
            currentScheduleType = typeList.get(typeList.indexOf(currentScheduleType));
        }else {
            currentScheduleType = typeList.get(0);
            scheduleTypeList.setValue(typeList);
        }

        // typeList was built in category order, so the type's index in typeList is also its
        // category index.
        if ( currentChannelBean.getCategory().get(typeList.indexOf(currentScheduleType)) != null) {

            EmailScheduleResponseBean.ChannelBean.CategoryBean schedule =  currentChannelBean.getCategory().get(typeList.indexOf(currentScheduleType));
            initScheduleData(schedule);

        }

        EmailScheduleRangeBean.ChannelInfoBean.ChannelBean range = channelItems.get(channelList.get(currentChannelIndex));

        // Copying is offered only if the channel has range categories and a copy setting, and if
        // at least two channels can take part in a copy.
        if(range == null || range.getItems().getCategory() == null || currentChannelBean.getCopyCh() == null || getSupportCopyChannels().size() <= 1) {
            currentChannelSupportCopy.setValue(false);
        }else {
            currentChannelSupportCopy.setValue(true);
        }

    }

    /**
     * 获取计划的时间列表和类型对应的颜色，发送给界面
     *
     */
    private void initScheduleData(EmailScheduleResponseBean.ChannelBean.CategoryBean schedule) {
        // Each grid row is one week entry's time list, in week order; the color depends only on
        // the schedule type.
        List<EmailScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> currentWeekList = schedule.getWeek();
        List<List<Integer>> scheduleDataList = new ArrayList<>();
        for (int i = 0; i < currentWeekList.size(); i++) {
            scheduleDataList.add(currentWeekList.get(i).getTime());
        }

        int color = ScheduleUtils.getEmailScheduleTypeColor(schedule.getScheduleType());
        ScheduleColorHolder colorHolder = new ScheduleColorHolder(scheduleDataList, color);

        emailScheduleData.setValue(colorHolder);
    }

    /**
     * Static entry point used by the query Observer to run initView on this instance.
     */
    static void refreshView(RemoteSettingEmailScheduleViewModel rs) {
        rs.initView();
    }

    public MutableLiveData<Boolean> getNoChannelSupportScheduleSetting() {
        return noChannelSupportSchedule;
    }

    public MutableLiveData<List<String>> getScheduleTypeList() {
        return scheduleTypeList;
    }

    public MutableLiveData<ScheduleColorHolder> getEmailScheduleData() {
        return emailScheduleData;
    }

    public MutableLiveData<Boolean> getCurrentTypeNoSupportChannelSet() {
        return currentTypeNoSupportChannelSet;
    }

    public MutableLiveData<ArrayList<String>> getSpinnerChannelList() {
        return spinnerChannelList;
    }

    @Override
    public void initData() {

        // A query runs only when a device with login info is set, and failures are reported
        // through the query-exception event rather than the refresh event.
        if(rsDevice == null) {
            Logger.i(TAG,"Device is null , please check send device!!!");
            return;
        }
        if(rsDevice.getApiLoginInfo() == null) {
            return;
        }

        queryEmailScheduleRange(false);
    }

    /**
     * Returns an empty string before channelList exists, and otherwise the key at the current
     * index.
     */
    public String getCurrentChannel() {
        if(channelList == null) {
            return "";
        }
        return channelList.get(currentChannelIndex);
    }
}
