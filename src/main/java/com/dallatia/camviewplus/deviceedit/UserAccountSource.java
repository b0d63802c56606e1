/*
 * Contract for loading a device user, reading its account rule and password length limits, and
 * saving a password with or without an activation password as Rx Observables.
 */
package com.dallatia.camviewplus.deviceedit;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;

import io.reactivex.Observable;

public interface UserAccountSource {

    Observable<Boolean> loadUser();

    void setUserName(String username);

    Observable<String> getAccountRule();

    int getPasswordMaxLength();

    int getPasswordMinLength();

    Observable<ApiResponse<EmptyData>> savePassword(String password, String checkPassword, String activationPassword);

    Observable<ApiResponse<EmptyData>> savePasswordAndActivationPassword(String password, String checkPassword, boolean synActivationPassword);

}
