/*
 * Plain view binding for item_record_channel. bind looks up the channel-number TextView under a
 * FrameLayout root and wraps both; inflate creates that root first and then calls bind. No data or
 * listeners are bound, so callers set the views themselves.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ItemRecordChannelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemRecordChannel;

    @NonNull
    public final TextView tvChannelNo;

    private ItemRecordChannelBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout itemRecordChannel, @NonNull TextView tvChannelNo) {
        this.rootView = rootView;
        this.itemRecordChannel = itemRecordChannel;
        this.tvChannelNo = tvChannelNo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the parent only supplies layout params, then adds the
        // root itself when asked. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.item_record_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordChannelBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out while id still holds the missing view's
        // id for the error message.
        missingId: {
            // The root itself serves as itemRecordChannel, so the root passed in must be a
            // FrameLayout or this cast throws ClassCastException.
            FrameLayout itemRecordChannel = (FrameLayout) rootView;

            id = AppResources.id.tv_channel_no;
            TextView tvChannelNo = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelNo == null) {
                break missingId;
            }

            return new ItemRecordChannelBinding((FrameLayout) rootView, itemRecordChannel,
                    tvChannelNo);
        }
        // Turns the id into its resource name so the exception names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
