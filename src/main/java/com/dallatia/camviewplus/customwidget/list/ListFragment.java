/*
 * Hosts a titled, single-column list. showListView places the rows, row layouts, title and
 * listener into the activity-scoped ListViewModel before the fragment replaces the container's
 * content. When the view is created, the fragment tints the status bar and wires toolbar clicks to
 * the host (back) and to the view model (save). It then builds a MultipleItemAdapter over the view
 * model's list, with one view type per supplied layout. The host, either the parent fragment or
 * else the activity, must implement OnFragmentInteractionListener or attaching fails. Three nested
 * subclasses differ only in the toolbar's right-hand text: confirm, hidden, or save.
 */
package com.dallatia.camviewplus.customwidget.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.ListBinding;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener;

import java.util.List;

import app.statusbar.StatusBarUtil;

public abstract class ListFragment extends BaseLifecycleFragment<ListBinding, ListViewModel> {
    private static final String TAG = "ListFragment";
    /**
     * Rebuilt in setupRecyclerView each time the view is created, over the list returned by
     * getDatas.
     */
    private MultipleItemAdapter mAdapter;

    /**
     * Set in onAttach and cleared in onDetach, so the toolbar back click relies on the fragment
     * being attached.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected Class<ListViewModel> getModelClass() {
        return ListViewModel.class;
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.layout.fragment_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence over the activity: if one exists it must implement
        // the listener even when the activity also does, otherwise a RuntimeException naming it is
        // thrown.
        if (getParentFragment() != null) {
            if (!(getParentFragment() instanceof OnFragmentInteractionListener)) {
                throw new RuntimeException(getParentFragment().toString() + " must implement OnFragmentInteractionListener.");
            }
            mListener = (OnFragmentInteractionListener) getParentFragment();
        } else if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Notifies the host before dropping the reference; the null check makes a second detach
        // without a new attach do nothing.
        if (mListener != null) {
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Setup runs after super.onViewCreated and reads mDataBinding and mViewModel, so both must
        // already be in place by then.
        super.onViewCreated(view, savedInstanceState);
        // Makes the status bar translucent over the activity and gives it the shape_statusbar_bg
        // drawable resolved against the current theme.
        StatusBarUtil.setTranslucentForActivity(getActivity(), getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getContext().getTheme()), true);
        setupToolbar();
        setupRecyclerView();
    }

    /**
     * Subclasses call super first so both toolbar clicks stay wired, then adjust the right-hand
     * text.
     */
    protected void setupToolbar() {

        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                mListener.onBack(ListFragment.this);
            }

            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }
        });
    }

    private void setupRecyclerView() {
        // Rows are separated by the shape_line drawable instead of the default divider.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(AppResources.drawable.shape_line, getContext().getTheme());
        dividerItemDecoration.setDrawable(drawable);
        mDataBinding.selectionRecycler.addItemDecoration(dividerItemDecoration);
        mDataBinding.selectionRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MultipleItemAdapter(mViewModel.getDatas(), mViewModel);
        // Each layout id is registered as both the view type and the layout to inflate, matching
        // getItemType on the rows, which returns a layout id; for example, CheckItemViewModel
        // returns rv_item_check.
        for (int item : mViewModel.getLayouts()) {
            mAdapter.addItemType(item, item);
        }
        mDataBinding.selectionRecycler.setAdapter(mAdapter);

    }

    public static void showListView(FragmentActivity activity, FragmentManager fragmentManager, ListFragment fragment,
                                    @IdRes int containerViewId, String fragmentTag, String title,
                                    List<ItemModel> datas, List<Integer> layouts,
                                    ListViewModel.OnListViewListener listener
    ) {
        // Overload without transition animations: it forwards 0 for both the enter and the exit
        // animation.
        showListView(activity, fragmentManager, fragment, containerViewId, fragmentTag, 0, 0, title, datas, layouts, listener);
    }

    public static void showListView(FragmentActivity activity, FragmentManager fragmentManager, ListFragment fragment,
                                    @IdRes int containerViewId, String fragmentTag, @AnimRes int enter, @AnimRes int exit,
                                    String title, List<ItemModel> datas, List<Integer> layouts,
                                    ListViewModel.OnListViewListener listener) {
        // Title, rows, layouts and listener are written to the activity-scoped ListViewModel
        // before the transaction, so they are present when the new fragment reads them. The
        // fragment must obtain its view model from the same activity for this to reach it. Each
        // call replaces the previous list contents, layouts and listener.
        ViewModelProviders.of(activity).get(ListViewModel.class).setTitle(title);
        ViewModelProviders.of(activity).get(ListViewModel.class).setData(datas);
        ViewModelProviders.of(activity).get(ListViewModel.class).setLayouts(layouts);
        ViewModelProviders.of(activity).get(ListViewModel.class).setOnListViewListener(listener);
        // Replaces whatever is in containerViewId without adding the transaction to the back
        // stack.
        FragmentUtils.replace(fragmentManager, fragment, containerViewId, fragmentTag, false, enter, exit);
    }

    @Override
    protected void bindViewModel() {
        // Observed with the fragment as lifecycle owner; because setTitle runs before the fragment
        // is shown, LiveData delivers the stored title once the observer becomes active.
        mViewModel.getTitle().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                mDataBinding.toolbar.setTitle(s);
            }
        });
    }

    /**
     * Checkbox list whose toolbar shows a confirm text that triggers doSave.
     */
    public static class CheckFragment extends ListFragment {
        public static ListFragment.CheckFragment newInstance() {
            return new ListFragment.CheckFragment();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The listener is set on the container rather than on the fragment's own view, and
            // pads the container's top by the status-bar inset; the insets are returned
            // unconsumed. The other two subclasses repeat this.
            ViewCompat.setOnApplyWindowInsetsListener(container, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets inset = insets.getInsets(WindowInsetsCompat.Type.statusBars());

                    v.setPadding(0, inset.top, 0, 0);
                    return insets;
                }
            });
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        protected void setupToolbar() {
            super.setupToolbar();
            mDataBinding.toolbar.setRightText1TextVisibility(View.VISIBLE);
            mDataBinding.toolbar.setRightText1Text(AppResources.string.IDS_CONFIRM);
        }

        /**
         * Returns false for the base class hook; in this subclass the status-bar padding comes
         * from the container listener in onCreateView.
         */
        @Override
        protected boolean shouldApplyWindowInsets() {
            return false;
        }
    }

    /**
     * Selection list with the right toolbar text hidden, so choices reach the listener only
     * through item clicks.
     */
    public static class SelectionFragment extends ListFragment {
        public static ListFragment.SelectionFragment newInstance() {
            return new ListFragment.SelectionFragment();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ViewCompat.setOnApplyWindowInsetsListener(container, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets inset = insets.getInsets(WindowInsetsCompat.Type.statusBars());

                    v.setPadding(0, inset.top, 0, 0);
                    return insets;
                }
            });
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        protected void setupToolbar() {
            super.setupToolbar();
            // GONE rather than INVISIBLE, so the hidden text takes no toolbar space.
            mDataBinding.toolbar.setRightText1TextVisibility(View.GONE);
        }

        @Override
        protected boolean shouldApplyWindowInsets() {
            return false;
        }
    }

    /**
     * Switch list whose toolbar right text reads save and triggers doSave, which passes every row
     * to the listener's onSave.
     */
    public static class SaveSwitchFragment extends ListFragment {
        public static ListFragment.SaveSwitchFragment newInstance() {
            return new ListFragment.SaveSwitchFragment();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ViewCompat.setOnApplyWindowInsetsListener(container, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets inset = insets.getInsets(WindowInsetsCompat.Type.statusBars());

                    v.setPadding(0, inset.top, 0, 0);
                    return insets;
                }
            });
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        protected void setupToolbar() {
            super.setupToolbar();
            mDataBinding.toolbar.setRightText1TextVisibility(View.VISIBLE);
            mDataBinding.toolbar.setRightText1Text(AppResources.string.IDS_SAVE);
        }

        @Override
        protected boolean shouldApplyWindowInsets() {
            return false;
        }
    }
}
