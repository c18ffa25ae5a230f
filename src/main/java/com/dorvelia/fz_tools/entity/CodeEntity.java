package com.dorvelia.fz_tools.entity;

/**
 * 短信验证码已发送; 验证码不随回复下发, 由服务器核对用户输入的验证码.
 */
public class CodeEntity {
}
