/*
 * Holds per-channel rule settings in one payload shape: a BaseBean around a DataBean whose Channel
 * records each carry integer settings, two List<Integer> fields and a list of RuleLine segments.
 * Unlike CrossCountInfo and FaceInfoBean, the outer class is itself the BaseBean subtype and
 * Channel is not generic, so RecordChannel_EX and AlarmOutManager are typed List<Integer>. The
 * classes store values only; nothing here computes, checks or relates fields.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

/**
 * Extends BaseBean directly, so the payload type is GoodsLostLegacyInfo itself rather than a
 * nested NVR or IPC class.
 */
public class GoodsLostLegacyInfo  extends BaseBean<GoodsLostLegacyInfo.DataBean>{
    public static class DataBean {
        /**
         * Named like the nested class Channel. Java resolves the name as the field in expressions
         * and as the class in the type argument, so the declaration is legal. Null until set.
         */
        private List<Channel> Channel;

        /**
         * Returns the stored list reference; no copy is taken.
         */
        public List<Channel> getChannel() {
            return Channel;
        }

        public void setChannel(List<Channel> channel) {
            Channel = channel;
        }

     }

    /**
     * Has the same field set as CrossCountInfo.Channel, with its two generic slots fixed to
     * List<Integer>. Every int defaults to 0 and the three lists to null until a setter runs, so
     * callers reading them must handle null.
     */
    public static class Channel {
        private int AIChannel;
        private List<Integer> AlarmOutManager;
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
        /**
         * A list here, whereas the IPC CrossCountInfo payload stores a single Integer in the field
         * of the same name.
         */
        private List<Integer> RecordChannel_EX;
        private int RecordDelayTime;
        /**
         * Refers to GoodsLostLegacyInfo.RuleLine, this bean's own class, so lists of other beans'
         * RuleLine types are not assignable.
         */
        private List<RuleLine> RuleLine;
        private int RuleScene;
        private int RuleSwitch;
        private int SendEmail;
        private int Sensitive;
        private int ShowMessage;

        public int getAIChannel() {
            return AIChannel;
        }

        public List<Integer> getAlarmOutManager() {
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

        public List<Integer> getRecordChannel_EX() {
            return RecordChannel_EX;
        }

        public int getRecordDelayTime() {
            return RecordDelayTime;
        }

        /**
         * Returns the stored list itself, so modifying it modifies this Channel.
         */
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

        public void setAIChannel(int AIChannel) {
            this.AIChannel = AIChannel;
        }

        /**
         * Stores the given list reference, so later changes to the caller's list are visible
         * through getAlarmOutManager().
         */
        public void setAlarmOutManager(List<Integer> AlarmOutManager) {
            this.AlarmOutManager = AlarmOutManager;
        }

        public void setAlarmOutTime(int AlarmOutTime) {
            this.AlarmOutTime = AlarmOutTime;
        }

        public void setBuzzerMooTime(int BuzzerMooTime) {
            this.BuzzerMooTime = BuzzerMooTime;
        }

        /**
         * Sets this record's int channel number, not the DataBean's list of records.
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

        /**
         * Stores the reference the same way setAlarmOutManager does.
         */
        public void setRecordChannel_EX(List<Integer> RecordChannel_EX) {
            this.RecordChannel_EX = RecordChannel_EX;
        }

        public void setRecordDelayTime(int RecordDelayTime) {
            this.RecordDelayTime = RecordDelayTime;
        }

        /**
         * Replaces the whole list. Passing null leaves getRuleLine() returning null.
         */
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

    }
    /**
     * Four integer coordinates for one line, stored without any ordering or range check.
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
