/*
 * A frame layout that shows a face-intelligence panel: a tab strip and a vertical item list, both
 * fed by one FaceIntelligenceViewModel created in the constructor. The constructor inflates the
 * data-binding layout into this view and wires the list to the view model's adapter. Tabs come
 * later, when attachToLiveVideoView hands over the live video view model and then builds them.
 * Selecting a tab passes its index back to the view model, so tab order must match the order of
 * its toolbar list.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceToolbarBinding;
import com.dallatia.camviewplus.databinding.ViewFaceintelligenceBinding;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

public class FaceIntelligenceView extends FrameLayout {

    private FaceIntelligenceViewModel faceIntelligenceViewModel;
    private Context mContext;
    private final ViewFaceintelligenceBinding mViewBinding;

    public FaceIntelligenceView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        this.faceIntelligenceViewModel = new FaceIntelligenceViewModel(getContext());
        // Passing this with attach set to true makes the inflated layout a child of this
        // FrameLayout, so no separate addView is needed.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_faceintelligence, this, true);
        mViewBinding.setViewmodel(faceIntelligenceViewModel);

        initItemRecyclerView();
    }

    public void attachLoadInterface(LoadInterface infoLoader) {
        if (faceIntelligenceViewModel == null) {
            return;
        }
        faceIntelligenceViewModel.attachLoadInterface(infoLoader);
    }

    public void attachToLiveVideoView(LiveVideoViewViewModel liveVideoViewViewModel) {
        if (faceIntelligenceViewModel == null) {
            return;
        }
        faceIntelligenceViewModel.attachToLiveVideoView(liveVideoViewViewModel);

        // Runs after the view model has been attached, so the tabs reflect the toolbar list as it
        // stands at that moment. Each call adds another full set of tabs and another selection
        // listener.
        initTools();
    }

    public FaceIntelligenceViewModel getFaceIntelligenceViewModel() {
        return faceIntelligenceViewModel;
    }

    private void initItemRecyclerView() {
        mViewBinding.faceintelligenceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), AppResources.drawable.shape_line));
        mViewBinding.faceintelligenceRecycler.addItemDecoration(dividerItemDecoration);
        // The adapter belongs to the view model, so item updates reach the list through it rather
        // than through this view.
        mViewBinding.faceintelligenceRecycler.setAdapter(faceIntelligenceViewModel.mItemAdapter);
    }

    private void initTools() {
        for (int i = 0; i < faceIntelligenceViewModel.toolbarItemViewModelList.size(); i++) {
            TabLayout.Tab tab = mViewBinding.tabLayout.newTab();

            // Inflated without a parent because TabLayout attaches the root itself through
            // setCustomView.
            LayoutFaceintelligenceToolbarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.layout_faceintelligence_toolbar, null, false);
            // Tab i is bound to toolbar entry i, which is what lets onTabSelected use the tab
            // position as a list index.
            binding.setData(faceIntelligenceViewModel.toolbarItemViewModelList.get(i));
            tab.setCustomView(binding.getRoot());

            mViewBinding.tabLayout.addTab(tab);
        }

        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // With three tabs, tapping the third gives position 2 and selects toolbar entry 2.
                // The unselect and reselect handlers do nothing, so tapping the current tab again
                // does not select its entry again.
                viewModelOf(FaceIntelligenceView.this).selectToolbarItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void videoViewSelected(LiveVideoViewViewModel liveVideoViewViewModel) {
        if (faceIntelligenceViewModel == null) {
            return;
        }
        faceIntelligenceViewModel.videoViewSelected(liveVideoViewViewModel);
    }

    /**
     * Package-level access to the view model, used by the anonymous listener above.
     */
    static FaceIntelligenceViewModel viewModelOf(FaceIntelligenceView faceIntelligenceView) {
        return faceIntelligenceView.faceIntelligenceViewModel;
    }
}
