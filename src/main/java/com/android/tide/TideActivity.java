/*
 * Shows the tide table and tide curve for a port picked through province and port spinners, on a
 * chosen date. A search first asks DatabaseAdapter for stored data for that date and port. If
 * nothing is stored, a CNSS callable fetches and parses a page on a background thread, and a
 * Handler brings control back to the UI thread, which saves the result and draws it. Both paths
 * fill the shared map and the three lists, which showTideTable and the AChartEngine line chart
 * then read. selectedPortName and selectedDate are both the database key and part of the request
 * URL.
 */
package com.android.tide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.android.date.DateActivity;
import com.android.map.FloodMap;
import com.android.tide.db.DatabaseAdapter;
import com.android.util.Lunar;
import com.android.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class TideActivity extends Activity {

	/**
	 * Shared formatter that getFloodStr uses to parse selectedDate, which is always kept as a
	 * yyyy-MM-dd string.
	 */
	public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	
	private ProgressDialog pd;
	
	// 省份列表
	private Spinner provincespinner = null;
	private ArrayAdapter<CharSequence> provinceadapter = null;
	/**
	 * Position of the selected province; createPortAdapter maps it to one port array resource.
	 */
	private int ppos = 0;
	
	// 港口列表
	private Spinner portspinner = null;
	private ArrayAdapter<CharSequence> portadapter = null;
	/**
	 * Set only by PortSelectedListener, so it stays null until the port spinner reports a
	 * selection.
	 */
	private String selectedPortName = null;
	
	// 日期
	private String selectedDate = null;	
	
	/*存放从cnss页面得到的潮汐数据*/
	ArrayList<String> listhrs = null;
	/**
	 * Heights as strings; buildDataset parses each into a double for the curve.
	 */
	ArrayList<String> listcm = null;
	/**
	 * Shown as the third table row; it is not plotted.
	 */
	ArrayList<String> listjzm = null;
	
	/**
	 * Holds the last loaded result, from the database or from the task. createChartFromDB reads it
	 * directly, so showChartFromDB must assign it first.
	 */
	public HashMap<String, ArrayList<String>> map = 
			new HashMap<String, ArrayList<String>>();
	
	private DatabaseAdapter adapter = null;
	
	public String htmlstr = null;
	
	/**
	 * Set by showChartFromCNSS. The polling thread waits until it is done before posting to the
	 * handler, so task.get() in createChartFromCNSS returns without blocking the UI thread.
	 */
	FutureTask<HashMap<String, ArrayList<String>>> task = null;
	
	/**
	 * Created on the UI thread. Any message closes the progress dialog and renders the fetched
	 * data, so pd and task must already be set by showChartFromCNSS.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			pd.dismiss();
			createChartFromCNSS();
		}
	};
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adapter = new DatabaseAdapter(this);
        // Runs before the spinners are set up, so selectedDate is never null at the first search.
        setInitDate();
        selectProvince();
    }

    public void onClickMore(View view) {
    	new AlertDialog.Builder(this).setTitle("温馨提示")
    		.setMessage("还有更多功能等着你呢！")
    		.setPositiveButton("确定", null).show();
    }
      
	//漫水信息
	private String getFloodStr(){
		// Turns selectedDate into a Calendar and builds a Lunar from it. It returns the lunar text
		// plus the flood text that FloodMap gives for the lunar day. If parsing fails, the
		// Calendar keeps the current time.
		Calendar cal = Calendar.getInstance();
		StringBuffer sb = new StringBuffer();
		try {
			cal.setTime(TideActivity.sdf.parse(selectedDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Lunar l = new Lunar(cal);
		sb.append(l.toString());
		sb.append(" ");
		sb.append(FloodMap.getFloodStrByLunar(l.getChinaDayString()));
		return sb.toString();
	}
	
	/**
	 * Clearing the row first makes each search replace the flood line rather than add another one.
	 */
	private void showFloodInfo(){
		TableRow tf = (TableRow)findViewById(
				R.id.tidestatus);
		tf.removeAllViews();
		TextView tt = new TextView(this);
		tt.setText(getFloodStr());
		tt.setTextColor(Color.argb(255, 255, 100, 100));
		tt.setGravity(Gravity.CENTER);
		tt.setPadding(25, 0, 0, 0);
		tf.addView(tt);
	}
	
	//CNSS取得信息
	public void createChartFromCNSS(){
		try {
			// A null map means CNSS got no page. An empty map from a failed parse passes this
			// check, but its null lists are caught just below.
			map = task.get();
			if (map == null) {
				new AlertDialog.Builder(TideActivity.this).setTitle("温馨提示")
				.setMessage("网络错误，请检查网络设置！")
					.setPositiveButton("确定", null).show();
				return;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		listhrs = map.get(Constants.KEY_TIDE_HRS);
		listcm = map.get(Constants.KEY_TIDE_CM);
		listjzm = map.get(Constants.KEY_TIDE_JZM);
		if (listhrs == null || listcm == null) {
			new AlertDialog.Builder(TideActivity.this).setTitle("温馨提示")
			.setMessage("数据处理错误，请重试！")
			.setPositiveButton("确定", null).show();
			return;		
		} else {
			// Returns before the insert, so empty results are never stored.
			if (listhrs.size() == 0 || listcm.size() == 0) {
				new AlertDialog.Builder(TideActivity.this).setTitle("温馨提示")
				.setMessage("没有数据，请缩小日期范围！")
				.setPositiveButton("确定", null).show();
				return;
			}
		}
		// Saved before drawing, so the next search for the same date and port is served by
		// showChartFromDB without the network.
		adapter.insertTideData(selectedDate, selectedPortName, map);
		showTideTable();
		XYMultipleSeriesDataset dataset = buildDataset("潮汐曲线", listcm);
		// One color gives one series renderer. buildRenderer loops colors.length times, so only
		// the first point style is used.
		int color[] = {Color.BLUE};
		PointStyle[] style = {PointStyle.CIRCLE, PointStyle.DIAMOND};
		XYMultipleSeriesRenderer renderer = buildRenderer(color, style, true);
		//设置渲染器
		setChartSettings(renderer, 
				selectedPortName + " " + selectedDate + " " +  "潮汐表曲线图", 
				"潮 时（Hrs）", "潮 高（cm）", 0, 5, 25 , 700, listhrs);
        // The axes run x 0–5 and y 25–700 cm. Points sit at x = 1, 2, … from buildDataset, and
        // each lines up with the hour label added at the same position.
        View chart = ChartFactory.getLineChartView(this, dataset, renderer);  
        LinearLayout llayout = (LinearLayout)findViewById(R.id.chart);
        llayout.removeAllViews();
        llayout.addView(chart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        	ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
    /**
     * Creates one XYSeriesRenderer per color and takes the style at the same index. styles must be
     * at least as long as colors, or indexing throws ArrayIndexOutOfBoundsException.
     */
    protected XYMultipleSeriesRenderer buildRenderer(int[] colors, PointStyle[] styles, boolean fill) {  
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();  
        int length = colors.length;  
        for (int i = 0; i < length; i++) {  
            XYSeriesRenderer r = new XYSeriesRenderer();  
            r.setColor(colors[i]);  
            r.setPointStyle(styles[i]);  
            r.setFillPoints(fill);  
            renderer.addSeriesRenderer(r);  
        }  
        return renderer;  
    }
    
    protected void setChartSettings(XYMultipleSeriesRenderer renderer, String title,  
            String xTitle, String yTitle, double xMin, double xMax, double yMin,  
            double yMax, ArrayList<String> list) {  
        renderer.setChartTitle(title);  
        renderer.setChartTitleTextSize(20);
        renderer.setXTitle(xTitle);  
        renderer.setYTitle(yTitle);  
        renderer.setXAxisMin(xMin);  
        renderer.setXAxisMax(xMax);  
        renderer.setYAxisMin(yMin);  
        renderer.setYAxisMax(yMax);  
        renderer.setAxesColor(Color.argb(255, 227, 45, 191));  
        renderer.setYLabels(5);  
        renderer.setXLabels(4);  
        renderer.setLabelsColor(Color.argb(255, 53, 63, 249));  
        renderer.setZoomEnabled(false);
        // Needs at least one series renderer from buildRenderer; index 0 is the tide series.
        renderer.getSeriesRendererAt(0).setDisplayChartValues(true);  
        // Replaces the 4 set above with 0, so numeric x labels are hidden and only the text labels
        // below appear. For example, hours ["02:10","08:35"] are labelled at x=1 and x=2.
        renderer.setXLabels(0);  
        int k = 0;  
        for (String str : list) {  
            renderer.addXTextLabel(k + 1, str);  
            k++;  
        }
        // Pan and zoom limits repeat the axis range, and both are turned off, so the visible
        // window stays at x 0–5 and y 25–700.
        renderer.setPanLimits(new double[] { 0, 5, 25, 700 });  
        renderer.setPanEnabled(false);  
        renderer.setZoomLimits(new double[] { 0, 5, 25, 700 });  
        renderer.setShowGrid(true);  
        renderer.setApplyBackgroundColor(true);
        // Alpha 0 makes the chart background and margins transparent, so the layout behind shows
        // through.
        renderer.setBackgroundColor(Color.argb(0,255,255,255));
        renderer.setMarginsColor(Color.argb(0,255,255,255));  
        renderer.setLabelsTextSize(25);
    }  
    
    /**
     * Numbers the values from 1: ["312","145"] becomes (1, 312.0) and (2, 145.0). A non-numeric
     * entry makes Double.parseDouble throw NumberFormatException.
     */
    protected XYMultipleSeriesDataset buildDataset(String titles, ArrayList<String> list) {  
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();  
        XYSeries series = new XYSeries(titles);  
        int k = 1;  
        for (String s : list) {  
            series.add(k, Double.parseDouble(s));  
            k++;  
        }  
        dataset.addSeries(series);  
        return dataset;  
    } 

	@SuppressWarnings("deprecation")
	private void showTideTable() {
		// Each row is cleared and rebuilt, so a new search replaces the old cells. The hours and
		// heights rows start with a caption cell; the third row has no caption and no padding.
		TableRow rowhrs = (TableRow)findViewById(R.id.rowhrs);
		rowhrs.removeAllViews();
		TextView texthrs = new TextView(this);
		texthrs.setText("潮时 (Hrs)");
		texthrs.setTextColor(Color.argb(255, 45, 45, 45));
		texthrs.setGravity(Gravity.CENTER);
		texthrs.setPadding(25, 0, 0, 0);
		rowhrs.addView(texthrs);
		for (String s : listhrs){
			TextView text = new TextView(this);
			text.setTextColor(Color.argb(255, 45, 45, 45));
			text.setText(s);
			text.setGravity(Gravity.CENTER);
			text.setPadding(25, 0, 0, 0);
			rowhrs.addView(text);
		}
		
		TableRow rowcm = (TableRow)findViewById(R.id.rowcm);
		rowcm.removeAllViews();
		TextView textcm = new TextView(this);
		textcm.setText("潮高 (cm)");
		textcm.setTextColor(Color.argb(255, 45, 45, 45));
		textcm.setGravity(Gravity.CENTER);
		textcm.setPadding(25, 0, 0, 0);
		
		rowcm.addView(textcm);
		for (String s : listcm){
			TextView text = new TextView(this);
			text.setTextColor(Color.argb(255, 45, 45, 45));
			text.setText(s);
			text.setGravity(Gravity.CENTER);
			text.setPadding(25, 0, 0, 0);
			rowcm.addView(text);
		}

		TableRow rowjzm = (TableRow)findViewById(R.id.rowjzm);
		rowjzm.removeAllViews();
		for (String s : listjzm){
			TextView text = new TextView(this);
			text.setTextColor(Color.argb(255, 45, 45, 45));
			text.setText(s);
			text.setGravity(Gravity.CENTER);
			rowjzm.addView(text);
		}
	}

	//数据库取得信息
	public void createChartFromDB() {
		// Reads the lists from the map that showChartFromDB has just set. Unlike
		// createChartFromCNSS, it checks nothing and writes nothing back to the database.
		listhrs = map.get(Constants.KEY_TIDE_HRS);
		listcm = map.get(Constants.KEY_TIDE_CM);
		listjzm = map.get(Constants.KEY_TIDE_JZM);
		showTideTable();
		XYMultipleSeriesDataset dataset = buildDataset("潮汐曲线", listcm);
		int color[] = {Color.BLUE};
		PointStyle[] style = {PointStyle.CIRCLE, PointStyle.DIAMOND};
		XYMultipleSeriesRenderer renderer = buildRenderer(color, style, true);
		//设置渲染器
		setChartSettings(renderer, 
				selectedPortName + " " + selectedDate + " " +  "潮汐表曲线图", 
				"潮 时（Hrs）", "潮 高（cm）", 0, 5, 25 , 700, listhrs);
        View chart = ChartFactory.getLineChartView(this, dataset, renderer);
        LinearLayout llayout = (LinearLayout)findViewById(R.id.chart);
        llayout.removeAllViews();
        llayout.addView(chart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        	ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	/*用户选定日期后，显示图表*/
	public boolean showChartFromCNSS(){
    	// A modal dialog that can't be cancelled (last argument false); only the handler dismisses
    	// it.
    	pd = ProgressDialog.show(this, "温馨提示", "正在为您查询数据...", 
				true, false);
    	CNSS cnss = new CNSS();
    	task = new FutureTask<HashMap<String, ArrayList<String>>>(cnss);
    	// The outer thread starts the FutureTask on its own thread and checks isDone every 500 ms,
    	// then posts message 0. This keeps network work off the UI thread and returns true at
    	// once.
    	new Thread(){
    		@Override
			public void run() {
    			new Thread(task).start();
    			while (!task.isDone()) {
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
    			}
    			handler.sendEmptyMessage(0);
    		}
    	}.start();
		return true;
	}

	/*用户选定日期后，显示图表*/
	public boolean showChartFromDB(){
		// True only when the database returned a map, in which case the chart is drawn at once.
		// False sends searchhandler to the network path.
		boolean result = false;
		map = adapter.queryTideData(selectedDate, selectedPortName);
		if (map != null) {
			result = true;
			createChartFromDB();
		}
		return result;
	}

	//Search button click event handler
	public void searchhandler(View view) {
		// Guards the date only; the port name is used as it stands.
		if (selectedDate == null) {
			new AlertDialog.Builder(TideActivity.this).setTitle("温馨提示")
			.setMessage("请先选择日期！")
				.setPositiveButton("确定", null).show();
			return;		
		}
		if (!showChartFromDB()) {
			showChartFromCNSS();
		} 
		// Runs right away on both paths. With the network path, the flood line appears before the
		// chart, which arrives later through the handler.
		showFloodInfo();
	}
	
	// 日期
	private void setInitDate() {
		// Local formatter that hides the static one; it gives the same yyyy-MM-dd form.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		selectedDate = sdf.format(new Date());
		Button btn = (Button)findViewById(R.id.datebtn);
		btn.setText(selectedDate);
	}
	
	// 省份列表
	private void selectProvince(){
		// Android normally reports the spinner's first selection, so the port spinner gets filled
		// at start without any user action.
		provincespinner = (Spinner)findViewById(R.id.sprovince);
		provinceadapter = ArrayAdapter.createFromResource(this, 
				R.array.provinces, android.R.layout.simple_spinner_item);
		provinceadapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		provincespinner.setAdapter(provinceadapter);
		provincespinner.setOnItemSelectedListener(
				new ProvinceSelectedListener());
	}
	
	class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// 根据provinceid给不同的adapter设置值
			ppos = provincespinner.getSelectedItemPosition();
			// The port adapter is rebuilt and the listener attached again on every province
			// change. Selecting a province resets the port to the first entry of the new list
			// through PortSelectedListener.
			createPortAdapter(ppos);
			portadapter.setDropDownViewResource(
					android.R.layout.simple_spinner_dropdown_item);
			portspinner = (Spinner)findViewById(R.id.sport);
			portspinner.setAdapter(portadapter);
			portspinner.setOnItemSelectedListener(new PortSelectedListener());
		}

		@SuppressWarnings("deprecation")
		@SuppressLint("UseSparseArrays") 
		private void createPortAdapter(int provinceid){
			portspinner = (Spinner)findViewById(R.id.sport);
			// Positions 0–15 each pick one array, in the order of R.array.provinces. A higher
			// position hits default and leaves portadapter as it was: the previous list, or null
			// on the first call.
			switch(provinceid){
			case 0:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.ln, 
						android.R.layout.simple_spinner_item);
				break;
			case 1:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.hb, 
						android.R.layout.simple_spinner_item);
				break;
			case 2:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.tj, 
						android.R.layout.simple_spinner_item);
				break;
			case 3:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.sd, 
						android.R.layout.simple_spinner_item);
				break;
			case 4:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.js, 
						android.R.layout.simple_spinner_item);
				break;
			case 5:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.sh, 
						android.R.layout.simple_spinner_item);
				break;
			case 6:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.zj, 
						android.R.layout.simple_spinner_item);
				break;
			case 7:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.fj, 
						android.R.layout.simple_spinner_item);
				break;
			case 8:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.tw, 
						android.R.layout.simple_spinner_item);
				break;
			case 9:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.gd, 
						android.R.layout.simple_spinner_item);
				break;
			case 10:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.xg, 
						android.R.layout.simple_spinner_item);
				break;
			case 11:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.am, 
						android.R.layout.simple_spinner_item);
				break;
			case 12:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.hn, 
						android.R.layout.simple_spinner_item);
				break;
			case 13:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.gx, 
						android.R.layout.simple_spinner_item);
				break;
			case 14:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.ss, 
						android.R.layout.simple_spinner_item);
				break;
			case 15:
				portadapter = ArrayAdapter.createFromResource(
						TideActivity.this, R.array.qt, 
						android.R.layout.simple_spinner_item);
				break;
			default:
				break;
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {

		}
	}
	
	/**
	 * Stores the selected entry's display text, which is used unchanged in both the database query
	 * and the URL.
	 */
	class PortSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			selectedPortName = portspinner.getSelectedItem().toString();
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
		
	}
	
	// 日期
	public void datehandler(View view) {
		// The chosen date comes back through onActivityResult under Constants.REQUEST.
		Intent intent = new Intent(this, DateActivity.class);
		startActivityForResult(intent, Constants.REQUEST);
	}
	
	// 得到选定的日期
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for this request code changes selectedDate. Parsing and formatting
		// again gives two-digit month and day when the picker sends single digits. If parsing
		// fails, the raw string is kept.
		if (requestCode == Constants.REQUEST && resultCode == RESULT_OK) {
			selectedDate = data.getStringExtra("KEY_SELECTED_DATE");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				selectedDate = sdf.format(sdf.parse(selectedDate));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// Runs on every result, including cancelled picks and the About screen's result, which
		// shares the request code, and shows the current selectedDate.
		Button datebtn = (Button)findViewById(R.id.datebtn);
		datebtn.setText(selectedDate);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * Runs on the worker thread that showChartFromCNSS starts. It reads the outer fields when
	 * call() runs, not when the object is built.
	 */
	class CNSS implements Callable<HashMap<String, ArrayList<String>>>{
		String s = "";
		HashMap<String, ArrayList<String>> cnssmap = null;

		@Override
		public HashMap<String, ArrayList<String>> call(){
			// Base URL is the cnss.url system property if set, or else Constants.CNSS_URL. The
			// port name and a date parameter are appended without encoding.
			s = Utils.getHTMLSrc(System.getProperty("cnss.url", Constants.CNSS_URL)
					+ selectedPortName + "&date=" + selectedDate);
			// Null tells createChartFromCNSS there was a network error. A failed parse gives an
			// empty map, which the caller reports as a data error.
			if (s == null) {
				return null;
			} else {
				cnssmap = Utils.parseTideData(s);
				if (cnssmap == null) {
					cnssmap = new HashMap<String, ArrayList<String>>();
				}
			}
			return cnssmap;
		}
	}
	
	/**
	 * Only the confirm button finishes the activity; cancel just closes the dialog.
	 */
	private void showExitTips(){
		AlertDialog alertDialog = new AlertDialog.Builder(
				TideActivity.this).setTitle("温馨提示")
				.setMessage("您确定要退出吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which) {
						TideActivity.this.finish();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.create();
		alertDialog.show();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event (repeat count 0) is caught. super is not called for it, so
		// the activity closes only through the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			showExitTips();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item opens AboutActivity with the same request code as the date picker, so
		// its result also reaches onActivityResult.
		Intent intent = new Intent(this, AboutActivity.class);
		startActivityForResult(intent, Constants.REQUEST);
		return super.onOptionsItemSelected(item);
	}
}
