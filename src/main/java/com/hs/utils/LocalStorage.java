/*
 * Key/value storage on top of ACache in which each value is kept as a string with a lifetime in
 * seconds. Every call catches its own exceptions, so a write that fails does nothing and a read
 * that fails returns null or the given default.
 */
package com.hs.utils;

import android.content.Context;

/**
 * saveTime is public and static, so changing it alters the lifetime of every later two-argument
 * set.
 */
public class LocalStorage {
    // default lifetime in days
    public static int saveTime=120;

    public static<T> void set(Context context,String key, T value){
        set(context,key,String.valueOf(value),saveTime);
    }
    /**
     * The lifetime is given in days and turned into seconds: the default 120 days gives 86400 ×
     * 120 = 10,368,000 seconds.
     */
    public static<T> void set(Context context,String key, T value,int day){
        try {
            ACache.get(context).put(key,String.valueOf(value),86400*day);
        }catch (Exception e){
        }
    }

    /**
     * Returns null if the key is missing, if ACache throws, or if nothing is stored under it; the
     * typed overloads below treat null as "use the default".
     */
    public static String get(Context context,String key){
        String value=null;
        try {
            value=ACache.get(context).getAsString(key);
        }catch (Exception e){
            value=null;
        }
        return value;
    }
    public static int get(Context context,String key,int defaultValue){
        String value=get(context,key);
        if(value==null){
            return defaultValue;
        }else{
            // Throws NumberFormatException if the stored string is not a whole number, for example
            // "1.5"; this call sits outside any try block.
            return Integer.valueOf(value);
        }
    }
    public static String get(Context context,String key,String defaultValue){
        String value=get(context,key);
        if(value==null){
            return defaultValue;
        }else{
            return value;
        }
    }
    public static void remove(Context context,String key){
        try {
            ACache.get(context).remove(key);
        }catch (Exception e){
        }
    }
    public static void clear(Context context){
        try {
            ACache.get(context).clear();
        }catch (Exception e){
        }
    }

}
