/*
 * Empty class with no members; GreenDaoHelper uses it only as a field type.
 */
package com.dallatia.camviewplus.db;

public class OpenDbHelper {
}
