/*
 * Holds typed references to the deletebar_layout: a RelativeLayout root, exposed again as
 * deleteBar, and a child trash view. bind looks up only that child and throws when it is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class DeletebarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deleteBar;

  /**
   * Typed as a plain View, so callers get no narrower widget type.
   */
  @NonNull
  public final View deleteTrash;

  private DeletebarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deleteBar, @NonNull View deleteTrash) {
    this.rootView = rootView;
    this.deleteBar = deleteBar;
    this.deleteTrash = deleteTrash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.deletebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletebarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // deleteBar is the root itself; a root that is not a RelativeLayout fails this cast before
      // any lookup.
      RelativeLayout deleteBar = (RelativeLayout) rootView;

      id = AppResources.id.delete_trash;
      // The only lookup; on failure id already holds delete_trash for the message.
      View deleteTrash = ViewBindings.findChildViewById(rootView, id);
      if (deleteTrash == null) {
        break missingId;
      }

      return new DeletebarLayoutBinding((RelativeLayout) rootView, deleteBar, deleteTrash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
