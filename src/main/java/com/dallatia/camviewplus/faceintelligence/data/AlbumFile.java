/*
 * Holds one media-store entry as a plain mutable bean. Each setter stores its argument as given,
 * with no checks. A field that is never set keeps its Java default: null for the strings and 0 for
 * the numbers.
 */
package com.dallatia.camviewplus.faceintelligence.data;

/**
 * A picture of the phone's album, as the media store lists it: its path, album (bucket), type,
 * date added, place taken and size. The media type is 1 for images.
 */
public class AlbumFile {
    private int mediaType;
    private String path;
    private String bucketName;
    private String mimeType;
    private long addDate;
    /**
     * Latitude and longitude default to 0 and are stored as floats, so an unset place looks the
     * same as one taken at 0,0.
     */
    private float latitude;
    private float longitude;
    /**
     * Size is a long, so entries larger than the int range still fit.
     */
    private long size;

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
