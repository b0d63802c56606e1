/*
 * Row that hands its content string both to the base as label text and to its own field, for the
 * QR-code view type.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.AppResources;

public class QrCodeItem extends BaseSettingItem {
    private String contentText;

    public QrCodeItem(int id, String contentText) {
        super(id, contentText);
        this.contentText = contentText;
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_qr_code_item;
    }

    public String getContentText() {
        return contentText;
    }

    /**
     * Only the field changes; the label given to the base constructor keeps its first value.
     */
    public void setContentText(String contentText) {
        this.contentText = contentText;
    }
}
