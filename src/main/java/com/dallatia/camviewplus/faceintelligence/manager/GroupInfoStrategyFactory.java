/*
 * Chooses one of four strategy classes from two device flags on FaceIntelligenceUtil. The
 * AI-alarmout-normal flag selects the AIAlarmoutNormal family over the Face family, and within
 * either family the IPC flag selects the IPC variant. Every call returns a new instance.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

public class GroupInfoStrategyFactory {
    public static AbstractFaceGroupInfoStrategy build(Context context, FaceIntelligenceUtil util) {
        if (util.checkIsAIAlarmoutNormal()) {
            if (util.checkIsIPC()) {
                return new AIAlarmoutNormalGroupInfoIPCStrategy(context, util);
            } else {
                return new AIAlarmoutNormalGroupInfoStrategy(context, util);
            }
        } else {
            if (util.checkIsIPC()) {
                return new FaceGroupInfoIPCStrategy(context, util);
            } else {
                return new FaceGroupInfoStrategy(context, util);
            }
        }
    }
}
