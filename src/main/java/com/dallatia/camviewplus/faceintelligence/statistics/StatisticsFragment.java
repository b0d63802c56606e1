/*
 * Shows passenger-flow or heat-map statistics, chosen by the request code in the fragment's
 * arguments, on a data-bound layout driven by StatisticsViewModel. The view model sends
 * ViewEvents, and showView turns them into UI work. Selection events open a ListFragment in the
 * statistics container. Update events push report data into the bar and line charts, or draw a
 * heat map over a decoded background image. Picks from the list return through onSelected, which
 * closes the list and passes the chosen value to the view model; calendar day clicks do the same
 * for the date. The host activity must implement OnFragmentInteractionListener, which receives
 * back and detach calls.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class StatisticsFragment extends BaseLifecycleFragment<StatisticsFragmentBinding, StatisticsViewModel> implements OnFragmentInteractionListener {

    private static final String TAG = "StatisticsFragment";
    /**
     * Created lazily by getColorConvertHelper on the first heat map drawn, then reused for later
     * ones.
     */
    private ColorConvertHelper convertHelper;
    /**
     * Read from the arguments in onViewCreated before setUpToolBar runs, because setUpToolBar
     * picks the title from it.
     */
    private int mRequestCode;
    /**
     * Host activity, set in onAttach and cleared in onDetach; the toolbar menu button calls it, so
     * it is only usable while the fragment is attached.
     */
    private OnFragmentInteractionListener mListener;

    private CalendarView.OnCalendarListener onCalendarListener = new CalendarView.OnCalendarListener() {
        @Override
        public void onDayClick(int year, int month, int day, boolean hasObject) {
            // The listener's month is shifted by one before it reaches the view model, so a month
            // of 0 is passed on as 1.
            mViewModel.updateDate(year, month + 1, day);
            mViewModel.onCloseCalendar();
            mDataBinding.calendar.setPlayDate();
        }

        @Override
        public void onMonthChanged(int year, int month) {

        }
    };

    private ColorConvertHelper getColorConvertHelper() {
        if (convertHelper == null) convertHelper = new ColorConvertHelper();
        return convertHelper;
    }

    private void initCalendar() {
        mDataBinding.calendar.setOnCalendarListener(onCalendarListener);
    }

    /**
     * Keeps the request code in the arguments bundle so it survives re-creation; getInt later
     * yields 0 if it is missing, which matches neither mode.
     */
    public static StatisticsFragment newInstance(int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        StatisticsFragment fragment = new StatisticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ai_statistics;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<StatisticsViewModel> getModelClass() {
        return StatisticsViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new StatisticsViewModelFactory(getActivity());
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    static class StatisticsViewModelFactory implements ViewModelProvider.Factory {

        private final Context context;

        public StatisticsViewModelFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Builds the view model from the activity context with a null second argument; the
            // unchecked cast holds because getModelClass only ever asks for StatisticsViewModel.
            return (T) new StatisticsViewModel(context, null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setTranslucentForActivity(getActivity(), getResources().getDrawable(R.drawable.shape_statusbar_bg, getActivity().getTheme()), true);
        initCalendar();
        mRequestCode = getArguments().getInt("requestCode");
        // 1288: passenger flow statistics, 1289: heat map
        if (1288 == mRequestCode) {
            mViewModel.setHeatMapType(false);
            // The guideline splits the layout at 52% of its size for passenger flow, against 46%
            // for the heat map.
            mDataBinding.guideline.setGuidelinePercent(0.52f);
        } else if (1289 == mRequestCode) {
            mViewModel.setHeatMapType(true);
            mDataBinding.guideline.setGuidelinePercent(0.46f);
        }
        setUpToolBar();
    }

    /**
     * Returns false for a null event; otherwise it acts on the known event types and then defers
     * to the base class.
     */
    @Override
    protected boolean showView(ViewEvent event) {
        if (event == null) return false;
        switch (event.getType()) {
            case "selection channel":
            case "selection report type":
            case "selection cross type":
            case "selection detect type":
                // The list uses one item layout. The event's sub data must be a String and its
                // data a List, or the casts fail.
                ArrayList<Integer> layouts = new ArrayList<>();
                layouts.add(R.layout.rv_item_selection);
                // Raised before the list is shown and lowered again in onSelected and
                // removeListView, so the layout tracks whether a list is open.
                mViewModel.viewStatus.showSelectionView.set(true);
                ListFragment.showListView(getActivity(), getChildFragmentManager(), ListFragment.SelectionFragment.newInstance(), R.id.statistics_container, event.getType(), R.anim.anim_fragment_enter, R.anim.anim_fragment_exit, (String) event.getSubData(), (List) event.getData(), layouts, new ListViewModel.OnListViewListener() {
                    @Override
                    public void onItemClick(ItemModel itemViewModel) {
                        onSelected(itemViewModel);
                    }
                });
                break;
            case "update chart":
                setChartType();
                mDataBinding.barChart.setData(mViewModel.observeData.get());
                mDataBinding.lineChart.setData(mViewModel.observeData.get());
                break;
            case "update heat map":
                // Skips drawing when there are no statistics or no data yet, so updateHeatMap can
                // call getData without checks.
                if (mViewModel.getHeatMapStatistics() == null || mViewModel.getHeatMapStatistics().getData() == null)
                    break;
                updateHeatMap();
                break;
            case "update api heat map":
                if (mViewModel.getApiHeatMapResult() == null) break;
                updateApiHeatMap(mViewModel.getApiHeatMapResult());
                break;
        }
        // Every event, handled here or not, is also passed to the base class, and its result is
        // returned.
        return super.showView(event);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Fails at attach time rather than later, when the toolbar or onDetach would use
            // mListener.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener.");
        }
    }

    private void onSelected(ItemModel itemModel) {
        // Closes the selection list first by removing the top fragment of the parent fragment
        // manager.
        FragmentUtils.remove(FragmentUtils.getTop(getParentFragmentManager()));
        mViewModel.viewStatus.showSelectionView.set(false);
        // data types: 256 channel, 257 cross type, 272 report type, 273 detect type
        switch (itemModel.getDataType()) {
            case 256:
                RSChannel rsChannel = (RSChannel) itemModel.getData();
                mViewModel.setRsChannel(rsChannel);
                break;
            case 272:
                int reportType = (int) itemModel.getData();
                mViewModel.updateReportType(reportType);
                break;
            case 257:
                int crossType = (int) itemModel.getData();
                mViewModel.updateCrossType(crossType);
                break;
            case 273:
                int detectType = (int) itemModel.getData();
                mViewModel.updateDetectType(detectType);
                break;
        }
    }

    @Override
    public void onBack(Fragment currentFragment) {
        // Only list fragments are removed here; any other fragment is ignored.
        if (currentFragment instanceof ListFragment) {
            removeListView(currentFragment);
        }
    }

    private void removeListView(final Fragment currentFragment) {
        FragmentUtils.remove(currentFragment);
        mViewModel.viewStatus.showSelectionView.set(false);
    }

    /**
     * Decodes the Base64 background into the image view's background. In space mode (getSpaceMap()
     * == 1) it then lays the converted heat map over it as the image; otherwise it fills the
     * charts.
     */
    private void updateHeatMap() {
        Bitmap bitmap = BitmapUtils.getBitmapByBase64Decode(mViewModel.getHeatMapStatistics().getData().getBackground());
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        mDataBinding.ivBackground.setBackground(drawable);
        if (mViewModel.getSpaceMap() == 1) {
            // createBitmap needs at least width × height colors; for example, a 4 × 3 map needs 12
            // entries, and fewer throws IllegalArgumentException.
            Bitmap bitmap2 = Bitmap.createBitmap(getColorConvertHelper().grayList2ColorHsv(mViewModel.getHeatMapStatistics().getData().getSpaceHeatMap()), mViewModel.getHeatMapStatistics().getData().getHeatMapWidth(), mViewModel.getHeatMapStatistics().getData().getHeatMapHeight(), Bitmap.Config.ARGB_8888);
            mDataBinding.ivBackground.setImageBitmap(bitmap2);
        } else {
            setChartType();
            mDataBinding.barChart.setData(mViewModel.observeData.get());
            mDataBinding.lineChart.setData(mViewModel.observeData.get());
        }
    }

    /**
     * Same flow as updateHeatMap, but takes its data from the passed result, and its charts get
     * the result's time heat map instead of observeData.
     */
    private void updateApiHeatMap(HmStatisticsResponse.ChannelDetail result) {
        Bitmap bitmap = BitmapUtils.getBitmapByBase64Decode(result.getBackground());
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        mDataBinding.ivBackground.setBackground(drawable);
        if (mViewModel.getSpaceMap() == 1) {
            Bitmap bitmap2 = Bitmap.createBitmap(getColorConvertHelper().grayList2ColorHsv(result.getSpaceHeatMap()), result.getHeatMapWidth(), result.getHeatMapHeight(), Bitmap.Config.ARGB_8888);
            mDataBinding.ivBackground.setImageBitmap(bitmap2);
        } else {
            setChartType();
            mDataBinding.barChart.setData(result.getTimeHeatMap());
            mDataBinding.lineChart.setData(result.getTimeHeatMap());
        }
    }

    /**
     * Maps the report types "day", "week", "month" and "year" to the matching chart mode on both
     * charts; any other value leaves the modes unchanged.
     */
    private void setChartType() {
        if ("day".equals(mViewModel.getReportType())) {
            mDataBinding.barChart.setMode("mode daily");
            mDataBinding.lineChart.setMode("mode daily");
        } else if ("week".equals(mViewModel.getReportType())) {
            mDataBinding.barChart.setMode("mode week");
            mDataBinding.lineChart.setMode("mode week");
        } else if ("month".equals(mViewModel.getReportType())) {
            mDataBinding.barChart.setMode("mode month");
            mDataBinding.lineChart.setMode("mode month");
        } else if ("year".equals(mViewModel.getReportType())) {
            mDataBinding.barChart.setMode("mode year");
            mDataBinding.lineChart.setMode("mode year");
        }
    }

    private void setUpToolBar() {
        if (mRequestCode == 1288) {
            mDataBinding.toolbar.setTitle(R.string.INTELLIGENCE_PASSENGER_FLOW_STATISTICS);
        } else if (mRequestCode == 1289) {
            mDataBinding.toolbar.setTitle(R.string.INTELLIGENCE_HEAT_MAP);
        }
        // The menu button hands this fragment to the host's onBack.
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                mListener.onBack(StatisticsFragment.this);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Tells the host this fragment is leaving, then drops the reference so the activity is not
        // held after detach.
        if (mListener != null) {
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }

    @Override
    public void onFragmentDetach(Fragment detachedFragment) {

    }
}
