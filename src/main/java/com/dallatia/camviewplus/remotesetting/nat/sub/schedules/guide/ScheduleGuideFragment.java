/*
 * Shows a three-page swipeable schedule guide with a row of dot indicators, an optional title bar
 * and a "Got it" button. onCreateView finds the views, then onViewCreated reads the title and bar
 * flag from the arguments, wires the buttons, builds the pages and finally the dots; the dots must
 * come after the pages because both read guideDataList. Pressing "Got it" may clear the preference
 * that isNeedShowGuide reads, then tells the attached ScheduleGuideListener, if the host context
 * implements one.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.GuidePageView;
import com.dallatia.camviewplus.utils.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class ScheduleGuideFragment extends BaseFragment {

    /**
     * Argument keys read in onViewCreated; a missing title becomes an empty string and a missing
     * bar flag means the bar is shown.
     */
    public final static String KEY_TITLE = "title";
    public final static String KEY_SHOW_BAR = "show_toolbar";
    private LinearLayout indicatorLayout;
    private ViewPager viewPager;
    private List<GuidePageView.GuideData> guideDataList;
    private TextView btnGotIt;
    private CheckBox askCheckbox;
    /**
     * Set only when the host context implements ScheduleGuideListener and cleared on detach, so it
     * may be null.
     */
    private ScheduleGuideListener callback;
    private TextView tvTitle;
    private ImageView ivBack;
    private ConstraintLayout barLayout;

    /**
     * Adds one ImageView dot per guide page, so the dot count matches guideDataList.size(), which
     * onPageSelected relies on when it indexes children. Must run after setGuidePage has filled
     * the list.
     */
    private void addIndicatorView() {
        for (int i = 0; i < guideDataList.size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first dot has no margin. Later dots get the 10-unit gap on the right when
            // ViewUtils.isLayoutRtl() is true, otherwise on the left.
            if (i < 1) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                if (ViewUtils.isLayoutRtl()) {
                    layoutParams.setMargins(0, 0, SizeUtils.dp2px(10.0F), 0);

                } else {
                    layoutParams.setMargins(SizeUtils.dp2px(10.0F), 0, 0, 0);
                }
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(R.drawable.selector_guide_indicator);

            indicatorLayout.addView(imageView);
        }

        // The pager starts on page 0, so the first dot starts selected; later selection changes
        // come from onPageSelected.
        indicatorLayout.getChildAt(0).setSelected(true);
    }

    /**
     * Defaults to true, so the guide is wanted until the "Got it" handler stores false under the
     * same key.
     */
    public static boolean isNeedShowGuide(Context context) {
        return PrefsHelper.getBoolean(context.getApplicationContext(), "config_need_show_schedule_guide", true);
    }

    /**
     * Builds the three guide entries, wraps each in a full-size GuidePageView in the same order,
     * and hands them to the pager; it also registers the listener that keeps the dots in step with
     * the current page.
     */
    private void setGuidePage() {
        guideDataList = new ArrayList<>();

        guideDataList.add(new GuidePageView.GuideData(R.drawable.schedule_guide_1a, R.string.IDS_SCHEDULE_GUIDE_TIP1, R.drawable.schedule_guide_1b, R.string.IDS_SCHEDULE_GUIDE_TIP1));
        guideDataList.add(new GuidePageView.GuideData(R.drawable.schedule_guide_2a, R.string.IDS_SCHEDULE_GUIDE_TIP2, R.drawable.schedule_guide_2b, R.string.IDS_SCHEDULE_GUIDE_TIP2));
        guideDataList.add(new GuidePageView.GuideData(R.drawable.schedule_guide_3a, R.string.IDS_SCHEDULE_GUIDE_TIP3a, R.drawable.schedule_guide_3b, R.string.IDS_SCHEDULE_GUIDE_TIP3b));

        List<View> viewList = new ArrayList<>();

        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        for (GuidePageView.GuideData guideData : guideDataList) {
            GuidePageView guidePageView = new GuidePageView(requireContext());
            guidePageView.setLayoutParams(layoutParams);
            guidePageView.setGuideData(guideData);
            viewList.add(guidePageView);
        }

        viewPager.setAdapter(new GuidePagerAdapter(viewList));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selects exactly one dot: for position 1 of 3, dots 0 and 2 are deselected and
                // dot 1 is selected.
                for (int i = 0; i < guideDataList.size(); i++) {
                    indicatorLayout.getChildAt(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public String getLogTag() {
        return ScheduleGuideFragment.class.getSimpleName();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Hosts that don't implement the listener get no callback, and "Got it" then only updates
        // the preference.
        if (context instanceof ScheduleGuideListener) {
            this.callback = (ScheduleGuideListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_schedule_guide, container, false);

        indicatorLayout = view.findViewById(R.id.ll_indicator_layout);
        viewPager = view.findViewById(R.id.view_pager);
        btnGotIt = view.findViewById(R.id.btn_got_it);
        askCheckbox = view.findViewById(R.id.cb_not_show_again);
        // 头部
        tvTitle = view.findViewById(R.id.tv_title);
        ivBack = view.findViewById(R.id.iv_back);
        barLayout = view.findViewById(R.id.toolbar_layout);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the title stays empty and the bar is shown.
        String title = "";

        boolean showBar = true;
        if (getArguments() != null) {
            title = getArguments().getString(KEY_TITLE, "");

            showBar = getArguments().getBoolean(KEY_SHOW_BAR, true);
        }

        barLayout.setVisibility(showBar ? View.VISIBLE : View.GONE);

        // Status bar, title and back handling are set only when the bar is visible; a hidden bar
        // leaves the status bar untouched here.
        if (showBar) {
            // 设置状态栏背景
            StatusBarUtil.setDrawable(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg));
            // 设置标题
            tvTitle.setText(title);
            ivBack.setOnClickListener(v -> requireActivity().onBackPressed());
        }

        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preference is written only when the box is ticked; leaving it unticked keeps
                // the stored value unchanged.
                if (askCheckbox.isChecked()) {
                    PrefsHelper.setBoolean(requireContext(), "config_need_show_schedule_guide", false);
                }

                if (callback != null) {
                    callback.onGotIt();
                }
            }
        });

        setGuidePage();

        addIndicatorView();

        initBadge(getActivity(), ivBack);
    }

    /**
     * Creates the guide with only a title; the bar flag is left out, so the bar is always shown.
     */
    public static ScheduleGuideFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        ScheduleGuideFragment fragment = new ScheduleGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance(String) but lets the caller hide the bar and its status-bar styling.
     */
    public static ScheduleGuideFragment newInstance(String title, boolean isShowBar) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_SHOW_BAR, isShowBar);
        ScheduleGuideFragment fragment = new ScheduleGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
