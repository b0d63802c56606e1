package com.dallatia.camviewplus.customwidget.fisheye;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.FishEyeViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fisheye panel over the video: the mount and view buttons of fish_eye_view bound to a
 * FishEyeViewModel. It listens on the default EventBus only while attached, so the screen that
 * attached it (live or playback) is the one its close button answers to.
 */
public class FishEyeView extends FrameLayout {
    private FishEyeViewModel viewModel;
    private FishEyeViewBinding fishEyeViewBinding;

    public FishEyeView(@NonNull Context context, FishEyeViewModel fishEyeViewModel) {
        super(context);
        viewModel = fishEyeViewModel;
        fishEyeViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.fish_eye_view, this, true);
        fishEyeViewBinding.setViewModel(viewModel);
    }

    /**
     * This constructor only calls super. It does no inflation or binding.
     */
    public FishEyeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveFishEyeViewModelEvent event) {
        if (event.getEventType() == LiveFishEyeViewModelEvent.EVENT_TYPE_SHOWN && viewModel != null) {
            viewModel.onShown(FishEyeViewModel.HOST_LIVE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaybackFishEyeViewModelEvent event) {
        if (event.getEventType() == PlaybackFishEyeViewModelEvent.EVENT_TYPE_SHOWN && viewModel != null) {
            viewModel.onShown(FishEyeViewModel.HOST_PLAYBACK);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerEvent();
    }

    @Override
    protected void onDetachedFromWindow() {
        unRegisterEvent();
        super.onDetachedFromWindow();
    }

    /**
     * The isRegistered check stops a second call from throwing, since EventBus rejects registering
     * the same subscriber twice.
     */
    public void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // Touches on the panel do not reach the video underneath.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
