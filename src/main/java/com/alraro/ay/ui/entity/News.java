/*
 * Gson fills these fields from the server's JSON by name, so each field must keep the exact key,
 * such as author_name or thumbnail_pic_s02; there are only getters.
 */
package com.alraro.ay.ui.entity;

import java.util.List;

/**
 * One answer of the news server: result.data holds the items of the asked category. A thumbnail
 * the server does not give reads as null.
 */
public class News {
    /**
     * Null when the answer has no result object.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Null when result has no data array; an empty array gives an empty list.
         */
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data {
            /**
             * Each string stays null when its key is missing from the item.
             */
            private String title;
            private String author_name;
            private String url;
            private String thumbnail_pic_s;
            private String thumbnail_pic_s02;
            private String thumbnail_pic_s03;

            public String getTitle() {
                return title;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getUrl() {
                return url;
            }

            public String getThumbnail_pic_s() {
                return thumbnail_pic_s;
            }

            public String getThumbnail_pic_s02() {
                return thumbnail_pic_s02;
            }

            public String getThumbnail_pic_s03() {
                return thumbnail_pic_s03;
            }
        }
    }
}
