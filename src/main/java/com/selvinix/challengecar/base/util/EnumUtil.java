/*
 * Finds the enum constant whose int field named "val" equals the given number. It reads that field
 * by reflection and walks the constants in declaration order, so the first match wins.
 */
package com.selvinix.challengecar.base.util;

import java.lang.reflect.Field;

public class EnumUtil {

	public static <T extends Enum<T>> T getEnum(Class<T> type,int val){
		// Returns null when nothing matches.
		return getEnum(type, val, null);
	}

	/**
	 * 按枚举的int字段"val"查找枚举值,找不到时返回def
	 */
	public static <T extends Enum<T>> T getEnum(Class<T> type,int val,T def){
		T[] enumConstants = null;
		try{
			enumConstants = type.getEnumConstants();
			Field field = type.getDeclaredField("val");
			
			if(enumConstants != null && enumConstants.length > 0){
				for(T e : enumConstants){
					try {
						int v =field.getInt(e);
						if(val==v){
							return e;
						}
					} catch (IllegalArgumentException e1) {
						e1.printStackTrace();
					} catch (IllegalAccessException e1) {
						e1.printStackTrace();
					}
				}
			}
			
		}catch(NoSuchFieldException e){
			e.printStackTrace();
		}catch(NullPointerException e){
			e.printStackTrace();
		}
		// Reached when no constant matches, the type has no "val" field, or a null caused an
		// exception; each of these returns def.
		return def;
	}
}
