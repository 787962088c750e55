/*
 * Error payload read from JSON, adding error type, result info and ad position id to the fields of
 * ApiResponse.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 错误信息
 */
public class ErrorInfo extends ApiResponse {

    @JSONField(name = "error_type")
    public String errorType;


    //请求结果
    @JSONField(name = "result_info")
    public String resultInfo;


    //广告位Id
    @JSONField(name = "adpos_id")
    public String adposId;
}
