/*
 * Builds the row models for the face-recognition edit, search and alarm settings screens. Each
 * public method creates a new list of edit-text, text and switch row view models, and the order in
 * which they are added is the list order. Most rows use the string resource of their label as
 * their data type, so getItemModelByKey can later find a row by that same resource id. Person
 * forms read a FaceInfoBean, search and snapshot-detail forms start from fixed defaults, and
 * group, alarm-setting and alarm-output forms read current state through an
 * AbstractFaceGroupInfoStrategy. Alarm-output switch rows instead use integer data types 1 to 6
 * and carry a channel or an index through setData.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AlarmOut;
import com.dallatia.camviewplus.faceintelligence.manager.AIAlarmoutNormalGroupInfoIPCStrategy;
import com.dallatia.camviewplus.faceintelligence.manager.AIAlarmoutNormalGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * Holds only static methods and no fields, so calls share no state and each one builds its list
 * from its arguments alone.
 */
public class InfoEditItemDataServer {

    /**
     * Scans the list from the front and returns the first row whose data type equals infoKey,
     * skipping null entries. If two rows share a key, only the earlier one is ever found. A null
     * list or no match gives null, so callers must check the result before using it. Because
     * several builders reuse the same resource ids (for example the search-count key appears in
     * two search forms), the key is unique only within one list.
     */
    public static ItemModel getItemModelByKey(List<ItemModel> camInfoEditModels, int infoKey) {
        if (camInfoEditModels != null) {
            for (int i = 0; i < camInfoEditModels.size(); i++) {
                ItemModel itemModel = camInfoEditModels.get(i);
                if (null == itemModel)
                    continue;
                if (infoKey == itemModel.getDataType()) {
                    return itemModel;
                }
            }
        }
        return null;
    }


    /**
     * Add-person form: the enable-channel-alarm and extra-info rows are left out, and the caller
     * decides whether the alarm-group row appears.
     */
    public static List<ItemModel> getAddFacesInfoEditItemData(Context context, FaceInfoBean data, boolean showGroup) {
        return getInfoEditItemData(context, data, false, showGroup, false);
    }

    /**
     * Modify-person form: the alarm-group row is never shown, the extra-info row always is, and
     * the caller decides on the enable-channel-alarm row.
     */
    public static List<ItemModel> getModifyFacesInfoEditItemData(Context context, FaceInfoBean data, boolean showEnableChannelAlarm) {
        return getInfoEditItemData(context, data, showEnableChannelAlarm, false, true);
    }


    /**
     * Shared builder for both person forms; the three flags only switch optional rows on or off,
     * and the fixed rows keep their relative order whatever the flags are. Returns null rather
     * than an empty list when context or data is null, so both public wrappers pass that null
     * through to their callers.
     */
    private static List<ItemModel> getInfoEditItemData(Context context, FaceInfoBean data, boolean showEnableChannelAlarm, boolean showGroup, boolean showExtFaceInfo) {
        if (context == null || data == null) {
            return null;
        }

        List<ItemModel> itemList = new ArrayList<>();


        // The name row comes first and is the one row here given the required-field marker on its
        // right.
        EditTextType1ItemViewModel itemViewModel = new EditTextType1ItemViewModel(context);
        itemViewModel.setDataType(AppResources.string.FACE_FACES_ADD_NAME);
        itemViewModel.setLeftTextView(AppResources.string.FACE_FACES_ADD_NAME, 0);
        // 0x67 is 103, the same value passed as the second argument for the other free-text rows
        // below.
        itemViewModel.setCenterEditText(data.getName(), 0x67, 0);
        itemViewModel.setRightImageView(AppResources.drawable.ic_required, 0);
        itemList.add(itemViewModel);

        // Optional row with only a label and an expand arrow; it carries no value from data.
        if (showEnableChannelAlarm) {
            TextViewType1ItemViewModel textViewType1ItemViewModel5 = new TextViewType1ItemViewModel(context);
            textViewType1ItemViewModel5.setDataType(AppResources.string.FACE_GROUP_EDIT_ENABLECHANNELALARM);
            textViewType1ItemViewModel5.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ENABLECHANNELALARM, 0);
            textViewType1ItemViewModel5.setRightImageView(AppResources.drawable.ic_collapsed, 0);
            itemList.add(textViewType1ItemViewModel5);
        }

        TextViewType1ItemViewModel itemViewModel1 = new TextViewType1ItemViewModel(context);
        itemViewModel1.setDataType(AppResources.string.FACE_FACES_ADD_SEX);
        itemViewModel1.setLeftTextView(AppResources.string.FACE_FACES_ADD_SEX, 0);
        // Male is the fallback label, used when the bean has no sex value at all.
        String initstrSex = context.getString(AppResources.string.FACE_DATA_SEX_MALE);
        // Maps the stored value to a label: null gives male, a value equal to 0 gives male, and
        // any other value gives female. For example sex 1 shows the female string and sex null
        // shows the male string.
        String strSex = data.getSex() != null ? data.getSex().equals(0) ? context.getString(AppResources.string.FACE_DATA_SEX_MALE) : context.getString(AppResources.string.FACE_DATA_SEX_FEMALE) : initstrSex;
        itemViewModel1.setCenterTextView(strSex, 21, 0);
        itemViewModel1.setRightImageView(AppResources.drawable.ic_collapsed, 0);
        itemList.add(itemViewModel1);

        // 报警组
        if (showGroup) {
            // The alarm-group row starts with an empty value text rather than anything from data.
            TextViewType1ItemViewModel itemViewModel2 = new TextViewType1ItemViewModel(context);
            itemViewModel2.setDataType(AppResources.string.FACE_FACES_ADD_GROUP);
            itemViewModel2.setLeftTextView(AppResources.string.FACE_FACES_ADD_GROUP, 0);
            itemViewModel2.setCenterTextView("", 21, 0);
            itemViewModel2.setRightImageView(AppResources.drawable.ic_collapsed, 0);
            itemList.add(itemViewModel2);
        }


        // The country row takes its text directly from data.getCountry(), which may be null.
        TextViewType1ItemViewModel itemViewModelCountry = new TextViewType1ItemViewModel(context);
        itemViewModelCountry.setDataType(AppResources.string.FACE_FACES_ADD_COUNTRY);
        itemViewModelCountry.setLeftTextView(AppResources.string.FACE_FACES_ADD_COUNTRY, 0);
        itemViewModelCountry.setCenterTextView(data.getCountry(), 21, 0);
        itemViewModelCountry.setRightImageView(AppResources.drawable.ic_collapsed, 0);

        // The extra-info row is only a label and arrow with an empty value text.
        if (showExtFaceInfo) {
            TextViewType1ItemViewModel itemViewModelin = new TextViewType1ItemViewModel(context);
            itemViewModelin.setDataType(AppResources.string.FACE_FACES_ADD_ADDITIONAL);
            itemViewModelin.setLeftTextView(AppResources.string.FACE_FACES_ADD_ADDITIONAL, 0);
            itemViewModelin.setCenterTextView("", 21, 0);
            itemViewModelin.setRightImageView(AppResources.drawable.ic_collapsed, 0);
            itemList.add(itemViewModelin);
        }


        EditTextType1ItemViewModel itemViewModel4 = new EditTextType1ItemViewModel(context);
        itemViewModel4.setDataType(AppResources.string.FACE_FACES_ADD_AGE);
        itemViewModel4.setLeftTextView(AppResources.string.FACE_FACES_ADD_AGE, 0);
        // A null age becomes an empty string so the field starts blank instead of showing text for
        // null.
        itemViewModel4.setCenterEditText(data.getAge() != null ? String.valueOf(data.getAge()) : "", 255, 0);


        EditTextType1ItemViewModel itemViewModel6 = new EditTextType1ItemViewModel(context);
        itemViewModel6.setDataType(AppResources.string.FACE_FACES_ADD_NATION);
        itemViewModel6.setLeftTextView(AppResources.string.FACE_FACES_ADD_NATION, 0);
        itemViewModel6.setCenterEditText(data.getNation(), 103, 0);

        EditTextType1ItemViewModel itemViewModel7 = new EditTextType1ItemViewModel(context);
        itemViewModel7.setDataType(AppResources.string.FACE_FACES_ADD_NATIVEPLACE);
        itemViewModel7.setLeftTextView(AppResources.string.FACE_FACES_ADD_NATIVEPLACE, 0);
        itemViewModel7.setCenterEditText(data.getNativePlace(), 103, 0);

        EditTextType1ItemViewModel itemViewModel8 = new EditTextType1ItemViewModel(context);
        itemViewModel8.setDataType(AppResources.string.FACE_FACES_ADD_IDCODE);
        itemViewModel8.setLeftTextView(AppResources.string.FACE_FACES_ADD_IDCODE, 0);
        itemViewModel8.setCenterEditText(data.getIdCode(), 103, 0);

        EditTextType1ItemViewModel itemViewModel9 = new EditTextType1ItemViewModel(context);
        itemViewModel9.setDataType(AppResources.string.FACE_FACES_ADD_JOB);
        itemViewModel9.setLeftTextView(AppResources.string.FACE_FACES_ADD_JOB, 0);
        itemViewModel9.setCenterEditText(data.getJob(), 103, 0);

        EditTextType1ItemViewModel itemViewModel10 = new EditTextType1ItemViewModel(context);
        itemViewModel10.setDataType(AppResources.string.FACE_FACES_ADD_PHONE);
        itemViewModel10.setLeftTextView(AppResources.string.FACE_FACES_ADD_PHONE, 0);
        itemViewModel10.setCenterEditText(data.getPhone(), 104, 0);

        EditTextType1ItemViewModel itemViewModel11 = new EditTextType1ItemViewModel(context);
        itemViewModel11.setDataType(AppResources.string.FACE_FACES_ADD_EMAIL);
        itemViewModel11.setLeftTextView(AppResources.string.FACE_FACES_ADD_EMAIL, 0);
        itemViewModel11.setCenterEditText(data.getEmail(), 103, 0);

        EditTextType1ItemViewModel itemViewModel12 = new EditTextType1ItemViewModel(context);
        itemViewModel12.setDataType(AppResources.string.FACE_FACES_ADD_DOMICILE);
        itemViewModel12.setLeftTextView(AppResources.string.FACE_FACES_ADD_DOMICILE, 0);
        itemViewModel12.setCenterEditText(data.getDomicile(), 103, 0);

        // The remark uses the second edit-text row type, unlike the other free-text fields, and is
        // the last row of the list.
        EditTextType2ItemViewModel itemViewModel13 = new EditTextType2ItemViewModel(context);
        itemViewModel13.setDataType(AppResources.string.FACE_FACES_ADD_REMARK);
        itemViewModel13.setLeftTextView(AppResources.string.FACE_FACES_ADD_REMARK, 0);
        itemViewModel13.setCenterEditText(data.getRemark(), 103, 0);
        itemList.add(itemViewModel13);

        return itemList;
    }

    /**
     * Search form for captured faces; searchAll removes the similarity and alarm-group rows. With
     * searchAll false the rows are similarity, count, alarm group, start time and end time; with
     * searchAll true only count, start time and end time remain. Returns null on a null context.
     */
    public static List<ItemModel> getSearchSnapedFacesInfoEditItemData(Context context, boolean searchAll) {
        if (context == null) return null;

        List<ItemModel> itemList = new ArrayList<>();

        if (!searchAll) {
            // The similarity threshold starts at "70" and shows a "%" unit on the right.
            EditTextType1ItemViewModel itemViewModelThre = new EditTextType1ItemViewModel(context);
            itemViewModelThre.setDataType(AppResources.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
            itemViewModelThre.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_RESULT_SIMILARITY, 0);
            itemViewModelThre.setCenterEditText("70", 100, 0);
            itemViewModelThre.setRightTextView("%", 0);
            itemList.add(itemViewModelThre);
        }

        EditTextType1ItemViewModel itemViewModel = new EditTextType1ItemViewModel(context);
        itemViewModel.setDataType(AppResources.string.FACE_FACES_SEARCH_COUNT);
        itemViewModel.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_COUNT, 0);
        // The result count defaults to "200"; the same key and default are used by the object
        // search form below.
        itemViewModel.setCenterEditText("200", 101, 0);
        itemList.add(itemViewModel);

        if (!searchAll) {
            TextViewType1ItemViewModel itemViewModel1 = new TextViewType1ItemViewModel(context);
            itemViewModel1.setDataType(AppResources.string.FACE_FACES_SEARCH_ALARMGROUP);
            itemViewModel1.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_ALARMGROUP, 0);
            // The alarm-group row starts with the group-list placeholder string from resources.
            itemViewModel1.setCenterTextView(context.getString(AppResources.string.FACE_FACES_SEARCH_GROUPLIST), 21, 0);
            itemViewModel1.setRightImageView(AppResources.drawable.ic_collapsed, 0);
            itemList.add(itemViewModel1);
        }

        TextViewType1ItemViewModel itemViewModel11 = new TextViewType1ItemViewModel(context);
        itemViewModel11.setDataType(AppResources.string.FACE_FACES_SEARCH_STARTTIME);
        itemViewModel11.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_STARTTIME, 0);
        // The time range defaults to the current day, from DateFormatUtil's start-of-day and
        // end-of-day strings.
        itemViewModel11.setCenterTextView(DateFormatUtil.getNowDayStart(), 21, 0);
        itemViewModel11.setRightImageView(AppResources.drawable.ic_collapsed, 0);
        itemList.add(itemViewModel11);

        TextViewType1ItemViewModel itemViewModel12 = new TextViewType1ItemViewModel(context);
        itemViewModel12.setDataType(AppResources.string.FACE_FACES_SEARCH_ENDTIME);
        itemViewModel12.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_ENDTIME, 0);
        itemViewModel12.setCenterTextView(DateFormatUtil.getNowDayEnd(), 21, 0);
        itemViewModel12.setRightImageView(AppResources.drawable.ic_collapsed, 0);
        itemList.add(itemViewModel12);

        return itemList;
    }

    /**
     * Search form for captured objects. isList adds the result-count row first, and isSupport adds
     * an algorithm picker row that has no value text set here. The start and end time rows are
     * always present. Returns null on a null context.
     */
    public static List<ItemModel> getSearchSnapedObjectsInfoEditItemData(Context context, boolean isList, boolean isSupport) {
        // isList 是否list
        if (context == null) return null;
        List<ItemModel> itemList = new ArrayList<>();

        if (isList) {
            EditTextType1ItemViewModel itemViewModel = new EditTextType1ItemViewModel(context);
            itemViewModel.setDataType(AppResources.string.FACE_FACES_SEARCH_COUNT);
            itemViewModel.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_COUNT, 0);
            itemViewModel.setCenterEditText("200", 101, 0);
            itemList.add(itemViewModel);
        }

        if (isSupport) {
            TextViewType1ItemViewModel itemViewModelAlgorithm = new TextViewType1ItemViewModel(context);
            itemViewModelAlgorithm.setDataType(AppResources.string.FACE_FACES_SEARCH_ALGORITHM);
            itemViewModelAlgorithm.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_ALGORITHM, 0);
            itemViewModelAlgorithm.setRightImageView(AppResources.drawable.ic_collapsed, 0);
            itemList.add(itemViewModelAlgorithm);
        }

        TextViewType1ItemViewModel itemViewModel11 = new TextViewType1ItemViewModel(context);
        itemViewModel11.setDataType(AppResources.string.FACE_FACES_SEARCH_STARTTIME);
        itemViewModel11.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_STARTTIME, 0);


        // The formatter is built here, but the start-time text comes from
        // DateFormatUtil.getNowDayStart() on the next line.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        itemViewModel11.setCenterTextView(DateFormatUtil.getNowDayStart(), 21, 0);
        itemViewModel11.setRightImageView(AppResources.drawable.ic_collapsed, 0);
        itemList.add(itemViewModel11);

        TextViewType1ItemViewModel itemViewModel12 = new TextViewType1ItemViewModel(context);
        itemViewModel12.setDataType(AppResources.string.FACE_FACES_SEARCH_ENDTIME);
        itemViewModel12.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_ENDTIME, 0);
        // The end time defaults to the end of the current day, paired with the start-of-day value
        // above.
        itemViewModel12.setCenterTextView(DateFormatUtil.getNowDayEnd(), 21, 0);
        itemViewModel12.setRightImageView(AppResources.drawable.ic_collapsed, 0);
        itemList.add(itemViewModel12);

        return itemList;
    }

    /**
     * Detail rows for one captured face: an optional algorithm row when isSupport is set, then
     * snapshot time, channel and similarity. All value texts start empty here and carry no arrow,
     * so these rows are display-only. Returns null on a null context.
     */
    public static List<ItemModel> getSnapedFacesDetailsInfoEditItemData(Context context, boolean isSupport) {
        if (context == null) return null;

        List<ItemModel> itemList = new ArrayList<>();
        if (isSupport) {
            TextViewType1ItemViewModel itemViewModelAl = new TextViewType1ItemViewModel(context);
            itemViewModelAl.setDataType(AppResources.string.FACE_FACES_SEARCH_ALGORITHM);
            itemViewModelAl.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_ALGORITHM, 0);
            itemViewModelAl.setCenterTextView("", 21, 0);
            itemList.add(itemViewModelAl);
        }
        TextViewType1ItemViewModel itemViewModelphoto = new TextViewType1ItemViewModel(context);
        itemViewModelphoto.setDataType(AppResources.string.FACE_FACES_SEARCH_RESULT_SNAPTIME);
        itemViewModelphoto.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_RESULT_SNAPTIME, 0);
        itemViewModelphoto.setCenterTextView("", 21, 0);
        itemList.add(itemViewModelphoto);

        TextViewType1ItemViewModel itemViewModelChn = new TextViewType1ItemViewModel(context);
        itemViewModelChn.setDataType(AppResources.string.FACE_FACES_SEARCH_RESULT_CHANNEL);
        itemViewModelChn.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_RESULT_CHANNEL, 0);
        itemViewModelChn.setCenterTextView("", 21, 0);
        itemList.add(itemViewModelChn);

        TextViewType1ItemViewModel itemViewModelsimil = new TextViewType1ItemViewModel(context);
        itemViewModelsimil.setDataType(AppResources.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        itemViewModelsimil.setLeftTextView(AppResources.string.FACE_FACES_SEARCH_RESULT_SIMILARITY, 0);
        itemViewModelsimil.setCenterTextView("", 21, 0);
        itemList.add(itemViewModelsimil);

        return itemList;
    }


    /**
     * Local alarm-output switches for a group. It never returns null: null inputs, a missing group
     * bean or a null result from a helper all give an empty list. checkIsAIAlarmOutNormal chooses
     * between one switch per named output (the normal path) and the fixed local outputs one to
     * four.
     */
    public static List<ItemModel> getLocalAlarmOutEditItemData(Context context, AbstractFaceGroupInfoStrategy groupInfoStrategy) {
        List<ItemModel> itemList = new ArrayList<>();
        if (context == null || groupInfoStrategy == null || groupInfoStrategy.getGroupBean() == null) {
            return itemList;
        }
        List<ItemModel> alarmOutIpcEditItem = null;
        if (groupInfoStrategy.checkIsAIAlarmOutNormal()) {
            alarmOutIpcEditItem = getAlarmOutNormalIpcEditItem(context, groupInfoStrategy);
        } else {
            alarmOutIpcEditItem = getAlarmOutLocalEditItem(context, groupInfoStrategy);
        }
        // The normal-path helper returns null for unknown strategy types or missing channel data;
        // this turns that into an empty list.
        if (null == alarmOutIpcEditItem) {
            return itemList;
        }
        return alarmOutIpcEditItem;
    }

    /**
     * IPC alarm-output switches for a group. Unlike the local variant this returns null on null
     * inputs, on a missing group bean or on a null helper result, and it lets the declared
     * JSONException through. checkIsAIAlarmOutNormal chooses between per-IPC rows read from the
     * AlarmOut bean and rows for the strategy's single current channel.
     */
    public static List<ItemModel> getIpcAlarmOutEditItemData(Context context, AbstractFaceGroupInfoStrategy groupInfoStrategy) throws JSONException {
        if (context == null || groupInfoStrategy == null || groupInfoStrategy.getGroupBean() == null) {
            return null;
        }
        List<ItemModel> alarmOutIpcEditItem = null;
        if (groupInfoStrategy.checkIsAIAlarmOutNormal()) {
            alarmOutIpcEditItem = getAIAlarmOutNormalIpcEditItem(context, groupInfoStrategy);
        } else {
            alarmOutIpcEditItem = getIpcEditItem(context, groupInfoStrategy);
        }
        if (null == alarmOutIpcEditItem) {
            return null;
        }
        return alarmOutIpcEditItem;
    }

    /**
     * Builds at most two switches for the strategy's current channel: loop index 0 gives data type
     * 5 and index 1 gives data type 6. Any further outputs are skipped by the continue. For
     * example getOutputNum() of 3 gives two rows, and 0 gives an empty list. Each row stores the
     * channel through setData so a toggle can be mapped back to it.
     */
    public static List<ItemModel> getIpcEditItem(Context context, AbstractFaceGroupInfoStrategy groupInfoStrategy) throws JSONException {
        if (context == null || groupInfoStrategy == null || groupInfoStrategy.getGroupBean() == null) {
            return null;
        }
        List<ItemModel> itemList = new ArrayList<>();
        int alarmOutNum = groupInfoStrategy.getOutputNum();

        for (int i = 0; i < alarmOutNum; i++) {
            SwitchType1ItemViewModel itemViewModel = new SwitchType1ItemViewModel(context);
            if (i == 0) {
                itemViewModel.setDataType(5);
                int strResource = AppResources.string.FACE_GROUP_EDIT_ALARMOUT_IPCONE;
                itemViewModel.setLeftTextView(strResource, 0);
                int channel = groupInfoStrategy.getChannel();
                // The first switch reflects the channel's first IPC output; the second branch
                // below checks the second output.
                boolean ipcAlarmOutEnable = groupInfoStrategy.isChnIpcAlarmOut1Enable(channel);
                itemViewModel.setRightSwitch(ipcAlarmOutEnable, 0);
            } else if (i == 1) {
                itemViewModel.setDataType(6);
                int strResource = AppResources.string.FACE_GROUP_EDIT_ALARMOUT_IPCTWO;
                itemViewModel.setLeftTextView(strResource, 0);
                int channel = groupInfoStrategy.getChannel();
                boolean ipcAlarmOutEnable = groupInfoStrategy.isChnIpcAlarmOut2Enable(channel);
                itemViewModel.setRightSwitch(ipcAlarmOutEnable, 0);
            } else {
                continue;
            }
            itemViewModel.setData(groupInfoStrategy.getChannel());
            itemList.add(itemViewModel);
        }
        return itemList;
    }

    /**
     * Walks each IPC entry of the group's AlarmOut bean and adds up to two switches per entry,
     * typed 5 and 6 like the single-channel variant. Each row carries that entry's channel and
     * uses a label from the strategy. For example two entries with output counts 2 and 1 give
     * three rows: (channel A, 5), (channel A, 6), (channel B, 5). A count above 2 adds nothing
     * more for that entry.
     */
    private static List<ItemModel> getAIAlarmOutNormalIpcEditItem(Context context, AbstractFaceGroupInfoStrategy groupInfoStrategy) throws JSONException {
        List<ItemModel> itemList = new ArrayList<>();
        // instanceof is also false for a null alarm-out object, so both a missing bean and a
        // different bean type give an empty list before the cast below.
        if (!(groupInfoStrategy.getGroupBean().getAlarmOut() instanceof AlarmOut)) {
            return itemList;
        }
        AlarmOut alarmOut = (AlarmOut) groupInfoStrategy.getGroupBean().getAlarmOut();
        List<AlarmOut.IpcBean> ipc = alarmOut.getIpc();
        for (int i = 0; i < ipc.size(); i++) {
            AlarmOut.IpcBean ipcBean = ipc.get(i);
            int channel = ipcBean.getChannel();
            for (int j = 0; j < ipcBean.getAlarmOutCnt(); j++) {
                SwitchType1ItemViewModel itemViewModel = new SwitchType1ItemViewModel(context);
                if (j == 0) {
                    itemViewModel.setData(channel);
                    itemViewModel.setDataType(5);
                    String strResource = groupInfoStrategy.getIPC1AlarmOutContent(channel);
                    itemViewModel.setLeftTextView(strResource, 0);
                    boolean ipcAlarmOutEnable = groupInfoStrategy.isChnIpcAlarmOut1Enable(channel);
                    itemViewModel.setRightSwitch(ipcAlarmOutEnable, 0);
                } else if (j == 1) {
                    itemViewModel.setData(channel);
                    itemViewModel.setDataType(6);
                    String strResource = groupInfoStrategy.getIPC2AlarmOutContent(channel);
                    itemViewModel.setLeftTextView(strResource, 0);
                    boolean ipcAlarmOutEnable = groupInfoStrategy.isChnIpcAlarmOut2Enable(channel);
                    itemViewModel.setRightSwitch(ipcAlarmOutEnable, 0);
                } else {
                    continue;
                }
                itemList.add(itemViewModel);
            }
        }
        return itemList;
    }

    /**
     * One switch per output name in ipcList, all with data type 1. Each row stores its list
     * position i as data, so callers tell the rows apart by that index rather than by data type.
     * The switch is on when getChannelEnable(ipcListIndexs, i) returns anything other than 0.
     */
    private static List<ItemModel> getAlarmOutNormalIpcEditItem(Context context, List<String> ipcList, List<Integer> ipcListIndexs, AbstractFaceGroupInfoStrategy groupInfoStrategy) {
        List<ItemModel> itemList = new ArrayList<>();
        for (int i = 0; i < ipcList.size(); i++) {

            int channelEnable = groupInfoStrategy.getChannelEnable(ipcListIndexs, i);
            SwitchType1ItemViewModel itemViewModel = new SwitchType1ItemViewModel(context);
            itemViewModel.setData(i);
            itemViewModel.setDataType(1);
            itemViewModel.setLeftTextView(ipcList.get(i), 0);
            boolean ipcAlarmOutEnable = channelEnable == 0 ? false : true;
            itemViewModel.setRightSwitch(ipcAlarmOutEnable, 0);
            itemList.add(itemViewModel);
        }
        return itemList;
    }

    /**
     * Chooses where the output names come from by the strategy's concrete type. The plain normal
     * strategy reads them from the AlarmOut bean's local list; the IPC variant treats the group's
     * alarm-out object itself as the list of names. Both read enable state only from the first
     * entry of getChnAlarmOut(). Any other strategy type, or null channel data, gives null.
     */
    private static List<ItemModel> getAlarmOutNormalIpcEditItem(Context context, AbstractFaceGroupInfoStrategy groupInfoStrategy) {
        if (groupInfoStrategy instanceof AIAlarmoutNormalGroupInfoStrategy) {
            AIAlarmoutNormalGroupInfoStrategy groupInfoStrategy1 = (AIAlarmoutNormalGroupInfoStrategy) groupInfoStrategy;
            List<List<Integer>> chnAlarmOut = groupInfoStrategy1.getChnAlarmOut();
            if (null == chnAlarmOut) {
                return null;
            }
            AlarmOut alarmOut = (AlarmOut) groupInfoStrategy1.getGroupBean().getAlarmOut();
            List<String> local = alarmOut.getLocal();
            return getAlarmOutNormalIpcEditItem(context, local, chnAlarmOut.get(0), groupInfoStrategy);
        } else if (groupInfoStrategy instanceof AIAlarmoutNormalGroupInfoIPCStrategy) {
            AIAlarmoutNormalGroupInfoIPCStrategy groupInfoStrategy1 = (AIAlarmoutNormalGroupInfoIPCStrategy) groupInfoStrategy;
            List<List<Integer>> chnAlarmOut = groupInfoStrategy1.getChnAlarmOut();
            if (null == chnAlarmOut) {
                return null;
            }
            // This cast is unchecked, so a non-list alarm-out object fails here with a
            // ClassCastException.
            List<String> local = (List<String>) groupInfoStrategy1.getGroupBean().getAlarmOut();
            return getAlarmOutNormalIpcEditItem(context, local, chnAlarmOut.get(0), groupInfoStrategy);
        }

        return null;
    }

    /**
     * Builds up to four switches for the fixed local outputs, with data types 1 to 4 and labels
     * one to four. It never returns null; null inputs or missing channel data give an empty list.
     * Index i reads entry i of getChnAlarmOut(), and the switch is on when getChannelEnable on
     * that entry for the current channel is nonzero. Each row stores the current channel as data.
     */
    public static List<ItemModel> getAlarmOutLocalEditItem(Context context, AbstractFaceGroupInfoStrategy groupInfoStrategy) {
        List<ItemModel> itemList = new ArrayList<>();
        if (context == null || groupInfoStrategy == null || groupInfoStrategy.getGroupBean() == null) {
            return itemList;
        }

        List<List<Integer>> chnAlarmOut = groupInfoStrategy.getChnAlarmOut();
        if (null == chnAlarmOut) {
            return itemList;
        }
        int channel = groupInfoStrategy.getChannel();
        int alarmOutNum = groupInfoStrategy.getAlarmOutNum();
        // Only indices below both getAlarmOutNum() and the list size produce rows. For example an
        // output count of 6 with 5 entries gives rows for 0 to 3: index 4 falls to the continue,
        // and index 5 fails the size check.
        for (int i = 0; i < alarmOutNum; i++) {
            if (i < chnAlarmOut.size()) {
                List<Integer> channelList = chnAlarmOut.get(i);
                // A null entry is skipped, so its output gets no row and later rows keep their own
                // data types rather than shifting down.
                if (null == channelList) {
                    continue;
                }
                SwitchType1ItemViewModel itemViewModel = new SwitchType1ItemViewModel(context);
                // Enable state is read before the index branch, so it is also computed for indices
                // above 3 that add no row.
                int channelEnable = groupInfoStrategy.getChannelEnable(channelList, channel);
                if (i == 0) {
                    itemViewModel.setDataType(1);
                    int strResource = AppResources.string.FACE_GROUP_EDIT_ALARMOUT_LOCALONE;
                    itemViewModel.setLeftTextView(strResource, 0);
                    boolean ipcAlarmOutEnable = channelEnable == 0 ? false : true;
                    itemViewModel.setRightSwitch(ipcAlarmOutEnable, 0);
                } else if (i == 1) {
                    itemViewModel.setDataType(2);
                    int strResource = AppResources.string.FACE_GROUP_EDIT_ALARMOUT_LOCALTWO;
                    itemViewModel.setLeftTextView(strResource, 0);
                    boolean ipcAlarmOutEnable = channelEnable == 0 ? false : true;
                    itemViewModel.setRightSwitch(ipcAlarmOutEnable, 0);
                } else if (i == 2) {
                    itemViewModel.setDataType(3);
                    int strResource = AppResources.string.FACE_GROUP_EDIT_ALARMOUT_LOCALTHREE;
                    itemViewModel.setLeftTextView(strResource, 0);
                    boolean ipcAlarmOutEnable = channelEnable == 0 ? false : true;
                    itemViewModel.setRightSwitch(ipcAlarmOutEnable, 0);
                } else if (i == 3) {
                    itemViewModel.setDataType(4);
                    int strResource = AppResources.string.FACE_GROUP_EDIT_ALARMOUT_LOCALFOUR;
                    itemViewModel.setLeftTextView(strResource, 0);
                    boolean ipcAlarmOutEnable = channelEnable == 0 ? false : true;
                    itemViewModel.setRightSwitch(ipcAlarmOutEnable, 0);
                } else {
                    continue;
                }
                itemViewModel.setData(channel);
                itemList.add(itemViewModel);
            }
        }
        return itemList;
    }


    /**
     * Group edit form. Rows are the name, an optional enable-channel-alarm row, the enabled
     * switch, the policy rows (only for groups whose canDel is non-null and nonzero), similarity,
     * alarm settings and an optional face-list row. The policy array supplies the labels for
     * Allow, Deny and Advance at indices 0, 1 and 2, so it needs three entries whenever the group
     * has one of those policies. A null context or strategy gives an immutable empty list.
     */
    public static List<ItemModel> getGroupModifyInfoEditItemData(Context context, AbstractFaceGroupInfoStrategy groupInfoStrategy, String[] policy) {
        if (context == null || groupInfoStrategy == null) {
            return Collections.emptyList();
        }

        List<ItemModel> itemList = new ArrayList<>();
        GroupBean groupBean = groupInfoStrategy.getGroupBean();

        EditTextType1ItemViewModel itemViewModel1 = new EditTextType1ItemViewModel(context);
        itemViewModel1.setDataType(AppResources.string.FACE_GROUP_EDIT_NAME);
        itemViewModel1.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_NAME, 0);
        itemViewModel1.setCenterEditText(groupBean.getName(), 103, 0);
        itemList.add(itemViewModel1);

        if (groupInfoStrategy.isShowEnableChannelAlarm()) {
            TextViewType1ItemViewModel textViewType1ItemViewModel5 = new TextViewType1ItemViewModel(context);
            textViewType1ItemViewModel5.setDataType(AppResources.string.FACE_GROUP_EDIT_ENABLECHANNELALARM);
            textViewType1ItemViewModel5.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ENABLECHANNELALARM, 0);
            textViewType1ItemViewModel5.setRightImageView(AppResources.drawable.ic_collapsed, 0);
            itemList.add(textViewType1ItemViewModel5);
        }

        SwitchType1ItemViewModel itemViewModel3 = new SwitchType1ItemViewModel(context);
        itemViewModel3.setDataType(AppResources.string.FACE_GROUP_EDIT_ENABLED);
        itemViewModel3.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ENABLED, 0);
        // The switch is on only when enabled equals 1; null or any other value turns it off.
        boolean enableStatus = groupBean.getEnabled() != null ? groupBean.getEnabled().equals(Integer.valueOf(1)) : false;
        itemViewModel3.setRightSwitch(enableStatus, 0);
        itemList.add(itemViewModel3);

        /**黑白名单*/
        if (groupBean.getCanDel() != null && !(groupBean.getCanDel().equals(0))) {
            // An unset policy, or any value other than the three handled below, leaves the policy
            // text empty.
            String strPolicy = "";
            if (groupBean.getPolicy() != null) {
                if (groupBean.getPolicy().equals(FunctionConstants.AccessDecision.DLDT_Allow.getValue())) {
                    strPolicy = policy[0];
                } else if (groupBean.getPolicy().equals(FunctionConstants.AccessDecision.DLDT_Deny.getValue())) {
                    strPolicy = policy[1];
                } else if (groupBean.getPolicy().equals(FunctionConstants.AccessDecision.DLDP_Advance.getValue())) {
                    strPolicy = policy[2];

                }
            }

            TextViewType1ItemViewModel itemViewModel5 = new TextViewType1ItemViewModel(context);
            itemViewModel5.setDataType(AppResources.string.FACE_GROUP_EDIT_POLICY);
            itemViewModel5.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_POLICY, 0);
            itemViewModel5.setCenterTextView(strPolicy, 21, 0);
            itemViewModel5.setRightImageView(AppResources.drawable.ic_collapsed, 0);
            itemList.add(itemViewModel5);

            //报警通道策略
            int isips = (groupBean.getPolicy() != null && groupBean.getPolicy().equals(FunctionConstants.AccessDecision.DLDP_Advance.getValue())) ? View.VISIBLE : View.GONE;
            TextViewType1ItemViewModel textViewType1ItemViewModel9 = new TextViewType1ItemViewModel(context);
            textViewType1ItemViewModel9.setItemVisibility(isips);
            textViewType1ItemViewModel9.setDataType(AppResources.string.FACE_GROUP_EDIT_CHN_POLICY);
            textViewType1ItemViewModel9.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_CHN_POLICY, isips);
            textViewType1ItemViewModel9.setRightImageView(AppResources.drawable.ic_collapsed, isips);
            itemList.add(textViewType1ItemViewModel9);

        }


        EditTextType1ItemViewModel itemViewModelThre = new EditTextType1ItemViewModel(context);
        itemViewModelThre.setDataType(AppResources.string.FACE_GROUP_EDIT_SIMILARITY);
        itemViewModelThre.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_SIMILARITY, 0);
        // The similarity value is turned into text and shown with a "%" unit, matching the search
        // form's threshold row.
        itemViewModelThre.setCenterEditText(String.valueOf(groupBean.getSimilarity()), 100, 0);
        itemViewModelThre.setRightTextView("%", 0);
        itemList.add(itemViewModelThre);

        TextViewType1ItemViewModel itemViewModel4 = new TextViewType1ItemViewModel(context);
        itemViewModel4.setDataType(AppResources.string.FACE_GROUP_EDIT_ALARM);
        itemViewModel4.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ALARM, 0);
        itemViewModel4.setCenterTextView("", 21, 0);
        itemViewModel4.setRightImageView(AppResources.drawable.ic_collapsed, 0);
        itemList.add(itemViewModel4);

        // The face-list row appears only when a policy is set and it is not the Unknown value.
        if (groupBean.getPolicy() != null && !groupBean.getPolicy().equals(FunctionConstants.AccessDecision.DLDT_Unknown.getValue())) {
            TextViewType1ItemViewModel itemViewModel3_0 = new TextViewType1ItemViewModel(context);
            itemViewModel3_0.setDataType(AppResources.string.FACE_GROUP_EDIT_FACELIST);
            itemViewModel3_0.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_FACELIST, 0);
            itemViewModel3_0.setCenterTextView("", 21, 0);
            itemViewModel3_0.setRightImageView(AppResources.drawable.ic_collapsed, 0);
            itemList.add(itemViewModel3_0);
        }
        return itemList;
    }

    /**
     * Alarm-action settings for a group, with each value read from the strategy. The channel,
     * buzzer, save-face, save-background, thumbnail, email and cloud rows are always present. The
     * alarm-output and latch-time rows are left out when ProductConfigs.isHomeSafeViewApp() is
     * true, and the push and FTP switches depend on the strategy's show flags. Returns null on a
     * null context or strategy.
     */
    public static List<ItemModel> getAlarmSettingEditInfoItemData(Context context, AbstractFaceGroupInfoStrategy faceInfoStrategy) {
        if (context == null || faceInfoStrategy == null) return null;
        List<ItemModel> itemList = new ArrayList<>();
        TextViewType1ItemViewModel itemViewModel5_0 = new TextViewType1ItemViewModel(context);
        itemViewModel5_0.setDataType(AppResources.string.FACE_GROUP_EDIT_ALARM_CHANNEL);
        itemViewModel5_0.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ALARM_CHANNEL, 0);
        // The channel row shows the name of the strategy's current channel, looked up through
        // getChannelName.
        itemViewModel5_0.setCenterTextView(faceInfoStrategy.getChannelName(faceInfoStrategy.getChannel()), 21, 0);
        itemViewModel5_0.setRightImageView(AppResources.drawable.ic_collapsed, 0);
        itemList.add(itemViewModel5_0);


        //报警输出
        if (!ProductConfigs.isHomeSafeViewApp()) {
            TextViewType1ItemViewModel itemViewModel6 = new TextViewType1ItemViewModel(context);
            itemViewModel6.setDataType(AppResources.string.FACE_GROUP_EDIT_ALARM_ALARMOUT);
            itemViewModel6.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ALARM_ALARMOUT, 0);
            // The alarm-output row has an empty value text and opens the output switches built by
            // the alarm-out methods above.
            itemViewModel6.setCenterTextView("", 21, 0);
            itemViewModel6.setRightImageView(AppResources.drawable.ic_collapsed, 0);
            itemList.add(itemViewModel6);
        }

        TextViewType1ItemViewModel itemViewModel4 = new TextViewType1ItemViewModel(context);
        itemViewModel4.setDataType(AppResources.string.FACE_GROUP_EDIT_ALARM_BUZZER);
        itemViewModel4.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ALARM_BUZZER, 0);
        // The buzzer and latch-time rows show text prepared by the strategy rather than raw
        // values.
        itemViewModel4.setCenterTextView(faceInfoStrategy.getBuzzerContent(), 21, 0);
        itemViewModel4.setRightImageView(AppResources.drawable.ic_collapsed, 0);
        itemList.add(itemViewModel4);


        if (!ProductConfigs.isHomeSafeViewApp()) {
            TextViewType1ItemViewModel itemViewModel7_4 = new TextViewType1ItemViewModel(context);
            itemViewModel7_4.setDataType(AppResources.string.FACE_GROUP_EDIT_ALARM_LATCHTIME);
            itemViewModel7_4.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ALARM_LATCHTIME, 0);
            itemViewModel7_4.setCenterTextView(faceInfoStrategy.getLatchTimeContent(), 21, 0);
            itemViewModel7_4.setRightImageView(AppResources.drawable.ic_collapsed, 0);
            itemList.add(itemViewModel7_4);
        }


        // The push switch appears only when the strategy allows it, so callers must expect the key
        // to be missing from the list.
        if (faceInfoStrategy.isShowFacePush()) {
            SwitchType1ItemViewModel itemViewModel7 = new SwitchType1ItemViewModel(context);
            itemViewModel7.setDataType(AppResources.string.FACE_GROUP_EDIT_ALARM_PUSH);
            itemViewModel7.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ALARM_PUSH, 0);
            itemViewModel7.setRightSwitch(faceInfoStrategy.isPushFaceEnable(), 0);
            itemList.add(itemViewModel7);
        }


        SwitchType1ItemViewModel itemViewModel8 = new SwitchType1ItemViewModel(context);
        itemViewModel8.setDataType(AppResources.string.FACE_GROUP_EDIT_ALARM_SAVEFACE);
        itemViewModel8.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ALARM_SAVEFACE, 0);
        itemViewModel8.setRightSwitch(faceInfoStrategy.isSaveFaceEnable(), 0);
        itemList.add(itemViewModel8);


        SwitchType1ItemViewModel itemViewModel9 = new SwitchType1ItemViewModel(context);
        itemViewModel9.setDataType(AppResources.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND);
        itemViewModel9.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND, 0);
        itemViewModel9.setRightSwitch(faceInfoStrategy.isSaveBackgroudEnable(), 0);
        itemList.add(itemViewModel9);


        SwitchType1ItemViewModel itemViewModel13 = new SwitchType1ItemViewModel(context);
        itemViewModel13.setDataType(AppResources.string.FACE_GROUP_EDIT_ALARM_SHOWTHUMBNAIL);
        itemViewModel13.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ALARM_SHOWTHUMBNAIL, 0);
        itemViewModel13.setRightSwitch(faceInfoStrategy.isShowThumbnailEnable(), 0);
        itemList.add(itemViewModel13);


        SwitchType1ItemViewModel itemViewModel11 = new SwitchType1ItemViewModel(context);
        itemViewModel11.setDataType(AppResources.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL);
        itemViewModel11.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL, 0);
        itemViewModel11.setRightSwitch(faceInfoStrategy.isSendEmailEnable(), 0);
        itemList.add(itemViewModel11);

        // Like push, the FTP switch is optional, while the cloud upload switch after it is always
        // added as the last row.
        if (faceInfoStrategy.isShowUpLoadToFtp()) {
            SwitchType1ItemViewModel itemViewModelsFtp = new SwitchType1ItemViewModel(context);
            itemViewModelsFtp.setDataType(AppResources.string.FACE_GROUP_EDIT_ALARM_FTP);
            itemViewModelsFtp.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ALARM_FTP, 0);
            itemViewModelsFtp.setRightSwitch(faceInfoStrategy.isUpLoadToFtpEnable(), 0);
            itemList.add(itemViewModelsFtp);
        }

        SwitchType1ItemViewModel itemViewModel11_1 = new SwitchType1ItemViewModel(context);
        itemViewModel11_1.setDataType(AppResources.string.FACE_GROUP_EDIT_ALARM_CLOUD);
        itemViewModel11_1.setLeftTextView(AppResources.string.FACE_GROUP_EDIT_ALARM_CLOUD, 0);
        itemViewModel11_1.setRightSwitch(faceInfoStrategy.isUpLoadToCloudEnable(), 0);
        itemList.add(itemViewModel11_1);
        return itemList;
    }
}
