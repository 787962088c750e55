/*
 * Holds an error reply whose three string fields map to snake_case JSON keys through fastjson
 * annotations.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ApiErrorResult extends ApiResponse {
	@JSONField(
	        name="error_type"
	    )
	public String errorType;
	@JSONField(
	        name="error_src"
	    )
	public String errorSource;
	@JSONField(
	        name="result_info"
	    )
	public String resultInfo;

}
