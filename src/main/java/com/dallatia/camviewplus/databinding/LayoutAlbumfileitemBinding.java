/*
 * Base data binding for the album file item layout. It holds the inflated checkbox, its
 * ConstraintLayout parent and the bound AlbumFileItemViewModel. getData returns albumFileItem, so
 * a subclass's setData has to write that field for the getter to see the model. Every static
 * inflate and bind path ends in ViewDataBinding, keyed by the layout_albumfileitem resource. The
 * overloads without a component only supply DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel;

public abstract class LayoutAlbumfileitemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox albumfileitemCheckbox;

  @NonNull
  public final ConstraintLayout itemParent;

  @Bindable
  protected AlbumFileItemViewModel albumFileItem;

  /**
   * _localFieldCount is how many observable slots the subclass may register. Both views arrive
   * already found in the inflated root, so these final fields are never reassigned.
   */
  protected LayoutAlbumfileitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox albumfileitemCheckbox, ConstraintLayout itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumfileitemCheckbox = albumfileitemCheckbox;
    this.itemParent = itemParent;
  }

  /**
   * The argument may be null. Implementations decide how the views look with no model.
   */
  public abstract void setData(@Nullable AlbumFileItemViewModel Data);

  @Nullable
  public AlbumFileItemViewModel getData() {
    return albumFileItem;
  }

  @NonNull
  public static LayoutAlbumfileitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlbumfileitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root sits outside any container until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlbumfileitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_albumfileitem, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAlbumfileitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree and returns the binding created for this layout id. The
    // layout must match this class.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_albumfileitem, root, attachToRoot, component);
  }

  public static LayoutAlbumfileitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlbumfileitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding choosing the binding class by layout_albumfileitem. The
    // view must have been inflated from that layout.
    return (LayoutAlbumfileitemBinding)bind(component, view, AppResources.layout.layout_albumfileitem);
  }
}
