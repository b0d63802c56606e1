/*
 * Builds a two-level checklist of intelligent record types, shows it in a dialog, and converts
 * between the checked rows and an int bitmask held by the caller. A single parent row carries the
 * value 131363440, and ten child rows each carry one bit (1 << n). When the dialog opens, the
 * current mask comes from RecordTypeListener.queryIntelligenceRecordType and sets every row's
 * checked flag. When the confirm button is tapped, the checked rows are folded back into a mask
 * and passed to saveIntelligenceRecordType. The rows are built once and cached, so
 * itemsByRecordType and the check states persist across dialogs, and the rows must exist before
 * any lookup in itemsByRecordType.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.MultiItemAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;

import intelligence.IntelligenceTypeOneItem;
import intelligence.IntelligenceTypeZeroItem;
import logging.AppLog;

import java.util.ArrayList;
import java.util.List;

public class IntelligenceTypeHelper {
    private static final String TAG = "IntelligenceTypeHelper";
    /**
     * Maps each child mask to its bit index, e.g. 1 << 13 to 13, which checkRecordType uses as the
     * shift distance.
     */
    private final SparseIntArray recordTypeBits = new SparseIntArray();
    /**
     * Gives updateSelectedItem a fixed order in which to walk the masks; each key must also be in
     * recordTypeBits and, once the rows are built, in itemsByRecordType.
     */
    private final ArrayList<Integer> recordTypeKeys = new ArrayList<>();
    /**
     * Row lookup by record type: the parent is stored under 131363440 and each child under its own
     * mask. It stays empty until getIntelligence0ItemList first runs.
     */
    private final SparseArray<MultiItemEntity> itemsByRecordType = new SparseArray<>();
    /**
     * Holds the result of the builder's show() and is dismissed by the confirm button; it is null
     * before the first dialog is shown.
     */
    private CustomDialog dialog;
    /**
     * Replaced by a new adapter each time the dialog opens, but every adapter is built over the
     * same cached row list.
     */
    private MultiItemAdapter<IntelligenceTypeZeroItem> adapter;
    private final RecordTypeListener listener;
    private List<IntelligenceTypeZeroItem> intelligence0ItemList;
    private boolean isIpc;

    /**
     * The mask-to-index pairs and the key order must stay in step with the child rows created in
     * getIntelligence0ItemList. A key added here without a matching row would make
     * updateSelectedItem fail on a null lookup.
     */
    public IntelligenceTypeHelper(RecordTypeListener listener,Boolean isIPC) {
        this.isIpc = isIPC;
        this.listener = listener;
        recordTypeBits.clear();
        recordTypeKeys.clear();
        recordTypeBits.put(1 << 13, 13);
        recordTypeBits.put(1 << 12, 12);
        recordTypeBits.put(1 << 6, 6);
        recordTypeBits.put(1 << 9, 9);
        recordTypeBits.put(1 << 4, 4);
        recordTypeBits.put(1 << 14, 14);
        recordTypeBits.put(1 << 23,23);
        recordTypeBits.put(1 << 24,24);
        recordTypeBits.put(1 << 25,25);
        recordTypeBits.put(1 << 26,26);
        recordTypeKeys.add(1 << 13);
        recordTypeKeys.add(1 << 12);
        recordTypeKeys.add(1 << 6);
        recordTypeKeys.add(1 << 9);
        recordTypeKeys.add(1 << 4);
        recordTypeKeys.add(1 << 14);
        recordTypeKeys.add(1 << 23);
        recordTypeKeys.add(1 << 24);
        recordTypeKeys.add(1 << 25);
        recordTypeKeys.add(1 << 26);
    }

    /**
     * Builds the parent row and its ten children on the first call and registers every row in
     * itemsByRecordType. Later calls return the cached list unchanged, so check states survive
     * between dialogs.
     */
    private List<IntelligenceTypeZeroItem> getIntelligence0ItemList() {
        if (intelligence0ItemList == null) {
            intelligence0ItemList = new ArrayList<>();
            IntelligenceTypeZeroItem intelligenceTypeZeroItem1 = new IntelligenceTypeZeroItem(131363440,
                    Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL));
            itemsByRecordType.put(131363440, intelligenceTypeZeroItem1);

            IntelligenceTypeOneItem intelligenceTypeOneItem = new IntelligenceTypeOneItem(1 << 13, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE));
            // Each child is linked to the parent in both directions and indexed by its own mask;
            // the nine blocks below repeat the same pattern.
            intelligenceTypeOneItem.setIntelligence0ItemViewModel(intelligenceTypeZeroItem1);
            intelligenceTypeZeroItem1.addSubItem(intelligenceTypeOneItem);
            itemsByRecordType.put(1 << 13, intelligenceTypeOneItem);


            IntelligenceTypeOneItem intelligenceTypeOneItem2 = new IntelligenceTypeOneItem(1 << 12, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE));
            intelligenceTypeOneItem2.setIntelligence0ItemViewModel(intelligenceTypeZeroItem1);
            intelligenceTypeZeroItem1.addSubItem(intelligenceTypeOneItem2);
            itemsByRecordType.put(1 << 12, intelligenceTypeOneItem2);

            IntelligenceTypeOneItem intelligenceTypeOneItem4 = new IntelligenceTypeOneItem(1 << 6, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD));
            intelligenceTypeOneItem4.setIntelligence0ItemViewModel(intelligenceTypeZeroItem1);
            intelligenceTypeZeroItem1.addSubItem(intelligenceTypeOneItem4);
            itemsByRecordType.put(1 << 6, intelligenceTypeOneItem4);

            IntelligenceTypeOneItem intelligenceTypeOneItem5 = new IntelligenceTypeOneItem(1 << 9, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_PID));
            intelligenceTypeOneItem5.setIntelligence0ItemViewModel(intelligenceTypeZeroItem1);
            intelligenceTypeZeroItem1.addSubItem(intelligenceTypeOneItem5);
            itemsByRecordType.put(1 << 9, intelligenceTypeOneItem5);

            IntelligenceTypeOneItem intelligenceTypeOneItem6 = new IntelligenceTypeOneItem(1 << 4, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_LCD));
            intelligenceTypeOneItem6.setIntelligence0ItemViewModel(intelligenceTypeZeroItem1);
            intelligenceTypeZeroItem1.addSubItem(intelligenceTypeOneItem6);
            itemsByRecordType.put(1 << 4, intelligenceTypeOneItem6);

            IntelligenceTypeOneItem intelligenceTypeOneItem7 = new IntelligenceTypeOneItem(1 << 14, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CC));
            intelligenceTypeOneItem7.setIntelligence0ItemViewModel(intelligenceTypeZeroItem1);
            intelligenceTypeZeroItem1.addSubItem(intelligenceTypeOneItem7);
            itemsByRecordType.put(1 << 14, intelligenceTypeOneItem7);

            IntelligenceTypeOneItem intelligenceTypeOneItem8 = new IntelligenceTypeOneItem(1 << 23, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CD));
            intelligenceTypeOneItem8.setIntelligence0ItemViewModel(intelligenceTypeZeroItem1);
            intelligenceTypeZeroItem1.addSubItem(intelligenceTypeOneItem8);
            itemsByRecordType.put(1 << 23, intelligenceTypeOneItem8);

            IntelligenceTypeOneItem intelligenceTypeOneItem9 = new IntelligenceTypeOneItem(1 << 24, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_QD));
            intelligenceTypeOneItem9.setIntelligence0ItemViewModel(intelligenceTypeZeroItem1);
            intelligenceTypeZeroItem1.addSubItem(intelligenceTypeOneItem9);
            itemsByRecordType.put(1 << 24, intelligenceTypeOneItem9);

            IntelligenceTypeOneItem intelligenceTypeOneItem10 = new IntelligenceTypeOneItem(1 << 25, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_LPD));
            intelligenceTypeOneItem10.setIntelligence0ItemViewModel(intelligenceTypeZeroItem1);
            intelligenceTypeZeroItem1.addSubItem(intelligenceTypeOneItem10);
            itemsByRecordType.put(1 << 25, intelligenceTypeOneItem10);

            IntelligenceTypeOneItem intelligenceTypeOneItem11 = new IntelligenceTypeOneItem(1 << 26, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_RSD));
            intelligenceTypeOneItem11.setIntelligence0ItemViewModel(intelligenceTypeZeroItem1);
            intelligenceTypeZeroItem1.addSubItem(intelligenceTypeOneItem11);
            itemsByRecordType.put(1 << 26, intelligenceTypeOneItem11);

            // Only the parent goes into the top-level list; the children are reached through its
            // sub-items.
            intelligence0ItemList.add(intelligenceTypeZeroItem1);

        }
        return intelligence0ItemList;
    }

    private MultiItemAdapter<IntelligenceTypeZeroItem> getMultiItemAdapter() {
        // Stores the new adapter in the field as a side effect, so that
        // updateIntelligenceRecordType can refresh it.
        return adapter = new MultiItemAdapter<>(R.layout.item_intelligence_type_0, R.layout.item_intelligence_type_1, getIntelligence0ItemList());
    }

    /**
     * Reads only the first top-level row. If the parent is checked, the result is its own record
     * type, 131363440. Otherwise the result is the OR of the checked children's masks: checking
     * the 1 << 13 and 1 << 4 rows gives 8192 | 16 = 8208, and nothing checked gives 0.
     */
    private int getSelectedIntelligenceType() {
        List<IntelligenceTypeZeroItem> intelligence0ItemList = getIntelligence0ItemList();
        int selectedType = 0;
        IntelligenceTypeZeroItem intelligence0ItemViewModel = intelligence0ItemList.get(0);
        // A checked parent takes precedence, and its children's flags are not consulted.
        if (intelligence0ItemViewModel.checked.get()) {
            if (intelligence0ItemViewModel.getRecordType() == 131363440) {
                selectedType |= 131363440;
            } else {
                selectedType = intelligence0ItemViewModel.getRecordType();
            }
        } else {
            List<IntelligenceTypeOneItem> subItems = intelligence0ItemViewModel.getSubItems();
            if (subItems != null) {
                for (int j = 0; j < subItems.size(); j++) {
                    IntelligenceTypeOneItem intelligence1ItemViewModel = subItems.get(j);
                    if (intelligence1ItemViewModel.checked.get()) {
                        selectedType |= intelligence1ItemViewModel.getRecordType();
                    }
                }


            }
        }
        return selectedType;
    }

    /**
     * The adapter is created and attached before updateIntelligenceRecordType runs, because that
     * method calls notifyDataSetChanged on it. The dialog is stored from show() so that the
     * confirm handler can dismiss it.
     */
    public void showIntelligenceListDialog(Context context) {
        CustomDialog.CustomDialogBuilder dialogBuilder = new CustomDialog.CustomDialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT);

        Button btnAgree = view.findViewById(R.id.btn_agree);
        btnAgree.setText(R.string.NOTIFICATIONS_DELETE_CONFORM);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mask is computed at tap time, so it reflects rows toggled while the dialog
                // was open.
                int recordType = getSelectedIntelligenceType();
                AppLog.log(TAG, "selected recordType: " + recordType);
                // With no listener the selection is only logged, and the dialog still closes.
                if (listener != null) {
                    listener.saveIntelligenceRecordType(recordType);
                }

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);

        itemDecoration.setDrawable(context.getDrawable(R.drawable.shape_line));
        recycler.addItemDecoration(itemDecoration);

        recycler.setAdapter(getMultiItemAdapter());
        // Expands the parent so the child rows appear in the list straight away.
        adapter.expandAll();
        dialogBuilder.setDialogWrapper(view)
                .setFixedLandHeight(true);

        updateIntelligenceRecordType();
        dialog = dialogBuilder.show();
    }

    /**
     * Does nothing without a listener. Otherwise it makes sure the rows exist, applies the queried
     * mask to them and redraws the list, which requires the adapter field to be already set.
     */
    private void updateIntelligenceRecordType() {
        if (listener != null) {
            int recordType = listener.queryIntelligenceRecordType();
            AppLog.log(TAG, "query recordType: " + recordType);
            getIntelligence0ItemList();
            updateSelectedItem(recordType);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each child is checked when its bit is set in the mask, and the parent is checked only when
     * the mask equals 131363440 exactly. For example, a mask of 4160 (1 << 12 | 1 << 6) checks
     * those two children and leaves the parent unchecked.
     */
    private void updateSelectedItem(int cmdSearchRecordType) {
        for (int i = 0; i < recordTypeKeys.size(); i++) {
            int key = recordTypeKeys.get(i);
            boolean selected = checkRecordType(cmdSearchRecordType, recordTypeBits.get(key));
            IntelligenceTypeOneItem intelligence1ItemViewModel = (IntelligenceTypeOneItem) itemsByRecordType.get(key);
            intelligence1ItemViewModel.checked.set(selected);
        }

        boolean selected = false;
        if (cmdSearchRecordType == 131363440) {
            selected = true;
        }

        IntelligenceTypeZeroItem intelligence0ItemViewModel = (IntelligenceTypeZeroItem) itemsByRecordType.get(131363440);
        intelligence0ItemViewModel.checked.set(selected);
    }

    /**
     * Shifts sourceType right by the bit index and tests the lowest bit. For sourceType 4160 and
     * index 6: 4160 >> 6 = 65, and 65 & 1 = 1, so the bit is set.
     */
    private boolean checkRecordType(int sourceType, int selectedType) {
        return ((sourceType >> selectedType) & 1) == 1;
    }

    /**
     * Supplies the stored mask when the dialog opens and receives the new mask on confirm; neither
     * method is called when the helper was given a null listener.
     */
    public interface RecordTypeListener {
        int queryIntelligenceRecordType();

        void saveIntelligenceRecordType(int intelligenceType);
    }

}
