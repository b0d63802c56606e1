/*
 * Horizontal bar that inflates deletebar_layout into itself and exposes its delete_trash child
 * through getTrashView, so callers can work with that child directly.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.AppResources;

public class DeleteChannelBar extends LinearLayout {
    private Context context = null;
    private View trash;

    public View getTrashView(){
        return trash;
    }

    public DeleteChannelBar(Context context) {
        this(context,null);
    }

    public DeleteChannelBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this bar makes the inflated views its children, which lets the findViewById
        // below find the trash view.
        LayoutInflater.from(context).inflate(AppResources.layout.deletebar_layout,
                this,true);
        this.context = context;
        trash = findViewById(AppResources.id.delete_trash);
    }
}
