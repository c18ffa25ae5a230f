package com.dorvelia.fz_tools.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_tools.entity.BankEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 财务相关 (路径相对于 RetrofitFactory.BASE_URL)
 */
public interface FinanceApi {

    /**
     * 校验银行卡号 (number), 返回卡的银行信息
     */
    @FormUrlEncoded
    @POST("App/Finance/verifyBank")
    Observable<BaseHttpResult<BankEntity>> verifyBank(@FieldMap Map<String, Object> map);
}
