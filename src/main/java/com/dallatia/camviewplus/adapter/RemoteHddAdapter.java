/*
 * Binds one storage-disk entry per list row: its info text, state, free space and, when present,
 * recording time, model, software version and disk type. State and disk type are passed through
 * RemoteSettingUtils.getResource before display. Optional fields hide both their label view and
 * their value view when absent. The entry's selected flag drives both the row highlight and the
 * format button, and taps on that button go to the adapter's item-child click listener, so the
 * hosting screen decides what formatting does.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;

import app.models.SdCardInfo;

public class RemoteHddAdapter extends BaseQuickAdapter<SdCardInfo, BaseViewHolder> {
    /**
     * Used only to resolve color resources for the format button's text.
     */
    private Context context;

    public RemoteHddAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SdCardInfo info) {
        baseViewHolder.setText(R.id.tv_info, info.getSdInfo());
        // A null state writes an empty string instead of leaving the view alone, because a
        // recycled row would otherwise still show the previous disk's state.
        if (info.getSdState() != null) {
            baseViewHolder.setText(R.id.tv_state_info, RemoteSettingUtils.getResource(info.getSdState()));
        } else {
            baseViewHolder.setText(R.id.tv_state_info, "");
        }
        baseViewHolder.setText(R.id.tv_free_info, info.getFree());
        // Every optional field sets both its label and value views in each branch, because a
        // recycled row keeps the visibility it had last. Skipping either branch would show a field
        // from the previous entry. Recording time is also treated as absent when it is an empty
        // string, while model and version hide only on null.
        if (info.getRecTime() != null && !info.getRecTime().isEmpty()) {
            baseViewHolder.setText(R.id.tv_rectime_info, info.getRecTime());
            baseViewHolder.getView(R.id.tv_rectime).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.tv_rectime_info).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.tv_rectime).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_rectime_info).setVisibility(View.GONE);
        }
        if (info.getModel() == null) {
            baseViewHolder.getView(R.id.tv_model).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_model_info).setVisibility(View.GONE);
        } else {
            baseViewHolder.setText(R.id.tv_model_info, info.getModel().trim());
            baseViewHolder.getView(R.id.tv_model).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.tv_model_info).setVisibility(View.VISIBLE);
        }
        if (info.getSoftwareVersion() == null) {
            baseViewHolder.getView(R.id.tv_software_version_info).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_software_version).setVisibility(View.GONE);
        } else {
            baseViewHolder.setText(R.id.tv_software_version_info, info.getSoftwareVersion());
            baseViewHolder.getView(R.id.tv_software_version_info).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.tv_software_version).setVisibility(View.VISIBLE);
        }
        if (info.getDiskType() != null) {
            baseViewHolder.setText(R.id.tv_type_info, RemoteSettingUtils.getResource(info.getDiskType()));
            baseViewHolder.getView(R.id.tv_type).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.tv_type_info).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.tv_type).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_type_info).setVisibility(View.GONE);
        }
        baseViewHolder.getView(R.id.cl_hdd_item).setSelected(info.isSelected());

        TextView formatTv = (TextView)baseViewHolder.getView(R.id.tv_format);
        String hddState = info.getSdState();
        // The format button is disabled when the row is selected or its state is exactly
        // "Offline", and its text then uses hdd_text_color. For example, a selected disk in any
        // state gets a disabled button, while an unselected disk in any other state gets an
        // enabled button with white text. Calling equals on the literal also handles a null state.
        if (info.isSelected() || "Offline".equals(hddState)) {
            baseViewHolder.getView(R.id.tv_format).setSelected(true);
            baseViewHolder.getView(R.id.tv_format).setEnabled(false);
            formatTv.setTextColor(ContextCompat.getColor(context, R.color.hdd_text_color));
        } else {
            baseViewHolder.getView(R.id.tv_format).setSelected(false);
            baseViewHolder.getView(R.id.tv_format).setEnabled(true);
            formatTv.setTextColor(ContextCompat.getColor(context, com.obrora.uikit.R.color.white));
        }
        // Registered on every bind; without it, taps on tv_format reach no listener.
        baseViewHolder.addOnClickListener(R.id.tv_format);
    }
}
