/*
 * Main-screen fragment listing help topics: it builds the list from a string array, leaves out the
 * AI and notifications entries when the current product config doesn't support them, and shows the
 * rest in a RecyclerView with dividers. All view setup happens in onViewCreated and needs the
 * MainActivity stored in onAttach; with any other host it logs and skips setup. Item child clicks
 * are handled by the HelpListHandler bound in onCreateView, which also receives the topic titles.
 * The toolbar's left icon switches the host to the Live fragment through the
 * MainNavigationCallback.
 */
package com.dallatia.camviewplus.help;

import AppLog.Logger;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.MainNavigationCallback;
import app.statusbar.StatusBarUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.adapter.HelpRecyclerViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.databinding.HelpFragBinding;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends BaseFragment {
    private static final String TAG = "HelpFragment";
    /**
     * Set only while attached to MainActivity and cleared in onDetach; used by the toolbar icon's
     * click.
     */
    private MainNavigationCallback ifragmentCallBack;
    /**
     * Row models for the adapter; filled together with mList, which holds the same titles as plain
     * strings for the handler.
     */
    private List<HelpItemModel> mHelpItemList = new ArrayList<>();
    private List<String> mList = new ArrayList<>();

    private HelpFragBinding mBinding;
    private HelpListHandler mHelpModel;
    private MainActivity mainActivity;


    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * @param titleName        标题名称
     * @param drawableleftItem 左侧图标  负数为不显示
     */
    private void changeToolbar(String titleName, int drawableleftItem) {
        mBinding.toolbarLayout.tvTitle.setText(titleName);
        if (drawableleftItem > 0) {
            // Any positive resource id shows the icon; setUpToolBar passes ic_back, so the icon is
            // shown here.
            mBinding.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(drawableleftItem, mainActivity.getTheme()));
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks the host activity to switch to the Live fragment, with no extra data.
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
            });
        } else {
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Both lists are emptied first, so running this again doesn't append duplicate rows.
        mList.clear();
        mHelpItemList.clear();
        String[] helpArray = getResources().getStringArray(AppResources.array.help_recycler_values);
        for (String text : helpArray) {
            // Entries are matched by their displayed text, so an array entry is filtered only if
            // it equals the HELP_AI or MENU_NOTIFICATIONS string exactly; every other entry is
            // always kept.
            if (text.equals(getString(AppResources.string.HELP_AI))) {

                if (ProductConfigs.currentConfig.isSupportIntelligence()) {
                    mList.add(text);
                    mHelpItemList.add(new HelpItemModel(text));
                }
            } else if (text.equals(getString(AppResources.string.MENU_NOTIFICATIONS))) {
                if (ProductConfigs.currentConfig.showNotification()) {
                    mList.add(text);
                    mHelpItemList.add(new HelpItemModel(text));
                }
            } else {
                mList.add(text);
                mHelpItemList.add(new HelpItemModel(text));
            }
        }
        // The handler gets the titles in the same order as the rows, since both lists are filled
        // in the same loop.
        mHelpModel.setList(mList);
    }

    private void initRecyclerView() {
        // The adapter is given mHelpItemList itself, so initData must run first, as it does in
        // onViewCreated.
        BaseQuickAdapter<HelpItemModel, BaseViewHolder> adapter = new HelpRecyclerViewAdapter(AppResources.layout.help_item, mHelpItemList);
        LinearLayoutManager   mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL);
        Drawable              drawable;
        drawable = getResources().getDrawable(AppResources.drawable.shape_line, mainActivity.getTheme());
        // Dividers use the shape_line drawable in place of the default one.
        dividerItemDecoration.setDrawable(drawable);
        mBinding.helpRecycler.addItemDecoration(dividerItemDecoration);
        mBinding.helpRecycler.setLayoutManager(mLayoutManager);
        mBinding.helpRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(mHelpModel.itemClickListener);
    }

    public static HelpFragment newInstance() {
        Bundle args = new Bundle();
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view argument is not used; the toolbar is reached through the binding.
     */
    private void setUpToolBar(View view) {
        changeToolbar(getString(AppResources.string.HELP_TITLE), AppResources.drawable.ic_back);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            // The cast requires MainActivity to implement MainNavigationCallback; any other host
            // leaves both fields null.
            ifragmentCallBack = (MainNavigationCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.help_frag, container, false);
        mHelpModel = new HelpListHandler(getContext());
        mBinding.setHelpmodel(mHelpModel);
        return mBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        initBadge(mainActivity, mBinding.toolbarLayout.ivTitleMenu);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without MainActivity there is no theme or navigation callback to use, so no view setup
        // is done.
        if (mainActivity == null) {
            Logger.j(TAG, "mainActivity is null");
            return;
        }
        mainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtil.setTranslucentForActivity(mBinding.toolbarLayout.toolbar, mainActivity, true);

        setUpToolBar(mBinding.getRoot());
        initData();
        initRecyclerView();
    }

}
