/*
 * Plain subtitle row for a multi-type list with an id, subtitle text and an observable checked
 * flag for binding. It reports view type 272, which differs from the group rows (16, 257) and the
 * switch row (256).
 */
package app.settings;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubtitleItem implements MultiItemEntity {
    private int itemId;
    public final ObservableBoolean checked = new ObservableBoolean(false);
    private String subTitle;

    public SubtitleItem(int id, String label) {
        itemId = id;
        subTitle = label;
    }



    public int getId() {
        return itemId;
    }

    public String getSubTitle() {
        return subTitle;
    }


    @Override
    public int getItemType() {
        return 272;
    }

    public void setId(int id) {
        this.itemId = id;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
