/*
 * Minimal server reply model: isSuccess is true only when "result" is exactly "OK", so a missing
 * result counts as failure.
 */
package me.garsavio.family_doctor.getui;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class ResultResponse extends JsonModel {

        @JsonField(key="err_msg")
        public String errMsg;

        @JsonField(key="result")
        private String result;

        public boolean isSuccess()
        {
            return "OK".equals(result);
        }
}
