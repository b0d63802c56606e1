/*
 * ViewPager that pages vertically. init installs VerticalPagerTransformer to lay the pages out top
 * to bottom. Both touch callbacks swap each event's x and y, rescaled to the other axis, before
 * passing it to ViewPager, so a vertical drag drives the pager's horizontal paging logic.
 */
package com.dallatia.camviewplus.customwidget.verticalpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(@NonNull Context context) {
        this(context, null);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        setPageTransformer(true, new VerticalPagerTransformer());
    }

    private MotionEvent swapTouchEvent(MotionEvent ev){
        float width = getWidth();
        float height = getHeight();
        // The event is changed in place. Here the swapped y is also multiplied by 0.1, which the
        // intercept version does not do; on a 1080x1920 view a touch at (540, 960) becomes (540,
        // 96).
        ev.setLocation((ev.getY()/height)*width, (ev.getX()/width)*height*0.1f);
        return ev;
    }

    private MotionEvent swaponInterceptTouchEvent(MotionEvent ev){
        float width = getWidth();
        float height = getHeight();
        ev.setLocation((ev.getY()/height)*width, (ev.getX()/width)*height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (super.onInterceptTouchEvent(swaponInterceptTouchEvent(ev))){
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (super.onTouchEvent(swapTouchEvent(ev))) {
            return true;
        }
        return false;
    }
}
