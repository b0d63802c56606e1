/*
 * Holds one updated record: a payload ID, a deleted flag and a payload. Because isDeleted is a
 * primitive that cannot be null, a one-slot flag array records whether it was explicitly assigned,
 * while payloadId and payload use null to mean unset. The setters, unset methods and clear keep
 * that state, and compareTo, equalsRecord, hashCode and the copy constructor read it.
 */
package app.recording;

/**
 * Class UpdatedRecord_RP
 */
public class UpdatedRecord2 {

	/**
	 * Payload ID
	 */
	@com.amazon.whisperplay.thrift.e_2(id = 1)
	public String payloadId;

	/**
	 * Index of isDeleted's slot in setFlags, also named by the field annotation's isSetIndex; the
	 * array has exactly one slot.
	 */
	private static final int IS_DELETED_INDEX = 0;
	private boolean[] setFlags = new boolean[1];

	/**
	 * isDeleted flag
	 */
	@com.amazon.whisperplay.thrift.e_2(id = 2, isSetIndex = IS_DELETED_INDEX)
	public boolean isDeleted;

	/**
	 * Payload
	 */
	@com.amazon.whisperplay.thrift.e_2(id = 3)
	public Payload payload;

	/**
	 * Constructor for a UpdatedRecord_RP
	 */
	public UpdatedRecord2() {
	}

	/**
	 * Resets all fields to their defaults.
	 */
	public void clear() {
		this.payloadId = null;
		// Dropping the flag as well as zeroing the value makes a cleared record read as unset
		// rather than as explicitly not deleted.
		this.setDeletedSet(false);
		this.isDeleted = false;

		this.payload = null;
	}

	/**
	 * Compares field by field; objects of other classes are ordered by class name.
	 */
	public int compareTo(Object o) {
		int lastComparison = 0;
		if (!this.getClass().equals(o.getClass())) {
			return this.getClass().getName().compareTo(o.getClass().getName());
		}
		UpdatedRecord2 other = (UpdatedRecord2) o;

		// Presence is compared before the value, so the value comparison runs only when both sides
		// hold a payloadId and never meets a null.
		lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.payloadId != null, other.payloadId != null);
		if (0 != lastComparison) {
			return lastComparison;
		}
		// Checking only this side is enough here, because the previous step already returned
		// unless both sides agree on presence.
		if (this.payloadId != null) {
			lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.payloadId, other.payloadId);
			if (0 != lastComparison) {
				return lastComparison;
			}
		}
		// isDeleted is ordered by its set flag first. When both flags are false the values are
		// skipped, so unset records holding true and false compare as 0 at this step.
		lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.setFlags[IS_DELETED_INDEX],
				other.setFlags[IS_DELETED_INDEX]);
		if (0 != lastComparison) {
			return lastComparison;
		}
		if (this.setFlags[IS_DELETED_INDEX]) {
			lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.isDeleted, other.isDeleted);
			if (0 != lastComparison) {
				return lastComparison;
			}
		}
		lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.payload != null, other.payload != null);
		if (0 != lastComparison) {
			return lastComparison;
		}
		if (this.payload != null) {
			// Payload ordering is delegated to Payload.compareTo; the presence check above keeps
			// other.payload non-null here.
			lastComparison = this.payload.compareTo(other.payload);
			if (0 != lastComparison) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Returns a deep copy.
	 */
	public UpdatedRecord2 copy() {
		return new UpdatedRecord2(this);
	}

	public boolean equalsRecord(UpdatedRecord2 other) {
		if (other == null)
			return false;

		boolean thisPresentPayloadId = this.payloadId != null;
		boolean otherPresentPayloadId = other.payloadId != null;
		// Two null IDs match, one null and one present fails, and two present IDs are compared
		// with String.equals.
		if (thisPresentPayloadId || otherPresentPayloadId) {
			if (!(thisPresentPayloadId && otherPresentPayloadId)) {
				return false;
			}
			if (!this.payloadId.equals(other.payloadId)) {
				return false;
			}
		}

		// Equality compares the isDeleted value and ignores its set flag.
		if (this.isDeleted != other.isDeleted)
			return false;

		boolean thisPresentPayload = this.payload != null;
		boolean otherPresentPayload = other.payload != null;
		if (thisPresentPayload || otherPresentPayload) {
			if (!(thisPresentPayload && otherPresentPayload)) {
				return false;
			}
			if (!(this.payload.equalsPayload(other.payload))) {
				return false;
			}

		}

		return true;
	}

	/**
	 * Returns the payload
	 */
	public Payload getPayload() {
		return this.payload;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (o instanceof UpdatedRecord2)
			return equalsRecord((UpdatedRecord2) o);
		return false;
	}

	/**
	 * Returns the payloadId
	 */
	public String getPayloadId() {
		return this.payloadId;
	}

	/**
	 * Returns the value of isDeleted.
	 */
	public boolean isDeleted() {
		return this.isDeleted;
	}

	public boolean isDeletedSet() {
		return setFlags[IS_DELETED_INDEX];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		com.amazon.whisperplay.thrift.HashCodeBuilder hcb = new com.amazon.whisperplay.thrift.HashCodeBuilder();

		boolean presentPayloadId = this.payloadId != null;
		hcb.append(presentPayloadId);
		if (presentPayloadId)
			hcb.append(this.payloadId);

		// isDeleted always feeds the hash as present, so the hash, like equalsRecord, ignores the
		// set flag.
		boolean presentIsDeleted = true;
		hcb.append(presentIsDeleted);
		if (presentIsDeleted)
			hcb.append(this.isDeleted);

		boolean presentPayload = this.payload != null;
		hcb.append(presentPayload);
		if (presentPayload)
			hcb.append(this.payload);

		return hcb.toHashCode();
	}

	/**
	 * Returns true if field payload is set (has been assigned a value) and false
	 * otherwise
	 */
	public boolean hasPayload() {
		return this.payload != null;
	}

	/**
	 * Returns true if field payloadId is set (has been assigned a value) and false
	 * otherwise
	 */
	public boolean hasPayloadId() {
		return this.payloadId != null;
	}

	/**
	 * Sets the value of isDeleted.
	 * 
	 * @param isDeleted
	 */
	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
		setFlags[IS_DELETED_INDEX] = true;
	}

	public void setDeletedSet(boolean value) {
		this.setFlags[IS_DELETED_INDEX] = value;
	}

	/**
	 * Sets the payload
	 * 
	 * @param payload
	 */
	public void setPayload(Payload payload) {
		this.payload = payload;
	}

	/**
	 * Sets the payloadId
	 * 
	 * @param payloadId
	 */
	public void setPayloadId(String payloadId) {
		this.payloadId = payloadId;
	}

	/**
	 * Only false has an effect, clearing payloadId; true does nothing, since presence is marked by
	 * assigning a value through setPayloadId.
	 */
	public void setPayloadIdSet(boolean value) {
		if (!value) {
			this.payloadId = null;
		}
	}

	public void setPayloadSet(boolean value) {
		if (!value) {
			this.payload = null;
		}
	}

	/**
	 * Clears the set flag of isDeleted.
	 */
	public void unsetDeleted() {
		setFlags[IS_DELETED_INDEX] = false;
	}

	public void unsetPayload() {
		this.payload = null;
	}

	public void unsetPayloadId() {
		this.payloadId = null;
	}

	/**
	 * Validates the struct; there is nothing to check.
	 */
	public void validate() throws com.amazon.whisperplay.thrift.TException {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("UpdatedRecord_RP(");
		sb.append("payloadId:");
		if (this.payloadId == null) {
			sb.append("null");
		} else {
			sb.append(this.payloadId);
		}
		sb.append(", ");
		sb.append("isDeleted:");
		sb.append(this.isDeleted);
		sb.append(", ");
		sb.append("payload:");
		if (this.payload == null) {
			sb.append("null");
		} else {
			sb.append(this.payload);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * The set flag is raised even when isDeleted is false, so every record built here reports
	 * isDeletedSet() as true.
	 */
	public UpdatedRecord2(String payloadId, boolean isDeleted, Payload payload) {
		this();
		this.payloadId = payloadId;
		this.isDeleted = isDeleted;
		this.setFlags[IS_DELETED_INDEX] = true;
		this.payload = payload;
	}

	/** * Performs a deep copy on <i>other</i>. */
	public UpdatedRecord2(UpdatedRecord2 other) {
		// The flags are copied first, so the copy keeps the source's set state for isDeleted.
		// payloadId is a String and is shared, while a non-null payload goes through the Payload
		// copy constructor; a null payloadId or payload leaves the field null.
		System.arraycopy(other.setFlags, 0, this.setFlags, 0, other.setFlags.length);
		if (other.payloadId != null) {
			this.payloadId = other.payloadId;
		}
		isDeleted = other.isDeleted;
		if (other.payload != null) {
			this.payload = new Payload(other.payload);
		}
	}
}
