/*
 * Shows a selection list titled by the request code and returns the user's pick to the caller.
 * onCreate reads the code, sets up the toolbar, then builds SelectionViewModel with rxHandler and
 * the code, and finally attaches the view model's adapter to the recycler. When rxHandler receives
 * a GetDataWhenClickItem intent on the main thread, it copies the content, position and
 * DetectPolicyType into a result and closes the screen.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.ActivitySelectionBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.model.data.RSDefine;

import io.reactivex.functions.Consumer;

import app.statusbar.StatusBarUtil;

public class SelectionActivity extends BaseFaceActivity implements View.OnClickListener {
    private int requestCode;
    ActivitySelectionBinding mViewBinding;
    private SelectionViewModel mViewModel;

    /**
     * Must run after mViewModel is built, since the adapter comes from it.
     */
    private void initRecyclerView() {
        mViewBinding.selectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line, getTheme()));// 用于绘制分隔线，这里使用了自定义的drawable，也可以使用默认的Color
        mViewBinding.selectionRecycler.addItemDecoration(divider);
        mViewBinding.selectionRecycler.setAdapter(mViewModel.mAdapter);
    }

    private void initView() {

    }

    /**
     * requestCode stays -1 when the extra is missing, which leaves the title unchanged.
     */
    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            requestCode = intent.getIntExtra("requestCode", -1);

        }
    }

    /**
     * The back icon is always shown. Codes 257, 258, 513, 528, 517, 516 and 515 each set and show
     * a title; any other code leaves the title view as the layout defines it.
     */
    private void setUpToolBar() {
        mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(AppResources.drawable.ic_back);
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);
        switch (requestCode) {
            case 257:
                mViewBinding.toolbarLayout.tvTitle.setText(AppResources.string.FACE_FACES_ADD_SEX);
                mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
                break;
            case 258:
                mViewBinding.toolbarLayout.tvTitle.setText(AppResources.string.FACE_FACES_ADD_COUNTRY);
                mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
                break;
            case 513:
                mViewBinding.toolbarLayout.tvTitle.setText(AppResources.string.FACE_GROUP_EDIT_POLICY);
                mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
                break;
            case 528:
                mViewBinding.toolbarLayout.tvTitle.setText(AppResources.string.FACE_GROUP_EDIT_CHN_POLICY);
                mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
                break;
            case 517:
                mViewBinding.toolbarLayout.tvTitle.setText(AppResources.string.FACE_GROUP_EDIT_ALARM_LATCHTIME);
                mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
                break;
            case 516:
                mViewBinding.toolbarLayout.tvTitle.setText(AppResources.string.FACE_GROUP_EDIT_ALARM);
                mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
                break;
            case 515:
                mViewBinding.toolbarLayout.tvTitle.setText(AppResources.string.FACE_GROUP_EDIT_ALARM_BUZZER);
                mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_selection;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == AppResources.id.iv_title_menu) {
            //back
            finish();
        } else if (viewId == AppResources.id.tv_title_next) {
            //next
            mViewModel.onTvTitleNext();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        operationIntent();
        setUpToolBar();
        initView();
        // rxHandler is a field initializer, so it already exists when it is passed here.
        mViewModel = new SelectionViewModel(this, rxHandler, requestCode);
        mViewBinding.setViewModel(mViewModel);
        initRecyclerView();

    }

    RXHandler rxHandler = new RXHandler(new Consumer<Intent>() {
        @Override
        public void accept(Intent event) throws Exception {
            // Events that arrive off the main thread are dropped, so setResult and finish only run
            // on the UI thread.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                return;
            }

            // Any other action, or a null event, is ignored.
            if (event != null && RSDefine.ActionEventType.GetDataWhenClickItem.getValue().equals(event.getAction())) {
                String data = event.getStringExtra("content");
                int position = event.getIntExtra("position", -1);
                int detectpolicyType = event.getIntExtra("DetectPolicyType", -1);

                Intent intent = new Intent();
                // Each extra is added only when meaningful: empty content, a position of -1 or a
                // type of -1 is left out, so the caller should read them with defaults.
                if (!TextUtils.isEmpty(data)) {
                    intent.putExtra("content", data);
                }
                if (position != -1) {
                    intent.putExtra("position", position);
                }
                if (detectpolicyType != -1) {
                    intent.putExtra("DetectPolicyType", detectpolicyType);
                }

                // RESULT_OK is returned even when every extra was left out.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    });


}
