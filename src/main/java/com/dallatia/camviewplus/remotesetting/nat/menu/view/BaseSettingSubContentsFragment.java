/*
 * Base fragment for a settings page that shows a vertical list of setting items taken from a
 * subclass's view model. When the host activity implements SettingToolbarCallback, it is held from
 * attach to detach and receives the view model's title once the view exists. Subclasses supply the
 * view model through getViewModel and handle row and child-view clicks, which the shared adapter
 * forwards to this fragment.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentSettingSubContentsBinding;
import com.dallatia.camviewplus.remotesetting.nat.menu.SettingToolbarCallback;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.BaseSettingSubContentsAdapter;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.BaseSettingViewModel;

public abstract class BaseSettingSubContentsFragment<VM extends BaseSettingViewModel> extends BaseSettingFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    protected FragmentSettingSubContentsBinding mDataBinding;
    protected BaseSettingSubContentsAdapter mSettingAdapter;
    protected VM mViewModel;
    protected SettingToolbarCallback mToolBarCallback;
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;
    private BaseQuickAdapter.OnItemChildClickListener mItemChildClickListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hosts that do not implement the callback leave the field null, and the title update in
        // onViewCreated is then skipped.
        if (context instanceof SettingToolbarCallback) {
            mToolBarCallback = ((SettingToolbarCallback)context);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both listeners point at this fragment, since the class implements both adapter
        // interfaces; initRecyclerView later hands these fields to the adapter.
        mItemClickListener = this;
        mItemChildClickListener = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_sub_contents, container, false);
        // Hook for subclasses. It runs before onViewCreated assigns mViewModel, so an override
        // cannot count on that field being set on first creation.
        bindViewModel();
        return mDataBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a host it has left; any later title update
        // is skipped by the null check.
        mToolBarCallback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default getViewModel returns null, which skips the title and leaves the list with no
        // adapter or data.
        mViewModel = getViewModel();
        if (mToolBarCallback != null && mViewModel != null) {
            mToolBarCallback.changeTitle(mViewModel.getFragmentTitle());
        }
        initRecyclerView();
    }
    protected void bindViewModel() {}

    protected void initRecyclerView() {
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDataBinding.list.addItemDecoration(decoration);
        if (mViewModel != null) {
            // The observer is registered before the adapter exists, hence the null check; each
            // later emission replaces the adapter's whole data set.
            mViewModel.getSubSettingItemList().observe(getViewLifecycleOwner(), settingItems -> {
                if (mSettingAdapter != null) {
                    mSettingAdapter.setNewData(settingItems);
                }
            });
            // Seeded with whatever list the LiveData holds at this moment, which may be null if no
            // value has been posted yet.
            mSettingAdapter = new BaseSettingSubContentsAdapter(mViewModel.getSubSettingItemList().getValue());
            mSettingAdapter.setOnItemClickListener(mItemClickListener);
            mSettingAdapter.setOnItemChildClickListener(mItemChildClickListener);
            mDataBinding.list.setAdapter(mSettingAdapter);
        }
    }

    /**
     * Subclasses override this to supply their view model; returning null disables the list and
     * the title.
     */
    protected VM getViewModel() {
        return null;
    }
}
