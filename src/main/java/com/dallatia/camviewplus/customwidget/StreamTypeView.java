/*
 * A FrameLayout that inflates the stream_type layout, binds it to a StreamTypeViewModel and shows
 * that model's stream settings in a RecyclerView through an ExpandableStreamTypeAdapter. The
 * constructor taking a view model registers the view on the default EventBus, then builds the
 * adapter and hands it to the view model through setStreamTypeAdapter. Later StreamViewModelEvent
 * posts rebuild the list by reloading the view model's data, re-requesting stream data for the
 * current device and channel, or recomputing frame and bit-rate options. Delivery continues until
 * unRegisterEventBus is called.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;
import com.dallatia.camviewplus.databinding.StreamTypeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StreamTypeView extends FrameLayout {
    private StreamTypeViewModel viewModel;
    private RecyclerView mRecycler;
    private ExpandableStreamTypeAdapter mAdapter = null;

    /**
     * Starts empty so the adapter can be built before any data exists; each refresh replaces it
     * with the view model's list.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();
    private StreamTypeBinding streamTypeBinding;
    private Context mContext;

    public StreamTypeView(@NonNull Context context, StreamTypeViewModel streamTypeViewModel) {
        super(context);
        mContext = context;
        viewModel = streamTypeViewModel;
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        streamTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.stream_type, this, true);
        streamTypeBinding.setViewmodel(viewModel);
        registerEventBus();

        initView();

    }

    public StreamTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initView() {
        mRecycler = streamTypeBinding.recyclerStream;
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ExpandableStreamTypeAdapter(mData);

        mRecycler.setAdapter(mAdapter);

        if (viewModel != null) {
            // The adapter gets the view model's bit-rate lists for each stream type before any
            // items are placed in it.
            mAdapter.setMainStreamBitList(viewModel.mainStreamList);
            mAdapter.setSubStreamBitList(viewModel.subStreamList);
            mAdapter.setMobileStreamBitList(viewModel.mobileStreamList);
            mData = viewModel.getData();
            if (mData != null) {
                mAdapter.replaceData(mData);
            }

        }


        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), AppResources.drawable.shape_line));
        mRecycler.addItemDecoration(mDividerItemDecoration);
        // From here on the view model and this view share the same adapter.
        viewModel.setStreamTypeAdapter(mAdapter);


    }

    /**
     * Runs on the main thread whichever thread posted the event, so the adapter is updated here
     * directly; event types other than the three constants fall through the switch and are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(StreamViewModelEvent event) {
        switch (event.getEventType()) {
            case StreamViewModelEvent.EVENT_TYPE_INIT_RECYCLER_DATA:
                if (viewModel != null) {
                    mData = viewModel.getData();
                    // For this event type object carries the stream-setting list; the raw cast
                    // fails if anything other than a List is posted.
                    List streamSetList = (List) event.getObject();
                    if (mData != null) {
                        mAdapter.replaceData(mData);
                        mAdapter.setStreamSetModelList(streamSetList);
                        mAdapter.setChannelNo(viewModel.getChannelNo());
                    }
                }
                break;
            case StreamViewModelEvent.EVENT_TYPE_REQUEST_STREAM_DATA:
                if (viewModel != null) {
                    // Rebuilds the items for the adapter's current stream type from the view
                    // model's device and channel; a null or empty result leaves the shown list
                    // unchanged.
                    List<MultiItemEntity> data = viewModel.initData(viewModel.getRSDevice(), viewModel.getRSChannel(), mAdapter.getStreamType());
                    mData = data;
                    if (mData != null && mData.size() > 0) {
                        mAdapter.replaceData(mData);
                        mAdapter.setStreamSetModelList(viewModel.getStreamSetModelList());
                    }

                }
                break;
            case StreamViewModelEvent.EVENT_TYPE_CHANGE_FRAME_BIT_DATA:
                if (viewModel != null) {
                    List frameBitList = (List) event.getObject();
                    // data must hold a non-null Integer id for this event type, or the unboxing
                    // throws.
                    int id = (Integer) event.getData();
                    List<MultiItemEntity> data = viewModel.changeFrameBitRateList(frameBitList, id, mAdapter.getStreamType());
                    mData = data;
                    if (mData != null && mData.size() > 0) {
                        mAdapter.replaceData(mData);
                    }
                }
                break;
        }
    }

    // Consumes every touch event that reaches this view.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true ;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The isRegistered check lets this be called repeatedly, since EventBus throws when one
     * subscriber registers twice.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
