/*
 * Returns a result code with an optional list of certificate strings. The code's presence is kept
 * in a one-slot flag array, and the list's presence is defined by non-null. Certificates arrive
 * one at a time through addToServerCertificates or as a whole list through the setter or
 * constructor. Ordering, equality and hashing treat the list as one unit. Copying makes a new list
 * but reuses the String elements.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StreamingCertificatesResult {
    @e_2(id = 1, isSetIndex = 0)
    public int resultCode;
    @e_2(id = 2)
    public List<String> serverCertificates;
    private static final int resultCodeId = 0;
    // Records whether the primitive fields have been assigned
    private boolean[] setBits = new boolean[1];

    public StreamingCertificatesResult() {
    }

    /**
     * The list is created on first use. ArrayList accepts duplicates and null, so a certificate
     * added twice appears twice and counts twice in getServerCertificatesSize.
     */
    public void addToServerCertificates(String certificate) {
        if (this.serverCertificates == null) {
            this.serverCertificates = new ArrayList();
        }

        this.serverCertificates.add(certificate);
    }

    /**
     * Lowers the flag as well as zeroing the code, so isSetResultCode reports false afterwards.
     */
    public void clear() {
        this.setResultCodeIsSet(false);
        this.resultCode = 0;
        this.serverCertificates = null;
    }

    /**
     * The list comparison runs only when both lists are present, since a presence mismatch returns
     * first. For example, a result holding ["a"] against one with no list is decided at the
     * presence step. Objects of another class are ordered by class name, and a null argument
     * throws NullPointerException from getClass.
     */
    public int compareTo(Object other) {
        if (this.getClass().equals(other.getClass())) {
            StreamingCertificatesResult that = (StreamingCertificatesResult)other;
            int result = TBaseHelper.compareTo(this.setBits[0], that.setBits[0]);
            if (result != 0) {
                return result;
            } else {
                if (this.setBits[0]) {
                    result = TBaseHelper.compareTo(this.resultCode, that.resultCode);
                    if (result != 0) {
                        return result;
                    }
                }

                result = TBaseHelper.compareTo(this.serverCertificates != null, that.serverCertificates != null);
                if (result != 0) {
                    return result;
                } else {
                    if (this.serverCertificates != null) {
                        result = TBaseHelper.compareTo(this.serverCertificates, that.serverCertificates);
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

    public StreamingCertificatesResult copy() {
        return new StreamingCertificatesResult(this);
    }

    /**
     * The code is compared without its flag. Lists go through List.equals, which respects order,
     * so ["a", "b"] and ["b", "a"] are not equal.
     */
    public boolean isEqualTo(StreamingCertificatesResult other) {
        if (other == null) {
            return false;
        } else {
            if (this.resultCode != other.resultCode) {
                return false;
            }

            boolean thisHasCertificates = this.serverCertificates != null;
            boolean otherHasCertificates = other.serverCertificates != null;
            if (!thisHasCertificates && !otherHasCertificates) {
                return true;
            } else if (thisHasCertificates && otherHasCertificates) {
                return this.serverCertificates.equals(other.serverCertificates);
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other == null ? false : (other instanceof StreamingCertificatesResult ? this.isEqualTo((StreamingCertificatesResult)other) : false);
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public List<String> getServerCertificates() {
        return this.serverCertificates;
    }

    /**
     * Yields null when no list is present, so callers must check first; getServerCertificatesSize
     * returns 0 in that case.
     */
    public Iterator<String> serverCertificatesIterator() {
        return this.serverCertificates == null ? null : this.serverCertificates.iterator();
    }

    public int getServerCertificatesSize() {
        return this.serverCertificates == null ? 0 : this.serverCertificates.size();
    }

    /**
     * A constant true replaces the code's flag, as in isEqualTo. The list contributes its presence
     * and, only when present, its contents.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(true);
        builder.append(this.resultCode);
        builder.append(this.serverCertificates != null);
        if (this.serverCertificates != null) {
            builder.append(this.serverCertificates);
        }

        return builder.toHashCode();
    }

    public boolean isSetResultCode() {
        return this.setBits[0];
    }

    public boolean isSetServerCertificates() {
        return this.serverCertificates != null;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.setBits[0] = true;
    }

    public void setResultCodeIsSet(boolean isSet) {
        this.setBits[0] = isSet;
    }

    /**
     * Keeps the caller's list reference, so outside changes appear here.
     */
    public void setServerCertificates(List<String> serverCertificates) {
        this.serverCertificates = serverCertificates;
    }

    /**
     * Passing true has no effect, because only a non-null list makes the field present.
     */
    public void setServerCertificatesIsSet(boolean isSet) {
        if (!isSet) {
            this.serverCertificates = null;
        }

    }

    public void unsetResultCode() {
        this.setBits[0] = false;
    }

    public void unsetServerCertificates() {
        this.serverCertificates = null;
    }

    public void validate() throws TException {
    }

    /**
     * With code 0 and certificates "x" and "y" this prints
     * StreamingCertificatesResult(resultCode:0, serverCertificates:[x, y]).
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("StreamingCertificatesResult(");
        buffer.append("resultCode:");
        buffer.append(this.resultCode);
        buffer.append(", ");
        buffer.append("serverCertificates:");
        if (this.serverCertificates == null) {
            buffer.append("null");
        } else {
            buffer.append(this.serverCertificates);
        }

        buffer.append(")");
        return buffer.toString();
    }

    /**
     * Marks the code as set even when it is 0; the list is stored by reference.
     */
    public StreamingCertificatesResult(int resultCode, List<String> serverCertificates) {
        this();
        this.resultCode = resultCode;
        this.setBits[0] = true;
        this.serverCertificates = serverCertificates;
    }

    /**
     * Copies the flag first, then fills a new ArrayList with the same String references in the
     * same order. Adding or removing in one list leaves the other alone, and a null source list
     * stays null.
     */
    public StreamingCertificatesResult(StreamingCertificatesResult other) {
        System.arraycopy(other.setBits, 0, this.setBits, 0, other.setBits.length);
        this.resultCode = other.resultCode;
        Iterator iterator;
        if (other.serverCertificates != null) {
            ArrayList copied = new ArrayList();
            iterator = other.serverCertificates.iterator();

            while(iterator.hasNext()) {
                String certificate = (String)iterator.next();
                copied.add(certificate);
            }

            this.serverCertificates = copied;
        }

    }
}
