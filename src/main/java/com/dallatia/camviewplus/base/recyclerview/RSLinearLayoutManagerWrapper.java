package com.dallatia.camviewplus.base.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical linear layout manager the app's device lists use.
 */
public class RSLinearLayoutManagerWrapper extends LinearLayoutManager {

    public RSLinearLayoutManagerWrapper(Context context) {
        super(context);
    }
}
