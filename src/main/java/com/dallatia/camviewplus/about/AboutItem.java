/*
 * Holds one About-screen row: a PageBean plus an optional listener, to which aboutItemClicked
 * passes the row's page id; the click is dropped when no listener is set.
 */
package com.dallatia.camviewplus.about;

import com.dallatia.camviewplus.model.PageBean;

import java.io.Serializable;

public class AboutItem implements Serializable {

    public PageBean itemData;
    private AboutItemInterface aboutItemInterface;

    public void aboutItemClicked(){
        if(aboutItemInterface != null){
            aboutItemInterface.onAboutItemClick(itemData.getPage());
        }
    }

    public void setAboutItemInterface(AboutItemInterface aboutItemInterface) {
        this.aboutItemInterface = aboutItemInterface;
    }

    public void setItemData(PageBean itemData) {
        this.itemData = itemData;
    }
}
