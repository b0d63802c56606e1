package com.dallatia.camviewplus.live;

/**
 * Clicks of the live screen's toolbar: menu, account, stream, more and force preview.
 */
public interface CastToolbarHandler {
    void onClickAccount();

    void onClickForcePreview();

    void onClickMenu();

    void onClickMore();

    void onClickStream();
}

