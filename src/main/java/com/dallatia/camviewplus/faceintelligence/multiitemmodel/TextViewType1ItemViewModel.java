/*
 * Holds the observable state for a read-only row with left, center and right labels, a right image
 * and a right menu view, bound through data binding. Setters write into the shared ViewStatus.
 * Unlike the other row models, it also exposes a whole-row visibility. Row clicks go to the
 * inherited callback with the row's position.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;

public class TextViewType1ItemViewModel extends ItemModel {
    public class ViewStatus {
        /**
         * The only whole-row flag, and it starts VISIBLE; each part inside still starts GONE until
         * its setter runs.
         */
        public ObservableInt itemVisibility = new ObservableInt(View.VISIBLE);

        //Left TextView
        public ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");

        //Center TextView
        public ObservableInt tvCenterVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvCenterTextContent = new ObservableField<>("");
        /**
         * Left-aligned until setCenterTextView passes another Gravity value.
         */
        public ObservableInt tvCenterGravity = new ObservableInt(Gravity.LEFT);

        //Right ImageView
        public ObservableInt ivRightVisibility = new ObservableInt(View.GONE);
        /**
         * The default image is ic_collapsed until setRightImageView replaces it.
         */
        public ObservableInt ivRightImage = new ObservableInt(AppResources.drawable.ic_collapsed);

        //Right TextView
        public ObservableInt tvRightVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvRightTextContent = new ObservableField<>("");

        public ObservableInt rightMenuViewVisibility = new ObservableInt(View.GONE);
    }// end ViewStatus

    private final Context mContext;
    public final ViewStatus viewStatus;

    public TextViewType1ItemViewModel(Context context) {
        this.mContext = context;
        viewStatus = new ViewStatus();
        // Passes 201 to the inherited setItemType.
        setItemType(201);
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    public void setLeftTextView(@StringRes int content, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(mContext.getString(content));
    }

    /**
     * Takes a plain String rather than a resource id, so no Context lookup is needed. Gravity is
     * stored as given, for example Gravity.CENTER.
     */
    public void setCenterTextView(String content, int gravity, int visible) {
        viewStatus.tvCenterVisibility.set(visible);
        viewStatus.tvCenterGravity.set(gravity);
        viewStatus.tvCenterTextContent.set(content);
    }

    public void setRightMenuView(int visibility) {
        viewStatus.rightMenuViewVisibility.set(visibility);
    }

    /**
     * Resolves a string resource through the stored Context, unlike setCenterTextView; an invalid
     * id throws Resources.NotFoundException.
     */
    public void setRightTextView(@StringRes int content, int visibility) {
        viewStatus.tvRightVisibility.set(visibility);
        viewStatus.tvRightTextContent.set(mContext.getString(content));
    }

    public void setRightImageView(@DrawableRes int drawableRes, int visibility) {
        viewStatus.ivRightVisibility.set(visibility);
        viewStatus.ivRightImage.set(drawableRes);
    }

    /**
     * Hides or shows the whole row through itemVisibility, independent of the per-part
     * visibilities.
     */
    public void setItemVisibility(int visibility) {
        viewStatus.itemVisibility.set(visibility);
    }
}
