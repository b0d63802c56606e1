/*
 * Shows the saved event records as a vertical, divided list and opens playback for the tapped row.
 * onCreate reads "requestCode" from the launching intent, builds the toolbar and RecyclerView,
 * then hands the code to the view model. The view model posts EVENT_SEARCH_COMPLETE with the row
 * models, and showView replaces the adapter contents with them. A row tap goes through the click
 * listener to playAt and then intent2Play, which starts FaceThumbnailsPlayActivity with the same
 * request code and the tapped position.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityEventListBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

import java.util.List;

import app.statusbar.StatusBarUtil;

public class EventListActivity extends BaseFaceActivity<ActivityEventListBinding, EventListViewModel> implements View.OnClickListener {
    /**
     * Created lazily by getAdapter, so initRecycler and showView share one instance whichever of
     * them asks first.
     */
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;
    /**
     * Stays -1 when the intent lacks the extra, and 0 if there is no intent at all; it is
     * forwarded both to the view model and to the playback screen.
     */
    private int requestCode;

    private BaseQuickAdapter getAdapter() {
        if (mAdapter == null) {
            // Rows are EventItemViewModel objects bound into item_event; the list starts empty and
            // is filled only from showView.
            mAdapter = new BaseRecyclerQuickAdapter<EventItemViewModel>(this, R.layout.item_event, -1, null);
            mAdapter.setOnItemClickListener(getOnItemClickListener());
        }
        return mAdapter;
    }

    private BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        if (onItemClickListener == null) {
            onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter position is passed through unchanged, so it must match the index
                    // in the list the playback screen works from.
                    playAt(EventListActivity.this, position);
                }
            };
        }
        return onItemClickListener;
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mDataBinding.eventRecycler.setLayoutManager(linearLayoutManager);
        // The application context is used for the layout manager and the default divider rather
        // than the activity.
        mDataBinding.eventRecycler.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.eventRecycler.setAdapter(getAdapter());
    }

    private void intent2Play(int pos) {
        Intent intent = new Intent(this, FaceThumbnailsPlayActivity.class);
        // The playback screen receives the same request code this screen was opened with, plus the
        // tapped row index as "position".
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("position", pos);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the setRequestCode call below; otherwise the view model would receive
        // the field's default of 0 instead of the intent value.
        operationIntent();
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();
        initRecycler();

        // Set during onCreate, which precedes this activity's onResume, where the view model
        // builds its rows and picks a channel label from this code.
        mViewModel.setRequestCode(requestCode);
    }

    private void operationIntent() {
        Intent it = getIntent();
        if (it == null) {
            return;
        }
        requestCode = it.getIntExtra("requestCode", -1);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        super.showView(viewEvent);
        String type = viewEvent.getType();
        if (EventListViewModel.EVENT_SEARCH_COMPLETE.equals(type)) {
            // The cast relies on the view model sending a List of EventItemViewModel as the data
            // of this event type; the adapter's data is replaced, not appended to.
            getAdapter().setNewData((List<EventItemViewModel>) viewEvent.getData());
        }
        // Every event reports true, including types not handled here such as
        // EVENT_LOAD_MORE_COMPLETE.
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_event_list;
    }

    @Override
    protected Class getModelClass() {
        return EventListViewModel.class;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 响应点击事件
     *
     * @param pos
     */
    static void playAt(EventListActivity activity, int pos) {
        // Static entry point that lets the anonymous click listener reach the private intent2Play
        // through an explicit activity reference.
        activity.intent2Play(pos);
    }


    /**
     * 初始化ToolBar
     */
    private void setUpToolBar() {
        mDataBinding.toolbar.setTitle(R.string.INTELLIGENCE_TITLE_EVENT_LIST);
        // The toolbar's menu callback serves as the back action and closes the screen.
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }
        });
    }

}
