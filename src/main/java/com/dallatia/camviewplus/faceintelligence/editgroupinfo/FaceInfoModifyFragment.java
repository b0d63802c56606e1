/*
 * Fragment for editing a face group's details, built on a data-bound layout. It shows a list of
 * editable rows in a RecyclerView, with a container that overlays a child list fragment for
 * picking values. bindViewModel feeds the view model's item list into the adapter and binds the
 * view model to the layout, so showSelectionView drives the container's visibility. showView turns
 * view events into child ListFragments, and it sets the flag before showing each one.
 * removeListView removes a child fragment and clears the flag again. The host context must
 * implement OnFragmentInteractionListener; the toolbar's menu button reports back to the host
 * through it.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class FaceInfoModifyFragment extends BaseLifecycleFragment<FaceInfoModifyBinding, FaceInfoModifyViewModel> implements OnFragmentInteractionListener {

    private static final String TAG = "FaceInfoModifyActivity";

    /**
     * The host activity, set in onAttach and cleared in onDetach, so it is null outside that
     * window.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Created lazily by getAdapter; do not read it directly before that has run.
     */
    MultipleItemAdapter mAdapter;

    /**
     * Factory method for this fragment.
     *
     * @return A new instance of fragment FaceInfoModifyFragment.
     */
    public static FaceInfoModifyFragment newInstance() {
        return new FaceInfoModifyFragment();
    }

    public FaceInfoModifyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener fails at once rather than
        // later on a toolbar click.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener.");
        }
    }

    @Override
    public void onBack(Fragment fragment) {
        // Only ListFragment children are closed; any other fragment passed in is ignored.
        if(fragment instanceof ListFragment ){
            removeListView(fragment);
        }
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host is told about the detach first, then the reference is dropped so no later
        // callback reaches a detached host.
        if(mListener!=null){
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setTranslucentForActivity(getActivity(),getResources().getDrawable(R.drawable.shape_statusbar_bg, getActivity().getTheme()), true);
        setUpToolBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The layout manager and divider take the application context, while the divider drawable
        // is resolved with the fragment context's theme.
        mDataBinding.faceinfomodifyRecycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext().getApplicationContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getContext().getTheme()));
        mDataBinding.faceinfomodifyRecycler.addItemDecoration(itemDecoration);
        mDataBinding.faceinfomodifyRecycler.setAdapter(getAdapter());
    }

    private void setUpToolBar() {
        // The title is taken once from the LiveData's current value and cast to String; later
        // changes to that LiveData do not update the toolbar.
        mDataBinding.toolbar.setTitle((String) mViewModel.getTitle().getValue());
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                mListener.onBack(FaceInfoModifyFragment.this);
            }

            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }
        });
    }

    @Override
    protected void bindViewModel() {
            // Each new list replaces the adapter's data wholesale via setNewData. Binding the view
            // model afterwards lets the layout react to showSelectionView.
            mViewModel.getData().observe(this, new Observer<List<ItemModel>>() {
                @Override
                public void onChanged(@Nullable List<ItemModel> itemViewModels) {
                    getAdapter().setNewData(itemViewModels);
                }
            });
        mDataBinding.setViewModel(mViewModel);
    }

    MultipleItemAdapter getAdapter(){
        // The adapter is built once, with the view model's list at that moment, which may be null,
        // and with the view model itself. Later lists arrive only through the observer in
        // bindViewModel.
        if(mAdapter == null){
            mAdapter = new MultipleItemAdapter(R.layout.layout_edittexttype1,R.layout.layout_edittexttype2,
                    R.layout.layout_textviewtype1,-1, mViewModel.getData().getValue(),mViewModel);
        }
        return mAdapter;
    }

    /**
     * 展示视图
     *
     * @param viewEvent
     */
    @Override
    protected boolean showView(ViewEvent viewEvent) {
        if (null == viewEvent) {
            return false;
        }

        switch (viewEvent.getType()) {
            // These event types are matched as exact strings, including the leading space. For
            // both, the event's subData is the list title and its data is the list of choices.
            case " selected sex":
            case " selected country":
            {
                // Setting the flag first makes the container visible through the binding before
                // the child list fragment is placed into it.
                mViewModel.showSelectionView.set(true);
                List<Integer> layouts = new ArrayList<>();
                layouts.add(R.layout.rv_item_selection);
                FragmentManager childFragmentManager = getChildFragmentManager();
                ListFragment.showListView(getActivity(),childFragmentManager,
                        ListFragment.SelectionFragment.newInstance(),R.id.faceinfomodify_container,viewEvent.getType(),
                        R.anim.anim_fragment_enter,R.anim.anim_fragment_exit,(String) viewEvent.getSubData(),
                        (List<ItemModel>) viewEvent.getData(), layouts, new ListViewModel.OnListViewListener() {
                            @Override
                            public void onItemClick(ItemModel itemViewModel) {
                               onSelected(itemViewModel);
                            }
                        });
                // Returning true marks the event as handled, so the base class's showView is not
                // reached.
                return true;
            }
            case "save switch channel alarm":
            {
                mViewModel.showSelectionView.set(true);
                List<Integer> layouts = new ArrayList<>();
                layouts.add(R.layout.rv_item_saveswitch);
                FragmentManager childFragmentManager = getChildFragmentManager();
                String title = getResources().getString(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM);
                // The enabled channel list is copied, so toggles change only this copy until
                // onSave hands it back to the view model.
                List<Integer> alarmChannels = new ArrayList<>();
                alarmChannels.addAll(mViewModel.getFaceEnableChannelAlarm());
                ListFragment.showListView(getActivity(),childFragmentManager,
                        ListFragment.SaveSwitchFragment.newInstance(),R.id.faceinfomodify_container,viewEvent.getType(),
                        R.anim.anim_fragment_enter,R.anim.anim_fragment_exit,title,
                        (List<ItemModel>) viewEvent.getData(), layouts, new ListViewModel.OnListViewListener() {
                            @Override
                            public boolean onSwitch(ItemModel itemViewModel) {
                                if(itemViewModel instanceof SaveSwitchItemViewModel){
                                    SaveSwitchItemViewModel temp = ((SaveSwitchItemViewModel) itemViewModel);
                                    // The row's switch is flipped first. Its new state is then
                                    // applied to the copy, keyed by the channel number of the
                                    // row's RSChannel data.
                                    temp.switchField.set(!temp.switchField.get());
                                    mViewModel.setFaceEnableChannelAlarm(alarmChannels,((RSChannel) temp.getData()).getModel().getChannelNO(),temp.switchField.get());
                                }
                                return true;
                            }

                            @Override
                            public boolean onSave(List<ItemModel> modelList) {
                                mViewModel.saveFaceEnableChannelAlarm(alarmChannels);
                                return true;
                            }
                        });
                return true;
            }

            default:
                // Event types not listed here fall through to the base fragment's handling.
                return super.showView(viewEvent);
        }
    }

    private void onSelected(ItemModel itemViewModel){
        FragmentManager fragmentManager = getChildFragmentManager();
        // The top child fragment is taken to be the open selection list; it is removed before the
        // choice is applied.
        Fragment listFragment = FragmentUtils.getTop(fragmentManager);
        removeListView(listFragment);
        // Data type 1 carries an Integer for sex and 2 a String for country. Any other type only
        // closes the list.
        switch (itemViewModel.getDataType()){
            case 1:
                mViewModel.setSex((Integer) itemViewModel.getData());
                break;
            case 2:
               mViewModel.setCountry((String) itemViewModel.getData());
                break;
        }
    }

    public void removeListView(Fragment listFrag){
        FragmentUtils.remove(listFrag);
        // Clearing the flag makes the binding set the container to GONE.
        mViewModel.showSelectionView.set(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_faceinfomodify;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The view model factory is built from the host activity rather than from this fragment.
        return new FaceInfoModifyViewModel.FaceInfoModifyViewModelFactory(getActivity());
    }

    @Override
    protected Class<FaceInfoModifyViewModel> getModelClass() {
        return FaceInfoModifyViewModel.class;
    }

}
