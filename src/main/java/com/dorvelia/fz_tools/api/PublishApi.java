package com.dorvelia.fz_tools.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_tools.entity.PublishBean;
import com.dorvelia.fz_tools.entity.RemarkEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 发布货源 (路径相对于 RetrofitFactory.BASE_URL)
 */
public interface PublishApi {

    /**
     * 发布或保存货源, 返回新货源的 id
     */
    @FormUrlEncoded
    @POST("App/logistical/logisticalForwardCargo")
    Observable<BaseHttpResult<PublishBean>> postSave(@FieldMap Map<String, Object> map);

    /**
     * 备注标签
     */
    @POST("App/logistical/remarkList")
    Observable<BaseHttpResult<List<RemarkEntity>>> getRemarks();
}
