/*
 * Holds a login result: the employee id and token as strings, plus a nested UserInfoBean of
 * profile fields. LoginBean extends BaseObservable, but no method here calls a notify method, so
 * this class does not tell bound views of changes.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.databinding.BaseObservable;

public class LoginBean extends BaseObservable {
    private String employeeId;
    private String token;
    private UserInfoBean user_info;

    /**
     * Reads the user_info field and returns null when no profile was filled.
     */
    public UserInfoBean getUserInfo() {
        return user_info;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Only four profile fields have getters, each returning the stored string unchanged; the rest,
     * many typed Object, are not read here.
     */
    public static class UserInfoBean {
        private int id;
        private String nickName;
        private Object headPortrait;
        private String concatName;
        private String phone;
        private Object email;
        private String concat;
        private Object position;
        private Object companyName;
        private Object companyAddr;
        private Object whethersign;
        private Object whethersignStr;
        private String role;
        private Object roleStr;
        private Object availableTransactionNumber;
        private String airlineretrievalcondition;
        private int airlineretrievalconditionId;
        private Object uuid;
        private int enterErrorCount;
        private Object lockedTime;
        private Object payPassword;
        private Object username;
        private String department;
        private Object password;
        private Object passwordState;
        private Object lastLoginTime;
        private Object directId;
        private Object intentionMoney;
        private Object viewMode;
        /**
         * chatNum and enterErrorCount are ints and read 0 when absent.
         */
        private int chatNum;

        public String getAirlineRetrievalCondition() {
            return airlineretrievalcondition;
        }

        public String getPhone() {
            return phone;
        }

        public String getConcat() {
            return concat;
        }

        public String getConcatName() {
            return concatName;
        }
    }
}
