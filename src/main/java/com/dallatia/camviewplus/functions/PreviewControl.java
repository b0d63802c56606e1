package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

/**
 * A snapshot of the live picture into filepath.
 */
public interface PreviewControl {
    RSDefine.RSErrorCode capture(String filepath) throws JSONException;
}
