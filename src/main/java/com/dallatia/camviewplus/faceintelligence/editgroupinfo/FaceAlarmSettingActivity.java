/*
 * Edits a face group's alarm settings in a list whose rows and toolbar title come from
 * FaceAlarmSettingViewModel LiveData. When the view model emits a "selection channel", "selection
 * buzzer" or "selection latch" ViewEvent, showView opens a ListFragment in alarmsetting_container
 * and sets showSelectionView. Picking an entry removes that fragment, clears the flag and passes
 * the chosen value to the view model by data type. The back key and the listener's onBack also
 * close a ListFragment first and clear the flag. The toolbar's right text saves through the view
 * model.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class FaceAlarmSettingActivity extends BaseFaceActivity<FacealarmsettingBinding, FaceAlarmSettingViewModel> implements OnFragmentInteractionListener {

    private MultipleItemAdapter mAdapter;
    private static final String TAG = "FaceAlarmSettingActivity";

    private void initRecyclerView(){
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line,getTheme()));
        mDataBinding.facealarmsettingRecycler.addItemDecoration(dividerItemDecoration);
        mDataBinding.facealarmsettingRecycler.setLayoutManager(new LinearLayoutManager(this));
        // getAdapter creates the adapter lazily, so the one built here is the same one that
        // bindViewModel's observer updates.
        mDataBinding.facealarmsettingRecycler.setAdapter(getAdapter());
    }

    /**
     * showSelectionView is reset together with the ListFragment so the flag matches what is on
     * screen. This returns true when a ListFragment was removed, so the back press is consumed;
     * otherwise onBackPressed continues to the default handling.
     */
    private boolean onFragmentBackPressed() {
        // Only the topmost fragment is checked; a ListFragment lower in the stack is not closed
        // here.
        Fragment head = FragmentUtils.getTop(getSupportFragmentManager());
        if (head instanceof ListFragment) {
            FragmentUtils.remove(head);
            mViewModel.showSelectionView.set(false);
            return true;
        }
        return false;
    }

    private void setUpToolBar(){
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }
        });
    }

    @Override
    protected void bindViewModel() {
        mViewModel.titleData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Each emitted title replaces the toolbar title.
                mDataBinding.toolbar.setTitle(s);
            }
        });
        mViewModel.getData().observe(this, new Observer<List<ItemModel>>() {
            @Override
            public void onChanged(@Nullable List<ItemModel> baseMultiItemViewModels) {
                // Every emission replaces the adapter's whole list with the new one.
                getAdapter().setNewData(baseMultiItemViewModels);
            }
        });
        mDataBinding.setViewModel(mViewModel);
    }

    MultipleItemAdapter getAdapter()
    {
        if(mAdapter == null)
            mAdapter = new MultipleItemAdapter(AppResources.layout.layout_edittexttype1, AppResources.layout.layout_edittexttype2,AppResources.layout.layout_textviewtype1, AppResources.layout.layout_switchtype1, mViewModel.getData().getValue(), mViewModel);
        return mAdapter;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The factory receives the application context, not this activity.
        return new FaceAlarmSettingViewModel.ViewModelFactory(getApplicationContext());
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_facealarmsetting;
    }

    @Override
    protected Class<FaceAlarmSettingViewModel> getModelClass() {
        return FaceAlarmSettingViewModel.class;
    }

    @Override
    public void onBack(Fragment fragment) {
        // Only ListFragment instances are removed here; any other fragment passed in is ignored.
        if(fragment instanceof ListFragment) {
            FragmentUtils.remove(fragment);
            mViewModel.showSelectionView.set(false);
        }
    }

    @Override
    public void onBackPressed() {
        if(onFragmentBackPressed())
            return;
        super.onBackPressed();
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForActivity(this,getResources().getDrawable(AppResources.drawable.shape_statusbar_bg,getTheme()),true);
        setUpToolBar();
        initRecyclerView();
    }

    void onSelected(ItemModel itemModel)
    {
        // Removes the top fragment, which is the selection list that delivered this click, before
        // applying the choice.
        FragmentUtils.remove(FragmentUtils.getTop(getSupportFragmentManager()));
        mViewModel.showSelectionView.set(false);
        // 1: channel, 2: buzzer option, 3: latch time option
        switch (itemModel.getDataType()){
            case 1:
                // getData must hold an RSChannel; only its channel number is passed on.
                RSChannel localChannel = (RSChannel)itemModel.getData();
                mViewModel.setChannel(localChannel.getModel().getChannelNO());
                break;
            case 2:
                // Buzzer and latch items must hold an Integer, or the cast throws.
                int chnBuzzerOpt = (Integer)itemModel.getData();
                mViewModel.updateChnBuzzerOpt(chnBuzzerOpt);
                break;
            case 3:
                int chnLatchTimeOpt = (Integer)itemModel.getData();
                mViewModel.updateLatchTimeOpt(chnLatchTimeOpt);
                break;
        }
    }
    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // A null event is reported as not handled.
        if (viewEvent == null)
            return false;
        switch (viewEvent.getType()){
            case "selection channel":
            case "selection buzzer":
            case "selection latch":
                {
                    // The flag is set before the fragment is shown, matching the resets in
                    // onSelected, onBack and onFragmentBackPressed.
                    mViewModel.showSelectionView.set(true);
                    // All three selection lists use the single rv_item_selection row layout.
                    ArrayList<Integer> typelist = new ArrayList<>();
                    typelist.add(AppResources.layout.rv_item_selection);
                    ListFragment.showListView(this,
                            getSupportFragmentManager(),
                            ListFragment.SelectionFragment.newInstance(),
                            AppResources.id.alarmsetting_container,
                            viewEvent.getType(),
                            AppResources.anim.anim_fragment_enter,
                            AppResources.anim.anim_fragment_exit,
                            (String)viewEvent.getSubData(),
                            (List<ItemModel>)viewEvent.getData(),
                            typelist,
                            new ListViewModel.OnListViewListener() {
                                @Override
                                public void onItemClick(ItemModel itemModel) {
                                    // Every pick goes through onSelected, which both closes the
                                    // list and applies the value.
                                    onSelected(itemModel);
                                }
                            });
                }
                return true;
            default:
                // Events other than the three selection types fall through to the base activity.
                return super.showView(viewEvent);
        }
    }

}
