/*
 * Backs the screen that edits one face record and sends the change to the device.
 * setOriginFaceInfoBean keeps the given bean, deep-clones a working copy and builds the form
 * items. Item clicks raise view events for the sex, country and channel-alarm pickers or open the
 * extra-info page, and picker results come back through setSex, setCountry and the channel-alarm
 * methods. doSave copies the form text into the working copy, validates it and sends
 * AI_modifyFaces over the REST API or as a FaceIntelligenceUtil message. Results reach
 * processApiModifyFacesCallBack or dataCallback, and a success closes the screen through finished.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AiMessageBuilder;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesResponseBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FaceInfoModifyViewModel extends BaseViewModel {

    private static final String TAG = "FaceInfoModifyViewModel";
    public final ObservableBoolean showSelectionView = new ObservableBoolean(false);
    /**
     * Passed as the first argument when SeletionItemDataServer builds the items for the sex,
     * country and channel-alarm pickers.
     */
    static final int TYPE_SEX = 1;
    static final int TYPE_COUNTRY = 2;
    static final int TYPE_ENABLECHANNELALARM = 3;
    /**
     * Keys put on each ViewEvent so the observer can tell which picker to open. The sex and
     * country events also carry a title string, while the channel-alarm event carries none.
     */
    static final String SELECTION_SEX = " selected sex";
    static final String SELECTION_COUNTRY = " selected country";
    static final String SAVESWITCH_CHANNELALARM = "save switch channel alarm";
    /**
     * Loaded once by getSexArr and reused for both the picker items and the label that setSex
     * shows.
     */
    private String[] sexArr;
    private final FaceIntelligenceUtil intelligenceUtil;
    private final AbstractFaceGroupInfoStrategy groupInfoStrategy;
    /**
     * Created lazily by getData. Every field lookup in doSave, setSex and setCountry scans this
     * list.
     */
    MutableLiveData<List<ItemModel>> datas;
    MutableLiveData<String> titleData;
    /**
     * Working copy that the form, the pickers and doSave write into. It is the bean that doSave
     * sends.
     */
    public FaceInfoBean faceInfoBean;
    /**
     * The bean handed to setOriginFaceInfoBean. saveFaceEnableChannelAlarm sends and edits it
     * directly. After a successful send or response in doSave, it is reassigned to the working
     * bean, so both fields then refer to one object.
     */
    private FaceInfoBean originFaceInfoBean;
    /**
     * Only stored and returned here; it plays no part in building or sending the request.
     */
    private int faceIndex;
    private final Context mContext;

    /**
     * The bean must be non-null. The form list is rebuilt from the original bean, while edits go
     * to the separate working bean that CloneUtils.deepClone returns. This replaces any list getData built
     * earlier.
     */
    public void setOriginFaceInfoBean(int index, FaceInfoBean bean) {
        if (bean == null) {
            throw new IllegalArgumentException("FaceInfo must not be null.");
        }
        faceIndex = index;
        originFaceInfoBean = bean;
        // Form edits from doSave, setSex and setCountry go to this clone and leave the passed-in
        // bean as it was.
        faceInfoBean = CloneUtils.deepClone(bean, FaceInfoBean.class);
        getData().setValue(InfoEditItemDataServer.getModifyFacesInfoEditItemData(mContext, bean, groupInfoStrategy.isShowEnableChannelAlarm()));
    }

    public FaceInfoBean getOriginFaceInfoBean() {
        return originFaceInfoBean;
    }

    public int getFaceIndex() {
        return faceIndex;
    }


    /**
     * Handles results that arrive by the message path used when the device is not on the new API,
     * and by saveFaceEnableChannelAlarm. Unlike processApiModifyFacesCallBack it does not reassign
     * originFaceInfoBean, because doSave already does that once the send succeeds.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyFacesCallback(Object obj, int faceCount, List<Integer> faceResultArray, List<String> faceIDArray) {
            // The dialog closes before anything else, so it also closes when the result list is
            // null or empty. In that case no toast appears.
            dismissProgressDialog();

            // Only the first result code is read, which fits the single face that each request
            // carries.
            if (faceResultArray != null && faceResultArray.size() > 0) {
                int errorCode = faceResultArray.get(0);
                String resultStr = "";
                if (FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue() == errorCode) {
                    resultStr = getModelContext(FaceInfoModifyViewModel.this).getResources().getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
                    Intent intent = new Intent();
                    finished(intent);
                } else {
                    resultStr = getModelContext(FaceInfoModifyViewModel.this).getResources().getString(R.string.FACE_FACES_ADD_ERROR);
                }

                if (!TextUtils.isEmpty(resultStr)) {
                    ToastUtils.showShort(resultStr);
                }
            }
        }
    };

    public FaceInfoModifyViewModel(Context context) {
        super(null);

        mContext = context;
        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();

        // Registering at once means a result is caught even when it arrives before the first
        // onResume.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Adds the callback back after onStop removed it, so results sent while the owner was
        // stopped are not seen here.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Needed because the view model takes a Context in its constructor, which the default provider
     * cannot supply.
     */
    static class FaceInfoModifyViewModelFactory implements ViewModelProvider.Factory {

        private Context context;

        public FaceInfoModifyViewModelFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored. The factory always builds a FaceInfoModifyViewModel and casts
            // it to T.
            return (T) new FaceInfoModifyViewModel(context);
        }
    }

    @Override
    public void onItemClick(int index) {
        doOnItemClick(index);
    }

    /**
     * Each item's data type is the string resource id of its label, and that id chooses the
     * branch. An unset list or an index outside 0..size-1 does nothing.
     */
    private void doOnItemClick(int index) {
        List<ItemModel> models = getData().getValue();
        if (models == null || (index < 0 || index >= models.size())) {
            return;
        }

        int type = models.get(index).getDataType();
        if (type == R.string.FACE_FACES_ADD_SEX) {
            //add sex
            setViewEvent(new ViewEvent<>(SELECTION_SEX, SeletionItemDataServer.getSelectionItem(TYPE_SEX, getSexArr()), mContext.getResources().getString(R.string.FACE_FACES_ADD_SEX)));
        } else if (type == R.string.FACE_FACES_ADD_COUNTRY) {
            //add country
            setViewEvent(new ViewEvent<>(SELECTION_COUNTRY, SeletionItemDataServer.getCountrySelectionItem(TYPE_COUNTRY), mContext.getResources().getString(R.string.FACE_FACES_ADD_COUNTRY)));
        } else if (type == R.string.FACE_FACES_ADD_ADDITIONAL) {
            // Only the additional-info branch checks for a missing working bean before reading its
            // id.
            if (faceInfoBean == null) return;
            //open the additional face info page
            Intent intent = new Intent(mContext, AIAddExtFaceInfosActivity.class);
            // The extra-info page gets the face id under the key "faceId".
            intent.putExtra("faceId", faceInfoBean.getId());
            startActivity(intent);
        }else if(type==R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM){
            //enable display channelAlarm.
            //if value is null or empty,we need reset data.
            if(CollectionUtils.isEmpty(faceInfoBean.getEnableChnAlarm())){
                // When CollectionUtils.isEmpty holds for the current list, it is replaced with four entries of 255
                // before the switch dialog opens.
                List<Integer>list=new ArrayList<>();
                list.add(255);
                list.add(255);
                list.add(255);
                list.add(255);

                // The filler list is set on the working bean only. The original keeps its empty
                // value until saveFaceEnableChannelAlarm sends a new list.
                faceInfoBean.setEnableChnAlarm(list);
            }

            // The switch dialog is built from the strategy and the working bean's current list.
            // Unlike the sex and country events, it carries no title.
            setViewEvent(new ViewEvent<>(SAVESWITCH_CHANNELALARM,SeletionItemDataServer.getFaceEnableChannelAlarmItem(TYPE_ENABLECHANNELALARM,groupInfoStrategy,faceInfoBean)));
        }
    }

    /**
     * Sends the original bean with only the new alarm list, so other unsaved form edits are not
     * part of this request. It always uses the message path, whatever isNewApi reports, so the
     * device's answer comes through dataCallback.
     */
    public void saveFaceEnableChannelAlarm(List<Integer>list){
        showProgressDialog();

        // The old list is kept so the original bean can be put back if the send fails.
        List<Integer>oldData=originFaceInfoBean.getEnableChnAlarm();

        originFaceInfoBean.setEnableChnAlarm(list);
        List<FaceInfoBean> faceInfoBeanArray = new ArrayList<>();
        faceInfoBeanArray.add(originFaceInfoBean);

        String msg=AiMessageBuilder.aiAddFaces("AI_modifyFaces", "AI_modifyFaces", faceInfoBeanArray.size(), 0, 0, faceInfoBeanArray);
        RSDefine.RSErrorCode resultError = intelligenceUtil.sendHumanFaceParam(msg);
        if (RSDefine.RSErrorCode.rs_success.getValue() != resultError.getValue()) {
            dismissProgressDialog();
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);

            //network error,we need set it to old data.
            originFaceInfoBean.setEnableChnAlarm(oldData);
        } else {
            //network success,update new data.
            faceInfoBean.setEnableChnAlarm(list);
        }
    }

    /**
     * Reads the working bean's list, which doOnItemClick fills with four 255 entries when it was
     * empty.
     */
    List<Integer> getFaceEnableChannelAlarm(){
        return faceInfoBean.getEnableChnAlarm();
    }

    public void setFaceEnableChannelAlarm(List<Integer>list,int index,boolean checked){
        // How the list, the index and the checked flag map to channels is left entirely to the
        // strategy.
        groupInfoStrategy.setEnable(list,index,checked);
    }

    private Context getModelContext(FaceInfoModifyViewModel faceInfoModifyViewModel) {
        return faceInfoModifyViewModel.mContext;
    }

    MutableLiveData<List<ItemModel>> getData() {
        // If this runs before setOriginFaceInfoBean, the list is built from a null working bean.
        // setOriginFaceInfoBean then replaces it.
        if (datas == null) {
            datas = new MutableLiveData<>();
            datas.setValue(InfoEditItemDataServer.getModifyFacesInfoEditItemData(mContext, faceInfoBean, groupInfoStrategy.isShowEnableChannelAlarm()));
        }
        return datas;
    }

    public void doSave() {
        // The name is written to the working bean before it is checked, so an empty name is stored
        // even when the save stops.
        String faceName = "";
        ItemModel nameModel = getItemModelByKey(R.string.FACE_FACES_ADD_NAME);
        if (nameModel instanceof EditTextType1ItemViewModel) {
            faceName = ((EditTextType1ItemViewModel) nameModel).viewStatus.etCenterTextContent.get();
            faceInfoBean.setName(faceName);
        }
        // If no name item of type EditTextType1ItemViewModel exists, faceName stays empty and
        // every save stops here.
        if (TextUtils.isEmpty(faceName)) {
            showToast(R.string.FACE_FACES_ADD_NAME_EMPTY);
            return;
        }
        // A group id of zero or below counts as no group.
        if (faceInfoBean.getGrpId() <= 0) {
            showToast(R.string.FACE_FACES_ADD_NAMEANDGROUP_EMPTY);
            return;
        }

        ItemModel ageModel = getItemModelByKey(R.string.FACE_FACES_ADD_AGE);
        if (ageModel instanceof EditTextType1ItemViewModel) {
            String ageStr = ((EditTextType1ItemViewModel) ageModel).viewStatus.etCenterTextContent.get();
            // The age text must be decimal digits: "27" becomes 27, and an empty field becomes 0.
            if (!TextUtils.isEmpty(ageStr)) {
                faceInfoBean.setAge(Integer.valueOf(ageStr));
            } else {
                faceInfoBean.setAge(0);
            }
        }

        ItemModel nationModel = getItemModelByKey(R.string.FACE_FACES_ADD_NATION);
        if (nationModel instanceof EditTextType1ItemViewModel) {
            faceInfoBean.setNation(((EditTextType1ItemViewModel) nationModel).viewStatus.etCenterTextContent.get());
        }

        ItemModel nativePlaceModel = getItemModelByKey(R.string.FACE_FACES_ADD_NATIVEPLACE);
        if (nativePlaceModel instanceof EditTextType1ItemViewModel) {
            faceInfoBean.setNativePlace(((EditTextType1ItemViewModel) nativePlaceModel).viewStatus.etCenterTextContent.get());
        }

        ItemModel idCodeModel = getItemModelByKey(R.string.FACE_FACES_ADD_IDCODE);
        if (idCodeModel instanceof EditTextType1ItemViewModel) {
            faceInfoBean.setIdCode(((EditTextType1ItemViewModel) idCodeModel).viewStatus.etCenterTextContent.get());
        }

        ItemModel jobModel = getItemModelByKey(R.string.FACE_FACES_ADD_JOB);
        if (jobModel instanceof EditTextType1ItemViewModel) {
            faceInfoBean.setJob(((EditTextType1ItemViewModel) jobModel).viewStatus.etCenterTextContent.get());
        }

        ItemModel phoneModel = getItemModelByKey(R.string.FACE_FACES_ADD_PHONE);
        if (phoneModel instanceof EditTextType1ItemViewModel) {
            faceInfoBean.setPhone(((EditTextType1ItemViewModel) phoneModel).viewStatus.etCenterTextContent.get());
        }

        ItemModel emailModel = getItemModelByKey(R.string.FACE_FACES_ADD_EMAIL);
        if (emailModel instanceof EditTextType1ItemViewModel) {
            faceInfoBean.setEmail(((EditTextType1ItemViewModel) emailModel).viewStatus.etCenterTextContent.get());
        }

        ItemModel domicileModel = getItemModelByKey(R.string.FACE_FACES_ADD_DOMICILE);
        if (domicileModel instanceof EditTextType1ItemViewModel) {
            faceInfoBean.setDomicile(((EditTextType1ItemViewModel) domicileModel).viewStatus.etCenterTextContent.get());
        }

        ItemModel remarkModel = getItemModelByKey(R.string.FACE_FACES_ADD_REMARK);
        // The remark is read from the multi-line EditTextType2ItemViewModel, not from the type
        // used by the other text fields.
        if (remarkModel instanceof EditTextType2ItemViewModel) {
            faceInfoBean.setRemark(((EditTextType2ItemViewModel) remarkModel).viewStatus.etCenterTextContent.get());
        }

        List<FaceInfoBean> faceInfoBeanArray = new ArrayList<>();
        faceInfoBeanArray.add(faceInfoBean);

        showProgressDialog();

        //send message to device.
        if (intelligenceUtil.getDevice().isNewApi()) {
            ModifyFacesRequestBean requestBean = new ModifyFacesRequestBean();
            requestBean.setMsgId("AI_modifyFaces");
            requestBean.setCount(faceInfoBeanArray.size());
            requestBean.setWithImage(0);
            requestBean.setWithFeature(0);
            requestBean.setFaceInfo(faceInfoBeanArray);

            ApiRequest<ModifyFacesRequestBean> request = new ApiRequest<>();
            request.setData(requestBean);
            // Only a success consumer is passed to subscribe. A reply with null data closes the
            // dialog and shows the add-error toast.
            AiApiFunctions.modifyFaces(Utils.getApp(),request,intelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<ApiResponse<ModifyFacesResponseBean>>() {
                @Override
                public void accept(ApiResponse<ModifyFacesResponseBean> stringResponseData) throws Exception {
                    if(stringResponseData.getData()!=null){
                        processApiModifyFacesCallBack(stringResponseData.getData());
                    }else{
                        dismissProgressDialog();
                        ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
                    }
                }
            });
        } else {
            String msg = AiMessageBuilder.aiAddFaces("AI_modifyFaces", "AI_modifyFaces", faceInfoBeanArray.size(), 0, 0, faceInfoBeanArray);
            RSDefine.RSErrorCode resultError = intelligenceUtil.sendHumanFaceParam(msg);
            // A failed send closes the dialog here, because no callback will follow.
            if (RSDefine.RSErrorCode.rs_success.getValue() != resultError.getValue()) {
                dismissProgressDialog();
                showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            } else {
                // The original is replaced as soon as the message is sent, before the device has
                // confirmed the change.
                originFaceInfoBean = faceInfoBean;
            }
        }
    }

    /**
     * Same outcome handling as dataCallback. The original is also pointed at the working bean, but
     * only when the first result is a success.
     */
    public void processApiModifyFacesCallBack(ModifyFacesResponseBean responseBean){
        dismissProgressDialog();

        List<Integer> faceResultArray=responseBean.getResult();
        // A null or empty result list only closes the dialog, with no toast and no finish.
        if (faceResultArray != null && faceResultArray.size() > 0) {
            int errorCode = faceResultArray.get(0);
            String resultStr = "";
            if (FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue() == errorCode) {
                resultStr = getModelContext(FaceInfoModifyViewModel.this).getResources().getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
                originFaceInfoBean = faceInfoBean;
                Intent intent = new Intent();
                finished(intent);
            } else {
                resultStr = getModelContext(FaceInfoModifyViewModel.this).getResources().getString(R.string.FACE_FACES_ADD_ERROR);
            }

            if (!TextUtils.isEmpty(resultStr)) {
                ToastUtils.showShort(resultStr);
            }
        }
    }

    /**
     * Linear scan that returns the first item whose data type equals key. It skips null entries
     * and returns null when the list is unset or holds no match.
     */
    public ItemModel getItemModelByKey(int key) {
        List<ItemModel> list = getData().getValue();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ItemModel itemModel = list.get(i);
                if (itemModel == null) continue;
                if (key == itemModel.getDataType()) {
                    return itemModel;
                }
            }
        }
        return null;
    }

    String[] getSexArr() {
        if (sexArr == null) {
            // The strings are read once from resources. Later calls return the same array.
            sexArr = mContext.getResources().getStringArray(R.array.Face_Sex);
        }
        return sexArr;
    }

    void setSex(int index) {
        // Index 0 stores 0 and any other index stores 1, while the label comes from sexArr[index].
        // For example, index 2 stores 1 and shows the third string, so index must be below the
        // array length.
        faceInfoBean.setSex(index == 0 ? 0 : 1); //TODO: Refer sexArr and adjust it.
        ItemModel sexModel = getItemModelByKey(R.string.FACE_FACES_ADD_SEX);
        if (sexModel instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) sexModel).viewStatus.tvCenterTextContent.set(getSexArr()[index]);
        }
    }

    public void setCountry(String country) {
        // The country string is stored and shown exactly as given. No lookup or check takes place.
        faceInfoBean.setCountry(country);
        ItemModel countryModel = getItemModelByKey(R.string.FACE_FACES_ADD_COUNTRY);
        if (countryModel instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) countryModel).viewStatus.tvCenterTextContent.set(country);
        }
    }

    MutableLiveData<String> getTitle() {
        if (titleData == null) {
            titleData = new MutableLiveData<>();
            // The title is read once from the strategy's group bean. Later changes to that group
            // do not update it.
            titleData.setValue(groupInfoStrategy.getGroupBean().getName());
        }
        return titleData;
    }
}
