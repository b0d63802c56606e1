/*
 * Has no fields: Gson writes it as {} and ignores any incoming keys.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import java.io.Serializable;

public class StorageNullBean implements Serializable {
}
