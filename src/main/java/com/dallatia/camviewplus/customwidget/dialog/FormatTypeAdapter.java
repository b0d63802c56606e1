/*
 * RecyclerView adapter for a single-choice list of disk format types, where each row pairs a check
 * box with a label. Each data string is one of three known keys that maps to a string resource,
 * and mCurrentCheck holds the one checked position. Tapping a row's check box moves the selection,
 * reports the position to the OnItemClickListener and rebinds every row so that one box stays
 * checked.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;

import java.util.List;

public class FormatTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> mList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Index of the checked row. It starts at 0, so the first row is checked before any tap.
     */
    private int mCurrentCheck = 0;

    private static final String FORMAT_TYPE_ALL_DATA = "AllHddData";
    private static final String FORMAT_TYPE_ONLY_DATA = "OnlyHddData";
    private static final String FORMAT_TYPE_ONLY_RECORD = "OnlyHddRecord";

    public FormatTypeAdapter(List<String> data) {
        mList = data;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Every bind sets the check state explicitly, because recycled views keep the state of the
        // row they last showed.
        if (position == mCurrentCheck) {
            myViewHolder.checkBox.setChecked(true);
        } else {
            myViewHolder.checkBox.setChecked(false);
        }
        if (mList != null) {
            // A string outside the three keys sets no text, so the row keeps whatever label its
            // view already had.
            switch (mList.get(position)) {
                case FORMAT_TYPE_ALL_DATA:
                    myViewHolder.textView.setText(AppResources.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG1);
                    break;
                case FORMAT_TYPE_ONLY_DATA:
                    myViewHolder.textView.setText(AppResources.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG3);
                    break;
                case FORMAT_TYPE_ONLY_RECORD:
                    myViewHolder.textView.setText(AppResources.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG2);
                    break;
            }
        }
        // The lambda captures the bound position and is replaced on each bind. A listener must be
        // set before any box is tapped, since it is called without a null check.
        myViewHolder.checkBox.setOnClickListener(view -> {
            mCurrentCheck = position;
            mOnItemClickListener.onItemClick(view, position);
            // Rebinds all rows so the old box is cleared. For example, tapping row 2 while row 0
            // is checked unchecks row 0 and checks row 2. Tapping the checked box again toggles it
            // off, but the rebind checks it again.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.layout.select_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox checkBox;
        AppCompatTextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(AppResources.id.tv_select_checkbox);
            textView = itemView.findViewById(AppResources.id.tv_select_text);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
