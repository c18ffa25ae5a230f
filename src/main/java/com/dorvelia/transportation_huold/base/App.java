/*
 * Keeps the logged-in user for the whole process in static fields backed by storage through
 * SPUtil. getInstance must run first, since it stores the Context that every SPUtil read and write
 * uses. setUserEntity writes the user as JSON under userObject along with an is_login flag, and
 * getUserEntity reparses that JSON on each call. The other getters lazily copy single fields from
 * it into static caches, and deleteUserInfo clears the caches and the storage together.
 */
package com.dorvelia.transportation_huold.base;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorvelia.fz_tools.entity.UserEntity;
import com.dorvelia.fz_tools.net.JsonData;
import com.dorvelia.fz_tools.utils.SPUtil;

/**
 * 全局的数据交互类
 */

public class App {

    private static App mApp;
    private static Context mContext;

    private static int company_id;
    private static UserEntity mUserEntity;
    private static String mUser_id;

    private static String reg_type;
    private static String work_type;
    private static String is_user_certificate;
    private static String is_company_certificate;
    private static String pay_code;
    private static String cashier;

    private App() {
    }

    /*************************** 单例对象 *************************/
    public static App getInstance(Context context) {
        // Only the first call stores its context, and later calls get the same instance whatever
        // context they pass.
        if (mApp == null) {
            mContext = context;
            synchronized (App.class) {
                mApp = new App();
            }
        }
        return mApp;
    }
    /******************************* User相关 ************************/

    public static UserEntity getUserEntity() {

        String string = SPUtil.getInstance(mContext).read("userObject", null);
        // When nothing is stored, the field keeps its last value, which is null before any login
        // or after deleteUserInfo.
        if (string != null) {
            mUserEntity = JsonData.getBean(UserEntity.class, string);
        }

        return mUserEntity;
    }

    public void deleteUserInfo() {
        mUser_id = null;
        mUserEntity = null;
        // the values cached from the user go too, so that the next login reads its own
        company_id = 0;
        reg_type = null;
        work_type = null;
        is_user_certificate = null;
        is_company_certificate = null;
        pay_code = null;
        cashier = null;
        SPUtil.getInstance(mContext).remove("userObject");
        SPUtil.getInstance(mContext).remove("is_login");
    }

    public static void setUserEntity(UserEntity userInfoEntity) {
        // The user is saved before the field is set. The cached single-field values are not reset
        // here, so getters that already cached a value keep returning it until deleteUserInfo
        // runs.
        SPUtil.getInstance(mContext).remove("userObject");
        SPUtil.getInstance(mContext).save("userObject", JSON.toJSONString(userInfoEntity));
        SPUtil.getInstance(mContext).save("is_login", true);

        mUserEntity = userInfoEntity;
    }

    public static String getUserId() {

        // Null doubles as "not yet read", so a user whose id is null is reparsed from storage on
        // every call instead of being cached.
        if (mUser_id == null) {
            if (getUserEntity() == null) {
                return null;
            }
            mUser_id = getUserEntity().getId();
        }
        return mUser_id;
    }

    public static String getRegType() {

        if (reg_type == null) {
            if (getUserEntity() == null) {
                return null;
            }
            reg_type = getUserEntity().getReg_type();
        }
        return reg_type;
    }

    public static int getCompanyId() {

        // Zero plays the same role here: a user whose company id is 0 reparses the stored JSON on
        // each call, while a getCompany_id() of 5 is cached and later calls skip storage.
        if (company_id == 0) {
            if (getUserEntity() == null) {
                return 0;
            }
            company_id = getUserEntity().getCompany_id();
        }
        return company_id;
    }

    public static String getWorkType() {

        if (work_type == null) {
            if (getUserEntity() == null) {
                return null;
            }
            work_type = getUserEntity().getWork_type();
        }
        return work_type;
    }

    public static String getUser_Certificate() {

        if (is_user_certificate == null) {
            if (getUserEntity() == null) {
                return null;
            }
            is_user_certificate = getUserEntity().getIsUserCertificate();
        }
        return is_user_certificate;
    }

    public static String getCompany_Certificate() {

        if (is_company_certificate == null) {
            if (getUserEntity() == null) {
                return null;
            }
            is_company_certificate = getUserEntity().getIsCompanyCertificate();
        }
        return is_company_certificate;
    }

    public static String getPay_code() {

        if (pay_code == null) {
            if (getUserEntity() == null) {
                return null;
            }
            pay_code = getUserEntity().getWork_type();
        }
        return pay_code;
    }

    public static String getChuNa() {

        if (cashier == null) {
            if (getUserEntity() == null) {
                return null;
            }
            cashier = getUserEntity().getCashier();
        }
        return cashier;
    }
}
