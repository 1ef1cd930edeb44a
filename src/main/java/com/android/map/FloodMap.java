/*
 * Maps a lunar day-of-month string to its tide description through a static table built once at
 * class load; callers pass the day string and get the matching text or null.
 */
package com.android.map;

import java.util.HashMap;

public class FloodMap {
	
		private static HashMap<String, String> map = createFloodMap();
		
		//键为农历字符串
		public static String getFloodStrByLunar(String lunar)
		{
			// Returns null for any string that is not exactly one of the thirty keys, null
			// included.
			return map.get(lunar);//return null的原因，参数可能不对
		}
		
		//返回“键为农历字符串”，“值为汛期字符串”的 HashMap
		private static HashMap<String,String> createFloodMap()
		{
			// Keys must match the caller's day strings character for character.
			HashMap<String,String> map = new HashMap<String,String>();
			
			map.put("初一", "大潮 活汛");
			map.put("初二", "大潮 活汛");
			// The largest tides fall on 初三 and 十八, the smallest on 初九 and 廿四.
			map.put("初三", "最大潮 活汛");
			map.put("初四", "大潮 活汛");
			map.put("初五", "大潮 活汛");
			map.put("初六", "中潮 活汛");
			map.put("初七", "中潮 死汛");
			map.put("初八", "小潮 死汛");
			map.put("初九", "最小潮 死汛");
			map.put("初十", "小潮 死汛");
			map.put("十一", "小潮 死汛");
			map.put("十二", "中潮 死汛");
			map.put("十三", "中潮 活汛");
			map.put("十四", "大潮 活汛");
			map.put("十五", "大潮 活汛");
			map.put("十六", "大潮 活汛");
			map.put("十七", "大潮 活汛");
			map.put("十八", "最大潮 活汛");
			map.put("十九", "大潮 活汛");
			map.put("廿十", "大潮 活汛");
			map.put("廿一", "中潮 活汛");
			map.put("廿二", "中潮 死汛");
			map.put("廿三", "小潮 死汛");
			map.put("廿四", "最小潮 死汛");
			map.put("廿五", "小潮 死汛");
			map.put("廿六", "小潮 死汛");
			map.put("廿七", "中潮 死汛");
			map.put("廿八", "中潮 活汛");
			map.put("廿九", "大潮 活汛");
			map.put("三十", "大潮 活汛");
		
		return map;
		}
		
	}
