/*
 * Holds the observable flags behind the split picker and turns a chosen pane count into state and,
 * when asked, an EventBus event. changeWindowMode updates the flags and then posts a
 * LiveSplitViewModelEvent. setSplitStatus, which SplitView.setSplitType calls, updates the flags
 * alone. After a supported count exactly one isSplit flag is true; other counts leave the flags
 * unchanged and post nothing.
 */
package com.dallatia.camviewplus.customwidget.split;

import androidx.databinding.ObservableBoolean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SplitViewModel {

    /**
     * Public so the layout binding can read it; SplitView also writes isLand and isCheckSplit here
     * directly.
     */
    public ViewStatus viewStatus;

    @Inject
    public SplitViewModel() {
        viewStatus = new ViewStatus();
    }

    /**
     * Because each constant equals its count, case 9 posts an event of type 9, and so on; any
     * other count falls through to default and posts nothing.
     */
    private void setSplitEvent(int split) {
        switch (split) {
            case 1:
                EventBus.getDefault().post(new LiveSplitViewModelEvent(LiveSplitViewModelEvent.EVENT_TYPE_SPLIT_ONE));
                break;
            case 4:
                EventBus.getDefault().post(new LiveSplitViewModelEvent(LiveSplitViewModelEvent.EVENT_TYPE_SPLIT_FOUR));
                break;
            case 6:
                EventBus.getDefault().post(new LiveSplitViewModelEvent(LiveSplitViewModelEvent.EVENT_TYPE_SPLIT_SIX));
                break;
            case 8:
                EventBus.getDefault().post(new LiveSplitViewModelEvent(LiveSplitViewModelEvent.EVENT_TYPE_SPLIT_EIGHT));
                break;
            case 9:
                EventBus.getDefault().post(new LiveSplitViewModelEvent(LiveSplitViewModelEvent.EVENT_TYPE_SPLIT_NINE));
                break;
            case 16:
                EventBus.getDefault().post(new LiveSplitViewModelEvent(LiveSplitViewModelEvent.EVENT_TYPE_SPLIT_SIXTEEN));
                break;
            default:
                break;
        }
    }

    /**
     * The flags are set before posting, so a subscriber that reads this model while handling the
     * event already sees the new split.
     */
    public void changeWindowMode(int split){
        setSplitStatus(split);
        setSplitEvent(split);
    }

    /**
     * For example, 9 sets isSplit9 to true and clears the other five flags, while 0 or 2 match no
     * case and keep the previous choice.
     */
    public void setSplitStatus(int split){
        switch (split){
            case 1:
                viewStatus.isSplit1.set(true);
                viewStatus.isSplit4.set(false);
                viewStatus.isSplit6.set(false);
                viewStatus.isSplit8.set(false);
                viewStatus.isSplit9.set(false);
                viewStatus.isSplit16.set(false);
                break;
            case 4:
                viewStatus.isSplit1.set(false);
                viewStatus.isSplit4.set(true);
                viewStatus.isSplit6.set(false);
                viewStatus.isSplit8.set(false);
                viewStatus.isSplit9.set(false);
                viewStatus.isSplit16.set(false);
                break;
            case 6:
                viewStatus.isSplit1.set(false);
                viewStatus.isSplit4.set(false);
                viewStatus.isSplit6.set(true);
                viewStatus.isSplit8.set(false);
                viewStatus.isSplit9.set(false);
                viewStatus.isSplit16.set(false);
                break;
            case 8:
                viewStatus.isSplit1.set(false);
                viewStatus.isSplit4.set(false);
                viewStatus.isSplit6.set(false);
                viewStatus.isSplit8.set(true);
                viewStatus.isSplit9.set(false);
                viewStatus.isSplit16.set(false);
                break;
            case 9:
                viewStatus.isSplit1.set(false);
                viewStatus.isSplit4.set(false);
                viewStatus.isSplit6.set(false);
                viewStatus.isSplit8.set(false);
                viewStatus.isSplit9.set(true);
                viewStatus.isSplit16.set(false);
                break;
            case 16:
                viewStatus.isSplit1.set(false);
                viewStatus.isSplit4.set(false);
                viewStatus.isSplit6.set(false);
                viewStatus.isSplit8.set(false);
                viewStatus.isSplit9.set(false);
                viewStatus.isSplit16.set(true);
                break;
            default:
                break;
        }
    }

    /**
     * Every flag starts false, so no split is marked until setSplitStatus receives a supported
     * count.
     */
    public static class ViewStatus {
        public final ObservableBoolean isLand = new ObservableBoolean(false);
        public final ObservableBoolean isCheckSplit = new ObservableBoolean(false);
        public final ObservableBoolean isSplit1 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit4 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit6 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit8 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit9 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit16 = new ObservableBoolean(false);
    }
}
