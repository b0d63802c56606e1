package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

/**
 * One device mapping sent when the P2P push registrations are synchronised: the device's push id.
 */
public class SyncMappingBean {
    private String uid;

    public SyncMappingBean(String uid) {
        this.uid = uid;
    }
}
