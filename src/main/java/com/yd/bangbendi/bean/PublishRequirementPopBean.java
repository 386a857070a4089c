package com.yd.bangbendi.bean;

/**
 * 发布需求弹框信息
 *
 */

public class PublishRequirementPopBean {
}
