package com.king.camera.scan;

/** Stand-in for the camera-scan library's AnalyzeResult: what one analysed frame gave. */
public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
