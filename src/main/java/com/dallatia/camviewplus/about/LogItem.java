package com.dallatia.camviewplus.about;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.FileUtils;

import java.io.Serializable;

public class LogItem implements Serializable {

    /**
     * Holds the file's absolute path, in AppUtil.logDir or AppUtil.crashDir. LogListHelper shares a
     * copy of it under its name in AppUtil.shareDir.
     */
    public final ObservableField<String> fileName = new ObservableField<>();

    public LogItem(String fileName){
        this.fileName.set(fileName);
    }

    public static String getFileName(String fileName){
        return FileUtils.getFileName(fileName);
    }

}
