/*
 * Drives the feedback form: it holds the form fields and hints as observables, tracks whether the
 * required fields are filled, and sends the feedback by email with the app's logs attached.
 * initData has to run first. It stores the chosen devices, sets the hints and registers one
 * callback on the four required fields; onDestroy removes that callback and disposes any running
 * zip task. onItemClick opens the device picker with request code 1. sendEmail builds the message
 * text. feedBackApp then zips the log and crash paths on an io thread and, back on the main
 * thread, opens an email chooser with request code 2 and the zip attached.
 */
package com.dallatia.camviewplus.about;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.about.feedbackbean.FeedbackDeviceBean;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.MediaFileUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import log.AppLog;

public class FeedbackModel  extends LifecycleViewModel {
    private static final String TAG="FeedbackModel";
    private Activity activity;
    private List<FeedbackDeviceBean> devices;
    private ProgressDialog progressDialog;
    private Disposable disposable;
    /**
     * Placed directly before the app name in the email subject, with no space between them.
     */
    private static final String platform="Android";

    public final ObservableField<String>devicesText=new ObservableField<>();
    public final ObservableField<String>fullName=new ObservableField<>();
    public final ObservableField<String>contact=new ObservableField<>();
    public final ObservableField<String>phoneNumber=new ObservableField<>();
    public final ObservableField<String>purchasePlace=new ObservableField<>();
    public final ObservableField<String>feedbackText=new ObservableField<>();
    public final ObservableField<String>phoneModel=new ObservableField<>();

    public final ObservableField<String>fullNameHint=new ObservableField<>();
    public final ObservableField<String>emailHint=new ObservableField<>();
    public final ObservableField<String>detailsHint=new ObservableField<>();
    public final ObservableField<String>devicesHint=new ObservableField<>();

    public final ObservableField<Integer> menuVisibility = new ObservableField<>(View.VISIBLE);
    public final ObservableField<Integer> nextVisibility = new ObservableField<>(View.GONE);
    /**
     * True only while all four required fields are non-empty, false otherwise. It starts false
     * because the fields start empty.
     */
    public final ObservableBoolean sendDisabled = new ObservableBoolean(false);


    public FeedbackModel(Activity activity){
        this.activity=activity;
    }

    public void btnDone(){
        if (activity!=null){
            activity.finish();
        }
    }


    public void initData(List<FeedbackDeviceBean> devices){
        this.devices=devices;
        // The hint for each required field gets "*" appended to its localized string. These four
        // hints match the four fields watched below.
        devicesHint.set(activity.getString(AppResources.string.ABOUT_FEEDBACK_HINT_SELECT_DEVICES)+"*");

        fullNameHint.set(activity.getString(AppResources.string.ABOUT_FEEDBACK_HINT_FULL_NAME)+"*");
        emailHint.set(activity.getString(AppResources.string.ABOUT_FEEDBACK_HINT_EMAIL_ADDRESS)+"*");
        detailsHint.set(activity.getString(AppResources.string.ABOUT_FEEDBACK_HINT_DETAILS)+"*");

        // The callback is registered before devicesText is set below, so filling in the device
        // text already triggers a check of the required fields.
        devicesText.addOnPropertyChangedCallback(propertyChangedCallback);
        fullName.addOnPropertyChangedCallback(propertyChangedCallback);
        contact.addOnPropertyChangedCallback(propertyChangedCallback);
        feedbackText.addOnPropertyChangedCallback(propertyChangedCallback);
        // Each device becomes one line, e.g. name "Porch" with id "A1" gives "Porch : A1" and a
        // newline. With no devices, devicesText stays unset and sendDisabled stays false.
        if (devices!=null&&devices.size()>0){
            StringBuffer devicesBuffer=new StringBuffer();
            for (FeedbackDeviceBean device : devices) {
                devicesBuffer.append(device.getName());
                devicesBuffer.append(" : ");
                devicesBuffer.append(device.getId());
                devicesBuffer.append("\n");
            }
            devicesText.set(devicesBuffer.toString());
        }
    }



    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        devicesText.removeOnPropertyChangedCallback(propertyChangedCallback);
        fullName.removeOnPropertyChangedCallback(propertyChangedCallback);
        contact.removeOnPropertyChangedCallback(propertyChangedCallback);
        feedbackText.removeOnPropertyChangedCallback(propertyChangedCallback);

        // Disposing stops the zip result from reaching the observer, so onComplete cannot open a
        // chooser after the screen is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Any change to a watched field rechecks all four, so sendDisabled reflects the whole
            // form, not only the field that changed. Phone number, purchase place and phone model
            // are optional and not watched.
            if (!isEmpty(fullName.get()) && !isEmpty(contact.get()) && !isEmpty(feedbackText.get()) && !isEmpty(devicesText.get())) {
                sendDisabled.set(true);
            } else {
                sendDisabled.set(false);
            }
        }
    };

    private boolean isEmpty(String text) {
        // Null and the empty string count alike as empty; whitespace-only text counts as filled.
        return null == text || text.length() == 0;
    }
    public void onItemClick(){
        Intent intent=new Intent(activity,FeedbackDeviceActivity.class);
        // Started for a result, so the picker's reply comes back to this activity under request
        // code 1.
        ActivityUtils.startActivityForResult(activity,intent,1);
    }

    private void dismissCompressDialog() {
        if (progressDialog == null) {
            return;
        }
        // The dialog is released only if it is showing. An existing but hidden instance is kept,
        // and showCompressDialog reuses it.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void showCompressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            // Not cancelable, so the user cannot dismiss it while the zip is being built.
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void sendEmail(){
        // The dialog appears before the text is built. onSubscribe calls showCompressDialog again,
        // which reuses the same instance.
        showCompressDialog();
        StringBuffer sendInfo=new StringBuffer();
        // Required fields are appended as-is, so a null prints as "null". The optional phone
        // number, purchase place and phone model fall back to an empty string.
        sendInfo.append("Contact : "+contact.get()+"\n");
        sendInfo.append("Devices: \n"+devicesText.get()+"\n");
        sendInfo.append("Feedback : "+feedbackText.get()+"\n");
        sendInfo.append("\n");
        sendInfo.append("Full name : "+fullName.get()+"\n");
        sendInfo.append("Phone number : "+(phoneNumber.get()==null?"":phoneNumber.get())+"\n");
        sendInfo.append("Place purchase : "+ (purchasePlace.get()==null?"":purchasePlace.get())+"\n");
        sendInfo.append("Phone model : "+ (phoneModel.get()!=null?phoneModel.get():"")+"\n");

        feedBackApp(sendInfo.toString());
    }

    private void feedBackApp(String messageText) {
        // Each of these paths is added to the zip only if it exists when the zip is built.
        final File logFile = new File(AppUtil.logDir);
        final File crashFile = new File(AppUtil.crashDir);
        final String logTempDir = AppUtil.logTempDir;
        // Name is logTempDir + AppUtils.getAppName() + "_Android_" + today's date with "-" removed +
        // ".zip".
        final String zipPath = logTempDir + AppUtils.getAppName() + "_Android_" + DateFormatUtil.getNowDay().replace("-", "") + ".zip";

        final FileFilter filter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // Matches only zips whose name starts with AppUtils.getAppName(). The same filter removes
                // old zips and finds the new one.
                return pathname.getName().endsWith(".zip") && pathname.getName().startsWith(AppUtils.getAppName());
            }
        };

        io.reactivex.Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Old matching zips are deleted first, so after zipping the new archive is the
                // only match in the directory.
                FileUtils.deleteFilesInDirWithFilter(logTempDir, filter);
                // Flushes buffered log output so that the zip contains the latest entries.
                AppLog.flush();
                try {
                    List<File> fileList = new ArrayList<>();
                    if (logFile.exists()) {
                        fileList.add(logFile);
                    }
                    if (crashFile.exists()) {
                        fileList.add(crashFile);
                    }
                    ZipUtils.zipFiles(fileList, new File(zipPath));
                    emitter.onComplete();
                } catch (IOException e) {
                    // Only IOException is caught here and passed to onError.
                    emitter.onError(e);
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()) // 在子线程处理数据
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调执行结果
        .subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Kept so that onDestroy can dispose the subscription.
                disposable = d;
                showCompressDialog();
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Removes any partly written zip so that a later attempt starts clean.
                FileUtils.deleteFilesInDirWithFilter(logTempDir, filter);
                ToastUtils.showShort(AppResources.string.ABOUT_FEEDBACK_COMPRESSED_FAILED);
                dismissCompressDialog();
            }

            @Override
            public void onComplete() {
                dismissCompressDialog();
                // Lists with the same filter. Since older zips were removed before zipping,
                // logFiles.get(0) is the new archive.
                List<File> logFiles = FileUtils.listFilesInDirWithFilter(logTempDir, filter);
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/plain");
                email.putExtra(Intent.EXTRA_EMAIL, ProductConfigs.currentConfig.getFeedbackEmail());
                // Example: for an app named "Cam" the subject reads "AndroidCam Version:
                // 5.31.1(build001)". The version and build strings are fixed literals, not read
                // from the package.
                email.putExtra(Intent.EXTRA_SUBJECT, String.format("%s%s Version: %s(%s)", platform, AppUtils.getAppName(), "5.31.1", "build001"));
                email.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(AppResources.string.ABOUT_FEEDBACK_EXT_ISSUE) + "\n" + messageText);
                // Without a matching zip, the email is still sent with text only.
                if (CollectionUtils.isNotEmpty(logFiles)) {
                    email.putExtra(Intent.EXTRA_STREAM, MediaFileUtils.getShareFileUri(activity, logFiles.get(0)));
                    // Lets the receiving mail app read the shared file URI.
                    email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                try {
                    // Request code 2 marks the chooser's result. If starting it fails, the error
                    // is only logged; the progress dialog is already dismissed at this point.
                    activity.startActivityForResult(Intent.createChooser(email, StringUtils.getString(AppResources.string.IDS_SEND_EMAIL)), 2);
                } catch (Exception e) {
                    AppLog.e(TAG, "send feedback error with: " + e);
                }
            }
        });
    }
}
