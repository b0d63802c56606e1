package com.dallatia.camviewplus.about;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.FileUtils;

import java.io.Serializable;

public class LogItem implements Serializable {

    /**
     * Holds the name only, with no directory. LogListHelper prefixes AppUtil.logDir or
     * AppUtil.shareDir to it.
     */
    public final ObservableField<String> fileName = new ObservableField<>();

    public LogItem(String fileName){
        this.fileName.set(fileName);
    }

    public static String getFileName(String fileName){
        return FileUtils.getFileName(fileName);
    }

}
