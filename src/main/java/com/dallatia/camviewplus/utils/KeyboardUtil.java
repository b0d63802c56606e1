/*
 * Makes touches outside text fields dismiss the soft keyboard by walking a view tree and adding a
 * touch listener to each view in it that is not an EditText.
 */
package com.dallatia.camviewplus.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

public class KeyboardUtil {

    private KeyboardUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void setupHideKeyBoard(View view){
        //点击其它区域隐藏键盘
        if(!(view instanceof EditText)){
            // setOnTouchListener replaces any touch listener the view already has, so call this
            // before attaching other touch listeners to views in the tree.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(v);
                    // Returning false leaves the event unconsumed, so the view's normal click and
                    // scroll handling still runs after the keyboard is hidden.
                    return false;
                }
            });
        }

        //对ViewGroup递归处理其所有子控件
        if(view instanceof ViewGroup){
            for(int i =0; i<((ViewGroup) view).getChildCount(); i++){
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupHideKeyBoard(innerView);
            }
        }
    }
}
