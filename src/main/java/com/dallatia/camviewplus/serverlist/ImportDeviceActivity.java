/*
 * Screen that lets the user pick local devices and send them to a remote host as import data.
 * onCreate reads the host and server token from the intent, creates a client token and an
 * ImportDeviceModel, and shows a blocking progress dialog. Results come back as ImportDeviceEvent
 * posts on the main thread. A successful type 1 event loads the device list through initRecycler,
 * and type 2 events carry the outcome of sending. Row selections from
 * ImportDeviceListRecyclerAdapter build mSelectedDeviceList, and onImportClick passes that list to
 * the model. Every alert dialog finishes the activity once confirmed.
 */
package com.dallatia.camviewplus.serverlist;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applog.Logger;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.adapter.ImportDeviceListRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBinding;
import com.dallatia.camviewplus.functions.P2PConnection;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.ImportDeviceEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.StringCodecUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.statusbar.StatusBarUtil;

public class ImportDeviceActivity extends BaseActivity implements ImportDeviceListRecyclerAdapter.OnItemSelectListener {

    private static final String TAG = "ImportDeviceActivity";

    /**
     * The host and server token default to empty strings when the intent has the extras bundle but
     * not the key; they stay null when there is no bundle at all.
     */
    private String mUrl;
    private String mServerToken;
    /**
     * Generated anew in each onCreate and passed to the model together with the server token.
     */
    private String mClientToken;
    private ImportDeviceListRecyclerAdapter mAdapter;
    ImageView titleMenuImg;
    TextView titleBarTv;
    ImageView titleNextImg;
    Button mBtnImport;
    RecyclerView mRecyclerView;
    private ActivityImportDeviceBinding mBindingView;
    private ImportDeviceModel mImportDeviceModel;
    /**
     * Beans picked in the list. DeviceImportBean does not override equals, so removal matches the
     * same instance that was added.
     */
    private List<DeviceImportBean> mSelectedDeviceList = new ArrayList<>();
    private ProgressDialog mProgressDialog;

    /**
     * A positive id shows that drawable, and zero or a negative id hides the icon. setUpToolBar
     * passes -1 for the right side, so the right icon is hidden on this screen.
     */
    private void changeToolbar(String title, @IdRes int leftImg, @IdRes int rightImg) {
        titleBarTv.setText(title);
        if (leftImg > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftImg, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (rightImg > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightImg, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Starts with an empty adapter so the list is attached at once, then fills it once the device
     * conversion finishes.
     */
    private void initRecycler(){

        mAdapter = new ImportDeviceListRecyclerAdapter(new ArrayList<DeviceImportBean>());

        mRecyclerView.setItemAnimator(new SlideInRightAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(
                new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 8, ContextCompat.getColor(this, R_2.color.colorPrimary)));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemSelectListener(this);
        // Reads the repository on an io thread, because subscribeOn applies to this emission.
        Observable.create(new ObservableOnSubscribe<List<RSDevice>>(){
            @Override
            public void subscribe(ObservableEmitter<List<RSDevice>> emitter) {
                emitter.onNext(DeviceRepostiory.INSTANCE.getList());
            }
        })
                .flatMap(new Function<List<RSDevice>, ObservableSource<? extends List<DeviceImportBean>>>() {
                    @Override
                    public ObservableSource<? extends List<DeviceImportBean>> apply(List<RSDevice> rsDevices ) {

                        List<DeviceImportBean> tmpList = new ArrayList<>();
                        for(RSDevice element:rsDevices){
                            DeviceImportBean iBean = new DeviceImportBean();
                            // Each bean is tagged with the fixed version string "version2".
                            iBean.setVersion("version2");
                            iBean.setDeviceName(element.getModel().getDevName());
                            iBean.setDeviceType(element.getmDeviceType().toString());
                            String deviceAddr = element.getModel().getAddress();
                            // A device whose address P2PConnection classifies as "ip" is exported
                            // with that address. Any other type goes into the P2P ID field, and
                            // the address field then stays null.
                            if(P2PConnection.getP2PType(deviceAddr).equals("ip")){
                                iBean.setDeviceAddress(deviceAddr);
                            }else{
                                iBean.setDeviceP2PID(deviceAddr);
                            }
                            iBean.setDevicePort(element.getModel().getPort());
                            iBean.setUserName(element.getModel().getUserName());
                            // The password comes from the RSDevice itself, while the user name
                            // comes from its model.
                            iBean.setPassword(element.getPassword());

                            tmpList.add(iBean);
                        }
                        return Observable.just(tmpList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DeviceImportBean>>() {
                    @Override
                    public void accept(List<DeviceImportBean> deviceBeans ) {
                        // The adapter is only replaced by the next initRecycler call, so this
                        // check mainly guards a delivery that arrives before it is assigned.
                        if (mAdapter != null) {
                            mAdapter.setNewData(deviceBeans);

                        }
                    }
                });
    }

    /**
     * The built-in title is turned off because changeToolbar writes the title into the custom
     * tv_title view.
     */
    private void setUpToolBar() {
        //Set up the toolbar
        Toolbar toolbar = (Toolbar) findViewById(R_2.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R_2.string.SERVERLIST_TITLE_IMPORT), R_2.drawable.ic_back, -1);

    }


    /**
     * The dialog cannot be cancelled, so confirming is the only way to close it, and confirming
     * also closes this screen.
     */
    private void showAlertDialog(@IdRes int msgId) {

        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, 1);
        builder.setTitle(R_2.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(msgId)
                .setCancelable(false)
                .addAction(0, R_2.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int whichBtn) {
                        dialog.dismiss();
                        ImportDeviceActivity.this.finish();
                    }
                });
        builder.show();
    }

    @Override
    public int getLayoutResId() {
        return R_2.layout.activity_import_device;
    }
    /**
     * registerEvent runs before the model is created, so any event posted from then on reaches
     * onEvent. The progress dialog stays up until an event dismisses it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            mUrl = bundle.getString("host","");
            mServerToken = bundle.getString("token","");
        }

        registerEvent();

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        mClientToken = StringCodecUtil.createClientToken();
        mImportDeviceModel = new ImportDeviceModel(this,mUrl,mServerToken,mClientToken);
        // The views are looked up only after the content view is set, because findViewById before
        // that point finds nothing.
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        mBindingView.setViewModel(mImportDeviceModel);

        titleMenuImg = this.findViewById(R_2.id.iv_title_menu);
        titleBarTv = findViewById(R_2.id.tv_title);
        titleNextImg = this.findViewById(R_2.id.iv_title_next);
        mBtnImport = findViewById(R_2.id.btn_import_device);
        mRecyclerView = findViewById(R_2.id.import_device_recycview);


        titleMenuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImportDeviceActivity.this.onBackPressed();

            }
        });

        mBtnImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImportClick();
            }
        });

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R_2.drawable.shape_statusbar_bg, getTheme()));

        setUpToolBar();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
    }

    /**
     * Runs on the main thread, so it may touch the dialogs and the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImportDeviceEvent event) {
        Logger.log(TAG, "event: " + event.toString());

        // Any failure closes the progress dialog first. The statuses checked here get an alert,
        // and any other failure status gets no alert in this block.
        if (!event.isSuccess()) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

            //提示请求失败
            if (event.getHttpStatus() == RSDefine.HttpStatus.BadRequest) {
                showAlertDialog(R_2.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
            } else if (event.getHttpStatus() == RSDefine.HttpStatus.Unauthorized) {
                //提示Session Expired
                showAlertDialog(R_2.string.SERVERLIST_IMPORT_CONTENT_SESSION_EXPIRED);
            } else if (event.getHttpStatus() == RSDefine.HttpStatus.ConnectError) {
                //提示Connect Error
                showAlertDialog(R_2.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
            } else if(event.getHttpStatus() == RSDefine.HttpStatus.UnknownError) {
                //提示Request Failed
                showAlertDialog(R_2.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
            }

        }


        // Only a successful type 1 event loads the device list. A failed one was already handled
        // by the block above.
        if (event.getEventType() == 1 && event.isSuccess()){

            //关闭等待对话框
            if (mProgressDialog != null && mProgressDialog.isShowing()){
                mProgressDialog.dismiss();
            }

            initRecycler();

        }else if (event.getEventType() == 2){

            //关闭等待对话框
            if (mProgressDialog != null && mProgressDialog.isShowing()){
                mProgressDialog.dismiss();
            }

            // A successful send shows the success message. An AES encrypt or decrypt failure gets
            // the data-error message here, while other failure statuses were already alerted
            // above.
            if (event.isSuccess()){

                showAlertDialog(R_2.string.SERVERLIST_IMPORT_CONTENT_SUCCESS);

            }else if(event.getHttpStatus() == RSDefine.HttpStatus.DecryptAESError || event.getHttpStatus() == RSDefine.HttpStatus.EncryAESError){

                showAlertDialog(R_2.string.SERVERLIST_IMPORT_CONTENT_DATA_ERROR);

            }

        }

    }

    /**
     * 导入按钮事件<br>
     *     发送选中的设备数据
     */
    public void onImportClick() {
        // Does nothing when no device is selected. The dialog is shown only if it is not already
        // up and the activity is not finishing, which avoids showing a window for a closing
        // activity.
        if (!mSelectedDeviceList.isEmpty()){
            if (mProgressDialog != null && !mProgressDialog.isShowing() && !this.isFinishing()){
                mProgressDialog.show();
            }
            mImportDeviceModel.sendDeviceData(mSelectedDeviceList);
        }
    }

    /**
     * Keeps the model's selection count equal to the list size. Selecting A and B and then
     * deselecting A sends the counts 1, 2 and then 1.
     */
    @Override
    public void onItemSelected(DeviceImportBean deviceImportBean, boolean isSelected) {
        if (isSelected){
            mSelectedDeviceList.add(deviceImportBean);
        }else{
            mSelectedDeviceList.remove(deviceImportBean);
        }
        mImportDeviceModel.setSelectCount(mSelectedDeviceList.size());
    }
}
