/*
 * Backs the About screen and acts as the AboutItemInterface that AboutItem rows report clicks to.
 * The constructor fills the bound version line, and for one product configuration also an SDK
 * version line read from JniHandler. onAboutItemClick maps a row's string resource id to the
 * screen it opens. feedBackApp zips the log and crash directories on an io thread, then on the
 * main thread opens an email app with the zip attached. The progress dialog field is shared by
 * showCompressDialog and dismissCompressDialog across that pipeline.
 */
package com.dallatia.camviewplus.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.AppStoreUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.DeviceInfoUtil;
import com.dallatia.camviewplus.utils.MediaFileUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.secur.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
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

import log.Logger;

public class AboutViewModel implements AboutItemInterface {
    private static final String PLATFORM_NAME = "Android";

    private AboutItem aboutItem;
    private List<String> attachments;
    private ProgressDialog compressDialog;
    /**
     * The default text is always replaced by the constructor.
     */
    public final ObservableField<String> versionText = new ObservableField<String>("CamView Plus 1.0.0");
    public final ObservableField<String> sdkVersionText = new ObservableField<String>();
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;

    /**
     * sendEmail overwrites this with the recipients from ProductConfigs.currentConfig before use.
     */
    private String[] feedbackEmails = {"feedback@mail.example"};

    private Context context;

    public AboutViewModel(Context mContext) {
        context = mContext;

        // Gives "<app_name> 5.31.1(build001)", with the app name taken from resources.
        versionText.set(String.format("%s %s(%s)", mContext.getResources().getString(R.string.app_name), "5.31.1", "build001"));

        // For any other product sdkVersionText is never set and stays null.
        if (ProductConfigs.isIuvsProApp()) {
            String sdkVersion = JniHandler.se_get_sdk_version("");
            sdkVersionText.set(String.format("%s%s", mContext.getResources().getString(R.string.VERSION_SDK), sdkVersion));
        }

    }

    /**
     * Does nothing when no dialog exists; the reference is dropped only when the dialog was
     * showing, so a hidden dialog is kept for showCompressDialog to reuse.
     */
    private void dismissCompressDialog(){
        if (compressDialog == null){
            return;
        }
        if (compressDialog.isShowing()){
            compressDialog.dismiss();
            compressDialog = null;
        }
    }

    /**
     * Builds a dated zip of the log and crash folders under AppUtil.logTempDir, then hands it to
     * an email app as an attachment.
     */
    private void feedBackApp() {

        File logDirFile = new File(AppUtil.logDir);
        File crashDirFile = new File(AppUtil.crashDir);
        String logTempDir = AppUtil.logTempDir;
        // Every '-' in the day string is removed, and the file name starts with the app name
        // followed by "_Android_".
        final String zipPath = logTempDir + AppUtils.getAppName() + "_Android_"
                + DateFormatUtil.getNowDay().replace("-", "") + ".zip";

        // Matches every zip whose name starts with the app name, which includes zipPath itself.
        final FileFilter zipFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {

                return file.getName().endsWith(".zip") && file.getName().startsWith(AppUtils.getAppName());
            }
        };


        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Old zips are removed before compressing, so the one zip left afterwards is the
                // new file that onComplete attaches.
                FileUtils.deleteFilesInDirWithFilter(logTempDir, zipFilter);

                // Flushed first so buffered log lines are in the files before they are zipped.
                Logger.flush();

                //压缩文件
                try {
                    List<File> files = new ArrayList<>();
                    if (logDirFile.exists()) {
                        files.add(logDirFile);
                    }

                    if (crashDirFile.exists()) {
                        files.add(crashDirFile);
                    }

                    // Only directories that exist are added, so a missing crash folder still
                    // yields a zip of the log folder.
                    ZipUtils.zipFiles(files, new File(zipPath));
                    // No item is ever emitted; the observer acts only on completion or error.
                    emitter.onComplete();
                } catch (IOException e) {
                    emitter.onError(e);
                    e.printStackTrace();
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        // Removes any partly written zip before telling the user that compression
                        // failed.
                        FileUtils.deleteFilesInDirWithFilter(logTempDir, zipFilter);
                        ToastUtils.showShort(R.string.ABOUT_FEEDBACK_COMPRESSED_FAILED);
                        dismissCompressDialog();
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is closed before the email app starts, so it is not left over
                        // this screen.
                        dismissCompressDialog();

                        //显示邮箱列表
                        List<File> list = FileUtils.listFilesInDirWithFilter(logTempDir, zipFilter);

                        // The ACTION_SENDTO "mailto:" selector limits the chooser to email apps,
                        // while the ACTION_SEND intent carries the recipients, subject and
                        // attachment.
                        Intent emailIntentSelector = new Intent(Intent.ACTION_SENDTO);
                        emailIntentSelector.setData(Uri.parse("mailto:"));

                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        // Recipients come from the product config, not from the feedbackEmails
                        // field.
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, ProductConfigs.currentConfig.getFeedbackEmail());
                        // The subject joins "Android", the app name, version and build with no
                        // separator between the first two.
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, String.format("%s%s Version: %s(%s)", PLATFORM_NAME, AppUtils.getAppName(),
                                "5.31.1", "build001"));
                        emailIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.ABOUT_FEEDBACK_EXT_ISSUE));

                        emailIntent.setSelector(emailIntentSelector);

                        // When the directory listing is null, the mail is sent without an
                        // attachment.
                        if (list != null) {
                            emailIntent.putExtra(Intent.EXTRA_STREAM, MediaFileUtils.getShareFileUri(context, list.get(0)));
                        }
                        // Needed so the receiving app may read the content Uri returned by
                        // MediaFileUtils.
                        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        // From Android 11, resolveActivity can return null because of package
                        // visibility rules, so the launch is simply tried and a missing handler is
                        // only logged; older versions check first and do nothing when no app
                        // matches.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            try {
                                context.startActivity(emailIntent);
                            }catch (ActivityNotFoundException e){
                                Logger.e("TAG", "no email app to feed back");
                            }
                        } else {
                            if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
                                ActivityUtils.startActivity(emailIntent);
                            }
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showCompressDialog();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });

    }

    /**
     * Opens the store page for appId, optionally forcing the store app given by pkgName; an empty
     * appId does nothing and any launch failure is only printed.
     */
    private void launchAppDetail(String appId, String pkgName) {
        try {
            if (TextUtils.isEmpty(appId)){
                return;
            }

            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(pkgName)) {
                intent.setPackage(pkgName);
            }
            // NEW_TASK lets the launch work when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a chooser for a plain-text mail to the configured feedback addresses, with the subject
     * "Android-<model>-<system version>" and an empty body.
     */
    private void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        feedbackEmails = ProductConfigs.currentConfig.getFeedbackEmail();
        emailIntent.putExtra(Intent.EXTRA_EMAIL, feedbackEmails);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, PLATFORM_NAME + "-" + DeviceInfoUtil.getSystemModel() + "-" + DeviceInfoUtil.getSystemVersion());
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        context.startActivity(Intent.createChooser(emailIntent, context.getResources().getString(R.string.ABOUT_QR_PLEASE_SELECT)));
    }

    /**
     * The dialog is created once and cannot be cancelled, so it stays up until compression
     * completes or fails.
     */
    private void showCompressDialog() {
        if(compressDialog == null){
            compressDialog = new ProgressDialog(context);
            compressDialog.setCancelable(false);
        }

        compressDialog.show();
    }

    /**
     * aboutItemType is the string resource id of the tapped row's title, as passed on by
     * AboutItem; ids not listed here are ignored.
     */
    @Override
    public void onAboutItemClick(int aboutItemType) {
        if(aboutItemType == R.string.ABOUT_SHARP_APP){
            Intent intent = new Intent(context, ShowQRActivity.class);
            context.startActivity(intent);
        }else if(aboutItemType == R.string.ABOUT_RATE_APP){
            // Opens the app store entry for this app's own package.
            AppStoreUtils.openAppStore(context, AppUtils.getAppPackageName());

        }else if(aboutItemType == R.string.ABOUT_FEEDBACK) {
            Intent intent = new Intent(context, FeedbackActivity.class);
            context.startActivity(intent);
        }else if(aboutItemType == R.string.ABOUT_USER_PLAN){
            ActivityUtils.startActivity(UserPlanActivity.class);
        }else if(aboutItemType == R.string.ids_warranty){
            Intent intent = new Intent(context, LoginOrRepairActivity.class);
            context.startActivity(intent);
        }else if (aboutItemType == R.string.ABOUT_PRIVACY_TITLE) {
            Intent intent = new Intent(context, PrivacyPolicyActivity.class);
            // Only the RX product asks PrivacyPolicyActivity to show its agree layout.
            if (ProductConfigs.isRXCamViewApp()) {
                intent.putExtra("isShowAgreeLayout", true);
            }
            context.startActivity(intent);
        }else if(aboutItemType == R.string.ABOUT_LOG){
            Intent intent = new Intent(context, LogManagerActivity.class);
            context.startActivity(intent);
        }

    }

}
