/*
 * Serializable value object holding seven int settings, including a resolution width and height,
 * plus two lists: one of VideoCoverAreaBean and one of integers. It has no logic beyond accessors
 * and value equality. The setters store list references as given, so later edits to a passed list
 * show through the getters and affect equals and hashCode.
 */
package com.dallatia.camviewplus.customwidget.videocoversetview;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class VideoCoverBean implements Serializable {

    private int ShelterMode;
    private int VideoCoverNum;
    private int VideoCoverSwitch;
    private int ch;
    private int mosaicLevel;
    private int resHeight;
    private int resWidth;
    /**
     * Java serialization of this bean also writes the list and its elements, so they must be
     * serializable or writeObject throws NotSerializableException.
     */
    private List<VideoCoverAreaBean> VideoCoverArea;
    private List<Integer> regionSonix;



    public int getCh() {
        return ch;
    }

    public int getMosaicLevel() {
        return mosaicLevel;
    }

    public List<Integer> getRegionSonix() {
        return regionSonix;
    }

    public int getResHeight() {
        return resHeight;
    }

    public int getResWidth() {
        return resWidth;
    }

    public int getShelterMode() {
        return ShelterMode;
    }

    public List<VideoCoverAreaBean> getVideoCoverArea() {
        return VideoCoverArea;
    }

    public int getVideoCoverNum() {
        return VideoCoverNum;
    }

    public int getVideoCoverSwitch() {
        return VideoCoverSwitch;
    }

    public void setCh(int ch) {
        this.ch = ch;
    }

    public void setMosaicLevel(int mosaicLevel) {
        this.mosaicLevel = mosaicLevel;
    }

    public void setRegionSonix(List<Integer> regionSonix) {
        this.regionSonix = regionSonix;
    }

    public void setResHeight(int resHeight) {
        this.resHeight = resHeight;
    }

    public void setResWidth(int resWidth) {
        this.resWidth = resWidth;
    }

    public void setShelterMode(int ShelterMode) {
        this.ShelterMode = ShelterMode;
    }

    public void setVideoCoverArea(List<VideoCoverAreaBean> VideoCoverArea) {
        this.VideoCoverArea = VideoCoverArea;
    }

    public void setVideoCoverNum(int VideoCoverNum) {
        this.VideoCoverNum = VideoCoverNum;
    }

    public void setVideoCoverSwitch(int VideoCoverSwitch) {
        this.VideoCoverSwitch = VideoCoverSwitch;
    }


    /**
     * Two beans are equal when all nine fields match. The lists compare through List.equals,
     * element by element in order, so equality of cover areas depends on VideoCoverAreaBean's own
     * equals.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoCoverBean that = (VideoCoverBean) o;

        return ShelterMode == that.ShelterMode &&
                VideoCoverNum == that.VideoCoverNum &&
                VideoCoverSwitch == that.VideoCoverSwitch &&
                ch == that.ch &&
                mosaicLevel == that.mosaicLevel &&
                Objects.equals(VideoCoverArea, that.VideoCoverArea) &&
                Objects.equals(regionSonix, that.regionSonix) &&
                resHeight == that.resHeight &&
                resWidth == that.resWidth;

    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, which keeps the two consistent.
        // Changing a stored list after using the bean as a hash key changes its hash.
        return Objects.hash(ShelterMode, VideoCoverArea, VideoCoverNum, VideoCoverSwitch, ch, mosaicLevel, regionSonix, resHeight, resWidth);
    }
}
