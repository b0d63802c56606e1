/*
 * Gson model of the allowed values for manual push settings, built from repeated type-plus-items
 * wrappers. Params wraps Items, and Items holds a Value for the enable switch and a PostRange for
 * each of post1 and post2. Each PostRange wraps PostItems, which gives a Value for eleven of the
 * keys that ManualPushData's PostBean carries. Value is the one leaf shape, holding a choice list,
 * numeric bounds or length bounds. The type strings at every level are stored and returned as
 * read, and no code here branches on them; anything absent from the JSON stays null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ManualPushRange implements Serializable {

    /**
     * Null when the JSON has no "params" key, so a caller must check it before walking down to the
     * leaves.
     */
    private Params params;

    public Params getParams() {
        return params;
    }

    public static class Params implements Serializable {

        private String type;
        private Items items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Items getItems() {
            return items;
        }

        public void setItems(Items items) {
            this.items = items;
        }

        public static class Items implements Serializable {

            /**
             * The switch uses the same Value leaf as the post fields, so its choices or bounds are
             * read the same way.
             */
            private Value enable;
            /**
             * post1 and post2 have getters only, and both use the single PostRange definition
             * declared at the outer level, so both targets parse identically.
             */
            private PostRange post1;
            private PostRange post2;

            public Value getEnable() {
                return enable;
            }

            public void setEnable(Value enable) {
                this.enable = enable;
            }

            public PostRange getPost1() {
                return post1;
            }

            public PostRange getPost2() {
                return post2;
            }
        }
    }

    /**
     * Declared beside Params rather than inside Items; in this file it is reached only through the
     * post1 and post2 getters of Items.
     */
    public static class PostRange implements Serializable {

        private String type;
        private PostItems items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public PostItems getItems() {
            return items;
        }

        public void setItems(PostItems items) {
            this.items = items;
        }

        public static class PostItems implements Serializable {

            @SerializedName("push_way")
            private Value pushWay;
            private Value method;
            @SerializedName("udp_method")
            private Value udpMethod;
            private Value port;
            private Value url;
            @SerializedName("udp_port")
            private Value udpPort;
            @SerializedName("udp_url")
            private Value udpUrl;
            private Value addr;
            @SerializedName("udp_addr")
            private Value udpAddr;
            private Value username;
            private Value password;

            public Value getPushWay() {
                return pushWay;
            }

            public void setPushWay(Value pushWay) {
                this.pushWay = pushWay;
            }

            public Value getMethod() {
                return method;
            }

            public void setMethod(Value method) {
                this.method = method;
            }

            public Value getUdpMethod() {
                return udpMethod;
            }

            public void setUdpMethod(Value udpMethod) {
                this.udpMethod = udpMethod;
            }

            public Value getPort() {
                return port;
            }

            public void setPort(Value port) {
                this.port = port;
            }

            public Value getUrl() {
                return url;
            }

            public void setUrl(Value url) {
                this.url = url;
            }

            public Value getUdpPort() {
                return udpPort;
            }

            public void setUdpPort(Value udpPort) {
                this.udpPort = udpPort;
            }

            public Value getUdpUrl() {
                return udpUrl;
            }

            public void setUdpUrl(Value udpUrl) {
                this.udpUrl = udpUrl;
            }

            public Value getAddr() {
                return addr;
            }

            public void setAddr(Value addr) {
                this.addr = addr;
            }

            public Value getUdpAddr() {
                return udpAddr;
            }

            public void setUdpAddr(Value udpAddr) {
                this.udpAddr = udpAddr;
            }

            public Value getUsername() {
                return username;
            }

            public void setUsername(Value username) {
                this.username = username;
            }

            public Value getPassword() {
                return password;
            }

            public void setPassword(Value password) {
                this.password = password;
            }
        }
    }

    /**
     * One shape serves every leaf. A given JSON leaf fills only the fields it sends and leaves the
     * rest null, so a leaf carrying only "min" and "max" has null items, minLen and maxLen.
     */
    public static class Value implements Serializable {

        private String type;
        /**
         * Choice strings, kept in JSON order; null when the leaf sends none.
         */
        private List<String> items;
        /**
         * Boxed bounds: unboxing an absent bound into an int throws NullPointerException, so check
         * each one for null first.
         */
        private Integer min;
        private Integer max;
        /**
         * min_len and max_len have getters only, so their values come from the parsed JSON alone.
         */
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }
    }
}
