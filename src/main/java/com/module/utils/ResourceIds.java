/*
 * Holds fixed integer resource IDs for animations and an XML file in nested holder classes with
 * private constructors; the fields are static but not final.
 */
package com.module.utils;

public final class ResourceIds {
    private ResourceIds() {} // 防止实例化

    public static final class anim {
        private anim() {}
        public static int fade_in = 0x7f010028;
        public static int fade_out = 0x7f010029;
        public static int slide_in = 0x7f010032;
        public static int slide_out = 0x7f010035;
    }

    public static final class xml {
        private xml() {}
        public static int file_paths = 0x7f150000;
    }
}
