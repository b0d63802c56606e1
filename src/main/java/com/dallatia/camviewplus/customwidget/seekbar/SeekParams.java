package com.dallatia.camviewplus.customwidget.seekbar;

/**
 * A move of an IndicatorSeekBar: the bar, its new progress and whether the user made the move.
 */
public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
