/*
 * A serializable value holder for one cover area: a switch value and an x, y, w, h rectangle, each
 * with a getter and a setter, compared by value.
 */
package com.dallatia.camviewplus.customwidget.videocoversetview;

import java.io.Serializable;
import java.util.Objects;

/**
 * One privacy cover area of a channel, in the picture's own pixels, and whether it is on.
 */
public class VideoCoverAreaBean implements Serializable {

    private int CoverSwitch;
    private int x;
    private int y;
    private int w;
    private int h;

    public int getCoverSwitch() {
        return CoverSwitch;
    }

    public void setCoverSwitch(int coverSwitch) {
        this.CoverSwitch = coverSwitch;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    /**
     * Equal when all five ints match, switch included, so the same rectangle on and off counts as
     * two areas; hashCode hashes the same five fields, keeping equal areas together in sets and
     * maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoCoverAreaBean)) {
            return false;
        }
        VideoCoverAreaBean that = (VideoCoverAreaBean) o;
        return CoverSwitch == that.CoverSwitch && x == that.x && y == that.y && w == that.w && h == that.h;
    }

    @Override
    public int hashCode() {
        return Objects.hash(CoverSwitch, x, y, w, h);
    }
}
