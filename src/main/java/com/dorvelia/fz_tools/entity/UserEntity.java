/*
 * Mutable user profile with a getter and setter for each field, so callers can update a held
 * instance field by field. No field is annotated, so a Gson parse uses the field names as JSON
 * keys. Every field except company_id is a string, including balance, integral and
 * informationFeeAll, which must be parsed before any arithmetic.
 */
package com.dorvelia.fz_tools.entity;

/**
 * 用户信息 (登录和用户信息接口返回)
 */
public class UserEntity {

    /**
     * 用户id
     */
    private String id;
    /**
     * 注册类型 p:个人
     */
    private String reg_type;
    /**
     * 所属公司id
     */
    private int company_id;
    /**
     * 职务 1,2,3:出纳
     */
    private String work_type;
    /**
     * cashier is a separate string from work_type, and nothing in this class keeps the two in
     * step.
     */
    private String cashier;
    /**
     * 个人认证 0未认证 1审核中 2已认证 3未通过
     */
    private String isUserCertificate;
    /**
     * 企业认证, 同上
     */
    private String isCompanyCertificate;
    private String logistical_name;
    /**
     * 头像
     */
    private String logo;
    private String nickname;
    /**
     * 余额
     */
    private String balance;
    /**
     * 积分
     */
    private String integral;
    /**
     * 信息费合计
     */
    private String informationFeeAll;
    /**
     * id_card and mobile are plain strings, and their setters store them as given without checks.
     */
    private String id_card;
    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReg_type() {
        return reg_type;
    }

    public void setReg_type(String reg_type) {
        this.reg_type = reg_type;
    }

    /**
     * company_id is an int, so a missing key leaves 0 and a non-numeric value makes Gson fail the
     * whole parse.
     */
    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    /**
     * Certificate states arrive as text such as "2", so compare them with equals. An unexpected
     * value matches none of the documented states.
     */
    public String getIsUserCertificate() {
        return isUserCertificate;
    }

    public void setIsUserCertificate(String isUserCertificate) {
        this.isUserCertificate = isUserCertificate;
    }

    public String getIsCompanyCertificate() {
        return isCompanyCertificate;
    }

    public void setIsCompanyCertificate(String isCompanyCertificate) {
        this.isCompanyCertificate = isCompanyCertificate;
    }

    public String getLogistical_name() {
        return logistical_name;
    }

    public void setLogistical_name(String logistical_name) {
        this.logistical_name = logistical_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Balance text such as "12.50" needs parsing, for example new BigDecimal(getBalance()), before
     * it can be summed. A null balance throws at that call.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getInformationFeeAll() {
        return informationFeeAll;
    }

    public void setInformationFeeAll(String informationFeeAll) {
        this.informationFeeAll = informationFeeAll;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
