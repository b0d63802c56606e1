/*
 * A FrameLayout that inflates the talk layout with data binding, binds it to a TalkViewModel and
 * runs a Chronometer showing how long the talk has lasted. Every touch that reaches its own
 * onTouchEvent is consumed. The chronometer methods need the view-model constructor, because only
 * that constructor assigns mChronometer.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.TalkViewBinding;

import javax.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TalkView extends FrameLayout {

    private Context mContext;
    private Chronometer mChronometer;
    @Inject
    TalkViewModel viewModel;
    TalkViewBinding talkViewBinding;

    public TalkView(@NonNull Context context , TalkViewModel viewModel) {
        super(context);
        this.mContext = context;
        this.viewModel = viewModel;
        talkViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.talk_view, this, true);
        talkViewBinding.setViewModel(viewModel);
        // The chronometer is looked up after inflation, because it lives in the inflated talk
        // layout.
        mChronometer = findViewById(AppResources.id.talk_dev_time);


        // Shows the wall-clock time elapsed since the base as HH:mm:ss
        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // startChronometer sets the base from System.currentTimeMillis, so the difference
                // is elapsed milliseconds. For example, 3,725,000 ms formats as 01:02:05.
                long tt = System.currentTimeMillis() - chronometer.getBase();
                Date date = new Date(tt);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
                // Formatting in UTC keeps the local time-zone offset out of the displayed
                // duration.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                mChronometer.setText(sdf.format(date));
            }
        });

    }

    public TalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches this view, so the event is not handed
        // on to its parent's onTouchEvent.
        return true;
    }

    public void resetChronometer() {
        stopChronometer();
        // This base uses the elapsedRealtime clock, not the wall clock the tick listener subtracts
        // from. startChronometer sets its own base before the next start.
        mChronometer.setBase(SystemClock.elapsedRealtime());
    }

    public void startChronometer() {
        // A wall-clock base matches the tick listener's subtraction from System.currentTimeMillis,
        // replacing the chronometer's usual elapsedRealtime base.
        mChronometer.setBase(System.currentTimeMillis());
        mChronometer.start();
    }

    public void stopChronometer() {
        mChronometer.stop();
    }
}
