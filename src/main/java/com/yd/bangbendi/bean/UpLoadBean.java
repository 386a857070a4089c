/*
 * Holds the two paths returned for an uploaded image; each is a plain string with a getter and
 * setter and is null until set.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 图片上传结果：upload 为相对路径 (回传给接口)，imgUrl 为完整地址
 */
public class UpLoadBean implements Serializable {
    private String upload;
    private String imgUrl;

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
