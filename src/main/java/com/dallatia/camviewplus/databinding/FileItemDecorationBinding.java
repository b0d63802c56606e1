/*
 * Binds the file item decoration layout, a LinearLayout root holding a group icon and a group time
 * text, with no data binding variables. inflate always inflates detached and adds the root to the
 * parent itself when asked. bind then looks up both children by ID and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class FileItemDecorationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectedGroupIcon;

  @NonNull
  public final TextView groupTimeText;

  private FileItemDecorationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectedGroupIcon, @NonNull TextView groupTimeText) {
    this.rootView = rootView;
    this.selectedGroupIcon = selectedGroupIcon;
    this.groupTimeText = groupTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards lets bind work on the inflated root itself,
    // instead of on the parent that inflate returns when it attaches.
    View root = inflater.inflate(AppResources.layout.file_item_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemDecorationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing ID, so
    // the code after the block knows which view to report.
    missingId: {
      id = AppResources.id.iv_selected_group;
      ImageView selectedGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedGroupIcon == null) {
        break missingId;
      }

      id = AppResources.id.tv_group_time;
      TextView groupTimeText = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new FileItemDecorationBinding((LinearLayout) rootView, selectedGroupIcon,
          groupTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
