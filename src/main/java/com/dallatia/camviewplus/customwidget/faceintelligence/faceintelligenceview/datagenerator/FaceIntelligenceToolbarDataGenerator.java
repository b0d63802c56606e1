/*
 * Builds the tab models for the face-intelligence toolbar and the item rows shown under each tab.
 * getToolbarItemData creates six tabs in a fixed order (face, person and vehicle, PID/LCD, SOD,
 * CC, heat map), fills each from a private list builder, and keeps only those whose flag is true.
 * Most builders return a single switch row that carries its entries as sub items. getObjectsList
 * instead returns three flat rows and is reused by two builders with different data types.
 * getAIToolbarItemViewModel picks one tab from a built list.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.datagenerator;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class FaceIntelligenceToolbarDataGenerator {
    /**
     * Returns the first non-null entry, or null for a null list, an empty list or a list holding
     * only nulls; for example, [null, a, b] gives a. The entry's type and flags are not checked.
     */
    public static FaceIntelligenceToolbarItemViewModel getAIToolbarItemViewModel(List<FaceIntelligenceToolbarItemViewModel> modelList) {
        if (modelList == null) {
            return null;
        }
        for (FaceIntelligenceToolbarItemViewModel itemViewModel : modelList) {
            if (itemViewModel != null) {
                return itemViewModel;
            }
        }
        return null;
    }

    /**
     * Builds the CC tab content: one switch row whose two sub items carry data types 1537 and
     * 1288. The returned list holds only the switch row; the sub items are reached through it.
     */
    private static List<ItemModel> getCCSList() {
        List<ItemModel> tempList = new ArrayList<>();

        // Utils.getApp() supplies the application context, since these static builders receive no
        // Context.
        SwitchType1ItemViewModel itemViewModel = new SwitchType1ItemViewModel(Utils.getApp());
        itemViewModel.setLeftTextView(AppResources.string.INTELLIGENCE_TURN_ON_CC_FUNCTION, 0);
        itemViewModel.setRightSwitch(false, 0);

        FaceIntelligenceItemViewModel itemViewModel1 = new FaceIntelligenceItemViewModel(AppResources.drawable.ic_setting, AppResources.string.FACE_TITLE_SEARCHALL, AppResources.drawable.ic_collapsed);
        itemViewModel1.setDataType(1537);
        itemViewModel.addSubItem(itemViewModel1);

        FaceIntelligenceItemViewModel itemViewModel2 = new FaceIntelligenceItemViewModel(AppResources.drawable.ic_setting, AppResources.string.INTELLIGENCE_PASSENGER_FLOW_STATISTICS, AppResources.drawable.ic_collapsed);
        itemViewModel2.setDataType(1288);
        itemViewModel.addSubItem(itemViewModel2);

        tempList.add(itemViewModel);
        return tempList;
    }

    /**
     * Builds the face tab content: one switch row with five sub items. Four of them use their own
     * string resource id as data type, so the type and the displayed text share one value. The
     * search-all entry uses the fixed number 1286.
     */
    private static List<ItemModel> getFaceList() {
        List<ItemModel> tempList = new ArrayList<>();

        SwitchType1ItemViewModel type1ItemViewModel = new SwitchType1ItemViewModel(Utils.getApp());
        type1ItemViewModel.setLeftTextView(AppResources.string.INTELLIGENCE_TURN_ON_FACE_FUNCTION, 0);
        type1ItemViewModel.setRightSwitch(false, 0);
        // Added before its sub items are attached. The list holds the same object, so the later
        // addSubItem calls still show up through it.
        tempList.add(type1ItemViewModel);

        FaceIntelligenceItemViewModel itemViewModel = new FaceIntelligenceItemViewModel(AppResources.drawable.ic_setting, AppResources.string.FACE_TITLE_ADDNEWFACE, AppResources.drawable.ic_collapsed);
        itemViewModel.setDataType(AppResources.string.FACE_TITLE_ADDNEWFACE);
        type1ItemViewModel.addSubItem(itemViewModel);

        FaceIntelligenceItemViewModel itemViewModel1 = new FaceIntelligenceItemViewModel(AppResources.drawable.ic_setting, AppResources.string.FACE_TITLE_SEARCHBYIMAGE, AppResources.drawable.ic_collapsed);
        itemViewModel1.setDataType(AppResources.string.FACE_TITLE_SEARCHBYIMAGE);
        type1ItemViewModel.addSubItem(itemViewModel1);

        FaceIntelligenceItemViewModel itemViewModel2 = new FaceIntelligenceItemViewModel(AppResources.drawable.ic_setting, AppResources.string.FACE_TITLE_SEARCHBYNAME, AppResources.drawable.ic_collapsed);
        itemViewModel2.setDataType(AppResources.string.FACE_TITLE_SEARCHBYNAME);
        type1ItemViewModel.addSubItem(itemViewModel2);

        FaceIntelligenceItemViewModel itemViewModel3 = new FaceIntelligenceItemViewModel(AppResources.drawable.ic_setting, AppResources.string.FACE_TITLE_SEARCHALL, AppResources.drawable.ic_collapsed);
        itemViewModel3.setDataType(1286);
        type1ItemViewModel.addSubItem(itemViewModel3);

        FaceIntelligenceItemViewModel itemViewModel4 = new FaceIntelligenceItemViewModel(AppResources.drawable.ic_setting, AppResources.string.FACE_TITLE_EDITGROUP, AppResources.drawable.ic_collapsed);
        itemViewModel4.setDataType(AppResources.string.FACE_TITLE_EDITGROUP);
        type1ItemViewModel.addSubItem(itemViewModel4);

        return tempList;
    }

    /**
     * Builds the heat map tab content: one switch row with a single heat map sub item of data type
     * 1289.
     */
    private static List<ItemModel> getHeatMapList() {
        List<ItemModel> tempList = new ArrayList<>();

        SwitchType1ItemViewModel itemViewModel = new SwitchType1ItemViewModel(Utils.getApp());
        itemViewModel.setLeftTextView(AppResources.string.INTELLIGENCE_TURN_ON_HEATMAP_FUNCTION, 0);
        itemViewModel.setRightSwitch(false, 0);

        FaceIntelligenceItemViewModel itemViewModel1 = new FaceIntelligenceItemViewModel(AppResources.drawable.ic_setting, AppResources.string.INTELLIGENCE_HEAT_MAP, AppResources.drawable.ic_collapsed);
        itemViewModel1.setDataType(1289);
        itemViewModel.addSubItem(itemViewModel1);

        tempList.add(itemViewModel);
        return tempList;
    }

    /**
     * Builds three flat rows (figure, vehicle and search all) with no switch row. isPD picks one
     * of two data type sets, always in that row order: true gives 1539, 1540 and 1541, and false
     * gives 1283, 1284 and 1285.
     */
    private static List<ItemModel> getObjectsList(boolean isPD) {
        List<ItemModel> tempList = new ArrayList<>();

        FaceIntelligenceItemViewModel itemViewModel = new FaceIntelligenceItemViewModel(AppResources.drawable.ic_setting, AppResources.string.FACE_TITLE_SEARCHFIGURE, AppResources.drawable.ic_collapsed);
        if (isPD) {
            itemViewModel.setDataType(1539);
        } else {
            itemViewModel.setDataType(1283);
        }
        tempList.add(itemViewModel);

        FaceIntelligenceItemViewModel itemViewModel1 = new FaceIntelligenceItemViewModel(AppResources.drawable.ic_setting, AppResources.string.FACE_TITLE_SEARCHVEHICLE, AppResources.drawable.ic_collapsed);
        if (isPD) {
            itemViewModel1.setDataType(1540);
        } else {
            itemViewModel1.setDataType(1284);
        }
        tempList.add(itemViewModel1);

        FaceIntelligenceItemViewModel itemViewModel2 = new FaceIntelligenceItemViewModel(AppResources.drawable.ic_setting, AppResources.string.FACE_TITLE_SEARCHALL, AppResources.drawable.ic_collapsed);
        if (isPD) {
            itemViewModel2.setDataType(1541);
        } else {
            itemViewModel2.setDataType(1285);
        }
        tempList.add(itemViewModel2);
        return tempList;
    }

    /**
     * Builds the person and vehicle tab content: one switch row whose sub items are the three rows
     * from getObjectsList(true).
     */
    private static List<ItemModel> getPDList() {
        List<ItemModel> tempList = new ArrayList<>();

        SwitchType1ItemViewModel itemViewModel = new SwitchType1ItemViewModel(Utils.getApp());
        itemViewModel.setLeftTextView(AppResources.string.INTELLIGENCE_TURN_ON_HUMANVEHICLE_FUNCTION, 0);
        itemViewModel.setRightSwitch(false, 0);

        int objectsSize = getObjectsList(true).size();
        // Each pass calls getObjectsList(true) anew and keeps only row i, so the three sub items
        // come from three separate lists. With a size of three, this makes four calls in all and
        // builds twelve rows, of which three are kept.
        for (int i = 0; i < objectsSize; i++) {
            itemViewModel.addSubItem(getObjectsList(true).get(i));
        }

        tempList.add(itemViewModel);
        return tempList;
    }

    /**
     * Same shape as getPDList but uses getObjectsList(false), so its sub items carry data types
     * 1283, 1284 and 1285.
     */
    private static List<ItemModel> getPidLcdList() {
        List<ItemModel> tempList = new ArrayList<>();

        SwitchType1ItemViewModel itemViewModel = new SwitchType1ItemViewModel(Utils.getApp());
        itemViewModel.setLeftTextView(AppResources.string.INTELLIGENCE_TURN_ON_PIDLCD_FUNCTION, 0);
        itemViewModel.setRightSwitch(false, 0);

        int objectsSize = getObjectsList(false).size();
        for (int i = 0; i < objectsSize; i++) {
            itemViewModel.addSubItem(getObjectsList(false).get(i));
        }

        tempList.add(itemViewModel);
        return tempList;
    }

    /**
     * Builds the SOD tab content: one switch row with a single search-all sub item of data type
     * 1538.
     */
    private static List<ItemModel> getSODList() {
        List<ItemModel> tempList = new ArrayList<>();

        SwitchType1ItemViewModel itemViewModel = new SwitchType1ItemViewModel(Utils.getApp());
        itemViewModel.setLeftTextView(AppResources.string.INTELLIGENCE_TURN_ON_SOD_FUNCTION, 0);
        itemViewModel.setRightSwitch(false, 0);


        FaceIntelligenceItemViewModel itemViewModel1 = new FaceIntelligenceItemViewModel(AppResources.drawable.ic_setting, AppResources.string.FACE_TITLE_SEARCHALL, AppResources.drawable.ic_collapsed);
        itemViewModel1.setDataType(1538);
        itemViewModel.addSubItem(itemViewModel1);

        tempList.add(itemViewModel);
        return tempList;
    }

    // Each toolbar tab is tagged with its selector drawable as data type.
    public static List<FaceIntelligenceToolbarItemViewModel> getToolbarItemData(
            boolean showFaceParameter,
            boolean showPDParameter,
            boolean showPidLcdParameter,
            boolean showSODParameter,
            boolean showCCSParameter,
            boolean showHeatMapParameter
    ) {
        // All six tabs and their item rows are built whatever the flags say; a flag only decides
        // whether the built tab is added. With all flags false, the result is empty.
        List<FaceIntelligenceToolbarItemViewModel> list = new ArrayList<>();

        FaceIntelligenceToolbarItemViewModel toolbarItemViewModel1 = new FaceIntelligenceToolbarItemViewModel();
        toolbarItemViewModel1.setDataType(AppResources.drawable.selector_face);
        // Each tab starts unselected and shows its own selector drawable, which replaces the face
        // selector that ViewStatus uses by default. For this first tab the two are the same.
        toolbarItemViewModel1.viewStatus.obserSelected.set(false);
        toolbarItemViewModel1.viewStatus.obserImage.set(AppResources.drawable.selector_face);
        // setDataList appends, but each tab is new here, so its list holds exactly what the
        // builder returned: one switch row for this face tab.
        toolbarItemViewModel1.setDataList(getFaceList());
        // Indices in the result shift with the flags. With only face and PID/LCD enabled, face is
        // at 0, PID/LCD is at 1 and the person and vehicle tab is absent.
        if (showFaceParameter) {
            list.add(toolbarItemViewModel1);
        }

        FaceIntelligenceToolbarItemViewModel toolbarItemViewModel2 = new FaceIntelligenceToolbarItemViewModel();
        toolbarItemViewModel2.setDataType(AppResources.drawable.selector_figure_vehicle);
        toolbarItemViewModel2.viewStatus.obserSelected.set(false);
        toolbarItemViewModel2.viewStatus.obserImage.set(AppResources.drawable.selector_figure_vehicle);
        toolbarItemViewModel2.setDataList(getPDList());
        if (showPDParameter) {
            list.add(toolbarItemViewModel2);
        }

        FaceIntelligenceToolbarItemViewModel toolbarItemViewModel3 = new FaceIntelligenceToolbarItemViewModel();
        toolbarItemViewModel3.setDataType(AppResources.drawable.selector_pid_lcd);
        toolbarItemViewModel3.viewStatus.obserSelected.set(false);
        toolbarItemViewModel3.viewStatus.obserImage.set(AppResources.drawable.selector_pid_lcd);
        toolbarItemViewModel3.setDataList(getPidLcdList());
        if (showPidLcdParameter) {
            list.add(toolbarItemViewModel3);
        }

        FaceIntelligenceToolbarItemViewModel toolbarItemViewModel4 = new FaceIntelligenceToolbarItemViewModel();
        toolbarItemViewModel4.setDataType(AppResources.drawable.selector_sod);
        toolbarItemViewModel4.viewStatus.obserSelected.set(false);
        toolbarItemViewModel4.viewStatus.obserImage.set(AppResources.drawable.selector_sod);
        toolbarItemViewModel4.setDataList(getSODList());
        if (showSODParameter) {
            list.add(toolbarItemViewModel4);
        }

        FaceIntelligenceToolbarItemViewModel toolbarItemViewModel5 = new FaceIntelligenceToolbarItemViewModel();
        toolbarItemViewModel5.setDataType(AppResources.drawable.selector_cc);
        toolbarItemViewModel5.viewStatus.obserSelected.set(false);
        toolbarItemViewModel5.viewStatus.obserImage.set(AppResources.drawable.selector_cc);
        toolbarItemViewModel5.setDataList(getCCSList());
        if (showCCSParameter) {
            list.add(toolbarItemViewModel5);
        }

        FaceIntelligenceToolbarItemViewModel toolbarItemViewModel6 = new FaceIntelligenceToolbarItemViewModel();
        toolbarItemViewModel6.setDataType(AppResources.drawable.selector_heat_map);
        toolbarItemViewModel6.viewStatus.obserSelected.set(false);
        toolbarItemViewModel6.viewStatus.obserImage.set(AppResources.drawable.selector_heat_map);
        toolbarItemViewModel6.setDataList(getHeatMapList());
        if (showHeatMapParameter) {
            list.add(toolbarItemViewModel6);
        }

        return list;
    }
}
