/*
 * Gson-mapped status record for one disk; SerializedName maps the JSON keys Process, State and
 * HddNO onto the fields.
 */
package app.models;

import com.google.gson.annotations.SerializedName;

public class HddStatus {

    @SerializedName("Process")
    private int process;
    @SerializedName("State")
    private int state;
    @SerializedName("HddNO")
    private int hddNo;

    /**
     * The accessors use HddNO while the field is hddNo; Gson reads the field annotations, not the
     * accessor names.
     */
    public int getHddNO() {
        return hddNo;
    }

    public int getProcess() {
        return process;
    }

    public int getState() {
        return state;
    }

    public void setHddNO(int HddNO) {
        this.hddNo = HddNO;
    }

    public void setProcess(int Process) {
        this.process = Process;
    }

    public void setState(int State) {
        this.state = State;
    }
}
