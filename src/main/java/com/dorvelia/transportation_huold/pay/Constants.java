/*
 * Holds payment settings as public static strings: a WeChat app ID, Alipay partner and seller
 * values, RSA key strings and a merchant number. All of them are fixed at class load except the
 * WeChat app ID.
 */
package com.dorvelia.transportation_huold.pay;

/**
 * 支付相关参数
 */
public class Constants {

    /**
     * Unlike every other field here this one is not final, so it can be reassigned at runtime.
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * PARTNER 是支付宝账号，SELLER是收款账号
     * <p>
     * 商户ID
     */
    public static final String ALI_PID = "YOUR_ALI_PID";

    public static final String SELLER = "";

    // 商户私钥
    public static final String RSA_PRIVATE = "";

    // 商户公钥
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDPq3oXX5aFeBQGf3Ag/86zNu0VICXmkof85r+DDL46w3vHcTnkEWVbp9DaDurcF7DMctzJngO0u9OG1cb4mn+Pn/uNC1fp7S4JH4xtwST6jFgHtXcTG9uewWFYWKw/8b3zf4fXyRuI/2ekeLSstftqnMQdenVP7XCxMuEnnmM1RwIDAQAB";

    // 支付宝公钥
    public static final String ALI_RSA_PUBLIC = " ";

    /**
     * 商户的私钥,需要PKCS8格式
     * 负责支付宝签名, 就是请求到支付宝要用自己的私钥来加密
     */
    public static final String PAY_KEY = "YOUR_ALIPAY_PRIVATE_KEY";

    public static final String MERID = "YOUR_MERCHANT_ID";// 商户号


}
