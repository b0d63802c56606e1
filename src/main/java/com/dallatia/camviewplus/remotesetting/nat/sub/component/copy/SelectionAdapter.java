/*
 * Binds a list of toggleable labels to list rows. Each SelectionItem carries a key, a display
 * label, a selected flag and an enable flag, and convert copies the label and both flags onto the
 * row's views. Callers change items directly and then notify the adapter to redraw.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.copy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class SelectionAdapter extends BaseQuickAdapter<SelectionAdapter.SelectionItem, BaseViewHolder> {
    public SelectionAdapter(int layoutResId, @Nullable List<SelectionItem> data) {
        super(layoutResId, data);
    }

    public static class SelectionItem {
        /**
         * Identifies the item. The label-only constructors reuse the label as the key.
         */
        private String key;
        private boolean selected;
        private String label;
        /**
         * Set only by the string-resource constructor; it stays 0 otherwise.
         */
        @StringRes
        private int labelResId;
        private boolean enable;

        public SelectionItem(String key, String label, boolean selected, boolean enable) {
            this.key = key;
            this.selected = selected;
            this.label = label;
            this.enable = enable;
        }

        /**
         * Every constructor that takes no enable argument sets it to true.
         */
        public SelectionItem(String key, String label, boolean selected) {
            this(key, label, selected, true);
        }

        public SelectionItem(String label, boolean selected, boolean enable) {
            this(label, label, selected, enable);
        }

        public SelectionItem(String label, boolean selected) {
            this(label, label, selected, true);
        }

        public SelectionItem(@StringRes int labelResId, boolean selected) {
            // The resource is turned into text once, at construction, and used for both key and
            // label.
            this(StringUtils.getString(labelResId), StringUtils.getString(labelResId), selected, true);
            this.labelResId = labelResId;
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public int getLabelResId() {
            return labelResId;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Flips selected whether or not the item is enabled; callers decide whether disabled items
         * may toggle.
         */
        public void onSelected() {
            selected = !selected;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public SelectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectionAdapter(@Nullable List<SelectionItem> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SelectionItem selectionBean) {
        baseViewHolder.setText(R.id.tv_selection, selectionBean.label);
        // Enabled and selected are set on the icon view only; the text view gets just the label.
        baseViewHolder.getView(R.id.iv_selection).setEnabled(selectionBean.enable);
        baseViewHolder.getView(R.id.iv_selection).setSelected(selectionBean.selected);
    }
}
