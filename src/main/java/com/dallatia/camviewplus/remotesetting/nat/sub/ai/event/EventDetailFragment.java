/*
 * Fragment that shows an AI event's details by binding EventDetailViewModel into its data-binding
 * layout.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.databinding.FragmentAiEventDetailBinding;

import app.statusbar.StatusBarUtil;

public class EventDetailFragment extends BaseLifecycleFragment<FragmentAiEventDetailBinding, EventDetailViewModel> {

    private static final String TAG = "EventDetailFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected int getLayoutResId() {
        return com.dallatia.camviewplus.AppResources.layout.fragment_ai_event_detail;
    }

    @Override
    protected void bindViewModel() {
        // Attaches the badge to the toolbar's menu icon.
        initBadge(getActivity(), mDataBinding.toolbarLayout.ivTitleMenu);
        mDataBinding.setViewModel(mViewModel);
        // Tying the bindings to the view lifecycle means LiveData updates stop when the view is
        // destroyed, rather than when the fragment is.
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    protected Class<EventDetailViewModel> getModelClass() {
        return EventDetailViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the status bar drawable from the toolbar view, which exists only once the view has
        // been created.
        StatusBarUtil.setDrawable(requireActivity(), view.findViewById(AppResources.id.toolbar));
    }
}
