/*
 * Child row under an ExpandableSupTitleItem group with an id and a subtitle from the constructor.
 * Its super title stays null until setSupTitle is called, and it reports view type 17.
 */
package app.settings;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SupTitleItem implements MultiItemEntity {
    private int itemId;
    private String  supTitle;
    private String subTitle;

    public SupTitleItem(int id, String label) {
        itemId = id;
        subTitle = label;
    }

    public int getId() {
        return itemId;
    }

    public String getSupTitle() {
        return supTitle;
    }
    public String getSubTitle() {
        return subTitle;
    }


    @Override
    public int getItemType() {
        return 17;
    }

    public void setId(int id) {
        this.itemId = id;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
    public void setSupTitle(String supTitle) {
        this.supTitle = supTitle;
    }
}
