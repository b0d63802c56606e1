/*
 * Describes one changed record as a payload id string, a deleted flag and an optional nested
 * Payload2. Only isDeleted keeps an assigned flag in setFlags; the two reference fields use null
 * to mean absent. Copying, equality, hashing, ordering and text output all visit payloadId, then
 * isDeleted, then payload, so this order sets both the compareTo precedence and the toString
 * layout. The nested payload is copied, matched and ordered through Payload2's own copy
 * constructor, matches and compareTo.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

public class UpdatedRecord {

  private static final int __ISDELETED_ISSET_ID = 0;
  
  /**
   * Index 0 tracks isDeleted; the other fields need no slot because null already marks them
   * absent.
   */
  private boolean[] setFlags = new boolean[1];

  @e_2(id=1)
  public String payloadId;

  @e_2(id=2, isSetIndex = __ISDELETED_ISSET_ID)
  public boolean isDeleted;

  @e_2(id=3)
  public Payload2 payload;

  public UpdatedRecord() {
  }

  public UpdatedRecord(
    String payloadId,
    boolean isDeleted,
    Payload2 payload)
  {
    this();
    this.payloadId = payloadId;
    this.isDeleted = isDeleted;
    // Setting the flag here means that even a false isDeleted passed in counts as assigned.
    this.setFlags[__ISDELETED_ISSET_ID] = true;
    this.payload = payload;
  }

  public UpdatedRecord(UpdatedRecord other) {
    // The flags are copied first, then each field; null reference fields stay null in the copy.
    System.arraycopy(other.setFlags, 0, this.setFlags, 0, other.setFlags.length);
    if (other.payloadId != null) {
      this.payloadId = other.payloadId;
    }
    this.isDeleted = other.isDeleted;
    if (other.payload != null) {
      // A new Payload2 is built from the source's one rather than sharing the reference.
      this.payload = new Payload2(other.payload);
    }
  }

  public UpdatedRecord copy() {
    return new UpdatedRecord(this);
  }

  public void clear() {
    this.payloadId = null;
    // The flag is reset along with the value, so a cleared record and a fresh one agree in
    // compareTo.
    setIsDeletedSet(false);
    this.isDeleted = false;
    this.payload = null;
  }

  public String getPayloadId() {
    return this.payloadId;
  }

  public void setPayloadId(String payloadId) {
    this.payloadId = payloadId;
  }

  public void unsetPayloadId() {
    this.payloadId = null;
  }

  public boolean hasPayloadId() {
    return this.payloadId != null;
  }

  public void setPayloadIdSet(boolean set) {
    // Only false has an effect, which is to drop the id; true leaves it unchanged.
    if (!set) {
      this.payloadId = null;
    }
  }

  public boolean getIsDeleted() {
    return this.isDeleted;
  }

  public void setIsDeleted(boolean isDeleted) {
    this.isDeleted = isDeleted;
    this.setFlags[__ISDELETED_ISSET_ID] = true;
  }

  public void unsetIsDeleted() {
    // isDeleted keeps its value; only isIsDeletedSet changes.
    this.setFlags[__ISDELETED_ISSET_ID] = false;
  }

  public boolean isIsDeletedSet() {
    return this.setFlags[__ISDELETED_ISSET_ID];
  }

  public void setIsDeletedSet(boolean set) {
    this.setFlags[__ISDELETED_ISSET_ID] = set;
  }

  public Payload2 getPayload() {
    return this.payload;
  }

  public void setPayload(Payload2 payload) {
    this.payload = payload;
  }

  public void unsetPayload() {
    this.payload = null;
  }

  public boolean hasPayload() {
    return this.payload != null;
  }

  public void setPayloadSet(boolean set) {
    if (!set) {
      this.payload = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;

    if (that instanceof UpdatedRecord)
      return this.matches((UpdatedRecord)that);
    return false;
  }

  public boolean matches(UpdatedRecord that) {
    if (that == null)
      return false;

    boolean this_present_payloadId = true && (this.payloadId != null);
    boolean that_present_payloadId = true && (that.payloadId != null);
    // Two null ids match; one null and one non-null do not, and the method returns before the
    // later fields are checked.
    if (this_present_payloadId || that_present_payloadId) {
      if (!(this_present_payloadId && that_present_payloadId))
        return false;
      if (!this.payloadId.equals(that.payloadId))
        return false;
    }

    boolean this_present_isDeleted = true;
    boolean that_present_isDeleted = true;
    // This block is always entered, so isDeleted is compared by value even when neither side has
    // its flag set.
    if (this_present_isDeleted || that_present_isDeleted) {
      if (!(this_present_isDeleted && that_present_isDeleted))
        return false;
      if (this.isDeleted != that.isDeleted)
        return false;
    }

    boolean this_present_payload = true && (this.payload != null);
    boolean that_present_payload = true && (that.payload != null);
    if (this_present_payload || that_present_payload) {
      if (!(this_present_payload && that_present_payload))
        return false;
      // This is reached only with both payloads non-null, so the nested matches call never gets a
      // null argument.
      if (!this.payload.matches(that.payload))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    // Each field adds a presence marker and then its value, in field order, so a record with only
    // isDeleted true hashes as false, true, true, false.
    builder.append(true && (this.payloadId != null));
    if (true && (this.payloadId != null))
      builder.append(payloadId);

    builder.append(true);
    builder.append(isDeleted);

    builder.append(true && (this.payload != null));
    if (true && (this.payload != null))
      builder.append(payload);

    return builder.toHashCode();
  }

  public int compareTo(Object other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    UpdatedRecord typedOther = (UpdatedRecord)other;

    // payloadId is compared first, so two records with different ids are ordered by the id
    // whatever their deleted flags or payloads are.
    lastComparison = TBaseHelper.compareTo(payloadId != null, typedOther.payloadId != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (payloadId != null) {
      lastComparison = TBaseHelper.compareTo(this.payloadId, typedOther.payloadId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The deleted flag is considered only after the ids tie; if only one side has it assigned,
    // that decides the order.
    lastComparison = TBaseHelper.compareTo(setFlags[__ISDELETED_ISSET_ID], typedOther.setFlags[__ISDELETED_ISSET_ID]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (setFlags[__ISDELETED_ISSET_ID]) {
      lastComparison = TBaseHelper.compareTo(this.isDeleted, typedOther.isDeleted);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // A missing payload and a present one are ordered by presence before the nested compareTo is
    // called.
    lastComparison = TBaseHelper.compareTo(payload != null, typedOther.payload != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (payload != null) {
      lastComparison = this.payload.compareTo(typedOther.payload);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public void validate() throws TException {
  }

  @Override
  public String toString() {
    StringBuffer result = new StringBuffer("UpdatedRecord_RI(");
    boolean first = true;

    result.append("payloadId:");
    if (this.payloadId == null) {
      result.append("null");
    } else {
      result.append(this.payloadId);
    }
    first = false;
    // The separator is always written. For example, id "a", not deleted and no payload prints
    // UpdatedRecord_RI(payloadId:a, isDeleted:false, payload:null).
    if (!first) result.append(", ");
    result.append("isDeleted:");
    result.append(this.isDeleted);
    first = false;
    if (!first) result.append(", ");
    result.append("payload:");
    if (this.payload == null) {
      result.append("null");
    } else {
      result.append(this.payload);
    }
    result.append(")");
    return result.toString();
  }

}
