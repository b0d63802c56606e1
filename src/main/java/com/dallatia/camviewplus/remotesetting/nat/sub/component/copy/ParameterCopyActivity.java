/*
 * Lets the user pick one source channel and any number of target channels, then returns the
 * targets to the caller as an activity result. The caller passes the channel list, the current
 * channel and a schedule flag. onCreate reads them, then initView wires a spinner for the source
 * channel and a two-column grid of SelectionAdapter items for the targets. The source channel's
 * item is disabled, and saving ignores disabled items, so the source is never returned as a
 * target. The shared allSelected flag mirrors the select-all icon; it is reset on each spinner
 * change and recomputed by updateAll after each single tap.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.copy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivityParameterCopyBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class ParameterCopyActivity extends BaseActivity {

    public static final String KEY_CUR_CH = "CurrentChannel";
    public static final String KEY_CHS = "Channels";
    public static final String KEY_IS_NOT_SCHEDULE = "NotSchedule";
    private ActivityParameterCopyBinding mBinding;
    /**
     * True only when every enabled item is selected. It drives the select-all icon and decides
     * which way the next select-all tap toggles.
     */
    private boolean allSelected;
    private SelectionAdapter selectionAdapter;
    /**
     * Position of the source channel in channels and in the spinner. It is -1 when the current
     * channel is not in the list; then no spinner entry is marked and every target item is
     * enabled.
     */
    private int index;
    private List<String> channels;
    private boolean isNotSchedule = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_parameter_copy);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                //Keep the content above the navigation bar
                v.setPadding(0, 0, 0, systemBars.bottom);
                return insets;
            }
        });
        channels = getIntent().getStringArrayListExtra(KEY_CHS);
        // indexOf compares with equals, so the current channel must match an entry exactly. A miss
        // yields -1.
        index = channels.indexOf(getIntent().getStringExtra(KEY_CUR_CH));
        isNotSchedule = getIntent().getBooleanExtra(KEY_IS_NOT_SCHEDULE, false);
        initBadge(this, mBinding.backImage);
        initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_parameter_copy;
    }

    private void initView() {
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        List<SelectableLabel> labels = new ArrayList<>();
        // Display labels, taken as parallel to channels: entry i here labels channels.get(i), both
        // in the spinner and in the grid below.
        List<String> toCopyChannels = RemoteSettingUtils.channelKeyListLocale(channels);
        for (int i = 0; i < toCopyChannels.size(); i++) {
            // Only the entry at index starts marked as current.
            labels.add(new SelectableLabel(toCopyChannels.get(i), index == i));
        }
        spinnerAdapter.setNewData(labels);
        //noinspection ConstantConditions
        mBinding.spinner.setAdapter(spinnerAdapter);
        mBinding.spinner.setSelection(index);
        mBinding.spinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                mBinding.spinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                mBinding.spinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });

        mBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerAdapter.setCurSelect(position);
                spinnerAdapter.notifyDataSetChanged();

                // index is updated before the loop so that the new source item becomes the
                // disabled one. For example, moving from position 0 to 2 re-enables item 0,
                // disables item 2 and clears every selection.
                index = position;

                List<SelectionAdapter.SelectionItem> selectionItems = selectionAdapter.getData();
                for (int i = 0; i < selectionItems.size(); i++) {
                    SelectionAdapter.SelectionItem item = selectionItems.get(i);
                    item.setEnable(i != index);
                    item.setSelected(false);
                }
                selectionAdapter.notifyDataSetChanged();
                // Every selection was just cleared, so select-all must show as off as well.
                allSelected = false;
                mBinding.selectionImage.setSelected(allSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.selectAllLayout.setOnClickListener(v -> {
            // The toggle is applied only to enabled items, so the source item keeps its state.
            // Tapping when all enabled items are selected deselects them all.
            allSelected = !allSelected;
            for (SelectionAdapter.SelectionItem item : selectionAdapter.getData()) {
                if (item.isEnable()) {
                    item.setSelected(allSelected);
                }
            }

            selectionAdapter.notifyDataSetChanged();
            mBinding.selectionImage.setSelected(allSelected);
        });
        mBinding.selectionImage.setSelected(allSelected);

        List<SelectionAdapter.SelectionItem> selectionItems = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            // key is the raw channel string and label is its display text. Only the source
            // position starts disabled, and nothing starts selected.
            selectionItems.add(new SelectionAdapter.SelectionItem(channels.get(i), toCopyChannels.get(i), false, i != index));
        }

        selectionAdapter = new SelectionAdapter(R.layout.item_setting_selection, selectionItems);
        selectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectionAdapter.SelectionItem item = selectionItems.get(position);
            // Toggles the tapped item. updateAll then recomputes allSelected, so the icon turns on
            // when the last enabled item is chosen and off when any is cleared.
            item.onSelected();

            selectionAdapter.notifyItemChanged(position);

            updateAll();
        });

        mBinding.selectionsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.selectionsRecycler.setAdapter(selectionAdapter);

        mBinding.backImage.setOnClickListener(v -> onBackPressed());
        mBinding.saveImage.setOnClickListener(v -> {
            List<SelectionAdapter.SelectionItem> items = selectionAdapter.getData();
            ArrayList<String> copyTo = new ArrayList<>();

            for (SelectionAdapter.SelectionItem item : items) {
                if (item.isEnable() && item.isSelected()) {
                    // The returned names come from the display label, not from the key.
                    String key = item.getLabel();
                    // For one product configuration with the app language set to Russian, every К
                    // in the label is replaced with CH before the name is returned.
                    if (ProductConfigs.isSatvisionMobileProApp() && "ru".equals(AppUtil.getLanguage()) && key.contains("К")) {
                        key = key.replace("К", "CH");
                    }
                    copyTo.add(key);
                }
            }

            // With no targets the caller gets RESULT_CANCELED and no data. Otherwise RESULT_OK
            // carries the source channel's raw string under KEY_CUR_CH and the target names under
            // KEY_CHS.
            if (copyTo.isEmpty()) {
                setResult(RESULT_CANCELED);
            } else {
                Intent intent = new Intent();
                intent.putExtra(KEY_CUR_CH, channels.get(index));
                intent.putExtra(KEY_CHS, copyTo);
                setResult(RESULT_OK, intent);
            }
            finish();
        });
    }

    /**
     * Starts from true and drops to false at the first enabled item that is not selected; disabled
     * items are skipped. With B selected and C unselected, both enabled, the result is false. If
     * no item is enabled it stays true.
     */
    private void updateAll() {
        boolean selected = true;
        for (SelectionAdapter.SelectionItem item : selectionAdapter.getData()) {
            if (!item.isEnable() || item.isSelected()) {
                continue;
            }
            selected = false;
            break;
        }

        allSelected = selected;
        mBinding.selectionImage.setSelected(allSelected);
    }
}
