/*
 * Lists matched snapped faces, formatting each entry's similarity as a percentage and giving its
 * background. Both return null while no data bean is loaded or the position has no entry.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;

public class AIGetSnapedFacesResultManager extends BaseGetSnapedFacesResultManager {
    public AIGetSnapedFacesResultManager(Context context, FunctionConstants.PersonTypeFilter type) {
        super(context, type);
    }

    @Override
    public String getSimilarity(int position) {
        if (getDateBean() == null) {
            return null;
        }
        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);
        if (snapedFaceInfoBean == null) {
            return null;
        }
        // %.0f rounds to a whole number using the default locale, so a similarity of 87.6 shows as
        // "88%".
        return String.format("%.0f", snapedFaceInfoBean.getSimilarity()) + "%";
    }

    @Override
    public String getBackground(int position) {
        if (getDateBean() == null) {
            return null;
        }
        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);
        if (snapedFaceInfoBean == null) {
            return null;
        }
        return snapedFaceInfoBean.getBackground();
    }
}
