package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dallatia.camviewplus.databinding.SetAllStreamBinding;

/**
 * Panel that sets one stream type (main, sub, mobile) for all windows of the live grid. The
 * set_all_stream layout is bound to the given view model, which handles the clicks.
 */
public class SetAllStreamTypeView extends FrameLayout {
    private SetAllStreamTypeViewModel viewModel;
    private SetAllStreamBinding setAllStreamBinding;

    public SetAllStreamTypeView(@NonNull Context context, SetAllStreamTypeViewModel setAllStreamTypeViewModel) {
        super(context);
        viewModel = setAllStreamTypeViewModel;
        // attachToRoot is true, so the inflated layout becomes a child of this frame.
        setAllStreamBinding = SetAllStreamBinding.inflate(LayoutInflater.from(context), this, true);
        setAllStreamBinding.setViewmodel(viewModel);
    }

    public SetAllStreamTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
