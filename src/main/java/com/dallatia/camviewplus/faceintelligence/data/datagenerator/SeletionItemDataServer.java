/*
 * Static factories that turn raw inputs into lists of list-item view models for selection, switch
 * and check lists. The inputs are string arrays, channel lists, the locale table, algorithm ids
 * and policy labels. Each method builds a new ArrayList with one model per accepted input, in
 * input order, and sets on each model a data type, a payload and the display text. Switch and
 * check states are read once, at build time, from the strategy or id list passed in. The class
 * holds no fields, so the methods can be called in any order.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.content.Context;
import android.text.TextUtils;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.list.CheckItemViewModel;
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;
import com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class SeletionItemDataServer {


    /**
     * Builds add-new-members selection models that show the given strings as centre text. A null
     * array yields an empty list, and a null element is passed through as it is.
     */
    public static List<com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel> getSelectionItemData(String[] datas) {

        List<com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel> selectionItemViewModels = new ArrayList<>();

        if (datas == null) return selectionItemViewModels;

        for (int i = 0; i < datas.length; i++) {
            com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel selectionItemViewModel = new com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel();
            selectionItemViewModel.setTvCenterContent(datas[i], 8);
            selectionItemViewModels.add(selectionItemViewModel);
        }

        return selectionItemViewModels;
    }

    /**
     * Unlike getSelectionItemData, datas must be non-null here. Each model's payload is the
     * string's index in the array, so {"A","B"} gives payloads 0 and 1.
     */
    public static List<SelectionItemViewModel> getSelectionItem(int datatype, String[] datas) {

        List<SelectionItemViewModel> selectionItemViewModels = new ArrayList<>();

        for (int i = 0; i < datas.length; i++) {
            SelectionItemViewModel selectionItemViewModel = new SelectionItemViewModel();
            selectionItemViewModel.setDataType(datatype);
            selectionItemViewModel.setData(i);
            selectionItemViewModel.content.set(datas[i]);
            selectionItemViewModels.add(selectionItemViewModel);
        }

        return selectionItemViewModels;
    }

    /**
     * Each channel itself becomes the payload. The label is the value of channelNameObservable at
     * build time, so a later rename does not reach these models unless the list is rebuilt.
     */
    public static List<SelectionItemViewModel> getChannelSelectionItem(int datatype, List<RSChannel> channels) {
        List<SelectionItemViewModel> selectionItemViewModels = new ArrayList<>();

        for (RSChannel channel : channels) {
            SelectionItemViewModel selectionItemViewModel = new SelectionItemViewModel();
            selectionItemViewModel.setDataType(datatype);
            selectionItemViewModel.setData(channel);
            selectionItemViewModel.content.set(channel.channelNameObservable.get());
            selectionItemViewModels.add(selectionItemViewModel);
        }

        return selectionItemViewModels;
    }

    /**
     * Builds one switch model per strategy channel, with the switch set from the strategy's alarm
     * setting for that channel number.
     */
    public static List<SaveSwitchItemViewModel> getEnableChannelAlarmItem(int datatype, AbstractFaceGroupInfoStrategy strategy) {
        List<SaveSwitchItemViewModel> saveSwitchItemViewModels = new ArrayList<>();

        for (RSChannel channel : (List<RSChannel>) strategy.getChannels()) {
            SaveSwitchItemViewModel viewModel = new SaveSwitchItemViewModel();
            viewModel.setDataType(datatype);
            viewModel.setData(channel);
            viewModel.contentField.set(channel.channelNameObservable.get());
            viewModel.switchField.set(strategy.isEnableChannelAlarm(channel.getModel().getChannelNO()));

            saveSwitchItemViewModels.add(viewModel);
        }

        return saveSwitchItemViewModels;
    }

    /**
     * Like getEnableChannelAlarmItem, but the switch state comes from this face's enabled-channel
     * list. The strategy turns that list and each channel number into a per-channel value.
     */
    public static List<SaveSwitchItemViewModel> getFaceEnableChannelAlarmItem(int datatype, AbstractFaceGroupInfoStrategy groupInfoStrategy, FaceInfoBean faceInfoBean) {
        List<SaveSwitchItemViewModel> saveSwitchItemViewModels = new ArrayList<>();

        List<RSChannel> channels = groupInfoStrategy.getChannels();
        List<Integer> bits = faceInfoBean.getEnableChnAlarm();
        for (RSChannel channel : channels) {
            SaveSwitchItemViewModel viewModel = new SaveSwitchItemViewModel();
            viewModel.setDataType(datatype);
            viewModel.setData(channel);
            viewModel.contentField.set(channel.channelNameObservable.get());

            int channelBit = groupInfoStrategy.getChannelEnable(bits, channel.getModel().getChannelNO());
            // Any non-zero value turns the switch on, not only 1.
            viewModel.switchField.set(channelBit == 0? false: true);

            saveSwitchItemViewModels.add(viewModel);
        }

        return saveSwitchItemViewModels;
    }

    /**
     * Builds one model per country from the locale table. Its payload and its label are the same
     * trimmed display name.
     */
    public static List<SelectionItemViewModel> getCountrySelectionItem(int datatype) {

        LinkedHashMap<String, SelectionItemViewModel> map = new LinkedHashMap<>();

        TreeMap<String, Locale> localsMap = AppUtil.getLocalsMap();
        // TreeMap keys come out in sorted order, and the LinkedHashMap keeps that order, so the
        // list is sorted by the original display name.
        for (String countryName: localsMap.keySet()) {
            Locale locale = localsMap.get(countryName);


            if (TextUtils.isEmpty(countryName)) {
                continue;
            }
            if (map.containsKey(countryName)) {
                continue;
            }

            SelectionItemViewModel selectionItemViewModel = new SelectionItemViewModel();

            // In the product configurations not named here, locales whose country code is HK, TW
            // or MO get their name wrapped. A key "X" with country HK becomes "China(X)". The
            // wrapping happens before trim, so only the outer string is trimmed.
            if (!ProductConfigs.isMobileCmsSafeApp()&&!ProductConfigs.isEfvmsApp() && !ProductConfigs.isMobileAiEmsApp() && ("HK".equals(locale.getCountry()) || "TW".equals(locale.getCountry()) || "MO".equals(locale.getCountry()))) {
                countryName = "China(" + countryName + ")";
            }

            selectionItemViewModel.setDataType(datatype);
            selectionItemViewModel.setData(countryName.trim());
            selectionItemViewModel.content.set(countryName.trim());
            // Models are keyed by locale country code. A later locale with the same code replaces
            // the model already stored, but keeps the first one's position in the list.
            map.put(locale.getCountry(), selectionItemViewModel);
        }

        List<SelectionItemViewModel> selectionItemViewModels = new ArrayList<>();

        selectionItemViewModels.addAll(map.values());

        return selectionItemViewModels;
    }

    /**
     * Same walk, filtering and naming as getCountrySelectionItem, but it builds add-new-members
     * models that carry only the centre text and no payload.
     */
    public static List<com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel> getCountrySelectionItemData() {

        LinkedHashMap<String, com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel> map = new LinkedHashMap<>();

        TreeMap<String, Locale> localsMap = AppUtil.getLocalsMap();
        for (String countryName: localsMap.keySet()) {
            Locale locale = localsMap.get(countryName);


            if (TextUtils.isEmpty(countryName)) {
                continue;
            }
            if (map.containsKey(countryName)) {
                continue;
            }

            com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel selectionItemViewModel = new com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel();

            if (!ProductConfigs.isMobileCmsSafeApp()&& !ProductConfigs.isEfvmsApp() && !ProductConfigs.isMobileAiEmsApp() && ("HK".equals(locale.getCountry()) || "TW".equals(locale.getCountry()) || "MO".equals(locale.getCountry()))) {
                countryName = "China(" + countryName + ")";
            }


            selectionItemViewModel.setTvCenterContent(countryName.trim(), 8);
            // Keyed by country code, as in getCountrySelectionItem, so a duplicate code overwrites
            // the earlier model in its original position.
            map.put(locale.getCountry(), selectionItemViewModel);
        }

        List<com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel> selectionItemViewModels = new ArrayList<>();

        selectionItemViewModels.addAll(map.values());

        return selectionItemViewModels;
    }

    /**
     * Always returns exactly two items, PID with payload 1 and then LCD with payload 2. Each is
     * checked when algs contains its id. Other ids in algs are ignored, and algs must be non-null.
     */
    public static List<CheckItemViewModel> getAlgorthmItems(Context context, List<Integer> algs) {
        List<CheckItemViewModel> checkItemViewModels = new ArrayList<>();

        // algorithm id 1: PID
        CheckItemViewModel pidItem = new CheckItemViewModel();
        pidItem.setData(1);
        pidItem.content.set(context.getResources().getString(AppResources.string.FACE_FACES_SEARCH_ALGORITHM_PID));
        pidItem.checkField.set(algs.contains(1));
        checkItemViewModels.add(pidItem);

        // algorithm id 2: LCD
        CheckItemViewModel lcdItem = new CheckItemViewModel();
        lcdItem.setData(2);
        lcdItem.content.set(context.getResources().getString(AppResources.string.FACE_FACES_SEARCH_ALGORITHM_LCD));
        lcdItem.checkField.set(algs.contains(2));
        checkItemViewModels.add(lcdItem);

        return checkItemViewModels;
    }

    /**
     * Maps label positions to access decisions: index 0 is Allow and index 1 is Deny. No data type
     * is set for any index.
     */
    public static List<SelectionItemViewModel> getPolicySelectionItem(int datatype, String[] contents, AbstractFaceGroupInfoStrategy groupInfoStrategy ) {
        List<SelectionItemViewModel> viewModelList = new ArrayList<>();
        for (int i = 0 ; i < contents.length ;i ++) {
            SelectionItemViewModel model = new SelectionItemViewModel();
            model.content.set(contents[i]);
            model.setDataType(datatype);
            if(i==0) {
                model.setData(FunctionConstants.AccessDecision.DLDT_Allow.getValue());
            } else if(i==1) {
                model.setData(FunctionConstants.AccessDecision.DLDT_Deny.getValue());
            } else {
                // Index 2 becomes Advance only when the strategy shows advanced policy, otherwise
                // it is dropped. Every index above 2 is always dropped. So four labels with
                // advanced policy shown give three models, and give two when it is hidden.
                if(groupInfoStrategy.isShowAdvancePolicy() && i == 2) {
                    model.setData(FunctionConstants.AccessDecision.DLDP_Advance.getValue());
                } else {
                    continue;
                }
            }
            viewModelList.add(model);
        }
        return viewModelList;
    }

}
