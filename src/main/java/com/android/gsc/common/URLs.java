package com.android.gsc.common;

/**
 * Names of the poem types (typeid 1 is TYPES[0]) and of the dynasties (indexed by dynastyid).
 */
public class URLs {
    public static final String[] TYPES = {"写景", "思乡", "送别"};
    public static final String[] DYNASTYS = {"先秦", "汉代", "魏晋", "南北朝", "隋代", "唐代", "宋代", "元代", "明代", "清代"};
}
