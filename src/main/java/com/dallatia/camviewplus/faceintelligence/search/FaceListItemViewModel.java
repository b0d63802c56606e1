/*
 * Row model for a face list. It holds the face bitmap, a checkbox tick state, and a label with its
 * visibility flags, all exposed as observables for data binding. Taps on the row or on its
 * checkbox are forwarded to the item click callback, together with the row position that
 * setPosition stores. setPosition also rebuilds the label as a one-based index followed by the
 * optional extra text.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.BaseMultiItemEntity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

public class FaceListItemViewModel<T> extends BaseMultiItemEntity<T> {

    public static class ViewStatus {
        public ObservableInt obserVisiblityCheckBox = new ObservableInt(View.GONE);  //checkBox显示状态
        public ObservableInt obserVisiblityTextView = new ObservableInt(View.GONE);  //TextView显示状态
    }

    public ViewStatus viewStatus;
    public ObservableField<Bitmap> obserBitmap = new ObservableField();
    public ObservableBoolean obserCheck = new ObservableBoolean(false); //checkBox选中状态
    public ObservableField<String> obserText = new ObservableField("");

    private final Context mContext;
    private String text;    //附加数据

    public FaceListItemViewModel(Context context) {
        this(context, null);
    }

    public FaceListItemViewModel(Context context, String text) {
        this.mContext = context;
        this.text = text;
        viewStatus = new ViewStatus();
    }

    @Override
    public void onItemClick() {
        // Copies the callback into a local, so the null check and the call use the same reference.
        OnItemClickCallback mItemClickCallback = this.mItemClickCallback;
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    public void onCheckBoxClick() {
        OnItemClickCallback mItemClickCallback = this.mItemClickCallback;
        if (mItemClickCallback != null) {
            mItemClickCallback.onCheckBoxClick(position);
        }
    }

    //设置CheckBox的显示状态
    public void setCheckBox(int visiblity) {
        viewStatus.obserVisiblityCheckBox.set(visiblity);
    }

    @Override
    public void setPosition(int position) {
        super.setPosition(position);
        // Label is the one-based index plus the extra text, trimmed. For example, position 2 with
        // text "abc" gives "3 abc", and with null text gives "3".
        obserText.set((position + 1 + " " + (text == null ? "" : text)).trim());
    }

    //设置TextView显示的内容与可见性 ,附加数据
    public void setTextView(String text, int visiblity) {
        this.text = text;
        obserText.set(text);
        viewStatus.obserVisiblityTextView.set(visiblity);
    }

}
