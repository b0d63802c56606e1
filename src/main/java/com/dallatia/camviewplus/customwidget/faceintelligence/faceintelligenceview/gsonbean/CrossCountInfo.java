/*
 * Holds per-channel rule settings in two payload shapes, NVRCrossCountInfo and IPCCrossCountInfo,
 * each wrapping its own DataBean through BaseBean. Both DataBeans keep a list of the generic
 * Channel record and differ only in how its two type parameters are bound, so one Channel class
 * serves both payloads. Each Channel carries integer settings plus a list of RuleLine segments. No
 * method computes or checks anything: setters store what they get and getters hand back the same
 * value or reference.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

/**
 * Has no members of its own and only namespaces the nested types, so other code refers to them as
 * CrossCountInfo.Channel, CrossCountInfo.RuleLine and so on.
 */
public class CrossCountInfo {
    /**
     * The NVR payload binds both Channel type parameters to List<Integer>, so RecordChannel_EX and
     * AlarmOutManager are lists here.
     */
    public static class NVRCrossCountInfo extends BaseBean<NVRCrossCountInfo.DataBean>{
        public static class DataBean{
            /**
             * The field is named Channel like the nested class. Inside DataBean the name resolves
             * to the field in expressions and to the class in type positions, so the declaration
             * compiles. It stays null until setChannel runs.
             */
            private List<Channel<List<Integer>,List<Integer>>> Channel;

            public void setChannel(List<Channel<List<Integer>,List<Integer>>> channel) {
                Channel = channel;
            }

            public List<Channel<List<Integer>,List<Integer>>> getChannel() {
                return Channel;
            }
        }
    }
    /**
     * The IPC payload binds RecordChannel_EX to a single Integer while AlarmOutManager stays a
     * List<Integer>. Code reading getRecordChannel_EX() must know which payload it holds, because
     * the returned type differs.
     */
    public static class IPCCrossCountInfo extends BaseBean<IPCCrossCountInfo.DataBean> {
        public static class DataBean {
            private List<Channel<Integer,List<Integer>>> Channel;

            public void setChannel(List<Channel<Integer,List<Integer>>> channel) {
                Channel = channel;
            }

            public List<Channel<Integer,List<Integer>>> getChannel() {
                return Channel;
            }
        }
    }

    /**
     * The type parameters share their names with the fields that use them, so the field
     * AlarmOutManager has the type AlarmOutManager, meaning whatever the enclosing DataBean bound.
     * Every int field reads 0 until set and the three reference fields read null, so a missing
     * value and an explicit 0 look the same to callers.
     */
    public static class Channel<RecordChannel_EX,AlarmOutManager>{
        private int AIChannel;
        private AlarmOutManager AlarmOutManager;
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
        private RecordChannel_EX RecordChannel_EX;
        private int RecordDelayTime;
        /**
         * Uses the RuleLine declared in this class, a separate type from the same-shaped RuleLine
         * classes in FaceInfoBean and GoodsLostLegacyInfo, so their lists are not assignable to
         * each other.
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

        public RecordChannel_EX getRecordChannel_EX() {
            return RecordChannel_EX;
        }

        public int getRecordDelayTime() {
            return RecordDelayTime;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it show up in
         * this Channel.
         */
        public List<CrossCountInfo.RuleLine> getRuleLine() {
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

        public void setAlarmOutManager(AlarmOutManager AlarmOutManager) {
            this.AlarmOutManager = AlarmOutManager;
        }

        public void setAlarmOutTime(int AlarmOutTime) {
            this.AlarmOutTime = AlarmOutTime;
        }

        public void setBuzzerMooTime(int BuzzerMooTime) {
            this.BuzzerMooTime = BuzzerMooTime;
        }

        /**
         * Takes this record's int channel number, unlike DataBean.setChannel, which replaces the
         * whole list of records.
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

        public void setRecordChannel_EX(RecordChannel_EX RecordChannel_EX) {
            this.RecordChannel_EX = RecordChannel_EX;
        }

        public void setRecordDelayTime(int RecordDelayTime) {
            this.RecordDelayTime = RecordDelayTime;
        }

        public void setRuleLine(List<CrossCountInfo.RuleLine> RuleLine) {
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
     * Four integer coordinates of one line. Nothing orders the two points or bounds the values.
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
