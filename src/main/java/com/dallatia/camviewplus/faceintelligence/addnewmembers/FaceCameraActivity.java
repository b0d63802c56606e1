/*
 * Runs a camera screen that detects a face live or takes an album photo, then sends the resulting
 * image path on according to the request code it was launched with. onCreate reads the extras,
 * sets up the toolbar and builds a view model tied to the face detection view. onResume prepares
 * the camera surface, and its creation callback opens the camera once camera permission is held. A
 * captured frame reaches takePictureCallback, is saved under the intelligence path and handed to
 * startIntent. An album pick returns through onActivityResult and must pass face detection before
 * it is routed. onStop releases the camera.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback.CameraStatueCallback;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityFacecameraBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseAlbumFaceActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AddFaceActivity;
import com.dallatia.camviewplus.utils.UriPathUtils;
import com.dallatia.camviewplus.utils.camera.CameraManager;
import com.dallatia.camviewplus.utils.FaceUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.List;

import app.statusbar.StatusBarUtil;

public class FaceCameraActivity extends BaseAlbumFaceActivity {

    private static final String TAG = "FaceCameraActivity";
    /**
     * From the "DevicePrimaryKey" extra, -1 when absent; it is passed on only when launching
     * AddFaceActivity.
     */
    private long devicePrimaryKey;
    /**
     * From the "Group id" extra, -1 when absent; it goes to the view model and to
     * AIAddFacesActivity.
     */
    private long faceGroupId;
    /**
     * Launching request code, -1 when absent. setUpToolBar uses it to pick the title and
     * startIntent uses it to pick where the image goes, so any new code must be added to both
     * switches.
     */
    private int requestCode;
    private Observable.OnPropertyChangedCallback statusPropertyChangedCallback;

    private ActivityFacecameraBinding mViewBinding;
    private FaceCameraViewModel mViewModel;
    /**
     * Cleared after the first successful openCamera, so the dialog appears once per activity
     * instance rather than on every resume.
     */
    private boolean showDialog = true;

    /**
     * Needs mViewBinding, so it must run after setContentView. It links this view model to the
     * detection view's own view model and registers faceDetectionCallback, so that match and
     * capture events reach this activity.
     */
    private void initViewModel() {
        mViewModel = new FaceCameraViewModel(this, faceGroupId);
        mViewModel.setFaceDetectionViewModel(mViewBinding.faceDetectionView.getmFaceDetectionViewModel());
        mViewBinding.setViewModel(mViewModel);

        mViewBinding.faceDetectionView.setFaceDetectionCallBack(faceDetectionCallback);
    }

    /**
     * Add-face flow for request codes 263 and 264; it carries the group id.
     */
    private void intentToAIAddFace(String path) {
        Intent intent = new Intent(this, AIAddFacesActivity.class);
        intent.putExtra("imagePath", path);
        intent.putExtra("Group id", faceGroupId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Add-face flow for code 1793, and for album images under any code other than 265 or 272; it
     * carries the device key instead of the group id.
     */
    private void intentToNewAIAddFace(String path) {
        Intent intent = new Intent(this, AddFaceActivity.class);
        intent.putExtra("imagePath", path);
        intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Search using a single captured or picked image; the search screen receives requestCode 1282.
     */
    private void intentToFaceSearchSnapedFaces(String path) {
        Intent intent = new Intent(FaceCameraActivity.this, FaceSearchSnapedFacesActivity.class);
        intent.putExtra("requestCode", 1282);
        intent.putExtra("imagePath", path);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Variant with no image, reached from the toolbar's second right image; it sends 1287 and a
     * "search all" title.
     */
    private void intentToFaceSearchSnapedFaces() {
        Intent intent = new Intent(FaceCameraActivity.this, FaceSearchSnapedFacesActivity.class);
        intent.putExtra("requestCode", 1287);
        intent.putExtra("mTitle", getString(AppResources.string.FACE_TITLE_SEARCHALL));
        ActivityUtils.startActivity(intent);
    }

    /**
     * Without permission this only requests it; permissionsGranted calls back here once CAMERA is
     * granted, and that call opens the camera.
     */
    private void openCamera() {
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            requestPermissions(Manifest.permission.CAMERA);
        } else {
            mViewBinding.faceDetectionView.openCamera();
            if (showDialog) {
                showDialog();
                showDialog = false;
            }
        }
    }

    private void initView() {

    }

    /**
     * Must run before setUpToolBar and initViewModel, since both read these fields. If there is no
     * intent, the fields keep Java's default 0 rather than -1.
     */
    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            faceGroupId = intent.getLongExtra("Group id", -1);
            requestCode = intent.getIntExtra("requestCode", -1);
            devicePrimaryKey = intent.getLongExtra("DevicePrimaryKey", -1);
        }
    }

    /**
     * Called from onStop. onResume initializes the camera again when the view reports it is not
     * available.
     */
    private void releaseCamera() {
        mViewBinding.faceDetectionView.releaseCamera();
    }

    private void removePropertyChangedCallback() {
        FaceIntelligenceUtil.INSTANCE.sessionStatus.removeOnPropertyChangedCallback(statusPropertyChangedCallback);
    }

    /**
     * An unknown code returns early, so neither a title nor the click listener is set, and the
     * menu button will not finish the screen. Only 263 and 264 show the second right image. For
     * example, 265 gets the search-by-image title and the listener.
     */
    private void setUpToolBar() {
        switch (requestCode) {
            case 263:
            case 264:
                mViewBinding.toolbar.setTitle(AppResources.string.FACE_TITLE_ADDNEWFACE);
                mViewBinding.toolbar.setRightImage2Visibility(View.VISIBLE);
                break;
            case 265:
                mViewBinding.toolbar.setTitle(AppResources.string.FACE_TITLE_SEARCHBYIMAGE);
                break;
            case 272:
                mViewBinding.toolbar.setTitle(AppResources.string.FACE_FACES_ADD_ADDITIONAL);
                break;
            case 1793:
                mViewBinding.toolbar.setTitle(AppResources.string.IDS_ADD_FACE);
                break;
            default:
                return;
        }

        mViewBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                FaceCameraActivity.this.finish();
            }

            @Override
            public void onRightImage1() {
                intentToAlbum();
            }

            @Override
            public void onRightImage2() {
                intentToFaceSearchSnapedFaces();
            }
        });
    }

    /**
     * Code 272 hands the path back to the caller as RESULT_OK and closes this screen. Every other
     * listed code opens a new screen while this one stays open. An unlisted code does nothing with
     * the image.
     */
    private void startIntent(String path) {
        switch (requestCode) {
            case 263:
            case 264:
                intentToAIAddFace(path);
                break;
            case 265:
                intentToFaceSearchSnapedFaces(path);
                break;
            case 272:
                Intent intent = new Intent();
                intent.putExtra("imagePath", path);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case 1793:
                intentToNewAIAddFace(path);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_facecamera;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 260 with data is handled. The album image is searched or returned for
        // codes 265 and 272 and otherwise goes to AddFaceActivity, but only if isAlbumFaceMatch
        // accepts the status with 64.
        if (requestCode == 260 && data != null) {
            showProgressDialog();
            // uri2File turns the picked content Uri into a file path. The progress dialog is
            // dismissed in this method only on the rejection branch.
            String path = UriUtils.uri2File(data.getData()).getPath();
            FaceDetector.Face[] statue = faceDetecteByImage(path);
            if (FaceUtils.isAlbumFaceMatch(statue, 64)) {
                if (this.requestCode == 265 || this.requestCode == 272) {
                    startIntent(path);
                } else {
                    intentToNewAIAddFace(path);
                }
            } else {
                ToastUtils.showShort(AppResources.string.FACE_FACES_ADD_FACEINVALID);
                dismissProgressDialog();
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pads the root view by the bottom navigation bar inset so content does not sit under the
        // bar. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(0, 0, 0, systemWindowInsets.bottom);
                return insets;
            }
        });

        // Keeps the screen awake while the camera preview is running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        operationIntent();
        setUpToolBar();
        initView();
        initViewModel();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Initializes the camera only when the view is not already available. The camera is opened
        // from the surface-created callback, not here; change and destroy events are ignored.
        if (!mViewBinding.faceDetectionView.isAvailable()) {
            mViewBinding.faceDetectionView.initCamera(new CameraStatueCallback() {
                @Override
                public void cameraViewCreated() {
                    openCamera();
                }

                @Override
                public void cameraViewChanged() {

                }

                @Override
                public void cameraViewDestroyed() {

                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseCamera();
        removePropertyChangedCallback();

    }

    @Override
    protected void permissionsGranted(List<String> permissions) {
        // A null list is ignored. Each CAMERA entry in the list triggers openCamera.
        if (permissions == null) {
            return;
        }
        for (int i = 0; i < permissions.size(); i++) {
            if (Manifest.permission.CAMERA.equals(permissions.get(i))) {
                openCamera();
            }
        }
    }

    /**
     * Created as a field, before onCreate runs, so it already exists when initViewModel registers
     * it. The per-frame detection callback does nothing.
     */
    public FaceDetectionView.FaceDetectionCallBack faceDetectionCallback = new FaceDetectionView.FaceDetectionCallBack() {
        @Override
        public void faceDetectionCallBack(Camera.Face[] faces, Camera mCamera, CameraManager mCameraManager, int width, int height, int toolbarHeight) {

        }

        @Override
        public void faceMatchCallBack(Camera.Face[] faces, CameraManager mCamera, boolean isFaceMatch) {
            // Pushes the match flag into the observable so the bound layout updates.
            mViewModel.obserFaceMatch.set(isFaceMatch);
        }

        @Override
        public void takePictureCallback(byte[] data, CameraManager mCamera) {
            // Nothing happens when the path is empty. The path is routed only when
            // operationPictureData returns true for the frame bytes.
            String path = FaceIntelligenceUtil.getIntelligencePath();
            if (!TextUtils.isEmpty(path)) {
                if (mViewModel.operationPictureData(data, mCamera, path)) {
                    startIntent(path);
                }
            }

        }

    };

    /**
     * Unlike onActivityResult, this resolves the path with UriPathUtils and routes it through
     * startIntent for every request code. Null data is ignored.
     */
    public void processActivityResultData(Intent data) {
        if (data == null) return;
        String photoPath = UriPathUtils.getRealPathFromUriAboveApi19(this, data.getData());
        FaceDetector.Face[] statue = faceDetecteByImage(photoPath);
        if (FaceUtils.isAlbumFaceMatch(statue, 64)) {
            startIntent(photoPath);
        } else {
            ToastUtils.showShort(AppResources.string.FACE_FACES_ADD_FACEINVALID);
            dismissProgressDialog();
        }
    }

}
