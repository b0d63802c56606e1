/*
 * Holds per-channel face-capture settings for two device kinds, NVRFaceInfoBean and
 * IPCFaceInfoBean, each a BaseBean around its own DataBean that lists ChannelInfo records.
 * ChannelInfo is generic in the types of RecordChannel_EX and AlarmOutManager: the NVR payload
 * binds both to List<Integer> and the IPC payload binds both to plain Integer. Beside the general
 * rule and alarm settings, each ChannelInfo keeps three parallel groups of capture thresholds
 * (unprefixed, Frontal and Multi) and a list of RuleLine segments. The classes only store values,
 * and no method derives, validates or links one field to another.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

/**
 * Has no members of its own and serves only as the namespace for the nested beans, so these names
 * do not clash with same-named nested classes in sibling beans such as CrossCountInfo.
 */
public class FaceInfoBean {
    /**
     * Both parameters are bound to List<Integer>, so each ChannelInfo here carries lists for
     * RecordChannel_EX and AlarmOutManager.
     */
    public static class NVRFaceInfoBean extends BaseBean<NVRFaceInfoBean.DataBean> {
        public static class DataBean {
            /**
             * Null until set. The getter returns this list itself, so callers that add or remove
             * entries change this DataBean.
             */
            private List<ChannelInfo<List<Integer>,List<Integer>>> Channel;

            public List<ChannelInfo<List<Integer>,List<Integer>>> getChannel() {
                return Channel;
            }

            public void setChannel(List<ChannelInfo<List<Integer>,List<Integer>>> channel) {
                Channel = channel;
            }
        }


    }
    /**
     * Unlike the IPC variant in CrossCountInfo, both parameters are plain Integer here, so
     * getAlarmOutManager() yields one number rather than a list for this device kind.
     */
    public static class IPCFaceInfoBean extends BaseBean<IPCFaceInfoBean.DataBean> {
        public  static class DataBean{
            /**
             * Null until setChannel runs. As a list of ChannelInfo<Integer,Integer>, it is not
             * assignable to the NVR DataBean's list.
             */
            private List<ChannelInfo<Integer,Integer>> Channel;

            public List<ChannelInfo<Integer,Integer>> getChannel() {
                return Channel;
            }

            public void setChannel(List<ChannelInfo<Integer,Integer>> channel) {
                Channel = channel;
            }
        }
    }

    /**
     * Type parameters and fields share the names RecordChannel_EX and AlarmOutManager, so those
     * fields take whatever types the enclosing DataBean chose. Under the IPC binding, unboxing
     * either one throws a NullPointerException if it was never set, since both start null. Every
     * int field reads 0 until set, so an absent value cannot be told from 0. There is no
     * PushSwitch field here, unlike CrossCountInfo.Channel.
     */
    public static class ChannelInfo<RecordChannel_EX,AlarmOutManager> {
        private int AIChannel;
        private AlarmOutManager AlarmOutManager;
        private int AlarmOutTime;
        /**
         * BlurStage, MinPixel, PitchRange, RollRange and YawRange form the unprefixed group of
         * thresholds. The Frontal and Multi groups repeat the same five names, and nothing in this
         * class chooses between the groups; that choice is left to callers.
         */
        private int BlurStage;
        private int BuzzerMooTime;
        private int Channel;
        private int ChnSwitch;
        private int CloudPicUpload;
        private int CloudVideoUpload;
        private int FaceType;
        private int FrontalBlurStage;
        private int FrontalMinPixel;
        private int FrontalPitchRange;
        private int FrontalRollRange;
        private int FrontalYawRange;
        private int FtpLink;
        private int FtpVideoLink;
        private int FullScreen;
        private int IVALines;
        private int MinPixel;
        /**
         * This is the Multi group. Each of its five ints is stored separately from its Frontal and
         * unprefixed counterparts, so updating one group never changes the others.
         */
        private int MultiBlurStage;
        private int MultiMinPixel;
        private int MultiPitchRange;
        private int MultiRollRange;
        private int MultiYawRange;
        private int NewRuleType;
        private int PitchRange;
        private int Record;
        private int RecordChannel;
        private RecordChannel_EX RecordChannel_EX;
        private int RecordDelayTime;
        private int RollRange;
        /**
         * RuleLine here is FaceInfoBean.RuleLine, a separate class from CrossCountInfo.RuleLine
         * despite identical fields, so a list of one cannot be assigned to the other.
         */
        private List<RuleLine> RuleLine;
        private int RuleScene;
        private int RuleSwitch;
        private int SendEmail;
        private int Sensitive;
        private int ShowMessage;
        private int SnapFrameNum;
        private int SnapInterval;
        private int SnapModel;
        private int YawRange;

        public int getAIChannel() {
            return AIChannel;
        }

        /**
         * Returns a List<Integer> or an Integer depending on which payload produced this
         * ChannelInfo, and null if it was never set.
         */
        public AlarmOutManager getAlarmOutManager() {
            return AlarmOutManager;
        }

        public int getAlarmOutTime() {
            return AlarmOutTime;
        }

        public int getBlurStage() {
            return BlurStage;
        }

        public int getBuzzerMooTime() {
            return BuzzerMooTime;
        }

        public int getChannel() {
            return Channel;
        }

        public int getChnSwitch() {
            return ChnSwitch;
        }

        public int getCloudPicUpload() {
            return CloudPicUpload;
        }

        public int getCloudVideoUpload() {
            return CloudVideoUpload;
        }

        public int getFaceType() {
            return FaceType;
        }

        public int getFrontalBlurStage() {
            return FrontalBlurStage;
        }

        public int getFrontalMinPixel() {
            return FrontalMinPixel;
        }

        public int getFrontalPitchRange() {
            return FrontalPitchRange;
        }

        public int getFrontalRollRange() {
            return FrontalRollRange;
        }

        public int getFrontalYawRange() {
            return FrontalYawRange;
        }

        public int getFtpLink() {
            return FtpLink;
        }

        public int getFtpVideoLink() {
            return FtpVideoLink;
        }

        public int getFullScreen() {
            return FullScreen;
        }

        public int getIVALines() {
            return IVALines;
        }

        public int getMinPixel() {
            return MinPixel;
        }

        public int getMultiBlurStage() {
            return MultiBlurStage;
        }

        public int getMultiMinPixel() {
            return MultiMinPixel;
        }

        public int getMultiPitchRange() {
            return MultiPitchRange;
        }

        public int getMultiRollRange() {
            return MultiRollRange;
        }

        public int getMultiYawRange() {
            return MultiYawRange;
        }

        public int getNewRuleType() {
            return NewRuleType;
        }

        public int getPitchRange() {
            return PitchRange;
        }

        public int getRecord() {
            return Record;
        }

        public int getRecordChannel() {
            return RecordChannel;
        }

        /**
         * Follows the same binding rule as getAlarmOutManager: the NVR and IPC payloads give
         * different types.
         */
        public RecordChannel_EX getRecordChannel_EX() {
            return RecordChannel_EX;
        }

        public int getRecordDelayTime() {
            return RecordDelayTime;
        }

        public int getRollRange() {
            return RollRange;
        }

        /**
         * Returns the stored list directly, so edits through it change this record.
         */
        public List<FaceInfoBean.RuleLine> getRuleLine() {
            return RuleLine;
        }

        public int getRuleScene() {
            return RuleScene;
        }

        public int getRuleSwitch() {
            return RuleSwitch;
        }

        public int getSendEmail() {
            return SendEmail;
        }

        public int getSensitive() {
            return Sensitive;
        }

        public int getShowMessage() {
            return ShowMessage;
        }

        public int getSnapFrameNum() {
            return SnapFrameNum;
        }

        public int getSnapInterval() {
            return SnapInterval;
        }

        public int getSnapModel() {
            return SnapModel;
        }

        public int getYawRange() {
            return YawRange;
        }

        public void setAIChannel(int AIChannel) {
            this.AIChannel = AIChannel;
        }

        /**
         * Accepts only the type bound by the enclosing payload, so an IPC ChannelInfo cannot be
         * given a list here at compile time.
         */
        public void setAlarmOutManager(AlarmOutManager AlarmOutManager) {
            this.AlarmOutManager = AlarmOutManager;
        }

        public void setAlarmOutTime(int AlarmOutTime) {
            this.AlarmOutTime = AlarmOutTime;
        }

        public void setBlurStage(int BlurStage) {
            this.BlurStage = BlurStage;
        }

        public void setBuzzerMooTime(int BuzzerMooTime) {
            this.BuzzerMooTime = BuzzerMooTime;
        }

        /**
         * Sets the int channel number of this record. This is unrelated to DataBean.setChannel,
         * which replaces the whole list.
         */
        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public void setChnSwitch(int ChnSwitch) {
            this.ChnSwitch = ChnSwitch;
        }

        public void setCloudPicUpload(int CloudPicUpload) {
            this.CloudPicUpload = CloudPicUpload;
        }

        public void setCloudVideoUpload(int CloudVideoUpload) {
            this.CloudVideoUpload = CloudVideoUpload;
        }

        public void setFaceType(int FaceType) {
            this.FaceType = FaceType;
        }

        public void setFrontalBlurStage(int FrontalBlurStage) {
            this.FrontalBlurStage = FrontalBlurStage;
        }

        public void setFrontalMinPixel(int FrontalMinPixel) {
            this.FrontalMinPixel = FrontalMinPixel;
        }

        public void setFrontalPitchRange(int FrontalPitchRange) {
            this.FrontalPitchRange = FrontalPitchRange;
        }

        public void setFrontalRollRange(int FrontalRollRange) {
            this.FrontalRollRange = FrontalRollRange;
        }

        public void setFrontalYawRange(int FrontalYawRange) {
            this.FrontalYawRange = FrontalYawRange;
        }

        public void setFtpLink(int FtpLink) {
            this.FtpLink = FtpLink;
        }

        public void setFtpVideoLink(int FtpVideoLink) {
            this.FtpVideoLink = FtpVideoLink;
        }

        public void setFullScreen(int FullScreen) {
            this.FullScreen = FullScreen;
        }

        public void setIVALines(int IVALines) {
            this.IVALines = IVALines;
        }

        public void setMinPixel(int MinPixel) {
            this.MinPixel = MinPixel;
        }

        public void setMultiBlurStage(int MultiBlurStage) {
            this.MultiBlurStage = MultiBlurStage;
        }

        public void setMultiMinPixel(int MultiMinPixel) {
            this.MultiMinPixel = MultiMinPixel;
        }

        public void setMultiPitchRange(int MultiPitchRange) {
            this.MultiPitchRange = MultiPitchRange;
        }

        public void setMultiRollRange(int MultiRollRange) {
            this.MultiRollRange = MultiRollRange;
        }

        public void setMultiYawRange(int MultiYawRange) {
            this.MultiYawRange = MultiYawRange;
        }

        public void setNewRuleType(int NewRuleType) {
            this.NewRuleType = NewRuleType;
        }

        public void setPitchRange(int PitchRange) {
            this.PitchRange = PitchRange;
        }

        public void setRecord(int Record) {
            this.Record = Record;
        }

        public void setRecordChannel(int RecordChannel) {
            this.RecordChannel = RecordChannel;
        }

        public void setRecordChannel_EX(RecordChannel_EX RecordChannel_EX) {
            this.RecordChannel_EX = RecordChannel_EX;
        }

        public void setRecordDelayTime(int RecordDelayTime) {
            this.RecordDelayTime = RecordDelayTime;
        }

        public void setRollRange(int RollRange) {
            this.RollRange = RollRange;
        }

        /**
         * Assigns without "this." because the parameter is the lowercase ruleLine and does not
         * shadow the field.
         */
        public void setRuleLine(List<FaceInfoBean.RuleLine> ruleLine) {
            RuleLine = ruleLine;
        }

        public void setRuleScene(int RuleScene) {
            this.RuleScene = RuleScene;
        }

        public void setRuleSwitch(int RuleSwitch) {
            this.RuleSwitch = RuleSwitch;
        }

        public void setSendEmail(int SendEmail) {
            this.SendEmail = SendEmail;
        }

        public void setSensitive(int Sensitive) {
            this.Sensitive = Sensitive;
        }

        public void setShowMessage(int ShowMessage) {
            this.ShowMessage = ShowMessage;
        }

        public void setSnapFrameNum(int SnapFrameNum) {
            this.SnapFrameNum = SnapFrameNum;
        }

        public void setSnapInterval(int SnapInterval) {
            this.SnapInterval = SnapInterval;
        }

        public void setSnapModel(int SnapModel) {
            this.SnapModel = SnapModel;
        }

        public void setYawRange(int YawRange) {
            this.YawRange = YawRange;
        }

    }

    /**
     * Holds four integer coordinates of one line, with no check on order or range. It matches
     * CrossCountInfo.RuleLine in shape only.
     */
    public static class RuleLine {
        private int x1;
        private int x2;
        private int y1;
        private int y2;

        public int getX1() {
            return x1;
        }

        public int getX2() {
            return x2;
        }

        public int getY1() {
            return y1;
        }

        public int getY2() {
            return y2;
        }

        public void setX1(int x1) {
            this.x1 = x1;
        }

        public void setX2(int x2) {
            this.x2 = x2;
        }

        public void setY1(int y1) {
            this.y1 = y1;
        }

        public void setY2(int y2) {
            this.y2 = y2;
        }
    }
}
