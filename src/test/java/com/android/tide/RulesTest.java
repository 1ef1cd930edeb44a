/*
 * Robolectric unit tests for fixed rules of the app: the port to weather-city table, lunar day
 * names and their FloodMap entries, the tide page parser, and a round trip of one day's tide data
 * through DatabaseAdapter.
 */
package com.android.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.android.map.FloodMap;
import com.android.tide.db.DatabaseAdapter;
import com.android.util.Lunar;
import com.android.util.Utils;
import com.android.weather.PortCityMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void weatherIdOfPort() {
		assertEquals("101120201", PortCityMap.getInstance().getCityIDByPort("青岛"));
		assertNull(PortCityMap.getInstance().getCityIDByPort("北京"));
	}

	@Test
	public void lunarDaysFindTheirFloodEntry() {
		Calendar cal = Calendar.getInstance();
		// Clearing first makes the instant midnight of the set date, with no leftover time of day.
		cal.clear();
		cal.set(2026, Calendar.FEBRUARY, 17);
		assertEquals("丙午年正月初一", new Lunar(cal).toString());
		cal.set(2025, Calendar.JULY, 25);
		// A leap month, checking the 闰 prefix.
		assertEquals("乙巳年闰六月初一", new Lunar(cal).toString());
		// 400 days from that leap month cover every lunar day name, including 三十 and the 廿十 form,
		// and each must have a FloodMap entry. The date string is the failure message.
		for (int i = 0; i < 400; i++) {
			cal.add(Calendar.DAY_OF_MONTH, 1);
			assertNotNull(cal.getTime().toString(),
					FloodMap.getFloodStrByLunar(new Lunar(cal).getChinaDayString()));
		}
	}

	@Test
	public void parsesTideTable() {
		String page = "<h2>潮高基准面：在平均海平面下300cm</h2><div id=\"tideTable\"><table>"
				+ "<tr><td><p>03:10</p></td><td><p>09:20</p></td></tr>\n"
				+ "<tr><td><p>512</p></td><td><p>88</p></td></tr></table></div>";
		HashMap<String, ArrayList<String>> map = Utils.parseTideData(page);
		assertEquals(Arrays.asList("03:10", "09:20"), map.get(Constants.KEY_TIDE_HRS));
		assertEquals(Arrays.asList("512", "88"), map.get(Constants.KEY_TIDE_CM));
		assertEquals(Arrays.asList("潮高基准面：在平均海平面下300cm"), map.get(Constants.KEY_TIDE_JZM));
		// A malformed fragment and a page with no table must both give null, not a map.
		assertNull(Utils.parseTideData("tideTable<table><tr><td><p>03:10</td></tr></table>"));
		assertNull(Utils.parseTideData("<html>无此港口</html>"));
	}

	@Test
	public void storedDayReadsBack() {
		HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
		map.put(Constants.KEY_TIDE_HRS, new ArrayList<String>(Arrays.asList("03:10", "09:20")));
		map.put(Constants.KEY_TIDE_CM, new ArrayList<String>(Arrays.asList("512", "88")));
		map.put(Constants.KEY_TIDE_JZM, new ArrayList<String>(Arrays.asList("潮高基准面：300cm")));
		DatabaseAdapter adapter = new DatabaseAdapter(RuntimeEnvironment.getApplication());
		// The first query misses, so the later equality can only come from the insert.
		assertNull(adapter.queryTideData("2026-12-15", "青岛"));
		adapter.insertTideData("2026-12-15", "青岛", map);
		// Map equality compares each list in order, so every time, every height and the datum line
		// must survive storage.
		assertEquals(map, adapter.queryTideData("2026-12-15", "青岛"));
		// Rows are keyed by date as well as port.
		assertNull(adapter.queryTideData("2026-12-16", "青岛"));
	}
}
