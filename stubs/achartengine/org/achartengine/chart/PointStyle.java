/*
 * Stand-in for the AChartEngine chart library, which no registry serves here: only what
 * TideActivity uses.
 */
package org.achartengine.chart;

public enum PointStyle {
	/**
	 * AChartEngine also defines X, TRIANGLE, SQUARE and POINT.
	 */
	CIRCLE, DIAMOND
}
