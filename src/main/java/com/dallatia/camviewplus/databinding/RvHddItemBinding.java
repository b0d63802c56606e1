/*
 * Holds direct references to the views of the rv_hdd_item layout, a ConstraintLayout root and
 * fourteen TextViews, each looked up once by id so callers avoid repeated searches. Both inflate
 * overloads end in bind, which confirms that every required child exists before building the
 * object. The private constructor only stores what bind found.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

/**
 * A view Binding object class for the layout file rv_hdd_item.xml
 */
public final class RvHddItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as hddItemLayout, because bind passes the root view
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout hddItemLayout;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView freeInfoText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView modelInfoText;

  @NonNull
  public final TextView rectimeText;

  @NonNull
  public final TextView rectimeInfoText;

  @NonNull
  public final TextView softwareVersionText;

  @NonNull
  public final TextView softwareVersionInfoText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stateInfoText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeInfoText;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private RvHddItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHddItem,
      @NonNull TextView tvFormat, @NonNull TextView tvFree, @NonNull TextView tvFreeInfo,
      @NonNull TextView tvInfo, @NonNull TextView tvModel, @NonNull TextView tvModelInfo,
      @NonNull TextView tvRectime, @NonNull TextView tvRectimeInfo,
      @NonNull TextView tvSoftwareVersion, @NonNull TextView tvSoftwareVersionInfo,
      @NonNull TextView tvState, @NonNull TextView tvStateInfo, @NonNull TextView tvType,
      @NonNull TextView tvTypeInfo) {
    this.rootLayout = rootView;
    this.hddItemLayout = clHddItem;
    this.formatText = tvFormat;
    this.freeText = tvFree;
    this.freeInfoText = tvFreeInfo;
    this.infoText = tvInfo;
    this.modelText = tvModel;
    this.modelInfoText = tvModelInfo;
    this.rectimeText = tvRectime;
    this.rectimeInfoText = tvRectimeInfo;
    this.softwareVersionText = tvSoftwareVersion;
    this.softwareVersionInfoText = tvSoftwareVersionInfo;
    this.stateText = tvState;
    this.stateInfoText = tvStateInfo;
    this.typeText = tvType;
    this.typeInfoText = tvTypeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static RvHddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, then adds the view by hand, so the binding always wraps the
   * layout's own root rather than the parent. The parent still supplies layout params. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static RvHddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.rv_hdd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the layout's ConstraintLayout root; any other view type makes
   * the cast throw ClassCastException.
   */
  @NonNull
  public static RvHddItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. The first miss breaks out of this labeled
    // block with id still naming that view, and the remaining lookups are skipped.
    missingId: {
      // The root view itself serves as the item layout, so no search is made for it.
      ConstraintLayout clHddItem = (ConstraintLayout) rootView;

      id = AppResources.id.tv_format;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = AppResources.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = AppResources.id.tv_free_info;
      TextView tvFreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = AppResources.id.tv_model_info;
      TextView tvModelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModelInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_rectime;
      TextView tvRectime = ViewBindings.findChildViewById(rootView, id);
      if (tvRectime == null) {
        break missingId;
      }

      id = AppResources.id.tv_rectime_info;
      TextView tvRectimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRectimeInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_software_version;
      TextView tvSoftwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareVersion == null) {
        break missingId;
      }

      id = AppResources.id.tv_software_version_info;
      TextView tvSoftwareVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareVersionInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = AppResources.id.tv_state_info;
      TextView tvStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStateInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = AppResources.id.tv_type_info;
      TextView tvTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeInfo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded.
      return new RvHddItemBinding((ConstraintLayout) rootView, clHddItem, tvFormat, tvFree,
          tvFreeInfo, tvInfo, tvModel, tvModelInfo, tvRectime, tvRectimeInfo, tvSoftwareVersion,
          tvSoftwareVersionInfo, tvState, tvStateInfo, tvType, tvTypeInfo);
    }
    // Converts the id of the first missing view into its resource name for the message. For
    // example, a layout lacking tv_free fails with that name even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
