package app.recording;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class DeltaUpdateMessage_RP
 *
 * <ul>
 * <li><i>previousVersion:</i> The version before the records are applied.</li>
 * <li><i>nextVersion:</i> The version after the records are applied.</li>
 * <li><i>recordsList:</i> The records that lead from <i>previousVersion</i> to
 * <i>nextVersion</i>.</li>
 * </ul>
 */
public class DeltaUpdateMessageRp {
	/**
	 * Slots in setFlags. A primitive long cannot be null, so these flags alone tell an unassigned
	 * version from an assigned 0.
	 */
	private static final int PREVIOUS_VERSION_INDEX = 0;
	private static final int NEXT_VERSION_INDEX = 1;
	/**
	 * recordsList has no slot, because null marks it as unset.
	 */
	private boolean[] setFlags = new boolean[2];

	/**
	 * The version before the records in <i>recordsList</i> are applied.
	 */
	@com.amazon.whisperplay.thrift.e_2(id = 1, isSetIndex = PREVIOUS_VERSION_INDEX)
	public long previousVersion;

	/**
	 * The version after the records in <i>recordsList</i> are applied.
	 */
	@com.amazon.whisperplay.thrift.e_2(id = 2, isSetIndex = NEXT_VERSION_INDEX)
	public long nextVersion;

	/**
	 * The records that lead from <i>previousVersion</i> to <i>nextVersion</i>.
	 */
	@com.amazon.whisperplay.thrift.e_2(id = 3)
	public List<UpdatedRecord2> recordsList;

	/**
	 * Constructor for a DeltaUpdateMessage_RP
	 */
	public DeltaUpdateMessageRp() {

	}

	/**
	 * Appends <i>elem</i> to the list <i>recordsList</i>.
	 * 
	 * @param elem
	 */
	public void addRecord(UpdatedRecord2 elem) {
		// The list is created on first add, so adding works after clear or default construction.
		// Null elements are accepted.
		if (this.recordsList == null) {
			this.recordsList = new ArrayList<UpdatedRecord2>();
		}
		this.recordsList.add(elem);
	}

	/**
	 * Resets all fields to their defaults.
	 */
	public void clear() {
		// Versions return to 0 and unset and the list to null, the same state the no-argument
		// constructor leaves.
		this.setPreviousVersionSet(false);
		this.previousVersion = 0L;
		this.setNextVersionSet(false);
		this.nextVersion = 0L;

		this.recordsList = null;
	}

	/**
	 * Compares field by field; objects of other classes are ordered by class name.
	 */
	public int compareTo(Object o) {
		int lastComparison = 0;
		// A null argument throws NullPointerException at o.getClass().
		if (!this.getClass().equals(o.getClass())) {
			return this.getClass().getName().compareTo(o.getClass().getName());
		}
		DeltaUpdateMessageRp other = (DeltaUpdateMessageRp) o;

		// Order is previousVersion, nextVersion, recordsList. Presence is compared first, values
		// only when both sides have them, and the first nonzero result decides.
		lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.setFlags[PREVIOUS_VERSION_INDEX],
				other.setFlags[PREVIOUS_VERSION_INDEX]);
		if (0 != lastComparison) {
			return lastComparison;
		}
		if (this.setFlags[PREVIOUS_VERSION_INDEX]) {
			lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.previousVersion, other.previousVersion);
			if (0 != lastComparison) {
				return lastComparison;
			}
		}
		lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.setFlags[NEXT_VERSION_INDEX],
				other.setFlags[NEXT_VERSION_INDEX]);
		if (0 != lastComparison) {
			return lastComparison;
		}
		if (this.setFlags[NEXT_VERSION_INDEX]) {
			lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.nextVersion, other.nextVersion);
			if (0 != lastComparison) {
				return lastComparison;
			}
		}
		// An empty list counts as present, so it differs from a null list although
		// getRecordsListSize returns 0 for both.
		lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.recordsList != null, other.recordsList != null);
		if (0 != lastComparison) {
			return lastComparison;
		}
		if (this.recordsList != null) {
			lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.recordsList, other.recordsList);
			if (0 != lastComparison) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Returns a deep copy.
	 */
	public DeltaUpdateMessageRp copy() {
		return new DeltaUpdateMessageRp(this);
	}

	public boolean equalsMessage(DeltaUpdateMessageRp other) {

		if (other == null)
			return false;

		// Versions are compared by value regardless of set flags. An unset nextVersion of 0 equals
		// one set to 0.
		if (this.previousVersion != other.previousVersion)
			return false;

		if (this.nextVersion != other.nextVersion)
			return false;

		boolean thisPresentRecordsList = this.recordsList != null;
		boolean otherPresentRecordsList = other.recordsList != null;
		if (thisPresentRecordsList || otherPresentRecordsList) {
			if (!(thisPresentRecordsList && otherPresentRecordsList)) {
				return false;
			}
			// List.equals pairs elements in order, using UpdatedRecord2.equals, which compares
			// payloadId, isDeleted and payload.
			if (!(this.recordsList.equals(other.recordsList))) {
				return false;
			}

		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (o instanceof DeltaUpdateMessageRp)
			return equalsMessage((DeltaUpdateMessageRp) o);
		return false;
	}

	/**
	 * Returns the nextVersion
	 */
	public long getNextVersion() {
		return this.nextVersion;
	}

	/**
	 * Returns the previousVersion
	 */
	public long getPreviousVersion() {
		return this.previousVersion;
	}

	/**
	 * Returns the recordsList
	 */
	public List<UpdatedRecord2> getRecordsList() {
		return this.recordsList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		com.amazon.whisperplay.thrift.HashCodeBuilder hcb = new com.amazon.whisperplay.thrift.HashCodeBuilder();

		// Both versions always enter the hash, whether or not their flags are set, in line with
		// equalsMessage.
		boolean presentPreviousVersion = true;
		hcb.append(presentPreviousVersion);
		if (presentPreviousVersion)
			hcb.append(this.previousVersion);

		boolean presentNextVersion = true;
		hcb.append(presentNextVersion);
		if (presentNextVersion)
			hcb.append(this.nextVersion);

		boolean presentRecordsList = this.recordsList != null;
		hcb.append(presentRecordsList);
		if (presentRecordsList)
			hcb.append(this.recordsList);

		return hcb.toHashCode();
	}

	/**
	 * Returns an Iterator over recordsList (list of UpdatedRecord_RP), or null if
	 * there is no list
	 */
	public Iterator<UpdatedRecord2> recordsIterator() {
		// Callers must check for null. No empty iterator is substituted when the list is missing.
		return (this.recordsList == null) ? null : this.recordsList.iterator();
	}

	/**
	 * Returns the number of records in recordsList
	 */
	public int getRecordsListSize() {
		return (this.recordsList == null) ? 0 : this.recordsList.size();
	}

	public boolean isNextVersionSet() {
		return this.setFlags[NEXT_VERSION_INDEX];
	}

	/**
	 * Returns the value of previousVersionSet.
	 */
	public boolean isPreviousVersionSet() {
		return this.setFlags[PREVIOUS_VERSION_INDEX];
	}

	/**
	 * Returns true if field recordsList is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean hasRecordsList() {
		return this.recordsList != null;
	}

	/**
	 * Sets the nextVersion
	 * 
	 * @param nextVersion
	 */
	public void setNextVersion(long nextVersion) {
		this.nextVersion = nextVersion;
		setFlags[NEXT_VERSION_INDEX] = true;
	}

	public void setNextVersionSet(boolean value) {
		setFlags[NEXT_VERSION_INDEX] = value;
	}

	/**
	 * Sets the previousVersion
	 * 
	 * @param previousVersion
	 */
	public void setPreviousVersion(long previousVersion) {
		this.previousVersion = previousVersion;
		setFlags[PREVIOUS_VERSION_INDEX] = true;
	}

	public void setPreviousVersionSet(boolean value) {
		setFlags[PREVIOUS_VERSION_INDEX] = value;
	}

	/**
	 * Sets the recordsList
	 * 
	 * @param recordsList
	 */
	public void setRecordsList(List<UpdatedRecord2> recordsList) {
		this.recordsList = recordsList;
	}

	/**
	 * true has no effect, since presence of the list is its nullness. Only false drops it.
	 */
	public void setRecordsListSet(boolean value) {
		if (!value) {
			this.recordsList = null;
		}
	}

	/**
	 * Clears the set flag of nextVersion.
	 */
	public void unsetNextVersion() {
		setFlags[NEXT_VERSION_INDEX] = false;
	}

	/**
	 * Clears the set flag of previousVersion.
	 */
	public void unsetPreviousVersion() {
		// Only the flag is cleared. previousVersion keeps its value, which equals, hashCode and
		// toString still use.
		setFlags[PREVIOUS_VERSION_INDEX] = false;
	}

	public void unsetRecordsList() {
		this.recordsList = null;
	}

	/**
	 * Validates the struct; there is nothing to check.
	 */
	public void validate() throws com.amazon.whisperplay.thrift.TException {
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("DeltaUpdateMessage_RP(");
		sb.append("previousVersion:");
		sb.append(this.previousVersion);
		sb.append(", ");
		sb.append("nextVersion:");
		sb.append(this.nextVersion);
		sb.append(", ");
		sb.append("recordsList:");
		if (this.recordsList == null) {
			sb.append("null");
		} else {
			sb.append(this.recordsList);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Both versions are marked set, including values of 0. The list is stored as given, not
	 * copied.
	 */
	public DeltaUpdateMessageRp(long previousVersion, long nextVersion, List<UpdatedRecord2> recordsList) {
		this();
		this.previousVersion = previousVersion;
		this.setFlags[PREVIOUS_VERSION_INDEX] = true;
		this.nextVersion = nextVersion;
		this.setFlags[NEXT_VERSION_INDEX] = true;
		this.recordsList = recordsList;
	}

	/** * Performs a deep copy on <i>other</i>. */
	public DeltaUpdateMessageRp(DeltaUpdateMessageRp other) {
		// Flags go into this instance's own array, so unsetting a version on the copy leaves the
		// original alone.
		System.arraycopy(other.setFlags, 0, this.setFlags, 0, other.setFlags.length);
		this.previousVersion = other.previousVersion;

		this.nextVersion = other.nextVersion;
		if (other.recordsList != null) {
			List<UpdatedRecord2> __this__records;
			__this__records = new ArrayList<UpdatedRecord2>();
			for (UpdatedRecord2 other_element : other.recordsList) {
				// Each record is rebuilt in order. A null element throws NullPointerException,
				// because UpdatedRecord2's copy constructor reads other.setFlags.
				__this__records.add(new UpdatedRecord2(other_element));
			}
			this.recordsList = __this__records;
		}
	}

}
