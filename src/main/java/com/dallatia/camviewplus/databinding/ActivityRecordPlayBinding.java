/*
 * Declares the data-binding contract for the record playback screen: typed fields for its views, a
 * nested toolbar binding and a bindable RecordPlayViewModel slot. The static inflate and bind
 * overloads all delegate to ViewDataBinding, which inflates or maps the activity_record_play
 * layout and returns the concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil's default component. The view model is read back through getViewmodel and
 * written only through the subclass's setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

public abstract class ActivityRecordPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final ImageView fastForwardButton;

  @NonNull
  public final FrameLayout recordFrame;

  @NonNull
  public final FrameLayout frameThumb;

  @NonNull
  public final RelativeLayout recordPlayLayout;

  @NonNull
  public final LinearLayout localplaybackPlaybar;

  @NonNull
  public final ImageView nextFrameButton;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final SeekBar playSeekBar;

  @NonNull
  public final ImageView slowButton;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ToolbarLayoutBinding toolbarBinding;

  @NonNull
  public final TextView currentTimeText;

  /**
   * Null until a subclass's setViewmodel stores a model, so getViewmodel may return null.
   */
  @Bindable
  protected RecordPlayViewModel mViewmodel;

  protected ActivityRecordPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBarLayout, ImageView fastForwardButton, FrameLayout recordFrame, FrameLayout frameThumb,
      RelativeLayout recordPlayLayout, LinearLayout localplaybackPlaybar, ImageView nextFrameButton,
      ImageView playPauseButton, SeekBar playSeekBar, ImageView slowButton, ImageView thumbnailImage,
      ToolbarLayoutBinding toolbarBinding, TextView currentTimeText) {
    // _localFieldCount tells the base class how many observable sources the layout expressions
    // use. The views arrive already found, so no lookup happens here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
    this.fastForwardButton = fastForwardButton;
    this.recordFrame = recordFrame;
    this.frameThumb = frameThumb;
    this.recordPlayLayout = recordPlayLayout;
    this.localplaybackPlaybar = localplaybackPlaybar;
    this.nextFrameButton = nextFrameButton;
    this.playPauseButton = playPauseButton;
    this.playSeekBar = playSeekBar;
    this.slowButton = slowButton;
    this.thumbnailImage = thumbnailImage;
    this.toolbarBinding = toolbarBinding;
    this.currentTimeText = currentTimeText;
  }

  public abstract void setViewmodel(@Nullable RecordPlayViewModel viewmodel);

  @Nullable
  public RecordPlayViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default binding component, which stays null unless the app installed
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; inflateInternal returns the binding that
    // matches this layout id.
    return ViewDataBinding.<ActivityRecordPlayBinding>inflateInternal(inflater, R_2.layout.activity_record_play, null, false, component);
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like the overload above, but with a parent, so layout params come from root and attachToRoot
    // is handled by the inflater itself.
    return ViewDataBinding.<ActivityRecordPlayBinding>inflateInternal(inflater, R_2.layout.activity_record_play, root, attachToRoot, component);
  }

  public static ActivityRecordPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id and returns it as
    // ViewDataBinding, hence the cast. view must be the root of an inflated activity_record_play
    // layout.
    return (ActivityRecordPlayBinding)bind(component, view, R_2.layout.activity_record_play);
  }
}
