/*
 * Holds typed references to the views of the channel-group screen: a RelativeLayout root with an
 * included add-group layout, a status row, a group list and a selected-channel label. inflate
 * builds the view tree and hands it to bind, which looks up each required child by id in a fixed
 * order and throws with the resource name of the first one it cannot find. Once built, the
 * instance only hands out these final references.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class LiveChannelGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutAddNewGroupBinding bottomLayout;

    @NonNull
    public final LinearLayout llChannelStatus;

    @NonNull
    public final RecyclerView rvChannelGroup;

    @NonNull
    public final AppCompatTextView tvSelChannel;

    private LiveChannelGroupBinding(
        @NonNull RelativeLayout rootView,
        @NonNull LayoutAddNewGroupBinding bottomLayout,
        @NonNull LinearLayout llChannelStatus,
        @NonNull RecyclerView rvChannelGroup,
        @NonNull AppCompatTextView tvSelChannel
    ) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.llChannelStatus = llChannelStatus;
        this.rvChannelGroup = rvChannelGroup;
        this.tvSelChannel = tvSelChannel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveChannelGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveChannelGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflation never attaches directly; when asked to, the root is added to parent
        // afterwards, which needs parent to be non-null.
        View root = inflater.inflate(AppResources.layout.live_channel_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveChannelGroupBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id of the
        // missing view, which the code after the block reports.
        missingId: {
            id = AppResources.id.bottom_layout;
            View bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            // The included layout gets its own binding object, exposed as bottomLayout.
            LayoutAddNewGroupBinding binding_bottomLayout = LayoutAddNewGroupBinding.bind(bottomLayout);

            id = AppResources.id.ll_channel_status;
            LinearLayout llChannelStatus = ViewBindings.findChildViewById(rootView, id);
            if (llChannelStatus == null) {
                break missingId;
            }

            id = AppResources.id.rv_channel_group;
            RecyclerView rvChannelGroup = ViewBindings.findChildViewById(rootView, id);
            if (rvChannelGroup == null) {
                break missingId;
            }

            id = AppResources.id.tv_sel_channel;
            AppCompatTextView tvSelChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvSelChannel == null) {
                break missingId;
            }

            // The cast assumes the bound view is the RelativeLayout root of this layout.
            return new LiveChannelGroupBinding((RelativeLayout) rootView, binding_bottomLayout,
                llChannelStatus, rvChannelGroup, tvSelChannel);
        }
        // Turns the numeric id into its resource name so the exception says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
