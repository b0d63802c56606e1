/*
 * Holds a version string and a string-to-string map, both optional and both present when non-null.
 * There is no flag array because neither field is primitive. The setters and the two-argument
 * constructor store references as given, and putToKeyValuePairs builds the map on first use. The
 * copy constructor and deepCopy move every entry into a new HashMap, so later puts on either
 * object do not reach the other. matches, hashCode and compareTo take version first and then
 * keyValuePairs, checking presence before content.
 */
package app.recording;

import java.util.HashMap;
import java.util.Map;

public class SmartConnectInfo {
    @com.amazon.whisperplay.thrift.e_2(id = 1)
    public String version;

    @com.amazon.whisperplay.thrift.e_2(id = 2)
    public Map<String, String> keyValuePairs;

    public SmartConnectInfo() {
    }

    /**
     * The caller's map is kept, not copied, so puts the caller makes on it show up here.
     */
    public SmartConnectInfo(String version, Map<String, String> keyValuePairs) {
        this();
        this.version = version;
        this.keyValuePairs = keyValuePairs;
    }

    /**
     * Deep copy of SmartConnectInfo
     */
    public SmartConnectInfo(SmartConnectInfo other) {
        if (other.version != null) {
            // Strings are immutable, so reusing the reference is a full copy.
            this.version = other.version;
        }
        if (other.keyValuePairs != null) {
            // The copy is always a HashMap, whatever type the source map has. A LinkedHashMap or
            // TreeMap source can therefore come back in a different iteration order, which shows
            // in toString but not in matches.
            Map<String, String> __this__keyValuePairs = new HashMap<String, String>();
            for (Map.Entry<String, String> other_element : other.keyValuePairs.entrySet()) {

                String other_element_key = other_element.getKey();
                String other_element_value = other_element.getValue();

                // Keys and values are strings, so copying the references is enough.
                __this__keyValuePairs.put(other_element_key, other_element_value);
            }
            this.keyValuePairs = __this__keyValuePairs;
        }
    }

    public SmartConnectInfo deepCopy() {
        return new SmartConnectInfo(this);
    }

    public void clear() {
        // Both fields return to null, the state the no-argument constructor leaves.
        this.version = null;
        this.keyValuePairs = null;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void unsetVersion() {
        this.version = null;
    }

    /** Returns true if field version is set (has been assigned a value) and false otherwise */
    public boolean isSetVersion() {
        return this.version != null;
    }

    public void setVersionIsSet(boolean value) {
        // Passing true does nothing. The field becomes set only when it is given a non-null value.
        if (!value) {
            this.version = null;
        }
    }

    public int getKeyValuePairsSize() {
        // Returns 0 both for a null map and for an empty one. isSetKeyValuePairs tells the two
        // apart.
        return (this.keyValuePairs == null) ? 0 : this.keyValuePairs.size();
    }

    public void putToKeyValuePairs(String key, String val) {
        // The map is created on the first put, which also makes isSetKeyValuePairs true. Putting
        // an existing key replaces its value.
        if (this.keyValuePairs == null) {
            this.keyValuePairs = new HashMap<String, String>();
        }
        this.keyValuePairs.put(key, val);
    }

    public Map<String, String> getKeyValuePairs() {
        // Returns the live map, so changes made through it change this object.
        return this.keyValuePairs;
    }

    public void setKeyValuePairs(Map<String, String> keyValuePairs) {
        this.keyValuePairs = keyValuePairs;
    }

    public void unsetKeyValuePairs() {
        this.keyValuePairs = null;
    }

    /** Returns true if field keyValuePairs is set (has been assigned a value) and false otherwise */
    public boolean isSetKeyValuePairs() {
        return this.keyValuePairs != null;
    }

    public void setKeyValuePairsIsSet(boolean value) {
        if (!value) {
            this.keyValuePairs = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof SmartConnectInfo) {
            return this.matches((SmartConnectInfo) that);
        }
        return false;
    }

    public boolean matches(SmartConnectInfo that) {
        if (that == null) {
            return false;
        }
        boolean this_present_version = this.version != null;
        boolean that_present_version = that.version != null;
        // Both null matches, exactly one null fails, and both present compares the values.
        if (this_present_version || that_present_version) {
            if (!(this_present_version && that_present_version)) {
                return false;
            }
            if (!this.version.equals(that.version)) {
                return false;
            }
        }
        boolean this_present_keyValuePairs = this.keyValuePairs != null;
        boolean that_present_keyValuePairs = that.keyValuePairs != null;
        if (this_present_keyValuePairs || that_present_keyValuePairs) {
            if (!(this_present_keyValuePairs && that_present_keyValuePairs)) {
                return false;
            }
            // Map equality ignores order: {a=1, b=2} matches {b=2, a=1}, but an extra key or a
            // different value fails.
            if (!this.keyValuePairs.equals(that.keyValuePairs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With no primitive field there is no leading constant. Each field adds its presence flag
        // before its content.
        com.amazon.whisperplay.thrift.HashCodeBuilder hasher = new com.amazon.whisperplay.thrift.HashCodeBuilder();
        boolean present_version = version != null;
        hasher.append(present_version);
        if (present_version)
            hasher.append(version);
        boolean present_keyValuePairs = keyValuePairs != null;
        hasher.append(present_keyValuePairs);
        if (present_keyValuePairs)
            hasher.append(keyValuePairs);
        return hasher.toHashCode();
    }

    public int compareTo(Object otherObj) {
        // Different classes are ordered by class name. A null argument throws NullPointerException
        // from getClass.
        if (!getClass().equals(otherObj.getClass())) {
            return getClass().getName().compareTo(otherObj.getClass().getName());
        }
        SmartConnectInfo other = (SmartConnectInfo) otherObj;
        int lastComparison = 0;

        lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(isSetVersion(), other.isSetVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The flags are equal at this point, so when this version is set the other's is too.
        if (isSetVersion()) {
            lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.version, other.version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(isSetKeyValuePairs(), other.isSetKeyValuePairs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeyValuePairs()) {
            // The maps are ordered through TBaseHelper.
            lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.keyValuePairs, other.keyValuePairs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Both fields are optional, so every state passes.
     */
    public void validate() throws com.amazon.whisperplay.thrift.TException {
        // nothing to validate
    }

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer("SmartConnectInfo(");
        ret.append("version:");
        if (this.version == null) {
            ret.append("null");
        } else {
            ret.append(this.version);
        }
        ret.append(", ");
        ret.append("keyValuePairs:");
        if (this.keyValuePairs == null) {
            ret.append("null");
        } else {
            // Appends the map's own string form, whose entry order follows the map's iteration
            // order.
            ret.append(this.keyValuePairs);
        }
        ret.append(")");
        return ret.toString();
    }

}
