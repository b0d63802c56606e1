/*
 * Wraps the local configuration layout, a LinearLayout root holding one RecyclerView, in a typed
 * holder. Both inflate overloads produce the root view and pass it to bind, and callers holding an
 * already inflated view can call bind directly.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class FragLocalConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConfig;

  private FragLocalConfigBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvConfig) {
    this.rootView = rootView;
    this.rvConfig = rvConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLocalConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the inflated root itself is returned
    // rather than the parent, and it can be handed to bind; it is added afterwards only when
    // requested. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(AppResources.layout.frag_local_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLocalConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.rv_config;
      RecyclerView rvConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvConfig == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new FragLocalConfigBinding((LinearLayout) rootView, rvConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
