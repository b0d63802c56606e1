/*
 * Backs the policy selection list with two rows, allow and deny, and records the chosen one on the
 * group info strategy before it opens the face alarm setting screen. The constructor takes that
 * strategy and its group bean from FaceIntelligenceUtil.INSTANCE, builds the rows, then wraps them
 * in the adapter that the activity attaches. On exit the activity calls finishActivityPutJson to
 * store the bean as JSON under a fixed key. onResume pushes the group's name into titleData for
 * the toolbar.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.ArrayList;

public class PolicyConfigsSelectedViewModel extends BaseViewModel{
    public MultipleItemAdapter mAdapter;
    private ArrayList<TextViewType1ItemViewModel> mDataList = new ArrayList<>();
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AbstractFaceGroupInfoStrategy groupInfoStrategy;
    public final MutableLiveData<String> titleData = new MutableLiveData<>();
    private GroupBean groupBean;

    private final Context mContext;


    public PolicyConfigsSelectedViewModel(@NonNull Context mContext,@Nullable ViewCallback viewCallback) {
        super(viewCallback);
        this.mContext = mContext;
        this.groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
        groupBean = groupInfoStrategy.getGroupBean();
        // initData runs before initAdapter, so the adapter is created over a list that is already
        // filled.
        initData();
        initAdapter();
    }

    private void initAdapter(){
        mAdapter  = new MultipleItemAdapter<>(-1, -1,AppResources.layout.layout_textviewtype1,-1, mDataList,this);
    }


    private void initData(){
        // Each row's data type is the same string resource as its label, and onItemClick compares
        // that value to tell the rows apart.
        TextViewType1ItemViewModel itemViewModel1 = new TextViewType1ItemViewModel(mContext);
        itemViewModel1.setDataType(AppResources.string.FACE_DATA_POLICY_ALLOW);
        itemViewModel1.setLeftTextView(AppResources.string.FACE_DATA_POLICY_ALLOW,0);
        itemViewModel1.setRightImageView(AppResources.drawable.ic_collapsed,0);
        TextViewType1ItemViewModel itemViewModel2 = new TextViewType1ItemViewModel(mContext);
        itemViewModel2.setDataType(AppResources.string.FACE_DATA_POLICY_DENY);
        itemViewModel2.setLeftTextView(AppResources.string.FACE_DATA_POLICY_DENY,0);
        itemViewModel2.setRightImageView(AppResources.drawable.ic_collapsed,0);

        mDataList.add(itemViewModel1);
        mDataList.add(itemViewModel2);
    }
    public String finishActivityPutJson(){
        String KeyString = "GroupBean";
        // The bean read once in the constructor is serialized at call time; the returned key is
        // what the activity puts in its result.
        FaceIntelligenceUtil.INSTANCE.putJosn(KeyString, GsonUtil.toJson(groupBean));
        return KeyString;
    }
    @Override
    public void onItemClick(int position) {
        // Position 0 is the allow row and 1 the deny row, and a position outside that range throws
        // IndexOutOfBoundsException from get. A click on either row sets the advance policy to the
        // matching AccessDecision value and then opens FaceAlarmSettingActivity.
        ItemModel itemModel = mDataList.get(position);
        if (itemModel.getDataType() == AppResources.string.FACE_DATA_POLICY_ALLOW) {
            groupInfoStrategy.setAdvancePolicy(FunctionConstants.AccessDecision.DLDT_Allow.getValue());
            ActivityUtils.startActivity(new Intent(mContext,FaceAlarmSettingActivity.class));
        }else if (itemModel.getDataType() == AppResources.string.FACE_DATA_POLICY_DENY){
            groupInfoStrategy.setAdvancePolicy(FunctionConstants.AccessDecision.DLDT_Deny.getValue());
            ActivityUtils.startActivity(new Intent(mContext,FaceAlarmSettingActivity.class));
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // A missing group bean gives an empty title rather than null.
        this.titleData.setValue(groupBean == null ? "" : groupBean.getName());
    }


    static class ViewModelFactory implements ViewModelProvider.Factory {
        private final Context context;
        public ViewModelFactory(Context mContext) {
            this.context = mContext;
        }
        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked: every request yields a new PolicyConfigsSelectedViewModel
            // with no view callback, so the cast to T holds only when that class is requested.
            return (T) new PolicyConfigsSelectedViewModel(context, null);
        }
    }
}
