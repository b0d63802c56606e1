/*
 * Shows a list of playback settings under a toolbar that has only a back button. onCreate binds
 * the layout and creates a PlaybackItemProvider as the binding model. It then feeds that
 * provider's item models to a PlaybackSettingAdapter in a vertical list with dividers. The
 * provider must exist before initRecyclerView runs, because the adapter reads its models when it
 * is constructed.
 */
package com.dallatia.camviewplus.playback;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PlaybackSettingAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBinding;

import app.statusbar.StatusBarUtil;

public class PlaybackSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    private ActivityPlaybackSettingBinding mBindingView;
    private PlaybackItemProvider mViewModel;
    private PlaybackSettingAdapter adapter;

    /**
     * A positive icon id shows that toolbar icon, and 0 or less hides it. Only the left icon gets
     * a click handler, which finishes the activity. onCreate passes 0 for the right icon, so it
     * stays hidden.
     */
    private void changeToolbar(String title, int leftIcon, int rightIcon) {
        mBindingView.toolbarLayout.tvTitle.setText(title);

        if (leftIcon > 0) {
            mBindingView.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(leftIcon, getTheme()));
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBindingView.toolbarLayout.ivTitleMenu.setOnClickListener(view -> finish());
        } else {
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }
        if (rightIcon > 0) {
            mBindingView.toolbarLayout.ivTitleNext.setImageDrawable(getResources().getDrawable(rightIcon, getTheme()));
            mBindingView.toolbarLayout.ivTitleNext.setVisibility(View.VISIBLE);
        } else {
            mBindingView.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_playback_setting;
    }

    private void initRecyclerView() {
        adapter = new PlaybackSettingAdapter(R.layout.item_local_type2, mViewModel.getPlaybackItemModels());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mBindingView.configRecycler.addItemDecoration(itemDecoration);
        mBindingView.configRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBindingView.configRecycler.setAdapter(adapter);

        // Clicks on child views inside the rows are routed to onItemChildClick below.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        mViewModel = new PlaybackItemProvider();
        mBindingView.setModel(mViewModel);

        changeToolbar(getString(R.string.PLAYBACK_SETTING), R.drawable.ic_back, 0);
        initRecyclerView();
        // Called after changeToolbar, with the back icon view that changeToolbar has just made
        // visible.
        initBadge(this, mBindingView.toolbarLayout.ivTitleMenu);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
