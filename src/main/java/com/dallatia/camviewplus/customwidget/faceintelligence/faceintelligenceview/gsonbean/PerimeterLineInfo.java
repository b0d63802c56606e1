/*
 * Holds perimeter-line rule settings for each channel, in two shapes. The outer PerimeterLineInfo
 * wraps a DataBean listing Channel entries whose AlarmOutManager and RecordChannel_EX are integer
 * lists. The nested IPCPerimeterLineInfo wraps its own DataBean and its own Channel, where those
 * two values are single ints and an extra AlarmOutManagerEx holds a list of integer lists. Both
 * Channel shapes share one RuleLine class for their segments. Each getter returns its field and
 * each setter stores its argument, so ints read 0 and lists read null until set.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

/**
 * BaseBean receives the outer DataBean as its type argument, tying this class to the list-valued
 * Channel shape rather than the IPC one nested further down.
 */
public class PerimeterLineInfo extends BaseBean<PerimeterLineInfo.DataBean> {

    public static class DataBean {

        /**
         * Channel in this type position resolves to PerimeterLineInfo.Channel, declared just
         * below; the field shares that name, which Java resolves separately.
         */
        private List<Channel> Channel;

        /**
         * Returns the list held, not a copy; null until set.
         */
        public List<Channel> getChannel() {
            return Channel;
        }

        public void setChannel(List<Channel> Channel) {
            this.Channel = Channel;
        }

    }
    /**
     * Channel entry for the list-valued shape: alarm outputs and extra record channels are lists
     * here, unlike the IPC Channel below, where each is one int.
     */
    public static class Channel {

        /**
         * Every int here defaults to 0 if never set, so 0 and absent read the same.
         */
        private int AIChannel;
        private int Channel;
        private int ChnSwitch;
        private int RuleSwitch;
        private int RuleScene;
        private int Sensitive;
        private int CloudVideoUpload;
        private int CloudPicUpload;
        private int NewRuleType;
        private int FullScreen;
        private int PushSwitch;
        private int ShowMessage;
        private int SendEmail;
        private int AlarmOutTime;
        private int BuzzerMooTime;
        private int IVALines;
        private int FtpLink;
        private int FtpVideoLink;
        private int Record;
        private int RecordDelayTime;
        private int RecordChannel;
        /**
         * RuleLine here is PerimeterLineInfo.RuleLine, not the same-shaped class in
         * PedestrianInfo; instances of one cannot be stored in a list of the other.
         */
        private List<RuleLine> RuleLine;
        /**
         * Both list fields stay null until set, unlike the int fields, which read as 0.
         */
        private List<Integer> AlarmOutManager;
        private List<Integer> RecordChannel_EX;

        public int getAIChannel() {
            return AIChannel;
        }

        public void setAIChannel(int AIChannel) {
            this.AIChannel = AIChannel;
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

        public int getRuleSwitch() {
            return RuleSwitch;
        }

        public void setRuleSwitch(int RuleSwitch) {
            this.RuleSwitch = RuleSwitch;
        }

        public int getRuleScene() {
            return RuleScene;
        }

        public void setRuleScene(int RuleScene) {
            this.RuleScene = RuleScene;
        }

        public int getSensitive() {
            return Sensitive;
        }

        public void setSensitive(int Sensitive) {
            this.Sensitive = Sensitive;
        }

        public int getCloudVideoUpload() {
            return CloudVideoUpload;
        }

        public void setCloudVideoUpload(int CloudVideoUpload) {
            this.CloudVideoUpload = CloudVideoUpload;
        }

        public int getCloudPicUpload() {
            return CloudPicUpload;
        }

        public void setCloudPicUpload(int CloudPicUpload) {
            this.CloudPicUpload = CloudPicUpload;
        }

        public int getNewRuleType() {
            return NewRuleType;
        }

        public void setNewRuleType(int NewRuleType) {
            this.NewRuleType = NewRuleType;
        }

        public int getFullScreen() {
            return FullScreen;
        }

        public void setFullScreen(int FullScreen) {
            this.FullScreen = FullScreen;
        }

        public int getPushSwitch() {
            return PushSwitch;
        }

        public void setPushSwitch(int PushSwitch) {
            this.PushSwitch = PushSwitch;
        }

        public int getShowMessage() {
            return ShowMessage;
        }

        public void setShowMessage(int ShowMessage) {
            this.ShowMessage = ShowMessage;
        }

        public int getSendEmail() {
            return SendEmail;
        }

        public void setSendEmail(int SendEmail) {
            this.SendEmail = SendEmail;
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

        public int getIVALines() {
            return IVALines;
        }

        public void setIVALines(int IVALines) {
            this.IVALines = IVALines;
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

        public int getRecord() {
            return Record;
        }

        public void setRecord(int Record) {
            this.Record = Record;
        }

        public int getRecordDelayTime() {
            return RecordDelayTime;
        }

        public void setRecordDelayTime(int RecordDelayTime) {
            this.RecordDelayTime = RecordDelayTime;
        }

        public int getRecordChannel() {
            return RecordChannel;
        }

        public void setRecordChannel(int RecordChannel) {
            this.RecordChannel = RecordChannel;
        }

        public List<RuleLine> getRuleLine() {
            return RuleLine;
        }

        public void setRuleLine(List<RuleLine> RuleLine) {
            this.RuleLine = RuleLine;
        }

        /**
         * Returns the list as stored, so a caller that adds or removes entries changes this bean
         * in place.
         */
        public List<Integer> getAlarmOutManager() {
            return AlarmOutManager;
        }

        public void setAlarmOutManager(List<Integer> AlarmOutManager) {
            this.AlarmOutManager = AlarmOutManager;
        }

        /**
         * A List<Integer> here, whereas the IPC Channel's getter of the same name returns a plain
         * int, so code moving between the two shapes must change how it reads this value.
         */
        public List<Integer> getRecordChannel_EX() {
            return RecordChannel_EX;
        }

        public void setRecordChannel_EX(List<Integer> RecordChannel_EX) {
            this.RecordChannel_EX = RecordChannel_EX;
        }

    }

    /**
     * Being static and nested, it shares no state with the enclosing PerimeterLineInfo and extends
     * BaseBean separately, with its own DataBean as the type argument.
     */
    public static class IPCPerimeterLineInfo extends BaseBean<IPCPerimeterLineInfo.DataBean> {

        public static class DataBean {
            /**
             * Inside this class, Channel means IPCPerimeterLineInfo.Channel, because the nested
             * declaration below shadows the outer PerimeterLineInfo.Channel. Renaming that nested
             * class would make this list quietly take the outer type instead, since the outer type
             * still compiles here.
             */
            private List<Channel> Channel;

            public List<Channel> getChannel() {
                return Channel;
            }

            public void setChannel(List<Channel> channel) {
                Channel = channel;
            }
        }

        /**
         * Single-valued shape: AlarmOutManager and RecordChannel_EX are plain ints here, and the
         * list form of alarm outputs lives in AlarmOutManagerEx.
         */
        public static class Channel {

            private int AIChannel;
            private int Channel;
            private int ChnSwitch;
            private int RuleSwitch;
            private int RuleScene;
            private int Sensitive;
            private int ShowMessage;
            private int SendEmail;
            /**
             * An int, so it defaults to 0 and is never null, unlike the outer Channel's list of
             * the same name.
             */
            private int AlarmOutManager;
            private int AlarmOutTime;
            private int BuzzerMooTime;
            private int CloudVideoUpload;
            private int CloudPicUpload;
            private int NewRuleType;
            private int IVALines;
            private int FullScreen;
            private int PushSwitch;
            private int FtpLink;
            private int FtpVideoLink;
            private int Record;
            private int RecordDelayTime;
            private int RecordChannel;
            private int RecordChannel_EX;
            /**
             * RuleLine resolves to the outer PerimeterLineInfo.RuleLine, since this class declares
             * none of its own, so both Channel shapes share one segment type.
             */
            private List<RuleLine> RuleLine;
            /**
             * A list of integer lists; nothing here limits the inner list lengths, and it is null
             * until set.
             */
            private List<List<Integer>> AlarmOutManagerEx;

            public int getAIChannel() {
                return AIChannel;
            }

            public void setAIChannel(int AIChannel) {
                this.AIChannel = AIChannel;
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

            public int getRuleSwitch() {
                return RuleSwitch;
            }

            public void setRuleSwitch(int RuleSwitch) {
                this.RuleSwitch = RuleSwitch;
            }

            public int getRuleScene() {
                return RuleScene;
            }

            public void setRuleScene(int RuleScene) {
                this.RuleScene = RuleScene;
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

            public int getSendEmail() {
                return SendEmail;
            }

            public void setSendEmail(int SendEmail) {
                this.SendEmail = SendEmail;
            }

            public int getAlarmOutManager() {
                return AlarmOutManager;
            }

            public void setAlarmOutManager(int AlarmOutManager) {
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

            public int getCloudVideoUpload() {
                return CloudVideoUpload;
            }

            public void setCloudVideoUpload(int CloudVideoUpload) {
                this.CloudVideoUpload = CloudVideoUpload;
            }

            public int getCloudPicUpload() {
                return CloudPicUpload;
            }

            public void setCloudPicUpload(int CloudPicUpload) {
                this.CloudPicUpload = CloudPicUpload;
            }

            public int getNewRuleType() {
                return NewRuleType;
            }

            public void setNewRuleType(int NewRuleType) {
                this.NewRuleType = NewRuleType;
            }

            public int getIVALines() {
                return IVALines;
            }

            public void setIVALines(int IVALines) {
                this.IVALines = IVALines;
            }

            public int getFullScreen() {
                return FullScreen;
            }

            public void setFullScreen(int FullScreen) {
                this.FullScreen = FullScreen;
            }

            public int getPushSwitch() {
                return PushSwitch;
            }

            public void setPushSwitch(int PushSwitch) {
                this.PushSwitch = PushSwitch;
            }

            public int getFtpLink() {
                return FtpLink;
            }

            /**
             * Assigns without this., which works because the parameter differs in case from the
             * field; a parameter spelled FtpLink would assign to itself and leave the field
             * unchanged.
             */
            public void setFtpLink(int ftpLink) {
                FtpLink = ftpLink;
            }

            public int getFtpVideoLink() {
                return FtpVideoLink;
            }

            public void setFtpVideoLink(int ftpVideoLink) {
                FtpVideoLink = ftpVideoLink;
            }

            public int getRecordDelayTime() {
                return RecordDelayTime;
            }

            /**
             * Same case-differing parameter pattern as setFtpLink, repeated through
             * setRecordChannel_EX, so a rename that matches the field name must add this. to keep
             * the assignment working.
             */
            public void setRecordDelayTime(int recordDelayTime) {
                RecordDelayTime = recordDelayTime;
            }

            public int getRecord() {
                return Record;
            }

            public void setRecord(int record) {
                Record = record;
            }

            public int getRecordChannel() {
                return RecordChannel;
            }

            public void setRecordChannel(int recordChannel) {
                RecordChannel = recordChannel;
            }

            public int getRecordChannel_EX() {
                return RecordChannel_EX;
            }

            public void setRecordChannel_EX(int recordChannel_EX) {
                RecordChannel_EX = recordChannel_EX;
            }

            public List<RuleLine> getRuleLine() {
                return RuleLine;
            }

            public void setRuleLine(List<RuleLine> RuleLine) {
                this.RuleLine = RuleLine;
            }

            /**
             * Returns the outer list as stored, and its inner lists are the stored ones too, so
             * edits at either level change this bean.
             */
            public List<List<Integer>> getAlarmOutManagerEx() {
                return AlarmOutManagerEx;
            }

            public void setAlarmOutManagerEx(List<List<Integer>> AlarmOutManagerEx) {
                this.AlarmOutManagerEx = AlarmOutManagerEx;
            }

        }
    }

    /**
     * Segment from (x1, y1) to (x2, y2), used by both Channel shapes in this file; values,
     * negatives included, are stored as given with no range check.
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
