/*
 * Holds a person-centre summary: four values kept as strings (availableNum, releaseNum,
 * responseNum, singleQuantity) and one nested EmployeeBean with account, contact and company
 * details. Fields are private and nothing here assigns them, so each getter returns null unless
 * something outside this class fills the fields.
 */
package com.dorlador.hangyu_android_airline.model.databean;

public class PersonCenterBean {

    /**
     * id has no getter, so it is not readable through this class.
     */
    private String id;
    private EmployeeBean employee;
    private String availableNum;
    private String releaseNum;
    private String responseNum;
    private String singleQuantity;


    public String getResponseNum() {
        return responseNum;
    }

    public String getSingleQuantity() {
        return singleQuantity;
    }

    public String getReleaseNum() {
        return releaseNum;
    }

    public String getAvailableNum() {
        return availableNum;
    }

    public EmployeeBean getEmployee() {
        return employee;
    }

    /**
     * Only the eleven fields with getters below are readable. The rest, including password,
     * payPassword, the int counters and the Object-typed fields, are held without accessors.
     */
    public static class EmployeeBean {

        private String id;
        private String nickName;
        private String username;
        private String email;
        private String password;
        /**
         * enterErrorCount and chatNum are ints, so unset values stay 0, while the String fields
         * stay null.
         */
        private int enterErrorCount;
        private String lockedTime;
        private String lastLoginTime;
        private String headPortrait;
        private String uuid;
        private String payPassword;
        private String whethersign;
        private String phone;
        private String role;
        private String viewMode;
        private String airlineretrievalcondition;
        private int airlineretrievalconditionId;
        private Object roleStr;
        private Object whethersignStr;
        private String availableTransactionNumber;
        private int chatNum;
        private String intentionMoney;
        private String companyAddr;
        private String directId;
        private String concat;
        private String concatName;
        private String companyName;
        private String department;
        private String position;

        public String getUsername() {
            return username;
        }

        public String getAirlineretrievalcondition() {
            return airlineretrievalcondition;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getConcat() {
            return concat;
        }

        public String getConcatName() {
            return concatName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDepartment() {
            return department;
        }

        public String getPosition() {
            return position;
        }
    }
}
