/*
 * Stores a set of update-related values as a Thrift-style struct: strings, long and boolean
 * fields, a list of strings, and five AttemptStatus fields placed next to several of them. The
 * no-argument constructor and clear give all five status fields DID_NOT_ATTEMPT and leave every
 * other field absent. The five primitive fields track assignment through a five-slot boolean
 * array, while object fields count as present exactly when non-null. Equality and hashing read the
 * primitives by value alone, whereas compareTo also orders on their set bits, so code that changes
 * a field must keep isEqualTo, hashCode, compareTo and toString in step.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SystemUpdatesInfo {
    // Records which primitive fields have been assigned, indexed by the *_ISSET_ID constants
    private boolean[] isSetBits = new boolean[5];
    /**
     * Bit indices 0 to 4 follow the declaration order of the primitive fields, and each matches
     * the isSetIndex on that field's annotation; the setters and unsetters index the array with
     * these same numbers as literals.
     */
    private static final int __LASTOSINSTALLATIONMILLIS_ISSET_ID = 0;
    private static final int __LASTCHECKEDMILLIS_ISSET_ID = 1;
    private static final int __UPDATEEXISTS_ISSET_ID = 2;
    private static final int __MANIFESTID_ISSET_ID = 3;
    private static final int __SHOULDFORCEINSTALL_ISSET_ID = 4;
    /**
     * Each AttemptStatus field starts as DID_NOT_ATTEMPT from the no-argument constructor; a null
     * status reads as not set and is treated as different from DID_NOT_ATTEMPT everywhere.
     */
    @e_2(id = 1)
    public AttemptStatus roBuildVersionNameStatus;
    @e_2(id = 2)
    public String roBuildVersionName;
    @e_2(id = 3)
    public AttemptStatus lastOSInstallationMillisStatus;
    @e_2(id = 4, isSetIndex = 0)
    public long lastOSInstallationMillis;
    @e_2(id = 5)
    public AttemptStatus lastCheckedMillisStatus;
    @e_2(id = 6, isSetIndex = 1)
    public long lastCheckedMillis;
    @e_2(id = 7)
    public AttemptStatus checkedForUpdatesStatus;
    @e_2(id = 8, isSetIndex = 2)
    public boolean updateExists;
    @e_2(id = 9, isSetIndex = 3)
    public long manifestId;
    @e_2(id = 10, isSetIndex = 4)
    public boolean shouldForceInstall;
    @e_2(id = 11)
    public String packageVersionFriendlyName;
    @e_2(id = 12)
    public AttemptStatus reasonsNotToInstallStatus;
    /**
     * Null means absent, while an empty list still counts as present. When given through
     * setReasonsNotToInstall or the full constructor, this is the caller's own list instance.
     */
    @e_2(id = 13)
    public List<String> reasonsNotToInstall;

    /**
     * Presence checks come in two kinds: object fields test for non-null, primitive fields read
     * their slot in isSetBits.
     */
    public boolean isSetReasonsNotToInstall() {
        return this.reasonsNotToInstall != null;
    }

    public boolean isSetRoBuildVersionName() {
        return this.roBuildVersionName != null;
    }

    public boolean isSetRoBuildVersionNameStatus() {
        return this.roBuildVersionNameStatus != null;
    }

    /**
     * Reads slot 4; isShouldForceInstall below returns the stored value whether or not this bit is
     * set.
     */
    public boolean isSetShouldForceInstall() {
        return this.isSetBits[4];
    }

    public boolean isSetUpdateExists() {
        return this.isSetBits[2];
    }

    /**
     * Returns the raw field regardless of the set bit, so after unsetShouldForceInstall the old
     * value is still returned.
     */
    public boolean isShouldForceInstall() {
        return this.shouldForceInstall;
    }

    /**
     * Likewise returns the raw field; callers that need to know whether it was ever assigned must
     * ask isSetUpdateExists.
     */
    public boolean isUpdateExists() {
        return this.updateExists;
    }

    public boolean isSetCheckedForUpdatesStatus() {
        return this.checkedForUpdatesStatus != null;
    }

    public boolean isSetReasonsNotToInstallStatus() {
        return this.reasonsNotToInstallStatus != null;
    }

    public boolean isSetLastCheckedMillis() {
        return this.isSetBits[1];
    }

    public boolean isSetLastCheckedMillisStatus() {
        return this.lastCheckedMillisStatus != null;
    }

    /**
     * Reads slot 0, which is set by setLastOSInstallationMillis, the full constructor, or a copy
     * of an instance that had it set.
     */
    public boolean isSetLastOSInstallationMillis() {
        return this.isSetBits[0];
    }

    public boolean isSetLastOSInstallationMillisStatus() {
        return this.lastOSInstallationMillisStatus != null;
    }

    public boolean isSetManifestId() {
        return this.isSetBits[3];
    }

    public boolean isSetPackageVersionFriendlyName() {
        return this.packageVersionFriendlyName != null;
    }

    public void setCheckedForUpdatesStatus(AttemptStatus checkedForUpdatesStatus) {
        this.checkedForUpdatesStatus = checkedForUpdatesStatus;
    }

    /**
     * As with every IsSet method for an object field, only false acts by nulling the field; true
     * changes nothing because presence is defined by non-null.
     */
    public void setCheckedForUpdatesStatusIsSet(boolean value) {
        if (!value) {
            this.checkedForUpdatesStatus = null;
        }
    }

    public void setReasonsNotToInstallStatus(AttemptStatus reasonNotToInstallStatus) {
        this.reasonsNotToInstallStatus = reasonNotToInstallStatus;
    }

    public void setReasonsNotToInstallStatusIsSet(boolean value) {
        if (!value) {
            this.reasonsNotToInstallStatus = null;
        }
    }

    /**
     * Assigning also sets bit 1, so a value of 0 still counts as set.
     */
    public void setLastCheckedMillis(long lastCheckedMillis) {
        this.lastCheckedMillis = lastCheckedMillis;
        this.isSetBits[1] = true;
    }

    /**
     * Touches only the flag, not lastCheckedMillis itself.
     */
    public void setLastCheckedMillisIsSet(boolean value) {
        this.isSetBits[1] = value;
    }

    public void setLastCheckedMillisStatus(AttemptStatus lastCheckedMillisStatus) {
        this.lastCheckedMillisStatus = lastCheckedMillisStatus;
    }

    public void setLastCheckedMillisStatusIsSet(boolean value) {
        if (!value) {
            this.lastCheckedMillisStatus = null;
        }
    }

    /**
     * Sets bit 0 together with the value.
     */
    public void setLastOSInstallationMillis(long lastOSInstallationMillis) {
        this.lastOSInstallationMillis = lastOSInstallationMillis;
        this.isSetBits[0] = true;
    }

    /**
     * Changes the flag without touching the stored number.
     */
    public void setLastOSInstallationMillisIsSet(boolean value) {
        this.isSetBits[0] = value;
    }

    public void setLastOSInstallationMillisStatus(AttemptStatus lastOSInstallationMillisStatus) {
        this.lastOSInstallationMillisStatus = lastOSInstallationMillisStatus;
    }

    public void setLastOSInstallationMillisStatusIsSet(boolean value) {
        if (!value) {
            this.lastOSInstallationMillisStatus = null;
        }
    }

    /**
     * Sets bit 3, so a manifestId of 0 can be told apart from an unassigned one only through
     * isSetManifestId.
     */
    public void setManifestId(long manifestId) {
        this.manifestId = manifestId;
        this.isSetBits[3] = true;
    }

    /**
     * Can mark manifestId as set without assigning it; it then reports set while holding whatever
     * value it had, which is 0 on a fresh instance.
     */
    public void setManifestIdIsSet(boolean value) {
        this.isSetBits[3] = value;
    }

    public void setPackageVersionFriendlyName(String packageVersionFriendlyName) {
        this.packageVersionFriendlyName = packageVersionFriendlyName;
    }

    public void setPackageVersionFriendlyNameIsSet(boolean value) {
        if (!value) {
            this.packageVersionFriendlyName = null;
        }
    }

    /**
     * Stores the given reference, so later changes the caller makes to that list show through
     * here; null makes the field absent.
     */
    public void setReasonsNotToInstall(List<String> reasonsNotToInstall) {
        this.reasonsNotToInstall = reasonsNotToInstall;
    }

    public void setReasonsNotToInstallIsSet(boolean value) {
        if (!value) {
            this.reasonsNotToInstall = null;
        }
    }

    /**
     * Null makes the name absent; there is no separate flag for this field.
     */
    public void setRoBuildVersionName(String roBuildVersionName) {
        this.roBuildVersionName = roBuildVersionName;
    }

    /**
     * Creates an ArrayList on first use, so adding to an absent list makes it present with one
     * element; a null element is handed to add as is.
     */
    public void addReasonNotToInstall(String elem) {
        if (this.reasonsNotToInstall == null) {
            this.reasonsNotToInstall = new ArrayList<>();
        }
        this.reasonsNotToInstall.add(elem);
    }

    public void setRoBuildVersionNameIsSet(boolean value) {
        if (!value) {
            this.roBuildVersionName = null;
        }
    }

    /**
     * Only the five status fields get a non-null default; strings and the list stay null and every
     * set bit starts false, so a fresh instance reports all of those as absent.
     */
    public SystemUpdatesInfo() {
        AttemptStatus attemptStatus = AttemptStatus.DID_NOT_ATTEMPT;
        this.roBuildVersionNameStatus = attemptStatus;
        this.lastOSInstallationMillisStatus = attemptStatus;
        this.lastCheckedMillisStatus = attemptStatus;
        this.checkedForUpdatesStatus = attemptStatus;
        this.reasonsNotToInstallStatus = attemptStatus;
    }

    /**
     * Runs this() first and then overwrites every field, so none of the DID_NOT_ATTEMPT defaults
     * survive: a null status argument leaves that status absent. All five set bits become true,
     * and the list argument is stored by reference.
     */
    public SystemUpdatesInfo(AttemptStatus roBuildVersionNameStatus, String roBuildVersionName, AttemptStatus lastOSInstallationMillisStatus, long lastOSInstallationMillis, AttemptStatus lastCheckedMillisStatus, long lastCheckedMillis, AttemptStatus checkedForUpdatesStatus, boolean updateExists, long manifestId, boolean shouldForceInstall, String packageVersionFriendlyName, AttemptStatus reasonsNotToInstallStatus, List<String> reasonsNotToInstall) {
        this();
        this.roBuildVersionNameStatus = roBuildVersionNameStatus;
        this.roBuildVersionName = roBuildVersionName;
        this.lastOSInstallationMillisStatus = lastOSInstallationMillisStatus;
        this.lastOSInstallationMillis = lastOSInstallationMillis;
        this.isSetBits[0] = true;
        this.lastCheckedMillisStatus = lastCheckedMillisStatus;
        this.lastCheckedMillis = lastCheckedMillis;
        this.isSetBits[1] = true;
        this.checkedForUpdatesStatus = checkedForUpdatesStatus;
        this.updateExists = updateExists;
        this.isSetBits[2] = true;
        this.manifestId = manifestId;
        this.isSetBits[3] = true;
        this.shouldForceInstall = shouldForceInstall;
        this.isSetBits[4] = true;
        this.packageVersionFriendlyName = packageVersionFriendlyName;
        this.reasonsNotToInstallStatus = reasonsNotToInstallStatus;
        this.reasonsNotToInstall = reasonsNotToInstall;
    }

    /**
     * Does not call this(), so a status that is null in the source stays null here instead of
     * becoming DID_NOT_ATTEMPT. Set bits and primitive values are copied whole, whatever the bits
     * say; string and status references are shared rather than duplicated.
     */
    public SystemUpdatesInfo(SystemUpdatesInfo other) {
        boolean[] otherBits = other.isSetBits;
        System.arraycopy(otherBits, 0, this.isSetBits, 0, otherBits.length);
        if (other.isSetRoBuildVersionNameStatus()) {
            this.roBuildVersionNameStatus = other.roBuildVersionNameStatus;
        }
        if (other.isSetRoBuildVersionName()) {
            this.roBuildVersionName = other.roBuildVersionName;
        }
        if (other.isSetLastOSInstallationMillisStatus()) {
            this.lastOSInstallationMillisStatus = other.lastOSInstallationMillisStatus;
        }
        this.lastOSInstallationMillis = other.lastOSInstallationMillis;
        if (other.isSetLastCheckedMillisStatus()) {
            this.lastCheckedMillisStatus = other.lastCheckedMillisStatus;
        }
        this.lastCheckedMillis = other.lastCheckedMillis;
        if (other.isSetCheckedForUpdatesStatus()) {
            this.checkedForUpdatesStatus = other.checkedForUpdatesStatus;
        }
        this.updateExists = other.updateExists;
        this.manifestId = other.manifestId;
        this.shouldForceInstall = other.shouldForceInstall;
        if (other.isSetPackageVersionFriendlyName()) {
            this.packageVersionFriendlyName = other.packageVersionFriendlyName;
        }
        if (other.isSetReasonsNotToInstallStatus()) {
            this.reasonsNotToInstallStatus = other.reasonsNotToInstallStatus;
        }
        // The list is copied element by element into a new ArrayList, so adding to or removing
        // from either list afterwards does not reach the other; the String elements themselves are
        // shared.
        if (other.isSetReasonsNotToInstall()) {
            List<String> __this__reasonsNotToInstall = new ArrayList<>();
            // A null element in the source list is copied as null.
            for (String other_element : other.reasonsNotToInstall) {
                __this__reasonsNotToInstall.add(other_element);
            }
            this.reasonsNotToInstall = __this__reasonsNotToInstall;
        }
    }

    /**
     * Same as the copy constructor: a new list, but shared element, string and status references.
     */
    public SystemUpdatesInfo deepCopy() {
        return new SystemUpdatesInfo(this);
    }

    /**
     * Returns the object to its no-argument state: statuses back to DID_NOT_ATTEMPT, object fields
     * null, every set bit false and every primitive zeroed. Each bit is cleared just before its
     * value is reset, though the order does not change the result.
     */
    public void clear() {
        AttemptStatus attemptStatus = AttemptStatus.DID_NOT_ATTEMPT;
        this.roBuildVersionNameStatus = attemptStatus;
        this.roBuildVersionName = null;
        this.lastOSInstallationMillisStatus = attemptStatus;
        setLastOSInstallationMillisIsSet(false);
        this.lastOSInstallationMillis = 0;
        this.lastCheckedMillisStatus = attemptStatus;
        setLastCheckedMillisIsSet(false);
        this.lastCheckedMillis = 0;
        this.checkedForUpdatesStatus = attemptStatus;
        setUpdateExistsIsSet(false);
        this.updateExists = false;
        setManifestIdIsSet(false);
        this.manifestId = 0;
        setShouldForceInstallIsSet(false);
        this.shouldForceInstall = false;
        this.packageVersionFriendlyName = null;
        this.reasonsNotToInstallStatus = attemptStatus;
        this.reasonsNotToInstall = null;
    }

    public AttemptStatus getRoBuildVersionNameStatus() {
        return this.roBuildVersionNameStatus;
    }

    /**
     * Setting null makes the status absent, which equals, hashCode and compareTo all treat as
     * different from DID_NOT_ATTEMPT.
     */
    public void setRoBuildVersionNameStatus(AttemptStatus roBuildVersionNameStatus) {
        this.roBuildVersionNameStatus = roBuildVersionNameStatus;
    }

    public void setRoBuildVersionNameStatusIsSet(boolean value) {
        if (!value) {
            this.roBuildVersionNameStatus = null;
        }
    }

    /**
     * Leaves the status null rather than restoring DID_NOT_ATTEMPT; only clear and the no-argument
     * constructor supply that default.
     */
    public void unsetRoBuildVersionNameStatus() {
        this.roBuildVersionNameStatus = null;
    }

    public String getRoBuildVersionName() {
        return this.roBuildVersionName;
    }

    public void unsetRoBuildVersionName() {
        this.roBuildVersionName = null;
    }

    public AttemptStatus getLastOSInstallationMillisStatus() {
        return this.lastOSInstallationMillisStatus;
    }

    public void unsetLastOSInstallationMillisStatus() {
        this.lastOSInstallationMillisStatus = null;
    }

    public long getLastOSInstallationMillis() {
        return this.lastOSInstallationMillis;
    }

    /**
     * Clears bit 0 but leaves the number in place, where equals, hashCode and toString still read
     * it.
     */
    public void unsetLastOSInstallationMillis() {
        this.isSetBits[0] = false;
    }

    public AttemptStatus getLastCheckedMillisStatus() {
        return this.lastCheckedMillisStatus;
    }

    public void unsetLastCheckedMillisStatus() {
        this.lastCheckedMillisStatus = null;
    }

    public long getLastCheckedMillis() {
        return this.lastCheckedMillis;
    }

    public void unsetLastCheckedMillis() {
        this.isSetBits[1] = false;
    }

    public AttemptStatus getCheckedForUpdatesStatus() {
        return this.checkedForUpdatesStatus;
    }

    public void unsetCheckedForUpdatesStatus() {
        this.checkedForUpdatesStatus = null;
    }

    /**
     * Sets bit 2 along with the value, so false becomes a set value rather than an absent one.
     */
    public void setUpdateExists(boolean updateExists) {
        this.updateExists = updateExists;
        this.isSetBits[2] = true;
    }

    public void setUpdateExistsIsSet(boolean value) {
        this.isSetBits[2] = value;
    }

    /**
     * Clears bit 2 only; isUpdateExists keeps returning the stored value.
     */
    public void unsetUpdateExists() {
        this.isSetBits[2] = false;
    }

    public long getManifestId() {
        return this.manifestId;
    }

    public void unsetManifestId() {
        this.isSetBits[3] = false;
    }

    /**
     * Sets bit 4 along with the value.
     */
    public void setShouldForceInstall(boolean shouldForceInstall) {
        this.shouldForceInstall = shouldForceInstall;
        this.isSetBits[4] = true;
    }

    public void setShouldForceInstallIsSet(boolean value) {
        this.isSetBits[4] = value;
    }

    public void unsetShouldForceInstall() {
        this.isSetBits[4] = false;
    }

    public String getPackageVersionFriendlyName() {
        return this.packageVersionFriendlyName;
    }

    public void unsetPackageVersionFriendlyName() {
        this.packageVersionFriendlyName = null;
    }

    public AttemptStatus getReasonsNotToInstallStatus() {
        return this.reasonsNotToInstallStatus;
    }

    public void unsetReasonsNotToInstallStatus() {
        this.reasonsNotToInstallStatus = null;
    }

    /**
     * Counts an absent list as size 0, so callers cannot tell absent from empty through this
     * method.
     */
    public int getReasonsNotToInstallSize() {
        List<String> list = this.reasonsNotToInstall;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Unlike the size getter, returns null rather than an empty iterator when the list is absent,
     * so callers must check before iterating.
     */
    public Iterator<String> getReasonsNotToInstallIterator() {
        List<String> list = this.reasonsNotToInstall;
        if (list == null) {
            return null;
        }
        return list.iterator();
    }

    /**
     * Returns the internal list itself, not a copy; adding to it changes this object.
     */
    public List<String> getReasonsNotToInstall() {
        return this.reasonsNotToInstall;
    }

    /**
     * Makes the list absent; an empty list would instead still count as present.
     */
    public void unsetReasonsNotToInstall() {
        this.reasonsNotToInstall = null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof SystemUpdatesInfo)) {
            return false;
        }
        return isEqualTo((SystemUpdatesInfo) that);
    }

    /**
     * Walks the fields in declaration order and returns false at the first mismatch. Object fields
     * share one rule: both absent is equal, one absent is unequal, both present are compared with
     * equals. The five primitives are compared by value alone, so their set bits play no part.
     * Example: two default instances, one of them after setManifestId(0), are still equal because
     * both hold 0.
     */
    public boolean isEqualTo(SystemUpdatesInfo that) {
        if (that == null) {
            return false;
        }
        boolean this_present_roBuildVersionNameStatus = isSetRoBuildVersionNameStatus();
        boolean that_present_roBuildVersionNameStatus = that.isSetRoBuildVersionNameStatus();
        // The first four object checks are written as nested conditions; failing any of them falls
        // through to one of the trailing return false statements.
        if (!(this_present_roBuildVersionNameStatus || that_present_roBuildVersionNameStatus) || (this_present_roBuildVersionNameStatus && that_present_roBuildVersionNameStatus && this.roBuildVersionNameStatus.equals(that.roBuildVersionNameStatus))) {
            boolean this_present_roBuildVersionName = isSetRoBuildVersionName();
            boolean that_present_roBuildVersionName = that.isSetRoBuildVersionName();
            if (!(this_present_roBuildVersionName || that_present_roBuildVersionName) || (this_present_roBuildVersionName && that_present_roBuildVersionName && this.roBuildVersionName.equals(that.roBuildVersionName))) {
                boolean this_present_lastOSInstallationMillisStatus = isSetLastOSInstallationMillisStatus();
                boolean that_present_lastOSInstallationMillisStatus = that.isSetLastOSInstallationMillisStatus();
                if (!(this_present_lastOSInstallationMillisStatus || that_present_lastOSInstallationMillisStatus) || (this_present_lastOSInstallationMillisStatus && that_present_lastOSInstallationMillisStatus && this.lastOSInstallationMillisStatus.equals(that.lastOSInstallationMillisStatus))) {
                    // lastOSInstallationMillis is checked only after its status matched, inside
                    // that status's branch.
                    if (!(this.lastOSInstallationMillis == that.lastOSInstallationMillis)) {
                        return false;
                    }
                    boolean this_present_lastCheckedMillisStatus = isSetLastCheckedMillisStatus();
                    boolean that_present_lastCheckedMillisStatus = that.isSetLastCheckedMillisStatus();
                    if (!(this_present_lastCheckedMillisStatus || that_present_lastCheckedMillisStatus) || (this_present_lastCheckedMillisStatus && that_present_lastCheckedMillisStatus && this.lastCheckedMillisStatus.equals(that.lastCheckedMillisStatus))) {
                        if (!(this.lastCheckedMillis == that.lastCheckedMillis)) {
                            return false;
                        }
                        boolean this_present_checkedForUpdatesStatus = isSetCheckedForUpdatesStatus();
                        boolean that_present_checkedForUpdatesStatus = that.isSetCheckedForUpdatesStatus();
                        // From here on the checks use early returns instead of nesting, but apply
                        // the same absent/present rule.
                        if (this_present_checkedForUpdatesStatus || that_present_checkedForUpdatesStatus) {
                            if (!this_present_checkedForUpdatesStatus || !that_present_checkedForUpdatesStatus) {
                                return false;
                            }
                            // Statuses are compared with equals here, while hashCode feeds their
                            // getValue().
                            if (!this.checkedForUpdatesStatus.equals(that.checkedForUpdatesStatus)) {
                                return false;
                            }
                        }
                        // These three primitives are compared by value without looking at their
                        // set bits.
                        if (!(this.updateExists == that.updateExists)) {
                            return false;
                        }
                        if (!(this.manifestId == that.manifestId)) {
                            return false;
                        }
                        if (!(this.shouldForceInstall == that.shouldForceInstall)) {
                            return false;
                        }
                        boolean this_present_packageVersionFriendlyName = isSetPackageVersionFriendlyName();
                        boolean that_present_packageVersionFriendlyName = that.isSetPackageVersionFriendlyName();
                        if (this_present_packageVersionFriendlyName || that_present_packageVersionFriendlyName) {
                            if (!this_present_packageVersionFriendlyName || !that_present_packageVersionFriendlyName) {
                                return false;
                            }
                            if (!this.packageVersionFriendlyName.equals(that.packageVersionFriendlyName)) {
                                return false;
                            }
                        }
                        boolean this_present_reasonsNotToInstallStatus = isSetReasonsNotToInstallStatus();
                        boolean that_present_reasonsNotToInstallStatus = that.isSetReasonsNotToInstallStatus();
                        if (this_present_reasonsNotToInstallStatus || that_present_reasonsNotToInstallStatus) {
                            if (!this_present_reasonsNotToInstallStatus || !that_present_reasonsNotToInstallStatus) {
                                return false;
                            }
                            if (!this.reasonsNotToInstallStatus.equals(that.reasonsNotToInstallStatus)) {
                                return false;
                            }
                        }
                        boolean this_present_reasonsNotToInstall = isSetReasonsNotToInstall();
                        boolean that_present_reasonsNotToInstall = that.isSetReasonsNotToInstall();
                        if (this_present_reasonsNotToInstall || that_present_reasonsNotToInstall) {
                            if (!this_present_reasonsNotToInstall || !that_present_reasonsNotToInstall) {
                                return false;
                            }
                            // List equality compares elements in order, so the same reasons in
                            // another order are unequal.
                            if (!this.reasonsNotToInstall.equals(that.reasonsNotToInstall)) {
                                return false;
                            }
                        }
                        // Reached only after every field has matched.
                        return true;
                    }
                    // Reached when lastCheckedMillisStatus differs or is present on one side only.
                    return false;
                }
                // Reached when lastOSInstallationMillisStatus differs or is present on one side
                // only.
                return false;
            }
            // Reached when roBuildVersionName differs or is present on one side only.
            return false;
        }
        // Reached when roBuildVersionNameStatus differs or is present on one side only.
        return false;
    }

    @Override
    public int hashCode() {
        // Follows the field order of isEqualTo: each object field adds its presence flag and, only
        // when present, its value, while each primitive adds a constant true and then its value,
        // whatever its set bit says. Statuses contribute getValue() rather than the status object
        // itself.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_roBuildVersionNameStatus = isSetRoBuildVersionNameStatus();
        builder.append(present_roBuildVersionNameStatus);
        if (present_roBuildVersionNameStatus) {
            builder.append(this.roBuildVersionNameStatus.getValue());
        }
        boolean present_roBuildVersionName = isSetRoBuildVersionName();
        builder.append(present_roBuildVersionName);
        if (present_roBuildVersionName) {
            builder.append(this.roBuildVersionName);
        }
        boolean present_lastOSInstallationMillisStatus = isSetLastOSInstallationMillisStatus();
        builder.append(present_lastOSInstallationMillisStatus);
        if (present_lastOSInstallationMillisStatus) {
            builder.append(this.lastOSInstallationMillisStatus.getValue());
        }
        // The constant true takes the place of a presence flag for the primitive, keeping the
        // sequence the same shape whether or not the value was assigned.
        builder.append(true);
        builder.append(this.lastOSInstallationMillis);
        boolean present_lastCheckedMillisStatus = isSetLastCheckedMillisStatus();
        builder.append(present_lastCheckedMillisStatus);
        if (present_lastCheckedMillisStatus) {
            builder.append(this.lastCheckedMillisStatus.getValue());
        }
        builder.append(true);
        builder.append(this.lastCheckedMillis);
        boolean present_checkedForUpdatesStatus = isSetCheckedForUpdatesStatus();
        builder.append(present_checkedForUpdatesStatus);
        if (present_checkedForUpdatesStatus) {
            builder.append(this.checkedForUpdatesStatus.getValue());
        }
        builder.append(true);
        builder.append(this.updateExists);
        builder.append(true);
        builder.append(this.manifestId);
        builder.append(true);
        builder.append(this.shouldForceInstall);
        boolean present_packageVersionFriendlyName = isSetPackageVersionFriendlyName();
        builder.append(present_packageVersionFriendlyName);
        if (present_packageVersionFriendlyName) {
            builder.append(this.packageVersionFriendlyName);
        }
        boolean present_reasonsNotToInstallStatus = isSetReasonsNotToInstallStatus();
        builder.append(present_reasonsNotToInstallStatus);
        if (present_reasonsNotToInstallStatus) {
            builder.append(this.reasonsNotToInstallStatus.getValue());
        }
        boolean present_reasonsNotToInstall = isSetReasonsNotToInstall();
        builder.append(present_reasonsNotToInstall);
        if (present_reasonsNotToInstall) {
            builder.append(this.reasonsNotToInstall);
        }
        return builder.toHashCode();
    }

    /**
     * An object of another class sorts by class name. Otherwise fields are compared in declaration
     * order; for each, presence decides first and the value is compared only when both sides have
     * it, and the first nonzero result is returned. Unlike isEqualTo, the set bits of the
     * primitives matter here.
     */
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SystemUpdatesInfo typedOther = (SystemUpdatesInfo) other;
        int lastComparison = TBaseHelper.compareTo(isSetRoBuildVersionNameStatus(), typedOther.isSetRoBuildVersionNameStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // A value is compared only when this side has it; the presence check just before
        // guarantees the other side has it too.
        if (isSetRoBuildVersionNameStatus() && (lastComparison = TBaseHelper.compareTo(this.roBuildVersionNameStatus, typedOther.roBuildVersionNameStatus)) != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(isSetRoBuildVersionName(), typedOther.isSetRoBuildVersionName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRoBuildVersionName() && (lastComparison = TBaseHelper.compareTo(this.roBuildVersionName, typedOther.roBuildVersionName)) != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(isSetLastOSInstallationMillisStatus(), typedOther.isSetLastOSInstallationMillisStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastOSInstallationMillisStatus() && (lastComparison = TBaseHelper.compareTo(this.lastOSInstallationMillisStatus, typedOther.lastOSInstallationMillisStatus)) != 0) {
            return lastComparison;
        }
        // Presence for primitives comes from isSetBits, so an unset lastOSInstallationMillis
        // orders apart from a set one even when both hold the same number.
        lastComparison = TBaseHelper.compareTo(isSetLastOSInstallationMillis(), typedOther.isSetLastOSInstallationMillis());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastOSInstallationMillis() && (lastComparison = TBaseHelper.compareTo(this.lastOSInstallationMillis, typedOther.lastOSInstallationMillis)) != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(isSetLastCheckedMillisStatus(), typedOther.isSetLastCheckedMillisStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastCheckedMillisStatus() && (lastComparison = TBaseHelper.compareTo(this.lastCheckedMillisStatus, typedOther.lastCheckedMillisStatus)) != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(isSetLastCheckedMillis(), typedOther.isSetLastCheckedMillis());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastCheckedMillis() && (lastComparison = TBaseHelper.compareTo(this.lastCheckedMillis, typedOther.lastCheckedMillis)) != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(isSetCheckedForUpdatesStatus(), typedOther.isSetCheckedForUpdatesStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckedForUpdatesStatus() && (lastComparison = TBaseHelper.compareTo(this.checkedForUpdatesStatus, typedOther.checkedForUpdatesStatus)) != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(isSetUpdateExists(), typedOther.isSetUpdateExists());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpdateExists() && (lastComparison = TBaseHelper.compareTo(this.updateExists, typedOther.updateExists)) != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(isSetManifestId(), typedOther.isSetManifestId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetManifestId() && (lastComparison = TBaseHelper.compareTo(this.manifestId, typedOther.manifestId)) != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(isSetShouldForceInstall(), typedOther.isSetShouldForceInstall());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShouldForceInstall() && (lastComparison = TBaseHelper.compareTo(this.shouldForceInstall, typedOther.shouldForceInstall)) != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(isSetPackageVersionFriendlyName(), typedOther.isSetPackageVersionFriendlyName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPackageVersionFriendlyName() && (lastComparison = TBaseHelper.compareTo(this.packageVersionFriendlyName, typedOther.packageVersionFriendlyName)) != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(isSetReasonsNotToInstallStatus(), typedOther.isSetReasonsNotToInstallStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReasonsNotToInstallStatus() && (lastComparison = TBaseHelper.compareTo(this.reasonsNotToInstallStatus, typedOther.reasonsNotToInstallStatus)) != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(isSetReasonsNotToInstall(), typedOther.isSetReasonsNotToInstall());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Last field: if neither side has a list the objects compare equal; otherwise the list
        // comparison result is returned, 0 included.
        if (!isSetReasonsNotToInstall() || (lastComparison = TBaseHelper.compareTo(this.reasonsNotToInstall, typedOther.reasonsNotToInstall)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    public void validate() throws TException {
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, writing null for absent object fields;
        // primitives print their stored values even when unset.
        StringBuffer sb = new StringBuffer("SystemUpdatesInfo(");
        sb.append("roBuildVersionNameStatus:");
        AttemptStatus roBuildVersionNameStatus = this.roBuildVersionNameStatus;
        if (roBuildVersionNameStatus == null) {
            sb.append("null");
        } else {
            sb.append(roBuildVersionNameStatus);
        }
        sb.append(", ");
        sb.append("roBuildVersionName:");
        String roBuildVersionName = this.roBuildVersionName;
        if (roBuildVersionName == null) {
            sb.append("null");
        } else {
            sb.append(roBuildVersionName);
        }
        sb.append(", ");
        sb.append("lastOSInstallationMillisStatus:");
        AttemptStatus lastOSInstallationMillisStatus = this.lastOSInstallationMillisStatus;
        if (lastOSInstallationMillisStatus == null) {
            sb.append("null");
        } else {
            sb.append(lastOSInstallationMillisStatus);
        }
        sb.append(", ");
        sb.append("lastOSInstallationMillis:");
        // Printed without consulting bit 0, so an unset value shows as its stored number, 0 on a
        // fresh instance.
        sb.append(this.lastOSInstallationMillis);
        sb.append(", ");
        sb.append("lastCheckedMillisStatus:");
        AttemptStatus lastCheckedMillisStatus = this.lastCheckedMillisStatus;
        if (lastCheckedMillisStatus == null) {
            sb.append("null");
        } else {
            sb.append(lastCheckedMillisStatus);
        }
        sb.append(", ");
        sb.append("lastCheckedMillis:");
        sb.append(this.lastCheckedMillis);
        sb.append(", ");
        sb.append("checkedForUpdatesStatus:");
        AttemptStatus checkedForUpdatesStatus = this.checkedForUpdatesStatus;
        if (checkedForUpdatesStatus == null) {
            sb.append("null");
        } else {
            sb.append(checkedForUpdatesStatus);
        }
        sb.append(", ");
        sb.append("updateExists:");
        sb.append(this.updateExists);
        sb.append(", ");
        sb.append("manifestId:");
        sb.append(this.manifestId);
        sb.append(", ");
        sb.append("shouldForceInstall:");
        sb.append(this.shouldForceInstall);
        sb.append(", ");
        sb.append("packageVersionFriendlyName:");
        String packageVersionFriendlyName = this.packageVersionFriendlyName;
        if (packageVersionFriendlyName == null) {
            sb.append("null");
        } else {
            sb.append(packageVersionFriendlyName);
        }
        sb.append(", ");
        sb.append("getReasonsNotToInstallStatus:");
        AttemptStatus reasonsNotToInstallStatus = this.reasonsNotToInstallStatus;
        if (reasonsNotToInstallStatus == null) {
            sb.append("null");
        } else {
            sb.append(reasonsNotToInstallStatus);
        }
        sb.append(", ");
        sb.append("reasonsNotToInstall:");
        List<String> list = this.reasonsNotToInstall;
        if (list == null) {
            sb.append("null");
        } else {
            // The list prints through its own toString; for an ArrayList that is a bracketed,
            // comma-separated list of the elements.
            sb.append(list);
        }
        sb.append(")");
        return sb.toString();
    }
}
