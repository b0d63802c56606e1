/*
 * Plain data holders for perimeter-zone rule settings per channel: each channel carries integer
 * switches and times, a list of line segments, and two fields whose types are set by the wrapping
 * variant. IPCPerimeterZoneInfo and NVRPerimeterZoneInfo each wrap a DataBean holding a list of
 * channels. The IPC form binds both generic slots to Integer and the NVR form binds them to
 * List<Integer>. No method does more than read or store a field, and nothing checks any value.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

public class PerimeterZoneInfo {
    /**
     * The type parameters are named RecordChannel_EX and AlarmOutManager, the same as the fields
     * that use them, so those two fields take whatever type a variant supplies; inside this class
     * the names mean the type parameters, not any class.
     */
    public static class Channel<RecordChannel_EX,AlarmOutManager>{

        /**
         * Integer settings never assigned stay 0 and object fields stay null, so a reader cannot
         * tell an unset value from an explicit zero.
         */
        private int AIChannel;
        private int AlarmOutTime;
        private int BuzzerMooTime;
        private int Channel;
        private int ChnSwitch;
        private int CloudPicUpload;
        private int CloudVideoUpload;
        private int FtpLink;
        private int FtpVideoLink;
        private int FullScreen;
        private int IVALines;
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
        private AlarmOutManager AlarmOutManager;
        private RecordChannel_EX RecordChannel_EX;
        /**
         * Null until setRuleLine is called; the setter keeps the caller's list reference rather
         * than a copy, so later changes to that list show through getRuleLine.
         */
        private List<RuleLine> RuleLine;

        public int getAIChannel() {
            return AIChannel;
        }

        public void setAIChannel(int AIChannel) {
            this.AIChannel = AIChannel;
        }

        /**
         * Returns the variant-specific value: an Integer for IPCPerimeterZoneInfo channels, a
         * List<Integer> for NVRPerimeterZoneInfo channels, or null if never set.
         */
        public AlarmOutManager getAlarmOutManager() {
            return AlarmOutManager;
        }

        public void setAlarmOutManager(AlarmOutManager AlarmOutManager) {
            this.AlarmOutManager = AlarmOutManager;
        }

        public int getAlarmOutTime() {
            return AlarmOutTime;
        }

        public void setAlarmOutTime(int AlarmOutTime) {
            this.AlarmOutTime = AlarmOutTime;
        }

        public int getBuzzerMooTime() {
            return BuzzerMooTime;
        }

        public void setBuzzerMooTime(int BuzzerMooTime) {
            this.BuzzerMooTime = BuzzerMooTime;
        }

        public int getChannel() {
            return Channel;
        }

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public int getChnSwitch() {
            return ChnSwitch;
        }

        public void setChnSwitch(int ChnSwitch) {
            this.ChnSwitch = ChnSwitch;
        }

        public int getCloudPicUpload() {
            return CloudPicUpload;
        }

        public void setCloudPicUpload(int CloudPicUpload) {
            this.CloudPicUpload = CloudPicUpload;
        }

        public int getCloudVideoUpload() {
            return CloudVideoUpload;
        }

        public void setCloudVideoUpload(int CloudVideoUpload) {
            this.CloudVideoUpload = CloudVideoUpload;
        }

        public int getFtpLink() {
            return FtpLink;
        }

        public void setFtpLink(int FtpLink) {
            this.FtpLink = FtpLink;
        }

        public int getFtpVideoLink() {
            return FtpVideoLink;
        }

        public void setFtpVideoLink(int FtpVideoLink) {
            this.FtpVideoLink = FtpVideoLink;
        }

        public int getFullScreen() {
            return FullScreen;
        }

        public void setFullScreen(int FullScreen) {
            this.FullScreen = FullScreen;
        }

        public int getIVALines() {
            return IVALines;
        }

        public void setIVALines(int IVALines) {
            this.IVALines = IVALines;
        }

        public int getNewRuleType() {
            return NewRuleType;
        }

        public void setNewRuleType(int NewRuleType) {
            this.NewRuleType = NewRuleType;
        }

        public int getPushSwitch() {
            return PushSwitch;
        }

        public void setPushSwitch(int PushSwitch) {
            this.PushSwitch = PushSwitch;
        }

        public int getRecord() {
            return Record;
        }

        public void setRecord(int Record) {
            this.Record = Record;
        }

        public int getRecordChannel() {
            return RecordChannel;
        }

        public void setRecordChannel(int RecordChannel) {
            this.RecordChannel = RecordChannel;
        }

        /**
         * Same pattern as getAlarmOutManager: the return type is the type parameter, so callers
         * must know which wrapper produced the channel before using the value.
         */
        public RecordChannel_EX getRecordChannel_EX() {
            return RecordChannel_EX;
        }

        public void setRecordChannel_EX(RecordChannel_EX RecordChannel_EX) {
            this.RecordChannel_EX = RecordChannel_EX;
        }

        public int getRecordDelayTime() {
            return RecordDelayTime;
        }

        public void setRecordDelayTime(int RecordDelayTime) {
            this.RecordDelayTime = RecordDelayTime;
        }

        public List<RuleLine> getRuleLine() {
            return RuleLine;
        }

        public void setRuleLine(List<RuleLine> RuleLine) {
            this.RuleLine = RuleLine;
        }

        public int getRuleScene() {
            return RuleScene;
        }

        public void setRuleScene(int RuleScene) {
            this.RuleScene = RuleScene;
        }

        public int getRuleSwitch() {
            return RuleSwitch;
        }

        public void setRuleSwitch(int RuleSwitch) {
            this.RuleSwitch = RuleSwitch;
        }

        public int getSendEmail() {
            return SendEmail;
        }

        public void setSendEmail(int SendEmail) {
            this.SendEmail = SendEmail;
        }

        public int getSensitive() {
            return Sensitive;
        }

        public void setSensitive(int Sensitive) {
            this.Sensitive = Sensitive;
        }

        public int getShowMessage() {
            return ShowMessage;
        }

        public void setShowMessage(int ShowMessage) {
            this.ShowMessage = ShowMessage;
        }


    }
    /**
     * One line segment from (x1, y1) to (x2, y2); the four coordinates are independent ints with
     * no ordering or range enforced, so x1 may exceed x2.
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

    /**
     * Channel layout where both generic fields hold a single Integer each, for example
     * getAlarmOutManager() returning 1 rather than a list; the type argument passed to BaseBean is
     * the nested DataBean.
     */
    public static class IPCPerimeterZoneInfo extends BaseBean<IPCPerimeterZoneInfo.DataBean> {
        public static class DataBean {
            /**
             * The field shares the simple name Channel with the nested class; Java keeps type and
             * variable names apart, so the declaration still refers to the Channel class.
             */
            private List<Channel<Integer,Integer>> Channel;

            public List<Channel<Integer,Integer>> getChannel() {
                return Channel;
            }

            public void setChannel(List<Channel<Integer,Integer>> channel) {
                Channel = channel;
            }
        }
    }

    /**
     * Same channel fields as the IPC wrapper, but both generic fields hold List<Integer>, so code
     * handling both forms must branch on which wrapper it received.
     */
    public static class NVRPerimeterZoneInfo extends BaseBean<NVRPerimeterZoneInfo.DataBean> {
        public static class DataBean {
            private List<Channel<List<Integer>,List<Integer>>> Channel;

            /**
             * Returns the stored list itself, or null until set.
             */
            public List<Channel<List<Integer>,List<Integer>>> getChannel() {
                return Channel;
            }

            public void setChannel(List<Channel<List<Integer>,List<Integer>>> channel) {
                Channel = channel;
            }
        }
    }
}
