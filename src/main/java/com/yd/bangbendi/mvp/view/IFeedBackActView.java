package com.yd.bangbendi.mvp.view;

/**
 * Feedback form contract; every field, including the upload, is a string.
 */
public interface IFeedBackActView extends IParentView {
    String getTruename(); //获取真实姓名
    String getRole();//   获取角色
    String getAddtime();//  获取添加时间
    String getPhone();//  获取电话号码
    String getLx();//  获取反馈类别
    String getContent();//  获取反馈内容
    String getUpload();//  获取上传的图片
}
