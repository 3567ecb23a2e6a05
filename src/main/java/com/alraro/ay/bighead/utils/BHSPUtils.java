/*
 * Saves and reads back one string under BHConstant.SPDATA in the private preferences file
 * custom_bh_sp_data, which both methods name identically.
 */
package com.alraro.ay.bighead.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alraro.ay.bighead.config.BHConstant;

public class BHSPUtils {
    public  static void saveBHBean(Context context,String begin_sp_data){
        SharedPreferences sp = context.getSharedPreferences(
                "custom_bh_sp_data", Context.MODE_PRIVATE);
        // apply writes to disk asynchronously, but a following getBHBean already sees the new
        // value from memory.
        sp.edit().putString(BHConstant.SPDATA,begin_sp_data).apply();
    }
    public  static  String getBHBean(Context context,String defaultData){
        SharedPreferences sp = context.getSharedPreferences(
                "custom_bh_sp_data", Context.MODE_PRIVATE);
        return sp.getString(BHConstant.SPDATA,defaultData);
    }
}
