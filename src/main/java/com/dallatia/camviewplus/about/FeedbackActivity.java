/*
 * Hosts the feedback form and binds it to a FeedbackModel, which is created in onCreate and first
 * loaded with no device selection. Results from other screens come back through onActivityResult.
 * A device selection reloads the model with the chosen list, and a second request code shows a
 * confirmation dialog that can close the activity. While resumed, the toolbar's left menu follows
 * the model's menuVisibility observable. The problem text field keeps touch scrolling to itself
 * once its text exceeds its line limit.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import app.statusbar.StatusBarUtil;

import java.util.List;

public class FeedbackActivity extends BaseActivity {
    private FeedbackActivityBinding mDataBinding;
    private FeedbackModel mViewModel;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_feedback;
    }


    /**
     * Copies the current menuVisibility value to the toolbar whenever that observable changes; it
     * is registered in onResume and removed in onDestroy.
     */
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            mDataBinding.toolbar.setLeftMenuVisibility(mViewModel.menuVisibility.get());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Code 1 returns from the device select page; the list is read from the "sendInfo" extra
        // only when the result is RESULT_OK.
        if (requestCode == 1) {  //go to device select page
            if (resultCode == RESULT_OK) {
                List sendInfo = (List) data.getSerializableExtra("sendInfo");
                mViewModel.initData(sendInfo);
            }
        }
       else if(requestCode==2){
            // Code 2 shows the dialog whatever the result code was.
            showDialog();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content),
                new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                        // Pads the content view by the navigation bar height so the bottom of the
                        // form is not drawn under the bar; the insets are returned unconsumed so
                        // children still receive them.
                        v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);

                        return insets;
                    }
                });

        //Set the status bar
        StatusBarUtil.setDrawable(this, this.getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
        // The model must exist before it is bound and before initData, which loads the form with
        // no selected devices.
        mViewModel = new FeedbackModel(this);
        mDataBinding.setViewModel(mViewModel);
        setUpToolBar();
        mViewModel.initData(null);
        initBadge(this, mDataBinding.toolbar.findViewById(R.id.iv_menu));
        FitsKeyboardUtils.assistActivity(this);
        // In this product configuration the phone, purchase and carrier fields are hidden.
        if (ProductConfigs.isNovusAATApp()){
            mDataBinding.etPhoneNumber.setVisibility(View.GONE);
            mDataBinding.etPurchase.setVisibility(View.GONE);
            mDataBinding.etMobileCarrier.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener so the observable no longer holds a reference to this activity.
        mViewModel.menuVisibility.removeOnPropertyChangedCallback(callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.menuVisibility.addOnPropertyChangedCallback(callback);
        mDataBinding.etProblem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the field holds more lines than it shows, the parent is told not to
                // intercept the gesture so the drag scrolls the text; the claim is released on
                // ACTION_UP.
                if (canVerticalScroll(mDataBinding.etProblem)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText handle the event normally.
                return false;
            }
        });
        mDataBinding.tvDone.setOnClickListener(v -> finish());
    }

    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getLineCount()-editText.getMaxLines();
        if (scrollY > 0) {
            return true;
        } else {
            return false;
        }
    }
    private void setUpToolBar() {
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                // The toolbar menu closes the screen; the right text action does nothing.
                finish();
            }

            @Override
            public void onRightText1() {

            }
        });
    }
    private void showDialog() {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(this)
                .setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(R.string.ABOUT_FEEDBACK_EMAIL_SEND_MSG)
                .addAction(0, R.string.SERVERLIST_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        dialog.dismiss();
                        FeedbackActivity.this.finish();
                    }
                })
                .setLeftAction(R.string.SERVERLIST_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
