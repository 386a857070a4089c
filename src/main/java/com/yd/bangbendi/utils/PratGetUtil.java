/*
 * Looks up a module in the shared cached part list by numeric id, optionally also by title. It
 * walks the parts and their modules in order and returns the first match, or null.
 */
package com.yd.bangbendi.utils;

import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.constant.ConstansYdt;

/**
 * 模块查询工具
 */
public class PratGetUtil {
    /**
     * 根据模块ID获取模块Bean
     * @param id
     * @return
     */
    public static PartGetBean.Module getModule(int id){
        if (ConstansYdt.partGetBeans!=null){
            for (PartGetBean part : ConstansYdt.partGetBeans){
                for (PartGetBean.Module module:part.getArrayList()){
                    // Each tid is parsed on every comparison, so a non-numeric tid throws
                    // NumberFormatException and ends the search.
                    if (Integer.parseInt(module.getTid_N())==id){
                        return module;
                    }
                }
            }
        }
        return null;
    }
    /**
     * 根据模块ID,标题获取模块Bean
     * @param id
     * @return
     */
    public static PartGetBean.Module getModule(int id,String title){
        if (ConstansYdt.partGetBeans!=null){
            for (PartGetBean part : ConstansYdt.partGetBeans){
                for (PartGetBean.Module module:part.getArrayList()){
					// title must be non-null, because equals is called on it.
					if (Integer.parseInt(module.getTid_N())==id&&title.equals(module.getTitle())){
						return module;
					}
                }
            }
        }
        return null;
    }
}
