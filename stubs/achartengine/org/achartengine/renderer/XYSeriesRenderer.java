/*
 * Stand-in for the AChartEngine chart library, which no registry serves here: only what
 * TideActivity uses.
 */
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {

	/**
	 * Defaults to 0, transparent; AChartEngine starts series in blue.
	 */
	private int color;
	private PointStyle pointStyle = PointStyle.CIRCLE;
	private boolean fillPoints;
	private boolean displayChartValues;

	public void setColor(int color) { this.color = color; }
	public void setPointStyle(PointStyle style) { this.pointStyle = style; }
	public void setFillPoints(boolean fill) { this.fillPoints = fill; }
	public void setDisplayChartValues(boolean display) { this.displayChartValues = display; }

	public int getColor() { return color; }
	public PointStyle getPointStyle() { return pointStyle; }
	public boolean isFillPoints() { return fillPoints; }
	public boolean isDisplayChartValues() { return displayChartValues; }
}
