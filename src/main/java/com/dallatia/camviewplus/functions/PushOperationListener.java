package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * The outcome of a push operation (operationType: 0 open, 1 close) on a device.
 */
public interface PushOperationListener {
    void operationSucceed(RSDevice rsDevice, int operationType);

    void operationFailed(RSDevice rsDevice, int operationType);
}
