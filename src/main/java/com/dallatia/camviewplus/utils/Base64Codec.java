package com.dallatia.camviewplus.utils;

/**
 * The app's Base64 codec under this package; see com.module.utils.Base64Codec.
 */
public class Base64Codec extends com.module.utils.Base64Codec {

    private Base64Codec() {
    }
}
