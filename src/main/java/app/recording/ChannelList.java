/*
 * Pairs an optional version string with an optional list of ChannelMetadata, each present exactly
 * when non-null, so no flag array is kept. Equality, hashing and ordering each check presence
 * before content, version first and metadata second. The copy constructor rebuilds the list
 * through ChannelMetadata's constructor that takes an instance, while sharing the immutable
 * version string.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChannelList {
    @e_2(id = 1)
    public String version;
    @e_2(id = 2)
    public List<ChannelMetadata> channelMetadata;

    public ChannelList() {
    }

    /**
     * The list is created on first use, so an instance that never receives metadata keeps it null
     * and unset. ArrayList accepts duplicates, so the same entry added twice is stored twice.
     */
    public void addToChannelMetadata(ChannelMetadata metadata) {
        if (this.channelMetadata == null) {
            this.channelMetadata = new ArrayList();
        }

        this.channelMetadata.add(metadata);
    }

    /**
     * Both fields are references, so nulling them is the whole reset; afterwards isSetVersion and
     * isSetChannelMetadata both return false.
     */
    public void clear() {
        this.version = null;
        this.channelMetadata = null;
    }

    /**
     * Same-class objects are ordered by version presence, then version text, then metadata
     * presence and content, returning at the first difference; other classes are ordered by class
     * name. For instance, versions "a" and "b" decide the result at the version step and the
     * metadata is never consulted. A null argument throws NullPointerException from getClass.
     */
    public int compareTo(Object other) {
        if (this.getClass().equals(other.getClass())) {
            ChannelList that = (ChannelList)other;
            int result = TBaseHelper.compareTo(this.version != null, that.version != null);
            if (result != 0) {
                return result;
            } else {
                if (this.version != null) {
                    result = TBaseHelper.compareTo(this.version, that.version);
                    if (result != 0) {
                        return result;
                    }
                }

                result = TBaseHelper.compareTo(this.channelMetadata != null, that.channelMetadata != null);
                if (result != 0) {
                    return result;
                } else {
                    if (this.channelMetadata != null) {
                        result = TBaseHelper.compareTo(this.channelMetadata, that.channelMetadata);
                        if (result != 0) {
                            return result;
                        }
                    }

                    return 0;
                }
            }
        } else {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
    }

    public ChannelList copy() {
        return new ChannelList(this);
    }

    /**
     * A field matches when both sides are null, or when both are non-null and equal; a null on
     * only one side fails at once. The metadata check is reached only after the version check
     * passes.
     */
    public boolean isEqualTo(ChannelList other) {
        if (other == null) {
            return false;
        } else {
            boolean thisHasValue = this.version != null;
            boolean otherHasValue = other.version != null;
            if (thisHasValue || otherHasValue) {
                if (!thisHasValue || !otherHasValue) {
                    return false;
                }
                if (!this.version.equals(other.version)) {
                    return false;
                }
            }

            thisHasValue = this.channelMetadata != null;
            otherHasValue = other.channelMetadata != null;
            if (!thisHasValue && !otherHasValue) {
                return true;
            } else if (thisHasValue && otherHasValue) {
                return this.channelMetadata.equals(other.channelMetadata);
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other == null ? false : (other instanceof ChannelList ? this.isEqualTo((ChannelList)other) : false);
    }

    public List<ChannelMetadata> getChannelMetadata() {
        return this.channelMetadata;
    }

    /**
     * Returns null, not an empty iterator, when the list is absent, whereas getChannelMetadataSize
     * returns 0 for the same case.
     */
    public Iterator<ChannelMetadata> channelMetadataIterator() {
        return this.channelMetadata == null ? null : this.channelMetadata.iterator();
    }

    public int getChannelMetadataSize() {
        return this.channelMetadata == null ? 0 : this.channelMetadata.size();
    }

    /**
     * Each field contributes its presence flag and, only when present, its value, mirroring
     * isEqualTo so that equal objects produce equal hashes.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.version != null);
        if (this.version != null) {
            builder.append(this.version);
        }

        builder.append(this.channelMetadata != null);
        if (this.channelMetadata != null) {
            builder.append(this.channelMetadata);
        }

        return builder.toHashCode();
    }

    public String getVersion() {
        return this.version;
    }

    public boolean isSetChannelMetadata() {
        return this.channelMetadata != null;
    }

    public boolean isSetVersion() {
        return this.version != null;
    }

    /**
     * Stores the caller's list reference, so outside changes to it show up here.
     */
    public void setChannelMetadata(List<ChannelMetadata> channelMetadata) {
        this.channelMetadata = channelMetadata;
    }

    public void setChannelMetadataIsSet(boolean isSet) {
        if (!isSet) {
            this.channelMetadata = null;
        }

    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Only false has an effect, because version cannot become present without a value.
     */
    public void setVersionIsSet(boolean isSet) {
        if (!isSet) {
            this.version = null;
        }

    }

    public void unsetChannelMetadata() {
        this.channelMetadata = null;
    }

    public void unsetVersion() {
        this.version = null;
    }

    public void validate() throws TException {
    }

    /**
     * A fresh instance prints ChannelList(version:null, channelMetadata:null); with version "2"
     * and an empty list it prints ChannelList(version:2, channelMetadata:[]).
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("ChannelList(");
        buffer.append("version:");
        if (this.version == null) {
            buffer.append("null");
        } else {
            buffer.append(this.version);
        }

        buffer.append(", ");
        buffer.append("channelMetadata:");
        if (this.channelMetadata == null) {
            buffer.append("null");
        } else {
            buffer.append(this.channelMetadata);
        }

        buffer.append(")");
        return buffer.toString();
    }

    /**
     * Keeps both arguments as given, so a null argument leaves that field unset.
     */
    public ChannelList(String version, List<ChannelMetadata> channelMetadata) {
        this();
        this.version = version;
        this.channelMetadata = channelMetadata;
    }

    /**
     * Sharing the version string is harmless because Strings are immutable. The list is rebuilt
     * element by element, so the copy's list can be changed without touching the source's list.
     */
    public ChannelList(ChannelList other) {
        if (other.version != null) {
            this.version = other.version;
        }

        Iterator iterator;
        if (other.channelMetadata != null) {
            ArrayList copied = new ArrayList();
            iterator = other.channelMetadata.iterator();

            while(iterator.hasNext()) {
                ChannelMetadata metadata = (ChannelMetadata)iterator.next();
                copied.add(new ChannelMetadata(metadata));
            }

            this.channelMetadata = copied;
        }

    }
}
