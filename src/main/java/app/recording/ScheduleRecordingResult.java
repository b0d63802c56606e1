/*
 * Holds the outcome of a scheduling request in four annotated public fields: an int result code,
 * an instruction id string, a list of ConflictGroup entries and a Payload2 instruction. An int
 * cannot be null, so the result code keeps its presence in a one-slot boolean array, while the
 * three reference fields count as present when non-null. Constructors and setters write the
 * fields. matches, hashCode and compareTo then walk the same four fields in the same order,
 * checking presence before value. The copy constructor and deepCopy give the copy its own list,
 * its own ConflictGroup elements and its own Payload2.
 */
package app.recording;

import java.util.ArrayList;
import java.util.List;

public class ScheduleRecordingResult {
    // isset id assignments
    private static final int __RESULTCODE_ISSET_ID = 0;
    /**
     * Only the primitive field needs a slot. The array is allocated at construction, so every flag
     * accessor can index it without a null check.
     */
    private boolean[] __isset_vector = new boolean[1];

    @com.amazon.whisperplay.thrift.e_2(id = 1, isSetIndex = 0)
    public int resultCode;

    @com.amazon.whisperplay.thrift.e_2(id = 2)
    public String recordingInstructionId;

    @com.amazon.whisperplay.thrift.e_2(id = 3)
    public List<ConflictGroup> conflictGroups;

    @com.amazon.whisperplay.thrift.e_2(id = 4)
    public Payload2 recordingInstruction;

    public ScheduleRecordingResult() {
    }

    /**
     * Marks the result code as set even when it is 0. The reference arguments are stored as given,
     * so the caller's list and payload stay shared with this object.
     */
    public ScheduleRecordingResult(int resultCode, String recordingInstructionId, List<ConflictGroup> conflictGroups, Payload2 recordingInstruction) {
        this();
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
        this.recordingInstructionId = recordingInstructionId;
        this.conflictGroups = conflictGroups;
        this.recordingInstruction = recordingInstruction;
    }

    /**
     * Deep copy of ScheduleRecordingResult
     */
    public ScheduleRecordingResult(ScheduleRecordingResult other) {
        // Copying the flags keeps an unset result code unset in the copy. Both arrays have one
        // slot, so the source length fits the target.
        System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
        this.resultCode = other.resultCode;
        if (other.recordingInstructionId != null) {
            // Strings are immutable, so reusing the reference is a full copy.
            this.recordingInstructionId = other.recordingInstructionId;
        }
        if (other.conflictGroups != null) {
            // A fresh list means adding to or removing from the copy's conflictGroups does not
            // touch the source. Each element is rebuilt with ConflictGroup's copy constructor, in
            // the source order.
            List<ConflictGroup> __this__conflictGroups = new ArrayList<ConflictGroup>();
            for (ConflictGroup other_element : other.conflictGroups) {
                __this__conflictGroups.add(new ConflictGroup(other_element));
            }
            this.conflictGroups = __this__conflictGroups;
        }
        if (other.recordingInstruction != null) {
            // The payload is rebuilt the same way, through Payload2's copy constructor.
            this.recordingInstruction = new Payload2(other.recordingInstruction);
        }
    }

    public ScheduleRecordingResult deepCopy() {
        return new ScheduleRecordingResult(this);
    }

    public void clear() {
        // Clearing the flag and zeroing the value together return the object to the state left by
        // the no-argument constructor.
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.recordingInstructionId = null;
        this.conflictGroups = null;
        this.recordingInstruction = null;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    /**
     * Setting a value always raises the flag, so after setResultCode(0) isSetResultCode is true,
     * unlike on a fresh object.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
    }

    /**
     * Only the flag is lowered. resultCode keeps its old value, which getResultCode, matches,
     * hashCode and toString still read.
     */
    public void unsetResultCode() {
        this.__isset_vector[__RESULTCODE_ISSET_ID] = false;
    }

    /** Returns true if field resultCode is set (has been assigned a value) and false otherwise */
    public boolean isSetResultCode() {
        return this.__isset_vector[__RESULTCODE_ISSET_ID];
    }

    public void setResultCodeIsSet(boolean __value) {
        this.__isset_vector[__RESULTCODE_ISSET_ID] = __value;
    }

    public String getRecordingInstructionId() {
        return this.recordingInstructionId;
    }

    public void setRecordingInstructionId(String recordingInstructionId) {
        this.recordingInstructionId = recordingInstructionId;
    }

    public void unsetRecordingInstructionId() {
        this.recordingInstructionId = null;
    }

    /** Returns true if field recordingInstructionId is set (has been assigned a value) and false otherwise */
    public boolean isSetRecordingInstructionId() {
        return this.recordingInstructionId != null;
    }

    /**
     * Passing true does nothing here. A reference field only becomes set by assigning it a
     * non-null value.
     */
    public void setRecordingInstructionIdIsSet(boolean value) {
        if (!value) {
            this.recordingInstructionId = null;
        }
    }

    public int getConflictGroupsSize() {
        // Returns 0 both for a null list and for an empty one. isSetConflictGroups tells the two
        // apart.
        return (this.conflictGroups == null) ? 0 : this.conflictGroups.size();
    }

    public java.util.Iterator<ConflictGroup> getConflictGroupsIterator() {
        // Returns null rather than an empty iterator when no list is set, so callers must check
        // before looping.
        return (this.conflictGroups == null) ? null : this.conflictGroups.iterator();
    }

    public void addToConflictGroups(ConflictGroup elem) {
        // The list is created on the first add, which also makes isSetConflictGroups true.
        if (this.conflictGroups == null) {
            this.conflictGroups = new ArrayList<ConflictGroup>();
        }
        this.conflictGroups.add(elem);
    }

    public List<ConflictGroup> getConflictGroups() {
        // Returns the live list, so changes made through it change this object.
        return this.conflictGroups;
    }

    public void setConflictGroups(List<ConflictGroup> conflictGroups) {
        this.conflictGroups = conflictGroups;
    }

    public void unsetConflictGroups() {
        this.conflictGroups = null;
    }

    /** Returns true if field conflictGroups is set (has been assigned a value) and false otherwise */
    public boolean isSetConflictGroups() {
        return this.conflictGroups != null;
    }

    public void setConflictGroupsIsSet(boolean value) {
        if (!value) {
            this.conflictGroups = null;
        }
    }

    public Payload2 getRecordingInstruction() {
        return this.recordingInstruction;
    }

    public void setRecordingInstruction(Payload2 recordingInstruction) {
        this.recordingInstruction = recordingInstruction;
    }

    public void unsetRecordingInstruction() {
        this.recordingInstruction = null;
    }

    /** Returns true if field recordingInstruction is set (has been assigned a value) and false otherwise */
    public boolean isSetRecordingInstruction() {
        return this.recordingInstruction != null;
    }

    public void setRecordingInstructionIsSet(boolean value) {
        if (!value) {
            this.recordingInstruction = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Objects of the same class or a subclass go to matches. Any other type is unequal.
        if (that instanceof ScheduleRecordingResult) {
            return this.matches((ScheduleRecordingResult) that);
        }
        return false;
    }

    public boolean matches(ScheduleRecordingResult that) {
        if (that == null) {
            return false;
        }
        // Result codes are compared by value alone, without their flags. An unset code of 0
        // matches a set code of 0.
        if (this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_recordingInstructionId = this.recordingInstructionId != null;
        boolean that_present_recordingInstructionId = that.recordingInstructionId != null;
        // Each reference field follows one rule: both null matches, exactly one null fails, and
        // both present compares the values.
        if (this_present_recordingInstructionId || that_present_recordingInstructionId) {
            if (!(this_present_recordingInstructionId && that_present_recordingInstructionId)) {
                return false;
            }
            if (!this.recordingInstructionId.equals(that.recordingInstructionId)) {
                return false;
            }
        }
        boolean this_present_conflictGroups = this.conflictGroups != null;
        boolean that_present_conflictGroups = that.conflictGroups != null;
        if (this_present_conflictGroups || that_present_conflictGroups) {
            if (!(this_present_conflictGroups && that_present_conflictGroups)) {
                return false;
            }
            // List equality is order-sensitive and relies on ConflictGroup.equals for each pair of
            // elements.
            if (!this.conflictGroups.equals(that.conflictGroups)) {
                return false;
            }
        }
        boolean this_present_recordingInstruction = this.recordingInstruction != null;
        boolean that_present_recordingInstruction = that.recordingInstruction != null;
        if (this_present_recordingInstruction || that_present_recordingInstruction) {
            if (!(this_present_recordingInstruction && that_present_recordingInstruction)) {
                return false;
            }
            // The payload is compared with Payload2's own matches.
            if (!this.recordingInstruction.matches(that.recordingInstruction)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        com.amazon.whisperplay.thrift.HashCodeBuilder hasher = new com.amazon.whisperplay.thrift.HashCodeBuilder();
        // Stands in for resultCode's presence flag and is always true, mirroring matches, which
        // ignores the flag, so objects that match hash alike.
        hasher.append(true);
        hasher.append(resultCode);
        boolean present_recordingInstructionId = recordingInstructionId != null;
        // Each reference field adds its presence flag before its value, so a null field and a
        // present one feed different input to the hasher.
        hasher.append(present_recordingInstructionId);
        if (present_recordingInstructionId)
            hasher.append(recordingInstructionId);
        boolean present_conflictGroups = conflictGroups != null;
        hasher.append(present_conflictGroups);
        if (present_conflictGroups)
            hasher.append(conflictGroups);
        boolean present_recordingInstruction = recordingInstruction != null;
        hasher.append(present_recordingInstruction);
        if (present_recordingInstruction)
            hasher.append(recordingInstruction);
        return hasher.toHashCode();
    }

    public int compareTo(Object otherObj) {
        // Objects of different classes are ordered by class name. otherObj must not be null, since
        // calling getClass on it would throw NullPointerException.
        if (!getClass().equals(otherObj.getClass())) {
            return getClass().getName().compareTo(otherObj.getClass().getName());
        }
        ScheduleRecordingResult other = (ScheduleRecordingResult) otherObj;
        int lastComparison = 0;

        // Ordering starts from the flags. The values are compared only when this object's flag is
        // set, so with both flags unset, codes 3 and 5 compare as 0 here and the next field
        // decides.
        lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(isSetResultCode(), other.isSetResultCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResultCode()) {
            lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.resultCode, other.resultCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(isSetRecordingInstructionId(), other.isSetRecordingInstructionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // At this point both flags are equal, so when this id is set the other's is too and no
        // null reaches the comparison.
        if (isSetRecordingInstructionId()) {
            lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.recordingInstructionId, other.recordingInstructionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(isSetConflictGroups(), other.isSetConflictGroups());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConflictGroups()) {
            // The lists are ordered through TBaseHelper.
            lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.conflictGroups, other.conflictGroups);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(isSetRecordingInstruction(), other.isSetRecordingInstruction());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecordingInstruction()) {
            // The payload is ordered by Payload2's own compareTo.
            lastComparison = this.recordingInstruction.compareTo(other.recordingInstruction);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * No field is required, so any mix of null fields and flags passes.
     */
    public void validate() throws com.amazon.whisperplay.thrift.TException {
        // nothing to validate
    }

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer("ScheduleRecordingResult(");
        ret.append("resultCode:");
        // The result code is printed even when its flag is unset. Null reference fields print as
        // the word null.
        ret.append(this.resultCode);
        ret.append(", ");
        ret.append("recordingInstructionId:");
        if (this.recordingInstructionId == null) {
            ret.append("null");
        } else {
            ret.append(this.recordingInstructionId);
        }
        ret.append(", ");
        ret.append("conflictGroups:");
        if (this.conflictGroups == null) {
            ret.append("null");
        } else {
            ret.append(this.conflictGroups);
        }
        ret.append(", ");
        ret.append("recordingInstruction:");
        if (this.recordingInstruction == null) {
            ret.append("null");
        } else {
            ret.append(this.recordingInstruction);
        }
        ret.append(")");
        return ret.toString();
    }

}
