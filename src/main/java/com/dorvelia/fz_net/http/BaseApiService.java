package com.dorvelia.fz_net.http;

/**
 * 用来定义接口
 */
public interface BaseApiService {

}
