/*
 * Describes the views of the face snap summary item layout, a LinearLayout with left, center and
 * right text views, and holds the FaceSearchResultItemViewModel for it. A concrete subclass
 * supplies setData and the copying of values into the views. Instances come from inflate, which
 * builds the layout R_2.layout.layout_face_snaped_item, or from bind on a view already inflated
 * from it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;

public abstract class LayoutFaceSnapedItemBinding extends ViewDataBinding {
  @Bindable
  protected FaceSearchResultItemViewModel data;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Each view argument is kept as a final field and should not be null. _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected LayoutFaceSnapedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent, TextView tvCenter, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * An implementation is expected to store the value in data and request a rebind so the three
   * text views refresh.
   */
  public abstract void setData(@Nullable FaceSearchResultItemViewModel data);

  @Nullable
  public FaceSearchResultItemViewModel getData() {
    return data;
  }

  @NonNull
  public static LayoutFaceSnapedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFaceSnapedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFaceSnapedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. With attachToRoot false, root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<LayoutFaceSnapedItemBinding>inflateInternal(inflater, R_2.layout.layout_face_snaped_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFaceSnapedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceSnapedItemBinding>inflateInternal(inflater, R_2.layout.layout_face_snaped_item, null, false, component);
  }

  public static LayoutFaceSnapedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceSnapedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout; a view from another layout gives a
    // different binding type.
    return (LayoutFaceSnapedItemBinding)bind(component, view, R_2.layout.layout_face_snaped_item);
  }
}
