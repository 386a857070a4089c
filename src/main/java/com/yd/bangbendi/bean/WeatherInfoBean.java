/*
 * Models a nested weather response. The outer object holds a WeatherBean, which holds the current
 * NowBean, which holds a temperature string and a CondBean with a condition code and text. Reading
 * the condition text takes getWeather().getNow().getCond().getTxt(), and each step returns null if
 * that level was never set, so callers must check every level.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 天气 (weather_get.json)
 */
public class WeatherInfoBean implements Serializable {
    private WeatherBean weather;

    public WeatherBean getWeather() {
        return weather;
    }

    public void setWeather(WeatherBean weather) {
        this.weather = weather;
    }

    public static class WeatherBean implements Serializable {
        private NowBean now;

        public NowBean getNow() {
            return now;
        }

        public void setNow(NowBean now) {
            this.now = now;
        }

        /**
         * 实况
         */
        public static class NowBean implements Serializable {
            private CondBean cond;
            // 温度
            private String tmp;

            public CondBean getCond() {
                return cond;
            }

            public void setCond(CondBean cond) {
                this.cond = cond;
            }

            /**
             * Returns the raw temperature string; parse it before any numeric use.
             */
            public String getTmp() {
                return tmp;
            }

            public void setTmp(String tmp) {
                this.tmp = tmp;
            }

            /**
             * 天气状况；code 对应天气图标
             */
            public static class CondBean implements Serializable {
                /**
                 * code is a string, so mapping it to an icon compares text, for example "100", not
                 * numbers.
                 */
                private String code;
                private String txt;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getTxt() {
                    return txt;
                }

                public void setTxt(String txt) {
                    this.txt = txt;
                }
            }
        }
    }
}
