package com.dorvelia.fz_net.http;

/**
 * api 接口
 */
public interface RequestService {


}
