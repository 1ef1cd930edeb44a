/*
 * Maps port names to ID strings through one shared, lazily created instance. Building an instance
 * first runs the field initializers that fill the port and ID arrays, then initVar pairs those two
 * arrays by index into a HashMap. getCityIDByPort answers every lookup from that map alone, so
 * only the port and ID arrays affect its results. Callers normally go through getInstance, which
 * builds the map once and returns the same object afterwards. The public constructor still lets
 * code build separate copies, each with its own map.
 */
package com.android.weather;

import java.util.HashMap;

/**
 * Holds the port-to-ID lookup table. The shown code fills each instance's map once during
 * construction and never changes it afterwards.
 */
public class PortCityMap {
	/**
	 * Keys are entries of arrayStrPort, and each value is the arrayStrID entry at the same index.
	 * This field is assigned only in initVar, so it stays null until the constructor has called
	 * that method.
	 */
	private HashMap<String,String> mapPortID;
	/**
	 * Shared instance that getInstance fills on its first call. Because the field is public and
	 * not final, outside code can replace it or set it to null. If it is null, the next
	 * getInstance call builds a new instance with a freshly built map.
	 */
	public static PortCityMap portCityMap=null;  
	/**
	 * Port names whose positions decide their IDs: the name at index i is paired with
	 * arrayStrID[i]. Inserting, removing or reordering an entry here without the same change in
	 * arrayStrID shifts every later pairing by one. If a name appears twice, the later index wins,
	 * because HashMap.put overwrites the earlier value.
	 */
	private String[] arrayStrPort=new String[]{"\u4e39\u4e1c", "\u4e39\u4e1c\u65b0\u6e2f", "\u77f3\u5c71\u5b50",
			"\u5927\u9e7f\u5c9b", "\u5c0f\u957f\u5c71\u5c9b", "\u5927\u7a91\u6e7e(\u5357\u5927\u5708)",
			"\u5927\u8fde(\u8001\u864e\u6ee9)", "\u65c5\u987a\u65b0\u6e2f", "\u91d1\u53bf", "\u846b\u82a6\u5c9b",
			"\u957f\u5174\u5c9b", "\u9c85\u9c7c\u5708", "\u8425\u53e3", "\u8001\u5317\u6cb3\u53e3",
			"\u9526\u5dde\u6e2f\uff08\u7b14\u67b6\u5c71\uff09", "\u83ca\u82b1\u5c9b", "\u56e2\u5c71\u89d2",
			"\u82b7\u951a\u6e7e", "\u5c71\u6d77\u5173", "\u79e6\u7687\u5c9b",
			"\u4e03\u91cc\u6d77\uff08\u65b0\u5f00\u53e3\uff09", "\u4eac\u5510\u6e2f", "\u66f9\u5983\u7538",
			"\u5c90\u53e3", "\u57d5\u53e3\u5916\u6d77", "\u9ec4\u9a85\u6e2f", "\u5858\u6cbd", "\u4e1c\u98ce\u6e2f",
			"\u6e7e\u6e7e\u6c9f\u53e3", "\u4e1c\u8425\u6e2f", "\u6f4d\u574a\u6e2f", "\u83b1\u5dde\u6e2f",
			"\u9f99\u53e3", "\u84ec\u83b1", "\u5357\u957f\u5c71\u5c9b", "\u7823\u77f6\u5c9b",
			"\u5317\u968d\u57ce\u5c9b", "\u70df\u53f0", "\u5a01\u6d77", "\u6210\u5c71\u89d2", "\u77f3\u5c9b",
			"\u5f20\u5bb6\u57e0", "\u4e73\u5c71\u53e3", "\u5343\u91cc\u5ca9", "\u5973\u5c9b\u6e2f", "\u9752\u5c9b",
			"\u9ec4\u5c9b", "\u65e5\u7167\u6e2f(\u77f3\u81fc\u6240)", "\u5c9a\u5c71\u6e2f", "\u8fde\u4e91\u6e2f",
			"\u71d5\u5c3e", "\u6ee8\u6d77\u6e2f", "\u5c04\u9633\u6cb3\u53e3", "\u65b0\u6d0b\u6e2f",
			"\u5927\u4e30\u6e2f", "\u5f36\u6e2f", "\u6d0b\u53e3\u6e2f", "\u5415\u56db", "\u5929\u751f\u6e2f",
			"\u4f58\u5c71", "\u5d07\u660e\uff08\u5357\u5821\u9547\uff09", "\u4e2d\u6d5a", "\u9ad8\u6865",
			"\u5434\u6dde", "\u9ec4\u6d66\u516c\u56ed", "\u82a6\u6f6e\u6e2f(\u5357\u6c47\u5634)", "\u91d1\u5c71\u5634",
			"\u7eff\u534e\u5c71", "\u5927\u6222\u5c71", "\u5d4a\u5c71", "\u4e4d\u6d66", "\u6f89\u6d66", "\u6ee9\u6d52",
			"\u6d77\u9ec4\u5c71", "\u957f\u6d82", "\u5cb1\u5c71", "\u897f\u7801\u5934", "\u6c88\u5bb6\u95e8",
			"\u5b9a\u6d77", "\u6ca5\u6e2f", "\u5b81\u6ce2", "\u9547\u6d77", "\u5317\u4ed1\u6e2f", "\u5d0e\u5934\u89d2",
			"\u6885\u5c71", "\u897f\u6cfd", "\u77f3\u6d66", "\u65d7\u95e8\u6e2f", "\u5065\u8df3", "\u9c7c\u5c71",
			"\u4e0b\u5927\u9648", "\u6d77\u95e8", "\u6d77\u95e8\u6e2f\uff08\u767d\u6c99\uff09", "\u4e1c\u95e8\u6751",
			"\u574e\u95e8", "\u5927\u95e8\u5c9b(\u9ec4\u5927\u5c99)", "\u6e29\u5dde", "\u745e\u5b89",
			"\u5357\u9e82\u5c71", "\u4e09\u6c99", "\u8d5b\u5c90", "\u5e2e\u95e8", "\u7f57\u6e90\u8ff9\u5934",
			"\u9ec4\u5c90", "\u9a6c\u5c3e", "\u798f\u6e05\u6e7e\uff08\u677e\u4e0b\u6e2f\uff09", "\u7af9\u5c7f",
			"\u90ce\u5b98", "\u95fd\u6c5f\u53e3\uff08\u5ddd\u77f3\uff09", "\u95fd\u6c5f\u53e3\uff08\u742f\u5934\uff09",
			"\u5e73\u6f6d", "\u4e09\u6c5f\u53e3", "\u79c0\u5c7f", "\u68af\u5434", "\u5d07\u6b66", "\u540e\u6e1a",
			"\u6cc9\u5dde\uff08\u77f3\u6e56\uff09", "\u6df1\u6caa\u6e2f", "\u56f4\u5934", "\u77f3\u4e95",
			"\u53a6\u95e8", "\u5c06\u519b\u6fb3", "\u77f3\u7801", "\u4e1c\u5c71", "\u9a6c\u516c", "\u57fa\u9686",
			"\u9ad8\u96c4", "\u4e0b\u6e2f", "\u4e4c\u77f3", "\u5357\u6fb3\u5c9b\uff08\u4e91\u6fb3\u6e7e\uff09",
			"\u6f6e\u5dde\u6e2f\uff08\u4e09\u767e\u95e8\uff09", "\u6c55\u5934", "\u6d77\u95e8\uff08\u5e7f\u4e1c\uff09",
			"\u7532\u5b50", "\u6c55\u5c3e", "\u9a6c\u97ad\u6d32\uff08\u5e7f\u77f3\u5316\uff09", "\u60e0\u5dde\u6e2f",
			"\u5927\u4e9a\u6e7e", "\u5927\u9e4f\u6e7e\uff08\u76d0\u7530\u6e2f\uff09", "\u86c7\u53e3(\u8d64\u6e7e)",
			"\u6842\u5c71\u5c9b", "\u5185\u4f36\u4ec3\u5c9b", "\u8222\u8228\u6d32",
			"\u6df1\u5733\u673a\u573a\uff08\u6cb9\u7801\u5934\uff09", "\u5357\u6c99\uff08\u6c34\u725b\u5934\uff09",
			"\u6d77\u6c81", "\u9ec4\u57d4", "\u5e7f\u5dde", "\u5317\u8857", "\u6a2a\u95e8",
			"\u73e0\u6d77\uff08\u9999\u6d32\uff09", "\u73e0\u6d77\uff08\u4e5d\u6d32\u6e2f\uff09", "\u4e1c\u6fb3\u5c9b",
			"\u5927\u4e07\u5c71", "\u706f\u7b3c\u5c71", "\u4e09\u7076\u5c9b", "\u73e0\u6d77\u6e2f", "\u6a2a\u5c71",
			"\u4e95\u5cb8\uff08\u767d\u8549\uff09", "\u4e0a\u5ddd\u5c9b\uff08\u4e09\u6d32\u6e7e\uff09", "\u5317\u6d25",
			"\u6d77\u9675\u5c71\u5c9b\uff08\u95f8\u5761\uff09", "\u7535\u767d", "\u535a\u8d3a", "\u897f\u845b",
			"\u8302\u77f3\u5316\uff08\u6c34\u4e1c\u6e2f\uff09", "\u7847\u6d32\u5c9b\uff08\u5317\u6e2f\uff09",
			"\u6e5b\u6c5f", "\u6d77\u5b89", "\u6d41\u6c99", "\u4e0b\u6cca",
			"\u4e1c\u6c99\u5c9b\uff08\u4e1c\u6c99\u7fa4\u5c9b\uff09", "\u9999\u6e2f", "\u6fb3\u95e8",
			"\u6d77\u53e3\uff08\u79c0\u82f1\uff09", "\u94fa\u524d", "\u6e05\u6f9c", "\u535a\u9ccc", "\u65b0\u6751",
			"\u7259\u7b3c\u6e2f", "\u4e09\u4e9a", "\u83ba\u6b4c\u6d77", "\u4e1c\u65b9\uff08\u516b\u6240\uff09",
			"\u6d0b\u6d66", "\u65b0\u76c8", "\u9a6c\u6751\u6e2f",
			"\u6c38\u5174\u5c9b\uff08\u897f\u6c99\u7fa4\u5c9b\uff09",
			"\u53cc\u5b50\u7901\uff08\u5357\u6c99\u7fa4\u5c9b\uff09",
			"\u6c38\u6691\u7901\uff08\u5357\u6c99\u7fa4\u5c9b\uff09",
			"\u94c1\u5c71\u6e2f\uff08\u77f3\u5934\u57e0\uff09", "\u6da0\u6d32\u5c9b", "\u5317\u6d77", "\u9f99\u95e8",
			"\u4f01\u6c99", "\u70ae\u53f0\u89d2", "\u9632\u57ce\u6e2f", "\u73cd\u73e0\u6e2f", "\u767d\u9f99\u5c3e",
			"\u9493\u9c7c\u5c9b", "\u4e2d\u6c99\u7fa4\u5c9b\uff0d\u9ec4\u5ca9\u5c9b"};
	private	String[] arrayStrCity=new String[]{"\u4e39\u4e1c", "\u4e39\u4e1c", "\u94c1\u5cad", "\u4e1c\u6e2f", "\u957f\u6d77",
			"\u91d1\u5dde", "\u5927\u8fde", "\u65c5\u987a", "\u91d1\u5dde", "\u91d1\u5dde", "\u74e6\u623f\u5e97",
			"\u8425\u53e3", "\u8425\u53e3", "\u8425\u53e3", "\u9526\u5dde", "\u5174\u57ce", "\u76d6\u5dde",
			"\u7ee5\u4e2d", "\u79e6\u7687\u5c9b", "\u79e6\u7687\u5c9b", "\u660c\u9ece", "\u4e50\u4ead",
			"\u66f9\u5983\u7538", "\u6ca7\u5dde", "\u6ca7\u5dde", "\u5858\u6cbd", "\u5858\u6cbd", "\u65e0\u68e3",
			"\u5a01\u6d77", "\u4e1c\u8425", "\u6f4d\u574a", "\u83b1\u5dde", "\u9f99\u53e3", "\u84ec\u83b1",
			"\u957f\u5c9b", "\u957f\u5c9b", "\u957f\u5c9b", "\u70df\u53f0", "\u5a01\u6d77", "\u6210\u5c71\u5934",
			"\u77f3\u5c9b", "\u5e73\u5ea6", "\u4e73\u5c71", "\u6d77\u9633", "\u5373\u58a8", "\u9752\u5c9b",
			"\u5a01\u6d77", "\u65e5\u7167", "\u65e5\u7167", "\u8fde\u4e91\u6e2f", "\u704c\u4e91", "\u6ee8\u6d77",
			"\u5c04\u9633", "\u76d0\u57ce", "\u5927\u4e30", "\u4e1c\u53f0", "\u5982\u4e1c", "\u542f\u4e1c",
			"\u5357\u901a", "\u677e\u6c5f", "\u5d07\u660e", "\u6d66\u4e1c", "\u6d66\u4e1c", "\u5b9d\u5c71",
			"\u4e0a\u6d77", "\u5858\u6cbd", "\u91d1\u5c71", "\u5d4a\u6cd7", "\u5d4a\u6cd7", "\u5d4a\u6cd7",
			"\u5e73\u6e56", "\u6d77\u76d0", "\u5d4a\u6cd7", "\u6148\u6eaa", "\u5cb1\u5c71", "\u5cb1\u5c71",
			"\u5b9a\u6d77", "\u821f\u5c71", "\u5b9a\u6d77", "\u5b9a\u6d77", "\u5b81\u6ce2", "\u9547\u6d77",
			"\u5317\u4ed1", "\u5317\u4ed1", "\u5b81\u6ce2", "\u911e\u5dde", "\u8c61\u5c71", "\u4e09\u95e8",
			"\u4e09\u95e8", "\u8c61\u5c71", "\u6912\u6c5f", "\u5357\u901a", "\u6912\u6c5f", "\u6d77\u76d0",
			"\u7389\u73af", "\u6d1e\u5934", "\u6e29\u5dde", "\u745e\u5b89", "\u5e73\u9633", "\u971e\u6d66",
			"\u798f\u5b89", "\u6cc9\u5dde", "\u7f57\u6e90", "\u8fde\u6c5f", "\u798f\u5dde", "\u798f\u6e05",
			"\u5e73\u6f6d", "\u95fd\u4faf", "\u8fde\u6c5f", "\u8fde\u6c5f", "\u5e73\u6f6d", "\u8386\u7530",
			"\u79c0\u5c7f\u6e2f", "\u8386\u7530", "\u5d07\u6b66", "\u6cc9\u5dde", "\u6cc9\u5dde", "\u6cc9\u5dde",
			"\u664b\u6c5f", "\u5357\u5b89", "\u53a6\u95e8", "\u6f33\u6d66", "\u9f99\u6d77", "\u4e1c\u5c71",
			"\u53f0\u5317", "\u5c4f\u4e1c", "\u9ad8\u96c4", "\u9ad8\u96c4", "\u5b9c\u5170", "\u5357\u6fb3",
			"\u6f6e\u5dde", "\u6c55\u5934", "\u6f6e\u9633", "\u9646\u4e30", "\u6c55\u5c3e", "\u60e0\u5dde",
			"\u60e0\u5dde", "\u6df1\u5733", "\u6df1\u5733", "\u6df1\u5733", "\u73e0\u6d77", "\u6df1\u5733",
			"\u73e0\u6d77", "\u6df1\u5733", "\u756a\u79ba", "\u4f5b\u5c71", "\u4e2d\u5c71", "\u5e7f\u5dde",
			"\u6c5f\u95e8", "\u4e2d\u5c71", "\u73e0\u6d77", "\u73e0\u6d77", "\u73e0\u6d77", "\u73e0\u6d77",
			"\u6597\u95e8", "\u73e0\u6d77", "\u73e0\u6d77", "\u5ec9\u6c5f", "\u73e0\u6d77", "\u53f0\u5c71",
			"\u6df1\u5733", "\u9633\u897f", "\u7535\u767d", "\u7535\u767d", "\u4e30\u5357", "\u8302\u6e2f",
			"\u6e5b\u6c5f", "\u6e5b\u6c5f", "\u6e5b\u6c5f", "\u666e\u5b81", "\u6f84\u6d77", "\u5357\u6d77",
			"\u9999\u6e2f", "\u6fb3\u95e8", "\u6d77\u53e3", "\u6587\u660c", "\u6587\u660c", "\u743c\u6d77",
			"\u9675\u6c34", "\u4e09\u4e9a", "\u4e09\u4e9a", "\u4e09\u4e9a", "\u4e1c\u65b9", "\u510b\u5dde",
			"\u4e34\u9ad8", "\u6f84\u8fc8", "\u6587\u660c", "\u5357\u6c99", "\u6587\u660c", "\u5317\u6d77",
			"\u6da0\u6d32\u5c9b", "\u5317\u6d77", "\u94a6\u5dde", "\u9632\u57ce\u6e2f", "\u9632\u57ce\u6e2f",
			"\u9632\u57ce\u6e2f", "\u9632\u57ce", "\u6d77\u5357", "\u6e29\u5dde", "\u6d77\u53e3"};
	/**
	 * ID values that initVar reads by the same index as arrayStrPort. This array must have at
	 * least as many entries as arrayStrPort, or construction fails with
	 * ArrayIndexOutOfBoundsException. Entries beyond that length are never read. Values may
	 * repeat, so several ports can share one ID: indexes 0 and 1 both hold "101070601", so both of
	 * the first two port names resolve to it.
	 */
	private	String[] arrayStrID=new String[]{"101070601","101070601","101071101","101340202","101070206","101070203","101070201","101070205","101070203",
			"101070203","101070202","101070801","101070801","101070801","101070701","101071404","101070803","101071403","101091101","101091101",
			"101091103","101090506","101090715","101090701","101090701","101031100","101031100","101121103","101121301","101121201","101120601","101120502",
			"101120505","101120504","101120503","101120503","101120503","101120501","101121301","101121305","101121306","101120208","101121304","101120511",
			"101120204","101120201","101121301","101121501","101121501","101191001","101191004","101190703","101190705","101190701","101190708","101190707",
			"101190504","101190507","101190501","101060310","101021100","101021300","101021300","101020300","101020100","101031100","101230508","101211102",
			"101211102","101211102","101210305","101210306","101211102","101210403","101211104","101211104","101211106","101211101","101211106","101211106",
			"101210401","101210412","101210410","101210410","101210401","101210411","101210406","101210604","101210604","101210406","101210611","101190501",
			"101210611","101210306","101210603","101210706","101210701","101210705","101210704","101230303","101230306","101230501","101230104","101230105",
			"101230101","101230111","101230108","101230103","101230105","101230105","101230108","101230401","101230403","101230401","101230507","101230501",
			"101230501","101230501","101230509","101230506","101230201","101230606","101230605","101230608","101340101","101340205","101340201","101340201",
			"101340701","101280504","101281501","101280501","101280502","101282103","101282101","101280301","101280301","101280601","101280601","101280601",
			"101280701","101280601","101280701","101280601","101280102","101280800","101281701","101280101","101281101","101281701","101280701","101280701",
			"101280701","101280701","101280702","101280701","101280701","101281005","101280701","101281106","101280601","101281804","101282004","101282004",
			"101090502","101282006","101281001","101281001","101281001","101281903","101280503","101280803","101320101","101330101","101310101","101310212",
			"101310212","101310211","101310216","101310201","101310201","101310201","101310202","101310205","101310203","101310204","101310212","101310220",
			"101310212","101301301","101301303","101301301","101301101","101301401","101301401","101301401","101301405","101150401","101210701","101310101"};

	/**
	 * Returns the shared instance, creating it on the first call and returning the same object on
	 * later calls. As a result, the arrays and the map are built only once for as long as the
	 * static field keeps its value.
	 */
	public static PortCityMap getInstance()
	{
		// A null here means no instance has been stored yet, or the public field was cleared. In
		// either case a full construction follows, rebuilding the arrays and the map.
		if(portCityMap==null)
			portCityMap=new PortCityMap();
		// Every caller that reaches this line while the field is unchanged receives the same
		// object and therefore shares one lookup table.
		return portCityMap;
	}
	
	/**
	 * Looks up the ID for a port name by an exact, case-sensitive string match against the stored
	 * names. The argument must match character for character, including any bracket characters in
	 * the stored name. An unknown name or null returns null rather than throwing, so callers must
	 * check the result. For example, passing arrayStrPort[0] returns "101070601".
	 */
	public String getCityIDByPort(String portName)
	{
		// A direct HashMap read. The map is fully built in the constructor and not modified
		// afterwards, so the lookup is a single hash probe with no further computation.
		return mapPortID.get(portName);
	}
	
	/**
	 * The array field initializers run before this constructor body. That order guarantees initVar
	 * sees all three arrays already filled when it pairs ports with IDs.
	 */
	public PortCityMap()
	{
		// This must run before any lookup, since it is the only place mapPortID gets a value.
		// Without it, getCityIDByPort would throw NullPointerException.
		initVar();
	}
	
	/**
	 * Builds the lookup by walking the port array and pairing each name with the ID at the same
	 * position. The city array takes no part in this pairing.
	 */
	private void initVar()
	{
		// A new map is created on every call, so running this method again rebuilds the table from
		// scratch instead of adding to an old one.
		mapPortID=new HashMap<String, String>();
		// The loop bound comes only from the port array. A longer ID array simply leaves its extra
		// entries unread. A shorter ID array makes the loop throw before the map is complete.
		for(int i=0;i<arrayStrPort.length;i++)
		{
			// put replaces any earlier value stored under the same key. So a port name listed at
			// two positions keeps the ID from its last position. Trace for i = 1: the key
			// arrayStrPort[1] gets the value "101070601", the same value that index 0 stored.
			mapPortID.put(arrayStrPort[i], arrayStrID[i]);
		}
	}
}
