/*
 * Supplies static data binding adapters that turn layout attributes into plain view calls for
 * visibility, text, images, seek bar ranges and listeners. The binding compiler picks among
 * same-named adapters such as mText and mSrc by the type of the bound expression, and because each
 * adapter has a single attribute, requireAll = false has no effect.
 */
package app.ui.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;

import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.utils.ImageLoader;

public class BindingAdapters {
    @BindingAdapter(value = {"bindVisibility"}, requireAll = false)
    public static void bindVisibility(View view, boolean bindVisibility){
        // true shows the view; false uses GONE rather than INVISIBLE, so the view also gives up
        // its layout space.
        if(bindVisibility){
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }

    }
    @BindingAdapter(value = {"restState"}, requireAll = false)
    public static void restState(EasySwipeMenuLayout swipView, boolean restState){
        // Only true resets; false leaves the layout as it is.
        if(restState)
            swipView.resetStatus();

    }

    @BindingAdapter(value = {"isb_max_value"}, requireAll = false)
    public static void setMax(IndicatorSeekBar indicatorSeekBar, float max){
        indicatorSeekBar.setMax(max);
    }
    @BindingAdapter(value = {"isb_min_value"}, requireAll = false)
    public static void setMin(IndicatorSeekBar indicatorSeekBar, float min){
        indicatorSeekBar.setMin(min);
    }
    @BindingAdapter(value = {"isb_progress"}, requireAll = false)
    public static void setProgress(IndicatorSeekBar indicatorSeekBar, int progress){
        indicatorSeekBar.setProgress(progress);
    }


    @BindingAdapter(value = {"selected"}, requireAll = false)
    public static void setSelected(View imageView, boolean selected){
        imageView.setSelected(selected);
    }

    /**
     * Takes the raw visibility int, so the expression must give View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    @BindingAdapter(value = {"mVisibility"}, requireAll = false)
    public static void setVisibility(View view, int visibility){
        view.setVisibility(visibility);
    }

    @BindingAdapter(value = {"mText"}, requireAll = false)
    public static void setText(TextView textView, String content){
        textView.setText(content);
    }

    /**
     * An int bound to mText lands here and is looked up as a string resource, so a plain number
     * meant as text would fail to resolve; convert it to String first.
     */
    @BindingAdapter(value = {"mText"}, requireAll = false)
    public static void setText(TextView textView, @StringRes int resid){
        textView.setText(resid);
    }

    @BindingAdapter(value = {"mText"}, requireAll = false)
    public static void setText(TextView textView, SpannableStringBuilder stringBuilder){
        textView.setText(stringBuilder);
    }

    /**
     * setTextColor(int) expects a packed ARGB color such as 0xFFFF0000 for opaque red, not a color
     * resource id.
     */
    @BindingAdapter(value = {"android:textColor"}, requireAll = false)
    public static void setTextColor(TextView textView, int rescolorId){
        textView.setTextColor(rescolorId);
    }

    /**
     * String sources go through ImageLoader with the view's own context; int and Drawable sources
     * set the image directly.
     */
    @BindingAdapter(value = {"mSrc"}, requireAll = false)
    public static void setSrc(ImageView imageView, String httpUrl){
        ImageLoader.loadWithErrorThumbnail(imageView.getContext(),httpUrl,imageView);
    }

    @BindingAdapter(value = {"mSrc"}, requireAll = false)
    public static void setSrc(ImageView imageView, int resId){
        imageView.setImageResource(resId);
    }

    @BindingAdapter(value = {"bitmap"}, requireAll = false)
    public static void setImageBitmap(ImageView imageView, Bitmap bitmap){
        imageView.setImageBitmap(bitmap);
    }

    @BindingAdapter(value = {"mSrc"}, requireAll = false)
    public static void setSrc(ImageView imageView, Drawable drawable){
        imageView.setImageDrawable(drawable);
    }
    /**
     * Binds android:src with an int resource; requireAll defaults to true here, which with one
     * attribute changes nothing.
     */
    @BindingAdapter(value = {"android:src"})
    public static void setImageViewResource(ImageView imageView, int resource){
        imageView.setImageResource(resource);
    }

    @BindingAdapter(value = {"android:enable"}, requireAll = false)
    public static void setEnabled(SeekBar seekBar, boolean isEnable) {
        seekBar.setEnabled(isEnable);
    }

    @BindingAdapter(value = {"android:onCheckedChange"}, requireAll = false)
    public static void setOnCheckedChange(CompoundButton button, CompoundButton.OnCheckedChangeListener checkedChangeListener){
        button.setOnCheckedChangeListener(checkedChangeListener);
    }

}
