/*
 * Carries the outcome of a transcoded copy as an integer result code and a file path. The code
 * keeps an assigned flag in setFlags, so an explicit 0 can be told apart from an unset one, and
 * the path uses null for absence. equals and hashCode compare the code's value whatever the flag
 * says, while compareTo orders by the flag before the value. Every method visits the code first
 * and the path second.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

public class TranscodedCopyResult {

  private static final int __RESULTCODE_ISSET_ID = 0;
  
  /**
   * Index 0 tracks resultCode; the copy constructor copies it, and compareTo and isResultCodeSet
   * read it.
   */
  private boolean[] setFlags = new boolean[1];

  /**
   *result code
   */
  @e_2(id=1, isSetIndex = __RESULTCODE_ISSET_ID)
  public int resultCode;

  /**
   *path to file
   */
  @e_2(id=2)
  public String filepath;

  public TranscodedCopyResult() {
  }

  public TranscodedCopyResult(
    int resultCode,
    String filepath)
  {
    this();
    this.resultCode = resultCode;
    // Because the flag is set here, a result built with code 0 still reports isResultCodeSet as
    // true.
    this.setFlags[__RESULTCODE_ISSET_ID] = true;
    this.filepath = filepath;
  }

  public TranscodedCopyResult(TranscodedCopyResult other) {
    // The flag is copied along with the value, so a copy of an unset result also stays unset.
    System.arraycopy(other.setFlags, 0, this.setFlags, 0, other.setFlags.length);
    this.resultCode = other.resultCode;
    if (other.filepath != null) {
      // The path string is shared, which is enough because strings are immutable.
      this.filepath = other.filepath;
    }
  }

  public TranscodedCopyResult copy() {
    return new TranscodedCopyResult(this);
  }

  /**
   * Resets the flag as well as the value, so a cleared object also compares equal to a freshly
   * built one in compareTo.
   */
  public void clear() {
    setResultCodeSet(false);
    this.resultCode = 0;
    this.filepath = null;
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
    // resultCode keeps its value, so getResultCode still returns the old number after this call.
    this.setFlags[__RESULTCODE_ISSET_ID] = false;
  }

  public boolean isResultCodeSet() {
    return this.setFlags[__RESULTCODE_ISSET_ID];
  }

  public void setResultCodeSet(boolean set) {
    this.setFlags[__RESULTCODE_ISSET_ID] = set;
  }

  /**
   *path to file
   */

  public String getFilepath() {
    return this.filepath;
  }

  public void setFilepath(String filepath) {
    this.filepath = filepath;
  }

  public void unsetFilepath() {
    this.filepath = null;
  }

  public boolean hasFilepath() {
    return this.filepath != null;
  }

  public void setFilepathSet(boolean set) {
    // Only false has an effect, which is to drop the path; true leaves a null path null.
    if (!set) {
      this.filepath = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;

    if (that instanceof TranscodedCopyResult)
      return this.matches((TranscodedCopyResult)that);
    return false;
  }

  public boolean matches(TranscodedCopyResult that) {
    if (that == null)
      return false;

    boolean this_present_resultCode = true;
    boolean that_present_resultCode = true;
    // This block is always entered, so the two codes are compared even when neither has its flag
    // set.
    if (this_present_resultCode || that_present_resultCode) {
      if (!(this_present_resultCode && that_present_resultCode))
        return false;
      if (this.resultCode != that.resultCode)
        return false;
    }

    boolean this_present_filepath = true && (this.filepath != null);
    boolean that_present_filepath = true && (that.filepath != null);
    // Two null paths match; a null path never matches a non-null one.
    if (this_present_filepath || that_present_filepath) {
      if (!(this_present_filepath && that_present_filepath))
        return false;
      if (!this.filepath.equals(that.filepath))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    builder.append(true);
    builder.append(resultCode);

    // The presence marker goes in before the path, so two results with null paths hash alike when
    // their codes match.
    builder.append(true && (this.filepath != null));
    if (true && (this.filepath != null))
      builder.append(filepath);

    return builder.toHashCode();
  }

  public int compareTo(Object other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TranscodedCopyResult typedOther = (TranscodedCopyResult)other;

    // The flag is compared before the value. For example, a result given setResultCode(0) and a
    // fresh result are ordered apart here even though both hold 0.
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
    // A missing path and a present path are ordered by presence before the strings are compared.
    lastComparison = TBaseHelper.compareTo(filepath != null, typedOther.filepath != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (filepath != null) {
      lastComparison = TBaseHelper.compareTo(this.filepath, typedOther.filepath);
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
    StringBuffer result = new StringBuffer("TranscodedCopyResult(");
    boolean first = true;

    result.append("resultCode:");
    result.append(resultCode);
    first = false;
    // The separator is always written. For example, code 0 with no path prints
    // TranscodedCopyResult(resultCode:0, filepath:null).
    if (!first) result.append(", ");
    result.append("filepath:");
    if (this.filepath == null) {
      result.append("null");
    } else {
      result.append(this.filepath);
    }
    result.append(")");
    return result.toString();
  }

}
