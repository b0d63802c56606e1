package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import java.io.Serializable;

public class ManualPushData implements Serializable {

    public static class Params implements Serializable {

        public static class PostBean implements Serializable {
        }
    }
}
