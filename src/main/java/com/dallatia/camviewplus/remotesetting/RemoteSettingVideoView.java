/*
 * Compound preview view that inflates its video viewer layout into itself and owns the view model
 * driving it. Both constructors end in the two-argument one, which inflates with attachment to
 * this layout, creates the view model with the context and this view, and binds it. Activities
 * reach that view model through getVideoViewModel.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.RemoteSettingVideoviewerBinding;

public class RemoteSettingVideoView extends RelativeLayout {

    RemoteSettingVideoviewerBinding mBindingView;
    private RemoteSettingVideoViewViewModel mVideoViewModel;

    public RemoteSettingVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    public RemoteSettingVideoView(Context context) {
        this(context, null);
    }

    public RemoteSettingVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.remote_setting_videoviewer, this, true);
        mVideoViewModel = new RemoteSettingVideoViewViewModel(context,this);
        mBindingView.setViewModel(mVideoViewModel);
    }


}
