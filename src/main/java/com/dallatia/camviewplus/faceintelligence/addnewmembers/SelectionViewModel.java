/*
 * Builds the option list and adapter for a single-choice screen whose options depend on
 * requestCode, and reports a tapped option through RXHandler as an Intent. The constructor creates
 * the adapter over dataList and then loads the options. Taps on a row's contentview go to
 * doSelectedItem. For the plain list codes it sends the row's position and text; for the policy
 * codes it maps the position to an access decision value. Every result Intent carries the
 * GetDataWhenClickItem action and the requestCode, so the receiver can tell which selection
 * produced it.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class    SelectionViewModel {

    private static final String TAG = "SelectionViewModel";

    /**
     * Created over the dataList field by reference, so edits to that list appear after
     * notifyDataSetChanged.
     */
    public BaseRecyclerQuickAdapter mAdapter;

    public List<SelectionItemViewModel> dataList = new ArrayList<>();

    /**
     * Decides both which options are loaded and what a tap sends back.
     */
    private final int requestCode;
    private final Context mContext;
    private final RXHandler rxHandler;
    private final FaceIntelligenceUtil intelligenceUtil;

    public SelectionViewModel(Context mContext, RXHandler rxHandler, int requestCode) {
        this.mContext = mContext;
        this.requestCode = requestCode;
        this.rxHandler = rxHandler;

        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;

        // Order matters: initData calls mAdapter.notifyDataSetChanged, which needs the adapter
        // that initAdapter creates.
        initAdapter();
        initData();
    }

    private void initAdapter() {
        // Binds each SelectionItemViewModel to layout_selectionitem, reading rows from the shared
        // dataList.
        mAdapter = new BaseRecyclerQuickAdapter<SelectionItemViewModel>(mContext, AppResources.layout.layout_selectionitem, -1, dataList);
        // Only child-view clicks are handled; whole-row clicks are not registered here.
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    private void initData() {
        // This local shadows the field. The loaded options are copied into the field so that the
        // adapter keeps the same list object.
        List<SelectionItemViewModel> dataList = null;
        switch (requestCode) {
            case 257://性别
                // String-array codes build one item per resource string through
                // SeletionItemDataServer; the country code uses its own generator.
                dataList = SeletionItemDataServer.getSelectionItemData(mContext.getResources().getStringArray(AppResources.array.Face_Sex));
                break;
            case 258://国家
                dataList = SeletionItemDataServer.getCountrySelectionItemData();
                break;
            case 513://时间表方案
                dataList = SeletionItemDataServer.getSelectionItemData(mContext.getResources().getStringArray(AppResources.array.Face_Policy));
                break;
            case 515://蜂鸣器
                dataList = SeletionItemDataServer.getSelectionItemData(mContext.getResources().getStringArray(AppResources.array.Face_Buzzer));
                break;
            case 517://门锁 活动时间
                dataList = SeletionItemDataServer.getSelectionItemData(mContext.getResources().getStringArray(AppResources.array.Face_Latch_time));
                break;
            case 528://通道方案
                dataList = SeletionItemDataServer.getSelectionItemData(mContext.getResources().getStringArray(AppResources.array.Face_ChannelPolicy));
                break;

            default:
                break;
        }
        // Clearing and then adding keeps the list instance the adapter holds, instead of assigning
        // a new list it would never see.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only taps on the contentview child count as a selection. The bounds check keeps a
            // stale or negative position from reaching dataList.get.
            if (view.getId() == AppResources.id.contentview) {
                if (dataList != null && position >= 0 && position < dataList.size()) {
                    doSelectedItem(position);
                }
            }
        }
    };

    private void doSelectedItem(int position) {
        // Codes 257, 258, 515 and 517 send the chosen text. Codes 513 and 528 send a policy type.
        // Any other code ignores the tap.
        switch (requestCode) {
            case 257:
            case 258:
            case 515:
            case 517:
                // Without a handler the tap has no effect.
                if (rxHandler != null) {
                    rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                        @Override
                        public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {

                            // The position comes from the click. The text is read from the row's
                            // observable when the subscription runs.
                            SelectionItemViewModel itemViewModel = dataList.get(position);
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.GetDataWhenClickItem.getValue());
                            intent.putExtra("requestCode", requestCode);
                            intent.putExtra("position", position);
                            // The displayed text, including any highlight span, is sent as a plain
                            // String under "content".
                            intent.putExtra("content", itemViewModel.obserTvCenterContent.get().toString());
                            emitter.onNext(intent);
                        }
                    });
                }
                break;
            case 513:
            case 528:
                if (rxHandler != null) {
                    rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                        @Override
                        public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                            //在0,1,2依次是DLDT_Allow,DLDT_Deny,DLDP_Advance
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.GetDataWhenClickItem.getValue());
                            intent.putExtra("requestCode", requestCode);
                            // A position above 2 still emits the Intent, but without a
                            // DetectPolicyType extra, so the receiver must cope with that extra
                            // being absent.
                            switch (position) {
                                case 0:
                                    intent.putExtra("DetectPolicyType", FunctionConstants.AccessDecision.DLDT_Allow.getValue());
                                    break;
                                case 1:
                                    intent.putExtra("DetectPolicyType", FunctionConstants.AccessDecision.DLDT_Deny.getValue());
                                    break;
                                case 2:
                                    intent.putExtra("DetectPolicyType", FunctionConstants.AccessDecision.DLDP_Advance.getValue());
                                    break;
                            }
                            emitter.onNext(intent);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    public void onTvTitleNext() {
    }

}
