/*
 * Value object that records an operation of kind IDLE, REFRESH, MORE or SAVE, whether it has
 * finished, whether it succeeded, a message and optional data. The static factories set the flags
 * in three patterns. Doing means not finished and not succeeded. Fail means finished and not
 * succeeded, with a message. Succeed means finished and succeeded, with data for IDLE and MORE.
 * The setters allow every field to be changed later.
 */
package com.dallatia.camviewplus.base;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;

public class OperationResult<T> {
    private boolean   finished;
    private boolean   succeeded;
    /**
     * Defaults to an empty string, so results built without a message, such as the Doing and
     * Succeed ones, return "" rather than null.
     */
    private String    message = "";
    private T         data;
    private Operation operation;

    public enum Operation {
        IDLE,
        REFRESH,
        MORE,
        SAVE
    }

    public OperationResult(Operation operation, boolean finished, boolean succeeded) {
        this.finished = finished;
        this.operation = operation;
        this.succeeded = succeeded;
    }

    public static <T> OperationResult<T> newIdleDoing() {
        return new OperationResult<>(Operation.IDLE, false, false);
    }

    /**
     * Example: newIdleFail("timeout") gives operation IDLE, finished true, succeeded false,
     * message "timeout" and data null.
     */
    public static <T> OperationResult<T> newIdleFail(String msg) {
        OperationResult<T> result = new OperationResult<>(Operation.IDLE, true, false);
        result.setMessage(msg);
        return result;
    }

    public static <T> OperationResult<T> newIdleSucceed(T data) {
        OperationResult<T> result = new OperationResult<>(Operation.IDLE, true, true);
        result.setData(data);
        return result;
    }

    public static <T> OperationResult<T> newMoreDoing() {
        return new OperationResult<>(Operation.MORE, false, false);
    }

    public static <T> OperationResult<T> newMoreFail(String msg) {
        OperationResult<T> result = new OperationResult<>(Operation.MORE, true, false);
        result.setMessage(msg);
        return result;
    }

    public static <T> OperationResult<T> newMoreSucceed(T data) {
        OperationResult<T> result = new OperationResult<>(Operation.MORE, true, true);
        result.setData(data);
        return result;
    }

    public static <T> OperationResult<T> newSaveDoing() {
        return new OperationResult<>(Operation.SAVE, false, false);
    }

    /**
     * With no message given, the text comes from the IDS_SAVE_FAILED string resource.
     */
    public static <T> OperationResult<T> newSaveFail() {
        OperationResult<T> result = new OperationResult<>(Operation.SAVE, true, false);
        result.setMessage(StringUtils.getString(AppResources.string.IDS_SAVE_FAILED));
        return result;
    }

    /**
     * The message is passed through ErrorCodeUtils.getErrorCodeString before it is stored, unlike
     * the IDLE and MORE failures, which store it as given.
     */
    public static <T> OperationResult<T> newSaveFail(String msg) {
        OperationResult<T> result = new OperationResult<>(Operation.SAVE, true, false);
        result.setMessage(ErrorCodeUtils.getErrorCodeString(msg));
        return result;
    }

    /**
     * Carries no data, only the finished and succeeded flags.
     */
    public static <T> OperationResult<T> newSaveSucceed() {
        return new OperationResult<>(Operation.SAVE, true, true);
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Operation getOperation() {
        return operation;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOperation(Operation saveing) {
        this.operation = saveing;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }
}
