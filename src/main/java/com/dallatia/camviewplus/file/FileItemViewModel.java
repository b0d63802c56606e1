/*
 * Holds the data for one file list row and forwards the row's taps to a listener set by the
 * caller; the selection tap also flips the row's selected flag and redraws the list's decorations.
 */
package com.dallatia.camviewplus.file;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.model.data.FileItemData;

public class FileItemViewModel {

    private FileItemData itemData;
    private FileItemInterface itemListener;
    private final RecyclerView recyclerView;

    public FileItemViewModel(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public FileItemData getItemData() {
        return itemData;
    }

    /**
     * A tap on the row does nothing until setItemInterface has supplied a listener.
     */
    public void onItemClicked() {
        if (itemListener != null) {
            itemListener.fileItemClick(itemData);
        }
    }

    /**
     * Unlike onItemClicked, this needs both item data and a listener to be set. It flips the
     * observable selected flag, lets the listener recheck select-all state, then invalidates
     * decorations so any selection drawn by them matches the new state.
     */
    public void onSelectClicked(){
        ObservableBoolean selected = itemData.selected;
        selected.set(!selected.get());
        itemListener.checkSelectAll();
        recyclerView.invalidateItemDecorations();
    }

    public void setItemData(FileItemData itemData) {
        this.itemData = itemData;
    }

    public void setItemInterface(FileItemInterface itemInterface) {
        this.itemListener = itemInterface;
    }

}
