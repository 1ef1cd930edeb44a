/*
 * Stand-in for the AChartEngine chart library, which no registry serves here: only what
 * TideActivity uses.
 */
package org.achartengine.model;

import java.util.ArrayList;

public class XYMultipleSeriesDataset {

	private final ArrayList<XYSeries> series = new ArrayList<XYSeries>();

	public void addSeries(XYSeries s) {
		series.add(s);
	}

	public int getSeriesCount() { return series.size(); }
	public XYSeries getSeriesAt(int index) { return series.get(index); }
}
