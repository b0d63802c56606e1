/*
 * Declares a static method whose body is empty and does nothing.
 */
package com.dallatia.camviewplus.db.transfer;

public class GreenDaoLegacyInit {
    public static void initOldGreenDao() {
    }
}
