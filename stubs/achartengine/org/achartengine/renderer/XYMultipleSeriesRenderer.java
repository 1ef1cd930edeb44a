/*
 * Stand-in for the AChartEngine chart library, which no registry serves here: only what
 * TideActivity uses. The stand-in draws a still chart, so pan and zoom settings are taken and
 * not used.
 */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer {

	private final ArrayList<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
	private final TreeMap<Double, String> xTextLabels = new TreeMap<Double, String>();
	private String chartTitle = "";
	private float chartTitleTextSize = 15;
	private String xTitle = "";
	private String yTitle = "";
	/**
	 * Bounds default to 0 and are never fitted to the data, whereas AChartEngine derives any bound
	 * left unset from the series.
	 */
	private double xAxisMin, xAxisMax, yAxisMin, yAxisMax;
	/**
	 * Both default to 0, which is transparent; AChartEngine defaults them to light gray.
	 */
	private int axesColor, labelsColor;
	private int yLabels = 5;
	private float labelsTextSize = 10;
	private boolean showGrid;
	private boolean applyBackgroundColor;
	private int backgroundColor;

	public void addSeriesRenderer(XYSeriesRenderer renderer) { renderers.add(renderer); }
	public XYSeriesRenderer getSeriesRendererAt(int index) { return renderers.get(index); }

	public void setChartTitle(String title) { chartTitle = title; }
	public void setChartTitleTextSize(float size) { chartTitleTextSize = size; }
	public void setXTitle(String title) { xTitle = title; }
	public void setYTitle(String title) { yTitle = title; }
	public void setXAxisMin(double min) { xAxisMin = min; }
	public void setXAxisMax(double max) { xAxisMax = max; }
	public void setYAxisMin(double min) { yAxisMin = min; }
	public void setYAxisMax(double max) { yAxisMax = max; }
	public void setAxesColor(int color) { axesColor = color; }
	public void setLabelsColor(int color) { labelsColor = color; }
	public void setYLabels(int count) { yLabels = count; }
	/** Only text labels are drawn on the x axis, so the count of numeric ones is not used. */
	public void setXLabels(int count) { }
	public void addXTextLabel(double x, String text) { xTextLabels.put(x, text); }
	public void setLabelsTextSize(float size) { labelsTextSize = size; }
	public void setShowGrid(boolean show) { showGrid = show; }
	public void setApplyBackgroundColor(boolean apply) { applyBackgroundColor = apply; }
	public void setBackgroundColor(int color) { backgroundColor = color; }
	/**
	 * Ignored here; in AChartEngine this colors the margins around the plot.
	 */
	public void setMarginsColor(int color) { }
	public void setZoomEnabled(boolean enabled) { }
	public void setZoomLimits(double[] limits) { }
	public void setPanEnabled(boolean enabled) { }
	public void setPanLimits(double[] limits) { }

	public String getChartTitle() { return chartTitle; }
	public float getChartTitleTextSize() { return chartTitleTextSize; }
	public String getXTitle() { return xTitle; }
	public String getYTitle() { return yTitle; }
	public double getXAxisMin() { return xAxisMin; }
	public double getXAxisMax() { return xAxisMax; }
	public double getYAxisMin() { return yAxisMin; }
	public double getYAxisMax() { return yAxisMax; }
	public int getAxesColor() { return axesColor; }
	public int getLabelsColor() { return labelsColor; }
	public int getYLabels() { return yLabels; }
	public TreeMap<Double, String> getXTextLabels() { return xTextLabels; }
	public float getLabelsTextSize() { return labelsTextSize; }
	public boolean isShowGrid() { return showGrid; }
	public boolean isApplyBackgroundColor() { return applyBackgroundColor; }
	public int getBackgroundColor() { return backgroundColor; }
}
