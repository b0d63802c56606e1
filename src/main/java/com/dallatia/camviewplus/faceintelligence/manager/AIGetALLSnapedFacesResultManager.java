/*
 * Lists all snapped faces like the base manager, but has no similarity score to show, so
 * getSimilarity returns a "---" placeholder once data is loaded and null before that.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.functions.FunctionConstants;

public class AIGetALLSnapedFacesResultManager extends BaseGetSnapedFacesResultManager {
    public AIGetALLSnapedFacesResultManager(Context context, FunctionConstants.PersonTypeFilter type) {
        super(context, type);
    }

    @Override
    public String getSimilarity(int position) {
        if (getDateBean() == null) {
            return null;
        }
        return "---";
    }
}
