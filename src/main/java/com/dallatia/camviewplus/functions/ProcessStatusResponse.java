/*
 * Gson-mapped response whose BaseBean payload holds two integers read from the JSON keys "process"
 * and "status".
 */
package com.dallatia.camviewplus.functions;

import com.google.gson.annotations.SerializedName;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.BaseBean;

public class ProcessStatusResponse extends BaseBean<ProcessStatusResponse.ProcessStatus> {

    /**
     * The fields are boxed Integers, so a key absent from the JSON leaves its getter returning
     * null rather than 0.
     */
    public static class ProcessStatus {
        @SerializedName("process")
        private Integer process;
        @SerializedName("status")
        private Integer status;

        public Integer getProcess() {
            return process;
        }

        public Integer getStatus() {
            return status;
        }

        public void setProcess(Integer process) {
            this.process = process;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
