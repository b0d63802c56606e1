/*
 * Describes one conflicting DVR item with an integer type code and a string id. The type code
 * keeps its own assigned flag in setFlags, while the id uses null to mean absent. ConflictGroup2
 * copies its list through this type's copy constructor and compares list elements through this
 * type's equals.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

public class DvrItem {

  private static final int __ITEMTYPE_ISSET_ID = 0;
  
  /**
   * Index 0 records whether itemType was assigned, so an assigned 0 and a default 0 differ only
   * here.
   */
  private boolean[] setFlags = new boolean[1];

  /**
   *type of conflicting item
   */
  @e_2(id=1, isSetIndex = __ITEMTYPE_ISSET_ID)
  public int itemType;

  /**
   *id of item
   */
  @e_2(id=2)
  public String id;

  public DvrItem() {
  }

  public DvrItem(
    int itemType,
    String id)
  {
    this();
    this.itemType = itemType;
    this.setFlags[__ITEMTYPE_ISSET_ID] = true;
    this.id = id;
  }

  public DvrItem(DvrItem other) {
    System.arraycopy(other.setFlags, 0, this.setFlags, 0, other.setFlags.length);
    this.itemType = other.itemType;
    if (other.id != null) {
      // Strings are immutable, so sharing the reference still gives an independent copy.
      this.id = other.id;
    }
  }

  public DvrItem copy() {
    return new DvrItem(this);
  }

  public void clear() {
    // Resetting the flag and the values puts the object back in the no-argument constructor's
    // state.
    setItemTypeSet(false);
    this.itemType = 0;
    this.id = null;
  }

  /**
   *type of conflicting item
   */

  public int getItemType() {
    return this.itemType;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
    this.setFlags[__ITEMTYPE_ISSET_ID] = true;
  }

  public void unsetItemType() {
    // itemType keeps its value; only isItemTypeSet changes.
    this.setFlags[__ITEMTYPE_ISSET_ID] = false;
  }

  public boolean isItemTypeSet() {
    return this.setFlags[__ITEMTYPE_ISSET_ID];
  }

  public void setItemTypeSet(boolean set) {
    this.setFlags[__ITEMTYPE_ISSET_ID] = set;
  }

  /**
   *id of item
   */

  public String getId() {
    return this.id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void unsetId() {
    this.id = null;
  }

  public boolean hasId() {
    return this.id != null;
  }

  public void setIdSet(boolean set) {
    // true is ignored, so an id cannot be marked present without one being assigned.
    if (!set) {
      this.id = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;

    if (that instanceof DvrItem)
      return this.matches((DvrItem)that);
    return false;
  }

  public boolean matches(DvrItem that) {
    if (that == null)
      return false;

    boolean this_present_itemType = true;
    boolean that_present_itemType = true;
    // This block is always entered because itemType is a primitive, so the assigned flag plays no
    // part in equality.
    if (this_present_itemType || that_present_itemType) {
      if (!(this_present_itemType && that_present_itemType))
        return false;
      if (this.itemType != that.itemType)
        return false;
    }

    boolean this_present_id = true && (this.id != null);
    boolean that_present_id = true && (that.id != null);
    // Two null ids match; one null and one non-null do not.
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    builder.append(true);
    builder.append(itemType);

    // The presence marker goes in before the id, so hashing follows the same null rule as matches.
    builder.append(true && (this.id != null));
    if (true && (this.id != null))
      builder.append(id);

    return builder.toHashCode();
  }

  public int compareTo(Object other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    DvrItem typedOther = (DvrItem)other;

    // The flags decide first. If both are set, itemType is compared next, so type 1 against type 2
    // is settled before the ids are read.
    lastComparison = TBaseHelper.compareTo(setFlags[__ITEMTYPE_ISSET_ID], typedOther.setFlags[__ITEMTYPE_ISSET_ID]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (setFlags[__ITEMTYPE_ISSET_ID]) {
      lastComparison = TBaseHelper.compareTo(this.itemType, typedOther.itemType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // A missing id and a present id are ordered by presence before the strings are compared.
    lastComparison = TBaseHelper.compareTo(id != null, typedOther.id != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (id != null) {
      lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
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
    StringBuffer result = new StringBuffer("DVRItem(");
    boolean first = true;

    result.append("itemType:");
    result.append(itemType);
    first = false;
    // The separator is always written. For example, itemType 3 with no id prints
    // DVRItem(itemType:3, id:null).
    if (!first) result.append(", ");
    result.append("id:");
    if (this.id == null) {
      result.append("null");
    } else {
      result.append(this.id);
    }
    result.append(")");
    return result.toString();
  }

}
