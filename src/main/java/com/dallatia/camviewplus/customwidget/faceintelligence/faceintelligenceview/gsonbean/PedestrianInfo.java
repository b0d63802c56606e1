/*
 * Holds pedestrian-rule settings for each channel, in two shapes that share one generic Channel
 * class. NVRPedestrianInfo and IPCPedestrianInfo each wrap a DataBean holding a single list of
 * Channel entries. The two shapes differ only in the type arguments they give Channel for its
 * RecordChannel_EX and AlarmOutManager values. Each Channel carries flat int settings plus a list
 * of RuleLine segments, and no type does more than store and return values.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

public class PedestrianInfo {

    /**
     * Shape in which both RecordChannel_EX and AlarmOutManager are lists of integers; BaseBean
     * receives this DataBean as its type argument.
     */
    public static class NVRPedestrianInfo extends BaseBean<NVRPedestrianInfo.DataBean> {

        public static class DataBean {
            /**
             * The type arguments written on this field are the only place Channel's two type
             * parameters are fixed for this shape. A mapper that reads the declared field type
             * therefore gets List<Integer> for both.
             */
            private List<Channel<List<Integer>, List<Integer>>> Channel;

            /**
             * Returns the stored list itself, not a copy, so edits through it change this bean; it
             * is null until set.
             */
            public List<Channel<List<Integer>, List<Integer>>> getChannel() {
                return Channel;
            }

            public void setChannel(List<Channel<List<Integer>, List<Integer>>> channel) {
                Channel = channel;
            }
        }
    }

    /**
     * Shape in which RecordChannel_EX is a single Integer while AlarmOutManager stays a list of
     * integers.
     */
    public static class IPCPedestrianInfo extends BaseBean<IPCPedestrianInfo.DataBean> {

        public static class DataBean {
            /**
             * Integer is boxed because a type argument cannot be primitive, so an entry whose
             * RecordChannel_EX was never set reads as null rather than 0.
             */
            private List<Channel<Integer, List<Integer>>> Channel;

            public List<Channel<Integer, List<Integer>>> getChannel() {
                return Channel;
            }

            public void setChannel(List<Channel<Integer, List<Integer>>> channel) {
                Channel = channel;
            }
        }
    }


    /**
     * The type parameters share their names with the fields that use them. Used as types,
     * RecordChannel_EX and AlarmOutManager mean the caller's type arguments; used as expressions,
     * they mean the fields. This lets one class serve both shapes above.
     */
    public static class Channel <RecordChannel_EX,AlarmOutManager> {
        /**
         * Every int setting defaults to 0 when never set, so a reader cannot tell an absent value
         * from an explicit 0.
         */
        private int AIChannel;
        private int AlarmOutTime;
        private int BuzzerMooTime;
        /**
         * An int field with the same name as this class and as the DataBean lists; Java keeps type
         * and field names apart, so the clash compiles.
         */
        private int Channel;
        private int ChnSwitch;
        private int CloudPicUpload;
        private int CloudVideoUpload;
        private int DetectType;
        private int FtpLink;
        private int FtpVideoLink;
        private int FullScreen;
        private int IVALines;
        private int MinPixel;
        private int MotionDet;
        private int NewRuleType;
        private int PushSwitch;
        private int Record;
        private int RecordChannel;
        private int RecordDelayTime;
        private int RuleScene;
        private int RuleSwitch;
        private int SendEmail;
        private int Sensitive;
        private int ShowMessage;
        private int SnapFrameNum;
        private int SnapInterval;
        private int SnapModel;

        /**
         * Holds whatever the shape's type argument names (a List<Integer>, or an Integer for IPC's
         * RecordChannel_EX); both start null.
         */
        private RecordChannel_EX RecordChannel_EX;
        private AlarmOutManager AlarmOutManager;

        private List<RuleLine> RuleLine;

        public int getAIChannel() {
            return AIChannel;
        }

        public AlarmOutManager getAlarmOutManager() {
            return AlarmOutManager;
        }

        public int getAlarmOutTime() {
            return AlarmOutTime;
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

        public int getDetectType() {
            return DetectType;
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

        public int getMotionDet() {
            return MotionDet;
        }

        public int getNewRuleType() {
            return NewRuleType;
        }

        public int getPushSwitch() {
            return PushSwitch;
        }

        public int getRecord() {
            return Record;
        }

        public int getRecordChannel() {
            return RecordChannel;
        }

        /**
         * Callers get List<Integer> from an NVR entry and Integer from an IPC entry, with no cast.
         */
        public RecordChannel_EX getRecordChannel_EX() {
            return RecordChannel_EX;
        }

        public int getRecordDelayTime() {
            return RecordDelayTime;
        }

        public List<RuleLine> getRuleLine() {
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

        public void setAIChannel(int AIChannel) {
            this.AIChannel = AIChannel;
        }

        /**
         * Only the shape's type argument is accepted, so the compiler rejects, for example, a bare
         * Integer here.
         */
        public void setAlarmOutManager(AlarmOutManager AlarmOutManager) {
            this.AlarmOutManager = AlarmOutManager;
        }

        public void setAlarmOutTime(int AlarmOutTime) {
            this.AlarmOutTime = AlarmOutTime;
        }

        public void setBuzzerMooTime(int BuzzerMooTime) {
            this.BuzzerMooTime = BuzzerMooTime;
        }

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

        public void setDetectType(int DetectType) {
            this.DetectType = DetectType;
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

        public void setMotionDet(int MotionDet) {
            this.MotionDet = MotionDet;
        }

        public void setNewRuleType(int NewRuleType) {
            this.NewRuleType = NewRuleType;
        }

        public void setPushSwitch(int PushSwitch) {
            this.PushSwitch = PushSwitch;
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

        public void setRuleLine(List<RuleLine> RuleLine) {
            this.RuleLine = RuleLine;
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
    }
    /**
     * Segment from (x1, y1) to (x2, y2), stored as given with no range check. It is a separate
     * class from PerimeterLineInfo.RuleLine despite the same fields, so the two cannot be assigned
     * to each other.
     */
    public static class RuleLine {

        private int x1;
        private int x2;
        private int y1;
        private int y2;

        public int getX1() {
            return x1;
        }

        public void setX1(int x1) {
            this.x1 = x1;
        }

        public int getX2() {
            return x2;
        }

        public void setX2(int x2) {
            this.x2 = x2;
        }

        public int getY1() {
            return y1;
        }

        public void setY1(int y1) {
            this.y1 = y1;
        }

        public int getY2() {
            return y2;
        }

        public void setY2(int y2) {
            this.y2 = y2;
        }
    }
}
