/*
 * Shared integer constants: splash timing, confirm-dialog result codes, a min/max pair, and
 * permission request codes.
 */
package com.solveria.utils;

public interface AppIntegers {

    int splash_close=1;
    int splash_close_data =0;

    int splash_duration = 2000;
    int APP_ALERT_YES = 203;
    int APP_ALERT_NO= 204;

    int PROFILE_PIC = 1;

    int min=0;
    int max = 20;

    interface PermissionCode {

        int Storage = 1;

    }


}
