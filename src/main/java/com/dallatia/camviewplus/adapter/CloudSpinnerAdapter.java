/*
 * Spinner adapter over ChannelItem entries. Selection state is stored on the items themselves:
 * setCurSelect marks exactly one index as selected, and convertDropDownView highlights that entry
 * with a background colour and a visible marker. convertSpinner shows the chosen label in the
 * collapsed spinner, with its text colour chosen by the enable flag set through setEnable.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SpinnerItemHolder;

import app.models.ChannelItem;

import java.util.List;

public class CloudSpinnerAdapter extends BaseSpinnerAdapter<ChannelItem> {

    private Context mContext;
    private boolean mEnable;

    /**
     * Only this constructor sets mContext, which convertSpinner needs to resolve its text colours.
     */
    public CloudSpinnerAdapter(@LayoutRes int spinnerlayoutResId, @LayoutRes int dropdownItemId, Context context) {
        this(null, spinnerlayoutResId, dropdownItemId);
        mContext = context;
    }

    public CloudSpinnerAdapter(List<ChannelItem> mDataList, @LayoutRes int spinnerlayoutResId, @LayoutRes int dropdownItemId) {
        super(mDataList, spinnerlayoutResId, dropdownItemId);
    }

    @Override
    public void setCurSelect(int curSelect) {
        // With no list there is nothing to mark, so the call does nothing.
        if (mDataList == null) {
            return;
        }
        // Example: curSelect 2 over four items marks item 2 selected and clears 0, 1 and 3. An
        // out-of-range value such as -1 clears every item.
        for (int i = 0; i < mDataList.size(); i++) {
            if (curSelect == i) {
                mDataList.get(i).setSelected(true);
            } else {
                mDataList.get(i).setSelected(false);
            }
        }
    }

    /**
     * The flag only changes the text colour and is applied the next time convertSpinner runs.
     */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    @Override
    protected void convertDropDownView(SpinnerItemHolder item, ChannelItem data) {
        item.setText(R.id.tv_item_name, data.getLabel())
                .setBackgroundRes(R.id.hdd_spinner_item, data.isSelected() ? R.color.remote_setting_spinner_channel_list_item_bg : R.color.transparent)
                .setVisible(R.id.hdd_item_select, data.isSelected());
    }

    @Override
    protected void convertSpinner(SpinnerItemHolder item, ChannelItem data) {
        TextView textView = (TextView) item.getView(R.id.tv_selected_name);
        // mEnable starts false, so the disabled colour is used until setEnable(true) is called.
        if (!mEnable) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.remote_setting_cloud_text_color));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
        item.setText(R.id.tv_selected_name, data.getLabel());
    }
}
