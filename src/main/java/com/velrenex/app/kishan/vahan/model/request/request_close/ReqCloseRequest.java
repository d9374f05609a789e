/*
 * Request body that pairs an enquiry id with a status code and a language. The constructor fills
 * all three at once, and Gson turns them into JSON with the keys enq_id, status and lang.
 */
package com.velrenex.app.kishan.vahan.model.request.request_close;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqCloseRequest {
        /**
         * These are Integer fields, so they can hold null. With Gson's default settings a null
         * field is left out of the JSON rather than written as null.
         */
        @SerializedName("enq_id")
        @Expose
        private Integer enq_id;
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("lang")
        @Expose
        private String lang;

        public ReqCloseRequest(Integer enq_id, Integer status, String lang) {
            this.enq_id = enq_id;
            this.status = status;
            this.lang = lang;
        }

        public Integer getEnq_id() {
            return enq_id;
        }

        public String getLang() {
            return lang;
        }

        public Integer getStatus() {
            return status;
        }

        public void setEnq_id(Integer enq_id) {
            this.enq_id = enq_id;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
