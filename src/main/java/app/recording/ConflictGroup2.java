/*
 * Holds a flag saying whether a group of recording conflicts can be cancelled, plus the list of
 * DvrItem entries in that group. The boolean keeps its own assigned flag in setFlags, because a
 * primitive cannot be null, while the list uses null to mean absent. Copying, equality, hashing,
 * ordering and text output all visit the flag first and the list second. equals and hashCode look
 * only at the boolean's value, while compareTo checks the assigned flag first.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConflictGroup2 {

  private static final int __ISCANCELLABLE_ISSET_ID = 0;
  
  /**
   * Index 0 records whether isCancellable was assigned; the copy constructor copies it and
   * compareTo reads it.
   */
  private boolean[] setFlags = new boolean[1];

  /**
   *are conflicts cancellable?
   */
  @e_2(id=1, isSetIndex = __ISCANCELLABLE_ISSET_ID)
  public boolean isCancellable;

  /**
   *list of conflicting items
   */
  @e_2(id=2)
  public List<DvrItem> conflictItems;

  public ConflictGroup2() {
  }

  public ConflictGroup2(
    boolean isCancellable,
    List<DvrItem> conflictItems)
  {
    this();
    this.isCancellable = isCancellable;
    // The flag is marked even when false is passed, so an explicit false can be told apart from
    // the default.
    this.setFlags[__ISCANCELLABLE_ISSET_ID] = true;
    this.conflictItems = conflictItems;
  }

  public ConflictGroup2(ConflictGroup2 other) {
    // The flags are copied along with the values, so the copy reports the same assigned state as
    // the source.
    System.arraycopy(other.setFlags, 0, this.setFlags, 0, other.setFlags.length);
    this.isCancellable = other.isCancellable;
    if (other.conflictItems != null) {
      // Builds a fresh list and copies each element through DvrItem's copy constructor, so
      // changing an item in the copy does not change the source; a null list stays null rather
      // than becoming empty.
      List<DvrItem> __this__conflictItems = new ArrayList<DvrItem>();
      for (DvrItem other_element : other.conflictItems) {
        __this__conflictItems.add(new DvrItem(other_element));
      }
      this.conflictItems = __this__conflictItems;
    }
  }

  public ConflictGroup2 copy() {
    return new ConflictGroup2(this);
  }

  public void clear() {
    // Resetting the flag as well as the values puts the object back in the no-argument
    // constructor's state.
    setIsCancellableSet(false);
    this.isCancellable = false;
    this.conflictItems = null;
  }

  /**
   *are conflicts cancellable?
   */

  public boolean getIsCancellable() {
    return this.isCancellable;
  }

  public void setIsCancellable(boolean isCancellable) {
    this.isCancellable = isCancellable;
    this.setFlags[__ISCANCELLABLE_ISSET_ID] = true;
  }

  public void unsetIsCancellable() {
    // Only the flag changes; getIsCancellable still returns the old value.
    this.setFlags[__ISCANCELLABLE_ISSET_ID] = false;
  }

  public boolean isIsCancellableSet() {
    return this.setFlags[__ISCANCELLABLE_ISSET_ID];
  }

  public void setIsCancellableSet(boolean set) {
    this.setFlags[__ISCANCELLABLE_ISSET_ID] = set;
  }

  public int getConflictItemsSize() {
    return (this.conflictItems == null) ? 0 : this.conflictItems.size();
  }

  public Iterator<DvrItem> conflictItemsIterator() {
    // Returns null, not an empty iterator, when there is no list, so callers must check before
    // iterating.
    return (this.conflictItems == null) ? null : this.conflictItems.iterator();
  }

  public void addConflictItem(DvrItem elem) {
    // The list is created on the first add, so adding to a fresh object turns a null list into a
    // one-element list.
    if (this.conflictItems == null) {
      this.conflictItems = new ArrayList<DvrItem>();
    }
    this.conflictItems.add(elem);
  }

  public List<DvrItem> getConflictItems() {
    // Returns the stored list itself, so changes made through it change this object.
    return this.conflictItems;
  }

  public void setConflictItems(List<DvrItem> conflictItems) {
    this.conflictItems = conflictItems;
  }

  public void unsetConflictItems() {
    this.conflictItems = null;
  }

  public boolean hasConflictItems() {
    return this.conflictItems != null;
  }

  public void setConflictItemsSet(boolean set) {
    // Passing true does nothing; only false has an effect, which is to drop the list.
    if (!set) {
      this.conflictItems = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;

    if (that instanceof ConflictGroup2)
      return this.matches((ConflictGroup2)that);
    return false;
  }

  public boolean matches(ConflictGroup2 that) {
    if (that == null)
      return false;

    boolean this_present_isCancellable = true;
    boolean that_present_isCancellable = true;
    // Both presence values are fixed at true for a primitive, so this block only compares the two
    // booleans and never reads the assigned flag.
    if (this_present_isCancellable || that_present_isCancellable) {
      if (!(this_present_isCancellable && that_present_isCancellable))
        return false;
      if (this.isCancellable != that.isCancellable)
        return false;
    }

    boolean this_present_conflictItems = true && (this.conflictItems != null);
    boolean that_present_conflictItems = true && (that.conflictItems != null);
    // Two null lists match, but a null list never matches a non-null one, even an empty one.
    if (this_present_conflictItems || that_present_conflictItems) {
      if (!(this_present_conflictItems && that_present_conflictItems))
        return false;
      if (!this.conflictItems.equals(that.conflictItems))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    // Each field adds a presence marker before its value, in the same way matches tests presence;
    // a null list adds only the false marker.
    builder.append(true);
    builder.append(isCancellable);

    builder.append(true && (this.conflictItems != null));
    if (true && (this.conflictItems != null))
      builder.append(conflictItems);

    return builder.toHashCode();
  }

  public int compareTo(Object other) {
    // other must not be null, because getClass is called on it. Objects of different classes are
    // ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ConflictGroup2 typedOther = (ConflictGroup2)other;

    // If only one side has isCancellable assigned, that alone decides the order. When neither has
    // it assigned, the values are skipped, so the two compare as equal on this field whatever
    // their values are.
    lastComparison = TBaseHelper.compareTo(setFlags[__ISCANCELLABLE_ISSET_ID], typedOther.setFlags[__ISCANCELLABLE_ISSET_ID]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (setFlags[__ISCANCELLABLE_ISSET_ID]) {
      lastComparison = TBaseHelper.compareTo(this.isCancellable, typedOther.isCancellable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // A null list and a non-null list are ordered by presence before any elements are compared.
    lastComparison = TBaseHelper.compareTo(conflictItems != null, typedOther.conflictItems != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (conflictItems != null) {
      lastComparison = TBaseHelper.compareTo(this.conflictItems, typedOther.conflictItems);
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
    StringBuffer result = new StringBuffer("ConflictGroup(");
    boolean first = true;

    result.append("isCancellable:");
    result.append(this.isCancellable);
    first = false;
    // first is always false at this point, so the separator is always written. For example, true
    // with no list prints ConflictGroup(isCancellable:true, conflictItems:null).
    if (!first) result.append(", ");
    result.append("conflictItems:");
    if (this.conflictItems == null) {
      result.append("null");
    } else {
      result.append(this.conflictItems);
    }
    result.append(")");
    return result.toString();
  }

}
