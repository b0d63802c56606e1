/*
 * Shows a two-column grid of selectable keys with a select-all toggle and returns the chosen keys
 * when the user leaves. The caller passes the full key list, the preselected keys and a title.
 * Each key gets a localized label from RemoteSettingUtils.channelKeyListLocale, matched by
 * position. Tapping an item or the select-all row flips SelectionBean flags, which the adapter
 * draws. onBackPressed collects the selected keys in range order and returns them under
 * KEY_SELECT.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.ActivitySelectBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class SelectActivity extends AppCompatActivity {

    public static final String KEY_RANGE = "range";
    public static final String KEY_SELECT = "select";
    public static final String KEY_TITLE = "title";

    private ArrayList<String> range;
    private ArrayList<String> selectValues;
    private ActivitySelectBinding mBinding;
    private SelectionAdapter mAdapter;
    /**
     * Whether every item is selected. Select-all flips it, and updateAll recomputes it after
     * single taps.
     */
    private boolean allSelected;

    /**
     * An empty list counts as all selected, because the loop never clears the flag.
     */
    private void updateAll() {
        boolean all = true;
        List<SelectionBean> data = mAdapter.getData();

        for (SelectionBean d : data) {
            if (!d.isSelected()){
                all = false;
                break;
            }
        }
        allSelected = all;
        mBinding.selectionIcon.setSelected(all);
    }

    @Override
    public void onBackPressed() {
        ArrayList<String> selectResult = new ArrayList<>();
        List<SelectionBean> data = mAdapter.getData();

        for (SelectionBean d : data) {
            if (d.isSelected()) {
                selectResult.add(d.getKey());
            }
        }

        Intent intent = new Intent();
        intent.putStringArrayListExtra(KEY_SELECT,selectResult);
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, AppResources.layout.activity_select);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));

        // Both lists must be present: range drives the loop and selectValues.contains is called
        // for each key. labelList must have at least range.size() entries.
        range = getIntent().getStringArrayListExtra(KEY_RANGE);
        selectValues = getIntent().getStringArrayListExtra(KEY_SELECT);

        mBinding.titleText.setText(getIntent().getStringExtra(KEY_TITLE));

        mBinding.backIcon.setOnClickListener(v -> onBackPressed());

        List<String> labelList = RemoteSettingUtils.channelKeyListLocale(range);
        List<SelectionBean> selectionBeans = new ArrayList<>();

        for (int i=0;i<range.size();i++) {
            // A key starts selected when it appears in the passed selection list.
            selectionBeans.add(new SelectionBean(range.get(i),labelList.get(i),selectValues.contains(range.get(i))));
        }

        mAdapter = new SelectionAdapter(AppResources.layout.item_setting_selection,selectionBeans);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectionBeans.get(position).onSelected();
            mAdapter.notifyItemChanged(position);
            updateAll();
        });

        mBinding.selectionsRecycler.setLayoutManager(new GridLayoutManager(this,2));
        mBinding.selectionsRecycler.setAdapter(mAdapter);

        mBinding.selectAllLayout.setOnClickListener(v->{
            // Uses the cached flag: if every item was selected, a press clears them all; otherwise
            // it selects them all.
            allSelected = !allSelected;

            List<SelectionBean> data = mAdapter.getData();
            for (SelectionBean d: data) {
                d.setSelected(allSelected);
            }
            mAdapter.notifyDataSetChanged();
            mBinding.selectionIcon.setSelected(allSelected);
        });

        // Sets the select-all icon from the preselection before any tap.
        updateAll();
    }
}
