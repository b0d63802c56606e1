/*
 * Shows the face group edit screen: a toolbar with a back icon, a title and a Save action, above a
 * list of edit rows supplied by FaceGroupModifyViewModel. When the view is created it styles the
 * status bar, wires the toolbar, then builds the RecyclerView with a multi-type adapter over the
 * view model's row list. The title follows the view model's titleData. Back is handed to the host
 * through OnFragmentInteractionListener, and Save calls doSave on the view model, which shows
 * progress and results itself.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;

import app.statusbar.StatusBarUtil;

public class FaceGroupModifyFragment extends BaseLifecycleFragment<FaceGroupModifyBinding, FaceGroupModifyViewModel>
        implements View.OnClickListener {

    private static final String TAG = "FaceGroupModifyActivity";

    private MultipleItemAdapter mAdapter;
    private OnFragmentInteractionListener mListener;

    public static FaceGroupModifyFragment newInstance() {
        return new FaceGroupModifyFragment();
    }

    /**
     * Needs mViewModel and mDataBinding to be set already. getData clears and refills the view
     * model's own list, and the adapter keeps that same list instance. The view model is handed to
     * the adapter as well; its onItemClick and onSwitchCompatClick overrides take row positions.
     */
    private void initRecyclerView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext().getApplicationContext(), DividerItemDecoration.VERTICAL);
        Drawable line = getResources().getDrawable(R.drawable.shape_line, getContext().getTheme());
        dividerItemDecoration.setDrawable(line);
        mDataBinding.facegroupmodifyRecycler.addItemDecoration(dividerItemDecoration);
        mDataBinding.facegroupmodifyRecycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        mAdapter = new MultipleItemAdapter(
                R.layout.layout_edittexttype1,
                R.layout.layout_edittexttype2,
                R.layout.layout_textviewtype1,
                R.layout.layout_switchtype1,
                mViewModel.getData(),
                mViewModel);
        mDataBinding.facegroupmodifyRecycler.setAdapter(mAdapter);
    }

    private void setUpTitle(String tittleName) {
        mDataBinding.toolbarLayout.tvTitle.setText(tittleName);
        mDataBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
    }

    private void setUpToolBar() {
        mDataBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mDataBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mDataBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);
        // Blank until titleData delivers the group name; LiveData delivers only once the fragment
        // is started, which is after onViewCreated has run this.
        setUpTitle("");
        mDataBinding.toolbarLayout.tvTitleNext.setText(R.string.IDS_SAVE);
        mDataBinding.toolbarLayout.tvTitleNext.setOnClickListener(this);
        mDataBinding.toolbarLayout.tvTitleNext.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindViewModel() {
        // Observed with the fragment as owner, so delivery stops when the fragment is destroyed;
        // the view model sets the value in its onResume.
        mViewModel.titleData.observe(this, title -> setUpTitle(title));
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The application context is passed because the view model can outlive this fragment.
        return new FaceGroupModifyViewModel.ViewModelFactory(getContext().getApplicationContext());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_facegroupmodify;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected Class<FaceGroupModifyViewModel> getModelClass() {
        return FaceGroupModifyViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails at once if the host cannot receive onBack, so mListener is set before
        // any click reaches onClick.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener.");
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.iv_title_menu) {

            // The host decides how to leave the screen; this fragment does not remove itself.
            mListener.onBack(this);

        } else if (id == R.id.tv_title_next) {

            // Validation, the progress dialog and the result toast are all handled inside the view
            // model.
            mViewModel.doSave();

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setTranslucentForActivity(getActivity(), getResources().getDrawable(R.drawable.shape_statusbar_bg, getContext().getTheme()), true);
        setUpToolBar();
        initRecyclerView();
    }
}
