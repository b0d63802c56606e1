/*
 * Reports the result of trying to resolve a recording conflict as an integer result code plus an
 * optional nested ConflictResolution. The code keeps an assigned flag in setFlags, and the nested
 * value uses null for absence. Copying, equality and ordering of the nested value are passed to
 * ConflictResolution's own copy constructor, matches and compareTo, so these methods only handle
 * null and presence themselves.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

public class TryToResolveConflictResult {

  private static final int __RESULTCODE_ISSET_ID = 0;
  
  /**
   * Index 0 tracks resultCode; compareTo reads it, and the copy constructor copies it.
   */
  private boolean[] setFlags = new boolean[1];

  /**
   *result code
   */
  @e_2(id=1, isSetIndex = __RESULTCODE_ISSET_ID)
  public int resultCode;

  /**
   *conflict resolution
   */
  @e_2(id=2)
  public ConflictResolution conflictResolution;

  public TryToResolveConflictResult() {
  }

  public TryToResolveConflictResult(
    int resultCode,
    ConflictResolution conflictResolution)
  {
    this();
    this.resultCode = resultCode;
    // The flag is set even for code 0, so a result built through this constructor always reports
    // its code as assigned.
    this.setFlags[__RESULTCODE_ISSET_ID] = true;
    this.conflictResolution = conflictResolution;
  }

  public TryToResolveConflictResult(TryToResolveConflictResult other) {
    // The flag is copied along with the value, so the copy keeps the source's assigned state.
    System.arraycopy(other.setFlags, 0, this.setFlags, 0, other.setFlags.length);
    this.resultCode = other.resultCode;
    if (other.conflictResolution != null) {
      // A new ConflictResolution is built from the source's one rather than sharing the reference;
      // a null source stays null.
      this.conflictResolution = new ConflictResolution(other.conflictResolution);
    }
  }

  public TryToResolveConflictResult copy() {
    return new TryToResolveConflictResult(this);
  }

  /**
   * Resets the flag along with the value. Because of that, a cleared object and a new one agree in
   * compareTo as well as in equals.
   */
  public void clear() {
    setResultCodeSet(false);
    this.resultCode = 0;
    this.conflictResolution = null;
  }

  /**
   *result code
   */

  public int getResultCode() {
    return this.resultCode;
  }

  public void setResultCode(int resultCode) {
    this.resultCode = resultCode;
    this.setFlags[__RESULTCODE_ISSET_ID] = true;
  }

  public void unsetResultCode() {
    // resultCode keeps its value; only isResultCodeSet changes.
    this.setFlags[__RESULTCODE_ISSET_ID] = false;
  }

  public boolean isResultCodeSet() {
    return this.setFlags[__RESULTCODE_ISSET_ID];
  }

  public void setResultCodeSet(boolean set) {
    this.setFlags[__RESULTCODE_ISSET_ID] = set;
  }

  /**
   *conflict resolution
   */

  public ConflictResolution getConflictResolution() {
    return this.conflictResolution;
  }

  public void setConflictResolution(ConflictResolution conflictResolution) {
    this.conflictResolution = conflictResolution;
  }

  public void unsetConflictResolution() {
    this.conflictResolution = null;
  }

  public boolean hasConflictResolution() {
    return this.conflictResolution != null;
  }

  public void setConflictResolutionSet(boolean set) {
    // Only false has an effect, which is to drop the resolution; true does not create one.
    if (!set) {
      this.conflictResolution = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;

    if (that instanceof TryToResolveConflictResult)
      return this.matches((TryToResolveConflictResult)that);
    return false;
  }

  public boolean matches(TryToResolveConflictResult that) {
    if (that == null)
      return false;

    boolean this_present_resultCode = true;
    boolean that_present_resultCode = true;
    // This block is always entered because resultCode is a primitive, so equality uses the value
    // and never the flag.
    if (this_present_resultCode || that_present_resultCode) {
      if (!(this_present_resultCode && that_present_resultCode))
        return false;
      if (this.resultCode != that.resultCode)
        return false;
    }

    boolean this_present_conflictResolution = true && (this.conflictResolution != null);
    boolean that_present_conflictResolution = true && (that.conflictResolution != null);
    // Two null resolutions match, and exactly one null is a mismatch, so matches below is called
    // only when both are non-null.
    if (this_present_conflictResolution || that_present_conflictResolution) {
      if (!(this_present_conflictResolution && that_present_conflictResolution))
        return false;
      // Calls the typed matches directly, skipping the instanceof check that equals would add.
      if (!this.conflictResolution.matches(that.conflictResolution))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    builder.append(true);
    builder.append(resultCode);

    // A missing resolution adds only the false marker, in line with the null rule in matches.
    builder.append(true && (this.conflictResolution != null));
    if (true && (this.conflictResolution != null))
      builder.append(conflictResolution);

    return builder.toHashCode();
  }

  public int compareTo(Object other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TryToResolveConflictResult typedOther = (TryToResolveConflictResult)other;

    // The flag decides first; the codes are compared only when both sides have it set.
    lastComparison = TBaseHelper.compareTo(setFlags[__RESULTCODE_ISSET_ID], typedOther.setFlags[__RESULTCODE_ISSET_ID]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (setFlags[__RESULTCODE_ISSET_ID]) {
      lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // A missing resolution and a present one are ordered by presence before the nested compareTo
    // is called.
    lastComparison = TBaseHelper.compareTo(conflictResolution != null, typedOther.conflictResolution != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (conflictResolution != null) {
      // This is reached only when both sides are non-null, because the presence check above has
      // already returned if they differed.
      lastComparison = this.conflictResolution.compareTo(typedOther.conflictResolution);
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
    StringBuffer result = new StringBuffer("TryToResolveConflictResult(");
    boolean first = true;

    result.append("resultCode:");
    result.append(resultCode);
    first = false;
    // The separator is always written. For example, code 1 with no resolution prints
    // TryToResolveConflictResult(resultCode:1, conflictResolution:null).
    if (!first) result.append(", ");
    result.append("conflictResolution:");
    if (this.conflictResolution == null) {
      result.append("null");
    } else {
      result.append(this.conflictResolution);
    }
    result.append(")");
    return result.toString();
  }

}
