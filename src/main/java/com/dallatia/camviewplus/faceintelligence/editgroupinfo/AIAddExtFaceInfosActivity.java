/*
 * Shows a three-column grid of extra face images for one face and lets the user add more. The face
 * id comes from the launching intent and must be read before the view model is built, because the
 * view model is constructed with it. The toolbar's right text toggles the view model's edit mode,
 * and the view model can set that text back through updateTitleNext. A picked image path returned
 * to onActivityResult is previewed in a confirm dialog, and confirming hands the path to the view
 * model's addExtFace.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.decoration.arounditemdivider.AroundItemDivider;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityAddextfaceinfosBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.ImageLoader;

import app.statusbar.StatusBarUtil;

public class AIAddExtFaceInfosActivity extends BaseFaceActivity {

    private ActivityAddextfaceinfosBinding mViewBinding;
    private AIAddExtFaceInfosViewModel mViewModel;
    /**
     * Stays -1 when the intent is missing or has no "faceId" extra, and that value is passed on to
     * the view model unchanged.
     */
    private long faceId = -1;

    private void initRecyclerView() {
        // One dp_4 spacing value is used for both spacing arguments of the divider, so item gaps
        // stay equal in the grid.
        int size = getResources().getDimensionPixelSize(R.dimen.dp_4);
        AroundItemDivider decoration = new AroundItemDivider(0, size, size);
        mViewBinding.recyclerView.addItemDecoration(decoration);
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        // The adapter belongs to the view model, so this method only works after mViewModel has
        // been created in onCreate.
        mViewBinding.recyclerView.setAdapter(mViewModel.mAdapter);
    }

    private void initToolbar() {
        mViewBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                AIAddExtFaceInfosActivity.this.finish();
            }

            @Override
            public void onRightText1() {
                if (null != mViewModel) {
                    // Passes the negation of the current flag, so each tap switches between edit
                    // and normal mode.
                    mViewModel.enterEditModel(!mViewModel.editModel);
                }
            }
        });
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            faceId = intent.getLongExtra("faceId", -1);
        }
    }

    private void showAddExtFaceDialog(String imagePath){
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this);
        // Inflated with no parent because the dialog hosts the view, and the preview image is
        // loaded into it before the dialog is shown.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_imagedialog, null, false);
        ImageView imageView = view.findViewById(R.id.iv_show);

        ImageLoader.loadWithErrorThumbnail(getBaseContext(), imagePath, imageView);

        builder.setDialogWrapper(view)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        if (null != mViewModel) {
                            // The path is added only if the view model exists, but the dialog is
                            // dismissed either way.
                            mViewModel.addExtFace(imagePath);
                        }
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.NOTIFICATIONS_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addextfaceinfos;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 272: result of picking an extra face photo
        if (requestCode == 272 && mViewModel !=null){
            // A result without data is ignored; with data, the dialog is shown whatever the result
            // code was.
            if(null != data){
                String imagePath = data.getStringExtra("imagePath");
                    showAddExtFaceDialog(imagePath);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Must run before the view model is created, since its constructor takes faceId.
        operationIntent();

        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mViewModel = new AIAddExtFaceInfosViewModel(this, faceId, this);
        mViewBinding.setViewModel(mViewModel);

        initToolbar();
        initRecyclerView();
    }

    /*
     * Update the title of the next step
     */
    @Override
    public void updateTitleNext(String text) {
        // Writes to the same toolbar text button that toggles edit mode, so the view model can
        // keep its label in step with the mode.
        mViewBinding.toolbar.setRightText1Text(text);
    }
}
